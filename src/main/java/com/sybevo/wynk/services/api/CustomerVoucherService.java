/*
 * Fetches the customer's vouchers by status, optionally narrowed to a shopping, chain or campaign,
 * via authenticated GET requests. Each method fills the colon placeholders of its path template,
 * sends a null body, and has the reply read as a CustomerVoucherModel array delivered to a Volley
 * listener, with failures going to the error listener.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CustomerVoucherModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class CustomerVoucherService {

	public static final String GET_ALL = "/customer/vouchers/:status";

	public static final String GET_SHOPPING = "/customer/vouchers/shopping/:shopping/:status";

	public static final String GET_CHAIN = "/customer/vouchers/chain/:chain/:status";

	public static final String GET_CAMPAING = "/customer/vouchers/campaign/:campaign/:status";
	
	private WynkQueueService wynkQueueService;

	public CustomerVoucherService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}

	public void getByStatus(Integer status, Response.Listener<CustomerVoucherModel[]> listener, Response.ErrorListener errorListener) {
		// status must be non-null because toString() is called on it; status 3 yields
		// "/customer/vouchers/3".
		WynkRequest req = new WynkRequest(Request.Method.GET, GET_ALL.replaceAll(":status", status.toString()),null, CustomerVoucherModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	public void getByShopping(Integer status, String shopping, Response.Listener<CustomerVoucherModel[]> listener, Response.ErrorListener errorListener) {
		// :status is filled first, then :shopping; status 2 and shopping "abc" give
		// "/customer/vouchers/shopping/abc/2". replaceAll reads its replacement text as
		// replacement syntax, so a '$' or '\' in shopping is not copied literally.
		WynkRequest req = new WynkRequest(Request.Method.GET, GET_SHOPPING.replaceAll(":status", status.toString()).replaceAll(":shopping", shopping),null, CustomerVoucherModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	public void getByChain(Integer status, String chain, Response.Listener<CustomerVoucherModel[]> listener, Response.ErrorListener errorListener) {
		// Same two-step fill as getByShopping, with the chain value in the middle segment; status
		// 2 and chain "x" give "/customer/vouchers/chain/x/2".
		WynkRequest req = new WynkRequest(Request.Method.GET, GET_CHAIN.replaceAll(":status", status.toString()).replaceAll(":chain", chain),null, CustomerVoucherModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

	public void getByCampaign(Integer status, String campaign, Response.Listener<CustomerVoucherModel[]> listener, Response.ErrorListener errorListener) {
		// Same two-step fill again, with the campaign value substituted for :campaign before the
		// request is queued.
		WynkRequest req = new WynkRequest(Request.Method.GET, GET_CAMPAING.replaceAll(":status", status.toString()).replaceAll(":campaign", campaign),null, CustomerVoucherModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}
}
