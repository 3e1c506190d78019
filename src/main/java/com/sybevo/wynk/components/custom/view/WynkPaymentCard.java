/*
 * Shows a payment total, the credit card chosen to pay it and, when a partner or
 * accredited-payment model allows it, a picker for installments calculated for that total. On
 * construction it reads the XML attributes, inflates its layout, fetches the user's cards to show
 * the first one and opens the card-type bottom sheet. Card changes and card-type picks then arrive
 * as sticky EventBus events on the main thread. The total string in valueFormat is shared state:
 * setValue writes it, getValue turns it into a double for the installment request, and openList
 * stays closed while it is zero, while no installments have been calculated or while no card is
 * selected.
 */
package com.sybevo.wynk.components.custom.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.PaymentExchangeEvent;
import com.sybevo.wynk.model.AccreditedPaymentConfirmModel;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.CreditCardPersistModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.WynkListUtil;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.activities.credit.card.CardTypeBottomSheet;
import com.sybevo.wynk.views.dialogs.PaymentCardDetailDialog;
import com.sybevo.wynk.views.dialogs.PaymentInstallmentDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.CreditCardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Exibe o valor total a ser pago
 * Exibe o cartão de crédito utilizado
 * Seleciona as parcelas por cartão
 */
public class WynkPaymentCard extends LinearLayout {

    /**
     * Formatted total as "R$ " plus the digits given to setValue; getValue parses it back and
     * openList checks it for zero.
     */
    private String valueFormat = "R$ 0,00";
    private PartnerService partnerService = new PartnerService();
    private AccreditedPaymentService accreditedPaymentService = new AccreditedPaymentService();
    private CardService cardService = new CardService();
    /**
     * Installment chosen in the dialog; null means none is chosen, which clearSelectedPayment
     * restores.
     */
    private PaymentInstallmentModel paymentInstallmentModel;
    private AccreditedPaymentConfirmModel accreditedPaymentModel;
    private PartnerModel partnerModel;
    private CreditCardModel creditCardModel;

    private TextView textTitle;
    private Integer titleSize;

    private boolean valueVisible;
    private TextView textValue;

    private boolean creditCardLayoutBorder;
    private LinearLayout creditCardLayout;
    private ImageView imageView;
    private TextView textCardNumberSimplified;
    private TextView textCardType;
    private TextView buttonCardAdd;

    private View layoutInstallmentEnable;
    private LinearLayout cbProvider;
    private TextView textSelectInstallmentLabel;

    /**
     * Installments from the last calculation; null or empty makes openList do nothing.
     */
    private List<PaymentInstallmentModel> installmentList;
    /**
     * Cards known to the view, filled by the card fetch, by showCreditCard and by exchange events;
     * null or empty makes the add button open the new-card dialog instead of the exchange screen.
     */
    private List<CreditCardModel> creditCardList;
    private LoadingDialog loading;
    /**
     * Card type from the bottom sheet's sticky event, written as text into a newly saved card.
     */
    private Integer cardType;

    /**
     * Inflating constructor; reads the three styleable attributes before create so the inflated
     * views can apply them.
     */
    public WynkPaymentCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Defaults: border off, title size 12 dp, value visible.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WynkPaymentCard);
        valueVisible = ta.getBoolean(R.styleable.WynkPaymentCard_paymentCardValueVisible, true);
        titleSize = ta.getInteger(R.styleable.WynkPaymentCard_paymentCardTitleSize, 12);
        creditCardLayoutBorder = ta.getBoolean(R.styleable.WynkPaymentCard_paymentCardBorder, false);
        ta.recycle();
        create(inflater);
    }

    /**
     * Same attribute reading as the two-argument constructor, with the default style attribute
     * passed to the superclass.
     */
    public WynkPaymentCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WynkPaymentCard);
        valueVisible = ta.getBoolean(R.styleable.WynkPaymentCard_paymentCardValueVisible, true);
        titleSize = ta.getInteger(R.styleable.WynkPaymentCard_paymentCardTitleSize, 12);
        creditCardLayoutBorder = ta.getBoolean(R.styleable.WynkPaymentCard_paymentCardBorder, false);
        ta.recycle();
        create(inflater);
    }

    /**
     * Binds the inflated views, applies the attribute values, wires the add/exchange button,
     * starts the card fetch, registers for events and opens the card-type bottom sheet as an
     * activity. getActivity must find an Activity in the context chain, because the LoadingDialog
     * and startActivity use it.
     */
    private void create(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_payment_card, this, true);
        textTitle = v.findViewById(R.id.payment_card_fragment_title);
        textValue = v.findViewById(R.id.payment_card_fragment_text_value);

        imageView = v.findViewById(R.id.payment_card_fragment_image_card);
        textCardNumberSimplified = v.findViewById(R.id.payment_card_fragment_text_card_number_simplified);
        textCardType = v.findViewById(R.id.payment_card_fragment_text_card_type);
        buttonCardAdd = v.findViewById(R.id.payment_card_fragment_button_card_add);

        creditCardLayout = v.findViewById(R.id.payment_card_fragment_layout_credit_card);
        cbProvider = v.findViewById(R.id.payment_card_fragment_select_split);
        textSelectInstallmentLabel = v.findViewById(R.id.payment_card_fragment_text_split);
        layoutInstallmentEnable = v.findViewById(R.id.layoutInstallmentEnable);

        if (titleSize != null)
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);

        if (valueVisible)
            textValue.setVisibility(VISIBLE);

        if (creditCardLayoutBorder) {

            // 8 dp converted to pixels, e.g. density 3.0 gives 24 px of right padding.
            int paddingRight = (int) (getContext().getResources().getDisplayMetrics().density * 8);

            creditCardLayout.setPadding(0, 0, paddingRight, 0);
            creditCardLayout.setBackgroundResource(R.drawable.bg_border_card_selected);
        }

        buttonCardAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreditCardAddView();
            }
        });

        // Created before any network call so the save and installment callbacks can show and close
        // it.
        loading = new LoadingDialog(getActivity());
        selectFirstCardListItem();

        if (isPaymentInstallmentEnable()) {
            layoutInstallmentEnable.setVisibility(VISIBLE);

            cbProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openList();
                }
            });
        }

        // Guarded because onAttachedToWindow also registers and EventBus rejects a second
        // registration; registering delivers any pending sticky events right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The sheet reports the chosen type back as a sticky CardTypeBottomSheetEvent handled
        // below.
        Intent it = new Intent(getActivity(), CardTypeBottomSheet.class);
        getActivity().startActivity(it);
    }

    public void setValue(String value) {
        value = value.replaceAll("[R$\u00A0]", "").trim();
        valueFormat = "R$ " + value;

        if (this.textValue == null)
            return;

        // Bold amount, e.g. Total <b>R$ 150,00</b>; the flag-taking fromHtml exists only from API
        // 24, older devices use the single-argument form.
        String capsule = "Total <b>" + valueFormat + "</b>";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textValue.setText(Html.fromHtml(capsule, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textValue.setText(Html.fromHtml(capsule));
        }
    }

    public void setDefaultValue() {
        setValue("0,00");
    }

    @Override
    protected void onAttachedToWindow() {
        // Re-registers after a detach, since onDetachedFromWindow unregisters.
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * With a multi-installment choice, returns that installment's label instead of the plain
     * total.
     */
    public String getValueFormat() {
        if (hasInstallments()) {
            return this.paymentInstallmentModel.getPortionValueFormatedLabel();
        }

        return valueFormat;
    }

    /**
     * Drops R, $, dots, commas and non-breaking spaces and reads the rest as cents: "R$ 1.234,56"
     * becomes 123456 and then 1234.56. It relies on exactly two decimal digits, and Long.valueOf
     * throws NumberFormatException if any other non-digit remains.
     */
    private double getValue() {
        Long cents = Long.valueOf(valueFormat.replaceAll("[R$.,\u00A0]", "").trim());
        return BigDecimal.valueOf(cents, 2).doubleValue();
    }

    /**
     * With no known cards, collects a new card in a dialog, saves it and shows it; otherwise opens
     * PaymentActivity in exchange mode for a result.
     */
    public void showCreditCardAddView() {

        if (creditCardList == null || (creditCardList != null && creditCardList.isEmpty())) {
            final PaymentCardDetailDialog dialog = new PaymentCardDetailDialog(getActivity(), new PaymentCardDetailDialog.OnSaveCardListener() {
                @Override
                public void save(CalcExchangeModel cexModel) {
                    CreditCardExchangeModel source = cexModel.getCreditCard();

                    // Copies the dialog's card fields into the persist model; cardType comes from
                    // the bottom sheet event and is sent as its string form.
                    final CreditCardPersistModel ccPersiteModel = new CreditCardPersistModel();
                    ccPersiteModel.setBrandCard(source.getBrandCard());
                    ccPersiteModel.setCardName(source.getCardName());
                    ccPersiteModel.setCardNumber(source.getCardNumber());
                    ccPersiteModel.setType(cardType + "");
                    ccPersiteModel.setExpirationDate(source.getExpirationDate());
                    ccPersiteModel.setSecurityCode(source.getSecurityCode());

                    loading.showLoading();
                    // Loading is closed in onError, onPreSucess and onSucess, so it closes on
                    // whichever path runs.
                    cardService.saveCard(ccPersiteModel, new WynkResponseCallback<WynkResponse<CreditCardPersistModel>>() {
                        @Override
                        public void onError(VolleyError error) {
                            loading.closeLoading();
                            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
                        }

                        @Override
                        public boolean onPreSucess(WynkResponse<CreditCardPersistModel> response) {
                            loading.closeLoading();
                            return true;
                        }

                        @Override
                        public void onSucess(WynkResponse<CreditCardPersistModel> response) {
                            loading.closeLoading();

                            // Builds the local card from the server's id_hash plus the sent
                            // fields; the alias is the full entered number, which showCreditCard
                            // then masks.
                            CreditCardModel cardModel = new CreditCardModel();
                            cardModel.setId_hash(response.data.getId_hash());
                            cardModel.setBrand(ccPersiteModel.getBrandCard());
                            cardModel.setAlias(ccPersiteModel.getCardNumber());
                            cardModel.setType(ccPersiteModel.getType());

                            showCreditCard(cardModel);
                        }

                        @Override
                        public Context getContext() {
                            return getActivity();
                        }
                    });
                }
            });
            dialog.show();
        } else {
            Activity activity = getActivity();
            Intent it = new Intent(activity, PaymentActivity.class);
            it.putExtra("PAYMENTE_EXCHANGE", true);
            activity.startActivityForResult(it, PaymentActivity.REQUEST_CODE);
        }
    }

    /**
     * Walks the ContextWrapper chain until an Activity appears; returns null for a context with no
     * Activity behind it, such as the application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    /**
     * Sticky so an exchange posted before this view registered is still delivered; main thread
     * because it updates views. A SELECT event shows its own card, any other type carries the full
     * card list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentExchangeEvent event) {
        if (event.getType().equalsIgnoreCase(PaymentExchangeEvent.PAYMENT_EXCHANGE_EVENT_SELECT)) {
            showCreditCard(event.getCreditCardModel());
        } else {
            // tentar manter o item selecionado, se existir
            List<CreditCardModel> creditCardList = event.getCreditCardList();

            Boolean exist = false;
            if (!WynkListUtil.isEmpty(creditCardList)) {

                // se houver apenas um cartão, exibe-o automaticamente
                if (creditCardList.size() == 1) {
                    // A single card is shown even if another was selected; showCreditCard adds it
                    // to the current list only when its id_hash is new.
                    showCreditCard(creditCardList.get(0));
                    exist = true;
                }

                // se houver um cartão previamente selecionado
                if (!exist && creditCardModel != null) {
                    for (CreditCardModel item : creditCardList) {
                        // Match by id_hash; when found, the current display and list are left as
                        // they are.
                        if (creditCardModel.getId_hash().equals(item.getId_hash())) {
                            exist = true;
                            break;
                        }
                    }
                }
            }

            // showCreditCard(null) resets the display and nulls the list and installment choice,
            // so the event's list is copied only afterwards. E.g. three cards without the current
            // one leave no card shown and those three stored.
            if (!exist) {
                showCreditCard(null);
                if (!WynkListUtil.isEmpty(creditCardList))
                    this.creditCardList = new ArrayList<>(creditCardList);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CardTypeBottomSheet.CardTypeBottomSheetEvent event) {
        // Keeps the latest card type for the next saved card.
        cardType = event.getCardType();
    }


    public boolean isCreditCardModelNotSelected() {
        return !isCreditCardModelSelected();
    }

    /**
     * Requests the user's cards; the first is shown with its alias as given, unmasked, and becomes
     * the selected card. An empty response leaves an empty list, so the add button still opens the
     * new-card dialog.
     */
    private void selectFirstCardListItem() {
        cardService.getCards(
                new Response.Listener<CreditCardModel[]>() {
                    @Override
                    public void onResponse(CreditCardModel[] response) {
                        // lista mutavel, pois showCreditCard pode adicionar cartoes
                        WynkPaymentCard.this.creditCardList = new ArrayList<>(Arrays.asList(response));

                        if (WynkPaymentCard.this.creditCardList == null || WynkPaymentCard.this.creditCardList.isEmpty())
                            return;

                        CreditCardModel item = WynkPaymentCard.this.creditCardList.get(0);

                        CreditCardUtils.getImageCard(item.getAlias(), imageView);

                        textCardNumberSimplified.setText(item.getAlias());
                        textCardType.setText(item.getTypeLabel());
                        buttonCardAdd.setText("Trocar");

                        WynkPaymentCard.this.creditCardModel = item;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed fetch only shows a dialog; the card area stays as inflated.
                        WynkCustomDialog modal = new WynkCustomDialog(getActivity());
                        modal.setMessage("Ocorreu um erro ao recuperar os cartões!");
                        modal.show();
                    }
                }
        );
    }

    /**
     * With a card, shows it masked, selects it, enables the installment picker and adds it to
     * creditCardList unless a card with the same trimmed, case-insensitive id_hash is there. With
     * null, shows the empty placeholder, drops the list and clears any installment choice.
     */
    private void showCreditCard(CreditCardModel item) {
        if (item != null) {
            CreditCardUtils.getImageCard(item.getAlias(), imageView);

            // Keeps the first six and last four characters: a 16-character alias shows as six
            // characters, six asterisks and four characters. The alias needs at least six
            // characters for both substrings.
            int length = item.getAlias().length();
            String right = item.getAlias().substring(length - 4, length);
            String left = item.getAlias().substring(0, 6);

            textCardNumberSimplified.setText(left + "******" + right);
            textCardType.setText(item.getTypeLabel());
            buttonCardAdd.setText("Trocar");
            this.creditCardModel = item;

            // habilitar selecao de parcelas
            cbProvider.setEnabled(true);

            // se a lista de cartoes estiver vazia, cria-la com o cartao
            if (this.creditCardList == null || (this.creditCardList != null && this.creditCardList.isEmpty())) {
                this.creditCardList = new ArrayList<>();
                this.creditCardList.add(item);
                return;
            }

            // caso contrario, adicionar o cartao, se nao existir
            for (CreditCardModel listItem : this.creditCardList) {

                if (listItem.getId_hash().trim().equalsIgnoreCase(item.getId_hash().trim()))
                    return;
            }

            if (this.creditCardList == null)
                this.creditCardList = new ArrayList<>();

            this.creditCardList.add(item);
        } else {
            imageView.setImageResource(R.drawable.default_card_flag);
            textCardNumberSimplified.setText("••••");
            textCardType.setText("--");
            buttonCardAdd.setText("Adicionar Cartão");
            this.creditCardModel = null;
            this.creditCardList = null;
            clearSelectedPayment();
        }
    }

    /**
     * Applied at once when the title view exists and kept for getTitleSize; null leaves the
     * current size.
     */
    public void setTitleSize(Integer titleSize) {
        if (textTitle != null && titleSize != null)
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);

        this.titleSize = titleSize;
    }

    /**
     * Only turning the border on changes the view; false stores the flag but keeps a border
     * already applied.
     */
    public void setCreditCardLayoutBorder(boolean creditCardLayoutBorder) {
        if (creditCardLayoutBorder && this.creditCardLayout != null) {
            int paddingRight = (int) (getContext().getResources().getDisplayMetrics().density * 8);

            creditCardLayout.setPadding(0, 0, paddingRight, 0);
            creditCardLayout.setBackgroundResource(R.drawable.bg_border_card_selected);
        }

        this.creditCardLayoutBorder = creditCardLayoutBorder;
    }

    /**
     * false sets INVISIBLE, so the total row keeps its space in the layout.
     */
    public void setValueVisible(boolean value) {
        if (textValue != null)
            textValue.setVisibility(value ? VISIBLE : INVISIBLE);

        this.valueVisible = value;
    }

    /**
     * Opens the installment dialog only with a calculated list, a non-zero total and a selected
     * card. The zero check compares the stripped total with "000", which is what "R$ 0,00" reduces
     * to.
     */
    public void openList() {
        if (installmentList == null || (installmentList != null && installmentList.isEmpty()))
            return;

        String currency = valueFormat.replaceAll("[R$.,\u00A0]", "").trim();

        if ("000".equals(currency))
            return;

        if (creditCardModel == null)
            return;

        final PaymentInstallmentDialog dialog = new PaymentInstallmentDialog(getActivity(), installmentList);

        // With no current choice, the dialog starts with nothing selected.
        if (this.paymentInstallmentModel == null)
            dialog.clear();

        dialog.setConfirmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored even when the dialog returns null, so confirming without a choice drops a
                // previous one; only a non-null choice updates the label and total.
                WynkPaymentCard.this.paymentInstallmentModel = dialog.getPaymentInstallmentModel();

                if (dialog.getPaymentInstallmentModel() != null) {
                    textSelectInstallmentLabel.setText(WynkPaymentCard.this.paymentInstallmentModel.getPortionValueFormatedLabel());

                    textSelectInstallmentLabel.setTextColor(Color.parseColor("#27B473"));

                    // 14 dp in pixels, e.g. density 2.0 gives 28 px, applied as a raw pixel size.
                    int textSize = (int) (getContext().getResources().getDisplayMetrics().density * 14);
                    textSelectInstallmentLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    // The total switches to the chosen installment's calculated amount, which
                    // later getValue calls then read.
                    setValue(dialog.getPaymentInstallmentModel().getCalc().getCurrencyFormated());
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * An enabled flag shows the installment row and wires the picker; a model without it hides
     * nothing already shown.
     */
    public void setPartnerModel(PartnerModel partnerModel) {

        if (partnerModel != null && partnerModel.getInstallmentEnable() != null && partnerModel.getInstallmentEnable()) {

            layoutInstallmentEnable.setVisibility(VISIBLE);

            cbProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openList();
                }
            });
        }

        this.partnerModel = partnerModel;
    }

    /**
     * Requests installment options for the current total. The selection is cleared and the picker
     * disabled first, then re-enabled only when a non-empty list arrives. The partner model is
     * used whenever it is set, otherwise the accredited model.
     */
    public void calcInstallment() {
        if (!isPaymentInstallmentEnable())
            return;

        WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>> callback = new WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>>() {
            @Override
            public void onSucess(WynkResponse<PaymentInstallmentModel[]> response) {
                loading.closeLoading();
                // Arrays.asList gives a fixed-size list backed by the response array.
                WynkPaymentCard.this.installmentList = Arrays.asList(response.data);

                if (!WynkPaymentCard.this.installmentList.isEmpty() ) {
                    cbProvider.setEnabled(true);
                } else {
                    clearSelectedPayment("Nenhuma opção de pagamento localizada");
                }

            }

            @Override
            public void onError(VolleyError error) {
                loading.closeLoading();
                // A null list keeps openList closed until a later calculation succeeds.
                installmentList = null;
                clearSelectedPayment("Nenhuma opção de pagamento localizada");
                alertError(error);
            }

            @Override
            public Context getContext() {
                return getActivity();
            }
        };

        // sempre limpar a selecao
        clearSelectedPayment();

        loading.showLoading();

        if (isPaymentInstallmentEnable()) {
            if (this.partnerModel != null) {
                partnerService.listCalculated(this.partnerModel, getValue(), callback);
            }
            else if (this.accreditedPaymentModel != null) {
                accreditedPaymentService.listCalculated(this.accreditedPaymentModel, getValue(), callback);
            }
        }
    }

    public void clearSelectedPayment() {
        clearSelectedPayment("Selecione a quantidade de parcelas");
    }

    /**
     * No-op unless installments are enabled. Resets the choice, shows the message in grey at 12 dp
     * (density 2.0 gives 24 px) and disables the picker until calcInstallment enables it again.
     */
    private void clearSelectedPayment(String message) {
        if (!isPaymentInstallmentEnable())
            return;

        this.paymentInstallmentModel = null;

        // The choice is reset even when the label view is not bound yet.
        if (textSelectInstallmentLabel == null)
            return;

        textSelectInstallmentLabel.setText(message);
        textSelectInstallmentLabel.setTextColor(Color.parseColor("#898989"));

        int textSize = (int) (getActivity().getResources().getDisplayMetrics().density * 12);
        textSelectInstallmentLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // desabilitar ate que o calculo seja feito
        cbProvider.setEnabled(false);
    }

    /**
     * Blank titles are skipped so the dialog keeps its own title.
     */
    private void alert(String title, String message) {
        WynkCustomDialog modal = new WynkCustomDialog(getActivity());

        if (StringUtils.isNotBlank(title))
            modal.setTitle(title);

        modal.setMessage(message);
        modal.show();
    }

    /**
     * Adds a connectivity hint only for NoConnectionError.
     */
    private void alertError(VolleyError error) {
        String message = "Ocorreu um erro ao acessar seus dados.";

        if (error instanceof NoConnectionError)
            message += " Verifique sua conexão com a internet.";

        alert(null, message);
    }

    /**
     * Same row setup as setPartnerModel, for accredited payments.
     */
    public void setAccreditedPaymentModel(AccreditedPaymentConfirmModel accreditedPaymentModel) {

        if (accreditedPaymentModel != null && accreditedPaymentModel.getInstallmentEnable()) {
            layoutInstallmentEnable.setVisibility(VISIBLE);

            cbProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openList();
                }
            });
        }

        this.accreditedPaymentModel = accreditedPaymentModel;
    }

    /**
     * True when either model has its installment flag set; the partner flag is null-checked
     * because it is a boxed Boolean.
     */
    public boolean isPaymentInstallmentEnable() {
        return (partnerModel != null && partnerModel.getInstallmentEnable() != null && partnerModel.getInstallmentEnable()) ||
               (this.accreditedPaymentModel != null && accreditedPaymentModel.getInstallmentEnable());
    }

    /**
     * True only for a chosen installment with a calculation whose code is not "1"; getValueFormat
     * uses it to pick the installment label.
     */
    public boolean hasInstallments() {
        return this.paymentInstallmentModel != null && this.paymentInstallmentModel.getCalc() != null && !"1".equals(this.paymentInstallmentModel.getCode().toString());
    }

    public AccreditedPaymentConfirmModel getAccreditedPaymentModel() {
        return accreditedPaymentModel;
    }

    public CreditCardModel getCreditCardModel() {
        return creditCardModel;
    }

    public PartnerModel getPartnerModel() {
        return partnerModel;
    }

    public PaymentInstallmentModel getPaymentInstallmentModel() {
        return paymentInstallmentModel;
    }

    public Integer getTitleSize() {
        return titleSize;
    }

    public boolean isCreditCardLayoutBorder() {
        return creditCardLayoutBorder;
    }

    /**
     * A card counts as selected whenever creditCardModel is set, by the card fetch, a SELECT or
     * single-card event, or a saved card.
     */
    public boolean isCreditCardModelSelected() {
        return creditCardModel != null;
    }

    public boolean isValueVisible() {
        return valueVisible;
    }
}
