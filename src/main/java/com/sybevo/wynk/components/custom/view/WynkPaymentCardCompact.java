/*
 * A compound view that shows the selected payment card (type label, brand image and last four
 * digits) next to a total amount, and lets the user add or change the card. On inflation it asks
 * CardService for the saved cards and selects the first one if nothing is selected yet. Later
 * selections arrive as sticky EventBus events: either a direct selection, or a refreshed card list
 * that is checked against the current card. The fields creditCardModel and creditCardList hold the
 * shared state, and showCreditCard is the main place both are set. Tapping the card area opens an
 * add-card dialog when no list is known, and otherwise the payment activity.
 */
package com.sybevo.wynk.components.custom.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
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
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.CreditCardPersistModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.WynkListUtil;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.activities.credit.card.CardTypeBottomSheet;
import com.sybevo.wynk.views.dialogs.PaymentCardDetailDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.CreditCardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WynkPaymentCardCompact extends LinearLayout {

    private TextView titleTextView;
    private CharSequence defaultTitle;
    private ImageView imageView;
    private TextView textValue;
    private LinearLayout creditCardLayout;
    /**
     * Display text of the total, kept as "R$ " followed by whatever digits and separators setValue
     * received; getValue parses it back into a number.
     */
    private String valueFormat = "R$ 0,00";

    private CreditCardModel creditCardModel;
    /**
     * Cards known to this view. It is null until the first getCards response arrives, and it is
     * reset to null whenever the selection is cleared, which makes the next tap open the add-card
     * dialog instead of the payment activity.
     */
    private List<CreditCardModel> creditCardList;

    private TextView textCardNumberSimplified;
    private LoadingDialog loading;
    /**
     * Card type from the last CardTypeBottomSheet event. While it is null, the concatenation used
     * when saving a card yields the text "null".
     */
    private Integer cardType;

    /**
     * One instance per view; both fetching and saving cards go through it.
     */
    private CardService cardService = new CardService();

    public WynkPaymentCardCompact(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.create(layoutInflater);
    }

    public WynkPaymentCardCompact(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.create(layoutInflater);
    }

    /**
     * Posted after a selection change, carrying the selected card or null. Because it is an inner
     * class, each instance also holds a reference to the view that created it.
     */
    public class WynkPaymentCardCompactEvent {
        private CreditCardModel creditCardModel;

        public WynkPaymentCardCompactEvent(CreditCardModel creditCardModel) {
            this.creditCardModel = creditCardModel;
        }

        public CreditCardModel getCreditCardModel() {
            return creditCardModel;
        }
    }

    /**
     * Inflates the layout into this view and caches the child views. It keeps the layout's initial
     * title so that clearing the selection can restore it, then starts the card fetch and
     * registers for events.
     */
    private void create(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_payment_card_compact, this, true);

        titleTextView = v.findViewById(R.id.fragment_payment_card_compact_text_title);
        defaultTitle = titleTextView.getText();
        textValue = v.findViewById(R.id.fragment_payment_card_compact_text_value);
        imageView = v.findViewById(R.id.fragment_payment_card_compact_image_card);
        textCardNumberSimplified = v.findViewById(R.id.fragment_payment_card_compact_text_card_number_simplified);

        creditCardLayout = v.findViewById(R.id.fragment_payment_card_compact_layout_credit_card);
        creditCardLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               showCreditCardAddView();
            }
        });

        // getActivity unwraps the context, so the dialog is tied to the hosting Activity rather
        // than to a wrapper context.
        loading = new LoadingDialog(getActivity());

        // The fetch is asynchronous. Its callback selects the first card only if no card was
        // selected in the meantime, for example by a sticky event replayed during the registration
        // below.
        selectFirstCardListItem();

        // Registering here as well as in onAttachedToWindow replays sticky events as soon as the
        // view is built. The isRegistered guard avoids a second register call, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach keeps the bus from holding this view. onAttachedToWindow
        // registers it again on re-attach, which also replays the sticky events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Removes every R, $ and non-breaking space, trims the rest and stores "R$ " plus what
     * remains; for example "R$ 12,50" becomes "R$ 12,50" again. The value is stored even before
     * the text view exists, and the total is shown with the amount in bold.
     */
    public void setValue(String value){
        String v = value.replaceAll("[R$\u00A0]", "").trim();
        this.valueFormat = "R$ " + v;

        if (this.textValue == null) {
            return;
        }

        String total = "Total <b>" + valueFormat + "</b>";

        // FROM_HTML_MODE_COMPACT is available only from API 24; older versions use the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.textValue.setText(Html.fromHtml(total,  Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.textValue.setText(Html.fromHtml(total));
        }
    }

    public void setDefaultValue() {
        this.setValue("0,00");
    }

    /**
     * Drops the currency signs and both separators, then reads the remaining digits as cents: "R$
     * 1.234,50" gives 123450, which is scaled by two decimals to 1234.5. The separators are
     * removed rather than interpreted, so the stored text needs exactly two decimal digits for
     * this to be right. Text with no digits makes Long.valueOf throw.
     */
    private double getValue(){
        String valueNumber = valueFormat.replaceAll("[R$.,\u00A0]","").trim();
        return BigDecimal.valueOf(Long.valueOf(valueNumber), 2).doubleValue();
    }

    public void showCreditCardAddView() {
        // With no known cards, the add-card dialog collects a card and saves it directly.
        // Otherwise PaymentActivity is started for a result, and that result goes to the host
        // Activity's onActivityResult, not to this view.
        if(creditCardList == null || creditCardList == null || creditCardList.isEmpty()) {
            PaymentCardDetailDialog paymentCardDetailDialog = new PaymentCardDetailDialog(getActivity(),new PaymentCardDetailDialog.OnSaveCardListener() {
                @Override
                public void save(CalcExchangeModel calcExchangeModel) {
                    final CreditCardExchangeModel creditCardExchangeModel = calcExchangeModel.getCreditCard();

                    CreditCardPersistModel creditCardPersistModel = new CreditCardPersistModel();
                    creditCardPersistModel.setBrandCard(creditCardExchangeModel.getBrandCard());
                    creditCardPersistModel.setCardName(creditCardExchangeModel.getCardName());
                    creditCardPersistModel.setCardNumber(creditCardExchangeModel.getCardNumber());
                    // The type comes from the last CardTypeBottomSheet event, not from the
                    // dialog's data.
                    creditCardPersistModel.setType(cardType+"");
                    creditCardPersistModel.setExpirationDate(creditCardExchangeModel.getExpirationDate());
                    creditCardPersistModel.setSecurityCode(creditCardExchangeModel.getSecurityCode());
                    creditCardPersistModel.setHashCap(creditCardExchangeModel.getHashCap());

                    // The spinner stays up until the save call reports either an error or success.
                    loading.showLoading();
                    cardService.saveCard(creditCardPersistModel, new WynkResponseCallback<WynkResponse<CreditCardPersistModel>>() {
                        @Override
                        public Context getContext() {
                            return WynkPaymentCardCompact.this.getActivity();
                        }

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

                            // The saved card becomes the selection. The server response supplies
                            // only the id hash, and the other fields come from the locally built
                            // persist model. The card number is used as the alias, so
                            // showCreditCard can take the last four digits and the brand image
                            // from it.
                            if(response != null && response.data != null) {
                                CreditCardModel creditCardModel = new CreditCardModel();
                                creditCardModel.setId_hash(response.data.getId_hash());
                                creditCardModel.setBrand(creditCardPersistModel.getBrandCard());
                                creditCardModel.setAlias(creditCardPersistModel.getCardNumber());
                                creditCardModel.setType(creditCardPersistModel.getType());
                                showCreditCard(creditCardModel);
                            }
                        }
                    });
                }
            });
            paymentCardDetailDialog.show();
        } else {
            Activity activity = getActivity();

            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("PAYMENTE_EXCHANGE", Boolean.TRUE);
            // REQUEST_CODE identifies this result in the host Activity's onActivityResult.
            activity.startActivityForResult(intent, PaymentActivity.REQUEST_CODE);
        }
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity, and returns null if the chain ends
     * first, as it does for an application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Because delivery is sticky, the last exchange event posted before this view registered is
     * replayed on registration, so a newly built view picks up the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PaymentExchangeEvent event) {

        // A select event shows the given card. Any other event carries a refreshed list: a single
        // card is selected automatically, and the current card is kept if its id hash is still in
        // the list, leaving both fields unchanged. In all remaining cases, including a null or
        // empty list, the selection is cleared.
        if(event.getType().equalsIgnoreCase(PaymentExchangeEvent.PAYMENT_EXCHANGE_EVENT_SELECT)) {
            showCreditCard(event.getCreditCardModel());
        } else {
            // This local list shadows the field; the field changes only through showCreditCard.
            List<CreditCardModel> creditCardList = event.getCreditCardList();

            Boolean creditFound = false;

            if (!WynkListUtil.isEmpty(creditCardList)) {
                if (creditCardList.size() == 1) {
                    showCreditCard(creditCardList.get(0));
                    creditFound = true;
                }

                if (!creditFound && creditCardModel != null) {
                    for(CreditCardModel creditCardModelTemp : creditCardList) {
                        // Ids are compared exactly here, whereas showCreditCard trims them and
                        // ignores case.
                        if(creditCardModel.getId_hash().equals(creditCardModelTemp.getId_hash())) {
                            creditFound = true;
                            break;
                        }
                    }
                }
            }

            if(!creditFound) {
                showCreditCard(null);
            }
        }

        // Every exchange event is followed by an announcement of the resulting selection, which
        // may be null.
        EventBus.getDefault().post(new WynkPaymentCardCompactEvent(creditCardModel));
    }

    /**
     * Only stored here; it is read when the next card is saved from the add-card dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CardTypeBottomSheet.CardTypeBottomSheetEvent event) {
        this.cardType = event.getCardType();
    }

    public boolean isCreditCardModelNotSelected() {
        return !isCreditCardModelSelected();
    }

    public boolean isCreditCardModelSelected() {
        if (creditCardModel == null) {
            return false;
        }

        return true;
    }

    /**
     * Loads the saved cards into a mutable list. The first card is selected and announced only if
     * nothing was selected before the response arrived. On error a dialog is shown and the list
     * stays as it was.
     */
    private void selectFirstCardListItem() {
        cardService.getCards(new Response.Listener<CreditCardModel[]>() {
            @Override
            public void onResponse(CreditCardModel[] response) {
                // Mutable copy so that showCreditCard can append cards later
                creditCardList = new ArrayList<>(Arrays.asList(response));

                if(creditCardModel == null && creditCardList != null && !creditCardList.isEmpty()) {
                    CreditCardModel creditCardModelTemp = creditCardList.get(0);

                    // The alias is treated as a full card number: the last four characters are
                    // shown and it also picks the brand image. An alias shorter than six
                    // characters makes substring throw.
                    int length = creditCardModelTemp.getAlias().length();
                    String textCardNumber = creditCardModelTemp.getAlias().substring(length-4, length);
                    String textCardType = creditCardModelTemp.getAlias().substring(0, 6);

                    textCardNumberSimplified.setText("•••• " + textCardNumber);
                    CreditCardUtils.getImageCard(creditCardModelTemp.getAlias(), imageView);

                    // This repeats showCreditCard's display steps but does not add the card to the
                    // list, because the card already comes from it.
                    creditCardModel = creditCardModelTemp;

                    titleTextView.setText(creditCardModelTemp.getTypeLabel());

                    EventBus.getDefault().post(new WynkPaymentCardCompactEvent(creditCardModel));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
                dialog.show();
            }
        });
    }

    /**
     * A non-null card updates the title, brand image and masked number and becomes the selection.
     * It is then appended to creditCardList unless a card with the same trimmed, case-insensitive
     * id hash is already there; the list is created if it is missing or empty. Null resets the
     * view to its layout defaults and clears both the selection and the list.
     */
    private void showCreditCard(CreditCardModel creditCardModel) {
        if(creditCardModel != null) {
            titleTextView.setText(creditCardModel.getTypeLabel());
            CreditCardUtils.getImageCard(creditCardModel.getAlias(), imageView);

            int length = creditCardModel.getAlias().length();
            String textCardNumber = creditCardModel.getAlias().substring(length - 4, length);
            String textCardType = creditCardModel.getAlias().substring(0, 6);

            textCardNumberSimplified.setText("•••• " + textCardNumber);

            this.creditCardModel = creditCardModel;

            if (creditCardList != null && !creditCardList.isEmpty()) {
                Boolean cardFound = false;

                for(CreditCardModel creditCardTemp : creditCardList) {
                    // Both id hashes must be non-null here, or trim throws.
                    if(creditCardTemp.getId_hash().trim().equalsIgnoreCase(creditCardModel.getId_hash().trim())) {
                        cardFound = true;
                        break;
                    }
                }

                if(!cardFound) {
                    if (creditCardList == null) {
                        creditCardList = new ArrayList<>();
                    }
                    creditCardList.add(creditCardModel);
                }
            } else {
                 creditCardList = new ArrayList<>();
                 creditCardList.add(creditCardModel);
            }
        } else {
            // Clearing the list as well makes the next tap open the add-card dialog.
            titleTextView.setText(defaultTitle);
            imageView.setImageResource(R.drawable.default_card_flag);
            textCardNumberSimplified.setText("••••");
            this.creditCardModel = null;
            this.creditCardList = null;
        }
    }

    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        // setTitle is called only for a title with non-whitespace text.
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    private void alertError(VolleyError error) {
        // A NoConnectionError gets the message about checking the connection, and every other
        // error gets the generic message; both are shown without a title.
        String msg = (error instanceof NoConnectionError) ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.";
        alert(null, msg);
    }

    public CreditCardModel getCreditCardModel() {
        return creditCardModel;
    }

    /**
     * Returns the formatted text, such as "R$ 12,50", not a number.
     */
    public String getValueFormat() {
        return valueFormat;
    }
}
