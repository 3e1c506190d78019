/*
 * Wraps the partner endpoints in asynchronous requests that share one WynkQueueService, taken once
 * in the constructor. Every method builds a WynkRequest, adds an Authorization header of "JWT "
 * plus the stored token and queues it. Results arrive only through the supplied callbacks. Most
 * methods follow one of three shapes. GET list calls pass a null body, GET-by-key calls fill a
 * placeholder in the path, and POST calls build a throwaway model that carries the filter values.
 * listCalculated differs because it reports through a WynkResponseCallback instead of a listener
 * pair.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PartnerService {
    public static final String URL = "/partner";
    public static final String URL_SALE = "/partner/sale";
    /**
     * The bracketed tokens in these paths are literal text that the methods substitute with
     * String.replace before the request is built.
     */
    public static final String GET_BY_CODE = "/partner/[hash]";
    public static final String GET_BY_ID_HASH = "/partner/id/[hash]";
    public static final String PARTNER_LIST_CALCULATED = "/partner/payment_installment/list_calculated";
    public static final String PARTNER_SELECT_TYPE = "/partner/select/[type]";
    public static final String PARTNER_SELECT_BY_INTEGRATION_TYPE = "/partner/selectByIntegrationType";
    public static final String PARTNER_VOUCHER = "/partner/voucher";

    private WynkQueueService wynkQueueService;

    public PartnerService() {
        this.wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Plain GET with a null body; the reply is parsed as an array of PartnerModel. getPartnersSale
     * and getPartnesVoucher differ only in the path they request.
     */
    public void getPartnes(Response.Listener<PartnerModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerModel[]> request = new WynkRequest<>(Request.Method.GET, URL, null, PartnerModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }


    public void getPartnersSale(Response.Listener<PartnerModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerModel[]> request = new WynkRequest<>(Request.Method.GET, URL_SALE, null, PartnerModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void getPartnesVoucher(Response.Listener<PartnerModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerModel[]> request = new WynkRequest<>(Request.Method.GET, PARTNER_VOUCHER, null, PartnerModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }


    /**
     * Builds the path by replacing "[hash]" with the given value, so "abc" gives "/partner/abc".
     * This uses the WynkRequest constructor that takes no body argument. A null partnerHash makes
     * String.replace throw before anything is queued.
     */
    public void get(String partnerHash, Response.Listener<PartnerModel> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerModel> request = new WynkRequest<>(Request.Method.GET, GET_BY_CODE.replace("[hash]", partnerHash), PartnerModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Same as get, but the hash goes into the "/partner/id/[hash]" path.
     */
    public void getById(String id_hash, Response.Listener<PartnerModel> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerModel> request = new WynkRequest<>(Request.Method.GET, GET_BY_ID_HASH.replace("[hash]", id_hash), PartnerModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Sends a POST whose body carries the partner's id_hash and the amount. For example, a partner
     * with id_hash "abc" and an amount of 150.0 sends hash "abc" with amount 150.0. The caller
     * receives the PaymentInstallmentModel array wrapped in a WynkResponse. A null partnerModel
     * throws NullPointerException here, before a request exists.
     */
    public void listCalculated(PartnerModel partnerModel, double amount,  WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>> responseCallback) {

        PaymentInstallmentModel paymentInstallmentModel = new PaymentInstallmentModel();
        paymentInstallmentModel.setHash(partnerModel.getId_hash());
        paymentInstallmentModel.setAmount(amount);
        WynkRequest<PaymentInstallmentModel[]> request = new WynkRequest<>(Request.Method.POST, PARTNER_LIST_CALCULATED, paymentInstallmentModel, responseCallback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void getPartnerSelectType(String type, boolean exclusivesAcquirer, Response.Listener<PartnerModel[]> responseCallback, Response.ErrorListener errorListener) {

        // A fresh PartnerModel is used only as a filter body. Any field not set here keeps
        // whatever default PartnerModel gives it.
        PartnerModel partnerModel = new PartnerModel();
        partnerModel.setExclusive(exclusivesAcquirer);

        // The type string is placed into the path, so type "2" posts to "/partner/select/2". The
        // reply is an array of PartnerModel.
        WynkRequest<PartnerModel[]> request = new WynkRequest<>(Request.Method.POST, PARTNER_SELECT_TYPE.replace("[type]", type), partnerModel, PartnerModel[].class, responseCallback, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Overload of getPartnerSelectType that also sends the saleEnabled flag in the filter body. It
     * uses the same path and reply type.
     */
    public void getPartnerSelectType(String type, boolean exclusivesAcquirer, boolean saleEnabled, Response.Listener<PartnerModel[]> responseCallback, Response.ErrorListener errorListener) {

        PartnerModel partnerModel = new PartnerModel();
        partnerModel.setExclusive(exclusivesAcquirer);
        partnerModel.setSaleEnabled(saleEnabled);

        WynkRequest<PartnerModel[]> request = new WynkRequest<>(Request.Method.POST, PARTNER_SELECT_TYPE.replace("[type]", type), partnerModel, PartnerModel[].class, responseCallback, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Sends the integration type in the POST body rather than the path, so
     * PARTNER_SELECT_BY_INTEGRATION_TYPE needs no substitution.
     */
    public void postSelectByIntegrationType(String integrationType, Response.Listener<PartnerModel[]> responseCallback, Response.ErrorListener errorListener) {

        PartnerModel partnerModel = new PartnerModel();
        partnerModel.setIntegrationType(integrationType);

        WynkRequest<PartnerModel[]> request = new WynkRequest<>(Request.Method.POST, PARTNER_SELECT_BY_INTEGRATION_TYPE, partnerModel, PartnerModel[].class, responseCallback, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }
}
