/*
 * Posts confirmation data to two endpoints, one per model type. Each request carries the JWT read
 * at call time and reports through a WynkResponseCallback whose WynkResponse wraps a String.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ConfirmCvvModel;
import com.sybevo.wynk.model.ConfirmTokenModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class GenericService {

    public static final String CONFIRM_TOKEN       = "/generic/confirm/token";
    public static final String CONFIRM_CVV         = "/generic/confirm/cvv";

    private WynkQueueService wynkQueueService;

    /**
     * WynkApp.getInstance() must be non-null here, or building the queue throws.
     */
    public GenericService(){
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * POST of the token model to CONFIRM_TOKEN. The reply arrives only through responseCallback.
     */
    public void confirmToken(final ConfirmTokenModel confirmTokenModel, final WynkResponseCallback<WynkResponse<String>> responseCallback){

        WynkRequest<String> req = new WynkRequest<>(Request.Method.POST
                , CONFIRM_TOKEN
                , confirmTokenModel
                , responseCallback);
        req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);

    }

    /**
     * Same shape as confirmToken, but it posts the CVV model to CONFIRM_CVV.
     */
    public void confirmCvv(final ConfirmCvvModel confirmCvvModel, final WynkResponseCallback<WynkResponse<String>> responseCallback){

        WynkRequest<String> req = new WynkRequest<>(Request.Method.POST
                , CONFIRM_CVV
                , confirmCvvModel
                , responseCallback);
        req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);

    }

}
