/*
 * Talks to the ad-media endpoints: one GET loads the current banner campaign, and two POSTs report
 * trace records for displayed media, one for the trace itself and one for its progress. Each
 * request carries the "JWT " Authorization header with the token stored at call time and is added
 * to the queue service created in the constructor. Outcomes reach callers only through the
 * listeners they pass.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.BannerCampaign;
import com.sybevo.wynk.model.BannerMediaTraceModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class BannerMediaService {
    public static final String GET_BANNER_CAMPAIGN = "/ads/media";
    public static final String POST_BANNER_CAMPAIGN_MEDIA_TRACE = "/ads/campaign/media/trace";
    public static final String POST_BANNER_CAMPAIGN_MEDIA_TRACE_PROGRESS = "/ads/campaign/media/trace/progress";

    private WynkQueueService wynkQueueService;

    public BannerMediaService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Takes no parameters and parses the whole response as one BannerCampaign.
     */
    public void getBannerCampaign(Response.Listener<BannerCampaign> onSuccess, Response.ErrorListener onError) {
        WynkRequest<BannerCampaign> jsObjRequest = new WynkRequest<BannerCampaign>(Request.Method.GET, GET_BANNER_CAMPAIGN, BannerCampaign.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Sends the trace model as the POST body and expects a BannerMediaTraceModel back.
     */
    public void registerTrace(BannerMediaTraceModel nativeObject, Response.Listener<BannerMediaTraceModel> onSuccess, Response.ErrorListener onError) {
        WynkRequest<BannerMediaTraceModel> jsObjRequest = new WynkRequest<BannerMediaTraceModel>(Request.Method.POST, POST_BANNER_CAMPAIGN_MEDIA_TRACE, nativeObject, BannerMediaTraceModel.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Same shape as registerTrace but posts to the progress endpoint, so the caller picks the
     * endpoint by choosing which method to call.
     */
    public void registerTraceProgress(BannerMediaTraceModel nativeObject, Response.Listener<BannerMediaTraceModel> onSuccess, Response.ErrorListener onError) {
        WynkRequest<BannerMediaTraceModel> jsObjRequest = new WynkRequest<BannerMediaTraceModel>(Request.Method.POST, POST_BANNER_CAMPAIGN_MEDIA_TRACE_PROGRESS, nativeObject, BannerMediaTraceModel.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }
}
