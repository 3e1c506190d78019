/*
 * Loads deals and a single deal action with authenticated requests. list puts the accredited value
 * in the path of a GET, while listDeal sends it as a String inside a DealRequestModel body in a
 * POST to a different path. Both expect a DealModel array on a Volley listener. getAction returns
 * one DealModel wrapped in a WynkResponse through a WynkResponseCallback.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.DealModel;
import com.sybevo.wynk.model.DealRequestModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class DealService {

	public static final String LIST_DEALS = "/promotions/listDeals";

	public static final String LIST = "/deal/list/[accredited]";

	public static final String GET = "/deal/action/[hash]";

	private WynkQueueService wynkQueueService;

	public DealService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}

	public void getAction(String hash, WynkResponseCallback<WynkResponse<DealModel>> listener) {
		WynkRequest req = new WynkRequest(Request.Method.GET, GET.replace("[hash]", hash),null, listener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	public void list(Integer accredited, Response.Listener<DealModel[]> listener, Response.ErrorListener errorListener) {
		// accredited must be non-null for toString(); a value of 1 yields "/deal/list/1".
		WynkRequest req = new WynkRequest(Request.Method.GET, LIST.replace("[accredited]", accredited.toString()),DealModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	public void listDeal(String accredited, Response.Listener<DealModel[]> listener, Response.ErrorListener errorListener) {
        // A fresh request model is built on each call and carries only the accredited value.
        DealRequestModel dealModel = new DealRequestModel();
        dealModel.setAccredited(accredited);
        WynkRequest req = new WynkRequest(Request.Method.POST, LIST_DEALS, dealModel, DealModel[].class, listener, errorListener);
        req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }
}
