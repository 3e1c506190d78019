/*
 * Robolectric tests that drive the old log-in and registration activities end to end against the
 * backend that AppHost holds. Each test launches a screen, types into fields by view id and clicks
 * buttons. It then waits on the main looper for either the next started activity or the text of a
 * showing dialog. The open helper checks the class of each started Intent and launches it, so a
 * flow walks form, password, phone and code screens as a user would. Assertions read back the
 * backend store's users and messages, and the session that belongs to the token the app saved in
 * SharedPreferencesUtil.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybevo.wynk.model.LoginModel;
import com.sybevo.wynk.model.LoginResponseModel;
import com.sybevo.wynk.model.PreRegisterReturnModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.ForgotPasswordActivity;
import com.sybevo.wynk.views.activities.LoginActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.LoginRegisterPasswordV2;
import com.sybevo.wynk.views.activities.LoginRegisterV2;
import com.sybevo.wynk.views.activities.LoginRegisterV2Phone;
import com.sybevo.wynk.views.activities.LoginRegisterV3Phone;
import com.sybevo.wynk.views.activities.LoginV2ConfirmationCode;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.RegionDropdownActivity;
import com.sybevo.wynk.views.activities.RegisterCpfActivity;
import com.sybevo.wynk.views.activities.RegisterIdentificationActivity;
import com.sybevo.wynk.views.activities.RegisterTokenLoginActivity;
import com.sybevo.wynk.views.activities.WelcomeActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The old log-in and registration screens, started as their old callers started them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginScreensTest {

    /**
     * Rebuilt before every test; its backend store is where tests seed settings and users and read
     * back what the app sent or saved.
     */
    private AppHost host;

    /**
     * Tests that change settings write them into this host's store before launching the screen
     * that reads them.
     */
    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    /**
     * JUnit runs this after failed tests too, so the host is stopped whatever the outcome.
     */
    @After
    public void tearDown() {
        host.stop();
    }

    private static <T extends Activity> T launch(Class<T> type) {
        // The empty Intent matches callers that started these screens without extras; get() hands
        // back the created activity.
        return AppHost.launch(type, new Intent()).get();
    }

    /** Waits for the activity to open one of the app's screens, checks its class and starts it. */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Waits up to 15 s of looper time; null means the activity started no screen in that time.
        Intent next = AppHost.nextScreen(from, 15000);
        // The message carries the text of any showing dialog, which is where these screens put the
        // server's error.
        assertNotNull(from.getClass().getSimpleName() + " opened nothing; " + dialogText(), next);
        // The started Intent only names its target, so class names are compared rather than Class
        // objects.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // cast throws if the launched activity is not of the expected type.
        return expected.cast(AppHost.follow(next).get());
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" instead of null when no dialog is open, so callers can use it both as an
        // assertion message and in contains checks; each text in the dialog's view tree becomes
        // one line.
        return dialog == null || !dialog.isShowing() ? "" : String.join("\n", AppHost.texts(dialog.getWindow().getDecorView()));
    }

    /**
     * The cast means the id must belong to an EditText, or a ClassCastException ends the test.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The last message that the stand-in "sent". */
    private JsonObject lastMessage() {
        JsonArray messages = host.backend.store().list("messages");
        // An empty message list makes get(-1) throw, so callers only use this after the app has
        // triggered a send.
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    /** LoginRegisterV2 filled in for a new CPF, then the password step: the phone step it leads to. */
    private static <T extends Activity> T registerV2UpToPhone(Class<T> phoneStep) {
        LoginRegisterV2 form = launch(LoginRegisterV2.class);
        // Runs 300 ms of pending main-looper work queued at launch before any field is filled.
        AppHost.idle(300);
        // Typed with the CPF mask; the store keys the same user by digits only, as
        // assertRegistered shows with 12345678909.
        type(form, R.id.editTextCPF, "123.456.789-09");
        type(form, R.id.editTextName, "Ana Teste");
        type(form, R.id.editTextEmail, "ana@exemplo.com.br");
        type(form, R.id.editTexCEP, "01310100");
        type(form, R.id.editTextBornDate, "10/02/1995");
        click(form, R.id.checkBox);
        click(form, R.id.confirmButton);
        // The password step has to be started within 15 s, or open fails with the dialog's text.
        LoginRegisterPasswordV2 password = open(form, LoginRegisterPasswordV2.class);
        // Both fields get the same value; assertRegistered later expects exactly this password on
        // the stored user.
        type(password, R.id.editTextPassword, "segredo1");
        type(password, R.id.editTextPasswordConfirm, "segredo1");
        click(password, R.id.confirmButton);
        // Which phone step appears depends on REGISTER_USE_WHATSAPP: the V2 screen by default, the
        // V3 screen once the setting is "1".
        T phone = open(password, phoneStep);
        // The number is only typed; each caller picks which confirm button to press.
        type(phone, R.id.phonedEditText, "11955554444");
        return phone;
    }

    private void assertRegistered(Intent main) {
        assertNotNull(dialogText(), main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // firstAccess marks the hand-off to MainActivity that follows a new registration.
        assertEquals("firstAccess", main.getStringExtra("actionRedirect"));
        JsonObject user = host.backend.store().user("12345678909");
        assertEquals("Ana Teste", user.get("name").getAsString());
        assertEquals("segredo1", user.get("password").getAsString());
        assertEquals("11955554444", user.get("phone").getAsString());
        // Proves the app signed in as the new user: the token it saved opens a session for the
        // registered CPF.
        assertEquals("12345678909", host.backend.session(SharedPreferencesUtil.getToken()).cpf);
    }

    /** The welcome screen shows the support link when the setting asks for it, and "Entrar" leads to the log-in. */
    @Test
    public void welcomeShowsSupportAndLeadsToLogIn() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        View support = welcome.findViewById(R.id.linearInf);
        // The support link only becomes visible after the screen applies its setting, so the test
        // polls for up to 10 s.
        assertTrue(AppHost.idleUntil(() -> support.getVisibility() == View.VISIBLE, 10000));
        assertTrue(AppHost.texts(welcome).toString(), AppHost.texts(welcome).get(0).startsWith("Versão "));
        support.performClick();
        // getNextStartedActivity removes this link intent from the shadow's queue.
        assertTrue(shadowOf(welcome).getNextStartedActivity().getData().toString().startsWith("https://api.whatsapp.com/send?phone="));
        click(welcome, R.id.button3);
        // The log-in screen opens within 1 s of the click.
        assertEquals(LoginCpfActivity.class.getName(), AppHost.nextScreen(welcome, 1000).getComponent().getClassName());
    }

    /** A new CPF goes on to the identification step; a registered one gets the server's message. */
    @Test
    public void oldCpfStepChecksTheCpfWithTheServer() {
        RegisterCpfActivity cpf = launch(RegisterCpfActivity.class);
        type(cpf, R.id.cpfText, "529.982.247-25");
        click(cpf, R.id.confirmButton);
        // 529.982.247-25 already exists in the store, so the server answers with this message and
        // no screen opens.
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("CPF já cadastrado."), 10000));
        // The same screen is reused after the error, which shows the form stays usable.
        type(cpf, R.id.cpfText, "123.456.789-09");
        click(cpf, R.id.confirmButton);
        RegisterIdentificationActivity next = open(cpf, RegisterIdentificationActivity.class);
        // The extra keeps the CPF as typed, mask included.
        assertEquals("123.456.789-09", ((UserModel) next.getIntent().getSerializableExtra("userModel")).getCpf());
    }

    /** The old registration: data, password, phone and the four-digit SMS code create the account. */
    @Test
    public void oldRegistrationBySms() {
        LoginRegisterV2Phone phone = registerV2UpToPhone(LoginRegisterV2Phone.class);
        click(phone, R.id.confirmButton);
        // The SMS notice opens only after the server call returns; dialogText explains a timeout.
        assertTrue(dialogText(), AppHost.idleUntil(() -> phone.smsDialog.isShowing(), 10000));
        assertEquals("11955554444", lastMessage().get("to").getAsString());
        // Dismissing the notice is what leads on to the code screen.
        phone.smsDialog.dismiss();
        LoginV2ConfirmationCode code = open(phone, LoginV2ConfirmationCode.class);
        // The code comes from the recorded message, so its first four characters must fill the
        // four boxes.
        String sent = lastMessage().get("code").getAsString();
        int[] boxes = {R.id.editTextConfirmationCode01, R.id.editTextConfirmationCode02,
                R.id.editTextConfirmationCode03, R.id.editTextConfirmationCode04};
        for (int i = 0; i < 4; i++) {
            // Each box takes one character: for a code "4821", box 01 gets "4" and box 04 gets
            // "1".
            type(code, boxes[i], sent.substring(i, i + 1));
        }
        click(code, R.id.confirmButton);
        assertRegistered(AppHost.nextScreen(code, 15000));
    }

    /** Back on the SMS notice opens the code screen once. */
    @Test
    public void backOnTheSmsNoticeOpensTheCodeScreenOnce() {
        LoginRegisterV2Phone v2 = registerV2UpToPhone(LoginRegisterV2Phone.class);
        backOnTheSmsNoticeOpensTheCodeScreenOnce(v2, v2.smsDialog);
    }

    /** With REGISTER_USE_WHATSAPP, back on the SMS notice opens the code screen once. */
    @Test
    public void backOnTheV3SmsNoticeOpensTheCodeScreenOnce() {
        // Set before the flow starts, since the password step reads it to choose the V3 phone
        // screen.
        host.backend.store().object("settings").addProperty("REGISTER_USE_WHATSAPP", "1");
        LoginRegisterV3Phone v3 = registerV2UpToPhone(LoginRegisterV3Phone.class);
        backOnTheSmsNoticeOpensTheCodeScreenOnce(v3, v3.smsDialog);
    }

    private static void backOnTheSmsNoticeOpensTheCodeScreenOnce(Activity phone, Dialog notice) {
        click(phone, R.id.confirmButton);
        assertTrue(dialogText(), AppHost.idleUntil(notice::isShowing, 10000));
        // Back on the dialog instead of dismiss, checking that this path also leads on.
        notice.onBackPressed();
        AppHost.idle(300);
        // Compared with a one-element list, so opening the code screen twice, or not at all,
        // fails.
        assertEquals(List.of(LoginV2ConfirmationCode.class.getName()), LoginJobsTest.opened(phone));
    }

    /** The old registration with REGISTER_USE_WHATSAPP: the phone is confirmed by the WhatsApp message that the user sends. */
    @Test
    public void oldRegistrationByWhatsApp() throws Exception {
        LoginRegisterV3Phone phone = v3WhatsAppMessageSent();
        // No code is typed in this flow; the polling alone has to end on MainActivity.
        assertRegistered(nextStartedWhilePolling(phone));
    }

    /** Leaving the phone step before the WhatsApp message is confirmed registers no one. */
    @Test
    public void leavingTheV3PhoneStepBeforeWhatsAppConfirmsRegistersNoOne() throws Exception {
        LoginRegisterV3Phone phone = v3WhatsAppMessageSent();
        // Back is pressed after the message was sent but before any status poll has seen it.
        click(phone, R.id.backButton);
        // Fifteen seconds of polling must start nothing, and the CPF must not have been stored.
        assertNull(nextStartedWhilePolling(phone));
        assertNull(host.backend.store().user("12345678909"));
    }

    /** With REGISTER_USE_WHATSAPP, the phone step up to the WhatsApp message that the user sends. */
    private LoginRegisterV3Phone v3WhatsAppMessageSent() throws Exception {
        host.backend.store().object("settings").addProperty("REGISTER_USE_WHATSAPP", "1");
        LoginRegisterV3Phone phone = registerV2UpToPhone(LoginRegisterV3Phone.class);
        click(phone, R.id.confirmButtonWhats);
        // The WhatsApp button starts a link rather than one of the app's screens, hence
        // nextStarted instead of nextScreen.
        Intent link = AppHost.nextStarted(phone, 10000);
        assertNotNull(dialogText(), link);
        // Opening the link's URL and reading the whole response plays the user's send that the
        // polls then see.
        try (InputStream sent = new URL(link.getData().toString()).openStream()) {
            sent.readAllBytes();
        }
        return phone;
    }

    /** Lets the status polls run and returns the next screen that the activity starts, or null. */
    private static Intent nextStartedWhilePolling(Activity phone) {
        // A one-element array lets the lambda hand back its result, since captured locals must be
        // effectively final.
        Intent[] main = new Intent[1];
        AppHost.idleUntil(() -> {
            // Each check advances the main looper 50 ms, so timed status polls get to run between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (main[0] = shadowOf(phone).getNextStartedActivity()) != null;
        }, 15000);
        return main[0];
    }

    /** A forgotten password: the e-mail on record gets the link; the dialog leads back to the log-in. */
    @Test
    public void forgotPasswordSendsTheLinkByEmail() {
        // The screen takes only an address of a known top-level domain.
        host.backend.store().user("52998224725").addProperty("email", "maria@exemplo.com.br");
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        type(forgot, R.id.textForgotEmail, "maria@exemplo.com.br");
        click(forgot, R.id.btnSendSolicitation);
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("Foi enviado um link"), 10000));
        assertEquals("EMAIL", lastMessage().get("channel").getAsString());
        assertEquals("maria@exemplo.com.br", lastMessage().get("to").getAsString());
        // The dialog's positive button is what returns to LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals(LoginActivity.class.getName(), AppHost.nextScreen(forgot, 1000).getComponent().getClassName());
    }

    /** The first v2 call sends a PIN; the PIN screen sends it back with the hash and opens the session. */
    @Test
    public void pinSecondStepOpensTheSession() {
        SharedPreferencesUtil.setShowNotifications(true);
        LoginModel model = new LoginModel("52998224725", "senha123");
        LoginResponseModel[] first = new LoginResponseModel[1];
        // The error callback is empty, so a failed call only shows as the 10 s wait timing out.
        new LoginService().authenticateWynkV2(model, r -> first[0] = r, e -> { });
        assertTrue(AppHost.idleUntil(() -> first[0] != null, 10000));
        // The PIN screen reads both the request and the first response as Gson JSON strings under
        // these keys.
        Intent intent = new Intent()
                .putExtra("MODEL", new Gson().toJson(model))
                .putExtra("MODEL_RESPONSE", new Gson().toJson(first[0]));
        RegisterTokenLoginActivity pin = AppHost.launch(RegisterTokenLoginActivity.class, intent).get();
        // The PIN is the code the first call sent out.
        type(pin, R.id.txtToken, lastMessage().get("code").getAsString());
        click(pin, R.id.btnConfirm);
        Intent main = AppHost.nextScreen(pin, 15000);
        assertNotNull(dialogText(), main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The session behind the saved token belongs to the CPF that logged in.
        assertEquals("52998224725", host.backend.session(SharedPreferencesUtil.getToken()).cpf);
    }

    private static String googleIdToken(String email) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // sub is the String hashCode, which can be negative, so it may begin with "-".
        String claims = "{\"email\": \"" + email + "\", \"sub\": \"" + email.hashCode() + "\"}";
        // Builds the three dot-separated parts of a token: base64url header and claims without
        // padding, then a literal last part.
        return b64.encodeToString("{\"alg\": \"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".assinatura";
    }

    /** A Google account with a user signs in; a new one pre-registers with its e-mail. */
    @Test
    public void googleSignInAndSocialPreRegister() {
        LoginResponseModel[] login = new LoginResponseModel[1];
        // This e-mail belongs to an existing user, so the call logs that user in and saves a token
        // for CPF 52998224725.
        new LoginService().authenticateGoogle(googleIdToken("maria@exemplo.test"), r -> login[0] = r, e -> { });
        assertTrue(AppHost.idleUntil(() -> login[0] != null, 10000));
        assertEquals("52998224725", host.backend.session(SharedPreferencesUtil.getToken()).cpf);

        // The pre-registration takes its e-mail from this saved token, not from the UserModel,
        // which only carries CPF and name.
        SharedPreferencesUtil.setTokenSocialNetwork(googleIdToken("ana@exemplo.com.br"));
        UserModel user = new UserModel();
        user.setCpf("12345678909");
        user.setName("Ana Teste");
        PreRegisterReturnModel[] pre = new PreRegisterReturnModel[1];
        new RegisterService().preRegisterSocial(user, r -> pre[0] = r, e -> { });
        assertTrue(AppHost.idleUntil(() -> pre[0] != null, 10000));
        // The returned token opens a session whose pending data holds the e-mail and CPF until
        // registration finishes.
        JsonObject pending = host.backend.session(pre[0].getToken()).data.getAsJsonObject("pending");
        assertEquals("ana@exemplo.com.br", pending.get("email").getAsString());
        assertEquals("12345678909", pending.get("cpf").getAsString());
    }

    /** The regions come from the server; picking one stores it on the user and closes the list. */
    @Test
    public void pickARegionByHand() throws Exception {
        // The region screen needs a logged-in session, so a token from the backend is saved first.
        SharedPreferencesUtil.setToken(host.backend.login("52998224725"));
        RegionDropdownActivity regions = launch(RegionDropdownActivity.class);
        // The list is filled from the server, so the test waits for a known region name to appear.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(regions).contains("Campinas"), 10000));
        ListView list = regions.findViewById(R.id.lstRegionsOnEstablishment);
        // Picks the second row, position 1 with id 1; its region is expected to be reg-cps.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The screen finishes as soon as the row is clicked.
        assertTrue(regions.isFinishing());
        // The region is stored locally at once, while the update on the server arrives later,
        // hence the poll below.
        assertEquals("reg-cps", SharedPreferencesUtil.getCurrentRegion().getId_hash());
        assertTrue(AppHost.idleUntil(() -> "reg-cps".equals(host.backend.store().user("52998224725")
                .getAsJsonObject("region").get("id_hash").getAsString()), 10000));
    }
}
