/*
 * Fetches the user's coupons in several views: enabled or finalized summaries, coupons by campaign
 * or by campaign and lottery, summaries by place group, and a single coupon. It can also mark a
 * coupon as viewed. Each method fills its path template, adds an Authorization header of "JWT "
 * plus the stored token, and queues the request. Results go to a Volley Listener and failures to
 * an ErrorListener. The place-group methods choose between shopping and chain paths from the
 * group's type before filling the hash.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.CustomerCouponModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.ResumeCouponModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class CouponsService {

    public static final String GET_ENABLE = "/user/coupons/resume/enable";
    public static final String GET_FINALIZED = "/user/coupons/resume/finalized";
    public static final String GET_BY_CAMPAIGN = "/user/coupons/campaign/:campaign";
    /**
     * Has two markers. ":campaign" and ":id" are distinct texts, so filling one does not consume
     * the other.
     */
    public static final String GET_BY_CAMPAIGN_LOTTERY = "/user/coupons/campaign/lottery/:campaign/:id";

    public static final String GET_BY_SHOPPING = "/user/coupons/resume/shopping/:hash";
    public static final String GET_BY_SHOPPING_FIN = "/user/coupons/resume/shopping/finalized/:hash";

    public static final String GET_BY_CHAIN = "/user/coupons/resume/chain/:hash";
    public static final String GET_BY_CHAIN_FIN = "/user/coupons/resume/chain/finalized/:hash";

    public static final String POST_VISUALIZED = "/user/coupon/visualized";

    public static final String GET = "/user/coupon/[hash]";


    /**
     * One queue service per CouponsService object, created from the application context when the
     * object is built.
     */
    private WynkQueueService wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    public void getEnable(Response.Listener<ResumeCouponModel[]> listener, Response.ErrorListener error) {
        WynkRequest<ResumeCouponModel[]> wynkRequest = new WynkRequest<ResumeCouponModel[]>(Request.Method.GET, GET_ENABLE, null, ResumeCouponModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getFinalized(Response.Listener<ResumeCouponModel[]> listener, Response.ErrorListener error) {
        WynkRequest<ResumeCouponModel[]> wynkRequest = new WynkRequest<ResumeCouponModel[]>(Request.Method.GET, GET_FINALIZED, null, ResumeCouponModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getByCampaignLottery(String campaign, String lottery, Response.Listener<CustomerCouponModel[]> listener, Response.ErrorListener error) {
        // Example: campaign "c1" and lottery "L5" give "/user/coupons/campaign/lottery/c1/L5".
        String request = GET_BY_CAMPAIGN_LOTTERY.replace(":campaign", campaign).replace(":id", lottery);
        WynkRequest<CustomerCouponModel[]> wynkRequest = new WynkRequest<CustomerCouponModel[]>(Request.Method.GET, request, null, CustomerCouponModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getByCampaign(String campaign, Response.Listener<CustomerCouponModel[]> listener, Response.ErrorListener error) {
        String request = GET_BY_CAMPAIGN.replace(":campaign", campaign);
        WynkRequest<CustomerCouponModel[]> wynkRequest = new WynkRequest<CustomerCouponModel[]>(Request.Method.GET, request, null, CustomerCouponModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getByPlaceGroup(PlaceGroupModel chainShoppingModel, Response.Listener<ResumeCouponModel[]> listener, Response.ErrorListener error) {
        // Starts from the shopping path and switches to the chain path for any type other than
        // SHOPPING, including a null type, because the enum is compared with !=.
        String request = GET_BY_SHOPPING;
        if (chainShoppingModel.getType() != PlaceGroupTypeEnum.SHOPPING) {
            request = GET_BY_CHAIN;
        }
        // Both candidate templates use ":hash", so one replace serves either branch. For example
        // SHOPPING with id_hash "s3" gives "/user/coupons/resume/shopping/s3".
        request = request.replace(":hash", chainShoppingModel.getId_hash());
        WynkRequest<ResumeCouponModel[]> wynkRequest = new WynkRequest<>(Request.Method.GET, request, null, ResumeCouponModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getGetFinalizedByPlaceGorup(PlaceGroupModel chainShoppingModel, Response.Listener<ResumeCouponModel[]> listener, Response.ErrorListener error) {
        // Uses the same type choice as getByPlaceGroup, but on the finalized paths, so a
        // non-SHOPPING group "g4" gives "/user/coupons/resume/chain/finalized/g4".
        String request = GET_BY_SHOPPING_FIN;
        if (chainShoppingModel.getType() != PlaceGroupTypeEnum.SHOPPING) {
            request = GET_BY_CHAIN_FIN;
        }
        request = request.replace(":hash", chainShoppingModel.getId_hash());
        WynkRequest<ResumeCouponModel[]> wynkRequest = new WynkRequest<ResumeCouponModel[]>(Request.Method.GET, request, null, ResumeCouponModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void visualized(ResumeCouponModel resumeCouponModel, Response.Listener<String> listener, Response.ErrorListener error) {
        // POSTs the coupon summary as body, and the reply is handed to the listener typed as a
        // String.
        WynkRequest<String> wynkRequest = new WynkRequest<>(Request.Method.POST, POST_VISUALIZED, resumeCouponModel, String.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void get(String hash, Response.Listener<ResumeCouponModel> listener, Response.ErrorListener error) {
        // Fills "[hash]", so "k8" gives "/user/coupon/k8", and the reply is parsed as one
        // ResumeCouponModel.
        WynkRequest<ResumeCouponModel> wynkRequest = new WynkRequest<ResumeCouponModel>(Request.Method.GET, GET.replace("[hash]", hash), ResumeCouponModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
