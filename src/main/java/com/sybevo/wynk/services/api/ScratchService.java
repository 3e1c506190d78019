/*
 * Builds and queues authenticated HTTP requests for scratch cards: paginated lists (unscoped,
 * scoped to a shopping or chain establishment, or scoped to a promotion), a single card lookup and
 * an update. Each method fills a path template by plain string replacement and wraps it in a
 * WynkRequest typed to the expected response class. It then attaches a JWT Authorization header
 * read from SharedPreferencesUtil at call time and hands the request to this instance's queue
 * service. Results reach the caller only through the Volley listener and error listener passed in,
 * and the class keeps no request state of its own.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ScratchService {

    public static final String SCRATCH_UPDATE = "/scratches/update";
    /**
     * Bracketed markers are filled with String.replace, which substitutes every occurrence and
     * throws NullPointerException for a null replacement, so status must never be null.
     */
    public static final String PAGINATED_LIST = "/scratches/[status]/[pagesize]/[pagenumber]";
    public static final String PAGINATED_LIST_SHOPPING = "/scratches/shopping/[hash]/[status]/[pagesize]/[pagenumber]";
    public static final String PAGINATED_LIST_CHAIN = "/scratches/chain/[hash]/[status]/[pagesize]/[pagenumber]";
    public static final String PAGINATED_LIST_PROMOTION = "/scratches/promotion/[promotion]/[status]/[pagesize]/[pagenumber]";
    public static final String GET = "/scratch/[hash]";

    private WynkQueueService wynkQueueService;

    {
        // Runs for every new ScratchService, so WynkApp must already have an instance with an
        // application context before this class is constructed.
        wynkQueueService = WynkQueueService
                .getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getPaginatedScratches(String status, int pagesize, int pagenumber, PlaceGroupModel establishment,
                                      Response.Listener<ScratchCardModel[]> listener,
                                      Response.ErrorListener errorListener) {
        String requestMap;
        // An establishment without an id hash is treated the same as no establishment and falls
        // back to the unscoped list; any type other than SHOPPING takes the chain path.
        if(establishment != null && establishment.getId_hash() != null) {
            if(establishment.getType() == PlaceGroupTypeEnum.SHOPPING) {
                requestMap = PAGINATED_LIST_SHOPPING.replace("[hash]", establishment.getId_hash());
            }
            else {
                requestMap = PAGINATED_LIST_CHAIN.replace("[hash]", establishment.getId_hash());
            }
        }
        else {
            requestMap = PAGINATED_LIST;
        }
        // Example: status "active", pagesize 10, pagenumber 2 and a SHOPPING establishment with
        // hash "abc" yield "/scratches/shopping/abc/active/10/2"; with no establishment the result
        // is "/scratches/active/10/2".
        requestMap = requestMap.replace("[status]", status)
                    .replace("[pagesize]", String.valueOf(pagesize))
                    .replace("[pagenumber]", String.valueOf(pagenumber));
        WynkRequest<ScratchCardModel[]> scratchRequest = new WynkRequest(
                Request.Method.GET,
                requestMap,
                null,
                ScratchCardModel[].class,
                listener,
                errorListener
        );
        // The token is read on each call, so a token stored after this service was created is
        // still the one sent.
        scratchRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(scratchRequest);
    }

    public void getPaginatedScratchesByPromotion(String status, int pagesize, int pagenumber,
                                                 String promotionHash,
                      Response.Listener<ScratchCardModel[]> listener,
                      Response.ErrorListener errorListener) {
        // promotionHash and status must be non-null, or String.replace throws before any request
        // is queued.
        String requestMap = PAGINATED_LIST_PROMOTION.replace("[promotion]", promotionHash)
                .replace("[status]", status)
                .replace("[pagesize]", String.valueOf(pagesize))
                .replace("[pagenumber]", String.valueOf(pagenumber));

        WynkRequest<ScratchCardModel[]> scratchRequest = new WynkRequest(
                Request.Method.GET,
                requestMap,
                null,
                ScratchCardModel[].class,
                listener,
                errorListener
        );
        scratchRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(scratchRequest);
    }

    public void update(ScratchCardModel scratchCard, Response.Listener<ScratchCardModel> listener,
                            Response.ErrorListener errorListener) {
        // The card model is sent as the POST body, and the server's reply is parsed back into a
        // ScratchCardModel for the listener.
        WynkRequest<ScratchCardModel> postRequest = new WynkRequest(
                Request.Method.POST,
                SCRATCH_UPDATE,
                scratchCard,
                ScratchCardModel.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    public void get(String scratch, Response.Listener<ScratchCardModel> listener,
                    Response.ErrorListener errorListener) {
        String requestMap = GET.replace("[hash]", scratch);

        // Uses the WynkRequest constructor that takes no body argument; scratch fills the single
        // [hash] marker of the GET template.
        WynkRequest<ScratchCardModel> scratchRequest = new WynkRequest(
                Request.Method.GET, requestMap,ScratchCardModel.class, listener, errorListener
        );
        scratchRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(scratchRequest);
    }
}
