package com.sybevo.wynk;

import static com.sybevo.wynk.LoginJobsTest.click;
import static com.sybevo.wynk.LoginJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AlertLoginActivity;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.NavigateInLinkActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.SplashActivity;
import com.sybevo.wynk.views.activities.TourActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Session, background and server-driven navigation. */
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

    /** The showing dialog with a text that contains the given one, or null. */
    private static Dialog shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && String.join("\n", AppHost.texts(d.getWindow().getDecorView())).contains(text)) {
                return d;
            }
        }
        return null;
    }

    /** Maria's home after the start-up actions that the stand-in holds for everyone. */
    private MainActivity homeWithStartActions(String actions) {
        host.backend.store().seed("{\"start\": {\"_actions\": [" + actions + "]}}");
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
        SharedPreferencesUtil.setShowNotifications(true);
        return open(splash(), MainActivity.class);
    }

    /** The home registers the device's push token on the user. */
    @Test
    public void homeRegistersThePushToken() {
        mariaHome();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user(MARIA).has("tokenNotification"), 10000));
        assertEquals(token, host.backend.store().user(MARIA).get("tokenNotification").getAsString());
        assertEquals(token, SharedPreferencesUtil.getTokenNotifications());
    }

    /** Without a stored region the home takes the first one the server lists. */
    @Test
    public void homeSelectsTheFirstRegion() {
        LoginJobsTest.visitorHome();
        assertTrue(AppHost.idleUntil(() -> SharedPreferencesUtil.getCurrentRegion() != null, 10000));
        assertEquals("reg-sp", SharedPreferencesUtil.getCurrentRegion().getId_hash());
    }

    /** "Mark all as read" on the notifications screen refreshes the badge count. */
    @Test
    public void badgesAreRefreshedAfterReadingNotifications() {
        MainActivity main = mariaHome();
        assertTrue(AppHost.idleUntil(() -> SharedPreferencesUtil.getBadges() != null
                && SharedPreferencesUtil.getBadges().getNotifications() == 1, 10000));
        click(main, R.id.topbar_messages);
        NotificationActivity list = open(main, NotificationActivity.class);
        AppHost.idle(500);
        click(list, R.id.btnMarcAsRead);
        assertTrue(AppHost.idleUntil(() -> SharedPreferencesUtil.getBadges().getNotifications() == 0, 10000));
    }

    /** A session that the server ended (403) logs out back to the splash. */
    @Test
    public void endedSessionLogsOut() {
        MainActivity main = mariaHome();
        SharedPreferencesUtil.setToken("sessao-encerrada");
        EventBus.getDefault().post(new RefreshBadgesEvent());
        open(main, SplashActivity.class);
        assertFalse(SharedPreferencesUtil.isLoggedIn());
    }

    /** A visitor reaching a user-only service (406) is asked to log in. */
    @Test
    public void userOnlyServiceAsksAVisitorToLogIn() {
        Activity main = LoginJobsTest.visitorHome();
        click(main, R.id.topbar_messages);
        open(main, NotificationActivity.class);
        open(main, AlertLoginActivity.class);
    }

    /** A user blocked during the session (412) gets the reason and the exit dialog. */
    @Test
    public void blockedUserIsSentOut() {
        mariaHome();
        host.backend.store().user(MARIA).addProperty("_blocked", "Sua conta foi suspensa.");
        open(splash(), MainActivity.class);
        assertTrue(AppHost.idleUntil(() -> shown("Sua conta foi suspensa.") != null, 10000));
    }

    /** An app version that the server no longer accepts (417) is sent to the store. */
    @Test
    public void unsupportedVersionIsSentToTheStore() {
        host.backend.store().object("settings").addProperty("blocked-app-versions", "1.0.181");
        Activity splash = splash();
        assertTrue(AppHost.idleUntil(() -> shown("Atualize-o na loja") != null, 10000));
        assertNull(AppHost.nextScreen(splash, 1000));
    }

    /** A deep link opens the screen that its target names. */
    @Test
    public void deepLinkOpensItsTarget() {
        mariaHome();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wynk://app?target=800&id=not-1"));
        Activity in = AppHost.launch(NavigateInLinkActivity.class, link).get();
        assertTrue(in.isFinishing());
        MainActivity main = open(in, MainActivity.class);
        assertEquals("not-1", open(main, NotificationActivity.class).getIntent().getStringExtra("FIND_ID"));
    }

    /** Start-up server actions run in order: an alert, then, after OK, a screen. */
    @Test
    public void startActionsShowAnAlertThenNavigate() {
        MainActivity main = homeWithStartActions(
                "{\"type\": 1, \"data\": {\"title\": \"Novidade\", \"message\": \"Confira suas notificações.\"}},"
                + "{\"type\": 0, \"data\": {\"target\": 800}}");
        assertTrue(AppHost.idleUntil(() -> shown("Confira suas notificações.") instanceof AlertDialog, 10000));
        ((AlertDialog) shown("Confira suas notificações.")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        open(main, NotificationActivity.class);
    }

    /** An unknown type is passed over; EXTERNAL_ACTION opens its URL, SUCESS_ACTION its screen, DIMISS the home, BACK closes the screen. */
    @Test
    public void startActionsOfEachKindRun() {
        String url = "https://exemplo.test/regulamento";
        MainActivity main = homeWithStartActions("{\"type\": 42, \"data\": {}},"
                + "{\"type\": 6, \"data\": {\"target\": 0, \"data\": \"" + url + "\"}},"
                + "{\"type\": 7, \"data\": {\"title1\": \"Pronto\", \"listItem\": [{\"desc\": \"Pontos\", \"value\": \"10\"}]}},"
                + "{\"type\": 8, \"data\": {}}, {\"type\": 9, \"data\": {}}");
        List<String> started = new ArrayList<>();
        assertTrue(AppHost.idleUntil(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent() != null ? i.getComponent().getClassName().replaceAll(".*\\.", "") : i.getDataString());
            }
            return main.isFinishing();
        }, 10000));
        assertTrue(started.toString(), started.containsAll(Arrays.asList(url, "SucessActionActivity", "MainActivity")));
    }

    /** RATE_APP asks for a rating and tells the server the choice; POP_UP shows its page until it closes; then the next action runs. */
    @Test
    public void rateAndPopUpActionsWaitForTheUser() throws Exception {
        MainActivity main = homeWithStartActions("{\"type\": 5, \"data\": {\"sourceType\": 1, \"customTexts\": {\"title\": \"Gostou do Wynk?\"}}},"
                + "{\"type\": 2, \"data\": {\"type\": 1, \"url\": \"https://exemplo.test/aviso\"}},"
                + "{\"type\": 0, \"data\": {\"target\": 800}}");
        assertTrue(AppHost.idleUntil(() -> shown("Gostou do Wynk?") instanceof AlertDialog, 10000));
        ((AlertDialog) shown("Gostou do Wynk?")).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("appRates").size() == 1, 10000));
        assertEquals(0, host.backend.store().list("appRates").get(0).getAsJsonObject().get("option").getAsInt());

        WebView page = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.web_view_dialog) != null) {
                page = d.findViewById(R.id.web_view_dialog);
            }
        }
        assertNotNull("the pop-up page shows", page);
        assertEquals("https://exemplo.test/aviso", shadowOf(page).getLastLoadedUrl());
        assertFalse(LoginJobsTest.opened(main).contains(NotificationActivity.class.getName()));
        Object js = shadowOf(page).getJavascriptInterface("interface");
        Method call = js.getClass().getDeclaredMethod("callFromJS", String.class);
        call.setAccessible(true);
        call.invoke(js, "close");
        open(main, NotificationActivity.class);
    }

    /** An EXIT action shows its message in the exit dialog. */
    @Test
    public void exitActionShowsItsMessage() {
        homeWithStartActions("{\"type\": 4, \"data\": {\"message\": \"Manutenção programada.\"}}");
        assertTrue(AppHost.idleUntil(() -> shown("Manutenção programada.") != null, 10000));
    }

    /** The home opens its tour; "don't show again" keeps it closed next time. */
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

    /** A location fix reaches the receiver that the home registers, and the server keeps it. */
    @Test
    public void locationFixesReachTheServer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        mariaHome();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        AppHost.idle(500);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-23.56);
        fix.setLongitude(-46.65);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        assertTrue(AppHost.idleUntil(() -> host.backend.store().all("locations",
                o -> o.has("_owner") && MARIA.equals(o.get("_owner").getAsString())
                        && o.get("latitude").getAsString().startsWith("-23.56")).size() == 1, 10000));
    }

    /** The location header goes with the first request, then only for a fix over 30 s newer. */
    @Test
    public void locationHeaderIsThrottledTo30Seconds() throws Exception {
        assertFalse(sendsLocation(null));
        assertTrue(sendsLocation(100000L));
        assertFalse(sendsLocation(125000L));
        assertFalse(sendsLocation(130000L));
        assertTrue(sendsLocation(130001L));
    }

    private static boolean sendsLocation(Long millis) throws Exception {
        if (millis != null) {
            SharedPreferencesUtil.setLastWynkLocation(new WynkLocation(-23.5, -46.6, millis));
        }
        WynkRequest<String> request = new WynkRequest<>(0, "/app/keepalive/", String.class, r -> { }, e -> { });
        request.addHeader("Authorization", "JWT x");
        String header = request.getHeaders().get(WynkRequest.KEY_FOR_DATA_LOCATION);
        assertTrue(header == null || !header.contains("\n"));
        return header != null;
    }

    /** NavigateTarget is looked up by code; unknown codes and null give null. */
    @Test
    public void navigateTargetLookup() {
        assertEquals(NavigateTarget.WYNK_ONE_SIGNAL_DETAIL, NavigateTarget.forNavigateTarget(1553));
        assertEquals(NavigateTarget.LISTA_ESTABELECIMENTOS_PARTICIPANTES_PROMOCAO, NavigateTarget.forNavigateTarget(215));
        assertNull(NavigateTarget.forNavigateTarget(1602));
        assertNull(NavigateTarget.forNavigateTarget(null));
        assertNull(NavigateTarget.forNavigateTarget(350).classNav);
    }

    /** A LOGOUT action ends the session and goes back to the splash. */
    @Test
    public void logoutActionEndsTheSession() {
        MainActivity main = homeWithStartActions("{\"type\": 3, \"data\": {}}");
        open(main, SplashActivity.class);
        assertFalse(SharedPreferencesUtil.isLoggedIn());
    }
}
