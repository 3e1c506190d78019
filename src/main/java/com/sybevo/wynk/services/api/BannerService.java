/*
 * Loads banners and reports banner events to the backend. getNextBannerScreen, getBannerById and
 * getBannerOnClick return data to caller-supplied listeners or a callback. The two impression
 * methods send POSTs whose responses and errors are discarded. Every request carries the "JWT "
 * Authorization header and goes through the queue service made in the constructor.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.BannerModel;
import com.sybevo.wynk.model.BannerScreenModel;
import com.sybevo.wynk.model.NativeError;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class BannerService {
    /**
     * Has three placeholders, all filled by getNextBannerScreen: the screen hash, an id, and the
     * previously shown banner.
     */
    public static final String BANNERS_GET_NEXT_AGGREGATE = "/v1/banner/[:screen]/[:id]/[:banner]/aggregate";
    public static final String BANNERS_BY_ID = "/banner/[:id]";
    public static final String BANNER_ON_CLICK = "/v1/wynk-banner/[:banner]/action";

    public static final String BANNER_VIEWBILITY = "/v1/banner/viewability";
    public static final String ADD_BANNER_IMPRESSION = "/v1/banner/[:banner]/impression";
    public static final String ADD_BANNER_IMPRESSION_ERROR = "/v1/banner/[:screen]/[:banner]/impression-error";

    private WynkQueueService wynkQueueService;

    public BannerService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Missing values fall back to defaults so the path stays complete. With hashId "abc", id null
     * and bannerOldId null, the request goes to "/v1/banner/abc/0/-1/aggregate"; with id 5 and
     * bannerOldId 12 it becomes "/v1/banner/abc/5/12/aggregate".
     */
    public void getNextBannerScreen(String hashId, Integer id, Integer bannerOldId, Response.Listener<BannerScreenModel> onSuccess, Response.ErrorListener onError) {
        String uri = BANNERS_GET_NEXT_AGGREGATE
                .replace("[:screen]", hashId)
                .replace("[:id]", (id != null ? id.toString() : "0"))
                .replace("[:banner]", (bannerOldId != null ? bannerOldId.toString() : "-1"));

        WynkRequest<BannerScreenModel> jsObjRequest = new WynkRequest<BannerScreenModel>(Request.Method.GET, uri, BannerScreenModel.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * The banner's id must be non-null, because toString is called on it to fill "[:banner]". The
     * banner object is also passed to the request together with the callback.
     */
    public void getBannerOnClick(BannerModel bannerObj, WynkResponseCallback<WynkResponse<BannerModel>> callback) {
        WynkRequest<BannerModel> jsObjRequest = new WynkRequest<BannerModel>(Request.Method.GET, BANNER_ON_CLICK.replace("[:banner]", bannerObj.getId().toString()), bannerObj, callback);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * The id string goes into the path unchanged, so "17" requests "/banner/17".
     */
    public void getBannerById(String id, Response.Listener<BannerModel> onSuccess, Response.ErrorListener onError) {
        String uri = BANNERS_BY_ID
                .replace("[:id]", id);

        WynkRequest<BannerModel> jsObjRequest = new WynkRequest<BannerModel>(Request.Method.GET, uri, BannerModel.class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Both listeners do nothing, and any exception thrown while building or queueing the request
     * is caught and dropped, so callers never learn whether the impression was recorded.
     */
    public void addBannerImpression(String bannerId) {
        try {
            WynkRequest<String> jsObjRequest = new WynkRequest<String>(Request.Method.POST, ADD_BANNER_IMPRESSION.replace("[:banner]", bannerId), String.class, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
            wynkQueueService.addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Posts the error model as the body to a path that carries both the screen name and the banner
     * id; for example, screen "home" and banner "8" give "/v1/banner/home/8/impression-error".
     * Like addBannerImpression, it ignores the outcome.
     */
    public void addBannerImpressionError(String screenName, String bannerId, NativeError error) {
        try {
            WynkRequest<NativeError> jsObjRequest = new WynkRequest<NativeError>(Request.Method.POST,
                    ADD_BANNER_IMPRESSION_ERROR.replace("[:screen]", screenName).replace("[:banner]", bannerId),
                    error, NativeError.class, new Response.Listener<NativeError>() {
                @Override
                public void onResponse(NativeError response) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
            wynkQueueService.addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
        }
    }
}
