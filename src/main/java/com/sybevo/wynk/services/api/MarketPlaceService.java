/*
 * Fetches marketplace items and the establishments for one category with authenticated GET
 * requests. Each reply is parsed into a model array and delivered asynchronously to the given
 * listener or error listener through the queue created in the constructor.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.MarketPlaceItem;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class MarketPlaceService {
	public static final String LIST = "/marketplace/list";
	public static final String FILTER = "/marketplace/list/establishments/:id";


	private WynkQueueService wynkQueueService;

	public MarketPlaceService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}
	
	public void getEstablishments(final int category, Listener<EstablishmentModel[]> listener, ErrorListener errorListener) {
		// The int category is turned into text for the path: category 5 gives
		// "/marketplace/list/establishments/5".
		String url = FILTER.replace(":id", String.valueOf(category));
		WynkRequest<EstablishmentModel[]> request = new WynkRequest<EstablishmentModel[]>(
				Method.GET, url, null, EstablishmentModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}

	public void getList(Listener<MarketPlaceItem[]> listener, ErrorListener errorListener) {
		// No body and a fixed path; the reply parses into MarketPlaceItem[].
		WynkRequest<MarketPlaceItem[]> request = new WynkRequest<MarketPlaceItem[]>(
				Method.GET, LIST, null, MarketPlaceItem[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
}
