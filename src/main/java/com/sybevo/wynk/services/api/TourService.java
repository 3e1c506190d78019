/*
 * Fetches tour content in two ways: a tour for a group and hash, sent with a JWT Authorization
 * header, and a welcome tour keyed by the device's Firebase Cloud Messaging token. The welcome
 * tour takes two stages. getWelcomeTour asks FirebaseMessaging for the token asynchronously, and
 * only the completion callback calls setfcm, which builds and queues that request without an
 * Authorization header.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.model.WelcomeTourModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import org.apache.commons.lang3.StringUtils;

public class TourService {
    public static final String GET_TOUR = "/tour/[:group]/[:hash]";
    public static final String GET_CONDITIONAL_WELCOME_TOUR = "/welcome-tour/[:fmcId]";
    private WynkQueueService wynkQueueService;

    {
        wynkQueueService = WynkQueueService
                .getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getByGroup(String grupo, String hash, Response.Listener<TourModel> listener,
                           Response.ErrorListener errorListener) {
        // A blank or null hash becomes "0", so group "home" with an empty hash gives
        // "/tour/home/0"; grupo must be non-null for the replace below.
        hash = StringUtils.isNotBlank(hash) ? hash : "0";
        String url = GET_TOUR.replace("[:group]", grupo).replace("[:hash]", hash);

        WynkRequest<TourModel> tourRequest = new WynkRequest(
                Request.Method.GET, url, null, TourModel.class, listener, errorListener
        );
        tourRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(tourRequest);
    }

    public void getWelcomeTour(final Response.Listener<WelcomeTourModel[]> listener,
                               final Response.ErrorListener errorListener) {
        // getWelcomeTour returns before any request exists; the listener or errorListener fires
        // only after the token task completes and the queued request finishes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed token task and a blank token both lead to the fixed segment
                        // "fcm-empty", so a welcome-tour request is queued in every outcome of the
                        // task.
                        if (!task.isSuccessful()) {
                            setfcm("fcm-empty", listener, errorListener);
                            return;
                        }
                        String token = task.getResult();
                        if (StringUtils.isBlank(token)) {
                            setfcm("fcm-empty", listener, errorListener);
                        } else {
                            setfcm(token, listener, errorListener);
                        }
                    }
                }
        );
    }

    private void setfcm(String fcm, Response.Listener<WelcomeTourModel[]> listener,
                        Response.ErrorListener errorListener) {
        // Example: token "t1" gives "/welcome-tour/t1".
        String url = GET_CONDITIONAL_WELCOME_TOUR.replace("[:fmcId]", fcm);

        WynkRequest<WelcomeTourModel[]> tourRequest = new WynkRequest(
                Request.Method.GET, url, null, WelcomeTourModel[].class, listener, errorListener
        );
        wynkQueueService.addToRequestQueue(tourRequest);
    }
}
