/*
 * Runs the payment flows end to end under Robolectric against host.backend, asserting both on the
 * texts the screens show and on the store's collections (cards, payments, pendingOperations,
 * messages, statement). Tests that pay share scanToPay, type and payNow: a scanned code opens
 * AccreditedPaymentOptionActivity, the amount is typed in cents and sent with the keyboard's done,
 * then the pay dialog is confirmed and the screen named by the reply is followed. Where a test
 * needs a different reply, it edits the store's records (an establishment's _confirm or
 * _maxInstallments, a setting, the user's balances) before the first screen opens.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionActivity;
import com.sybevo.wynk.views.activities.MenuActivity;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paying at establishments and payment cards. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Created before and stopped after every test, so each test works on its own host.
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

    @Test
    public void savedCardsAreListedAndOneIsDeleted() {
        Activity payment = PayPaths.menuItem(host, R.id.nav_payment);
        assertTrue(payment instanceof PaymentActivity);
        // The saved card appears as its alias text, which this test waits for before tapping edit.
        assertTrue(PayPaths.shows(payment, "**** 1111"));

        payment.findViewById(R.id.btmEditCard).performClick();
        assertTrue(PayPaths.dialogShows("Deseja confirmar a remoção do cartão?"));
        // Confirming with positiveButton sends the deletion, which the check on the cards
        // collection below verifies.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(PayPaths.dialogShows("Cartão exluído com sucesso!"));
        assertTrue(host.backend.store().all("cards", o -> true).isEmpty());
    }

    @Test
    public void theCardInvitationLeadsToTheCardForm() {
        // The action JSON is resolved on the home screen as if it came in a reply; its target
        // opens the card invitation checked below.
        Activity invite = PayPaths.resolve(PayPaths.home(host), "[{\"type\": 0, \"data\": {\"target\": 1616}}]");
        assertTrue(PayPaths.shows(invite, "Cadastre seu cartão"));
        assertTrue(PayPaths.shows(invite, "Mais seguro"));
        Activity form = PayPaths.click(invite, R.id.confirmButton);
        // Compared by simple name, so the test needs no import of that class.
        assertEquals("CreditCardRegisterV2", form.getClass().getSimpleName());
    }

    /** Scans the establishment's QR code from the menu's scanner: its payment screen opens. */
    private Activity scanToPay(String code) {
        // Feeds the code through the scanner that HomeSteps opens from the menu; the screen opened
        // next must be the payment option screen.
        MenuActivity menu = HomeSteps.menu(PayPaths.home(host));
        HomeSteps.scanned(menu, HomeSteps.scanner(menu), code);
        Activity pay = PayPaths.next(menu);
        assertTrue(pay instanceof AccreditedPaymentOptionActivity);
        return pay;
    }

    /** The stand-in's message to Maria on the channel (the code it sent). */
    private JsonObject message(String channel) {
        // First stored message whose channel matches, such as "SMS" in the token test.
        return host.backend.store().first("messages", o -> channel.equals(o.get("channel").getAsString()));
    }

    /** Types the amount (in cents, as the field reads digits) and presses the keyboard's done. */
    private static void type(Activity pay, String cents) {
        // The field reads digits as cents, so "2500" is R$ 25,00 and "10000" is R$ 100,00.
        EditText value = pay.findViewById(R.id.activity_accredited_payment_option_edit_value);
        value.setText(cents);
        // The done action is sent after the full text is set, so the screen acts on the whole
        // amount.
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Taps pay and confirms the dialog; returns the screen the server's reply opens. */
    private static Activity payNow(Activity pay) {
        // Both the pay button and the value text must be shown before the tap, which means the
        // calculation has filled the screen; the extra idle lets the last replies land.
        assertTrue(AppHost.idleUntil(() -> pay.findViewById(R.id.activity_accredited_payment_option_button_payment).isShown()
                && pay.findViewById(R.id.activity_accredited_payment_option_text_value).isShown(), 10000));
        AppHost.idle(300);
        pay.findViewById(R.id.activity_accredited_payment_option_button_payment).performClick();
        // With nothing left for the card, the app asks "Confirmar pagamento e/ou resgate?" instead.
        assertTrue(AppHost.idleUntil(() -> PayPaths.dialog().contains("Tem certeza que deseja realizar o pagamento")
                || PayPaths.dialog().contains("Confirmar pagamento e/ou resgate?"), 10000));
        // Either dialog is confirmed the same way, with its positive button.
        PayPaths.positive();
        // What opens depends on the reply: success, CVV, token, alert or channel choice, as the
        // tests below check.
        return PayPaths.next(pay);
    }

    @Test
    public void scannedStoreIsPaidWithCashbackAndPoints() {
        Activity pay = scanToPay("PAGAR-PADARIA");
        assertTrue(PayPaths.shows(pay, "Padaria Bom Dia"));
        // the first calculation uses every balance: R$ 12,50 + R$ 5,00 cashback, then 750 points
        type(pay, "2500");
        // Worked numbers: 25,00 − 12,50 − 5,00 leaves 7,50, paid with 750 points, so one point
        // pays one cent here.
        assertTrue(PayPaths.shows(pay, "Cashback Padaria Bom Dia"));
        Activity done = payNow(pay);
        assertTrue(done instanceof SucessActionActivity);
        assertTrue(PayPaths.shows(done, "Pagamento realizado!"));
        // The statement sums to 4920 before the payment, and the 750 points used are the only
        // change expected.
        assertEquals(4920 - 750, PayPaths.points(host, PayPaths.MARIA));
    }

    /** A request that the card pays in part opens with its forms and calculation when the form list answers last. */
    @Test
    public void aRequestOpensWhenItsFormListAnswersAfterTheCalculation() {
        // The request is set to 100.00 before the app fetches it; holdReplies delays the form list
        // reply by 1500, so it arrives after the calculation.
        host.backend.store().byKey("paymentRequests", "pr-1").addProperty("value", "100.00");
        host.backend.holdReplies("/accredited/payment/form/list", 1500);
        Activity pay = PayPaths.click(PayPaths.menuItem(host, R.id.nav_my_payment), R.id.button_payment);
        assertTrue(PayPaths.shows(pay, "Cartão de Crédito"));
        // 33,30 is the card's part: 100,00 minus the 66,70 that the balances cover.
        assertTrue(PayPaths.shows(pay, "33,30"));
    }

    @Test
    public void paymentRequestsAreListedAndOneOpensWithItsAmount() {
        Activity list = PayPaths.menuItem(host, R.id.nav_my_payment);
        assertTrue(PayPaths.shows(list, "Padaria Bom Dia"));
        assertTrue(PayPaths.shows(list, "R$ 25,00"));
        Activity pay = PayPaths.click(list, R.id.button_payment);
        assertTrue(pay instanceof AccreditedPaymentOptionActivity);
        EditText value = pay.findViewById(R.id.activity_accredited_payment_option_edit_value);
        // replaceAll keeps only digits and commas, so a currency prefix or spaces in the field do
        // not affect the match.
        assertEquals("25,00", value.getText().toString().replaceAll("[^0-9,]", ""));
        // The request fixes the amount, so the field is disabled.
        assertTrue(!value.isEnabled());
    }

    @Test
    public void payingARequestShowsTheResultScreenAndMarksItPaid() {
        Activity list = PayPaths.menuItem(host, R.id.nav_my_payment);
        assertTrue(PayPaths.shows(list, "Padaria Bom Dia"));
        Activity pay = PayPaths.click(list, R.id.button_payment);
        Activity done = payNow(pay);
        assertTrue(PayPaths.shows(done, "em Padaria Bom Dia"));
        // The stored request's _state turns to PAID once the payment has gone through.
        assertEquals("PAID", host.backend.store().byKey("paymentRequests", "pr-1").get("_state").getAsString());
        done.findViewById(R.id.btnExecute).performClick();
        // btnExecute closes the result screen; this shows as isFinishing rather than as a new
        // screen.
        assertTrue(done.isFinishing());
    }

    @Test
    public void cvvConfirmsTheCardPayment() {
        Activity pay = scanToPay("PAGAR-CAFE");
        // more than Maria's balances (R$ 54,20): the rest goes on her card
        type(pay, "10000");
        Activity cvv = payNow(pay);
        assertEquals("ActionCVVActivity", cvv.getClass().getSimpleName());
        ((EditText) cvv.findViewById(R.id.txtCvv)).setText("123");
        cvv.findViewById(R.id.btnConfirm).performClick();
        assertTrue(PayPaths.shows(PayPaths.next(cvv), "Pagamento realizado!"));
        // No pendingOperations left means the CVV completed the operation that the payment opened.
        assertTrue(host.backend.store().list("pendingOperations").isEmpty());
    }

    @Test
    public void tokenSentBySmsConfirmsThePayment() {
        // The establishment's _confirm picks the confirmation step the reply asks for: TOKEN here,
        // ALERT in the alert tests.
        host.backend.store().byKey("establishments", "est-padaria").addProperty("_confirm", "TOKEN");
        Activity pay = scanToPay("PAGAR-PADARIA");
        type(pay, "1000");
        Activity token = payNow(pay);
        assertEquals("RegisterTokenGenericActivity", token.getClass().getSimpleName());
        // The code is read from the message host.backend stored for the SMS channel, as the user
        // would read it from the text.
        String code = message("SMS").get("code").getAsString();
        ((EditText) token.findViewById(R.id.txtToken)).setText(code);
        token.findViewById(R.id.btnConfirm).performClick();
        assertTrue(PayPaths.shows(PayPaths.next(token), "Pagamento realizado!"));
    }

    @Test
    public void paymentAlertIsConfirmed() {
        host.backend.store().byKey("establishments", "est-padaria").addProperty("_confirm", "ALERT");
        Activity pay = scanToPay("PAGAR-PADARIA");
        type(pay, "1000");
        Activity alert = payNow(pay);
        assertEquals("ActionAlertConfirmActivity", alert.getClass().getSimpleName());
        assertTrue(PayPaths.shows(alert, "Confirma o pagamento de"));
        alert.findViewById(R.id.btnConfirm).performClick();
        assertTrue(PayPaths.shows(PayPaths.next(alert), "Pagamento realizado!"));
        // Exactly one stored payment shows that the alert confirmation completes the payment once.
        assertEquals(1, host.backend.store().list("payments").size());
    }

    /** The card form from the payment menu, with credit chosen in the type sheet, filled in. */
    private Activity cardForm(String number) {
        Activity payment = PayPaths.menuItem(host, R.id.nav_payment);
        Activity form = PayPaths.click(payment, R.id.layout_button_plus);
        assertEquals("RegisterCreditCardActivity", form.getClass().getSimpleName());
        // The form opens the type sheet by itself; choosing credit there sets the card type before
        // the fields are filled.
        Activity type = PayPaths.next(form);
        assertEquals("CardTypeBottomSheet", type.getClass().getSimpleName());
        type.findViewById(R.id.creditCard).performClick();
        ((EditText) form.findViewById(R.id.txtNumberCard)).setText(number);
        ((EditText) form.findViewById(R.id.txtNameCard)).setText("MARIA SOUZA");
        ((EditText) form.findViewById(R.id.editDate)).setText("1231");
        ((EditText) form.findViewById(R.id.editCvv)).setText("321");
        // "1231" is typed as digits and is saved as 12/31, as aNewCardIsSaved checks.
        return form;
    }

    @Test
    public void aNewCardIsSaved() {
        Activity form = cardForm("5555666677778884");
        Activity done = PayPaths.click(form, R.id.btnSaveCard);
        assertTrue(PayPaths.shows(done, "Cartão salvo!"));
        JsonObject card = host.backend.store().first("cards", o -> o.get("alias").getAsString().equals("**** 8884"));
        // "1" is the type stored after credit is chosen in the sheet.
        assertEquals("1", card.get("type").getAsString());
        assertEquals("12/31", card.get("expirationDate").getAsString());
    }

    @Test
    public void aNewCardIsVerifiedByTheChargedValue() {
        // With card_check_enabled set to "1", saving opens the check dialog instead of the saved
        // message.
        host.backend.store().object("settings").addProperty("card_check_enabled", "1");
        Activity check = PayPaths.click(cardForm("5555666677778884"), R.id.btnSaveCard);
        assertEquals("CreditCardCheckDialog", check.getClass().getSimpleName());
        Activity add = PayPaths.click(check, R.id.btnValidate);
        assertEquals("CreditCardAddCheckValue", add.getClass().getSimpleName());
        Activity validate = PayPaths.click(add, R.id.btnValidate);
        JsonObject card = host.backend.store().first("cards", o -> o.get("alias").getAsString().equals("**** 8884"));
        // _checkValue is the charged amount in reais; times 100 and rounded, it gives the cents
        // the field reads, for example 1.37 becomes 137.
        long cents = Math.round(card.get("_checkValue").getAsDouble() * 100);
        ((EditText) validate.findViewById(R.id.activity_accredited_payment_option_edit_value)).setText(String.valueOf(cents));
        Activity success = PayPaths.click(validate, R.id.confirm_button);
        assertEquals("CreditCardCheckSuccess", success.getClass().getSimpleName());
        // The same card object read above is checked, now with checked set to true.
        assertTrue(card.get("checked").getAsBoolean());
    }

    /** The card pays what Maria's balances (R$ 66,70) leave of R$ 100,00, in up to the store's own number of installments. */
    @Test
    public void theCardsPartIsSplitInUpToTheStoresInstallments() {
        // A cap of 4 means "4x" is offered and "5x" is not.
        host.backend.store().byKey("establishments", "est-padaria").addProperty("_maxInstallments", 4);
        Activity pay = scanToPay("PAGAR-PADARIA");
        type(pay, "10000");
        View split = pay.findViewById(R.id.accredited_payment_form_recycler_layout);
        // The split row appears only once the calculation leaves a part for the card.
        assertTrue(AppHost.idleUntil(split::isShown, 10000));
        // 100,00 − 66,70 of balances = 33,30 on the card, the amount split into installments.
        assertTrue(PayPaths.shows(pay, "33,30"));
        split.performClick();
        PayPaths.tapInDialog("4x");
        assertTrue(!PayPaths.dialog().contains("5x"));
        // Confirms the chosen installments before paying.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payment_installment_button).performClick();
        assertTrue(PayPaths.shows(payNow(pay), "Pagamento realizado!"));
        // The first stored payment records the 4 installments chosen.
        assertEquals(4, host.backend.store().list("payments").get(0).getAsJsonObject().get("installments").getAsInt());
    }

    /** A payment with Maria's Livelo points: the server asks where to send her token (1605). */
    private Activity liveloChannels() {
        // The user's record gets the flag and a 100.0 _liveloBalance before any screen reads it.
        JsonObject maria = host.backend.store().user(PayPaths.MARIA);
        maria.addProperty("liveloEnabled", true);
        maria.addProperty("_liveloBalance", 100.0);
        Activity pay = scanToPay("PAGAR-PADARIA");
        // R$ 66,70 of cashback and points, the rest with Livelo points
        type(pay, "10000");
        Activity channels = payNow(pay);
        // A channel choice opens instead of the success screen, because the reply asks where to
        // send the token.
        assertEquals("SendTokenLiveloActivity", channels.getClass().getSimpleName());
        return channels;
    }

    @Test
    public void theLiveloTokenGoesToTheChosenPhone() {
        Activity channels = liveloChannels();
        // Tapping the phone's row chooses it as the channel before confirming.
        PayPaths.tapText(channels, "11987654321");
        Activity token = PayPaths.click(channels, R.id.btnConfirm);
        assertEquals("RegisterTokenLiveloActivity", token.getClass().getSimpleName());
        // "sms" in the message's to field shows the code went to the chosen phone.
        assertEquals("sms", message("LIVELO").get("to").getAsString());
    }

    @Test
    public void theTypedLiveloTokenCompletesThePayment() {
        Activity channels = liveloChannels();
        PayPaths.tapText(channels, "11987654321");
        Activity token = PayPaths.click(channels, R.id.btnConfirm);
        ((EditText) token.findViewById(R.id.txtToken)).setText(message("LIVELO").get("code").getAsString());
        Activity done = PayPaths.click(token, R.id.btnConfirm);
        assertTrue(PayPaths.shows(done, "Pagamento realizado!"));
        // 33.3 is 100,00 − 66,70; the 0.001 tolerance absorbs double rounding.
        assertEquals(33.3, host.backend.store().list("payments").get(0).getAsJsonObject().get("livelo").getAsDouble(), 0.001);
        // All points are spent, so the statement sums to 0.
        assertEquals(0, PayPaths.points(host, PayPaths.MARIA));
        // The balance drops from 100.0 by exactly the 33.3 used.
        assertEquals(100.0 - 33.3, host.backend.store().user(PayPaths.MARIA).get("_liveloBalance").getAsDouble(), 0.001);
    }

    // ---- rules and error paths

    @Test
    public void aZeroAmountIsRefusedBeforeAnyCalculation() {
        Activity pay = scanToPay("PAGAR-PADARIA");
        assertTrue(PayPaths.shows(pay, "Padaria Bom Dia"));
        // "0" is refused by the screen itself, with an error on the field.
        type(pay, "0");
        // Allows time for a calculation to start, so the hidden balances list shows that none did.
        AppHost.idle(500);
        EditText value = pay.findViewById(R.id.activity_accredited_payment_option_edit_value);
        assertEquals("Informe o Valor em reais (R$)", String.valueOf(value.getError()));
        assertTrue(!pay.findViewById(R.id.accredited_payment_option_recycler_available).isShown());
    }

    @Test
    public void anErasedAmountIsAskedForAgain() {
        Activity pay = scanToPay("PAGAR-PADARIA");
        assertTrue(PayPaths.shows(pay, "Padaria Bom Dia"));
        EditText value = pay.findViewById(R.id.activity_accredited_payment_option_edit_value);
        value.setText("2500");
        value.setText("");
        // The error comes from the text change alone, without a done action.
        assertEquals("Informe o Valor em reais (R$)", String.valueOf(value.getError()));
    }

    @Test
    public void theCvvScreenRefusesAShortCvvAndKeepsAWrongOne() {
        Activity pay = scanToPay("PAGAR-CAFE");
        type(pay, "10000");
        Activity cvv = payNow(pay);
        EditText field = cvv.findViewById(R.id.txtCvv);
        // Two digits are refused on the screen with a dialog, before anything is sent.
        field.setText("12");
        cvv.findViewById(R.id.btnConfirm).performClick();
        assertTrue(PayPaths.dialogShows("Informer um cvv valido"));
        // A full-length but wrong CVV goes to host.backend.
        field.setText("999");
        cvv.findViewById(R.id.btnConfirm).performClick();
        // Only waits, without next(), because no new screen is expected and next() would fail when
        // none opens.
        AppHost.idle(1500);
        // the stand-in refuses it (423): the payment still waits and the screen stays
        assertTrue(!cvv.isFinishing());
        // The refused CVV leaves the one operation pending and stores no payment.
        assertEquals(1, host.backend.store().list("pendingOperations").size());
        assertTrue(host.backend.store().list("payments").isEmpty());
    }

    @Test
    public void aRefusedPaymentAlertCancelsThePayment() {
        host.backend.store().byKey("establishments", "est-padaria").addProperty("_confirm", "ALERT");
        Activity pay = scanToPay("PAGAR-PADARIA");
        type(pay, "1000");
        Activity alert = payNow(pay);
        // Cancelling the alert cancels the payment: no payment is stored and nothing is left
        // pending.
        alert.findViewById(R.id.btnCancel).performClick();
        assertTrue(PayPaths.dialogShows("Pagamento cancelado."));
        assertTrue(host.backend.store().list("payments").isEmpty());
        assertTrue(host.backend.store().list("pendingOperations").isEmpty());
    }

    @Test
    public void aWrongCheckValueOffersAnotherTry() {
        host.backend.store().object("settings").addProperty("card_check_enabled", "1");
        Activity check = PayPaths.click(cardForm("5555666677778884"), R.id.btnSaveCard);
        Activity validate = PayPaths.click(PayPaths.click(check, R.id.btnValidate), R.id.btnValidate);
        JsonObject card = host.backend.store().first("cards", o -> o.get("alias").getAsString().equals("**** 8884"));
        // One cent more than the charged value, so the check fails.
        long wrong = Math.round(card.get("_checkValue").getAsDouble() * 100) + 1;
        ((EditText) validate.findViewById(R.id.activity_accredited_payment_option_edit_value)).setText(String.valueOf(wrong));
        Activity retry = PayPaths.click(validate, R.id.confirm_button);
        assertEquals("CreditCardCheckRetry", retry.getClass().getSimpleName());
        // The card stays unchecked after the wrong value.
        assertTrue(!card.get("checked").getAsBoolean());
    }

    /** Once the only card is deleted, the cards screen no longer offers it. */
    @Test
    public void theLastCardDeletedLeavesTheCardsScreen() {
        Activity payment = PayPaths.menuItem(host, R.id.nav_payment);
        assertTrue(PayPaths.shows(payment, "**** 1111"));
        payment.findViewById(R.id.btmEditCard).performClick();
        assertTrue(PayPaths.dialogShows("Deseja confirmar a remoção do cartão?"));
        PayPaths.positive();
        assertTrue(PayPaths.dialogShows("Cartão exluído com sucesso!"));
        // The alias must disappear from the screen's own texts, not only from the store.
        assertTrue(AppHost.idleUntil(() -> !String.join("\n", AppHost.texts(payment)).contains("**** 1111"), 10000));
    }
}
