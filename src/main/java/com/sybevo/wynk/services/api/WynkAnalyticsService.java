/*
 * Reports analytics events to the server without waiting for a result. Each public method calls
 * sendInfo with a fixed type code and empty listeners. sendInfo fills a WynkInfoModel with the
 * screen id, event code and current coordinates, then POSTs it with a JWT header. Exceptions
 * thrown while building or enqueuing are recorded in Crashlytics instead of reaching the caller.
 * Network failures arrive later at the empty error listener, not in these catch blocks.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.WynkInfoModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class WynkAnalyticsService
{
	public static final String WYNK_ANALYTICS = "/analytics";
	/**
	 * Values sent as the model's type field: 1 for navigation, 2 for banner and 4 for app rating.
	 */
	public static final Integer WYNK_APP_NAVIGATION = 1;
	public static final Integer WYNK_BANNER = 2;
	public static final Integer APP_RATE = 4;

	private WynkQueueService wynkQueueService = WynkQueueService.getNewInstance(WynkApp
		.getInstance()
		.getApplicationContext());

	/**
	 * The listeners are passed straight through to WynkRequest, so a caller could observe the
	 * result, although every public method here passes no-op ones.
	 */
	private void sendInfo(WynkBannerCode viewId, EventCodeEnum ece, Integer type, final Response.Listener<String> listener,
		final Response.ErrorListener errorListener)
	{
		WynkInfoModel infoModel = new WynkInfoModel();
		infoModel.setType(type);
		// Integer.parseInt throws NumberFormatException if the view id is null or not numeric. The
		// public wrappers catch it, so no request is sent in that case.
		infoModel.setScreen(Integer.parseInt(viewId.getViewId()));
		infoModel.setEvent(ece.getEvent());

		// Coordinates are read from LocationUtil at send time, so each event carries the location
		// known at that moment.
		infoModel.setLatitude(LocationUtil.getLatitude());
		infoModel.setLongitude(LocationUtil.getLongitude());

		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, WYNK_ANALYTICS, infoModel, String.class, listener, errorListener);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);
	}

	public void sendWynkBannerInfo(WynkBannerCode viewId, EventCodeEnum ece)
	{
		try
		{
			this.sendInfo(viewId, ece, WYNK_BANNER, new Response.Listener<String>()
			{
				@Override
				public void onResponse(String s)
				{

				}
			}, new Response.ErrorListener()
			{
				@Override
				public void onErrorResponse(VolleyError volleyError)
				{

				}
			});

		}
		catch (Exception e)
		{
			// Recording instead of rethrowing keeps analytics failures from interrupting the
			// screen that triggered them.
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	public void sendAppRate(WynkBannerCode viewId, EventCodeEnum ece)
	{
		try
		{
			this.sendInfo(viewId, ece, APP_RATE, new Response.Listener<String>()
			{
				@Override
				public void onResponse(String s)
				{

				}
			}, new Response.ErrorListener()
			{
				@Override
				public void onErrorResponse(VolleyError volleyError)
				{

				}
			});
		}
		catch (Exception e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
		}

	}

	public void sendWynkInfo(WynkBannerCode viewId, EventCodeEnum ece)
	{
		try
		{
			this.sendInfo(viewId, ece, WYNK_APP_NAVIGATION, new Response.Listener<String>()
			{
				@Override
				public void onResponse(String s)
				{

				}
			}, new Response.ErrorListener()
			{
				@Override
				public void onErrorResponse(VolleyError volleyError)
				{

				}
			});
		}
		catch (Exception e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}
}
