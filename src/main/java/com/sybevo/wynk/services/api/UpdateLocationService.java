/*
 * Sends a keepalive request whose response and errors are both ignored, and fetches the location
 * settings for a caller. Both requests carry a JWT Authorization header from getToken, read at
 * call time, and go through this instance's queue service.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.LocationSettingModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class UpdateLocationService {

    private WynkQueueService wynkQueueService;
    private static final String UPDATE_LOCATION = "/app/keepalive/";
    private static final String LOCATION_SETTING = "/settings/location/";

    {
        wynkQueueService = WynkQueueService
                .getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void post() {

        // The request is a GET with String as its response type; both listeners are empty, so the
        // caller gets no signal of success or failure.
        WynkRequest<String> getRequest = new WynkRequest(
                Request.Method.GET,
                UPDATE_LOCATION,
                String.class,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
        getRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(getRequest);

    }

    public void getSettings(Response.Listener<LocationSettingModel> listener,
                            Response.ErrorListener errorListener) {

        // The settings are parsed into a LocationSettingModel and delivered to the caller's
        // listener; like UPDATE_LOCATION, the path ends with a slash and is used unchanged.
        WynkRequest<LocationSettingModel> getRequest = new WynkRequest(
                Request.Method.GET,
                LOCATION_SETTING,
                LocationSettingModel.class,
                listener,
                errorListener
        );
        getRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(getRequest);
    }


}
