/*
 * Fetches associations from the backend, either all associations in a region or a single one by
 * hash. Each method fills a path placeholder, adds the "JWT " Authorization header with the token
 * stored at call time, and enqueues the request on the queue service built in the constructor.
 * Results arrive asynchronously through the caller's Volley listeners.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.AssociationModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class AssociationService {

    public static final String LIST = "/associations/region/[:id]";
    public static final String GET = "/association/get/[:hash]";

    private WynkQueueService wynkQueueService;

    public AssociationService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * The region's id hash fills "[:id]", so hash "r1" requests "/associations/region/r1". The
     * response is parsed as an array, and null is passed as the request body.
     */
    public void getAssociations(RegionModel region, Response.Listener<AssociationModel[]> onSuccess, Response.ErrorListener onError) {
        WynkRequest<AssociationModel[]> jsObjRequest = new WynkRequest<AssociationModel[]>(Request.Method.GET, LIST.replace("[:id]", region.getId_hash()), null, AssociationModel[].class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * The hash fills "[:hash]", so "a7" requests "/association/get/a7", and the response is parsed
     * as a single AssociationModel.
     */
    public void getAssociation(String hash,  Response.Listener<AssociationModel> onSuccess, Response.ErrorListener onError) {
        WynkRequest<AssociationModel> jsObjRequest = new WynkRequest<AssociationModel>(Request.Method.GET, GET.replace("[:hash]", hash), null, AssociationModel.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }
}
