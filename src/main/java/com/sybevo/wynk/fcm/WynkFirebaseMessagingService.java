/*
 * Turns Firebase data messages into in-app events, an optional system notification and a launcher
 * badge count. When the "message" entry is non-blank, a NotificationEvent carrying it with the id
 * and push entries is posted on the default EventBus, followed by a RefreshBadgesEvent. A
 * notification is then shown if the stored preference allows it. The badge entry is handled
 * separately from the message, so a message with only a badge still updates the icon. Tapping the
 * notification opens MainActivity with the event serialized as JSON.
 */
package com.sybevo.wynk.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.NotificationEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.utils.RunningAppProcessUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.util.WynkConstants;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class WynkFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String body = remoteMessage.getData().get("message");
        String id = remoteMessage.getData().get("id");
        String push = remoteMessage.getData().get("push");
        String type = remoteMessage.getData().get("type_id");
        // A missing or blank message skips the events and the notification, but the badge below is
        // still processed.
        if (StringUtils.isNotBlank(body)) {
            NotificationEvent notificationEvent = new NotificationEvent(Boolean.valueOf(true), body);
            notificationEvent.setId(id);
            notificationEvent.setPush(push);
            EventBus.getDefault().post(notificationEvent);
            EventBus.getDefault().post(new RefreshBadgesEvent());
            if (SharedPreferencesUtil.getShowNotifications()) {
                showNotify(body, type, notificationEvent);
            }
        }
        String badge = remoteMessage.getData().get("badge");
        refreshBadge(badge);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    private void refreshBadge(String quantity) {
        Context context = getBaseContext();
        // Badges are applied only while the app is in the background. A missing or blank badge
        // entry does nothing.
        if (StringUtils.isNotBlank(quantity) && !RunningAppProcessUtil.isAppOnForeground(context)) {
            try {
                // Non-numeric text makes the Integer constructor throw NumberFormatException,
                // which the catch swallows, leaving the badge unchanged. Zero or negative values
                // clear it: "-3" applies 0 and "5" applies 5.
                Integer number = new Integer(quantity);
                if (number > 0) {
                    ShortcutBadger.applyCount(context, number);
                } else {
                    ShortcutBadger.applyCount(context, 0);
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * notificationEvent is serialized to JSON and handed to MainActivity in the tap intent.
     */
    private void showNotify(String message, String type, NotificationEvent notificationEvent) {

        // The builder and the channel created below share the id "wynk". On Android O and later
        // the notification appears only if a channel with that id exists.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "wynk");
        mBuilder.setContentTitle("wynk");
        mBuilder.setContentText(message);
        mBuilder.setTicker("wynk");
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setColor(getResources().getColor(R.color.black));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        // addParentStack adds MainActivity's manifest-declared parent activities, so Back from the
        // opened screen follows that hierarchy.
        stackBuilder.addParentStack(MainActivity.class);

        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
        resultIntent.putExtra(WynkConstants.KEY_IS_OPEN_BY_NOTIFICATION, Boolean.TRUE);
        // The whole event is serialized, so MainActivity receives the message, id and push values
        // as one JSON string.
        resultIntent.putExtra(WynkConstants.KEY_NOTIFICATION, new Gson().toJson(notificationEvent));
        stackBuilder.addNextIntent(resultIntent);

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so a tap
        // carries the newest message's extras. FLAG_IMMUTABLE is mandatory from Android 12.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelFactory
                    .create("wynk", "wynk", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("wynk");
            // Creating a channel that already exists does not reset the user's settings for it, so
            // this runs safely on every message.
            mNotificationManager.createNotificationChannel(channel);
        }

        Notification notification = mBuilder.build();
        // FLAG_AUTO_CANCEL removes the notification once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The id depends only on MainActivity's parent chain, so it is the same for every message
        // and each new notification replaces the last. With no declared parent the count is 1 and
        // the id is 2.
        mNotificationManager.notify(stackBuilder.getIntentCount() + 1, notification);

    }
}
