/*
 * Fetches the list of regions with one authorized GET to a fixed path and hands the resulting
 * array to the caller's listener.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class RegionService {
    public static final String REGION        = "/region";

    private WynkQueueService wynkQueueService;

    public RegionService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * No parameters or body are sent; the token is read from shared preferences when the call is
     * made.
     */
    public void getRegion(Response.Listener<RegionModel[]> onSuccess, Response.ErrorListener onError) {
        WynkRequest<RegionModel[]> request = new WynkRequest<>(
                Request.Method.GET,
                REGION,
                null,
                RegionModel[].class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
}
