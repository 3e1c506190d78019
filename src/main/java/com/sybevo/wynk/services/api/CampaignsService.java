/*
 * Wraps the campaign-related HTTP endpoints as one method per call, and each method builds a
 * WynkRequest and hands it to this object's queue service. The request path is built by filling a
 * path template from the constants below with caller values, and every request carries an
 * Authorization header of "JWT " plus the token. Older methods take a Volley Listener and
 * ErrorListener plus an explicit result class. The later redemption-button and item methods
 * instead take a single WynkResponseCallback whose WynkResponse wraps the payload. Results arrive
 * only through those callbacks, and the methods return nothing.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CampaignAggregate;
import com.sybevo.wynk.model.CampaignStepModel;
import com.sybevo.wynk.model.CampaignsModel;
import com.sybevo.wynk.model.CustomerCampaignAggregateModel;
import com.sybevo.wynk.model.ExtractPromotionNfItemDetailModel;
import com.sybevo.wynk.model.ExtractPromotionNfItemModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.QuizAnswerModel;
import com.sybevo.wynk.model.QuizCampaignModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class CampaignsService {

    /**
     * Path templates use two marker styles, "[hash]" and ":name". Each method's replace call must
     * match its template's marker text exactly, or the marker is left literally in the path.
     */
    public static final String CUSTOMER_CAMPAIGN_ITENS = "/user/campaign/items/[hash]";
    public static final String CUSTOMER_CAMPAIGN_STATEMENT_ITEN = "/user/campaign/items/statement/:item";

    public static final String CUSTOMER_CAMPAIGN_RESUME = "/user/campaign/[hash]/resume";
    public static final String CUSTOMER_CAMPAIGN_RESUME_REDEMPTION = "/user/campaign/[hash]/resume-redemption";
    public static final String CUSTOMER_CAMPAIGN_RESUME_REDEMPTION_BUTTON = "/user/campaign/[hash]/:redemptionButton/redemption-button";
    public static final String CUSTOMER_CAMPAIGN_COUPON_RESUME_REDEMPTION_BUTTON = "/user/campaign/coupon/[hash]/:redemptionButton/redemption-button";
    public static final String QUIZ_CAMPAIGN = "/user/quiz/campaign";

    public static final String PENDINGS = "/campaign/pendings";
    public static final String GET = "/campaign";
    public static final String GET_BY_HASH = "/campaign/:campaign";
    public static final String UPDATENOTSHOW = "/campaign/updateNotShow";
    public static final String STEPS = "/campaign/steps";


    /**
     * One queue service per CampaignsService object, taken from the application context when the
     * object is built, so WynkApp.getInstance() must already be usable at that point.
     */
    private WynkQueueService wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    /**
     * GET with no body argument, and the reply is parsed as an array of CampaignsModel.
     */
    public void getPendings(Response.Listener<CampaignsModel[]> listener, Response.ErrorListener error) {
        WynkRequest<CampaignsModel[]> wynkRequest = new WynkRequest<CampaignsModel[]>(Request.Method.GET, PENDINGS, CampaignsModel[].class, listener, error);
        // The token is read from SharedPreferencesUtil on every call rather than once, so a token
        // stored after login applies to the next request made.
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Despite the name, this POSTs the given model as the body to "/campaign" and expects a single
     * CampaignsModel back.
     */
    public void get(CampaignsModel campaignsModel, Response.Listener<CampaignsModel> listener, Response.ErrorListener error) {
        WynkRequest<CampaignsModel> wynkRequest = new WynkRequest<CampaignsModel>(Request.Method.POST, GET, campaignsModel, CampaignsModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getByHash(String campaignHash, Response.Listener<PromotionCampainModel> listener, Response.ErrorListener error) {
        // Example: campaignHash "c9" gives "/campaign/c9". A null hash makes String.replace throw
        // NullPointerException, so nothing is queued.
        WynkRequest<PromotionCampainModel> wynkRequest = new WynkRequest<PromotionCampainModel>(Request.Method.GET, GET_BY_HASH.replace(":campaign", campaignHash), null, PromotionCampainModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Same POST shape as get, but sent to the updateNotShow path with the caller's model as body.
     */
    public void updateNotShow(CampaignsModel campaignsModel, Response.Listener<CampaignsModel> listener, Response.ErrorListener error) {
        WynkRequest<CampaignsModel> wynkRequest = new WynkRequest<CampaignsModel>(Request.Method.POST, UPDATENOTSHOW, campaignsModel, CampaignsModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getSteps(Integer campaignId, Response.Listener<CampaignStepModel[]> listener, Response.ErrorListener error) {
        // The endpoint takes the campaign id inside a body object, so a fresh CampaignStepModel is
        // built that carries only the id, and it is POSTed.
        CampaignStepModel campaignStepModel = new CampaignStepModel();
        campaignStepModel.setCampaign(campaignId);
        WynkRequest<CampaignStepModel[]> wynkRequest = new WynkRequest<CampaignStepModel[]>(Request.Method.POST, STEPS, campaignStepModel, CampaignStepModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void customerResume(String hash, Response.Listener<CampaignAggregate> listener, Response.ErrorListener error) {
        // The hash goes into the "[hash]" marker, for example "h1" gives
        // "/user/campaign/h1/resume".
        WynkRequest<CampaignAggregate> wynkRequest = new WynkRequest<CampaignAggregate>(Request.Method.GET, CUSTOMER_CAMPAIGN_RESUME.replace("[hash]", hash), null, CampaignAggregate.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void customerResumeRedemption(String hash, Response.Listener<CustomerCampaignAggregateModel> listener, Response.ErrorListener error) {
        WynkRequest<CustomerCampaignAggregateModel> wynkRequest = new WynkRequest<CustomerCampaignAggregateModel>(Request.Method.GET, CUSTOMER_CAMPAIGN_RESUME_REDEMPTION.replace("[hash]", hash), null, CustomerCampaignAggregateModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * POSTs the quiz answer model and parses a QuizCampaignModel from the reply.
     */
    public void getQuizCampaign(QuizAnswerModel quizAnswerModel, Response.Listener<QuizCampaignModel> listener, Response.ErrorListener error) {
        WynkRequest<QuizCampaignModel> wynkRequest = new WynkRequest<QuizCampaignModel>(Request.Method.POST, QUIZ_CAMPAIGN, quizAnswerModel, QuizCampaignModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void customerResumeRedemptionButton(String hash, String redemptionButton, WynkResponseCallback<WynkResponse<String>> listener) {
        // Two placeholders are filled in order, first "[hash]" and then ":redemptionButton". For
        // example hash "h1" and button "b2" give "/user/campaign/h1/b2/redemption-button".
        WynkRequest<WynkResponse<String>> request =
                new WynkRequest<>(
                        Request.Method.GET, CUSTOMER_CAMPAIGN_RESUME_REDEMPTION_BUTTON
                                .replace("[hash]", hash)
                                .replace(":redemptionButton", redemptionButton),
                        null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void customerCouponResumeRedemptionButton(String hash, String redemptionButton, WynkResponseCallback<WynkResponse<String>> listener) {
        // Same two-step fill as the method above, but on the coupon template, so "h1" and "b2"
        // give "/user/campaign/coupon/h1/b2/redemption-button".
        WynkRequest<WynkResponse<String>> request =
                new WynkRequest<>(
                        Request.Method.GET, CUSTOMER_CAMPAIGN_COUPON_RESUME_REDEMPTION_BUTTON
                                .replace("[hash]", hash)
                                .replace(":redemptionButton", redemptionButton),
                        null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void customerCampaignItens(String hash, WynkResponseCallback<WynkResponse<ExtractPromotionNfItemModel[]>> listener) {
        // Only "[hash]" is filled, and the callback receives a WynkResponse wrapping an array of
        // item models.
        WynkRequest<WynkResponse<ExtractPromotionNfItemModel[]>> request =
                new WynkRequest<>(
                        Request.Method.GET, CUSTOMER_CAMPAIGN_ITENS
                                .replace("[hash]", hash),
                        null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void customerCampaignStatementIten(String item, WynkResponseCallback<WynkResponse<ExtractPromotionNfItemDetailModel[]>> listener) {
        // Fills the ":item" marker with the caller's item key, so "i7" gives
        // "/user/campaign/items/statement/i7".
        WynkRequest<WynkResponse<ExtractPromotionNfItemDetailModel[]>> request =
                new WynkRequest<>(
                        Request.Method.GET, CUSTOMER_CAMPAIGN_STATEMENT_ITEN
                                .replace(":item", item),
                        null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

}
