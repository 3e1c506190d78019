/*
 * Checks push handling, the notification centre, push settings, NPS surveys and app rating under
 * Robolectric against host.backend. FCM data messages are handed straight to the app's messaging
 * service and OneSignal opens go through the app's opened handler; other screens are reached
 * through HomeSteps, from the home, a menu entry or a home shortcut action. Tests first add
 * notifications, pushes or surveys to the backend store, then drive the screens and use
 * AppHost.idleUntil to wait for the store, a dialog or a started intent to change. findShown and
 * tapNotification search dialogs and the notification list, which fill in asynchronously.
 */
package com.sybevo.wynk;

import static com.sybevo.wynk.HomeSteps.MARIA;
import static com.sybevo.wynk.HomeSteps.shows;
import static com.sybevo.wynk.HomeSteps.viaShortcut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CompoundButton;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.sybevo.wynk.fcm.NotificationOneSignalOpenedHandler;
import com.sybevo.wynk.fcm.WynkFirebaseMessagingService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AppRatingActivity;
import com.sybevo.wynk.views.activities.MarketActivity;
import com.sybevo.wynk.views.activities.MenuNotificationActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.NotificationDetailsActivity;
import com.sybevo.wynk.views.activities.NpsActivity;
import com.sybevo.wynk.views.activities.NpsListActivity;
import com.sybevo.wynk.views.activities.OneSignalNotificationDetailsActivity;
import com.sybevo.wynk.views.activities.OneSignalNotificationGroupedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Pushes, push settings and NPS surveys. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Lets the replies still on their way arrive while the stand-in runs, not in the next test.
        AppHost.idle(500);
        host.stop();
    }

    /** FCM hands a data message to the app's service as a MESSAGING_EVENT intent with the data as extras. */
    private static void push(Intent data) {
        // The MESSAGING_EVENT action is what marks the intent as a data message; the from extra
        // names the sender.
        data.setAction("com.google.firebase.MESSAGING_EVENT").putExtra("from", "wynk@fcm.googleapis.com");
        // create followed by startCommand with flags 0 and start id 1 delivers the intent as a
        // system start would, synchronously on the test thread.
        Robolectric.buildService(WynkFirebaseMessagingService.class, data).create().startCommand(0, 1);
    }

    @Test
    public void fcmPushShowsANotificationWhoseTapOpensIt() {
        // The home is up before the push arrives.
        HomeSteps.home(host);
        push(new Intent().putExtra("message", "Você ganhou pontos!").putExtra("id", "1"));
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // One push must post exactly one notification.
        assertEquals(1, shown.size());
        // The content intent wraps an intent stack; its last entry is the activity a tap brings to
        // the front.
        Intent[] stack = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        Activity main = AppHost.follow(stack[stack.length - 1]).get();
        // The home started by the tap opens the notification centre, which in turn opens the
        // detail.
        Intent next = HomeSteps.next(main);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        Activity centre = AppHost.follow(next).get();
        Intent detail = HomeSteps.next(centre);
        assertNotNull(detail);
        assertEquals(NotificationDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void fcmPushIsNotShownWhenTheUserTurnedThemOff() {
        HomeSteps.home(host);
        // Turned off after the home is up, so only the push is affected.
        SharedPreferencesUtil.setShowNotifications(false);
        push(new Intent().putExtra("message", "Oi"));
        Application app = RuntimeEnvironment.getApplication();
        // No notification at all may be posted.
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void openedOneSignalPushRunsTheTemplatesActions() {
        HomeSteps.home(host);
        Application app = RuntimeEnvironment.getApplication();
        // Drains the intents started while reaching the home, so only those from the open below
        // are searched.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // Only the template id is set here; every other getter keeps OSNotification's default.
        OSNotification notification = new OSNotification() {
            @Override
            public String getTemplateId() {
                return "tpl-1";
            }
        };
        // The result carries the notification and no action.
        new NotificationOneSignalOpenedHandler(app).notificationOpened(new OSNotificationOpenedResult(notification, null));
        Intent[] market = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> {
            Intent i;
            // Drains on every pass and remembers any MarketActivity intent, so other screens the
            // template's actions start do not end the search.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && MarketActivity.class.getName().equals(i.getComponent().getClassName())) {
                    market[0] = i;
                }
            }
            return market[0] != null;
        }, 15000));
    }

    @Test
    public void oneSignalMessageIsShownAndMarkedRead() {
        viaShortcut(host, 1553, "push-1", OneSignalNotificationDetailsActivity.class);
        // Opening the detail must record exactly one read in pushReads.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("pushReads").size() == 1, 15000));
    }

    @Test
    public void oneSignalGroupListsItsMessagesAndOpensOne() {
        // A group push with one child: the group has id 9 and the child id_hash push-1.
        host.backend.store().add("pushes", com.google.gson.JsonParser.parseString("{\"id\": \"9\", \"id_hash\": \"push-g\", \"title\": \"Semana\", "
                + "\"children\": [{\"id\": \"1\", \"id_hash\": \"push-1\", \"title\": \"Ofertas de hoje\", \"short_description\": \"Veja as ofertas\", \"status\": 1, \"scheduleDate\": \"2024-05-10T09:00:00.000Z\"}]}").getAsJsonObject());
        OneSignalNotificationGroupedActivity group = viaShortcut(host, 1564, "push-g", OneSignalNotificationGroupedActivity.class);
        // The child's short description is listed in the group screen.
        assertTrue(AppHost.texts(group).toString(), shows(group, "Veja as ofertas"));
        // Opening the group records the read against the group's id, 9, not the child's.
        assertEquals("9", host.backend.store().list("pushReads").get(0).getAsJsonObject().get("push").getAsString());
        ((android.widget.ListView) group.findViewById(R.id.lvwNotification)).performItemClick(null, 0, 0);
        Intent child = HomeSteps.next(group);
        assertEquals(OneSignalNotificationDetailsActivity.class.getName(), child.getComponent().getClassName());
        // The child reaches its detail screen as an ACTION extra naming its id_hash.
        assertTrue(child.getStringExtra("ACTION").contains("push-1"));
    }

    @Test
    public void rateAppActionAsksWithTheServersTextsAndStoresTheAnswer() {
        // A type 5 action whose title and sourceTypeId come from the server; the dialog title must
        // be the custom one.
        HomeSteps.shortcut(host, "Avalie", "{\"type\": 5, \"data\": {\"sourceType\": 2, \"sourceTypeId\": 7, \"customTexts\": {\"title\": \"Gostou do Wynk?\"}}}");
        Activity main = HomeSteps.home(host);
        HomeSteps.tap(HomeSteps.await(main, "Avalie"));
        assertTrue(AppHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Gostou do Wynk?".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 15000));
        // The neutral button is stored as option 0, with the action's sourceTypeId 7 carried
        // through.
        HomeSteps.answer(android.app.AlertDialog.BUTTON_NEUTRAL);
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("appRates").size() == 1, 10000));
        com.google.gson.JsonObject rate = host.backend.store().list("appRates").get(0).getAsJsonObject();
        assertEquals(0, rate.get("option").getAsInt());
        assertEquals(7, rate.get("sourceTypeId").getAsInt());
    }

    @Test
    public void pushSwitchInTheCentresSettingsTurnsThemOff() {
        // Menu, then the notification centre, then its settings gear.
        NotificationActivity centre = HomeSteps.open(HomeSteps.menu(host), R.id.nav_notifications, NotificationActivity.class);
        MenuNotificationActivity settings = HomeSteps.open(centre, R.id.imgConfig, MenuNotificationActivity.class);
        ((CompoundButton) settings.findViewById(R.id.idSwitchPush)).performClick();
        // The switch writes boolNotification false on the user and clears the local preference.
        assertTrue(AppHost.idleUntil(() -> !host.backend.store().user(MARIA).get("boolNotification").getAsBoolean(), 10000));
        assertFalse(SharedPreferencesUtil.getShowNotifications());
    }

    @Test
    public void npsListShowsThePendingSurvey() {
        NpsListActivity list = viaShortcut(host, 701, null, NpsListActivity.class);
        // The pending survey from the store is listed by its place's name.
        assertTrue(AppHost.texts(list).toString(), shows(list, "Padaria Bom Dia"));
    }

    @Test
    public void answeringASurveyStoresTheVoteAndAnAnswerlessSendIsRefused() {
        NpsActivity nps = viaShortcut(host, 750, "nps-1", NpsActivity.class);
        assertTrue(AppHost.texts(nps).toString(), shows(nps, "Padaria Bom Dia"));
        // Sending with no vote is refused with a dialog asking for a score.
        HomeSteps.tap(nps.findViewById(R.id.btnSendNps));
        assertTrue(HomeSteps.dialogText(), HomeSteps.dialogText().contains("Selecione uma nota"));
        // Vote nine, then send.
        HomeSteps.tap(nps.findViewById(R.id.btnNine));
        HomeSteps.tap(nps.findViewById(R.id.btnSendNps));
        // The has check guards against the field being absent until the answer is stored.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().byKey("nps", "nps-1").has("answered")
                && host.backend.store().byKey("nps", "nps-1").get("answered").getAsBoolean(), 10000));
        // The comment dialog follows; sending it closes it and the screen tells what was earned.
        assertTrue(AppHost.idleUntil(() -> findShown(R.id.desc) != null, 10000));
        ((android.widget.EditText) findShown(R.id.desc)).setText("Ótimo pão");
        // btnFinish sends the comment; the reward dialog follows and the text is stored on the
        // survey.
        findShown(R.id.btnFinish).performClick();
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Você ganhou 20 Wynks"), 10000));
        assertEquals("Ótimo pão", host.backend.store().byKey("nps", "nps-1").get("text").getAsString());
    }

    /** Opens the menu's notification centre and taps the notification with this id_hash once it is listed. */
    private NotificationActivity tapNotification(String idHash) {
        // Opens the centre from the menu of a fresh home.
        NotificationActivity centre = HomeSteps.open(HomeSteps.menu(host), R.id.nav_notifications, NotificationActivity.class);
        android.widget.ListView list = centre.findViewById(R.id.lvwNotification);
        // -1 until a match is found; an array so the lambda can write it.
        int[] position = {-1};
        assertTrue(AppHost.idleUntil(() -> {
            // Scans the whole adapter on each pass, since it may be unset or partly filled while
            // the list loads; the last match wins.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (idHash.equals(((com.sybevo.wynk.model.NotificationModel) list.getAdapter().getItem(i)).getId_hash())) {
                    position[0] = i;
                }
            }
            return position[0] >= 0;
        }, 15000));
        // A null view with the found position runs the list's item click listener.
        list.performItemClick(null, position[0], 0);
        return centre;
    }

    @Test
    public void surveyNotificationLeadsThroughTheNextSurveyToWhatWasEarned() {
        // A survey notification, type 1 and status 4, pointing to nps-1.
        host.backend.store().add("notifications", com.google.gson.JsonParser.parseString("{\"id\": 3, \"id_hash\": \"not-3\", \"_owner\": \"" + MARIA
                + "\", \"title\": \"Avalie sua compra\", \"message\": \"Conte como foi.\", \"date\": \"03/05/2024\", \"status\": 4, \"type\": 1, \"npsId_hash\": \"nps-1\"}").getAsJsonObject());
        NotificationActivity centre = tapNotification("not-3");
        // Tapping it first shows how many surveys are pending; one here.
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("1 pesquisa(s) pendente(s)"), 10000));
        findShown(R.id.btnConfirm).performClick();
        NpsActivity nps = (NpsActivity) AppHost.follow(HomeSteps.next(centre)).get();
        HomeSteps.tap(nps.findViewById(R.id.btnNine));
        HomeSteps.tap(nps.findViewById(R.id.btnSendNps));
        assertTrue(AppHost.idleUntil(() -> findShown(R.id.desc) != null, 10000));
        // closeImage skips the comment, yet the reward dialog still follows.
        findShown(R.id.closeImage).performClick();
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Você ganhou 20 Wynks"), 10000));
        // The vote of nine is stored on the survey.
        assertEquals(9, host.backend.store().byKey("nps", "nps-1").get("vote").getAsInt());
    }

    @Test
    public void answeringASurveyWithAnotherPendingShowsTheNextOne() {
        // A second pending survey for the same user raises the pending count to 2.
        host.backend.store().add("nps", com.google.gson.JsonParser.parseString("{\"id\": 2, \"id_hash\": \"nps-2\", \"_owner\": \"" + MARIA
                + "\", \"accreditedName\": \"Mercado Central\", \"message\": \"De 0 a 10, quanto você recomendaria o Mercado Central?\", \"wynks\": 10}").getAsJsonObject());
        host.backend.store().add("notifications", com.google.gson.JsonParser.parseString("{\"id\": 3, \"id_hash\": \"not-3\", \"_owner\": \"" + MARIA
                + "\", \"title\": \"Avalie sua compra\", \"message\": \"Conte como foi.\", \"date\": \"03/05/2024\", \"status\": 4, \"type\": 1, \"npsId_hash\": \"nps-1\"}").getAsJsonObject());
        NotificationActivity centre = tapNotification("not-3");
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("2 pesquisa(s) pendente(s)"), 10000));
        findShown(R.id.btnConfirm).performClick();
        NpsActivity nps = (NpsActivity) AppHost.follow(HomeSteps.next(centre)).get();
        HomeSteps.tap(nps.findViewById(R.id.btnNine));
        HomeSteps.tap(nps.findViewById(R.id.btnSendNps));
        assertTrue(AppHost.idleUntil(() -> findShown(R.id.desc) != null, 10000));
        findShown(R.id.closeImage).performClick();
        // After closing the comment, the same NpsActivity moves on to the other survey.
        assertTrue(AppHost.texts(nps).toString(), shows(nps, "Mercado Central"));
    }

    /** The view with that id in the newest dialog still showing that has one. */
    private static android.view.View findShown(int id) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Newest first, skipping dialogs no longer showing; null when none holds the id.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.view.View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void appRatingDislikeIsStoredAndThanked() {
        AppRatingActivity rating = viaShortcut(host, 1621, null, AppRatingActivity.class);
        HomeSteps.tap(rating.findViewById(R.id.btnNotLike));
        // Dislike stores one rating with rate 0 and shows the thanks text.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("appRatings").size() == 1, 10000));
        assertTrue(AppHost.texts(rating).toString(), shows(rating, "Obrigado por avaliar o Wynk"));
        assertEquals(0, host.backend.store().list("appRatings").get(0).getAsJsonObject().get("rate").getAsInt());
    }

    /** A scratch card notification opens its card to scratch, and no loading dialog stays over it. */
    @Test
    public void scratchCardNotificationOpensTheCardToScratch() {
        host.backend.store().add("notifications", com.google.gson.JsonParser.parseString("{\"id\": 3, \"id_hash\": \"not-3\", \"_owner\": \"" + MARIA
                + "\", \"title\": \"Raspadinha Verão Premiado\", \"message\": \"Você ganhou uma raspadinha.\", \"date\": \"03/05/2024\", \"status\": 1, \"type\": 4, \"id_hash_type\": \"scr-1\"}").getAsJsonObject());
        tapNotification("not-3");
        assertTrue(AppHost.idleUntil(() -> findShown(R.id.scratch_view) != null, 10000));
        // Opening the card sets the scratch's status to 2 in the store.
        assertEquals(2, host.backend.store().byKey("scratches", "scr-1").get("status").getAsInt());
        // the card's own loading dialog is the last one shown
        android.app.Dialog loading = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Keeps the last shown dialog that contains messageOnLoading.
            loading = d.findViewById(R.id.messageOnLoading) != null ? d : loading;
        }
        // It must exist and be dismissed, so nothing covers the card.
        assertTrue(loading != null && !loading.isShowing());
    }
}
