/*
 * Drives the app's launch under Robolectric, from SplashActivity to the screen it starts next,
 * against the backend of a fresh AppHost for each test. Each test first edits that backend's store
 * or the saved preferences. It then launches the splash and checks one of three things: the intent
 * it fires, the dialogs it shows, or the home's text once loaded. setUp and tearDown give each
 * test its own host, so store edits made in one test do not reach the next.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.PreferencesNotificationActivity;
import com.sybevo.wynk.views.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher to the home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Built in setUp and stopped in tearDown; the tests reach the backend's store through its
     * backend field.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Starts SplashActivity the way the launcher does, with an ACTION_MAIN intent, and returns the
     * activity held by the controller that AppHost.launch gives back.
     */
    private static Activity splash() {
        return AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
    }

    /**
     * Joins the texts of every dialog Robolectric recorded as shown, including ones already
     * closed, with a newline after each text and after each dialog, so one contains() call
     * searches them all.
     */
    private static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            text.append(String.join("\n", AppHost.texts(dialog.getWindow().getDecorView()))).append('\n');
        }
        return text.toString();
    }

    @Test
    public void visitorReachesTheHomeFilledFromTheBackend() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WynkApp);
        // Gives the splash up to 15000 ms to start its next screen; a null result means it started
        // none.
        Intent next = AppHost.nextScreen(splash(), 15000);
        assertNotNull("SplashActivity opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Reaching the home with no stored token must still leave a saved session behind.
        assertTrue(SharedPreferencesUtil.isLoggedIn());

        // follow builds the activity named by the intent; the home fills from the backend after it
        // opens, so the seeded shortcut label is polled for rather than read once.
        Activity main = AppHost.follow(next).get();
        assertTrue("home shows the seeded shortcuts",
                AppHost.idleUntil(() -> AppHost.texts(main).contains("Extrato"), 15000));
    }

    /** A visitor's home opened a second time, after the first one closed, sends each location fix once. */
    @Test
    public void reopenedVisitorHomeSendsEachLocationOnce() {
        Intent next = AppHost.nextScreen(splash(), 15000);
        ActivityController<? extends Activity> first = AppHost.follow(next);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(first.get()).contains("Extrato"), 15000));
        // The first home is taken through pause, stop and destroy before the same intent opens a
        // second one, so anything the first one left registered would show up as an extra send.
        first.pause().stop().destroy();
        Activity main = AppHost.follow(next).get();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main).contains("Extrato"), 15000));
        // The location update is a LocationListener broadcast limited to the app's package, with a
        // WynkLocation serialized by Gson as its extra.
        Intent fix = new Intent(LocationListener.ACTION_LOCATION).setPackage(main.getPackageName())
                .putExtra(LocationListener.KEY_LOCATION, new Gson().toJson(new WynkLocation(-23.5505, -46.6333, 0L)));
        main.getApplicationContext().sendBroadcast(fix);
        AppHost.idle(3000);
        // After 3000 ms of idling, only the store's location entries that carry a date are counted
        // as sends, and exactly one must be found.
        int sent = 0;
        for (JsonElement location : host.backend.store().list("locations")) {
            sent += location.getAsJsonObject().has("date") ? 1 : 0;
        }
        assertEquals(1, sent);
    }

    @Test
    public void storedSessionGoesToMainThroughTheNotificationPrompt() {
        // Stores a token the backend issued for that login, then sets that user's boolNotification
        // to false, so the splash loading this session must route to
        // PreferencesNotificationActivity.
        SharedPreferencesUtil.setToken(host.backend.login("52998224725"));
        host.backend.store().user("52998224725").addProperty("boolNotification", false);
        Intent next = AppHost.nextScreen(splash(), 15000);
        assertNotNull(next);
        assertEquals(PreferencesNotificationActivity.class.getName(), next.getComponent().getClassName());

        // The session is loaded now: the stored preference decides.
        SharedPreferencesUtil.setShowNotifications(true);
        // With the local preference now true, the same launch must go straight to MainActivity.
        next = AppHost.nextScreen(splash(), 15000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void minimumVersionAboveTheAppsShowsTheUpdateDialogAndStops() {
        // The seeded minimum version of 999 is above the app's own, so the splash must show a
        // dialog containing "atualizar" and start nothing within 2000 ms.
        host.backend.store().seed("{\"settings\": {\"minor-version\": \"999\"}}");
        Activity splash = splash();
        // The collected dialog text is the failure message, so a failing run reports what was
        // actually on screen.
        assertTrue(dialogText(), AppHost.idleUntil(() -> dialogText().contains("atualizar"), 15000));
        assertNull(AppHost.nextScreen(splash, 2000));
    }

    @Test
    public void minimumVersionGivenAsAVersionNameStillReachesTheHome() {
        // A dotted version name replaces the numeric minimum, and the launch must still end on
        // MainActivity.
        host.backend.store().object("settings").addProperty("minor-version", "2.5.1");
        Intent next = AppHost.nextScreen(splash(), 15000);
        assertNotNull("SplashActivity opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedVisitorSessionShowsTheServersMessage() {
        // With has_anonymous set to "0", the visitor session is refused; the server's message must
        // show in a dialog, no screen may follow, and no login may be saved.
        host.backend.store().object("settings").addProperty("has_anonymous", "0");
        Activity splash = splash();
        assertTrue(dialogText(), AppHost.idleUntil(() -> dialogText().contains("O acesso como visitante está desativado."), 15000));
        assertNull(AppHost.nextScreen(splash, 1000));
        assertFalse(SharedPreferencesUtil.isLoggedIn());
    }
}
