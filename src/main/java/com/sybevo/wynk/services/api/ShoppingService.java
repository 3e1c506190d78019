/*
 * Fetches shopping data through authenticated GET requests: the shoppings of a region, one
 * shopping by hash, and the promotions of a shopping. Each method fills its path template and
 * types the WynkRequest to the model or model array it expects. It then adds a JWT Authorization
 * header read at call time and queues the request on this instance's queue service.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.model.ShoppingModel;
import com.sybevo.wynk.model.ShoppingPromotionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ShoppingService {

    /**
     * The templates use two marker styles, "[:id]"/"[:hash]" and "[hash]", and each method
     * replaces exactly the marker its own template contains.
     */
    public static final String LIST = "/shoppings/region/[:id]";
    public static final String GET = "/shopping/get/[:hash]";
    public static final String LIST_PROMOTIONS = "/shopping/[hash]/promotions";

    private WynkQueueService wynkQueueService;

    {
        // A queue service is obtained for each ShoppingService instance, from the application
        // context held by WynkApp.
        wynkQueueService = WynkQueueService.getNewInstance(
                WynkApp.getInstance().getApplicationContext()
        );
    }

    public void getShoppings(RegionModel region, Response.Listener<ShoppingModel[]> listener,
                              Response.ErrorListener errorListener) {
        // region must be non-null and have a non-null id hash, otherwise getId_hash or
        // String.replace throws before anything is queued; for example, hash "r1" gives
        // "/shoppings/region/r1".
        String requestMap = LIST.replace("[:id]", region.getId_hash());
        WynkRequest<ShoppingModel[]> shoppingRequest = new WynkRequest(
                Request.Method.GET,
                requestMap,
                null,
                ShoppingModel[].class,
                listener,
                errorListener
        );
        shoppingRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(shoppingRequest);
    }

    public void getShopping(String hash, Response.Listener<ShoppingModel> listener,
                             Response.ErrorListener errorListener) {
        String requestMap = GET.replace("[:hash]", hash);
        WynkRequest<ShoppingModel> shoppingRequest = new WynkRequest(
                Request.Method.GET,
                requestMap,
                null,
                ShoppingModel.class,
                listener,
                errorListener
        );
        shoppingRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(shoppingRequest);
    }

    public void getShoppingsPromotions(String hash, Response.Listener<ShoppingPromotionModel[]> listener,
                            Response.ErrorListener errorListener) {
        // Example: hash "s9" yields "/shopping/s9/promotions"; a null hash makes String.replace
        // throw NullPointerException.
        String requestMap = LIST_PROMOTIONS.replace("[hash]", hash);
        WynkRequest<ShoppingPromotionModel[]> shoppingRequest = new WynkRequest(
                Request.Method.GET,
                requestMap,
                null,
                ShoppingPromotionModel[].class,
                listener,
                errorListener
        );
        shoppingRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(shoppingRequest);
    }

}
