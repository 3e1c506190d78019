package com.sybevo.wynk;

import static com.sybevo.wynk.HomeSteps.menu;
import static com.sybevo.wynk.HomeSteps.open;
import static com.sybevo.wynk.HomeSteps.shows;
import static com.sybevo.wynk.HomeSteps.MARIA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sybevo.wynk.backend.WynkBackend;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AboutActivity;
import com.sybevo.wynk.views.activities.ChannelsFeedbackActivity;
import com.sybevo.wynk.views.activities.EnvironmentActivity;
import com.sybevo.wynk.views.activities.HelpFeedBackActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.PermissionActivity;
import com.sybevo.wynk.views.activities.SplashActivity;
import com.sybevo.wynk.views.activities.WynkTermsActivity;

import com.sybevo.wynk.views.activities.MenuActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.NotificationDetailsActivity;
import com.sybevo.wynk.views.activities.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16.1 to J17.10: notifications, surveys, profile, settings and help. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private NotificationActivity notifications() {
        return open(menu(host), R.id.nav_notifications, NotificationActivity.class);
    }

    @Test
    public void notificationCentreListsTheUsersNotifications() {
        NotificationActivity centre = notifications();
        assertTrue(AppHost.texts(centre).toString(), shows(centre, "Você ganhou pontos!"));
    }

    @Test
    public void readingANotificationOpensItAndMarksItOpen() {
        NotificationActivity centre = notifications();
        ListView list = centre.findViewById(R.id.lvwNotification);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getCount() > 0, 15000));
        int position = 0;
        while (!"not-1".equals(((com.sybevo.wynk.model.NotificationModel) list.getAdapter().getItem(position)).getId_hash())) {
            position++;
        }
        list.performItemClick(null, position, 0);
        Activity detail = AppHost.follow(AppHost.nextScreen(centre, 15000)).get();
        assertTrue(detail instanceof NotificationDetailsActivity);
        assertTrue(AppHost.texts(detail).toString(), shows(detail, "Você ganhou pontos!"));
        assertTrue(AppHost.idleUntil(() -> host.backend.store().byKey("notifications", "not-1").get("status").getAsInt() == 4, 5000));
    }

    @Test
    public void profileOpensWithTheUsersData() {
        MenuActivity menu = menu(host);
        ProfileActivity profile = open(menu, R.id.nav_account_item, ProfileActivity.class);
        assertTrue(AppHost.texts(profile).toString(), shows(profile, "Maria Souza"));
        assertTrue(AppHost.texts(profile).contains("maria@exemplo.test"));
    }

    @Test
    public void permissionSwitchesTurnOffersAndLiveloOnAndOff() {
        PermissionActivity permissions = open(menu(host), R.id.nav_permission, PermissionActivity.class);
        JsonObject maria = host.backend.store().user(MARIA);
        ((CompoundButton) permissions.findViewById(R.id.chkNotification)).performClick();
        assertTrue(AppHost.idleUntil(() -> !maria.get("boolNotification").getAsBoolean(), 5000));
        assertFalse(SharedPreferencesUtil.getShowNotifications());
        ((CompoundButton) permissions.findViewById(R.id.chkLivelo)).performClick();
        assertTrue(AppHost.idleUntil(() -> maria.get("liveloEnabled").getAsBoolean(), 5000));
        assertTrue(SharedPreferencesUtil.getShowLivelo());
    }

    @Test
    public void helpTopicShowsItsTextAndTheLastOneOpensTheChannels() {
        HelpFeedBackActivity help = open(menu(host), R.id.nav_help, HelpFeedBackActivity.class);
        ListView topics = help.findViewById(R.id.lvwHelp);
        topics.performItemClick(null, 1, 0);
        Activity detail = AppHost.follow(AppHost.nextScreen(help, 5000)).get();
        assertTrue(AppHost.texts(detail).toString(), shows(detail, "ganhe um percentual do valor da compra em cashback"));
        topics.performItemClick(null, 3, 0);
        Activity channels = AppHost.follow(AppHost.nextScreen(help, 5000)).get();
        assertTrue(channels instanceof ChannelsFeedbackActivity);
        assertTrue(AppHost.texts(channels).toString(), shows(channels, "5511900000000"));
    }

    @Test
    public void aboutShowsTheHelpPhoneAndOpensTheTermsFromTheSettings() {
        AboutActivity about = open(menu(host), R.id.nav_about, AboutActivity.class);
        assertTrue(AppHost.texts(about).toString(), shows(about, "5511900000000"));
        AppHost.idle(500);
        WynkTermsActivity terms = open(about, R.id.txtTermsOfUseOnAbout, WynkTermsActivity.class);
        assertEquals("https://termos.exemplo.test/termos.html", terms.getIntent().getStringExtra("URL"));
    }

    @Test
    public void logoutAfterConfirmingGoesBackToTheSplashWithoutTheSession() {
        Activity main = HomeSteps.home(host);
        MenuActivity menu = HomeSteps.menu(main);
        HomeSteps.tap(menu.findViewById(R.id.nav_end));
        HomeSteps.answer(AlertDialog.BUTTON_POSITIVE);
        Intent next = AppHost.nextScreen(main, 5000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPreferencesUtil.isLoggedIn());
        assertEquals(host.backend.baseUrl(), SharedPreferencesUtil.getUrlEnvironment());
    }

    @Test
    public void adminSwitchesTheEnvironmentToAnotherBackend() throws Exception {
        WynkBackend homol = WynkBackend.start(0, (java.io.Reader) null);
        try {
            host.backend.store().object("settings").addProperty("base_url_homol", homol.baseUrl());
            host.backend.store().object("settings").addProperty("one_signal_app_id_homol", "homol-app");
            EnvironmentActivity env = open(menu(host), R.id.nav_settings, EnvironmentActivity.class);
            ((CompoundButton) env.findViewById(R.id.chkHomol)).setChecked(true);
            HomeSteps.tap(env.findViewById(R.id.save));
            HomeSteps.answer(AlertDialog.BUTTON_POSITIVE);
            Intent next = AppHost.nextScreen(env, 10000);
            assertEquals(LoginCpfActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(homol.baseUrl(), SharedPreferencesUtil.getUrlEnvironment());
            assertEquals("homol-app", SharedPreferencesUtil.getIdOneSignalEnvironment());
        } finally {
            homol.stop();
        }
    }
}
