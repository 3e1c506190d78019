/*
 * Application subclass that stores itself in a static field on creation, starts OneSignal with an
 * app id, and serves configuration values. The base URL and OneSignal id each come from
 * SharedPreferencesUtil first and fall back to the config.wynk.properties asset when blank; the
 * asset is read once into a static Properties object and reused. Because that read goes through
 * getInstance(), the property getters need onCreate to have run.
 */
package com.sybevo.wynk;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.analytics.Tracker;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.sybevo.wynk.fcm.NotificationOneSignalOpenedHandler;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.MainActivity;

import dagger.hilt.android.HiltAndroidApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

@HiltAndroidApp(android.app.Application.class)
public class WynkApp extends Hilt_WynkApp {

    private static WynkApp instance;
    private static Properties props;
    private Tracker mTracker;
    private static MainActivity instanceMain;
    private Boolean isVisible = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the OneSignal setup so that getIdOneSignal, which may read the asset through
        // getInstance(), finds a non-null instance.
        instance = this;

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getIdOneSignal());

        OneSignal.setNotificationWillShowInForegroundHandler(new OneSignal.OSNotificationWillShowInForegroundHandler() {
            @Override
            public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
            }
        });

        OneSignal.setNotificationOpenedHandler(new NotificationOneSignalOpenedHandler(instance));
    }

    public static String getBaseUrl() {
        String baseUrl = SharedPreferencesUtil.getUrlEnvironment();
        // Blank covers null, empty and whitespace-only values, e.g. a stored "  " falls through to
        // the asset's base_url, or to "" if that key is absent.
        if (StringUtils.isBlank(baseUrl)) {
            Properties properties = getProperties();
            baseUrl = properties.getProperty("base_url", "");
        }
        return baseUrl;
    }

    public static String getIdOneSignal() {
        String idOneSignal = SharedPreferencesUtil.getIdOneSignalEnvironment();
        if (StringUtils.isBlank(idOneSignal)) {
            Properties properties = getProperties();
            idOneSignal = properties.getProperty("one_signal_app_id", "");
        }
        return idOneSignal;
    }

    public static String getGoogleApiKey() {
        Properties properties = getProperties();
        return properties.getProperty("google_api_key", "");
    }

    public static Properties getProperties() {
        // The load is lazy and unsynchronized; if opening or reading fails, the stack trace is
        // printed and the empty or partly filled props is kept and never reloaded.
        if (props == null) {
            props = new Properties();
            try {
                InputStream rawResource = getInstance().getBaseContext().getAssets().open("config.wynk.properties");
                props.load(rawResource);
                rawResource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return props;
    }

    // Ensures multidex classes are available early
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static WynkApp getInstance() {
        return instance;
    }

    public void sendToAnalytics(String event) {
    }

    public MainActivity getInstanceMain() {
        return instanceMain;
    }

    /**
     * Writes a static field, so the stored main activity is shared by all callers rather than tied
     * to this object.
     */
    public void setInstanceMain(MainActivity instance) {
        instanceMain = instance;
    }

    public Boolean isVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }
}
