/*
 * Sends authenticated POST requests that list lowering entries (general, gift cards, discounts)
 * and confirm a redemption. The three list methods wrap the accredited value in a new
 * LoweringModel and send it as the body. register takes a full model and also uses its id hash to
 * fill the path. Every request gets a JWT header and goes to the queue created by the constructor,
 * with results delivered asynchronously.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.LoweringDTOModel;
import com.sybevo.wynk.model.LoweringModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class LoweringService {
	public static final String REGIETER = "/lowering/:hash/confirmredemption";
	public static final String LOWERING_LIST = "/lowering/list";
	public static final String LOWERING_LIST_DEAL = "/lowering/listDiscounts";
	public static final String LOWERING_LIST_GIFT_CARDS = "/lowering/listGifts";


	private WynkQueueService wynkQueueService;

	public LoweringService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}
	
	/**
	 * The result arrives through the callback as a WynkResponse wrapping one LoweringDTOModel,
	 * while getListGift and getListDeal parse a bare LoweringModel array.
	 */
	public void getListLowering(final String accredited, final WynkResponseCallback<WynkResponse<LoweringDTOModel>> callback) {
		
		// A fresh model carrying only accredited serves as the POST body.
		LoweringModel lowering = new LoweringModel();
		lowering.setAccredited(accredited);
		WynkRequest<WynkResponse<LoweringDTOModel>> request = new WynkRequest<WynkResponse<LoweringDTOModel>>(
				Method.POST, LOWERING_LIST, lowering, callback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
		
	}

	public void getListGift(final String accredited, Listener<LoweringModel[]> listener,
			ErrorListener errorListener) {
		LoweringModel lowering = new LoweringModel();
		lowering.setAccredited(accredited);
		WynkRequest<LoweringModel[]> request = new WynkRequest<LoweringModel[]>(
				Method.POST, LOWERING_LIST_GIFT_CARDS, lowering, LoweringModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
	
	public void getListDeal(final String accredited, Listener<LoweringModel[]> listener,
			ErrorListener errorListener) {
		LoweringModel lowering = new LoweringModel();
		lowering.setAccredited(accredited);
		WynkRequest<LoweringModel[]> request = new WynkRequest<LoweringModel[]>(
				Method.POST, LOWERING_LIST_DEAL, lowering, LoweringModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
	
	public void register(final LoweringModel lowering,
			WynkResponseCallback<WynkResponse<String>> wynkResponseCallback) {
		// Every ":hash" is replaced by the model's id hash, so "x1" gives
		// "/lowering/x1/confirmredemption"; a null id hash makes replace throw
		// NullPointerException before any request is built.
		final String url = REGIETER.replace(":hash", lowering.getId_hash());
		
		// The same model that supplied the hash is also sent as the body.
		WynkRequest<WynkResponse<String>> request = new WynkRequest<WynkResponse<String>>(
				Method.POST, url, lowering, wynkResponseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
}
