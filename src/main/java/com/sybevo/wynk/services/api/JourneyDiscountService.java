/*
 * Queries journey-discount campaigns, their categories and per-customer journey data, all as GET
 * requests with no body. The queue field is initialized when an instance is created, using
 * WynkApp's application context. Each method fills its path template, names the class the reply is
 * parsed into, adds the "JWT <token>" header read from SharedPreferencesUtil at call time, and
 * queues the request. Replies reach only the supplied listener or error listener.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CustomerJourneyModel;
import com.sybevo.wynk.model.EstablishmentCategoryModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class JourneyDiscountService {

    /**
     * Because this field is initialized inline, creating this service requires
     * WynkApp.getInstance() to be available already.
     */
    private WynkQueueService wynkQueueService =
            WynkQueueService
                    .getNewInstance(WynkApp.getInstance().getApplicationContext());

    public static final String LIST = "/campaign/journey/list";

    /**
     * Uses a fixed path with no parameters, so every call requests the same URL and gets a
     * JourneyDiscountModel array back.
     */
    public void list(RegionModel regionModel,
            Response.Listener<JourneyDiscountModel[]> listenerJourneyDiscountModel,
                         Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<JourneyDiscountModel[]>(Request.Method.GET,
                LIST,
                JourneyDiscountModel[].class, listenerJourneyDiscountModel,
                errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String LIST_ACCREDITED = "/campaign/journey/accredited/:hash";

    /**
     * The hash replaces the colon-style ":hash" placeholder, which differs from the bracketed
     * placeholders elsewhere. A null hash throws NullPointerException from String.replace before
     * queuing.
     */
    public void listByAccredited(String hash, Response.Listener<JourneyDiscountModel[]> listenerJourneyDiscountModel,
                         Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<JourneyDiscountModel[]>(Request.Method.GET,
                LIST_ACCREDITED
                        .replace(":hash", hash)
                ,
                JourneyDiscountModel[].class, listenerJourneyDiscountModel,
                errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String LIST_AMOUNT = "/campaign/journey/list-available-registered-notes";

    /**
     * listAmount and listAmountZero build identical requests that differ only in their path
     * constant.
     */
    public void listAmount(RegionModel regionModel, Response.Listener<JourneyDiscountModel[]> listenerJourneyDiscountModel,
                         Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<JourneyDiscountModel[]>(Request.Method.GET,
                 LIST_AMOUNT,
                JourneyDiscountModel[].class, listenerJourneyDiscountModel,
                errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String LIST_AMOUNT_ZERO = "/campaign/journey/list-available-without-registered-notes";

    public void listAmountZero(RegionModel regionModel, Response.Listener<JourneyDiscountModel[]> listenerJourneyDiscountModel,
                           Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<JourneyDiscountModel[]>(Request.Method.GET,
                LIST_AMOUNT_ZERO,
                JourneyDiscountModel[].class, listenerJourneyDiscountModel,
                errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String LIST_CATEGORY = "/campaign/journey/categories";

    /**
     * Takes no parameters, and the reply is parsed as an EstablishmentCategoryModel array.
     */
    public void listCategory(
            Response.Listener<EstablishmentCategoryModel[]> listenerCategory,
                             Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<EstablishmentCategoryModel[]>(Request.Method.GET,
                LIST_CATEGORY,
                EstablishmentCategoryModel[].class, listenerCategory,
                errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String LIST_PRIZE = "/customer/journey/campaign/[id_hash_jornada]";

    /**
     * Uses the customer path rather than the campaign path and parses a CustomerJourneyModel
     * array. idHashJourney fills "[id_hash_jornada]", and a null value throws in replace.
     */
    public void listPrize(String idHashJourney,
            Response.Listener<CustomerJourneyModel[]> listenerCustomerJourneyModel,
                             Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<CustomerJourneyModel[]>(Request.Method.GET,
                LIST_PRIZE
                    .replace("[id_hash_jornada]", idHashJourney)
                ,
                CustomerJourneyModel[].class, listenerCustomerJourneyModel,
                errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public static final String GET = "/campaign/journey/[id_hash_jornada]";

    /**
     * Fetches one journey by hash. The reply is a single JourneyDiscountModel rather than an
     * array, so the listener type differs from the list methods.
     */
    public void get(String idHashJourney,
            Response.Listener<JourneyDiscountModel> listenerJourneyDiscountModel,
                         Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<JourneyDiscountModel>(Request.Method.GET,
                GET
                        .replace("[id_hash_jornada]", idHashJourney)
                ,
                JourneyDiscountModel.class,
                listenerJourneyDiscountModel,
                errorListener);
        wynkRequest.addHeader("Authorization", "JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
