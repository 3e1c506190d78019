/*
 * Records discount redemptions with authenticated PUT requests and lists discounts by status with
 * an authenticated GET. The two PUT methods send their model as the body and report through a
 * WynkResponseCallback, wrapping a String for an establishment redemption and a DiscountModel for
 * a discount redemption. getByStatus fills the status into the path and reads the reply as a
 * DiscountModel array.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.DiscountModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class DiscountService {

	/**
	 * The whole bracketed token "[:status]" is the placeholder, brackets included.
	 */
	public static final String GET_STATUS = "/discount/status/[:status]";

	public static final String REDEMPTION = "/discount/include";

	public static final String REDEMPTION_DISCOUNT = "/discount/redemption";

	private WynkQueueService wynkQueueService;

	public DiscountService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}

	public void redemptionByEstablishment(EstablishmentModel establishmentModel, WynkResponseCallback<WynkResponse<String>> listener) {
		WynkRequest request = new WynkRequest(Request.Method.PUT, REDEMPTION, establishmentModel, listener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}

	public void redemptionDiscount(DiscountModel discountModel, WynkResponseCallback<WynkResponse<DiscountModel>> listener) {
		WynkRequest request = new WynkRequest(Request.Method.PUT, REDEMPTION_DISCOUNT, discountModel, listener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}

	public void getByStatus(Integer status, Response.Listener<DiscountModel[]> listener, Response.ErrorListener errorListener) {
		// The brackets are replaced along with the name, so status 4 gives "/discount/status/4"; a
		// null status throws NullPointerException at toString().
		WynkRequest req = new WynkRequest(Request.Method.GET, GET_STATUS.replace("[:status]", status.toString()),null, DiscountModel[].class, listener, errorListener);
		req.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(req);
	}

}
