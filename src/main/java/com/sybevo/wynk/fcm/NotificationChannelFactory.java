/*
 * A static wrapper that builds a NotificationChannel. Callers must check for API 26 themselves,
 * since the class exists only from Android O, and must register the channel themselves.
 */
package com.sybevo.wynk.fcm;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }


}
