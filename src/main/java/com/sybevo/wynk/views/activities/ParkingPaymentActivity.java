/*
 * Shows a parking ticket's charges and lets the user pay it. init reads the JSON "ACTION" intent
 * extra into partner and parking models, then calculateParkingPaymentTicket sends a ticket request
 * to the exchange service. Each response fills the value views and builds the selected and
 * available option lists. When the price is above zero it also shows the card area and fetches
 * installments. Sticky EventBus subscribers feed back into this cycle: an option toggle changes
 * the kept request and recalculates, a card event records the card type, and a token event stores
 * the token and calls confirmPayment. The request model is built once and reused, so toggles build
 * up across recalculations, while the ticket model from the latest response is what the timer and
 * confirmPayment read.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.WynkPaymentCardCompact;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionCalcEvent;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.eventbus.ConfirmTokenLiveloEvent;
import com.sybevo.wynk.interfaces.TimerViewListener;
import com.sybevo.wynk.model.AccreditedPaymentOptionModel;
import com.sybevo.wynk.model.ParkingModel;
import com.sybevo.wynk.model.ParkingPaymentRequestModelV2;
import com.sybevo.wynk.model.ParkingPaymentTicketModel;
import com.sybevo.wynk.model.ParkingPaymentTicketOptionItemRequestModel;
import com.sybevo.wynk.model.ParkingPaymentTicketOptionRequestModel;
import com.sybevo.wynk.model.ParkingPaymentTicketRequestModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.JsonUtil;
import com.sybevo.wynk.views.dialogs.PaymentInstallmentDialog;
import com.sybevo.wynk.views.fragments.adapters.AccreditedPaymentOptionAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.TimerView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkingPaymentActivity extends AppCompatActivity {

    /**
     * Partner id put into the ticket request when the partner is missing or has no id hash; read
     * only in calculateParkingPaymentTicket.
     */
    private static final String PARKING_PAYMENT_TICKET_REQUEST_PARTNER_TEST = "5c7f";
    /**
     * Flag passed as the first constructor argument of the ticket request, whichever partner id is
     * used.
     */
    private static final Boolean PARKING_PAYMENT_TICKET_REQUEST_CALC_TEST = true;

    private TextView textParkingDataName;
    private TextView textParkingDataTicket;
    private LinearLayout layoutParkingDataTime;
    private TextView textParkingDataTimeIn;
    private TextView textParkingDataTimeOut;
    private TextView textParkingDataTime;
    private LinearLayout layoutParkingDataValue;
    private TextView textParkingDataValue;
    private LinearLayout layoutParkingDataTax;
    private TextView textPlusCard;
    private TextView textParkingDataTax;
    private LinearLayout layoutParkingDataBenefits;
    private TextView textParkingDataBenefits;
    private View viewParkingDataDivisionValues;
    private LinearLayout layoutParkingDataTotal;
    private TextView textParkingDataTotal;
    private LinearLayout layoutPaymentOptions;
    private TextView textPaymentOptionSelected;
    private LinearLayout recyclerPaymentFormLayout;
    private RecyclerView recyclerPaymentOptionSelected;
    private LinearLayout layoutPaymentOptionCreditcard;
    private WynkPaymentCardCompact wynkPaymentCompactOption;
    private LinearLayout layoutPaymentTotal;
    private TextView textPaymentTotal;
    private TextView textPaymentOptionAvailable;
    private RecyclerView recyclerPaymentOptionAvailable;
    private TextView textSelectInstallmentLabel;
    private Button buttonExecuteExchange;
    private LinearLayout buttonClose;

    /**
     * Built on the first calculation and kept for the activity's life; option toggle events change
     * its options in place, so each later request carries every earlier toggle.
     */
    private ParkingPaymentTicketRequestModel parkingPaymentTicketRequestModel;
    /**
     * Latest ticket options response, set by updateViewParkingData. The adapters, the timer and
     * confirmPayment all read it, so they need at least one successful response first.
     */
    private ParkingPaymentTicketModel parkingPaymentTicketModel;

    private LoadingDialog loadingDialog;

    private AccreditedPaymentOptionAdapter adapter;
    private AccreditedPaymentOptionAdapter adapterOptionAvailable;

    private LinearLayout contentTimer;
    private TimerView timerView;

    private SwipeRefreshLayout swipe;
    /**
     * Stops a pull-to-refresh from starting init again while a calculation is in flight. It is
     * cleared by the null and normal response paths, by the error listener and in onResume.
     */
    private boolean isInRefresh = false;

    private PartnerExchangeService partnerExchangeService = new PartnerExchangeService();
    public PartnerModel partner;

    public String paymentSolicited = "";
    public String token = "";
    public String paymentLivelo = "";

    private PartnerService partnerService = new PartnerService();
    private ParkingModel parkingModel;
    /**
     * Installment options sorted by ascending code; set to null when the fetch fails.
     */
    private List<PaymentInstallmentModel> installmentList;
    /**
     * Chosen installment. Each fetch resets it to the lowest code and the dialog can replace it;
     * confirmPayment sends it only when its code is above 1.
     */
    private PaymentInstallmentModel paymentInstallmentModel;
    private WynkNavigateModel action;
    /**
     * Set by the sticky token event. Once set, every later confirmPayment adds its token, payment
     * data and payment id to the request.
     */
    private ConfirmTokenLiveloEvent confirmTokenLiveloEvent = null;

    /**
     * Card type from the last card event, truncated to an int; only the value 1 shows the
     * installment picker.
     */
    private Integer cardType;

    /**
     * Shared failure handler for the ticket calculation. It closes the loading dialog and releases
     * the refresh guard, then shows a message with an extra connection hint when the error is a
     * NoConnectionError.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener(){
        @Override
        public void onErrorResponse(VolleyError error){
            loadingDialog.closeLoading();
            isInRefresh = false;
            WynkCustomDialog dialog = new WynkCustomDialog(ParkingPaymentActivity.this);
            dialog.setMessage(error instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.");
            dialog.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_payment);

        textParkingDataName = findViewById(R.id.activity_parking_text_parking_data_name);
        textParkingDataTicket = findViewById(R.id.activity_parking_text_parking_data_ticket);
        layoutParkingDataTime = findViewById(R.id.activity_parking_layout_parking_data_time);
        textParkingDataTimeIn = findViewById(R.id.activity_parking_text_parking_data_time_in);
        textParkingDataTimeOut = findViewById(R.id.activity_parking_text_parking_data_time_out);
        textParkingDataTime = findViewById(R.id.activity_parking_text_parking_data_time);
        layoutParkingDataValue = findViewById(R.id.activity_parking_layout_parking_data_value);
        textParkingDataValue = findViewById(R.id.activity_parking_text_parking_data_value);
        layoutParkingDataTax = findViewById(R.id.activity_parking_layout_parking_data_tax);
        textPlusCard = findViewById(R.id.activity_parking_text_plus_card);
        textParkingDataTax = findViewById(R.id.activity_parking_text_parking_data_tax);
        layoutParkingDataBenefits = findViewById(R.id.activity_parking_layout_parking_data_benefits);
        textParkingDataBenefits = findViewById(R.id.activity_parking_text_parking_data_benefits);
        viewParkingDataDivisionValues = findViewById(R.id.activity_parking_view_parking_data_division_values);
        layoutParkingDataTotal = findViewById(R.id.activity_parking_layout_parking_data_total);
        textParkingDataTotal = findViewById(R.id.activity_parking_text_parking_data_total);
        layoutPaymentOptions = findViewById(R.id.activity_parking_layout_payment_options);
        textPaymentOptionSelected = findViewById(R.id.activity_parking_text_payment_option_selected);

        recyclerPaymentFormLayout = findViewById(R.id.accredited_payment_form_recycler_layout);

        recyclerPaymentOptionSelected = findViewById(R.id.activity_parking_recycler_payment_option_selected);
        layoutPaymentOptionCreditcard = findViewById(R.id.activity_parking_layout_payment_option_creditcard);
        wynkPaymentCompactOption = findViewById(R.id.activity_parking_layout_payment_option_compact);
        layoutPaymentTotal = findViewById(R.id.activity_parking_layout_payment_total);
        textPaymentTotal = findViewById(R.id.activity_parking_text_payment_total);
        textPaymentOptionAvailable = findViewById(R.id.activity_parking_text_payment_option_available);
        recyclerPaymentOptionAvailable = findViewById(R.id.activity_parking_recycler_payment_option_available);
        textSelectInstallmentLabel = findViewById(R.id.payment_card_fragment_text_split);

        buttonExecuteExchange = findViewById(R.id.activity_parking_button_execute_exchange);
        buttonClose = findViewById(R.id.activity_parking_button_close);

        timerView = findViewById(R.id.timerView);
        contentTimer = findViewById(R.id.linearTimerView);

        loadingDialog = new LoadingDialog(this);
        // Each RecyclerView gets its layout manager here, before any response sets an adapter on
        // it.
        recyclerPaymentOptionSelected.setLayoutManager(new LinearLayoutManager(this));
        recyclerPaymentOptionSelected.setClickable(true);

        recyclerPaymentOptionAvailable.setLayoutManager(new LinearLayoutManager(this));
        recyclerPaymentOptionAvailable.setClickable(true);

        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        buttonExecuteExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmPayment();
            }
        });

        // Runs before the swipe view is looked up, which is fine because init never touches swipe.
        this.init();
        swipe = (SwipeRefreshLayout)findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared straight after init returns, because init only starts an
                // asynchronous request. A pull while isInRefresh is still set does nothing beyond
                // this.
                swipe.setRefreshing(true);
                if(!isInRefresh) {
                    isInRefresh = true;
                    init();
                }
                swipe.setRefreshing(false);
            }
        });
        this.recyclerPaymentFormLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the current installmentList, which is null if the last
                // installment fetch failed.
                PaymentInstallmentDialog dialog = new PaymentInstallmentDialog(ParkingPaymentActivity.this, installmentList);
                // With nothing chosen yet, the dialog is cleared so it opens without a preselected
                // option.
                if (paymentInstallmentModel == null) {
                    dialog.clear();
                }
                dialog.setConfirmOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's result is stored even when it is null, but the label is
                        // only rewritten for a non-null choice, so it can keep showing the earlier
                        // text.
                        paymentInstallmentModel = dialog.getPaymentInstallmentModel();
                        if (dialog.getPaymentInstallmentModel() != null) {
                            // The two-argument Html.fromHtml needs API 24 (N); older devices use
                            // the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel(), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel()));
                            }
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // When the ticket timer runs out, prices are recalculated with the same kept request.
        timerView.setTimerViewListener(new TimerViewListener() {
            @Override
            public void onFinish() {
                calculateParkingPaymentTicket();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticket timer and drops EventBus registration so no more events reach this
        // destroyed activity.
        timerView.cancelTimer();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches installment options for the given amount, such as the price 25.0 from a ticket
     * response. It returns at once when the partner lacks the installment flag; otherwise the
     * loading dialog is closed in either callback.
     */
    public void calcInstallment(final double amountOldValue) {
        if (!this.isPaymentInstallmentEnable()) return;

        WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>> responseCallback = new WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>>() {
            @Override
            public void onSucess(WynkResponse<PaymentInstallmentModel[]> data) {
                loadingDialog.closeLoading();
                // Arrays.asList gives a fixed-size list backed by the array, which can still be
                // sorted in place below.
                installmentList = Arrays.asList(data.data);
                if (installmentList != null && !installmentList.isEmpty()) {
                    // The picker row appears only when the last card event gave type 1; a null
                    // cardType hides it.
                    recyclerPaymentFormLayout.setVisibility(cardType != null && cardType.equals(1) ? View.VISIBLE : View.GONE);
                    Collections.sort(installmentList, new Comparator<PaymentInstallmentModel>() {
                        @Override
                        public int compare(PaymentInstallmentModel o1, PaymentInstallmentModel o2) {
                            // Ascending by code: for codes 3 and 1 this returns 2, so code 1 ends
                            // up at index 0 and becomes the default choice.
                            return o1.getCode() - o2.getCode();
                        }
                    });
                    paymentInstallmentModel = installmentList.get(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel()));
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                installmentList = null;
            }

            @Override
            public Context getContext() {
                return ParkingPaymentActivity.this;
            }
        };

        if (this.isPaymentInstallmentEnable()) {
            this.partnerService.listCalculated(partner, amountOldValue, responseCallback);
        }
    }

    public boolean isPaymentInstallmentEnable() {
        // The boxed flag is checked for null before unboxing, so a missing flag counts as disabled
        // rather than throwing.
        return partner != null && partner.getInstallmentEnable() != null && partner.getInstallmentEnable();
    }

    private void init() {
        // The extra is parsed anew on each init, including refreshes. A missing extra makes Gson
        // return null, which leaves the ticket text and models as they were.
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (action != null) {
            textParkingDataTicket.setText(action.id);
        }

        if (action != null && action.data != null) {
            // The partner comes from the "partnerModel" key inside action.data, while the parking
            // model is read from the whole data object.
            partner = new Gson().fromJson(JsonUtil.getJsonByKey(action.data, "partnerModel"), PartnerModel.class);
            parkingModel = new Gson().fromJson(action.data, ParkingModel.class);

            // Only an available garage fills the time and value views and starts the price
            // calculation; otherwise the page keeps its layout defaults.
            if (parkingModel.getGarageAvailable()) {
                textParkingDataValue.setText(parkingModel.getParkingValueFormated());
                textParkingDataTimeIn.setText(parkingModel.getDateIn());
                textParkingDataTimeOut.setText(parkingModel.getDateOut());
                textParkingDataTime.setText(parkingModel.getTimeUse());
                layoutParkingDataTime.setVisibility(View.VISIBLE);
                layoutParkingDataValue.setVisibility(View.VISIBLE);
                textParkingDataName.setText(parkingModel.getAccreditedName());
                this.calculateParkingPaymentTicket();
            }
        }
        // Registering delivers the most recent sticky event of each subscribed type right away on
        // the main thread. A leftover token event therefore calls confirmPayment, and a leftover
        // option event recalculates.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void calculateParkingPaymentTicket() {
        // Hides the totals, options, button and card area while the request is in flight;
        // visibleLayout brings most of them back on success.
        this.invisibleLayout();

        // The four options are created only once; later calls reuse this request and keep any
        // isUsed changes made by toggle events.
        if (parkingPaymentTicketRequestModel == null) {
            ParkingPaymentTicketOptionRequestModel paymentOption = new ParkingPaymentTicketOptionRequestModel();
            paymentOption.setOptions(new ParkingPaymentTicketOptionItemRequestModel[]{
                    ParkingPaymentTicketOptionItemRequestModel.createLiveloOption(),
                    ParkingPaymentTicketOptionItemRequestModel.createWynkOption(),
                    ParkingPaymentTicketOptionItemRequestModel.createCashbackWynkOption(),
                    ParkingPaymentTicketOptionItemRequestModel.createCashbackAccreditedOption()
            });

            if(partner != null && partner.getId_hash() != null) {
                parkingPaymentTicketRequestModel = new ParkingPaymentTicketRequestModel(PARKING_PAYMENT_TICKET_REQUEST_CALC_TEST, this.partner.getId_hash(), parkingModel.getTicket(), paymentOption);
            } else {
                parkingPaymentTicketRequestModel = new ParkingPaymentTicketRequestModel(PARKING_PAYMENT_TICKET_REQUEST_CALC_TEST, PARKING_PAYMENT_TICKET_REQUEST_PARTNER_TEST, parkingModel.getTicket(), paymentOption);
            }
        }

        // The garage id is copied again on every call. After the first response, parkingModel
        // holds the id the server returned, so later requests send that one.
        if (parkingModel != null && parkingModel.getIdGaragem() != null) {
            parkingPaymentTicketRequestModel.setIdGaragem(parkingModel.getIdGaragem());
        }

        loadingDialog.showLoading();

        partnerExchangeService.exchangeActionFindTicketOptions(parkingPaymentTicketRequestModel, new Response.Listener<ParkingPaymentTicketModel>() {
            @Override
            public void onResponse(ParkingPaymentTicketModel response) {
                // A null response only closes the loading dialog and releases the guard, so the
                // sections hidden above stay hidden.
                if (response == null) {
                    loadingDialog.closeLoading();
                    isInRefresh = false;
                    return;
                }
                // Must run first: it stores the response in parkingPaymentTicketModel, which the
                // adapter setup and the next lines read.
                updateViewParkingData(response);
                createAdapterAndAdapterOptionAvailable(response);

                BigDecimal valueBase = parkingPaymentTicketModel.getPaymentOption().getPrice();
                parkingModel.setIdGaragem(parkingPaymentTicketModel.getIdGaragem());

                // The card area and installment fetch appear only for a positive price. A price of
                // 0, for example when the chosen options cover the whole ticket, leaves the card
                // area hidden by invisibleLayout.
                if (valueBase.doubleValue() > 0) {
                    wynkPaymentCompactOption.setValue(parkingPaymentTicketModel.getPaymentOption().getPriceFormatted());
                    layoutPaymentOptionCreditcard.setVisibility(View.VISIBLE);
                    calcInstallment(valueBase.doubleValue());
                }

                visibleLayout();
                loadingDialog.closeLoading();
                isInRefresh = false;
                // The timer is set up again after each successful response, so it restarts with
                // the new ticket timer value.
                configureTimer();
            }
        }, errorListener);
    }

    private void configureTimer() {
        // An enabled timer is shown and started from the response's ticket timer; otherwise the
        // timer is hidden and cancelled.
        if (parkingPaymentTicketModel.getTimerEnable()) {
            contentTimer.setVisibility(View.VISIBLE);
            timerView.setTimer(parkingPaymentTicketModel.getTicketTimer());
        } else {
            contentTimer.setVisibility(View.GONE);
            timerView.cancelTimer();
        }
    }

    private void confirmPayment() {
        // With no partner, only the error dialog is shown and no payment request is sent.
        if (partner == null) {
            WynkCustomDialog errorDialog = new WynkCustomDialog(ParkingPaymentActivity.this);
            errorDialog.setMessage("Desculpe, ocorreu um erro inesperado ao realizar o pagamento.");
            errorDialog.show();
            return;
        }
        // The request combines the parking value, ticket and garage id with the last response's
        // payment option and currency, the card held by the compact card view, and the partner's
        // sale flag.
        ParkingPaymentRequestModelV2 paymentRequestModel = new ParkingPaymentRequestModelV2(partner.getId_hash(), parkingModel.getValue(), parkingModel.getTicket(), parkingPaymentTicketModel.getPaymentOption().getCurrency(), parkingModel.getIdGaragem(), parkingPaymentTicketModel.getPaymentOption(), wynkPaymentCompactOption.getCreditCardModel(), partner.getSaleEnabled());

        if (confirmTokenLiveloEvent != null) {
            paymentRequestModel.setToken(confirmTokenLiveloEvent.getToken());
            paymentRequestModel.setPaymentLivelo(confirmTokenLiveloEvent.getDataPaymentLivelo());
            paymentRequestModel.setParkingPaymentId(confirmTokenLiveloEvent.getPaymentId());
        }

        // Installment fields are sent only above code 1. For example, code 3 sends 3 and the
        // currency from its calc, while code 1 or no choice sends neither.
        if (paymentInstallmentModel != null && paymentInstallmentModel.getCode() > 1) {
            paymentRequestModel.setInstallments(paymentInstallmentModel.getCode());
            paymentRequestModel.setCurrencyInstallments(paymentInstallmentModel.getCalc().getCurrency());
        }

        loadingDialog.showLoading();

        partnerExchangeService.confirmExchangeParkingV2(paymentRequestModel, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> data) {
                super.onSucess(data);
                loadingDialog.closeLoading();
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                loadingDialog.closeLoading();

                // Any request failure shows the same generic payment error, whatever the
                // VolleyError type.
                WynkCustomDialog dialog = new WynkCustomDialog(ParkingPaymentActivity.this);
                dialog.setMessage("Desculpe, ocorreu um erro inesperado ao realizar o pagamento.");
                dialog.show();
            }

            @Override
            public Context getContext() {
                return ParkingPaymentActivity.this;
            }
        });
    }

    /**
     * Stores the token event and confirms the payment at once, with no button press. Because the
     * event is sticky, it can also arrive as soon as the activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ConfirmTokenLiveloEvent confirmTokenLiveloEvent) {
        this.confirmTokenLiveloEvent = confirmTokenLiveloEvent;
        confirmPayment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(WynkPaymentCardCompact.WynkPaymentCardCompactEvent event) {
        // The card type string is parsed as a double and truncated, so "1.0" becomes 1. The
        // picker's visibility uses it on the next installment fetch.
        cardType = (int)Double.parseDouble(event.getCreditCardModel().getType());
    }

    private void invisibleLayout() {
        this.setLayoutItemsVisible(false);
    }

    private void visibleLayout() {
        this.setLayoutItemsVisible(true);
    }

    /**
     * The card area is only ever hidden here; showing it again is left to a response with a
     * positive price.
     */
    private void setLayoutItemsVisible(Boolean isVisible) {
        viewParkingDataDivisionValues.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        layoutParkingDataTotal.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        layoutParkingDataTax.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        layoutParkingDataBenefits.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        layoutPaymentOptions.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        buttonExecuteExchange.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (!isVisible) {
            layoutPaymentOptionCreditcard.setVisibility(View.GONE);
        } else {
            layoutPaymentOptions.setVisibility(View.VISIBLE);
        }
    }

    private void updateViewParkingData(ParkingPaymentTicketModel res) {
        this.parkingPaymentTicketModel = res;

        textParkingDataValue.setText(res.getParkingValueFormated());
        // A null tax or discount shows a zero amount in reais instead of leaving the field empty.
        textParkingDataTax.setText(res.getTax() != null ? res.getTax() : "R$ 0,00");
        textParkingDataBenefits.setText(res.getDiscountsApplied() != null ? res.getDiscountsApplied() : "R$ 0,00");
        textParkingDataTotal.setText(res.getPaymentOption().getPriceFormatted());
        textPaymentTotal.setText(res.getValueFormated());
    }

    private void createAdapterAndAdapterOptionAvailable(ParkingPaymentTicketModel res) {
        List<AccreditedPaymentOptionModel> optionsSelected = res.getAccreditedOptionsSelected();
        List<AccreditedPaymentOptionModel> optionsAvailable = res.getAccreditedOptionsAvailable();

        // Strip currency symbol, separators and non-breaking spaces from the formatted value
        String valueClean = parkingPaymentTicketModel.getValue().replaceAll("[R$,.\u00A0]", "");

        if (!optionsSelected.isEmpty()) {
            // The true flag marks the list of options already chosen, and the false flag below
            // marks those still available. An empty list hides its header and list and drops its
            // adapter.
            adapter = new AccreditedPaymentOptionAdapter(optionsSelected, valueClean, true);
            recyclerPaymentOptionSelected.setAdapter(adapter);
            recyclerPaymentOptionSelected.setVisibility(View.VISIBLE);
            textPaymentOptionSelected.setVisibility(View.VISIBLE);
            textPlusCard.setVisibility(View.VISIBLE);
        } else {
            adapter = null;
            recyclerPaymentOptionSelected.setVisibility(View.GONE);
            textPaymentOptionSelected.setVisibility(View.GONE);
            textPlusCard.setVisibility(View.GONE);
        }

        if (!optionsAvailable.isEmpty()) {
            adapterOptionAvailable = new AccreditedPaymentOptionAdapter(optionsAvailable, valueClean, false);
            recyclerPaymentOptionAvailable.setAdapter(adapterOptionAvailable);
            recyclerPaymentOptionAvailable.setVisibility(View.VISIBLE);
            textPaymentOptionAvailable.setVisibility(View.VISIBLE);
        } else {
            adapterOptionAvailable = null;
            textPaymentOptionAvailable.setVisibility(View.GONE);
            recyclerPaymentOptionAvailable.setVisibility(View.GONE);
        }
        // The payment total row is shown after every response, even when both option lists are
        // empty.
        layoutPaymentTotal.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(AccreditedPaymentOptionCalcEvent event) {
        // Every request option whose type equals the event's type gets its isUsed flag set to the
        // event's available value. The full calculation then runs again with the updated request.
        for (ParkingPaymentTicketOptionItemRequestModel opt : parkingPaymentTicketRequestModel.getPaymentOption().getOptions()) {
            if (opt.getType().equals(event.getType())) {
                opt.setIsUsed(event.getAvailable());
            }
        }
        this.calculateParkingPaymentTicket();
    }

    /**
     * Any CommandEvent closes the page, whatever it carries, after leaving EventBus so no more
     * events arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CommandEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null loadingDialog means onCreate has finished. The keyboard is hidden and the
        // refresh guard reset, so a pull works again after returning.
        if (loadingDialog != null) {
            SoftKeyboardUtil.hideKeyboard(this);
            isInRefresh = false;
        }
        // Registers again on resume if an earlier path dropped registration, which also redelivers
        // the latest sticky events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back goes through backMainActivity so EventBus registration is dropped before the
        // activity finishes.
        this.backMainActivity(null);
    }

    /**
     * Leaves EventBus first and then finishes, the same steps the CommandEvent handler takes.
     */
    public void backMainActivity(View v) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.finish();
    }

}
