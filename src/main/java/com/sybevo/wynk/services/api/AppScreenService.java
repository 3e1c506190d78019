/*
 * Builds authenticated REST requests for app screens, home panel order, shortcut services,
 * navigation targets and the menu-enable flag, and hands them to a request queue. Every public
 * method follows the same path: fill placeholders in a path template, construct a WynkRequest with
 * either a Volley listener pair or a WynkResponseCallback, add an Authorization header of "JWT "
 * plus the stored token, then enqueue it. The only shared state is the queue service created in
 * the constructor. Results reach callers asynchronously, and only through the listeners or
 * callbacks they supply.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.AppScreenModel;
import com.sybevo.wynk.model.AppScreenPanelModel;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.model.MenuEnableModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class AppScreenService {

    /**
     * Path template: getAppScreen swaps "[:screen]" for the screen name, so "home" becomes
     * "/v1/app-screen/home".
     */
    public static final String APP_SCREEN_BY_SCREEN = "/v1/app-screen/[:screen]";
    public static final String APP_SCREEN_GET_URL_ACTION = "/app-screen/action/url";
    /**
     * The shown code always fills "[:screenId]" with "0", which yields
     * "/app/screen/0/panel/order".
     */
    public static final String APP_SCREEN_PANEL_ORDER = "/app/screen/[:screenId]/panel/order";

    public static final String APP_SERVICES = "/shortcuts";
    /**
     * This template uses a colon placeholder without brackets, and getNavigate(String, ...)
     * replaces the literal text ":screen_id".
     */
    public static final String APP_SERVICES_NAVIGATE = "/shortcuts/:screen_id";
    public static final String APP_SERVICES_PAYMENT = "/shortcuts/payment";

    public static final String APP_MENU_ENABLE = "/app/menu/enable";

    /**
     * Shared by every request method in this class; each one enqueues its request here.
     */
    private WynkQueueService wynkQueueService;

    /**
     * Relies on WynkApp.getInstance() already returning the running application, because the queue
     * is built from its application context.
     */
    public AppScreenService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getAppScreen(String screen, Response.Listener<AppScreenModel> onSuccess, Response.ErrorListener onError) {
        String findAppScreenPath = APP_SCREEN_BY_SCREEN.replace("[:screen]", screen);
        WynkRequest<AppScreenModel> jsObjRequest = new WynkRequest<AppScreenModel>(Request.Method.GET, findAppScreenPath, AppScreenModel.class, onSuccess, onError);
        // The token is read at call time, so each request carries the token stored when it is
        // queued, not one captured when the service was constructed.
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Sends the navigate model as the POST body and reports the outcome through the callback
     * instead of a listener pair.
     */
    public void getActionUrl(WynkNavigateModel nativeObject, WynkResponseCallback<WynkResponse<WynkNavigateModel>> callback) {
        WynkRequest<WynkNavigateModel> jsObjRequest = new WynkRequest<WynkNavigateModel>(Request.Method.POST, APP_SCREEN_GET_URL_ACTION, nativeObject, callback);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Fetches the panel order for the home screen, which this code addresses as screen id "0".
     */
    public void getAppHomeScreenLayoutOrder(Response.Listener<AppScreenPanelModel[]> onSuccess, Response.ErrorListener onError) {
        String findAppScreenPath = APP_SCREEN_PANEL_ORDER
                .replace("[:screenId]", "0");
        WynkRequest<AppScreenPanelModel[]> jsObjRequest = new WynkRequest<AppScreenPanelModel[]>(Request.Method.GET, findAppScreenPath, AppScreenPanelModel[].class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    public void getAppServices(Response.Listener<AppServiceModel[]> onSuccess, Response.ErrorListener onError) {
        WynkRequest<AppServiceModel[]> jsObjRequest = new WynkRequest<AppServiceModel[]>(Request.Method.GET, APP_SERVICES, AppServiceModel[].class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Requests the payment shortcuts; the outcome arrives only through the callback.
     */
    public void getAppServicesPayment(WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest<AppServiceModel[]> jsObjRequest = new WynkRequest<AppServiceModel[]>(Request.Method.GET, APP_SERVICES_PAYMENT, AppServiceModel[].class, callback);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Chooses the route from the group's type: SHOPPING, CHAIN and ASSOCIATION each have their own
     * shortcuts path, and "[hash]" is then replaced with the group's id hash. For example, a
     * SHOPPING group with hash "h1" requests "/shopping/shortcuts/h1".
     */
    public void getAppServices(PlaceGroupModel placeGroupModel, Response.Listener<AppServiceModel[]> onSuccess, Response.ErrorListener onError) {
        String path = null;
        if (placeGroupModel.getType() == PlaceGroupTypeEnum.SHOPPING) {
            path = "/shopping/shortcuts/[hash]";
        } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.CHAIN) {
            path = "/chain/shortcuts/[hash]";
        } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.ASSOCIATION) {
            path = "/association/shortcuts/[hash]";
        }

        WynkRequest<AppServiceModel[]> jsObjRequest = new WynkRequest<AppServiceModel[]>(Request.Method.GET, path.replace("[hash]", placeGroupModel.getId_hash()), AppServiceModel[].class, onSuccess, onError);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Replaces ":screen_id" with param, so "42" requests "/shortcuts/42"; null is passed in the
     * position where other requests carry a body.
     */
    public void getNavigate(String param, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest<String> jsObjRequest = new WynkRequest<String>(Request.Method.GET, APP_SERVICES_NAVIGATE.replace(":screen_id", param), null, callback);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Builds the path in two steps: the group's id hash first fills the type-specific id
     * placeholder, then "[type]" takes screenId. For example, a CHAIN group with hash "c9" and
     * screenId "menu" gives "/chain/c9/shortcuts/screen/menu".
     */
    public void getNavigate(PlaceGroupModel placeGroupModel, String screenId, WynkResponseCallback<WynkResponse<?>> callback) {
        String path = null;
        if (placeGroupModel.getType() == PlaceGroupTypeEnum.SHOPPING) {
            path = "/shopping/[shoppingId]/shortcuts/screen/[type]".replace("[shoppingId]", placeGroupModel.getId_hash());
        } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.CHAIN) {
            path = "/chain/[chainId]/shortcuts/screen/[type]".replace("[chainId]", placeGroupModel.getId_hash());
        } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.ASSOCIATION) {
            path = "/association/[associationId]/shortcuts/screen/[type]".replace("[associationId]", placeGroupModel.getId_hash());
        }

        WynkRequest<?> jsObjRequest = new WynkRequest<String>(Request.Method.GET, path.replace("[type]", screenId), null, callback);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }

    /**
     * Reads the menu-enable settings; no body is sent, and the result comes back through the
     * callback.
     */
    public void getMenuEnable(WynkResponseCallback<WynkResponse<MenuEnableModel>> callback) {
        WynkRequest<MenuEnableModel> jsObjRequest = new WynkRequest<MenuEnableModel>(Request.Method.GET, APP_MENU_ENABLE, null, callback);
        jsObjRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(jsObjRequest);
    }
}
