/*
 * Reads deal discounts and a deal's available or used vouchers from the backend with authenticated
 * GET requests. Path templates use two placeholder styles, ":name" and "[hash]", and each is
 * filled with String.replace, which substitutes literally. getDealDiscountByHash reports through a
 * WynkResponseCallback wrapping one DealDiscountModel. The other methods pass a response array
 * class with a Volley listener and error listener. Some requests pass an explicit null body and
 * others use the constructor that takes no body argument.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.DealDiscountGroupedModel;
import com.sybevo.wynk.model.DealDiscountModel;
import com.sybevo.wynk.model.DealDiscountNumeroModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class DealDiscountService {

	public static final String LIST = "/deal/discounts/:hash/partner";

	/**
	 * Unlike LIST, this template marks its slot with "[hash]", so callers must replace the
	 * bracketed token rather than ":hash".
	 */
	public static final String DEAL_BY_ID = "/deal/by_id/[hash]";

	public static final String GROUPED = "/deal/discounts/grouped";

	public static final String ALL = "/deal/discounts/select/all";

	public static final String URL_VOUCHERS = "/deal/:id/discounts/detail/available";

	public static final String URL_VOUCHERS_USED = "/deal/:id/discounts/detail/used";

	private WynkQueueService wynkQueueService;

	public DealDiscountService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}

	public void getDealDiscountByHash(String hash, WynkResponseCallback<WynkResponse<DealDiscountModel>> listener) {
		// A hash of "a1" gives "/deal/by_id/a1"; a null hash makes String.replace throw
		// NullPointerException before anything is queued.
		WynkRequest request = new WynkRequest(Request.Method.GET, DEAL_BY_ID.replace("[hash]", hash), null, listener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}

	public void getDealDiscounts(String hash, Response.Listener<DealDiscountModel[]> listener, Response.ErrorListener errorListener) {
		// Built without a body argument; hash "a1" gives "/deal/discounts/a1/partner".
		WynkRequest req = new WynkRequest(Request.Method.GET, LIST.replace(":hash", hash), DealDiscountModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	public void getDealDiscountGrouped(Response.Listener<DealDiscountGroupedModel[]> listener, Response.ErrorListener errorListener) {
		WynkRequest req = new WynkRequest(Request.Method.GET, GROUPED, DealDiscountGroupedModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	/**
	 * Uses the fixed path with no parameters, and the reply is read into a DealDiscountModel
	 * array.
	 */
	public void getAll(Response.Listener<DealDiscountModel[]> listener, Response.ErrorListener errorListener) {
		WynkRequest req = new WynkRequest(Request.Method.GET, ALL, DealDiscountModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	/**
	 * Same as getMyVouchers except for the used path; id "7" gives
	 * "/deal/7/discounts/detail/used".
	 */
	public void getMyVouchersUsed(String id, Response.Listener<DealDiscountNumeroModel[]> listener, Response.ErrorListener errorListener) {
		WynkRequest req = new WynkRequest(Request.Method.GET, URL_VOUCHERS_USED.replace(":id", id), null, DealDiscountNumeroModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	public void getMyVouchers(String id, Response.Listener<DealDiscountNumeroModel[]> listener, Response.ErrorListener errorListener) {
		WynkRequest req = new WynkRequest(Request.Method.GET, URL_VOUCHERS.replace(":id", id), null, DealDiscountNumeroModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}
}
