/*
 * Sends the payment-card calls: listing, fetching, saving, editing and excluding cards, plus a
 * check flow of redirect, add, validate and cancel. Each method fills a path template where
 * needed, adds an Authorization header of "JWT " plus the stored token, and queues the request on
 * this object's own queue service. The list and fetch calls report through a Volley Listener and
 * ErrorListener with an explicit result class. The other calls report through a
 * WynkResponseCallback wrapping a WynkResponse.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ChainModel;
import com.sybevo.wynk.model.CreditCardCheckModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.CreditCardPersistModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class CardService {

    public static final String GET_CARDS = "/cards";
    public static final String SAVE_CARD = "/cards/save";
    public static final String EXCLUDE_CARD = "/cards/exclude";
    /**
     * Uses the singular "/card" and the marker "[:id]", which getCardByIdHash must replace
     * exactly.
     */
    public static final String GET = "/card/[:id]";
    public static final String EDIT_CARD = "/cards/edit";
    public static final String CHECK_REDIRECT = "/card/check/redirect/:id";
    public static final String CARD_CHECK_ADD = "/card/check/add/:id";
    public static final String CARD_CHECK_VALIDATE = "/card/check/validate";
    public static final String CARD_CHECK_CANCEL = "/card/check/cancel/:id";

    /**
     * The queue service is created together with the CardService, so the application instance must
     * exist before construction.
     */
    private WynkQueueService wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    public void getCards(Response.Listener<CreditCardModel[]> listener, Response.ErrorListener error) {
        WynkRequest<CreditCardModel[]> wynkRequest = new WynkRequest<CreditCardModel[]>(Request.Method.GET, GET_CARDS, null, CreditCardModel[].class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getCardByIdHash(CreditCardModel model, Response.Listener<CreditCardPersistModel> listener, Response.ErrorListener error) {
        // Only the model's id_hash is used. A null model, or a null id_hash, throws before
        // anything is queued.
        WynkRequest wynkRequest = new WynkRequest(Request.Method.GET, GET.replace("[:id]", model.getId_hash()), CreditCardPersistModel.class, listener, error);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void saveCard(CreditCardPersistModel creditCardPersistModel, WynkResponseCallback<WynkResponse<CreditCardPersistModel>> listener) {
        // POSTs the whole persist model, and the callback receives it back wrapped in a
        // WynkResponse.
        WynkRequest<WynkResponse<CreditCardPersistModel>> wynkRequest = new WynkRequest<>(Request.Method.POST, SAVE_CARD, creditCardPersistModel, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void editCard(CreditCardPersistModel creditCardModel, WynkResponseCallback<WynkResponse<CreditCardPersistModel>> listener) {
        WynkRequest<WynkResponse<CreditCardPersistModel>> wynkRequest = new WynkRequest<>(Request.Method.POST, EDIT_CARD, creditCardModel, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void excludeCard(CreditCardModel creditCardModel, WynkResponseCallback<WynkResponse<Object>> listener) {
        // Exclusion is sent as PUT with the card model as body, and the payload is typed as
        // Object.
        WynkRequest<WynkResponse<Object>> wynkRequest = new WynkRequest<>(Request.Method.PUT, EXCLUDE_CARD, creditCardModel, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void checkRedirect(String cardId, WynkResponseCallback<WynkResponse<Object>> listener) {
        // GET with a null body, where the card id only travels in the path, for example "7" gives
        // "/card/check/redirect/7".
        WynkRequest<WynkResponse<Object>> wynkRequest = new WynkRequest<>(Request.Method.GET, CHECK_REDIRECT.replace(":id", cardId), null, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void cardCheckAdd(String id, WynkResponseCallback<WynkResponse<Object>> listener) {
        // Uses the same pattern as checkRedirect, filling ":id" into the add path.
        WynkRequest<WynkResponse<Object>> wynkRequest = new WynkRequest<>(Request.Method.GET, CARD_CHECK_ADD.replace(":id", id), null, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void cardCheckValidate(CreditCardCheckModel request, WynkResponseCallback<WynkResponse<Object>> listener) {
        // This is the only check step that sends a body: the CreditCardCheckModel is POSTed to a
        // path without placeholders.
        WynkRequest<WynkResponse<Object>> wynkRequest = new WynkRequest<>(Request.Method.POST, CARD_CHECK_VALIDATE, request, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void cardCheckCancel(String id, WynkResponseCallback<WynkResponse<Object>> listener) {
        // Cancel is a GET with the id in the path, with the same shape as add.
        WynkRequest<WynkResponse<Object>> wynkRequest = new WynkRequest<>(Request.Method.GET, CARD_CHECK_CANCEL.replace(":id", id), null, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

}
