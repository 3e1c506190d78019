/*
 * Wraps the voucher endpoints in authenticated requests. Calls go through a WynkQueueService taken
 * once in the constructor. Each method fills a placeholder in its path where needed, attaches a
 * JWT Authorization header from the stored token and queues the request. Replies arrive only
 * through the listener or error listener.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerVoucherModel;
import com.sybevo.wynk.model.VoucherNumeroModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PartnerVoucherService {
    /**
     * Two placeholder styles are in use: ":partner" and ":id" in most paths, "[hash]" in GET. Each
     * method replaces the matching token literally.
     */
    public static final String URL = "/vouchers/:partner";
    public static final String GET = "/user/voucher/[hash]";
    public static final String URL_VOUCHERS = "/user/vouchers/:partner";
    public static final String URL_VOUCHERS_USED = "/user/vouchers/used/:partner";
    public static final String URL_VISUALIZED = "/user/vouchers/visualized";
    public static final String URL_VOUCHERS_UPDATE_USED = "/user/vouchers/update/used/:id";

    private WynkQueueService wynkQueueService;


    public PartnerVoucherService() {
        this.wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * GET with a null body to "/vouchers/<partnerHash>", parsed as an array of
     * PartnerVoucherModel.
     */
    public void getVouchers(String partnerHash, Response.Listener<PartnerVoucherModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerVoucherModel[]> request = new WynkRequest<>(Request.Method.GET, URL.replace(":partner", partnerHash), null, PartnerVoucherModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * getMyVouchers and getMyVouchersUsed differ only in path. Each gets the VoucherNumeroModel
     * array for the given partner hash, so "abc" requests "/user/vouchers/abc" or
     * "/user/vouchers/used/abc".
     */
    public void getMyVouchers(String partnerHash, Response.Listener<VoucherNumeroModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<VoucherNumeroModel[]> request = new WynkRequest<>(Request.Method.GET, URL_VOUCHERS.replace(":partner", partnerHash),  null, VoucherNumeroModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void getMyVouchersUsed(String partnerHash, Response.Listener<VoucherNumeroModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<VoucherNumeroModel[]> request = new WynkRequest<>(Request.Method.GET, URL_VOUCHERS_USED.replace(":partner", partnerHash), null, VoucherNumeroModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Fetches a single voucher by putting voucherHash into the "[hash]" slot of GET.
     */
    public void get(String voucherHash, Response.Listener<VoucherNumeroModel> listener, Response.ErrorListener errorListener) {
        WynkRequest<VoucherNumeroModel> request = new WynkRequest<>(Request.Method.GET, GET.replace("[hash]", voucherHash),  null, VoucherNumeroModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * A PUT with no body; the voucher is named only by the id in the path, so id 42 gives
     * "/user/vouchers/update/used/42". A null id throws NullPointerException at toString before
     * the request is built.
     */
    public void updateVoucherUsed(Integer id, Response.Listener<VoucherNumeroModel> listener, Response.ErrorListener errorListener) {
        WynkRequest<VoucherNumeroModel> request = new WynkRequest<>(Request.Method.PUT, URL_VOUCHERS_UPDATE_USED.replace(":id", id.toString()),  null, VoucherNumeroModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Posts the whole PartnerModel as the body and asks for the reply as a String rather than a
     * model.
     */
    public void visualized(PartnerModel partner, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        WynkRequest<String> request = new WynkRequest<>(Request.Method.POST, URL_VISUALIZED, partner,  String.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

}
