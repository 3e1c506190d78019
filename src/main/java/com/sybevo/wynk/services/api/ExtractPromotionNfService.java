/*
 * Reads campaign journey data. Both methods target the same relative path: a GET returns the
 * summary model, and a POST of an item model returns an array of detail models. Each request
 * carries the JWT read at call time and reports through a WynkResponseCallback.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ExtractPromotionNfItemDetailModel;
import com.sybevo.wynk.model.ExtractPromotionNfItemModel;
import com.sybevo.wynk.model.ExtractPromotionNfModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class ExtractPromotionNfService {

    /**
     * Shares its value with LIST_ITENS; the HTTP method used by each caller is what separates the
     * two calls.
     */
    public static final String GET       = "/campaign/journey/";

    public static final String LIST_ITENS = "/campaign/journey/";

    private WynkQueueService wynkQueueService;

    public ExtractPromotionNfService(){
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * GET with no body; the callback receives a WynkResponse wrapping one ExtractPromotionNfModel.
     */
    public void get(WynkResponseCallback<WynkResponse<ExtractPromotionNfModel>> responseCallback){

        WynkRequest<ExtractPromotionNfModel> request = new WynkRequest<>(Request.Method.GET
                , GET
                , null
                , responseCallback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * POST of the item model as body to the same path that get reads. The callback is typed for an
     * array of detail models.
     */
    public void getExtract(ExtractPromotionNfItemModel model, WynkResponseCallback<WynkResponse<ExtractPromotionNfItemDetailModel[]>> responseCallback){
        WynkRequest<ExtractPromotionNfItemDetailModel[]> request = new WynkRequest<>(Request.Method.POST
                , LIST_ITENS
                , model
                , responseCallback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

}
