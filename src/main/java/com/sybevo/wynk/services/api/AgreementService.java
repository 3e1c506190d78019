/*
 * Wraps the agreement endpoints: listing agreements by type, optionally narrowed by a type id, and
 * posting a new agreement. Each call adds the stored token as a JWT Authorization header, queues a
 * WynkRequest and reports through the caller's Volley listener and error listener.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.AgreementModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class AgreementService {

    public static final String LIST_BY_TYPE = "/agreement/:type";
    public static final String LIST_BY_TYPE_AND_TYPEID = "/agreement/:type/:typeId";
    public static final String POST_ADD = "/agreement";
    private WynkQueueService wynkQueueService;

    public AgreementService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getListByTypeAndTypeId(String type, Integer typeId, Response.Listener<AgreementModel[]> listener, Response.ErrorListener errorListener) {

        // ":typeId" must be replaced before ":type", because ":type" is a prefix of it. With type
        // "terms" and typeId 5 this gives "/agreement/terms/5", whereas the other order would give
        // "/agreement/terms/termsId". A null typeId becomes the text "null" in the path.
        String url = LIST_BY_TYPE_AND_TYPEID.replace(":typeId", String.valueOf(typeId)).replace(":type", type);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, AgreementModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getListByType(String type, Response.Listener<AgreementModel[]> listener, Response.ErrorListener errorListener) {

        String url = LIST_BY_TYPE.replace(":type", type);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, AgreementModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void addAgreement(AgreementModel model, Response.Listener<AgreementModel> listener, Response.ErrorListener errorListener) {

        // The agreement is sent as the POST body, and the server's reply is parsed back into an
        // AgreementModel for the listener.
        WynkRequest request = new WynkRequest(Request.Method.POST, POST_ADD, model, AgreementModel.class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);

    }
}
