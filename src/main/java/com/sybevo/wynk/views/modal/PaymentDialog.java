/*
 * Shows a payment confirmation dialog where the user picks a saved credit card and confirms a
 * partner exchange or purchase. Each constructor stores either a CalcExchangeModel or a
 * LotteryExchangeModel with the partner type, then paymentInit builds the layout and, when at
 * least one card exists, wires the buttons and preselects the first card. Tapping finish copies
 * the selected card's id hash onto the model, sends the confirm request that matches the partner
 * type, posts a loading-open event and dismisses. The dialog is registered on the default EventBus
 * from construction or show until dismiss, so a sticky PaymentExchangeEvent can swap the selected
 * card. Response callbacks post loading-close and badge-refresh events and may open a list screen
 * or finish the owner activity.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.PaymentExchangeEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.LotteryExchangeModel;
import com.sybevo.wynk.model.LuckNumberModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.VoucherNumeroModel;
import com.sybevo.wynk.services.actions.WynkAction;
import com.sybevo.wynk.services.actions.WynkActionAlertModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.DealDiscountAvailableActivity;
import com.sybevo.wynk.views.activities.GiftCardsListActivity;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.activities.VoucherListActivity;
import com.sybevo.wynk.views.util.CreditCardUtils;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentDialog extends Dialog {

    /**
     * Created in init, so it stays null when the dialog is built with no saved cards; every
     * confirm request made by the finish button goes through it.
     */
    private PartnerExchangeService service;
    private Context context;
    /**
     * Only one of model and lotteyModel is set, depending on which constructor ran; the other
     * stays null, so init and the finish button choose between them by partnerTypeEnum.
     */
    private CalcExchangeModel model;
    private LotteryExchangeModel lotteyModel;
    /**
     * Decides which confirm call the finish button makes and which of the two models supplies the
     * displayed amount.
     */
    private PartnerTypeEnum partnerTypeEnum;
    PartnerModel partnerModel;
    private TextView txtPaymentDescrption;
    private TextView txtPaymentValue;
    private View btnExchangeCreditCard;
    private View btnFinish;
    private View btnNewCard;
    private CardService cardService;
    /**
     * Card whose id hash is sent on confirm: the first entry of listCards at construction, later
     * replaced by each PaymentExchangeEvent received.
     */
    private CreditCardModel creditCard;
    private List<CreditCardModel> listCards;
    /**
     * Request code passed to startActivityForResult when an onCommand handler opens a list screen.
     */
    private final int CALLBACK_REQUEST = 10001;
    /**
     * Listener handed over by the most recent onCommand call; onFinishListener reads this field
     * and invokes it when it is non-null.
     */
    private OnFinishListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Largura em 90% da tela e altura wrap content
        int width = (int)(getContext().getResources().getDisplayMetrics().widthPixels*0.90);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Applied in onCreate, after the constructor has already set the content view. For
        // example, a 1080 px wide display gives 1080 * 0.90 = 972 px, and the int cast drops any
        // fraction.
        getWindow().setLayout(width,height);
    }

    /**
     * Constructor for every partner type except LOTTERY; lotteyModel stays null.
     * requestWindowFeature has to run before paymentInit calls setContentView, because Android
     * rejects window features requested after content is added.
     */
    public PaymentDialog(Context context, CalcExchangeModel model, PartnerTypeEnum partnerTypeEnum, PartnerModel partnerModel, List<CreditCardModel> listCards ) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        this.partnerTypeEnum = partnerTypeEnum;
        this.partnerModel = partnerModel;
        this.listCards = listCards;
        paymentInit();
    }


    /**
     * Constructor for LOTTERY. Here model stays null, and init and the finish button read
     * lotteyModel only when partnerTypeEnum is LOTTERY.
     */
    public PaymentDialog(Context context, LotteryExchangeModel model, PartnerTypeEnum partnerTypeEnum, PartnerModel partnerModel, List<CreditCardModel> listCards ) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.lotteyModel = model;
        this.partnerTypeEnum = partnerTypeEnum;
        this.partnerModel = partnerModel;
        this.listCards = listCards;
        paymentInit();
    }

    /**
     * Shared tail of both constructors. With a null or empty listCards, init never runs: the
     * layout is shown, but no button gets a listener, neither text is filled and service stays
     * null. Otherwise the first card becomes the selection.
     */
    private void paymentInit(){
        cardService = new CardService();
        setContentView(R.layout.dialog_payment);
        if (this.listCards != null && !this.listCards.isEmpty()){
            init();
            TextView txtAlias =   (TextView)findViewById(R.id.txtAlias);
            ImageView imgCard = (ImageView) findViewById(R.id.imgCard);
            // Default selection. Registration happens a few lines below, so a sticky
            // PaymentExchangeEvent that was already posted is delivered afterwards and overrides
            // this choice.
            creditCard = this.listCards.get(0);
            CreditCardUtils.getImageCard(creditCard.getAlias(),imgCard);
            txtAlias.setText(creditCard.getAlias());

        }
        // Registering here, and not only in show, lets an already posted sticky
        // PaymentExchangeEvent reach onMessageEvent at once. The isRegistered check avoids the
        // exception EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }


    @Override
    public void show() {
        // Re-registers after an earlier dismiss, so the same dialog shown again still receives
        // card changes.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.show();
    }

    @Override
    public void dismiss() {
        // Unregistering on each dismiss stops onMessageEvent from updating views of a closed
        // dialog. The guard skips unregister when the dialog is already unregistered, for example
        // when dismiss runs twice.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    /**
     * Wires every view and button. It runs only from paymentInit, and only when at least one card
     * exists. It reads partnerModel for the description and, by partnerTypeEnum, either the
     * lottery model or the calc model for the amount.
     */
    private void init() {
        // A transparent window background lets only the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The service is built with the dialog's context, which the inline callbacks also return
        // from getContext.
        service = new PartnerExchangeService(context);
        txtPaymentDescrption = (TextView) findViewById(R.id.txtPaymentDescrption);
        txtPaymentDescrption.setText(partnerModel.getPaymentDescription());

        txtPaymentValue = (TextView) findViewById(R.id.txtPaymentValue);

        // LOTTERY is the only type built with lotteyModel; every other type reads model, which
        // would be null under the lottery constructor.
        if(partnerTypeEnum == PartnerTypeEnum.LOTTERY){
            txtPaymentValue.setText(FormatUtil.maskValue(lotteyModel.getCurrency()));
        }else{
            txtPaymentValue.setText(FormatUtil.maskValue(model.getCurrency()));

        }

        //for own credit card exchange...

        btnExchangeCreditCard = findViewById(R.id.btnExchangeCreditCard);
        // Opens PaymentActivity with the PAYMENTE_EXCHANGE extra set to true. The dialog is not
        // dismissed, so it stays registered for PaymentExchangeEvent while that activity runs.
        btnExchangeCreditCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("PAYMENTE_EXCHANGE", Boolean.TRUE);
                context.startActivity(intent);
            }
        });

        //for service exchange ...

        btnFinish = findViewById(R.id.btnFinish);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the tapped button for WynkConstants.DELAY3000 before any request is
                // built, so repeated taps in that window do not reach this handler.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                // creditCard is already set when this listener exists, because init runs only when
                // listCards has an element and paymentInit picks that element right after. Only
                // the card's id hash is copied into the exchange model.
                CreditCardExchangeModel card = new CreditCardExchangeModel();
                card.setId_hash(creditCard.getId_hash());

                if(partnerTypeEnum == PartnerTypeEnum.LOTTERY){
                    lotteyModel.setCreditCard(card);
                }else{
                    model.setCreditCard(card);
                }

                // Dispatches by partner type: AZUL and LIVELO share one confirm call, and each
                // branch passes model except LOTTERY, which passes lotteyModel. A type matching no
                // branch sends no request but still reaches the two statements after the chain.
                if(partnerTypeEnum == PartnerTypeEnum.VOUCHER){
                    service.confirmExchangeCinema(model,callbackVoucher);
                }
                else if(partnerTypeEnum == PartnerTypeEnum.AZUL || partnerTypeEnum == PartnerTypeEnum.LIVELO){
                    // Inline callback: each outcome posts ExchangeCloseLoadingEvent, an error also
                    // shows a fixed alert, and onPreSucess returns the base class's result instead
                    // of a fixed true.
                    service.confirmExchangeLivelo(model,
                            new WynkResponseCallback<WynkResponse<CalcExchangeModel>>(){

                                @Override
                                public void onSucess(WynkResponse<CalcExchangeModel> response) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                }

                                @Override
                                public boolean onPreSucess(WynkResponse<CalcExchangeModel> response) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                    return super.onPreSucess(response);

                                }

                                @Override
                                public void onError(VolleyError error) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                    showDefaultError("Atenção","Ocorreu um erro ao solicitar a troca dos seus Wynks!");
                                }

                                @Override
                                public Context getContext() {
                                    return context;
                                }
                            });
                }else if(partnerTypeEnum == PartnerTypeEnum.ESFERA){
                    // Same handling as the AZUL and LIVELO branch, sent through the Esfera confirm
                    // call.
                    service.confirmExchangeEsfera(model,
                            new WynkResponseCallback<WynkResponse<CalcExchangeModel>>(){

                                @Override
                                public void onSucess(WynkResponse<CalcExchangeModel> response) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                }
                                @Override
                                public boolean onPreSucess(WynkResponse<CalcExchangeModel> response) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                    return super.onPreSucess(response);

                                }

                                @Override
                                public void onError(VolleyError error) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                    showDefaultError("Atenção","Ocorreu um erro ao solicitar a troca dos seus Wynks!");
                                }

                                @Override
                                public Context getContext() {
                                    return context;
                                }
                            });
                }else if(partnerTypeEnum == PartnerTypeEnum.PHONE_CREDIT){
                    // Unlike the two branches above, phone credit returns true from onPreSucess
                    // and also posts RefreshBadgesEvent on success.
                    service.confirmExchangeCelular(model,
                            new WynkResponseCallback<WynkResponse<?>>(){

                                @Override
                                public void onError(VolleyError error) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                    showDefaultError("Atenção","Desculpe, ocorreu um erro ao realizar sua troca.");
                                }

                                @Override
                                public boolean onPreSucess(WynkResponse<?> response) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                    return true;
                                }

                                @Override
                                public void onSucess(WynkResponse<?> response ) {
                                    EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                                    EventBus.getDefault().post(new RefreshBadgesEvent());

                                }

                                @Override
                                public Context getContext() {
                                    return context;
                                }
                            });
                }else if(partnerTypeEnum == PartnerTypeEnum.VOUCHER_PRODUCTS){
                    service.confirmExchangeProduct(model,callbackVoucherProduct );
                }else if(partnerTypeEnum == PartnerTypeEnum.GIFT_CARDS){
                    service.confirmExchangeGiftCard(model,callbackGifitCards );
                }else if(partnerTypeEnum == PartnerTypeEnum.DEAL_DISCOUNT_PRODUCTS){
                    service.confirmExchangeDealDiscount(model, callbackDealDiscount);
                }else if(partnerTypeEnum == PartnerTypeEnum.PURCHASE_WYNKS){
                    service.confirmPurchaseWynk(model, callbackPurchase);
                }else if(partnerTypeEnum == PartnerTypeEnum.LOTTERY){
                    service.confirmExchangeLottery(lotteyModel, callbackLottry);
                }
                // Posted after the request call has been made, and then the dialog closes. Because
                // dismiss also unregisters from EventBus, later card events no longer reach this
                // dialog.
                EventBus.getDefault().post(new ExchangeOpenLoadingEvent());
                dismiss();
            }
        });
        btnNewCard = findViewById(R.id.btnNewCard);
        btnNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same calc model and partner type to CreditCardDialog, shows it, then
                // closes this dialog, which also unregisters it from EventBus.
                CreditCardDialog dialog = new CreditCardDialog(getContext(), model, partnerTypeEnum);
                dialog.show();
                dismiss();
            }
        });
    }

    /**
     * Sticky subscription on the main thread: the latest PaymentExchangeEvent arrives on
     * registration and on each new post while registered, replacing creditCard and redrawing the
     * alias and card image. findViewById works here because registration only happens after
     * setContentView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentExchangeEvent event) {
        TextView txtAlias =   (TextView)findViewById(R.id.txtAlias);
        ImageView imgCard = (ImageView) findViewById(R.id.imgCard);
        creditCard = event.getCreditCardModel();
        CreditCardUtils.getImageCard(creditCard.getAlias(),imgCard);
        txtAlias.setText(creditCard.getAlias());
    }

    /**
     * Handles the VOUCHER confirm. onCommand stores the listener it is given, then either opens
     * VoucherListActivity for result when the alert's commandKey equals
     * COMMAND_NAVIGATE_TO_VOUCHERS, or calls onFinishListener, which also finishes the owner
     * activity.
     */
    WynkResponseCallback callbackVoucher = new WynkResponseCallback<WynkResponse<VoucherNumeroModel[]>>(){

        @Override
        public void onError(VolleyError error) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção","Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<VoucherNumeroModel[]> resStr, WynkAction cmd, OnFinishListener listener) {
            // Stored before branching because onFinishListener reads the field, not this
            // parameter.
            PaymentDialog.this.listener = listener;
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            if(cmd instanceof WynkActionAlertModel){
                WynkActionAlertModel alert = (WynkActionAlertModel) cmd;
                // A null or blank commandKey, a different key, or a command that is not an alert
                // all fall through to onFinishListener.
                if(StringUtils.isNotBlank(alert.commandKey) && WynkConstants.COMMAND_NAVIGATE_TO_VOUCHERS.equals(alert.commandKey)) {
                    Intent intent = new Intent(context, VoucherListActivity.class);
                    // The partner is serialized with Gson and sent under the MODEL extra.
                    intent.putExtra("MODEL",new Gson().toJson(partnerModel));
                    // Dialog records an owner activity when it is constructed with an Activity
                    // context. The return skips onFinishListener, so on this path the owner
                    // activity is not finished and the stored listener is not called.
                    getOwnerActivity().startActivityForResult(intent,CALLBACK_REQUEST);
                    return ;
                }
            }
            onFinishListener();
        }

        @Override
        public boolean onPreSucess(WynkResponse<VoucherNumeroModel[]> response) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public void onSucess(WynkResponse<VoucherNumeroModel[]> response) {
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public Context getContext() {
            return context;
        }
    };

    /**
     * VOUCHER_PRODUCTS follows the same flow as callbackVoucher and navigates to
     * VoucherListActivity on the same command key; only the response type differs.
     */
    WynkResponseCallback callbackVoucherProduct = new WynkResponseCallback<WynkResponse<String>>(){

        @Override
        public void onError(VolleyError error) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção","Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<String> resStr, WynkAction cmd, OnFinishListener listener) {
            // Same ordering as in callbackVoucher: the listener is saved first, then loading is
            // closed, then the command is inspected.
            PaymentDialog.this.listener = listener;
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            if(cmd instanceof WynkActionAlertModel){
                WynkActionAlertModel alert = (WynkActionAlertModel) cmd;
                if(StringUtils.isNotBlank(alert.commandKey) && WynkConstants.COMMAND_NAVIGATE_TO_VOUCHERS.equals(alert.commandKey)) {
                    Intent intent = new Intent(context, VoucherListActivity.class);
                    intent.putExtra("MODEL",new Gson().toJson(partnerModel));
                    getOwnerActivity().startActivityForResult(intent,CALLBACK_REQUEST);
                    return ;
                }
            }
            onFinishListener();
        }

        @Override
        public boolean onPreSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public void onSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public Context getContext() {
            return context;
        }
    };

     /**
      * LOTTERY callback; it overrides no onCommand, so server commands get only the base class's
      * handling. It closes loading on each outcome, refreshes badges on success and shows a
      * purchase error alert on failure.
      */
     WynkResponseCallback callbackLottry = new WynkResponseCallback<WynkResponse<LuckNumberModel[]>>(){

        @Override
        public void onError(VolleyError error) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção","Desculpe, ocorreu um erro ao realizar sua compra.");
        }

        @Override
        public boolean onPreSucess(WynkResponse<LuckNumberModel[]> response) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public void onSucess(WynkResponse<LuckNumberModel[]> response) {
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public Context getContext() {
            return context;
        }
    };

     /**
      * PURCHASE_WYNKS callback; its handling matches callbackLottry, including the purchase error
      * text and the lack of an onCommand override.
      */
     WynkResponseCallback<WynkResponse<String>> callbackPurchase = new WynkResponseCallback<WynkResponse<String>>(){

        @Override
        public void onError(VolleyError error) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção","Desculpe, ocorreu um erro ao realizar sua compra.");
        }

        @Override
        public boolean onPreSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public void onSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public Context getContext() {
            return context;
        }
    };

    /**
     * GIFT_CARDS callback: the same flow as callbackVoucher, but it matches
     * COMMAND_NAVIGATE_TO_GIFT_CARD and opens GiftCardsListActivity.
     */
    WynkResponseCallback<WynkResponse<String>> callbackGifitCards = new WynkResponseCallback<WynkResponse<String>>(){

        @Override
        public void onError(VolleyError error) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção","Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<String> resStr, WynkAction cmd, OnFinishListener listener) {
            PaymentDialog.this.listener = listener;
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            if(cmd instanceof WynkActionAlertModel){
                WynkActionAlertModel alert = (WynkActionAlertModel) cmd;
                // Any other key, such as the voucher navigation key, is not matched here and ends
                // in onFinishListener.
                if(StringUtils.isNotBlank(alert.commandKey) && WynkConstants.COMMAND_NAVIGATE_TO_GIFT_CARD.equals(alert.commandKey)) {
                    Intent intent = new Intent(context, GiftCardsListActivity.class);
                    intent.putExtra("MODEL",new Gson().toJson(partnerModel));
                    getOwnerActivity().startActivityForResult(intent,CALLBACK_REQUEST);
                    return ;
                }
            }
            onFinishListener();
        }

        @Override
        public boolean onPreSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public void onSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public Context getContext() {
            return context;
        }
    };
    
    /**
     * DEAL_DISCOUNT_PRODUCTS callback: it matches COMMAND_NAVIGATE_TO_DEAL_DISCOUNT and opens
     * DealDiscountAvailableActivity.
     */
    WynkResponseCallback callbackDealDiscount = new WynkResponseCallback<WynkResponse<String>>(){
        // Shadows the outer CALLBACK_REQUEST with the same value, 10001, so the request code used
        // below is unchanged.
        private final int CALLBACK_REQUEST = 10001;

        @Override
        public void onError(VolleyError error) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção","Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public void onCommand(WynkResponse<String> resStr, WynkAction cmd, OnFinishListener listener) {
            PaymentDialog.this.listener = listener;
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            if(cmd instanceof WynkActionAlertModel){
                WynkActionAlertModel alert = (WynkActionAlertModel) cmd;
                if(StringUtils.isNotBlank(alert.commandKey) && WynkConstants.COMMAND_NAVIGATE_TO_DEAL_DISCOUNT.equals(alert.commandKey)) {
                    Intent intent = new Intent(context, DealDiscountAvailableActivity.class);
                    intent.putExtra("MODEL",new Gson().toJson(partnerModel));
                    // Unlike the other navigation branches, this one calls the stored listener and
                    // asks the owner activity to finish before the list screen is started for
                    // result.
                    onFinishListener();
                    getOwnerActivity().startActivityForResult(intent, CALLBACK_REQUEST);
                    return;
                }
            }
            onFinishListener();
        }

        @Override
        public boolean onPreSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public void onSucess(WynkResponse<String> response) {
            // Badge refresh is posted before loading is closed, the same order as in the other
            // typed callbacks.
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public Context getContext() {
            return context;
        }
    };

    /**
     * Called from the onCommand handlers when no navigation command matches, and in the
     * deal-discount case also before navigating. It invokes the stored listener, passing the
     * listener itself as the argument, if onCommand supplied one, and then finishes the owner
     * activity in every case.
     */
    private void onFinishListener(){
        if(listener != null)
            listener.onFinishListener(listener);
        getOwnerActivity().finish();
    }
}
