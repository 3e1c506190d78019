/*
 * Drives the app's notification, profile, permission, help, about, logout, environment,
 * account-deletion, registration, invite, shipped-deal, address and profile-photo screens under
 * Robolectric. Each test gets a fresh AppHost and often seeds its backend store first. It then
 * opens a screen through the HomeSteps, LoginJobsTest or OfferJobs helpers and acts on that
 * screen's views. Finally it checks either what the screen shows or what reached
 * host.backend.store(). Server replies arrive asynchronously, so checks on the store, or on views
 * filled from replies, poll with AppHost.idleUntil and a timeout instead of asserting at once.
 */
package com.sybevo.wynk;

import static com.sybevo.wynk.HomeSteps.menu;
import static com.sybevo.wynk.HomeSteps.open;
import static com.sybevo.wynk.HomeSteps.shows;
import static com.sybevo.wynk.HomeSteps.MARIA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soundcloud.android.crop.CropImageActivity;
import com.sybevo.wynk.backend.WynkBackend;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AboutActivity;
import com.sybevo.wynk.views.activities.ChannelsFeedbackActivity;
import com.sybevo.wynk.views.activities.EnvironmentActivity;
import com.sybevo.wynk.views.activities.ExcludeAccountActivity;
import com.sybevo.wynk.views.activities.HelpFeedBackActivity;
import com.sybevo.wynk.views.activities.IndicateFriendActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.PermissionActivity;
import com.sybevo.wynk.views.activities.RegisterAddressActivity;
import com.sybevo.wynk.views.activities.SplashActivity;
import com.sybevo.wynk.views.activities.WynkTermsActivity;

import com.sybevo.wynk.views.activities.MenuActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.NotificationDetailsActivity;
import com.sybevo.wynk.views.activities.ProfileActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notifications, surveys, profile, settings and help. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Per-test harness. Its backend field gives the store that tests seed before opening screens
     * and read afterwards to see what the app sent.
     */
    private AppHost host;

    /**
     * Builds a new AppHost before every test, so each test reaches its screens through a host of
     * its own.
     */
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

    /**
     * Opens the notification centre from the side menu's nav_notifications entry. The three
     * notification tests share it.
     */
    private NotificationActivity notifications() {
        return open(menu(host), R.id.nav_notifications, NotificationActivity.class);
    }

    @Test
    public void notificationCentreListsTheUsersNotifications() {
        NotificationActivity centre = notifications();
        // Passing the screen's visible texts as the assertion message prints what the screen held
        // if the expected notification title is missing.
        assertTrue(AppHost.texts(centre).toString(), shows(centre, "Você ganhou pontos!"));
        // Checks only that the date view got some text, not its format.
        assertTrue(((android.widget.TextView) centre.findViewById(R.id.txtDateNotification)).getText().length() > 0);
    }

    @Test
    public void readingANotificationOpensItAndMarksItOpen() {
        NotificationActivity centre = notifications();
        ListView list = centre.findViewById(R.id.lvwNotification);
        // The list fills from a server reply, so the test waits up to 15 s for items before
        // scanning them.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getCount() > 0, 15000));
        // The loop has no bound, so the seeded notification with id_hash not-1 must be in the
        // list. The scan finds its position instead of assuming it is first.
        int position = 0;
        while (!"not-1".equals(((com.sybevo.wynk.model.NotificationModel) list.getAdapter().getItem(position)).getId_hash())) {
            position++;
        }
        // Clicking that position must start the details screen, with the notification carried in
        // the EXTRA_NOTIFICATION extra.
        list.performItemClick(null, position, 0);
        Intent detail = HomeSteps.next(centre);
        assertEquals(NotificationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("EXTRA_NOTIFICATION").contains("Você ganhou pontos!"));
        // Launching the details screen is what leads to the store update checked next. The test
        // expects status 4 as the opened state.
        AppHost.follow(detail);
        assertTrue(AppHost.idleUntil(() -> host.backend.store().byKey("notifications", "not-1").get("status").getAsInt() == 4, 5000));
    }

    @Test
    public void markingAllAsReadOpensEveryNotification() {
        NotificationActivity centre = notifications();
        ListView list = centre.findViewById(R.id.lvwNotification);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 15000));
        // The wait after the tap ends only when no notification owned by MARIA has a status other
        // than 4. Notifications of other owners are ignored.
        HomeSteps.tap(centre.findViewById(R.id.btnMarcAsRead));
        assertTrue(AppHost.idleUntil(() -> host.backend.store().all("notifications",
                o -> MARIA.equals(o.get("_owner").getAsString()) && o.get("status").getAsInt() != 4).isEmpty(), 10000));
    }

    @Test
    public void profileOpensWithTheUsersData() {
        MenuActivity menu = menu(host);
        ProfileActivity profile = open(menu, R.id.nav_account_item, ProfileActivity.class);
        assertTrue(AppHost.texts(profile).toString(), shows(profile, "Maria Souza"));
        // The seeded e-mail is checked by a plain contains on the text list rather than through
        // shows.
        assertTrue(AppHost.texts(profile).contains("maria@exemplo.test"));
        ((EditText) profile.findViewById(R.id.editName)).setText("Maria Souza Lima");
        // Saripaar's e-mail rule knows the real top-level domains only; the seeded ".test" fails it.
        ((EditText) profile.findViewById(R.id.editEmail)).setText("maria.souza@exemplo.com.br");
        // The save goes to the server, so the name is read back from the user record until it
        // matches or 10 s pass.
        HomeSteps.tap(profile.findViewById(R.id.save));
        assertTrue(AppHost.idleUntil(() -> "Maria Souza Lima".equals(host.backend.store().user(MARIA).get("name").getAsString()), 10000));
    }

    @Test
    public void profileChecksPhoneAndPasswordBeforeSavingANewPassword() {
        // Stores WYNK_PROVIDER as the login provider before the profile opens, so the screen
        // starts under that provider.
        SharedPreferencesUtil.setProvider(com.sybevo.wynk.utils.LoginProviders.WYNK_PROVIDER);
        ProfileActivity profile = open(menu(host), R.id.nav_account_item, ProfileActivity.class);
        assertTrue(AppHost.texts(profile).toString(), shows(profile, "Maria Souza"));
        ((EditText) profile.findViewById(R.id.editEmail)).setText("maria.souza@exemplo.com.br");
        EditText phone = profile.findViewById(R.id.editPhone);
        // Keeps the phone as loaded from the profile, so it can be restored once the invalid-phone
        // case is checked.
        String typed = phone.getText().toString();
        // Four digits are not a valid phone, so the save must stop with the phone error set on the
        // field.
        phone.setText("1199");
        HomeSteps.tap(profile.findViewById(R.id.save));
        assertEquals("Digite um telefone válido.", String.valueOf(phone.getError()));
        // With the phone restored, the next failure must come from the mismatched confirmation,
        // not from the phone.
        phone.setText(typed);
        ((EditText) profile.findViewById(R.id.editPassword)).setText("novasenha");
        EditText confirm = profile.findViewById(R.id.editConfirPassword);
        confirm.setText("outrasenha");
        HomeSteps.tap(profile.findViewById(R.id.save));
        assertEquals("As senhas não conferem.", String.valueOf(confirm.getError()));
        // Idles half a second, so a save that went through anyway would have reached the store,
        // then checks the seeded password senha123 is unchanged.
        AppHost.idle(500);
        assertEquals("senha123", host.backend.store().user(MARIA).get("password").getAsString());
        confirm.setText("novasenha");
        HomeSteps.tap(profile.findViewById(R.id.save));
        // With matching fields the save proceeds, and the stored password becomes novasenha.
        assertTrue(AppHost.idleUntil(() -> "novasenha".equals(host.backend.store().user(MARIA).get("password").getAsString()), 10000));
    }

    @Test
    public void permissionSwitchesTurnOffersAndLiveloOnAndOff() {
        PermissionActivity permissions = open(menu(host), R.id.nav_permission, PermissionActivity.class);
        // The lambdas below re-read this one JsonObject. The waits therefore see a change only if
        // the store updates that object rather than replacing it.
        JsonObject maria = host.backend.store().user(MARIA);
        ((CompoundButton) permissions.findViewById(R.id.chkNotification)).performClick();
        // One click turns notifications off both on the server record and in local preferences.
        assertTrue(AppHost.idleUntil(() -> !maria.get("boolNotification").getAsBoolean(), 5000));
        assertFalse(SharedPreferencesUtil.getShowNotifications());
        ((CompoundButton) permissions.findViewById(R.id.chkLivelo)).performClick();
        // performClick toggles the switch, so liveloEnabled becoming true means it started off.
        assertTrue(AppHost.idleUntil(() -> maria.get("liveloEnabled").getAsBoolean(), 5000));
        assertTrue(SharedPreferencesUtil.getShowLivelo());
    }

    @Test
    public void helpTopicShowsItsTextAndTheLastOneOpensTheChannels() {
        HelpFeedBackActivity help = open(menu(host), R.id.nav_help, HelpFeedBackActivity.class);
        ListView topics = help.findViewById(R.id.lvwHelp);
        // Tapping item 1 leads to the cashback text and, by the check below, to feedback question
        // 2.
        topics.performItemClick(null, 1, 0);
        Activity detail = AppHost.follow(HomeSteps.next(help)).get();
        assertTrue(AppHost.texts(detail).toString(), shows(detail, "ganhe um percentual do valor da compra em cashback"));
        // The detail screen's button sends feedback. The thank-you dialog is awaited before the
        // first stored feedback is read.
        HomeSteps.tap(detail.findViewById(R.id.button));
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Sua opinião e muito importante para nós!"), 10000));
        assertEquals(2, host.backend.store().list("feedbacks").get(0).getAsJsonObject().get("question").getAsInt());
        // Item 3, the last topic, opens the channels screen instead of a text detail.
        topics.performItemClick(null, 3, 0);
        Activity channels = AppHost.follow(HomeSteps.next(help)).get();
        assertTrue(channels instanceof ChannelsFeedbackActivity);
        assertTrue(AppHost.texts(channels).toString(), shows(channels, "5511900000000"));
    }

    @Test
    public void aboutShowsTheHelpPhoneAndOpensTheTermsFromTheSettings() {
        AboutActivity about = open(menu(host), R.id.nav_about, AboutActivity.class);
        assertTrue(AppHost.texts(about).toString(), shows(about, "5511900000000"));
        // Idles half a second after the phone shows, before tapping the terms link.
        AppHost.idle(500);
        WynkTermsActivity terms = open(about, R.id.txtTermsOfUseOnAbout, WynkTermsActivity.class);
        // The terms address travels to the terms screen in the URL extra.
        assertEquals("https://termos.exemplo.test/termos.html", terms.getIntent().getStringExtra("URL"));
    }

    @Test
    public void logoutAfterConfirmingGoesBackToTheSplashWithoutTheSession() {
        // Logout starts from the menu opened over the home, but the next screen is read from the
        // home activity, not from the menu.
        Activity main = HomeSteps.home(host);
        MenuActivity menu = HomeSteps.menu(main);
        HomeSteps.tap(menu.findViewById(R.id.nav_end));
        HomeSteps.answer(AlertDialog.BUTTON_POSITIVE);
        Intent next = HomeSteps.next(main);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPreferencesUtil.isLoggedIn());
        // After logout, the environment URL still points at this test's backend instead of being
        // cleared.
        assertEquals(host.backend.baseUrl(), SharedPreferencesUtil.getUrlEnvironment());
    }

    @Test
    public void adminSwitchesTheEnvironmentToAnotherBackend() throws Exception {
        // Starts a second backend to act as the homologation target. The finally block stops it
        // even when an assertion fails.
        WynkBackend homol = WynkBackend.start(0, (java.io.Reader) null);
        try {
            // The settings must hold the homol URL and push app id before the environment screen
            // opens, because the switch is expected to copy them into preferences.
            host.backend.store().object("settings").addProperty("base_url_homol", homol.baseUrl());
            host.backend.store().object("settings").addProperty("one_signal_app_id_homol", "homol-app");
            EnvironmentActivity env = open(menu(host), R.id.nav_settings, EnvironmentActivity.class);
            ((CompoundButton) env.findViewById(R.id.chkHomol)).setChecked(true);
            HomeSteps.tap(env.findViewById(R.id.save));
            HomeSteps.answer(AlertDialog.BUTTON_POSITIVE);
            Intent next = HomeSteps.next(env);
            assertEquals(LoginCpfActivity.class.getName(), next.getComponent().getClassName());
            // The URL switch is awaited, while the push app id is checked at once after it.
            assertTrue(AppHost.idleUntil(() -> homol.baseUrl().equals(SharedPreferencesUtil.getUrlEnvironment()), 10000));
            assertEquals("homol-app", SharedPreferencesUtil.getIdOneSignalEnvironment());
        } finally {
            homol.stop();
        }
    }

    @Test
    public void deletingTheAccountTakesTheMailedCode() {
        ProfileActivity profile = open(menu(host), R.id.nav_account_item, ProfileActivity.class);
        // Asking to delete the account shows a dialog announcing a code. The test accepts it to
        // reach the exclusion screen.
        HomeSteps.tap(profile.findViewById(R.id.linkToExcludeAccount));
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Enviaremos um código"), 10000));
        HomeSteps.positive();
        ExcludeAccountActivity exclude = (ExcludeAccountActivity) AppHost.follow(HomeSteps.next(profile)).get();
        EditText code = exclude.findViewById(R.id.txtExclusionCode);
        // 123 is not the mailed code, so the invalid-code dialog shows.
        code.setText("123");
        HomeSteps.tap(exclude.findViewById(R.id.btnExcludeAccount));
        assertTrue(HomeSteps.dialogText().contains("Desculpe, código para exclusão inválido."));
        JsonArray mails = host.backend.store().list("messages");
        // The last entry in messages holds the code that was just sent, so it is the one that must
        // be accepted.
        code.setText(mails.get(mails.size() - 1).getAsJsonObject().get("code").getAsString());
        HomeSteps.tap(exclude.findViewById(R.id.btnExcludeAccount));
        // The second positive confirms the deletion; the user record then disappears from the
        // store.
        HomeSteps.positive();
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user(MARIA) == null, 10000));
    }

    /** Registration with the address required: the street from the CEP lookup, not the number, reaches the server. */
    @Test
    public void registrationSendsTheLookedUpStreetAndTheTypedNumber() {
        // Making address a required field puts the address step between identification and
        // password in the registration flow.
        host.backend.store().object("settings").addProperty("register_required_fields", "name|email|phone|birthday|address");
        // Starts registration with CPF 123.456.789-09, which leads to the terms screen. The same
        // CPF without punctuation, 12345678909, is the user key checked at the end.
        com.sybevo.wynk.views.activities.RegisterTermActivity terms = LoginJobsTest.afterCpf("123.456.789-09", com.sybevo.wynk.views.activities.RegisterTermActivity.class);
        LoginJobsTest.click(terms, R.id.checkBox);
        LoginJobsTest.click(terms, R.id.confirmButton);
        Activity id = LoginJobsTest.open(terms, com.sybevo.wynk.views.activities.RegisterIdentificationActivity.class);
        AppHost.idle(500);
        LoginJobsTest.type(id, R.id.textViewName, "Ana Teste");
        LoginJobsTest.type(id, R.id.textViewEmail, "ana@exemplo.test");
        LoginJobsTest.type(id, R.id.textViewPhone, "11955554444");
        LoginJobsTest.type(id, R.id.textViewBornDate, "10/02/1995");
        LoginJobsTest.click(id, R.id.confirmButton);
        Activity address = LoginJobsTest.open(id, com.sybevo.wynk.views.activities.RegisterAddressUserActivity.class);
        EditText cep = address.findViewById(R.id.editTextCEP);
        cep.setText("01310100");
        // Sending IME_ACTION_DONE from the CEP field starts the lookup that fills the street
        // field.
        cep.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppHost.idleUntil(() -> "Avenida Paulista".equals(((EditText) address.findViewById(R.id.editTextPublicPlace)).getText().toString()), 10000));
        LoginJobsTest.type(address, R.id.editTextNumber, "1500");
        LoginJobsTest.click(address, R.id.confirmButton);
        Activity password = LoginJobsTest.open(address, com.sybevo.wynk.views.activities.RegisterPasswordActivity.class);
        AppHost.idle(500);
        LoginJobsTest.type(password, R.id.editTextPassword, "segredo1");
        LoginJobsTest.type(password, R.id.editTextPasswordConfirm, "segredo1");
        LoginJobsTest.click(password, R.id.confirmButton);
        Activity sms = LoginJobsTest.open(password, com.sybevo.wynk.views.activities.RegisterConfirmationPhoneSmsActivity.class);
        LoginJobsTest.click(sms, R.id.linearSms);
        com.sybevo.wynk.views.activities.RegisterConfirmationCodeActivity code = LoginJobsTest.open(sms, com.sybevo.wynk.views.activities.RegisterConfirmationCodeActivity.class);
        JsonArray mails = host.backend.store().list("messages");
        // The latest code in messages completes the SMS confirmation and creates the user.
        LoginJobsTest.enterCode(code, mails.get(mails.size() - 1).getAsJsonObject().get("code").getAsString());
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user("12345678909") != null, 10000));
        // customerAddress must hold the street from the lookup, Avenida Paulista, and the number
        // typed, 1500.
        JsonObject sent = host.backend.store().user("12345678909").getAsJsonObject("customerAddress");
        assertEquals("Avenida Paulista", sent.get("street").getAsString());
        assertEquals("1500", sent.get("streetNumber").getAsString());
    }

    @Test
    public void inviteFriendsSharesTheServersTexts() {
        // Reaches the invite screen through HomeSteps.viaShortcut rather than through the menu.
        IndicateFriendActivity invite = HomeSteps.viaShortcut(host, 105, null, IndicateFriendActivity.class);
        assertTrue(AppHost.texts(invite).toString(), shows(invite, "Indique amigos"));
        HomeSteps.tap(invite.findViewById(R.id.btnSharedOnIndicateFriend));
        // Sharing starts a chooser, and the actual send intent is wrapped in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Conheça o app", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Only the last line of the shared text is matched. It must be the invite link with token
        // INDMARIA, optionally followed by an env parameter.
        assertTrue(text, text.substring(text.lastIndexOf('\n') + 1).matches("https://convite\\.exemplo\\.test/\\?token=INDMARIA(&env=.*)?"));
    }

    /** From the deals shortcut, a deal that ships asks for one of the user's addresses, which goes with the purchase. */
    @Test
    public void shippedDealTakesTheAddressPickedFromTheList() {
        // Turning on sendProductEnable for deal dd1 makes executing it go through the address
        // list.
        host.backend.store().byKey("dealDiscounts", "dd1").addProperty("sendProductEnable", true);
        Activity opener = OfferJobs.viaShortcut(host, "Descontos com pontos", 1581, null, com.sybevo.wynk.views.activities.DiscoutListActivity.class);
        Activity deals = OfferJobs.follow(opener, com.sybevo.wynk.views.activities.DealDiscountActivity.class);
        Activity detail = OfferJobs.open(deals, OfferJobs.text(deals, "30% no jantar"), com.sybevo.wynk.views.activities.DealDiscountDetailActivity.class);
        // Waits up to 10 s for the execute button to be shown before the amount is entered.
        AppHost.idleUntil(() -> detail.findViewById(R.id.btnExecute).isShown(), 10000);
        ((EditText) detail.findViewById(R.id.editWynks)).setText("500");
        // btnCalc works out the exchange for 500 points, which the confirmation dialog below
        // repeats.
        OfferJobs.click(detail.findViewById(R.id.btnCalc));
        Activity addresses = open(detail, R.id.btnExecute, com.sybevo.wynk.views.activities.ListAddressActivity.class);
        assertTrue(AppHost.texts(addresses).toString(), shows(addresses, "Av. Paulista"));
        ((ListView) addresses.findViewById(R.id.lvwStatement)).performItemClick(null, 0, 0);
        HomeSteps.tap(addresses.findViewById(R.id.save));
        assertTrue(PayPaths.dialogShows("Confirma a troca de 500 pontos?"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> !host.backend.store().list("dealVouchers").isEmpty(), 10000));
        // The voucher's endereco field must carry addr-1, the address picked at position 0.
        assertEquals("addr-1", host.backend.store().list("dealVouchers").get(0).getAsJsonObject().get("endereco").getAsString());
    }

    @Test
    public void newDeliveryAddressIsFilledFromTheCepAndSaved() {
        RegisterAddressActivity form = HomeSteps.viaShortcut(host, 1576, null, RegisterAddressActivity.class);
        EditText cep = form.findViewById(R.id.txtCep);
        cep.setText("01310100");
        // As in registration, DONE on the CEP field fills the street from the lookup.
        cep.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppHost.idleUntil(() -> "Avenida Paulista".equals(((EditText) form.findViewById(R.id.txtStreet)).getText().toString()), 10000));
        ((EditText) form.findViewById(R.id.txtName)).setText("Casa");
        ((EditText) form.findViewById(R.id.txtNumber)).setText("1500");
        // Counts addresses before saving, so the wait can demand exactly one more.
        int before = host.backend.store().list("addresses").size();
        HomeSteps.tap(form.findViewById(R.id.save));
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("addresses").size() == before + 1, 10000));
    }

    @Test
    public void newProfilePhotoGoesThroughTheCropperToTheServer() throws Exception {
        ProfileActivity profile = open(menu(host), R.id.nav_account_item, ProfileActivity.class);
        // Changing the image first asks for a picture with ACTION_PICK, and the test answers that
        // request itself.
        HomeSteps.tap(profile.findViewById(R.id.txtAlterImage));
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 300 by 300 JPEG written to the cache dir serves as the picture chosen from the
        // gallery.
        File picked = new File(profile.getCacheDir(), "galeria.jpg");
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK with the file URI makes the profile start the cropper.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(profile).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The cropper writes the square it cut to the output the app gave it, then answers.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answering the crop request with the output URI leads to the upload. The wait checks that
        // the user record gained _image.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user(MARIA).has("_image"), 10000));
    }
}
