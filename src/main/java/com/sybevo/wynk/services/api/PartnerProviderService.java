/*
 * Fetches the providers of one partner by putting the partner's id hash into a path template,
 * attaching the stored token as an Authorization header, and enqueuing a GET. The reply is parsed
 * as an array of PartnerProviderModel.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerProviderModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PartnerProviderService {

    /**
     * The marker is the literal text "[:partner]", brackets and colon included, so an id hash
     * "abc" gives "/partner-provider/abc".
     */
    public static final String URL = "/partner-provider/[:partner]";
    private WynkQueueService wynkQueueService;

    public PartnerProviderService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getProviders(PartnerModel partner, Response.Listener<PartnerProviderModel[]> listener, Response.ErrorListener errorListener) {
        // partner must be non-null with a non-null id hash, otherwise a NullPointerException is
        // thrown before the request is built.
        WynkRequest wynkRequest = new WynkRequest<PartnerProviderModel[]>(
                Request.Method.GET,
                URL.replace("[:partner]", partner.getId_hash()),
                null,
                PartnerProviderModel[].class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
