/*
 * Sends the two partner-registration calls as authenticated POST requests. The constructor obtains
 * a WynkQueueService once per service instance, and both methods reuse it. Each method wraps the
 * caller's model as the body, adds a JWT Authorization header and queues the request. Results
 * reach the caller only through the listener or error listener, never as return values.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.PartnerRegisterAddressModel;
import com.sybevo.wynk.model.PartnerRegisterClientModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PartnerRegisterClientService {
    public static final String URL = "/partneregister/getAddressCep";
    public static final String URL_REGISTER = "/partneregister/register";

    private WynkQueueService wynkQueueService;


    public PartnerRegisterClientService() {
        this.wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Posts the given address model to URL and asks for the reply to be parsed as
     * PartnerRegisterAddressModel, so one type serves as both request body and response.
     */
    public void getAddressCep(PartnerRegisterAddressModel partnerRegisterAddressModel, Response.Listener<PartnerRegisterAddressModel> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerRegisterAddressModel> request = new WynkRequest<>(Request.Method.POST, URL, partnerRegisterAddressModel, PartnerRegisterAddressModel.class, listener, errorListener);
        // The token is read when the request is built, so a token stored after this service was
        // constructed is still picked up; the header is set before the request is queued.
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Works the same way as getAddressCep, but posts to URL_REGISTER and uses
     * PartnerRegisterClientModel for both body and reply.
     */
    public void register(PartnerRegisterClientModel partnerRegisterClientModel, Response.Listener<PartnerRegisterClientModel> listener, Response.ErrorListener errorListener) {
        WynkRequest<PartnerRegisterClientModel> request = new WynkRequest<>(Request.Method.POST, URL_REGISTER, partnerRegisterClientModel, PartnerRegisterClientModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }
}
