/*
 * Handles taps on OneSignal notifications. If the stored preference says the app is not in the
 * foreground, it launches MainActivity in a new task. Then, when the tapped notification has a
 * template id, it asks the backend for the matching push request. The PushRequestService is
 * created lazily on first use and reused afterwards. The Application passed to the constructor
 * serves both as the launch context and as the context the response callback reports.
 */
package com.sybevo.wynk.fcm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.sybevo.wynk.model.PushRequestModel;
import com.sybevo.wynk.services.api.PushRequestService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.MainActivity;

public class NotificationOneSignalOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    private PushRequestService pushRequestService;

    private Application application;

    public NotificationOneSignalOpenedHandler(Application application) {
        this.application = application;
    }

    private PushRequestService getPushRequestService() {
        // Lazy creation defers building the service until the first tap with a template id.
        if (this.pushRequestService == null) {
            this.pushRequestService = new PushRequestService();
        }
        return this.pushRequestService;
    }

    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        if (!SharedPreferencesUtil.isForeground()) {
            Intent intent = new Intent(application, MainActivity.class);
            // The launch uses an Application rather than an Activity context, so
            // FLAG_ACTIVITY_NEW_TASK is required; without it startActivity throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
        // This runs whether or not an activity was launched, so a tap in the foreground still
        // triggers the backend request.
        openPush(result);
    }

    private void openPush(OSNotificationOpenedResult result) {
        // Notifications without a template id skip the backend request entirely.
        if (result.getNotification().getTemplateId() != null) {
            getPushRequestService().getPushRequest(result.getNotification().getTemplateId(), new WynkResponseCallback<WynkResponse<PushRequestModel>>() {
                @Override
                public Context getContext() {
                    return application;
                }

                @Override
                public void onSucess(WynkResponse<PushRequestModel> response) {

                }
            });
        }
    }
}
