/*
 * Fetches push-message content and records that a push was read, each method queuing one
 * JWT-authorized request. Lookups fill bracketed placeholders in the path constants and use GET
 * with no body, while the read record is POSTed as a model. Results are delivered to the caller's
 * callback.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.PushRequestModel;
import com.sybevo.wynk.model.PushRequestReadModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PushRequestService {
    /**
     * The brackets are part of the placeholder, and the replace call removes them as well:
     * templateId "t7" yields /wynk-push/t7.
     */
    public final static String GET_PUSH_BY_TEMPLATE_ID = "/wynk-push/[:templateId]";
    public final static String GET_PUSH_BY_HASH = "/wynk-push/hash/[:hash]";
    public final static String POST_PUSH_INSERT_READ = "/wynk-push/insertPushRead";

    private WynkQueueService wynkQueueService;

    public PushRequestService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Posts the read record as the body and receives the same model type back inside WynkResponse.
     */
    public void registerPushRead(PushRequestReadModel push, WynkResponseCallback<WynkResponse<PushRequestReadModel>> callback) {
        WynkRequest<PushRequestReadModel> request = new WynkRequest<>(
                Request.Method.POST,
                POST_PUSH_INSERT_READ,
                push,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getPushRequestByHash(String hash, WynkResponseCallback<PushRequestModel> callback) {
        // The callback here is typed on the bare PushRequestModel, while getPushRequest wraps the
        // model in WynkResponse; callers of the two lookups receive differently shaped results.
        WynkRequest<PushRequestModel> request = new WynkRequest<>(
                Request.Method.GET,
                GET_PUSH_BY_HASH.replace("[:hash]", hash),
                null,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getPushRequest(String templateId, WynkResponseCallback<WynkResponse<PushRequestModel>> callback) {
        // A null templateId makes String.replace throw a NullPointerException before the request
        // is queued; the hash lookup behaves the same for a null hash.
        WynkRequest<PushRequestModel> request = new WynkRequest<>(
                Request.Method.GET,
                GET_PUSH_BY_TEMPLATE_ID.replace("[:templateId]", templateId),
                null,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
}
