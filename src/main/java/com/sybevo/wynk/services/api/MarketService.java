/*
 * Reads market offers and categories through authenticated GET requests. Each method fills the
 * "[hash]" placeholder of a path constant with the given key. It then builds a WynkRequest with no
 * body and a reply class of either one MarketModel or an array, adds the JWT header and enqueues
 * it. Results arrive later on the listener or error listener. The queue set in the constructor is
 * the only shared state, and no call order is needed.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.EstablishmentCategoryModel;
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class MarketService {
	public static final String LIST = "/market/avaible";
	public static final String LIST_CATEGORY = "/market/categories";
	public static final String GET = "/market/[hash]";
	public static final String GET_ACCREDITED = "/market/listByAccredited/[hash]";
	public static final String GET_BY_CHAIN = "/market/chain/[hash]";
	public static final String GET_BY_ASSOCIATION = "/market/association/[hash]";
	public static final String MAKE_VISUALISED = "/market/visualised/[hash]";
	public static final String GET_BY_SHOPPING = "/market/Shopping/[hash]";

	/**
	 * Set once per instance; each method adds its request to it.
	 */
	private WynkQueueService wynkQueueService;

	public MarketService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}
	
	public void list(Listener<MarketModel[]> listener, ErrorListener errorListener) {
		// This constructor form takes no body argument, unlike the other services, which pass null
		// explicitly for GET.
		WynkRequest<MarketModel[]> request = new WynkRequest<MarketModel[]>(
				Method.GET, LIST, MarketModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
	
	public void get(final String hash, Listener<MarketModel> listener, ErrorListener errorListener) {
		// hash must be non-null or replace throws NullPointerException; "ab12" gives
		// "/market/ab12".
		final String url = GET.replace("[hash]", hash);
		WynkRequest<MarketModel> request = new WynkRequest<MarketModel>(
				Method.GET, url, MarketModel.class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
		
	}

	public void getByAccredited(final String accredited, Listener<MarketModel> listener, ErrorListener errorListener) {
		// The accredited value fills the same "[hash]" slot, so "ab12" gives
		// "/market/listByAccredited/ab12"; the reply is a single MarketModel, not an array.
		final String url = GET_ACCREDITED.replace("[hash]", accredited);
		WynkRequest<MarketModel> request = new WynkRequest<MarketModel>(
				Method.GET, url, MarketModel.class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
	
	public void makeVisualised(final String hash, Listener<MarketModel> listener, ErrorListener errorListener) {
		final String url = MAKE_VISUALISED.replace("[hash]", hash);
		// Sent as a GET like the read methods, and the reply is parsed as a MarketModel.
		WynkRequest<MarketModel> request = new WynkRequest<MarketModel>(
				Method.GET, url, MarketModel.class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
		
	}
	
	public void listByShopping(final String id, Listener<MarketModel[]> listener, ErrorListener errorListener) {
		// Although the parameter is an id, it goes into the "[hash]" slot: "7" gives
		// "/market/Shopping/7", with the capital S kept as in the constant.
		final String url = GET_BY_SHOPPING.replace("[hash]", id);
		WynkRequest<MarketModel[]> request = new WynkRequest<MarketModel[]>(
				Method.GET, url, MarketModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
	
	public void listByChain(final String id, Listener<MarketModel[]> listener, ErrorListener errorListener) {
		// listByChain and listByAssociation differ only in the path prefix; both parse the reply
		// into MarketModel arrays.
		final String url = GET_BY_CHAIN.replace("[hash]", id);
		WynkRequest<MarketModel[]> request = new WynkRequest<MarketModel[]>(
				Method.GET, url, MarketModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
		
	}
	
	public void listByAssociation(final String id, Listener<MarketModel[]> listener, ErrorListener errorListener) {
		final String url = GET_BY_ASSOCIATION.replace("[hash]", id);
		WynkRequest<MarketModel[]> request = new WynkRequest<MarketModel[]>(
				Method.GET, url, MarketModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}


	public void listCategory(Listener<EstablishmentCategoryModel[]> listener, ErrorListener errorListener) {
		// Fixed path with no placeholder; the reply parses into EstablishmentCategoryModel[].
		WynkRequest<EstablishmentCategoryModel[]> request = new WynkRequest<EstablishmentCategoryModel[]>(
				Method.GET, LIST_CATEGORY, EstablishmentCategoryModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
}
