/*
 * Fetches chains, either a list for a region or one chain by hash. Both calls fill a bracketed
 * path marker, add an Authorization header of "JWT " plus the stored token, and queue a GET whose
 * parsed result goes to the Volley Listener. Failures go to the ErrorListener.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ChainModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ChainService {

    public static final String LIST_CHAINS = "/chains/region/[:id]";
    public static final String GET = "/chain/get/[:hash]";

    private WynkQueueService wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    public void getChain(RegionModel regionModel, Response.Listener<ChainModel[]> listener, Response.ErrorListener error) {
        // Only the region's id_hash is used, so for example "r1" gives "/chains/region/r1". The
        // reply is parsed as an array of ChainModel.
        WynkRequest wynkRequest = new WynkRequest(Request.Method.GET, LIST_CHAINS.replace("[:id]", regionModel.getId_hash()), ChainModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getChainByHash(String hash, Response.Listener<ChainModel> listener, Response.ErrorListener error) {
        // Fills "[:hash]", so "x2" gives "/chain/get/x2". A null hash throws from replace before
        // queueing.
        WynkRequest<ChainModel> wynkRequest = new WynkRequest<ChainModel>(Request.Method.GET, GET.replace("[:hash]", hash), ChainModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

}
