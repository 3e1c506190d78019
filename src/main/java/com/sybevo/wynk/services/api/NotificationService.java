/*
 * Reads notifications and updates their read status through authenticated requests. Each request
 * reports through a WynkResponseCallback whose WynkResponse wraps one notification, an array of
 * them or a String. Requests go to the queue set up in the constructor; no other state is kept,
 * and calls may come in any order.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request.Method;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.NotificationModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class NotificationService {
	public static final String UPDATE_ALL_READ = "/notifications/updateAllRead";
	public static final String GET_NOTIFICATIONS = "/wynk-notifications";
	public static final String GET_NOTIFICATION = "/wynk-notification/[:hash]";
	public static final String CHANGE_STATUS = "/notifications/changeStatus";

	private WynkQueueService wynkQueueService;

	public NotificationService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}
	
	public void changeStatus(final NotificationModel notificationModel, WynkResponseCallback<WynkResponse<NotificationModel>> responseCallback) {
		
		// The whole model is posted as the body, and the reply is parsed as one NotificationModel
		// inside WynkResponse.
		WynkRequest<WynkResponse<NotificationModel>> request = new WynkRequest<WynkResponse<NotificationModel>>(Method.POST, CHANGE_STATUS, notificationModel, responseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
	
	public void updateAllRead(WynkResponseCallback<WynkResponse<String>> responseCallback) {
		
		// This is a GET with a null body.
		WynkRequest<WynkResponse<String>> request = new WynkRequest<WynkResponse<String>>(Method.GET, UPDATE_ALL_READ, null, responseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
	
	public void getNotications(WynkResponseCallback<WynkResponse<NotificationModel[]>> responseCallback) {
		
		// GET with a null body; the list arrives as NotificationModel[] inside WynkResponse.
		WynkRequest<WynkResponse<NotificationModel[]>> request = new WynkRequest<WynkResponse<NotificationModel[]>>(Method.GET, GET_NOTIFICATIONS, null, responseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
	
	public void getNotication(String hash, WynkResponseCallback<WynkResponse<NotificationModel>> responseCallback) {
		
		// hash fills "[:hash]", so "h5" gives "/wynk-notification/h5"; a null hash makes replace
		// throw NullPointerException before the request is queued.
		WynkRequest<WynkResponse<NotificationModel>> request = new WynkRequest<WynkResponse<NotificationModel>>(Method.GET, GET_NOTIFICATION.replace("[:hash]", hash), null, responseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}
	
}
