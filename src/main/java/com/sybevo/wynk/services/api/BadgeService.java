/*
 * Retrieves badge data, either the general badges or those tied to one partner. Each GET carries
 * the stored token in a "JWT " Authorization header and goes through the queue service created at
 * construction.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.BadgeModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class BadgeService {
    public static final String GET = "/badges";
    public static final String GET_PARTNER = "/badges/partner/:hash";

    private WynkQueueService wynkQueueService;

    public BadgeService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }


    /**
     * Parses the response as a single BadgeModel rather than an array, and sends no body.
     */
    public void get(Response.Listener<BadgeModel> onSuccess, Response.ErrorListener onError) {
        WynkRequest<BadgeModel> jsObjRequest = new WynkRequest<BadgeModel>(Request.Method.GET, GET, null, BadgeModel.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    public void getByPartner(String hash, Response.Listener<BadgeModel> onSuccess, Response.ErrorListener onError) {
        // replaceAll treats ":hash" as a regular expression; it contains no metacharacters, so it
        // matches literally. For example, hash "p3" requests "/badges/partner/p3".
        WynkRequest<BadgeModel> jsObjRequest = new WynkRequest<BadgeModel>(Request.Method.GET, GET_PARTNER.replaceAll(":hash", hash), null, BadgeModel.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }
}
