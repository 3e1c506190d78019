/*
 * Registers a lottery audience entry for a campaign by posting the given model, and skips the
 * request when no campaign id is supplied. The request carries the "JWT " Authorization header and
 * uses listener fields that every call shares; neither listener does anything with the result.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.LotteryAudienceModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import org.apache.commons.lang3.StringUtils;

public class CampaignLotteryAudienceService {

    public static final String ADD_LOTERRY_AUDIENCE = "/campaign/[:campaign]/lottery-audience";
    private WynkQueueService wynkQueueService;

    /**
     * A single no-op error listener, reused by every add call.
     */
    final Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

        }
    };

    /**
     * A single no-op success listener, shared by all requests, so the returned model is never
     * read.
     */
    final Response.Listener<LotteryAudienceModel> onSucess = new Response.Listener<LotteryAudienceModel>() {
        @Override
        public void onResponse(LotteryAudienceModel response) {

        }
    };

    public CampaignLotteryAudienceService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void add(String lotteryId, LotteryAudienceModel lotteryAudienceModel) {
        // isNotBlank rejects null, empty and whitespace-only ids, so those calls send nothing and
        // return silently. An id of "c1" posts to "/campaign/c1/lottery-audience".
        if (StringUtils.isNotBlank(lotteryId)) {
            WynkRequest<LotteryAudienceModel> jsObjRequest = new WynkRequest<LotteryAudienceModel>(Request.Method.POST, ADD_LOTERRY_AUDIENCE.replace("[:campaign]", lotteryId), lotteryAudienceModel, LotteryAudienceModel.class, onSucess, onError);
            jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
            wynkQueueService.addToRequestQueue(jsObjRequest);
        }
    }
}
