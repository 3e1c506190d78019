/*
 * Sends user feedback as a POST of a FeedBackModel with the stored JWT. The reply is read as a
 * String and delivered to Volley listeners.
 */
package com.sybevo.wynk.services.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.FeedBackModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class FeedbackService {

    public static final String BASE_URL       = "/feedback/register";
    private WynkQueueService wynkQueueService;

    /**
     * The queue is taken from the WynkApp application context.
     */
    public FeedbackService(final Context context){

        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    }

    /**
     * Uses the listener form of WynkRequest with String.class as the reply type. Success goes to
     * successListener and any failure to errorListener.
     */
    public void register(final FeedBackModel feedBackModel, final Response.Listener<String> successListener
            , final Response.ErrorListener errorListener){
        WynkRequest<String> request = new WynkRequest<>(Request.Method.POST
                , BASE_URL
                , feedBackModel
                , String.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

}
