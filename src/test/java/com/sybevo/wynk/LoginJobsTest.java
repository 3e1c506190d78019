/*
 * Drives the app's login, registration, second-factor, password-reset, notification-prompt and
 * document-photo screens end to end under Robolectric, against host.backend from a fresh AppHost
 * per test. Helpers chain into longer journeys: visitorHome launches the splash, cpfStep goes on
 * through the menu and log-in prompt, afterCpf types a CPF, and identification and
 * registerUpToPhone carry registration further, each returning the activity reached so a test can
 * continue from there. Most moves between screens go through open, which drains the current
 * activity's queue of started intents until the expected class appears and then starts it. Tests
 * set settings, users or reply delays on host.backend first, then assert on its store, its
 * sessions and SharedPreferencesUtil.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sybevo.wynk.eventbus.TermsEvent;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.AlertLoginActivity;
import com.sybevo.wynk.views.activities.LoginV2DocumentationDescription;
import com.sybevo.wynk.views.activities.PhotoDocumentReview;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.activities.ValidateDocumentoPhoto;
import com.sybevo.wynk.views.activities.PreferencesNotificationActivity;
import com.sybevo.wynk.views.activities.RegisterAddressUserActivity;
import com.sybevo.wynk.views.activities.RegisterAlertSucessActivity;
import com.sybevo.wynk.views.activities.RegisterConfirmPhoneOptionsActivity;
import com.sybevo.wynk.views.activities.RegisterConfirmationCodeActivity;
import com.sybevo.wynk.views.activities.RegisterAutorizationWhatsAppWaintActivity;
import com.sybevo.wynk.views.activities.RegisterConfirmationPhoneSmsActivity;
import com.sybevo.wynk.views.activities.RegisterConfirmationPhoneWhatsappActivity;
import com.sybevo.wynk.views.activities.RegisterEditPhoneActivity;
import com.sybevo.wynk.views.activities.RegisterForgotPasswordSmsActivity;
import com.sybevo.wynk.views.activities.RegisterIdentificationActivity;
import com.sybevo.wynk.views.activities.RegisterPasswordActivity;
import com.sybevo.wynk.views.activities.RegisterTermActivity;
import com.sybevo.wynk.views.activities.LoginActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.SplashActivity;
import com.sybevo.wynk.views.activities.TourActivity;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log in, register, second factor, password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Built anew for each test in setUp and stopped in tearDown; tests reach the backend's store,
     * sessions and reply holds through host.backend.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Created before every test, so each test starts from a host of its own.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, since JUnit calls @After methods whatever
        // the outcome.
        host.stop();
    }

    /** Splash as a visitor, to the home. */
    static Activity visitorHome() {
        // Launches the splash with a MAIN intent, waits up to 15000 ms for the next screen it
        // starts and follows that intent; no token is saved first, unlike the tests that need a
        // logged-in user.
        Intent next = AppHost.nextScreen(AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get(), 15000);
        Activity main = AppHost.follow(next).get();
        // The home counts as ready only once its texts contain "Extrato", so callers get a home
        // whose content has rendered before they tap on it.
        AppHost.idleUntil(() -> AppHost.texts(main).contains("Extrato"), 15000);
        return main;
    }

    /** Waits for the activity to open a screen of the class (passing over others, e.g. a tour) and starts it. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // One-element array because the lambda below cannot assign a local variable; it stays null
        // if nothing matches before the 15000 ms timeout.
        Intent[] found = new Intent[1];
        AppHost.idleUntil(() -> {
            Intent i;
            // getNextStartedActivity removes each intent it returns, so intents for other classes,
            // such as a tour, are consumed here and will not turn up in a later open or opened
            // call.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                // Intents without a component are skipped; matching is by fully qualified class
                // name.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 15000);
        // On failure the message names both screens and appends any dialog still showing, so an
        // error dialog the app raised ends up in the test report.
        assertNotNull(from.getClass().getSimpleName() + " opened no " + expected.getSimpleName() + "; " + dialogText(), found[0]);
        // Starts the found intent and casts the resulting activity to the requested class.
        return expected.cast(AppHost.follow(found[0]).get());
    }

    /**
     * Text of the newest dialog if it is still showing, lines joined by newlines; an empty string
     * when no dialog was shown or the newest one was dismissed, so callers can use contains
     * without a null check.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : String.join("\n", AppHost.texts(dialog.getWindow().getDecorView()));
    }

    /**
     * Replaces the whole text of the EditText with this id; a view of another type throws
     * ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // performClick runs the view's click listener synchronously on the test thread.
        a.findViewById(id).performClick();
    }

    /** A visitor taps the menu and is asked to log in; "confirm" leads to the CPF step. */
    @Test
    public void visitorTappingTheMenuIsAskedToLogIn() {
        // The home was reached without logging in, which isAnonymous confirms before the menu is
        // tapped.
        Activity main = visitorHome();
        assertTrue(SharedPreferencesUtil.isAnonymous());
        click(main, R.id.btnMenu);
        AlertLoginActivity alert = open(main, AlertLoginActivity.class);
        click(alert, R.id.confirmButton);
        // Reaching LoginCpfActivity is the whole check here; open fails the test if it never
        // starts.
        open(alert, LoginCpfActivity.class);
    }

    /** CPF, then password, opens the user's session. */
    @Test
    public void logInWithCpfAndPassword() {
        // The CPF is typed with its punctuation; the session assertion below expects digits only,
        // 529.982.247-25 becoming 52998224725.
        LoginActivity login = afterCpf("529.982.247-25", LoginActivity.class);
        AppHost.idle(500);
        type(login, R.id.passwordTxt, "senha123");
        click(login, R.id.confirmButton);
        // Result unused; open itself is the check that the home started.
        Activity home = open(login, MainActivity.class);
        // The token the app saved after login must resolve to a backend session for this CPF,
        // tying the stored token to the account that logged in.
        assertEquals("52998224725", host.backend.session(SharedPreferencesUtil.getToken()).cpf);
        assertFalse(SharedPreferencesUtil.isAnonymous());
    }

    /** Visitor home, menu, log-in prompt: the CPF step. */
    static LoginCpfActivity cpfStep() {
        // Same path as visitorTappingTheMenuIsAskedToLogIn, reused by tests that start from the
        // CPF step.
        Activity main = visitorHome();
        click(main, R.id.btnMenu);
        AlertLoginActivity alert = open(main, AlertLoginActivity.class);
        click(alert, R.id.confirmButton);
        return open(alert, LoginCpfActivity.class);
    }

    /** The screen that the CPF step leads to. */
    static <T extends Activity> T afterCpf(String cpf, Class<T> next) {
        // Which screen follows depends on the CPF: in these tests a known one leads to
        // LoginActivity and an unknown one to RegisterTermActivity, so callers name the class they
        // expect.
        LoginCpfActivity cpfStep = cpfStep();
        type(cpfStep, R.id.cpfText, cpf);
        click(cpfStep, R.id.confirmButton);
        return open(cpfStep, next);
    }

    /** The last code that the stand-in "sent". */
    String lastCode() {
        // Messages are read in list order with the newest last; an empty list makes size() - 1
        // equal -1 and get throws.
        JsonArray messages = host.backend.store().list("messages");
        return messages.get(messages.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /** Types the code into the six boxes and confirms. */
    static void enterCode(RegisterConfirmationCodeActivity a, String code) {
        // Box ids in display order; the code's first character goes into box 01.
        int[] boxes = {R.id.editTextConfirmationCode01, R.id.editTextConfirmationCode02, R.id.editTextConfirmationCode03,
                R.id.editTextConfirmationCode04, R.id.editTextConfirmationCode05, R.id.editTextConfirmationCode06};
        // One character per box, e.g. code "482913" puts "4" in box 01 and "3" in box 06; a code
        // shorter than six characters makes substring throw, and characters past the sixth are
        // ignored.
        for (int i = 0; i < 6; i++) {
            type(a, boxes[i], code.substring(i, i + 1));
        }
        click(a, R.id.confirmButton);
    }

    /** The registration's identification step, for a new CPF. */
    static RegisterIdentificationActivity identification(String cpf) {
        RegisterTermActivity terms = afterCpf(cpf, RegisterTermActivity.class);
        // The terms box is checked before confirm, as termsAcceptedBeforeTheScreenOpens shows
        // confirm is enabled together with the check.
        click(terms, R.id.checkBox);
        click(terms, R.id.confirmButton);
        RegisterIdentificationActivity id = open(terms, RegisterIdentificationActivity.class);
        // A 500 ms idle lets the identification screen come up before callers type into it.
        AppHost.idle(500);
        return id;
    }

    /** The registration up to the SMS confirmation screen, for a new CPF. */
    static RegisterConfirmationPhoneSmsActivity registerUpToPhone(String cpf) {
        RegisterIdentificationActivity id = identification(cpf);
        // Fills every identification field with valid data, a birth date that exists included, so
        // the checks exercised in registrationRequiresItsFields all pass.
        type(id, R.id.textViewName, "Ana Teste");
        type(id, R.id.textViewEmail, "ana@exemplo.test");
        type(id, R.id.textViewPhone, "11955554444");
        type(id, R.id.textViewBornDate, "10/02/1995");
        click(id, R.id.confirmButton);
        RegisterAddressUserActivity address = open(id, RegisterAddressUserActivity.class);
        // The address step is confirmed without typing anything into it.
        click(address, R.id.confirmButton);
        RegisterPasswordActivity password = open(address, RegisterPasswordActivity.class);
        AppHost.idle(500);
        // Both fields carry the same password; createAnAccount later finds "segredo1" on the
        // stored user.
        type(password, R.id.editTextPassword, "segredo1");
        type(password, R.id.editTextPasswordConfirm, "segredo1");
        click(password, R.id.confirmButton);
        return open(password, RegisterConfirmationPhoneSmsActivity.class);
    }

    /** An unknown CPF registers through terms, identification, address, password and the SMS code. */
    @Test
    public void createAnAccount() {
        // A CPF with no user in the store, so afterCpf ends on the terms screen; its digits
        // 12345678909 are the key the new user is stored under.
        RegisterConfirmationPhoneSmsActivity sms = registerUpToPhone("123.456.789-09");
        // linearSms picks the SMS channel; sending the code adds the entry to the messages list
        // that lastCode reads.
        click(sms, R.id.linearSms);
        RegisterConfirmationCodeActivity code = open(sms, RegisterConfirmationCodeActivity.class);
        enterCode(code, lastCode());
        open(code, RegisterAlertSucessActivity.class);
        // The store holds the registration as typed, name and password included.
        JsonObject user = host.backend.store().user("12345678909");
        assertNotNull("the stand-in holds the new user", user);
        assertEquals("Ana Teste", user.get("name").getAsString());
        assertEquals("segredo1", user.get("password").getAsString());
        // Registration also leaves the app logged in: the saved token resolves to a session for
        // the new CPF.
        assertEquals("12345678909", host.backend.session(SharedPreferencesUtil.getToken()).cpf);
    }

    /** "Edit" on the confirmation screen changes the number that the code goes to. */
    @Test
    public void correctThePhoneDuringConfirmation() {
        RegisterConfirmationPhoneSmsActivity sms = registerUpToPhone("123.456.789-09");
        // linearEditPhone opens the phone editor instead of sending a code.
        click(sms, R.id.linearEditPhone);
        RegisterEditPhoneActivity edit = open(sms, RegisterEditPhoneActivity.class);
        type(edit, R.id.editTextPhone, "11933332222");
        click(edit, R.id.confirmButton);
        // Confirming finishes the editor, returning to the existing SMS screen rather than
        // starting a new one.
        assertTrue(edit.isFinishing());
        // The SMS screen shows the edited number formatted, 11933332222 as "(11) 9 3333-2222"; the
        // screen's texts serve as the failure message.
        assertTrue(AppHost.texts(sms).toString(), AppHost.texts(sms).contains("(11) 9 3333-2222"));
        click(sms, R.id.linearSms);
        open(sms, RegisterConfirmationCodeActivity.class);
        JsonArray messages = host.backend.store().list("messages");
        // The newest message's "to" must be the edited number, not the 11955554444 typed at
        // identification.
        assertEquals("11933332222", messages.get(messages.size() - 1).getAsJsonObject().get("to").getAsString());
    }

    /** A user with the second factor on confirms the SMS code before the session opens. */
    @Test
    public void secondFactorAtLogin() {
        // This CPF's user has the second factor on, so the password step leads to the SMS
        // confirmation instead of the home.
        LoginActivity login = afterCpf("111.444.777-35", LoginActivity.class);
        AppHost.idle(500);
        type(login, R.id.passwordTxt, "senha456");
        click(login, R.id.confirmButton);
        RegisterConfirmationPhoneSmsActivity sms = open(login, RegisterConfirmationPhoneSmsActivity.class);
        click(sms, R.id.linearSms);
        RegisterConfirmationCodeActivity code = open(sms, RegisterConfirmationCodeActivity.class);
        enterCode(code, lastCode());
        open(code, MainActivity.class);
        assertEquals("11144477735", host.backend.session(SharedPreferencesUtil.getToken()).cpf);
        // pre false means the session is complete, no longer waiting on the second factor;
        // wrongOrExpiredCodeIsRefused asserts the opposite.
        assertFalse(host.backend.session(SharedPreferencesUtil.getToken()).pre);
    }

    /** On the WhatsApp channel, the message that the user sends from WhatsApp confirms the login. */
    @Test
    public void secondFactorByWhatsApp() throws Exception {
        RegisterAutorizationWhatsAppWaintActivity wait = whatsAppMessageSent();
        // Advances the paused main looper's clock 5 seconds and runs the delayed tasks that come
        // due, giving the waiting screen time to check for the message just sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        open(wait, MainActivity.class);
        assertFalse(host.backend.session(SharedPreferencesUtil.getToken()).pre);
    }

    /** A log in on the WhatsApp channel, up to the user's message sent from WhatsApp; returns the waiting screen. */
    private RegisterAutorizationWhatsAppWaintActivity whatsAppMessageSent() throws Exception {
        RegisterAutorizationWhatsAppWaintActivity wait = whatsAppWaitingScreen();
        // Has to follow the waiting screen, since the link is read from the intent that screen
        // starts.
        sendTheWhatsAppMessage(wait);
        return wait;
    }

    /** A log in on the WhatsApp channel, up to the screen that waits for the user's message. */
    private RegisterAutorizationWhatsAppWaintActivity whatsAppWaitingScreen() {
        // Set before the login starts, so this flow sees WhatsApp as the second-factor channel.
        host.backend.store().object("settings").addProperty("2FA_LOGIN_CHANNEL", "WHATSAPP");
        LoginActivity login = afterCpf("111.444.777-35", LoginActivity.class);
        AppHost.idle(500);
        type(login, R.id.passwordTxt, "senha456");
        click(login, R.id.confirmButton);
        RegisterConfirmationPhoneWhatsappActivity whatsapp = open(login, RegisterConfirmationPhoneWhatsappActivity.class);
        // Choosing WhatsApp opens the waiting screen, which also starts the intent whose link
        // sendTheWhatsAppMessage follows.
        click(whatsapp, R.id.linearWhatsapp);
        return open(whatsapp, RegisterAutorizationWhatsAppWaintActivity.class);
    }

    /** WhatsApp opens on the stand-in's link; following it is the user's message arriving. */
    private static void sendTheWhatsAppMessage(RegisterAutorizationWhatsAppWaintActivity wait) throws Exception {
        // Takes the next intent the waiting screen started, reads its data as a URL and opens and
        // closes a connection to it; a screen that started nothing makes getDataString throw a
        // NullPointerException.
        new URL(shadowOf(wait).getNextStartedActivity().getDataString()).openStream().close();
    }

    /** A status check still out when the wait runs out polls no more, so a message sent late logs no one in. */
    @Test
    public void whatsAppWaitThatRunsOutChecksNoMore() throws Exception {
        RegisterAutorizationWhatsAppWaintActivity wait = whatsAppWaitingScreen();
        // Replies on the status-check path are held 2000 ms, so one check is still out when the
        // wait runs out.
        host.backend.holdReplies("/auth/second-factor/check", 2000);
        // 61 seconds of looper time runs past the waiting screen's limit, after which the screen
        // must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(wait.isFinishing());
        // The message goes out only after the screen has given up.
        sendTheWhatsAppMessage(wait);
        // Real idling, a further 6 seconds of looper time and more idling give the held reply and
        // any later check every chance to act before the assertion.
        AppHost.idle(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppHost.idle(6000);
        // Earlier intents were taken by open and sendTheWhatsAppMessage, so any entry here would
        // be a screen the late message opened.
        assertEquals(Collections.emptyList(), opened(wait));
    }

    /** A slow code validation after the WhatsApp message arrives is sent once, and opens the home once. */
    @Test
    public void slowWhatsAppValidationOpensTheHomeOnce() throws Exception {
        RegisterAutorizationWhatsAppWaintActivity wait = whatsAppMessageSent();
        // Held after the message is sent, so the code validation stays out 3000 ms while further
        // checks come due.
        host.backend.holdReplies("/auth/second-factor/code-validate", 3000);
        // Two 5-second steps of looper time around a real 1000 ms idle let checks repeat while the
        // first validation reply is held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppHost.idle(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppHost.idle(6000);
        // Exactly one MainActivity, tours aside, shows the held validation opened the home only
        // once.
        assertEquals(Collections.singletonList(MainActivity.class.getName()), opened(wait));
    }

    /** "Forgot password", the phone on record, the SMS code and a new password. */
    @Test
    public void resetAForgottenPassword() {
        // Selects SMS recovery before the login screen starts.
        host.backend.store().object("settings").addProperty("RECOVER_PASSWORD_TYPE", "SMS");
        LoginActivity login = afterCpf("529.982.247-25", LoginActivity.class);
        click(login, R.id.linearForgotPassword);
        RegisterConfirmPhoneOptionsActivity options = open(login, RegisterConfirmPhoneOptionsActivity.class);
        // Lets the options screen load before SMS is tapped.
        AppHost.idle(500);
        click(options, R.id.linearSms);
        RegisterForgotPasswordSmsActivity phone = open(options, RegisterForgotPasswordSmsActivity.class);
        // The phone typed has to match the one on record for this CPF before a code is sent.
        type(phone, R.id.editTextPhone, "11987654321");
        click(phone, R.id.confirmButton);
        RegisterConfirmationCodeActivity code = open(phone, RegisterConfirmationCodeActivity.class);
        enterCode(code, lastCode());
        RegisterPasswordActivity password = open(code, RegisterPasswordActivity.class);
        type(password, R.id.editTextPassword, "novasenha");
        type(password, R.id.editTextPasswordConfirm, "novasenha");
        click(password, R.id.confirmButton);
        // After the new password is confirmed the app goes straight to the home.
        open(password, MainActivity.class);
        // The stored password is replaced by the one just typed.
        assertEquals("novasenha", host.backend.store().user("52998224725").get("password").getAsString());
    }

    /** The screens that the activity opened so far, tours aside. */
    static List<String> opened(Activity a) {
        List<String> names = new ArrayList<>();
        // Drains the queue, so a later call returns only intents started since this one; start
        // order is kept.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            // TourActivity intents and intents without a component are left out.
            if (i.getComponent() != null && !i.getComponent().getClassName().equals(TourActivity.class.getName())) {
                names.add(i.getComponent().getClassName());
            }
        }
        return names;
    }

    static String error(Activity a, int id) {
        CharSequence error = ((EditText) a.findViewById(id)).getError();
        // null when no error is set, so a field that passed compares equal to null.
        return error == null ? null : error.toString();
    }

    /** A CPF that fails the app's check digits is refused before any request. */
    @Test
    public void cpfThatFailsTheCheckIsRefused() {
        LoginCpfActivity cpf = cpfStep();
        // The valid 529.982.247-25 with its last digit changed, so the check-digit test fails.
        type(cpf, R.id.cpfText, "529.982.247-26");
        click(cpf, R.id.confirmButton);
        assertEquals("Cpf Inválido!", error(cpf, R.id.cpfText));
        AppHost.idle(500);
        // No screen may start after the refusal, even with half a second allowed for asynchronous
        // work.
        assertEquals(Collections.emptyList(), opened(cpf));
    }

    /** An empty password is not sent; a wrong one gets the app's message and no session. */
    @Test
    public void emptyOrWrongPasswordIsRefused() {
        LoginActivity login = afterCpf("529.982.247-25", LoginActivity.class);
        AppHost.idle(500);
        // Confirming with an empty password only sets the field's error.
        click(login, R.id.confirmButton);
        assertEquals("Informe a senha!", error(login, R.id.passwordTxt));
        type(login, R.id.passwordTxt, "errada");
        click(login, R.id.confirmButton);
        // The wrong password is answered with the app's message in a dialog, waited for up to
        // 10000 ms.
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("CPF ou senha inválidos."), 10000));
        // The session for the saved token has no CPF, so nobody was logged in.
        assertNull(host.backend.session(SharedPreferencesUtil.getToken()).cpf);
    }

    /** A wrong code, then the right one after it expired, are refused; the session stays closed. */
    @Test
    public void wrongOrExpiredCodeIsRefused() {
        LoginActivity login = afterCpf("111.444.777-35", LoginActivity.class);
        AppHost.idle(500);
        type(login, R.id.passwordTxt, "senha456");
        click(login, R.id.confirmButton);
        RegisterConfirmationPhoneSmsActivity sms = open(login, RegisterConfirmationPhoneSmsActivity.class);
        click(sms, R.id.linearSms);
        RegisterConfirmationCodeActivity code = open(sms, RegisterConfirmationCodeActivity.class);
        String right = lastCode();
        // Picks a code certain to be wrong: "000000", or "111111" when the right code happens to
        // be "000000".
        enterCode(code, right.equals("000000") ? "111111" : "000000");
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("Ocorreu um erro ao validar codigo"), 10000));
        // Dismissed so dialogText is empty until the next error dialog; otherwise the second wait
        // would pass on this one.
        ShadowDialog.getLatestDialog().dismiss();
        JsonArray messages = host.backend.store().list("messages");
        // Setting expires to 0 on the newest message makes the correct code count as expired.
        messages.get(messages.size() - 1).getAsJsonObject().addProperty("expires", 0);
        enterCode(code, right);
        assertTrue(AppHost.idleUntil(() -> dialogText().contains("Ocorreu um erro ao validar codigo"), 10000));
        // Neither attempt started a screen.
        assertEquals(Collections.emptyList(), opened(code));
        // The pre-user token still resolves to a session marked pre, so the second factor stays
        // pending.
        assertTrue(host.backend.session(SharedPreferencesUtil.getTokenPreUser()).pre);
    }

    /** Identification requires the fields that register_required_fields lists, and always the phone. */
    @Test
    public void registrationRequiresItsFields() {
        RegisterIdentificationActivity id = identification("123.456.789-09");
        // An email without a domain and every other field empty, so one tap collects all four
        // errors.
        type(id, R.id.textViewEmail, "ana@");
        click(id, R.id.confirmButton);
        assertEquals("Digite seu nome", error(id, R.id.textViewName));
        assertEquals("E-mail inválido", error(id, R.id.textViewEmail));
        assertEquals("Informe o número de telefone", error(id, R.id.textViewPhone));
        assertEquals("Informe a data de nascimento", error(id, R.id.textViewBornDate));
        type(id, R.id.textViewName, "Ana Teste");
        type(id, R.id.textViewEmail, "ana@exemplo.test");
        type(id, R.id.textViewPhone, "11955554444");
        // 31 February does not exist, so the date is refused though its format is right.
        type(id, R.id.textViewBornDate, "31/02/1995");
        click(id, R.id.confirmButton);
        assertEquals("Data inválida", error(id, R.id.textViewBornDate));
        AppHost.idle(300);
        // The errors keep the user on the identification screen.
        assertEquals(Collections.emptyList(), opened(id));
    }

    /** Registration on a slow network: a confirm before the required fields arrive keeps the screen, a later one goes on. */
    @Test
    public void identificationConfirmedBeforeItsSettingsArrive() {
        RegisterTermActivity terms = afterCpf("123.456.789-09", RegisterTermActivity.class);
        click(terms, R.id.checkBox);
        // Held before confirming the terms, so the identification screen opens while its settings
        // reply is still out.
        host.backend.holdReplies("/settings/getByKey", 2000);
        click(terms, R.id.confirmButton);
        RegisterIdentificationActivity id = open(terms, RegisterIdentificationActivity.class);
        type(id, R.id.textViewName, "Ana Teste");
        type(id, R.id.textViewEmail, "ana@exemplo.test");
        type(id, R.id.textViewPhone, "11955554444");
        type(id, R.id.textViewBornDate, "10/02/1995");
        click(id, R.id.confirmButton);
        // The early confirm starts nothing, although every field is filled.
        assertEquals(Collections.emptyList(), opened(id));
        // A null path and 0 ms release the hold; the 3000 ms idle then lets the settings arrive.
        host.backend.holdReplies(null, 0);
        AppHost.idle(3000);
        click(id, R.id.confirmButton);
        open(id, RegisterAddressUserActivity.class);
    }

    /** An acceptance posted before the terms screen opens checks the box and enables "confirm". */
    @Test
    public void termsAcceptedBeforeTheScreenOpens() {
        // Posted sticky, so the default EventBus keeps it and a subscriber that registers later
        // still receives it.
        EventBus.getDefault().postSticky(new TermsEvent(true));
        RegisterTermActivity terms = afterCpf("123.456.789-09", RegisterTermActivity.class);
        assertTrue(((CheckBox) terms.findViewById(R.id.checkBox)).isChecked());
        assertTrue(terms.findViewById(R.id.confirmButton).isEnabled());
    }

    /** The post-login prompt stores the choice on the user. */
    @Test
    public void chooseToReceiveNotifications() {
        // Logs in on the backend directly and saves the token, so the splash starts with a user
        // and skips the login screens.
        SharedPreferencesUtil.setToken(host.backend.login("11144477735"));
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        // With a token saved and no notification choice set, the splash opens the prompt.
        PreferencesNotificationActivity prompt = open(splash, PreferencesNotificationActivity.class);
        click(prompt, R.id.preferences_location_ok);
        // Tapping ok has to reach the backend and set boolNotification true on the stored user.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user("11144477735").get("boolNotification").getAsBoolean(), 10000));
        // The prompt also returns RESULT_GRANTED to its caller and saves the choice locally.
        assertEquals(PreferencesNotificationActivity.RESULT_GRANTED, shadowOf(prompt).getResultCode());
        assertTrue(SharedPreferencesUtil.getShowNotifications());
    }

    /** A server action asks for the document photo; the camera's shot is sent for review. */
    @Test
    public void validateIdentityWithADocumentPhoto() {
        // Adds a pending server action of type 0 to the user, which after login opens the document
        // description screen.
        host.backend.store().user("52998224725").add("_actions",
                com.google.gson.JsonParser.parseString("[{\"type\": 0, \"data\": {\"target\": 1618}}]"));
        // Camera permission granted up front, so the camera screen opens without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        SharedPreferencesUtil.setToken(host.backend.login("52998224725"));
        // The notification choice is already made, so the splash goes to MainActivity rather than
        // the prompt seen in chooseToReceiveNotifications.
        SharedPreferencesUtil.setShowNotifications(true);
        Activity main = open(AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get(), MainActivity.class);
        LoginV2DocumentationDescription description = open(main, LoginV2DocumentationDescription.class);
        click(description, R.id.confirmButton);
        ValidateDocumentoPhoto camera = open(description, ValidateDocumentoPhoto.class);
        // Lets the camera screen come up before takePhoto is tapped.
        AppHost.idle(300);
        click(camera, R.id.takePhoto);
        PhotoDocumentReview review = open(camera, PhotoDocumentReview.class);
        click(review, R.id.confirmButton);
        open(review, SucessActionActivity.class);
        JsonArray documents = host.backend.store().list("documents");
        // A single document, owned by the logged-in CPF, shows the photo was sent once.
        assertEquals(1, documents.size());
        assertEquals("52998224725", documents.get(0).getAsJsonObject().get("_owner").getAsString());
    }
}
