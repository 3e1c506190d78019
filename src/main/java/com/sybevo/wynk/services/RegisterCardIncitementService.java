/*
 * Sends two authenticated GET requests for card data through a queue service that is built once
 * per instance from the application context. Each call wraps a relative path in a WynkRequest,
 * adds an Authorization header, and enqueues the request. Results arrive asynchronously through
 * the supplied listeners or callback.
 */
package com.sybevo.wynk.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CardIncitementModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class RegisterCardIncitementService {

    private static final String CARD_INFO = "/card/info";
    private static final String CARD_INFO_ACTION = "/card/info/action";

    private WynkQueueService wynkQueueService;


    public RegisterCardIncitementService() {
        this.wynkQueueService =  WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getCardInfos(Response.Listener<CardIncitementModel> listener,Response.ErrorListener errorListener) {
        WynkRequest<CardIncitementModel> wynkRequest = new WynkRequest<>(Request.Method.GET,CARD_INFO,null,CardIncitementModel.class,listener,errorListener);
        // The token is read from shared preferences on each call, not cached, so a token saved
        // after this service was built is still sent.
        wynkRequest.addHeader("Authorization","JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);

    }

    /**
     * Unlike getCardInfos, this passes no class argument; the callback's declared type describes
     * the response.
     */
    public void getCardInfoAction(WynkResponseCallback<WynkResponse<String>> response) {
        WynkRequest<WynkResponse<String>> wynkRequest = new WynkRequest<>(Request.Method.GET,CARD_INFO_ACTION,null,response);
        wynkRequest.addHeader("Authorization","JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }


}
