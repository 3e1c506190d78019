/*
 * Queues GET requests for server settings without any Authorization header. One request looks up a
 * single SettingsModel by a key sent in a "key" request header, and the other fetches the array of
 * banner settings from the ads path. Results reach the caller's Volley listeners.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;

public class SettingsService {

    public static final String SMS_SENDER = "/settings/getByKey";
    public static final String SETTINGS_BANNER = "/settings/ads";
    private WynkQueueService wynkQueueService;

    {
        wynkQueueService = WynkQueueService
                .getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getSettings(String key, Response.Listener<SettingsModel> listener,
                            Response.ErrorListener errorListener) {
        WynkRequest<SettingsModel> getRequest = new WynkRequest(
                Request.Method.GET,
                SMS_SENDER,
                null,
                SettingsModel.class,
                listener,
                errorListener
        );
        // The lookup key travels as a header rather than in the path, and it is the only header
        // this request gets.
        getRequest.addHeader("key", key);
        wynkQueueService.addToRequestQueue(getRequest);
    }

    public void getBannerSettings(Response.Listener<SettingsModel[]> listener,
                            Response.ErrorListener errorListener) {
        WynkRequest<SettingsModel []> getRequest = new WynkRequest(
                Request.Method.GET,
                SETTINGS_BANNER,
                null,
                SettingsModel[].class,
                listener,
                errorListener
        );
        // No header is added before this request is queued, so it goes out with whatever defaults
        // WynkRequest supplies.
        wynkQueueService.addToRequestQueue(getRequest);
    }
}
