/*
 * Reads referral settings and posts referral contacts, each as a WynkRequest carrying the stored
 * "JWT" token and queued on a service obtained from the application context. Results come back
 * only through the supplied listeners.
 */
package com.sybevo.wynk.services.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.IndicationModel;
import com.sybevo.wynk.model.IndicationSettingsModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class IndicationService {

    private WynkQueueService wynkQueueService;


    /**
     * Takes the queue from WynkApp's application context.
     */
    public IndicationService(Context context) {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public static final String INDICATION_SETTINGS = "/indicationsettings";

    /**
     * Sends a GET with no body, and the reply is parsed into a single IndicationSettingsModel.
     */
    public void indicationSettings(Response.Listener<IndicationSettingsModel> listenerIndicationSettingsModel,
                        Response.ErrorListener errorListener) {
        WynkRequest wynkRequest =
                new WynkRequest<IndicationSettingsModel>(Request.Method.GET, INDICATION_SETTINGS,
                        IndicationSettingsModel.class, listenerIndicationSettingsModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String REGISTER_INDICATION = "/account/indicate-contacts";

    /**
     * Posts the IndicationModel as the request body and hands the reply to listenerString as a
     * String.
     */
    public void indication(IndicationModel indicationModel,
            Response.Listener<String> listenerString,
                         Response.ErrorListener errorListener) {
        WynkRequest wynkRequest =
                new WynkRequest<String>(Request.Method.POST, REGISTER_INDICATION,
                        indicationModel, String.class, listenerString,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
