/*
 * Shows the user's chosen credit card and a payment total, and for partner or accredited payments
 * lets the user pick an installment option. When the view is created it reads the configuration
 * fields, fetches the card list and shows the first card, and registers for sticky
 * PaymentExchangeEvent posts that swap the shown card. Adding or swapping a card goes through
 * PaymentActivity, whose returned card list is reconciled in onActivityResult. calcInstallment
 * turns the current total into cents, fetches options, and enables the picker that openList shows.
 * Its choice feeds back into the total through setValue. The partner and accredited models must be
 * set before the view is created, because the installment views are wired only then.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.eventbus.PaymentExchangeEvent;
import com.sybevo.wynk.model.AccreditedPaymentConfirmModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.WynkListUtil;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.dialogs.PaymentInstallmentDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.CreditCardUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentCardFragment extends WynkFragment {

    /**
     * Whenever this is non-null, installments count as enabled, and it is used for the calculation
     * when partnerModel is null.
     */
    private AccreditedPaymentConfirmModel accreditedPaymentModel;
    private TextView buttonCardAdd;
    private LinearLayout cbProvider;
    /**
     * Holds the last getCards response as a fixed-size list.
     */
    private List<CreditCardModel> creditCardList;
    /**
     * The card currently on screen, or null when none. It is assigned only through showCreditCard,
     * so isCreditCardModelSelected follows the views.
     */
    private CreditCardModel creditCardModel;
    private ImageView imageView;
    /**
     * Stays null until calcInstallment succeeds and is reset to null when it fails. openList
     * refuses to open while it is null or empty.
     */
    private List<PaymentInstallmentModel> installmentList;
    private LoadingDialog loading;
    private PartnerModel partnerModel;
    /**
     * Holds the confirmed installment choice. clearSelectedPayment resets it to null, and openList
     * replaces it.
     */
    private PaymentInstallmentModel paymentInstallmentModel;
    private TextView textCardNumberSimplified;
    private TextView textCardType;
    private TextView textSelectInstallmentLabel;
    private TextView textValue;
    /**
     * Holds the total as "R$ " plus a Brazilian-formatted amount. getValue and openList strip
     * symbols and separators from it to read the amount as cents.
     */
    private String valueFormat = "R$ 0,00";

    /**
     * These three settings are read only in onCreateView, so changing them later has no effect on
     * an existing view.
     */
    private Integer titleSize = null;
    private boolean creditCardLayoutBorder = false;
    private boolean valueVisible = true;

    private PartnerService partnerService = new PartnerService();
    private AccreditedPaymentService accreditedPaymentService = new AccreditedPaymentService();
    private CardService cardService = new CardService();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_card, container, false);
        // The title keeps its layout size unless a size in dp was configured.
        if (titleSize != null) {
            TextView titleTextView = (TextView) view.findViewById(R.id.payment_card_fragment_title);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
        }
        textValue = view.findViewById(R.id.payment_card_fragment_text_value);
        // This line only ever shows the value. When valueVisible is false, the view keeps whatever
        // visibility the layout gives it.
        if (valueVisible) {
            textValue.setVisibility(View.VISIBLE);
        }

        LinearLayout layout = null;
        imageView = view.findViewById(R.id.payment_card_fragment_image_card);
        textCardNumberSimplified = view.findViewById(R.id.payment_card_fragment_text_card_number_simplified);
        textCardType = view.findViewById(R.id.payment_card_fragment_text_card_type);
        buttonCardAdd = view.findViewById(R.id.payment_card_fragment_button_card_add);
        layout = view.findViewById(R.id.payment_card_fragment_layout_credit_card);
        // The border variant adds right padding only, since the third argument of setPadding is
        // the right edge. For example, 8dp at density 2.0 is 16px.
        if (this.creditCardLayoutBorder) {
            int paddingSize = 0, paddingSize2 = 0, paddingSize3 = 0, paddingSize4 = 0;
            paddingSize3 = (int) (8f * (getContext().getResources().getDisplayMetrics().density));
            layout.setPadding(paddingSize, paddingSize2, paddingSize3, paddingSize4);
            layout.setBackgroundResource(R.drawable.bg_border_card_selected);
        }


        buttonCardAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreditCardAddView();
            }
        });

        // Created before the card fetch and before any calcInstallment call, which shows and
        // closes it. setLoadingDialog called before this point is overwritten here.
        loading = new LoadingDialog(getActivity());
        selectFirstCardListItem();
        // cbProvider and textSelectInstallmentLabel are assigned only inside this branch, so they
        // stay null when installments are disabled at view creation.
        if (isPaymentInstallmentEnable()) {
            View layoutInstallmentLabel = view.findViewById(R.id.layoutInstallmentEnable);
            layoutInstallmentLabel.setVisibility(View.VISIBLE);
            cbProvider = view.findViewById(R.id.payment_card_fragment_select_split);
            textSelectInstallmentLabel = view.findViewById(R.id.payment_card_fragment_text_split);
            cbProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openList();
                }
            });
        }

        // The guard keeps a recreated view from registering twice. Because the subscriber is
        // sticky, the last posted PaymentExchangeEvent is delivered right after registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view stops events from arriving after the views that
        // onMessageEvent writes to are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void setValue(String value) {
        valueFormat = "R$ " + value.replaceAll("[R$\u00a0]", "").trim();
        if (textValue == null) return;
        String totalHtml = "Total <b>" + valueFormat + "</b>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textValue.setText(Html.fromHtml(totalHtml, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textValue.setText(Html.fromHtml(totalHtml));
        }

    }

    public void setDefaultValue() {
        setValue("0,00");
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * When a multi-installment option is chosen, this returns that option's per-installment label
     * instead of the total.
     */
    public String getValueFormat() {
        if (this.hasInstallments()) {
            return paymentInstallmentModel.getPortionValueFormatedLabel();
        }
        return valueFormat;
    }

    /**
     * Dropping "R", "$", ".", "," and non-breaking spaces leaves the amount in cents. "R$
     * 1.234,56" gives 123456, which becomes 1234.56. This assumes two decimal places, so "R$ 5"
     * would read as 0.05. Any other leftover character makes Long.valueOf throw
     * NumberFormatException.
     */
    private double getValue() {
        Long cents = Long.valueOf(valueFormat.replaceAll("[R$.,\u00a0]", "").trim());
        return BigDecimal.valueOf(cents.longValue(), 2).doubleValue();
    }

    /**
     * The boolean extra tells PaymentActivity it is opened for a card exchange. Its result returns
     * under REQUEST_CODE to onActivityResult.
     */
    public void showCreditCardAddView() {
        Intent it = new Intent(getActivity(), PaymentActivity.class);
        it.putExtra("PAYMENTE_EXCHANGE", Boolean.TRUE);
        startActivityForResult(it, PaymentActivity.REQUEST_CODE);
    }

    /**
     * Runs on the main thread so it can update views, and it also receives the last event posted
     * before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentExchangeEvent event) {
        showCreditCard(event.getCreditCardModel());
    }


    public boolean isCreditCardModelNotSelected() {
        return !isCreditCardModelSelected();
    }

    /**
     * On success the first card is shown. An empty list leaves the views and creditCardModel
     * untouched. On failure an error dialog is shown, and the views keep their current state.
     */
    private void selectFirstCardListItem() {
        cardService.getCards(new Response.Listener<CreditCardModel[]>() {
            @Override
            public void onResponse(CreditCardModel[] response) {
                creditCardList = Arrays.asList(response);
                if (creditCardList != null && !creditCardList.isEmpty()) {
                    showCreditCard(creditCardList.get(0));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
                dialog.show();
            }
        });
    }

    /**
     * A null card resets the views to a placeholder with an add-card button. A non-null card shows
     * its alias, brand image and type, with a swap button. The model is stored last either way.
     */
    private void showCreditCard(CreditCardModel creditCardModel) {
        if (creditCardModel != null) {
            CreditCardUtils.getImageCard(creditCardModel.getAlias(), imageView);
            textCardNumberSimplified.setText(creditCardModel.getAlias());
            textCardType.setText(creditCardModel.getTypeLabel());
            buttonCardAdd.setText("Trocar");
        } else {
            imageView.setImageResource(R.drawable.default_card_flag);
            textCardNumberSimplified.setText("••••");
            textCardType.setText("--");
            buttonCardAdd.setText("Adicionar Cartão");
        }

        this.creditCardModel = creditCardModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_CODE with RESULT_CARD_LIST is handled. Other results for this request are
        // ignored, and other request codes go to the superclass.
        switch (requestCode) {
            case PaymentActivity.REQUEST_CODE: {
                if (resultCode == PaymentActivity.RESULT_CARD_LIST) {
                    // A TypeToken is needed so Gson builds a List of CreditCardModel from the JSON
                    // in the intent extra.
                    Type t = new TypeToken<List<CreditCardModel>>() {
                    }.getType();
                    String cardsJson = data.getExtras().getString(PaymentActivity.INTENT_EXTRA_CARD_LIST);
                    List<CreditCardModel> createdCards = new Gson().fromJson(cardsJson, t);
                    // When exactly one card comes back, it is shown. With several, the current
                    // card stays if its id_hash is among them. Otherwise, or with none, the
                    // selection is cleared. For example, with current card A, the list [A, B]
                    // keeps A, while [B, C] shows the placeholder.
                    Boolean showed = Boolean.FALSE;
                    if (!WynkListUtil.isEmpty(createdCards)) {
                        if (createdCards.size() == 1) {
                            showCreditCard(createdCards.get(0));
                            showed = Boolean.TRUE;
                        }

                        // keep the current card if it is still among the returned ones
                        if (!showed && creditCardModel != null) {
                            for (CreditCardModel card : createdCards) {
                                if (creditCardModel.getId_hash().equals(card.getId_hash())) {
                                    showed = Boolean.TRUE;
                                    break;
                                }
                            }
                        }
                    }
                    if (!showed) {
                        showCreditCard(null);
                    }
                }
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void openList() {

        // Nothing opens without options or when the total strips to "000". For example, the
        // default "R$ 0,00" gives "000".
        if (installmentList == null || installmentList.isEmpty() || "000".equals(valueFormat.replaceAll("[R$.,\u00a0]", "").trim())) return;

        final PaymentInstallmentDialog dialog = new PaymentInstallmentDialog(getActivity(), installmentList);
        dialog.setConfirmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is assigned even when it is null, so confirming without a pick clears
                // any earlier selection.
                paymentInstallmentModel = dialog.getPaymentInstallmentModel();
                // setValue overwrites valueFormat here, so a later calcInstallment would base its
                // cents on this option's total.
                if (dialog.getPaymentInstallmentModel() != null) {
                    textSelectInstallmentLabel.setText(paymentInstallmentModel.getPortionValueFormatedLabel());
                    textSelectInstallmentLabel.setTextColor(Color.parseColor("#27B473"));

                    int paddingSize = 0;
                    // Converts 14dp to pixels for the label's text size. For example, density 3.0
                    // gives 42px.
                    paddingSize = (int) (14f * (getContext().getResources().getDisplayMetrics().density));
                    textSelectInstallmentLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, paddingSize);

                    // The chosen option's calculated total becomes the shown total.
                    setValue(dialog.getPaymentInstallmentModel().getCalc().getCurrencyFormated());
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void calcInstallment() {
        // Installments are disabled only when neither a partner with installments enabled nor an
        // accredited model is set.
        if (!isPaymentInstallmentEnable()) {
            return;
        }

        WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>> callBack = new WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>>() {
            @Override
            public void onSucess(WynkResponse<PaymentInstallmentModel[]> response) {
                loading.closeLoading();
                installmentList = Arrays.asList(response.data);
                // A non-empty list re-enables the picker that clearSelectedPayment disabled. An
                // empty list shows the "none found" message and keeps the picker off.
                if (!installmentList.isEmpty()) {
                    cbProvider.setEnabled(true);
                } else {
                    clearSelectedPayment("Nenhuma opção de pagamento localizada");
                }
            }

            @Override
            public void onError(VolleyError error) {
                loading.closeLoading();
                installmentList = null;
                clearSelectedPayment("Nenhuma opção de pagamento localizada");
                alertError(error);
            }

            @Override
            public Context getContext() {
                return getActivity();
            }
        };

        // The old choice is cleared and the picker disabled before the request, so nothing stale
        // can be picked while it runs.
        clearSelectedPayment();
        loading.showLoading();
        // partnerModel takes precedence whenever it is non-null, even if its installment flag is
        // off and an accredited model is also set.
        if (partnerModel != null) {
            partnerService.listCalculated(partnerModel, getValue(), callBack);
        } else if (accreditedPaymentModel != null) {
            accreditedPaymentService.listCalculated(accreditedPaymentModel, getValue(), callBack);
        }
    }

    public void clearSelectedPayment() {
        clearSelectedPayment("Selecione a quantidade de parcelas");
    }

    private void clearSelectedPayment(String message) {
        // Returns without changes whenever installments are disabled, using the same test as
        // isPaymentInstallmentEnable.
        if ((partnerModel == null || !partnerModel.getInstallmentEnable()) && accreditedPaymentModel == null) return;
        // The choice is cleared before the view check, so it is reset even when no view exists.
        paymentInstallmentModel = null;
        if (textSelectInstallmentLabel == null) return;
        textSelectInstallmentLabel.setText(message);
        textSelectInstallmentLabel.setTextColor(Color.parseColor("#898989"));

        int paddingSize = 0;
        paddingSize = (int) (12f * (getActivity().getResources().getDisplayMetrics().density));
        // 12dp in pixels, smaller than the 14dp used for a confirmed choice, together with a gray
        // colour. The picker stays disabled until calcInstallment gets a non-empty list.
        textSelectInstallmentLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, paddingSize);

        cbProvider.setEnabled(false);
    }

    private void alert(String title, String msg) {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(msg);
        dialog.show();
    }

    private void alertError(VolleyError e) {
        // A NoConnectionError gets a message that adds a connectivity hint. Every other error gets
        // the generic one.
        alert(null, e instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.");
    }

    public boolean isPaymentInstallmentEnable() {
        return (partnerModel != null && partnerModel.getInstallmentEnable()) || accreditedPaymentModel != null;
    }

    public boolean hasInstallments() {
        // An option whose code reads "1", or one without a calc, does not count, so getValueFormat
        // keeps returning the total.
        return paymentInstallmentModel != null && paymentInstallmentModel.getCalc() != null && !"1".equals(paymentInstallmentModel.getCode().toString());
    }

    public AccreditedPaymentConfirmModel getAccreditedPaymentModel() {
        return accreditedPaymentModel;
    }

    public void setAccreditedPaymentModel(AccreditedPaymentConfirmModel accreditedPaymentModel) {
        this.accreditedPaymentModel = accreditedPaymentModel;
    }

    public CreditCardModel getCreditCardModel() {
        return creditCardModel;
    }

    public PartnerModel getPartnerModel() {
        return partnerModel;
    }

    public void setPartnerModel(PartnerModel partnerModel) {
        this.partnerModel = partnerModel;
    }

    public PaymentInstallmentModel getPaymentInstallmentModel() {
        return paymentInstallmentModel;
    }

    public Integer getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(Integer titleSize) {
        this.titleSize = titleSize;
    }

    public boolean isCreditCardLayoutBorder() {
        return creditCardLayoutBorder;
    }

    public void setCreditCardLayoutBorder(boolean creditCardLayoutBorder) {
        this.creditCardLayoutBorder = creditCardLayoutBorder;
    }

    public boolean isValueVisible() {
        return valueVisible;
    }

    public void setValueVisible(boolean valueVisible) {
        this.valueVisible = valueVisible;
    }

    public boolean isCreditCardModelSelected() {
        return creditCardModel != null;
    }

    /**
     * This replaces the dialog used by calcInstallment, but onCreateView overwrites it, so it only
     * lasts if called after the view is created.
     */
    public void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loading = loadingDialog;
    }
}
