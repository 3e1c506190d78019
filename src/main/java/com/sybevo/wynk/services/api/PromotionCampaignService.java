/*
 * Wraps the campaign and promotion endpoints in authenticated GET requests. The requests go
 * through a WynkQueueService taken once in the constructor. Every method uses the WynkRequest
 * constructor with no body argument, so all inputs travel in the path. Each method fills its
 * path's placeholders with String.replace, adds a JWT Authorization header from the stored token
 * and queues the request. Replies reach the caller only through the listener pair.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CampaignLotteryModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PromotionCampaignService {
    /**
     * The placeholders are mixed: "[:id]" and "[:hash]" include their brackets in the token, while
     * others are bare (":id", ":type", ":campaignId"). Each method must replace the exact text, or
     * the placeholder stays in the URL.
     */
    public static final String LIST = "/campaigns/region/[:id]";
    public static final String LIST_CAMPAIGNS_PROMOTIONS = "/campaigns/list/promotionV2";
    public static final String LIST_SORTITION = "/campaigns/draw/:id/:type";
    public static final String LIST_SHOPPING = "/shopping/user/[:hash]/promotions";
    public static final String LIST_CHAIN = "/chain/user/[:hash]/promotions";
    public static final String LIST_ASSOCIATION = "/association/user/[:hash]/promotions";
    public static final String GET = "/campaign/[id]";
    public static final String LIST_LOTTERY_CAMPAIGN_STATUS = "/lottery/campaign/lottery/list/:campaignId/:campaignStatus";


    private WynkQueueService wynkQueueService;


    public PromotionCampaignService() {
        this.wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void list(RegionModel regionModel, Response.Listener<PromotionCampainModel[]> listener, Response.ErrorListener errorListener) {
        // Replaces the whole "[:id]" token, brackets included, with the region's id_hash, so hash
        // "abc" gives "/campaigns/region/abc". A null regionModel throws before the request is
        // built.
        WynkRequest<PromotionCampainModel[]> request = new WynkRequest<>(Request.Method.GET, LIST.replace("[:id]", regionModel.getId_hash()), PromotionCampainModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }


    public void listPromomotions(Response.Listener<PromotionCampainModel[]> listener, Response.ErrorListener errorListener) {
        // The only method here without a placeholder; the path is used as it stands.
        WynkRequest<PromotionCampainModel[]> request = new WynkRequest<>(Request.Method.GET, LIST_CAMPAIGNS_PROMOTIONS, PromotionCampainModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void listSortition(RegionModel regionModel, Response.Listener<PromotionCampainModel[]> listener, Response.ErrorListener errorListener) {
        // Fills ":id" with the region's id_hash and fixes ":type" to "1"; the caller cannot choose
        // the type. Hash "abc" gives "/campaigns/draw/abc/1".
        WynkRequest<PromotionCampainModel[]> request = new WynkRequest<>(Request.Method.GET, LIST_SORTITION.replace(":id", regionModel.getId_hash()).replace(":type", "1"), PromotionCampainModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void listShopping(String userHash, Response.Listener<PromotionCampainModel[]> listener, Response.ErrorListener errorListener) {
        // listShopping, listChain and listAssociation share this shape. Each puts the user hash
        // into the "[:hash]" slot of its own path and parses the reply as a PromotionCampainModel
        // array.
        WynkRequest<PromotionCampainModel[]> request = new WynkRequest<>(Request.Method.GET, LIST_SHOPPING.replace("[:hash]", userHash), PromotionCampainModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void listChain(String userHash, Response.Listener<PromotionCampainModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<PromotionCampainModel[]> request = new WynkRequest<>(Request.Method.GET, LIST_CHAIN.replace("[:hash]", userHash), PromotionCampainModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void listAssociation(String userHash, Response.Listener<PromotionCampainModel[]> listener, Response.ErrorListener errorListener) {
        WynkRequest<PromotionCampainModel[]> request = new WynkRequest<>(Request.Method.GET, LIST_ASSOCIATION.replace("[:hash]", userHash), PromotionCampainModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

    public void listLotteryCampaignStatus(String campaignId, String campaignStatus, Response.Listener<CampaignLotteryModel[]> listener, Response.ErrorListener errorListener) {
        // Replaces ":campaignId" first and ":campaignStatus" second; neither token contains the
        // other, so the order does not clash. Id "7" and status "2" give
        // "/lottery/campaign/lottery/list/7/2". The reply is a CampaignLotteryModel array, and a
        // null argument makes replace throw.
        WynkRequest<CampaignLotteryModel[]> request = new WynkRequest<>(Request.Method.GET, LIST_LOTTERY_CAMPAIGN_STATUS.replace(":campaignId", campaignId).replace(":campaignStatus", campaignStatus), CampaignLotteryModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }


    public void get(String idHash, Response.Listener<PromotionCampainModel> listener, Response.ErrorListener errorListener) {
        // Fetches one campaign by putting idHash into the "[id]" slot of GET.
        WynkRequest<PromotionCampainModel> request = new WynkRequest<>(Request.Method.GET, GET.replace("[id]", idHash), PromotionCampainModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        this.wynkQueueService.addToRequestQueue(request);
    }

}
