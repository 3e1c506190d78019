/*
 * Posts a reading-code model to a single endpoint with a JWT Authorization header built from the
 * stored token. The reply comes back through the caller's callback as a String inside
 * WynkResponse.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ReadingCodeModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ReadingCodeService {
    public static final String READING_CODE = "/reading/code/redirectType";

    private WynkQueueService wynkQueueService;

    public ReadingCodeService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Takes the callback form of the request, so no response class is given; the model is sent
     * as-is.
     */
    public void reading(ReadingCodeModel readingCodeModel, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                READING_CODE,
                readingCodeModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
}
