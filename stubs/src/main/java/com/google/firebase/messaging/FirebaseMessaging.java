// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging; the
// served firebase-messaging waits on Google Play services for its token, which these machines do
// not have): getToken gives at once a token made from this device (its ANDROID_ID) and this app.
package com.google.firebase.messaging;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Like the real one, needs the default FirebaseApp. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<String> getToken() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = context.getPackageName() + ":" + androidId;
        return Tasks.forResult(UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
