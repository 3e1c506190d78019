/*
 * Wraps the exchange, credit, lottery, transfer and parking endpoints as methods that each build
 * one authenticated WynkRequest and enqueue it on the shared queue service. Two reply styles
 * appear. Calculation and lookup methods take a Volley listener, an error listener and a class to
 * parse the reply into. Confirmation and action methods take a WynkResponseCallback whose type
 * parameter wraps the expected payload in a WynkResponse. Several calculations return the same
 * model type their confirmation accepts, so a calculated model can be passed straight on; the code
 * itself enforces no order between calls.
 */
package com.sybevo.wynk.services.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CalcBuyWynksModel;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CustomerModel;
import com.sybevo.wynk.model.ExecTransferModel;
import com.sybevo.wynk.model.FindCustomerModel;
import com.sybevo.wynk.model.LotteryExchangeModel;
import com.sybevo.wynk.model.ParkingCalcExchangeModel;
import com.sybevo.wynk.model.ParkingFindTicketModel;
import com.sybevo.wynk.model.ParkingModel;
import com.sybevo.wynk.model.ParkingPaymentRequestModelV2;
import com.sybevo.wynk.model.ParkingPaymentTicketModel;
import com.sybevo.wynk.model.ParkingPaymentTicketRequestModel;
import com.sybevo.wynk.model.PartnerAccreditedModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PartnerExchangeService {
    /**
     * listParkings fetches this path with GET and parses the reply as an array of
     * PartnerAccreditedModel.
     */
    public static final String LIST_PARKING = "/partner/parking";
    /**
     * Both markers are filled, ticket first: ticket "123" and idGaragem "7" give
     * "/exchange/parking/find-ticket/123/7".
     */
    public static final String FIND_TICKET = "/exchange/parking/find-ticket/[ticket]/[idGaragem]";
    public static final String CALC_BUY_WYNKS = "/exchange/buy-wynks-calc/payment-value";

    /**
     * Only "[ticket]" is filled here. The partner variant below has no marker and sends its data
     * in a POST body instead.
     */
    public static final String ACTION_FIND_TICKET = "/exchange/action-find-ticket/[ticket]";
    public static final String ACTION_FIND_TICKET_PARTNER = "/exchange/action-find-ticket/";
    public static final String ACTION_BUY_WYNKS = "/exchange/action-buy-wynks";
    public static final String EXCHANGE_PARKING = "/exchange/parking-calc/payment-value";
    /**
     * exchangeActionFindTicketOptions posts to this path with a ParkingPaymentTicketRequestModel
     * body.
     */
    public static final String EXCHANGE_PARKING_2 = "/exchange/action-find-ticket-options";
    public static final String CONFIRM_EXCHANGE_PARKING = "/credit/wynk-exchange-payment-parking";
    public static final String CONFIRM_EXCHANGE_PRODUCT = "/credit/voucher-product/wynk-exchange-payment";
    public static final String CONFIRM_EXCHANGE_TRANSFER = "/exchange/transfer/confirm";
    public static final String CONFIRM_EXCHANGE_LOTTERY = "/lottery/wynk-resgate";


    public static final String CALC_PURCHASE_WYNK = "/exchange/purchase-wynk/calc/payment";
    public static final String PURCHASE_WYNK = "/credit/purchase-wynk/payment";
    public static final String CONFIRM_BUY_WYNKS = "/credit/wynk-exchange-payment-buy-wynks";

    public static final String EXCHANGE_DEAL_DISCOUNT = "/exchange/deal/discount/calc/payment";
    public static final String CONFIRM_EXCHANGE_DEAL_DISCOUNT = "/credit/wynk-exchange-payment-deal-discount";
    public static final String CONFIRM_EXCHANGE_PARKING_V2 = "/credit/v2/wynk-exchange-payment-parking";


    /**
     * EXCHANGE_LIVELO and EXCHANGE_ESFERA hold the same path, as do CONFIRM_EXCHANGE_LIVELO and
     * CONFIRM_EXCHANGE_ESFERA. The Livelo and Esfera methods therefore reach the same endpoints
     * and differ only in the model contents the caller sends.
     */
    public static final String EXCHANGE_LIVELO = "/exchange/payment-value";
    public static final String CONFIRM_EXCHANGE_LIVELO = "/credit/wynk-exchange-payment";
    public static final String CONFIRM_EXCHANGE_GIFT_CARD = "/exchange/gift-card/exchange";
    public static final String CONFIRM_EXCHANGE_ESFERA = "/credit/wynk-exchange-payment";
    public static final String EXCHANGE_ESFERA = "/exchange/payment-value";
    public static final String EXCHANGE_CELULAR = "/exchange/product/payment-value";
    public static final String CONFIRM_EXCHANGE_CELULAR = "/credit/voucher/wynk-provider-payment";
    /**
     * Used by both confirmExchangeCinema and creditVoucherWynkExchangePayment. They post the same
     * body type and differ only in how the callback payload is typed.
     */
    public static final String CONFIRM_EXCHANGE_CINEMA_UBER = "/credit/voucher/wynk-exchange-payment";
    public static final String EXCHANGE_CINEMA_UBER = "/exchange/voucher/payment-value";
    public static final String EXCHANGE_PRODUCT = "/exchange/voucher-product/payment-value";

    public static final String FIND_CUSTOMER = "/exchange/transfer/finduser";


    /**
     * Assigned in either constructor and used by every request method. No method replaces it.
     */
    private WynkQueueService wynkQueueService;

    /**
     * WynkApp's instance must already exist, because its application context is read here.
     */
    public PartnerExchangeService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    }

    /**
     * The caller chooses which context is handed to getNewInstance, instead of the application
     * context used by the no-argument constructor.
     */
    public PartnerExchangeService(Context context) {
        wynkQueueService = WynkQueueService.getNewInstance(context);

    }


    /**
     * The reply is parsed into a CalcExchangeModel, the same type confirmExchangeLivelo posts as
     * its body.
     */
    public void calcExchangeLivelo(CalcExchangeModel calcExchangeModel, Response.Listener<CalcExchangeModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<CalcExchangeModel>(
                Request.Method.POST,
                EXCHANGE_LIVELO,
                calcExchangeModel,
                CalcExchangeModel.class,
                listener,
                errorListener
        );
        // The token is read when the method runs, and the header is added before enqueueing so it
        // is present when the request is sent.
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }


    public void calcExchangeEsfera(CalcExchangeModel calcExchangeModel, Response.Listener<CalcExchangeModel> listener, Response.ErrorListener errorListener) {
        // Identical in method, path, body type and reply type to the request calcExchangeLivelo
        // builds.
        WynkRequest wynkRequest = new WynkRequest<CalcExchangeModel>(
                Request.Method.POST,
                EXCHANGE_ESFERA,
                calcExchangeModel,
                CalcExchangeModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }


    public void calcExchangeCelular(CalcExchangeModel calcExchangeModel, Response.Listener<CalcExchangeModel> listener, Response.ErrorListener errorListener) {
        // Posts to the product payment-value path, which is distinct from the voucher-product path
        // calcExchangeProduct uses.
        WynkRequest wynkRequest = new WynkRequest<CalcExchangeModel>(
                Request.Method.POST,
                EXCHANGE_CELULAR,
                calcExchangeModel,
                CalcExchangeModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Calculates against the voucher-product path. confirmExchangeProduct posts to the matching
     * voucher-product confirmation path.
     */
    public void calcExchangeProduct(CalcExchangeModel calcExchangeModel, Response.Listener<CalcExchangeModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<CalcExchangeModel>(
                Request.Method.POST,
                EXCHANGE_PRODUCT,
                calcExchangeModel,
                CalcExchangeModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Calculates against the voucher payment-value path. confirmExchangeCinema posts to the
     * matching voucher confirmation path.
     */
    public void calcExchangeCinema(CalcExchangeModel calcExchangeModel, Response.Listener<CalcExchangeModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<CalcExchangeModel>(
                Request.Method.POST,
                EXCHANGE_CINEMA_UBER,
                calcExchangeModel,
                CalcExchangeModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The reply type matches the body that confirmPurchaseWynk posts to the purchase payment path.
     */
    public void calcPurchaseWynk(CalcExchangeModel calcExchangeModel, Response.Listener<CalcExchangeModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<CalcExchangeModel>(
                Request.Method.POST,
                CALC_PURCHASE_WYNK,
                calcExchangeModel,
                CalcExchangeModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The body is a CalcExchangeModel. The reply arrives as a WynkResponse<String>.
     */
    public void confirmPurchaseWynk(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<String>> callback) {

        // Uses the four-argument form, which takes a callback in place of a reply class and two
        // listeners. The generic parameter states the String payload type.
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.POST,
                PURCHASE_WYNK,
                calcExchangeModel,
                callback
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The only method here that posts a LotteryExchangeModel. The callback payload is left untyped
     * with a wildcard.
     */
    public void confirmExchangeLottery(LotteryExchangeModel lotteryExchangeModel, WynkResponseCallback<WynkResponse<?>> callback) {

        WynkRequest wynkRequest = new WynkRequest<WynkResponse<?>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_LOTTERY,
                lotteryExchangeModel,
                callback
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }


    public void confirmExchangeLivelo(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<CalcExchangeModel>> listener) {

        // Posts to the same path with the same types as confirmExchangeEsfera, so both methods
        // build identical requests for the same model.
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<CalcExchangeModel>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_LIVELO,
                calcExchangeModel,
                listener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

// Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void confirmExchangeEsfera(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<CalcExchangeModel>> listener) {

        WynkRequest wynkRequest = new WynkRequest<WynkResponse<CalcExchangeModel>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_ESFERA,
                calcExchangeModel,
                listener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

// Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void confirmExchangeCinema(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<CalcExchangeModel>> listener) {

        // Here the callback payload inside WynkResponse is declared as CalcExchangeModel.
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<CalcExchangeModel>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_CINEMA_UBER,
                calcExchangeModel,
                listener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

// Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Builds the same POST to the same path as confirmExchangeCinema. Only the callback payload
     * type differs, here a wildcard.
     */
    public void creditVoucherWynkExchangePayment(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<?>> listener) {

        WynkRequest wynkRequest = new WynkRequest<WynkResponse<?>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_CINEMA_UBER,
                calcExchangeModel,
                listener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

// Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }


    /**
     * Posts a CalcExchangeModel to the voucher provider path, not the voucher exchange path used
     * by confirmExchangeCinema.
     */
    public void confirmExchangeCelular(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<?>> listener) {

        WynkRequest wynkRequest = new WynkRequest<WynkResponse<?>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_CELULAR,
                calcExchangeModel,
                listener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

// Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Confirmation for the voucher-product flow that calcExchangeProduct calculates against. The
     * payload type is a wildcard.
     */
    public void confirmExchangeProduct(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<?>> listener) {

        WynkRequest wynkRequest = new WynkRequest<WynkResponse<?>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_PRODUCT,
                calcExchangeModel,
                listener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

// Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Uses the constructor form without a body argument, as findTicket does, and parses the reply
     * as an array.
     */
    public void listParkings(final Response.Listener<PartnerAccreditedModel[]> listener,
                             final Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<PartnerAccreditedModel[]>(
                Request.Method.GET,
                LIST_PARKING,
                PartnerAccreditedModel[].class,
                listener,
                errorListener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Neither argument is encoded before it goes into the path. A null value makes String.replace
     * throw NullPointerException before any request is built.
     */
    public void findTicket(String ticket,
                           String idGaragem,
                           final Response.Listener<ParkingModel> listener,
                           final Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<ParkingModel>(
                Request.Method.GET,
                FIND_TICKET.replace("[ticket]", ticket).replace("[idGaragem]", idGaragem),
                ParkingModel.class,
                listener,
                errorListener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void actionFindTicket(String ticket,
                                 final WynkResponseCallback<WynkResponse<String>> callback) {
        // A GET built with the callback form and a null body, so the result arrives wrapped in
        // WynkResponse<String> rather than through listeners.
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.GET,
                ACTION_FIND_TICKET.replace("[ticket]", ticket),
                null,
                callback
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Posts parkingFindTicketModel to a fixed path ending in a slash, whereas actionFindTicket
     * puts the ticket in the path itself.
     */
    public void actionFindTicketPartner(ParkingFindTicketModel parkingFindTicketModel,
                                        WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.POST,
                ACTION_FIND_TICKET_PARTNER,
                parkingFindTicketModel,
                callback);

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void actionBuyWynks(final WynkResponseCallback<WynkResponse<String>> callback) {
        // Takes no input: a GET with a null body whose String payload reaches the callback.
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.GET,
                ACTION_BUY_WYNKS,
                null,
                callback
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The returned ParkingCalcExchangeModel has the body type that confirmExchangeParking posts.
     */
    public void parkingCalcExchangeProduct(ParkingCalcExchangeModel parkingCalcExchangeModel, Response.Listener<ParkingCalcExchangeModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<ParkingCalcExchangeModel>(
                Request.Method.POST,
                EXCHANGE_PARKING,
                parkingCalcExchangeModel,
                ParkingCalcExchangeModel.class,
                listener,
                errorListener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The request and reply types differ: a ParkingPaymentTicketRequestModel goes out and a
     * ParkingPaymentTicketModel comes back.
     */
    public void exchangeActionFindTicketOptions(ParkingPaymentTicketRequestModel parkingPaymentTicketRequestModel, Response.Listener<ParkingPaymentTicketModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<ParkingPaymentTicketModel>(
                Request.Method.POST,
                EXCHANGE_PARKING_2,
                parkingPaymentTicketRequestModel,
                ParkingPaymentTicketModel.class,
                listener,
                errorListener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Posts to the v2 parking confirmation path with a ParkingPaymentRequestModelV2 body. Both the
     * path and the body type are separate from those of confirmExchangeParking.
     */
    public void confirmExchangeParkingV2(ParkingPaymentRequestModelV2 parkingPaymentRequestModelV2, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_PARKING_V2,
                parkingPaymentRequestModelV2,
                callback
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The reply has the body type confirmBuyWynks takes, so the calculated model can be posted to
     * it directly.
     */
    public void buyWynksCalcProduct(CalcBuyWynksModel calcBuyWynksModel, Response.Listener<CalcBuyWynksModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<CalcBuyWynksModel>(
                Request.Method.POST,
                CALC_BUY_WYNKS,
                calcBuyWynksModel,
                CalcBuyWynksModel.class,
                listener,
                errorListener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Takes and returns a CalcExchangeModel, the same type confirmExchangeDealDiscount accepts.
     */
    public void dealDiscountCalcExchangeProduct(CalcExchangeModel calcExchangeModel, Response.Listener<CalcExchangeModel> listener, Response.ErrorListener errorListener) {
        // Reports through the listener pair, while confirmExchangeDealDiscount reports through a
        // WynkResponseCallback with an untyped payload.
        WynkRequest wynkRequest = new WynkRequest<CalcExchangeModel>(
                Request.Method.POST,
                EXCHANGE_DEAL_DISCOUNT,
                calcExchangeModel,
                CalcExchangeModel.class,
                listener,
                errorListener
        );

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Posts to the original parking confirmation path under /credit. The callback payload is
     * declared as String.
     */
    public void confirmExchangeParking(ParkingCalcExchangeModel parkingCalcExchangeModel, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_PARKING,
                parkingCalcExchangeModel,
                callback
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Confirms under /credit, while the matching calculation in buyWynksCalcProduct went to the
     * /exchange path CALC_BUY_WYNKS.
     */
    public void confirmBuyWynks(CalcBuyWynksModel calcBuyWynksModel, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.POST,
                CONFIRM_BUY_WYNKS,
                calcBuyWynksModel,
                callback
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Of the methods that post a CalcExchangeModel for confirmation, this is the only one whose
     * path sits under /exchange rather than /credit.
     */
    public void confirmExchangeGiftCard(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(
                Request.Method.POST,
                CONFIRM_EXCHANGE_GIFT_CARD,
                calcExchangeModel,
                callback);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }


    public void confirmExchangeDealDiscount(CalcExchangeModel calcExchangeModel, WynkResponseCallback<WynkResponse<?>> callback) {
        // Posts to the deal-discount confirmation path under /credit. The callback receives an
        // untyped payload.
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<?>>(Request.Method.POST,
                CONFIRM_EXCHANGE_DEAL_DISCOUNT,
                calcExchangeModel,
                callback);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void confirmExchangeTransfer(ExecTransferModel execTransferModel, WynkResponseCallback<WynkResponse<String>> callback) {
        // Posts the ExecTransferModel to the transfer confirmation path. The callback payload is
        // declared as String.
        WynkRequest wynkRequest = new WynkRequest<WynkResponse<String>>(Request.Method.POST,
                CONFIRM_EXCHANGE_TRANSFER,
                execTransferModel,
                callback);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);    }

    /**
     * A POST used as a lookup: the FindCustomerModel body carries the search, and the reply is
     * parsed as an array of CustomerModel.
     */
    public void searchCustomerByNameOrCpf(FindCustomerModel findCustomerModel, Response.Listener<CustomerModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<CustomerModel[]>(Request.Method.POST,
                FIND_CUSTOMER,
                findCustomerModel,
                CustomerModel[].class,
                listener,
                errorListener);

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
