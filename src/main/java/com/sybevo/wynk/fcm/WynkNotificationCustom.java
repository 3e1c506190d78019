/*
 * Registers as OneSignal's hook for incoming remote notifications, but its body is empty, so
 * receipt does no app-side work here.
 */
package com.sybevo.wynk.fcm;

import android.content.Context;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class WynkNotificationCustom implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent osNotificationReceivedEvent) {
    }
}
