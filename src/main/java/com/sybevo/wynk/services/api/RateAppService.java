/*
 * Sends an app rating to one of three endpoints, and each method stamps the matching numeric
 * option onto the rating model before posting it. Callers pass only the model: every request
 * shares the two listener fields of this instance, so nothing is reported back to the caller. Each
 * request carries a JWT Authorization header built from the stored token at call time.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.AppRateModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class RateAppService {
    public static final String APP_RATE_POSITIVE = "/rate/positive";
    public static final String APP_RATE_NEGATIVE = "/rate/negative";
    public static final String APP_RATE_NEUTRAL = "/rate/neutral";

    /**
     * The option codes sent in the body are 1 for positive, -1 for negative and 0 for neutral,
     * each paired with its own endpoint path.
     */
    public static final Integer POSITIVE = 1;
    public static final Integer NEGATIVE = -1;
    public static final Integer NEUTRAL = 0;

    /**
     * A single listener instance is reused by all three send methods, as is the error listener
     * below.
     */
    private final Response.Listener<AppRateModel> onSuccess = new Response.Listener<AppRateModel>() {
        @Override
        public void onResponse(AppRateModel response) {

        }
    };
    private final Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

        }
    };
    private WynkQueueService wynkQueueService;

    public RateAppService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void sendPositiveOption(AppRateModel rate) {
        // The option is set on the caller's own model, so after this call the object passed in
        // holds POSITIVE.
        rate.setOption(POSITIVE);
        WynkRequest<AppRateModel> request = new WynkRequest<>(
                Request.Method.POST,
                APP_RATE_POSITIVE,
                rate,
                AppRateModel.class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void sendNegativeOption(AppRateModel rate) {
        // The object passed in is left holding NEGATIVE after the call.
        rate.setOption(NEGATIVE);
        WynkRequest<AppRateModel> request = new WynkRequest<>(
                Request.Method.POST,
                APP_RATE_NEGATIVE,
                rate,
                AppRateModel.class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void sendNeutralOption(AppRateModel rate) {
        // The object passed in is left holding NEUTRAL after the call.
        rate.setOption(NEUTRAL);
        WynkRequest<AppRateModel> request = new WynkRequest<>(
                Request.Method.POST,
                APP_RATE_NEUTRAL,
                rate,
                AppRateModel.class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
}
