package com.sybevo.wynk;

import static com.sybevo.wynk.LoginJobsTest.click;
import static com.sybevo.wynk.LoginJobsTest.dialogText;
import static com.sybevo.wynk.LoginJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AlertLoginActivity;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.NavigateInLinkActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.SplashActivity;
import com.sybevo.wynk.views.activities.TourActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** J0.4 to J0.10: session, background and server-driven navigation. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    private static final String MARIA = "52998224725";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static Activity splash() {
        return AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
    }

    /** Maria's stored session, from the splash to the home. */
    private MainActivity mariaHome() {
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        MainActivity main = open(splash(), MainActivity.class);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main).contains("Extrato"), 15000));
        return main;
    }

    /** J0.4: the home registers the device's push token on the user. */
    @Test
    public void homeRegistersThePushToken() {
        mariaHome();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user(MARIA).has("tokenNotification"), 10000));
        assertEquals(token, host.backend.store().user(MARIA).get("tokenNotification").getAsString());
        assertEquals(token, SharedPreferencesUtil.getTokenNotifications());
    }

    /** J0.6: without a stored region the home takes the first one the server lists. */
    @Test
    public void homeSelectsTheFirstRegion() {
        LoginJobsTest.visitorHome();
        assertTrue(AppHost.idleUntil(() -> SharedPreferencesUtil.getCurrentRegion() != null, 10000));
        assertEquals("reg-sp", SharedPreferencesUtil.getCurrentRegion().getId_hash());
    }

    /** J0.7: a RefreshBadgesEvent fetches the badges again. */
    @Test
    public void badgesAreRefreshedOnRequest() {
        mariaHome();
        assertTrue(AppHost.idleUntil(() -> SharedPreferencesUtil.getBadges() != null
                && SharedPreferencesUtil.getBadges().getNotifications() == 1, 10000));
        JsonObject unread = new JsonObject();
        unread.addProperty("_owner", MARIA);
        unread.addProperty("id_hash", "not-9");
        unread.addProperty("status", 1);
        host.backend.store().list("notifications").add(unread);
        EventBus.getDefault().post(new RefreshBadgesEvent());
        assertTrue(AppHost.idleUntil(() -> SharedPreferencesUtil.getBadges().getNotifications() == 2, 10000));
    }

    /** J0.8: a session that the server ended (403) logs out back to the splash. */
    @Test
    public void endedSessionLogsOut() {
        ActivityController<MainActivity> main = ActivityController.of(mariaHome());
        SharedPreferencesUtil.setToken("sessao-encerrada");
        main.pause().resume();
        open(main.get(), SplashActivity.class);
        assertFalse(SharedPreferencesUtil.isLoggedIn());
    }

    /** J0.8: a visitor reaching a user-only service (406) is asked to log in. */
    @Test
    public void userOnlyServiceAsksAVisitorToLogIn() {
        Activity main = LoginJobsTest.visitorHome();
        click(main, R.id.topbar_messages);
        open(main, NotificationActivity.class);
        open(main, AlertLoginActivity.class);
    }

    /** J0.8: a user blocked during the session (412) gets the reason and the exit dialog. */
    @Test
    public void blockedUserIsSentOut() {
        host.backend.store().user(MARIA).addProperty("_blocked", "Sua conta foi suspensa.");
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        open(splash(), MainActivity.class);
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("Sua conta foi suspensa."), 10000));
    }

    /** J0.8: an app version that the server no longer accepts (417) is sent to the store. */
    @Test
    public void unsupportedVersionIsSentToTheStore() {
        host.backend.store().object("settings").addProperty("blocked-app-versions", "1.0.181");
        Activity splash = splash();
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("Atualize-o na loja"), 10000));
        assertNull(AppHost.nextScreen(splash, 1000));
    }

    /** J0.9: a deep link opens the screen that its target names. */
    @Test
    public void deepLinkOpensItsTarget() {
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wynk://app?target=800&id=not-1"));
        Activity in = AppHost.launch(NavigateInLinkActivity.class, link).get();
        assertTrue(in.isFinishing());
        MainActivity main = open(in, MainActivity.class);
        Intent target = AppHost.nextScreen(main, 10000);
        assertNotNull(target);
        while (!NotificationActivity.class.getName().equals(target.getComponent().getClassName())) {
            target = AppHost.nextScreen(main, 10000);
        }
        assertEquals("not-1", target.getStringExtra("FIND_ID"));
    }

    /** J0.9: start-up server actions run in order: an alert, then, after OK, a screen. */
    @Test
    public void startActionsShowAnAlertThenNavigate() {
        host.backend.store().seed("{\"start\": {\"_actions\": ["
                + "{\"type\": 1, \"data\": {\"title\": \"Novidade\", \"message\": \"Confira suas notificações.\"}},"
                + "{\"type\": 0, \"data\": {\"target\": 800}}]}}");
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        MainActivity main = open(splash(), MainActivity.class);
        assertTrue(AppHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confira suas notificações.", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        open(main, NotificationActivity.class);
    }

    /** J0.9: an EXIT action shows its message in the exit dialog. */
    @Test
    public void exitActionShowsItsMessage() {
        host.backend.store().seed("{\"start\": {\"_actions\": [{\"type\": 4, \"data\": {\"message\": \"Manutenção programada.\"}}]}}");
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        open(splash(), MainActivity.class);
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("Manutenção programada."), 10000));
    }

    /** J0.10: the home opens its tour; "don't show again" keeps it closed next time. */
    @Test
    public void homeTourIsShownUntilDismissed() {
        Activity main = LoginJobsTest.visitorHome();
        TourActivity tour = open(main, TourActivity.class);
        assertTrue(AppHost.texts(tour).toString(), AppHost.idleUntil(() -> AppHost.texts(tour).contains("Bem-vindo!"), 5000));
        ((CheckBox) tour.findViewById(R.id.ckNotShow)).setChecked(true);
        click(tour, R.id.closeTour);
        assertTrue(tour.isFinishing());
        assertFalse(SharedPreferencesUtil.isShowTour("home"));
    }
}
