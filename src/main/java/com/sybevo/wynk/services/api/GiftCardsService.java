/*
 * Builds authenticated REST calls for gift-card campaigns, listings, exchange calculation and
 * confirmation, validation and sending, and queues them through the WynkQueueService held by each
 * instance. Each method fills a path template by plain string replacement. It wraps the path in a
 * WynkRequest with either a typed listener and error-listener pair or a single
 * WynkResponseCallback, then attaches an Authorization header of the form "JWT <token>" read from
 * SharedPreferencesUtil. No method returns data; results arrive only through the callbacks, so a
 * login that stores the token has to finish before these calls are made.
 */
package com.sybevo.wynk.services.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CampaignGiftCardModel;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.model.GifitCardCalcExchangeModel;
import com.sybevo.wynk.model.GiftCardConfirmModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class GiftCardsService {

    /**
     * Queue that every request in this class is added to; it is set once by whichever constructor
     * runs.
     */
    private WynkQueueService wynkQueueService;


    /**
     * Obtains the queue from the caller's own context.
     */
    public GiftCardsService(Context context) {
        wynkQueueService = WynkQueueService.getNewInstance(context);
    }

    /**
     * Obtains the queue from WynkApp's application context, so WynkApp.getInstance() must already
     * return the running application when this runs.
     */
    public GiftCardsService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public static final String DEAL_BY_ID = "/gift_card/detail/[hash]";
    /**
     * Fetches one gift card by hash with a null body. The reply comes wrapped in a WynkResponse
     * and goes to the single callback passed in, which is the only listener given to the request.
     */
    public void getDealGiftCardByHash(String hash, WynkResponseCallback<WynkResponse<CampaignGiftCardModel>> listenerCampaignGiftCardModel) {

        // String.replace swaps every "[hash]" occurrence. A null hash throws NullPointerException
        // here, before anything is queued.
        WynkRequest wynkRequest =
                new WynkRequest<WynkResponse<CampaignGiftCardModel>>(
                        Request.Method.GET, DEAL_BY_ID
                        .replace("[hash]", hash),
                        null, listenerCampaignGiftCardModel);
        // The token is read when the request is built, not when it runs, so a token stored after
        // this line is not used by this request.
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }


    public static final String LIST = "/gift_card/list/[partner]";

    /**
     * Lists a partner's gift cards. The reply is parsed into a CampaignGiftCardModel array for the
     * listener, and failures go to errorListener.
     */
    public void list(String idPartner, Response.Listener<CampaignGiftCardModel[]> listenerGiftCardModel,
                     Response.ErrorListener errorListener) {

        WynkRequest wynkRequest =
                new WynkRequest<CampaignGiftCardModel[]>(
                        Request.Method.GET, LIST
                        .replace("[partner]",idPartner),
                        CampaignGiftCardModel[].class, listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String LIST_PARTNER = "/gift_card/list/[partner]/[sale]";

    /**
     * Narrows the same listing by the sale flag, which becomes a path segment: partner "42" with
     * sale true gives "/gift_card/list/42/true". A null Boolean sale throws NullPointerException
     * in toString before the request exists.
     */
    public void listByPartnerEndSale(String idPartner, Boolean sale, Response.Listener<CampaignGiftCardModel[]> listenerGiftCardModel,
                     Response.ErrorListener errorListener) {


        WynkRequest wynkRequest =
                new WynkRequest<CampaignGiftCardModel[]>(
                        Request.Method.GET, LIST_PARTNER
                        .replace("[partner]",idPartner)
                        .replace("[sale]",sale.toString()),
                        CampaignGiftCardModel[].class, listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String ALL = "/gift_card/listAll";

    /**
     * Uses POST because the filter travels in the body. The body is a fresh CampaignGiftCardModel
     * in which only the exclusive and sale flags are set.
     */
    public void getAll(boolean isExclusive, boolean sale, Response.Listener<CampaignGiftCardModel[]> listenerGiftCardModel,
                     Response.ErrorListener errorListener) {

        CampaignGiftCardModel campaignGiftCardModel = new CampaignGiftCardModel();
        campaignGiftCardModel.setIsExclusive(isExclusive);
        campaignGiftCardModel.setSale(sale);

        WynkRequest wynkRequest =
                new WynkRequest<CampaignGiftCardModel[]>(
                        Request.Method.POST, ALL,
                        campaignGiftCardModel,CampaignGiftCardModel[].class, listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String ACTION = "/exchange/action-find-ticket/[ticket]";

    /**
     * Looks up an exchange by ticket. The ticket is substituted into the path, so a null ticket
     * throws NullPointerException in replace.
     */
    public void action(String ticket,  WynkResponseCallback<WynkResponse<CampaignGiftCardModel>> wynkResponseCallback) {


        WynkRequest wynkRequest =
                new WynkRequest<WynkResponse<CampaignGiftCardModel>>(
                        Request.Method.GET, ACTION
                        .replace("[ticket]", ticket),
                        null, wynkResponseCallback);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String CONFIRM_EXCHANGE = "";

    /**
     * Posts the exchange model as the body and receives a WynkResponse wrapping a String through
     * the single callback.
     */
    public void confirmExchange(GifitCardCalcExchangeModel gifitCardModel, WynkResponseCallback<WynkResponse<String>> wynkResponseCallback) {


        WynkRequest wynkRequest =
                new WynkRequest<WynkResponse<String>>(
                        Request.Method.POST, CONFIRM_EXCHANGE,
                        gifitCardModel, wynkResponseCallback);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String CALC_EXCHANGE = "/exchange/gift-card/calc/payment";

    /**
     * Posts the exchange model to the calculation path and passes the parsed
     * GifitCardCalcExchangeModel reply to the listener.
     */
    public void calcExchange(GifitCardCalcExchangeModel gifitCardModel, Response.Listener<GifitCardCalcExchangeModel> listenerGiftCardModel,
                     Response.ErrorListener errorListener) {

        WynkRequest wynkRequest =
                new WynkRequest<GifitCardCalcExchangeModel>(
                        Request.Method.POST, CALC_EXCHANGE,
                        gifitCardModel,GifitCardCalcExchangeModel.class, listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String GET_GIFT_CARDS = "/gift_card/resume";

    /**
     * Fetches the summary of gift cards with no path parameters and a null body.
     */
    public void getGiftCards(
            Response.Listener<CampaignGiftCardResumeModel[]> listenerGiftCardModel,
            Response.ErrorListener errorListener) {
        WynkRequest wynkRequest =
                new WynkRequest<CampaignGiftCardResumeModel[]>(Request.Method.GET, GET_GIFT_CARDS,
                        null, CampaignGiftCardResumeModel[].class, listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String GET_GIFT_CARDS_RESUME = "/gift_card/resume/[hashCamp]";

    /**
     * Fetches the detail of cards for one campaign hash. getGiftCardsUsed builds the same request
     * except for the trailing "/used" segment.
     */
    public void getGiftCardsAvaliable(String hashCamp,
                           Response.Listener<CampaignGiftCardResumedDetailModel[]> listenerGiftCardModel,
                           Response.ErrorListener errorListener) {
        WynkRequest wynkRequest =
                new WynkRequest<CampaignGiftCardResumedDetailModel[]>(Request.Method.GET, GET_GIFT_CARDS_RESUME
                    .replace("[hashCamp]", hashCamp),
                        null, CampaignGiftCardResumedDetailModel[].class,
                        listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String GET_GIFT_CARDS_RESUME_USED = "/gift_card/resume/[hashCamp]/used";

    public void getGiftCardsUsed(String hashCamp,
                           Response.Listener<CampaignGiftCardResumedDetailModel[]> listenerGiftCardModel,
                           Response.ErrorListener errorListener) {
        WynkRequest wynkRequest =
                new WynkRequest<CampaignGiftCardResumedDetailModel[]>(Request.Method.GET,
                        GET_GIFT_CARDS_RESUME_USED
                                .replace("[hashCamp]", hashCamp),
                        null, CampaignGiftCardResumedDetailModel[].class,
                        listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String GIFT_CARDS_VALIDATE_USER = "/gift_card/valid/user";

    /**
     * Posts the confirm model to the validation path, and the reply is parsed back into a
     * GiftCardConfirmModel.
     */
    public void validateGiftCards(GiftCardConfirmModel giftCardConfirmModel,
                            Response.Listener<GiftCardConfirmModel> listenerGiftCardModel,
                            Response.ErrorListener errorListener) {
        WynkRequest wynkRequest =
                new WynkRequest<GiftCardConfirmModel>(Request.Method.POST, GIFT_CARDS_VALIDATE_USER,
                        giftCardConfirmModel, GiftCardConfirmModel.class, listenerGiftCardModel,
                        errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String GIFT_CARDS_SEND = "/gift_card/send/[hash]";

    /**
     * Sends the gift identified by the model's own hash: getIdHashGift() fills the path and the
     * whole model is the body. That hash must be set, since a null value throws
     * NullPointerException in replace.
     */
    public void confirmGiftCards(GiftCardConfirmModel giftCardConfirmModel,
                                  WynkResponseCallback<WynkResponse<GiftCardConfirmModel>> listenerGiftCardModel) {
        WynkRequest wynkRequest =
                new WynkRequest<WynkResponse<GiftCardConfirmModel>>(Request.Method.POST, GIFT_CARDS_SEND
                        .replace("[hash]", giftCardConfirmModel.getIdHashGift()),
                        giftCardConfirmModel,
                        listenerGiftCardModel);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
