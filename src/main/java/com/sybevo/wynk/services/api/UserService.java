/*
 * Sends authenticated user-account requests to the server through a request queue. Each public
 * method builds a WynkRequest from an HTTP method, a relative path, an optional body and either a
 * response class with listeners or a callback. It then adds a JWT Authorization header from the
 * stored token and enqueues the request. WynkRequest joins the path to the base URL, serializes
 * the body to JSON and routes the result. The two notification methods ignore success and error
 * results, but status codes that WynkRequest turns into app-wide events still fire.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CustomerAppRatingModel;
import com.sybevo.wynk.model.DocumentUploadModel;
import com.sybevo.wynk.model.ImageUploadModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class UserService
{
	private static final String USER_REGION_URL = "/user/region";

	private static final String DOCUMENT_PHOTO = "/customer_document/add";

	private static final String UPDATE_IMAGE = "/user/updateimage";

	private static final String ENABLE_NOTIFICATIONS = "/user/notifications/enable";

	private static final String UNABLE_NOTIFICATIONS = "/user/notifications/unable";

	private static final String USER_BASE_URL = "/user";

	private static final String USER_APP_RATING = "/user/rating";

	private static final String SET_AUTOMATIC_SYNK_NF_URL = "/autosynknf";

	/**
	 * Set up once per UserService instance from the application context; every method in this
	 * class enqueues through it.
	 */
	private WynkQueueService wynkQueueService = WynkQueueService.getNewInstance(WynkApp
		.getInstance()
		.getApplicationContext());

	/**
	 * POSTs with a null body, so WynkRequest.getBody returns null and no request body is sent.
	 */
	public void setAutomaticSynk(final Response.Listener<ImageUploadModel> listener, final Response.ErrorListener errorListener)
	{
		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, SET_AUTOMATIC_SYNK_NF_URL, null, UserModel.class, listener, errorListener);
		// The token is read at call time, so a token stored after this object was built is still
		// used. addHeader also runs WynkRequest's location-header logic before storing this
		// header.
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);

	}

	/**
	 * Because the response class is String, WynkRequest.parseNetworkResponse hands the listener
	 * the raw response text without Gson parsing.
	 */
	public void setUserAppRating(CustomerAppRatingModel customerAppRatingModel, final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, USER_APP_RATING, customerAppRatingModel, String.class, listener, errorListener);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);

	}


	/**
	 * The image model is serialized by Gson into the JSON body, and the reply is deserialized into
	 * an ImageUploadModel for the listener.
	 */
	public void uploadImageProfile(ImageUploadModel image, final Response.Listener<ImageUploadModel> listener, final Response.ErrorListener errorListener)
	{
		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, UPDATE_IMAGE, image, ImageUploadModel.class, listener, errorListener);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);
	}

	/**
	 * Uses the callback constructor, so there is no error listener. The reply type comes from the
	 * callback's generic type, and server-sent actions are resolved before onSucess. Errors not
	 * mapped to events reach callback.onError.
	 */
	public void uploadDocumentImage(DocumentUploadModel image, final WynkResponseCallback<WynkResponse<String>> callback)
	{
		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, DOCUMENT_PHOTO, image, callback);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);
	}

	/**
	 * The only PATCH request here; the region model becomes the JSON body and the reply is passed
	 * through as plain text.
	 */
	public void uploadRegion(RegionModel regionModel, final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		WynkRequest sendRequest = new WynkRequest(Request.Method.PATCH, USER_REGION_URL, regionModel, String.class, listener, errorListener);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);
	}

	/**
	 * POSTs the whole user model to the base user path and parses the reply back into a UserModel.
	 */
	public void update(UserModel userModel, final Response.Listener<UserModel> listener, final Response.ErrorListener errorListener)
	{
		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, USER_BASE_URL, userModel, UserModel.class, listener, errorListener);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);
	}

	/**
	 * Fire-and-forget: both listeners are empty, so the caller never learns the outcome. Statuses
	 * 403, 406, 412 and 417 still raise EventBus events inside WynkRequest.deliverError.
	 */
	public void enableNotifications()
	{
		Response.Listener<String> listener = new Response.Listener<String>()
		{
			@Override
			public void onResponse(String s)
			{
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError volleyError)
			{
			}
		};

		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, ENABLE_NOTIFICATIONS, null, String.class, listener, errorListener);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);
	}

	/**
	 * Mirrors enableNotifications but posts to the "unable" path, again with empty listeners and
	 * no body.
	 */
	public void unableNotifications()
	{
		Response.Listener<String> listener = new Response.Listener<String>()
		{
			@Override
			public void onResponse(String s)
			{
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError volleyError)
			{
			}
		};

		WynkRequest sendRequest = new WynkRequest(Request.Method.POST, UNABLE_NOTIFICATIONS, null, String.class, listener, errorListener);
		sendRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		this.wynkQueueService.addToRequestQueue(sendRequest);
	}
}
