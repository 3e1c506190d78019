/*
 * Sends authenticated POST requests for credit exchange, voucher exchange and payment-value
 * calculation to the backend through a WynkQueueService. Each public method builds one WynkRequest
 * from a path constant and a body model, adds a JWT Authorization header with the token read from
 * SharedPreferencesUtil at call time, and queues the request. Results arrive later on the
 * callbacks passed in. Exchange calls report through a WynkResponseCallback wrapping a
 * WynkResponse. The two calculation calls pass a response class with a Volley listener and error
 * listener.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CalcEsferaModel;
import com.sybevo.wynk.model.CalcLiveloModel;
import com.sybevo.wynk.model.ExchangeModel;
import com.sybevo.wynk.model.ExchangeProviderModel;
import com.sybevo.wynk.model.ExchangeVoucherModel;
import com.sybevo.wynk.model.VoucherNumeroModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.services.response.ExchangeResponse;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class CreditWynkService {

    public static final String REGISTER_EXCHANGE = "/credit/wynk-exchange";

    /**
     * CALC_LIVELO and CALC_ESFERA hold the same path, so both calculations hit one endpoint and
     * differ only in the body model sent and the class the reply is read into.
     */
    public static final String CALC_LIVELO = "/exchange/payment-value";

    public static final String CALC_ESFERA = "/exchange/payment-value";

    public static final String REGISTER_EXCHANGE_VOUCHER = "/credit/voucher/wynk-exchange";

    public static final String REGISTER_EXCHANGE_PROVIDER = "/credit/voucher/wynk-provider";

    public static final String REGISTER_EXCHANGE_VOUCHER_PRODUCT = "/credit/voucher-product/wynk-exchange";

    private WynkQueueService wynkQueueService;

    /**
     * The queue service is obtained with the application context through WynkApp.getInstance(), so
     * the app object must exist before a service is constructed.
     */
    public CreditWynkService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void exchangeWynk(ExchangeModel exchangeModel, WynkResponseCallback<WynkResponse<ExchangeResponse>> listener) {
        WynkRequest request = new WynkRequest(Request.Method.POST, REGISTER_EXCHANGE, exchangeModel, listener);
        // The token is fetched on every call rather than stored in the service, so a token saved
        // after construction is used by later requests.
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * The reply is read into CalcLiveloModel, the same type as the request body, and handed to
     * listener; failures go to errorListener.
     */
    public void calcLivelo(CalcLiveloModel calcLiveloModel, Response.Listener<CalcLiveloModel> listener, Response.ErrorListener errorListener) {
        WynkRequest request = new WynkRequest(Request.Method.POST, CALC_LIVELO, calcLiveloModel, CalcLiveloModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void calcEsfera(CalcEsferaModel calcEsferaModel, Response.Listener<CalcEsferaModel> listener, Response.ErrorListener errorListener) {
        WynkRequest request = new WynkRequest(Request.Method.POST, CALC_ESFERA, calcEsferaModel, CalcEsferaModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * On success the wrapped data is a VoucherNumeroModel array rather than the single
     * ExchangeResponse used by exchangeWynk.
     */
    public void exchangeVoucherWynk(ExchangeVoucherModel exchangeVoucherModel, WynkResponseCallback<WynkResponse<VoucherNumeroModel[]>> listener) {
        WynkRequest request = new WynkRequest(Request.Method.POST, REGISTER_EXCHANGE_VOUCHER, exchangeVoucherModel, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void exchangeProviderWynk(ExchangeProviderModel exchangeProviderModel, WynkResponseCallback<WynkResponse<ExchangeResponse>> listener) {
        WynkRequest request = new WynkRequest(Request.Method.POST, REGISTER_EXCHANGE_PROVIDER, exchangeProviderModel, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Takes the same ExchangeProviderModel as exchangeProviderWynk but posts it to the
     * voucher-product path and expects a plain String as the wrapped data.
     */
    public void exchangeProductWynk(ExchangeProviderModel exchangeProviderModel, WynkResponseCallback<WynkResponse<String>> listener) {
        WynkRequest request = new WynkRequest(Request.Method.POST, REGISTER_EXCHANGE_VOUCHER_PRODUCT, exchangeProviderModel, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }



}
