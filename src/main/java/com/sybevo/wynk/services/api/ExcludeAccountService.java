/*
 * Sends account-exclusion calls. Both methods issue a PUT carrying the stored JWT and report
 * through a WynkResponseCallback whose WynkResponse wraps a String; they differ only in path and
 * body.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ExcludeAccountModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ExcludeAccountService {

    public static final String EXCLUDE_ACCOUNT = "/user/exclude";
    public static final String EXCLUSION_CODE  = "/user/exclusion-code";

    /**
     * Queue obtained in the constructor from the WynkApp application context, which must be
     * available at that point.
     */
    private WynkQueueService wynkQueueService;

    public ExcludeAccountService(){
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * PUT with a null body, so only the path and the Authorization header make up the request.
     */
    public void exclusionCode(WynkResponseCallback<WynkResponse<String>> responseCallback){

        WynkRequest<String> request = new WynkRequest<>(Request.Method.PUT
                , EXCLUSION_CODE
                , null
                , responseCallback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * Same PUT shape as exclusionCode, but the ExcludeAccountModel is sent as the body.
     */
    public void excludeAccount(ExcludeAccountModel model, WynkResponseCallback<WynkResponse<String>> responseCallback){

        WynkRequest<String> request = new WynkRequest<>(Request.Method.PUT
                , EXCLUDE_ACCOUNT
                , model
                , responseCallback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }


}
