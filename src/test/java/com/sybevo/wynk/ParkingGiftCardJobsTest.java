/*
 * Robolectric tests that drive the app through parking ticket payment and gift card journeys
 * against the backend held by AppHost, checking both what screens show and what the backend's
 * store records. Each test gets a new AppHost in setUp and stops it in tearDown, so store edits
 * such as settings, shortcuts, partners or balances are made per test. Navigation goes through the
 * PayPaths helpers from the home or the exchange partners screen. Camera scans are replaced by
 * read, which hands a code to the scanner's capture manager by reflection. Payment tests then
 * assert the state of the store's "tk-1" ticket and the customer's points balance.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.sybevo.wynk.views.activities.CaptureCodeTicketActivity;
import com.sybevo.wynk.views.activities.ExanchangerMaxMilhasDetailActivity;
import com.sybevo.wynk.views.activities.MaxMilhasListExchangeActivity;
import com.sybevo.wynk.views.activities.ParkingPaymentActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parking and gift cards. */
@RunWith(RobolectricTestRunner.class)
public class ParkingGiftCardJobsTest {

    /**
     * Ticket number every scan and typed ACTION here uses; the assertions expect the backend to
     * resolve it to the store's "tk-1" ticket, priced 18,00 at the garage the payment screen
     * names.
     */
    static final String TICKET = "123456789012";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Built before each test so every test starts from its own host and backend.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops the backend after each test; tests that stop it themselves still reach this call.
        host.stop();
    }

    private Activity partners() {
        // Enters the exchange partners through the home's "Trocar pontos" entry; when that tap
        // lands on ExchangeActivity first, one more opened screen is followed, so callers get the
        // partner list by either route.
        Activity partners = PayPaths.openText(PayPaths.home(host), "Trocar pontos");
        return partners.getClass().getSimpleName().equals("ExchangeActivity") ? PayPaths.next(partners) : partners;
    }

    /** The parking partner's ticket scanner, from the exchange partners. */
    private Activity ticketScanner() {
        Activity scanner = PayPaths.openText(partners(), "Pague seu estacionamento.");
        // The parking partner's entry must open the scanner directly, with no screen in between.
        assertTrue(scanner instanceof CaptureCodeTicketActivity);
        return scanner;
    }

    /** The camera reads the code: the scanner's capture manager returns it as a decode would. */
    static void read(Activity scanner, String code) throws ReflectiveOperationException {
        // The activity's private "capture" field holds its CaptureManager; its private
        // returnResult is invoked with a built BarcodeResult so the code reaches the screen by the
        // path a real decode takes. A renamed field or method throws ReflectiveOperationException
        // here.
        Field capture = CaptureCodeTicketActivity.class.getDeclaredField("capture");
        capture.setAccessible(true);
        Method result = CaptureManager.class.getDeclaredMethod("returnResult", BarcodeResult.class);
        result.setAccessible(true);
        // The Result carries the text and ITF format with no raw bytes or result points, and the
        // BarcodeResult no source image.
        result.invoke(capture.get(scanner), new BarcodeResult(new Result(code, null, null, BarcodeFormat.ITF), null));
    }

    @Test
    public void scannedTicketOpensItsPayment() throws Exception {
        Activity scanner = ticketScanner();
        // After the scan, the next screen must be the payment, naming the garage and the 18,00
        // price of the ticket.
        read(scanner, TICKET);
        Activity pay = PayPaths.next(scanner);
        assertTrue(pay instanceof ParkingPaymentActivity);
        assertTrue(PayPaths.shows(pay, "Garagem Paulista"));
        assertTrue(PayPaths.shows(pay, "18,00"));
    }

    /** The parking list (the server's action 1580), with the means to leave it. */
    private org.robolectric.android.controller.ActivityController<? extends Activity> parkingList() {
        // Resolves a one-entry action list (type 0, target 1580) from the home, then follows the
        // screen it opens within 10 s; the controller is returned, not the activity, so tests can
        // drive its lifecycle to leave it.
        Activity list = PayPaths.resolve(PayPaths.home(host), "[{\"type\": 0, \"data\": {\"target\": 1580}}]");
        return AppHost.follow(AppHost.nextScreen(list, 10000));
    }

    /** The parking list with its one garage opens the scanner at once; the scanned ticket opens its payment. */
    @Test
    public void parkingListWithOneGarageScansATicket() throws Exception {
        org.robolectric.android.controller.ActivityController<? extends Activity> garages = parkingList();
        // With one garage the list starts the scanner itself; that intent is taken before the list
        // is torn down.
        Intent scan = AppHost.nextScreen(garages.get(), 10000);
        // Android destroys a screen that has finished.
        if (garages.get().isFinishing()) {
            // Robolectric keeps a finished activity alive, so pause, stop and destroy are run by
            // hand to exercise the list's teardown before the scanner starts.
            garages.pause().stop().destroy();
        }
        Activity scanner = AppHost.follow(scan).get();
        assertTrue(scanner instanceof CaptureCodeTicketActivity);
        read(scanner, TICKET);
        assertTrue(PayPaths.next(scanner) instanceof ParkingPaymentActivity);
    }

    @Test
    public void parkingListLeftBeforeItsGaragesArriveLeavesTheAppRunning() {
        // Delays the garages reply by 2000 ms so the list is destroyed while the request is still
        // out; the 3000 ms idle lets the late reply arrive. There is no assertion: the test passes
        // if delivering to the destroyed screen throws nothing.
        host.backend.holdReplies("/partner/select/7", 2000);
        parkingList().pause().stop().destroy();
        AppHost.idle(3000);
    }

    @Test
    public void parkingListLeftBeforeItsGaragesFailToLoadLeavesTheAppRunning() {
        host.backend.holdReplies("/partner/select/7", 2000);
        parkingList().pause().stop().destroy();
        // Stopping the backend makes the held request fail instead of answering, so the failure
        // callback arrives after the screen is gone.
        host.backend.stop();
        AppHost.idle(3000);
    }

    @Test
    public void typedPlateOpensTheTicketsPayment() {
        // The "true" string in the settings object is what makes the scanner show the plate
        // button; the wait below gives the settings up to 10 s to load.
        host.backend.store().object("settings").addProperty("PARKING_PLATE_ENABLE_ID_4", "true");
        Activity scanner = ticketScanner();
        assertTrue(AppHost.idleUntil(() -> scanner.findViewById(R.id.btnPlaca).isShown(), 10000));
        Activity plate = PayPaths.click(scanner, R.id.btnPlaca);
        ((EditText) plate.findViewById(R.id.editTxtManualCode)).setText("ABC-1D23");
        Activity pay = PayPaths.click(plate, R.id.btnFinalizar);
        assertTrue(pay instanceof ParkingPaymentActivity);
        assertTrue(PayPaths.shows(pay, "Garagem Paulista"));
    }

    @Test
    public void ticketIsPaidWithPoints() throws Exception {
        Activity scanner = ticketScanner();
        read(scanner, TICKET);
        Activity pay = PayPaths.next(scanner);
        assertTrue(AppHost.idleUntil(() -> pay.findViewById(R.id.activity_parking_button_execute_exchange).isShown(), 10000));
        // Pays with the default option; the ticket turns PAID and 1800 points leave the 4920
        // balance, leaving 3120.
        Activity done = PayPaths.click(pay, R.id.activity_parking_button_execute_exchange);
        assertTrue(PayPaths.shows(done, "Ticket pago!"));
        assertEquals("PAID", host.backend.store().byKey("parkingTickets", "tk-1").get("_state").getAsString());
        assertEquals(4920 - 1800, PayPaths.points(host, PayPaths.MARIA));
    }

    /** A parking ticket whose garage the server sends without its partner: paying says so instead of crashing. */
    @Test
    public void ticketWithoutItsPartnerIsNotPaidAndSaysSo() throws Exception {
        // Points the ticket at a partner hash absent from the store's partners, so the payment
        // reply lacks its partner.
        host.backend.store().byKey("parkingTickets", "tk-1").addProperty("partner", "par-desconhecido");
        Activity scanner = ticketScanner();
        read(scanner, TICKET);
        Activity pay = PayPaths.next(scanner);
        assertTrue(AppHost.idleUntil(() -> pay.findViewById(R.id.activity_parking_button_execute_exchange).isShown(), 10000));
        // Clicked directly since no new screen is expected; the error dialog must show and the
        // ticket must stay OPEN.
        pay.findViewById(R.id.activity_parking_button_execute_exchange).performClick();
        assertTrue(PayPaths.dialogShows("ocorreu um erro inesperado ao realizar o pagamento"));
        assertEquals("OPEN", host.backend.store().byKey("parkingTickets", "tk-1").get("_state").getAsString());
    }

    @Test
    public void placeGroupShortcutScansATicket() throws Exception {
        // The action's data is a JSON string nested inside JSON, escaped once for Java and once
        // for the inner string; it carries the partner's id and id_hash. The shortcut is appended
        // to the store's list.
        host.backend.store().add("shortcuts", JsonParser.parseString("{\"title\": \"Estacionar aqui\", \"screen_id\": \"91599\", \"order\": \"0\", \"type\": \"1\", \"color\": \"#333333\","
                + " \"_actions\": [{\"type\": 0, \"data\": {\"target\": 1599, \"data\": \"{\\\"id\\\": \\\"4\\\", \\\"id_hash\\\": \\\"par-estaciona\\\"}\"}}]}").getAsJsonObject());
        Activity main = PayPaths.home(host);
        Activity scanner = PayPaths.openText(main, "Estacionar aqui");
        // The shortcut may open an intermediate screen first; one more screen is then followed to
        // reach the scanner.
        if (!(scanner instanceof CaptureCodeTicketActivity)) {
            scanner = PayPaths.next(scanner);
        }
        read(scanner, TICKET);
        // The payment screen is looked for as started from the home, not from the scanner.
        Activity pay = PayPaths.next(main);
        assertTrue(pay instanceof ParkingPaymentActivity);
        assertTrue(PayPaths.shows(pay, "Garagem Paulista"));
    }

    /**
     * The MaxMilhas partner lists its offers and opens ExanchangerMaxMilhasDetailActivity with ITEM and MODEL,
     * but that screen reads only an ACTION (the ticket number and its ParkingModel, as NT 1557 gives
     * ParkingPaymentActivity) that nothing in the app gives it; the test adds the ticket's ACTION to the opened
     * intent: the garage is picked, the ticket looked up and priced, and the points pay for it.
     */
    @Test
    public void maxMilhasDiscountPaysAParkingTicketWithPoints() {
        // Seeds the miles partner (type and code 12) and one voucher linked to it through
        // _partner, so its offer list holds exactly one entry.
        host.backend.store().add("partners", JsonParser.parseString("{\"id_hash\": \"par-maxmilhas\", \"type\": 12, \"code\": 12, \"name\": \"MaxMilhas\","
                + " \"text\": \"Desconto no estacionamento.\", \"status\": 1}").getAsJsonObject());
        host.backend.store().add("partnerVouchers", JsonParser.parseString("{\"id\": \"pv3\", \"id_hash\": \"pv-mm\", \"_partner\": \"par-maxmilhas\","
                + " \"name\": \"Desconto estacionamento\", \"value\": 500, \"currency\": 5.0}").getAsJsonObject());
        Activity list = PayPaths.openText(partners(), "Desconto no estacionamento.");
        assertTrue(list instanceof MaxMilhasListExchangeActivity);
        // The 4920 balance is shown with a dot as the thousands separator.
        assertTrue(PayPaths.shows(list, "4.920"));
        ListView offers = list.findViewById(R.id.ltView);
        assertTrue(AppHost.idleUntil(() -> offers.getAdapter() != null && offers.getAdapter().getCount() == 1, 10000));
        // Clicks position 0 with a row view built by the adapter itself, since the ListView may
        // have no laid-out child to tap.
        offers.performItemClick(offers.getAdapter().getView(0, null, offers), 0, 0);
        Intent next = AppHost.nextScreen(list, 10000);
        assertEquals(ExanchangerMaxMilhasDetailActivity.class.getName(), next.getComponent().getClassName());
        // The opened intent must carry ITEM and lack ACTION; the test supplies ACTION itself
        // below.
        assertTrue(next.hasExtra("ITEM") && !next.hasExtra("ACTION"));

        // Ticket JSON the detail screen expects inside ACTION; Gson.toJson turns it into a quoted
        // JSON string so it nests as the "data" value.
        String ticket = "{\"ticket\": \"" + TICKET + "\", \"isGarageAvailable\": false, \"value\": \"18.0\", \"valueFormated\": \"R$ 18,00\"}";
        // Launches the detail screen with a copy of the captured intent plus ACTION, keeping ITEM
        // and MODEL.
        Activity detail = AppHost.launch(ExanchangerMaxMilhasDetailActivity.class,
                new Intent(next).putExtra("ACTION", "{\"id\": \"" + TICKET + "\", \"data\": " + new Gson().toJson(ticket) + "}")).get();
        AppHost.idle(500);
        HomeSteps.tap(detail.findViewById(R.id.cbParking));
        PayPaths.tapInDialog("Garagem Paulista");
        // After the garage is picked in the dialog, the looked-up ticket's parked time must show.
        assertTrue(PayPaths.shows(detail, "2h 15min"));
        long before = PayPaths.points(host, PayPaths.MARIA);
        ((EditText) detail.findViewById(R.id.editWynks)).setText("1000");
        HomeSteps.tap(detail.findViewById(R.id.btnCalc));
        assertTrue(PayPaths.shows(detail, "Desconto de 1000 wynks"));
        HomeSteps.tap(detail.findViewById(R.id.btnExecute));
        assertTrue(AppHost.idleUntil(detail::isFinishing, 15000));
        assertEquals(before - 1000, PayPaths.points(host, PayPaths.MARIA));
        assertEquals("PAID", host.backend.store().byKey("parkingTickets", "tk-1").get("_state").getAsString());
    }

    /** The MaxMilhas discount says so when Maria's balance cannot be read. */
    @Test
    public void maxMilhasDiscountSaysWhenTheBalanceCannotBeRead() {
        // The token is set by hand because this screen is launched directly, without the home's
        // login step.
        com.sybevo.wynk.utils.SharedPreferencesUtil.setToken(host.backend.login(PayPaths.MARIA));
        // The balance reply is held 2000 ms and the backend stopped at 500 ms, so the balance
        // request fails and the screen must show its error dialog within 10 s.
        host.backend.holdReplies("/account/balance", 2000);
        String ticket = "{\"ticket\": \"" + TICKET + "\", \"isGarageAvailable\": false, \"value\": \"18.0\"}";
        AppHost.launch(ExanchangerMaxMilhasDetailActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExanchangerMaxMilhasDetailActivity.class)
                .putExtra("ACTION", "{\"id\": \"" + TICKET + "\", \"data\": " + new Gson().toJson(ticket) + "}"));
        AppHost.idle(500);
        host.backend.stop();
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Ocorreu um erro ao recuperar seu saldo!"), 10000));
    }

    @Test
    public void giftCardsForSaleAreListed() {
        Activity list = PayPaths.openText(partners(), "Vale-presentes.");
        // The gift card entry may open GiftCardListActivity first; one more screen is followed to
        // reach the cards for sale.
        Activity sale = list.getClass().getSimpleName().equals("GiftCardListActivity") ? PayPaths.next(list) : list;
        assertTrue(PayPaths.shows(sale, "Gift Card Loja Estilo"));
    }

    @Test
    public void aGiftCardIsBought() {
        Activity list = PayPaths.openText(partners(), "Vale-presentes.");
        Activity sale = list.getClass().getSimpleName().equals("GiftCardListActivity") ? PayPaths.next(list) : list;
        Activity detail = PayPaths.openText(sale, "Gift Card Loja Estilo");
        assertEquals("GiftCardDetailActivity", detail.getClass().getSimpleName());
        assertTrue(AppHost.idleUntil(() -> detail.findViewById(R.id.btnExecute).isShown(), 10000));
        detail.findViewById(R.id.btnExecute).performClick();
        // The confirmation must quote 0 points for this card before positive() accepts it.
        assertTrue(PayPaths.dialogShows("Confirma a troca de 0 pontos"));
        PayPaths.positive();
        // (the card component opened its card-type sheet on the way; the reply's screen comes next)
        Activity done = PayPaths.next(detail);
        // Screens opened on the way are passed over until the success screen is reached.
        while (!(done instanceof SucessActionActivity)) {
            done = PayPaths.next(detail);
        }
        assertTrue(PayPaths.shows(done, "Gift card adquirido!"));
        // Exactly one gift card in the store must now be owned by the test customer's id.
        assertEquals(1, host.backend.store().all("giftCards", o -> PayPaths.MARIA.equals(o.get("_owner").getAsString())).size());
    }

    /** Clearing the gift card's value, to type another, leaves it at zero reais. */
    @Test
    public void aClearedGiftCardValueReadsZero() {
        Activity list = PayPaths.openText(partners(), "Vale-presentes.");
        Activity sale = list.getClass().getSimpleName().equals("GiftCardListActivity") ? PayPaths.next(list) : list;
        Activity detail = PayPaths.openText(sale, "Gift Card Loja Estilo");
        assertTrue(AppHost.idleUntil(() -> detail.findViewById(R.id.btnExecute).isShown(), 10000));
        EditText value = detail.findViewById(R.id.valueSelected);
        // Clearing the field makes it reformat itself, so its text must end in the zero amount
        // rather than be empty.
        value.setText("");
        assertTrue(value.getText().toString().endsWith("0,00"));
    }

    /** Maria's gift card of the Loja Estilo campaign, and the tab of her cards of that campaign. */
    private Activity myGiftCards() {
        // Seeds a 50,00 card owned by PayPaths.MARIA's id in the "gc-moda" campaign, with one
        // redemption in its statement.
        host.backend.store().add("giftCards", JsonParser.parseString("{\"_owner\": \"52998224725\", \"_campaign\": \"gc-moda\", \"campaignHash\": \"gc-moda\","
                + " \"title\": \"Gift Card Loja Estilo\", \"name\": \"Loja Estilo\", \"value\": \"50.0\", \"balance\": \"50.0\", \"balanceValueFormatted\": \"R$ 50,00\","
                + " \"dateRegister\": \"01/05/2024\", \"dateExpiry\": \"31/12/2030\", \"status\": \"1\", \"codeType\": 1, \"barcode\": \"100000000099\","
                + " \"qrcode\": \"100000000099\", \"codeLabel\": \"Código\", \"used\": false, \"redemptionList\":"
                + " [{\"day\": \"10\", \"formatDate\": \"10/05/2024\", \"title\": \"Compra na Loja Estilo\", \"formatValue\": \"R$ 20,00\"}]}").getAsJsonObject());
        // Opens the gift cards entry of the side menu, then the campaign by its name.
        Activity campaigns = PayPaths.menuItem(host, R.id.nav_gift_cards);
        return PayPaths.openText(campaigns, "Loja Estilo");
    }

    @Test
    public void myGiftCardShowsItsCode() {
        Activity tabs = myGiftCards();
        assertTrue(PayPaths.shows(tabs, "50,00"));
        // The amount is matched with a no-break space after the currency sign, as the screen
        // renders it.
        Activity card = PayPaths.openText(tabs, "R$\u00A050,00");
        card.findViewById(R.id.gift_card_detail_button_extract).performClick();
        assertTrue(PayPaths.shows(card, "Código"));
        // its statement: the list's header and the one redemption
        assertEquals(2, ((android.widget.ListView) card.findViewById(R.id.gift_card_detail_extract_list)).getAdapter().getCount());
    }

    @Test
    public void aGiftCardIsSentToAnotherCustomer() {
        Activity tabs = myGiftCards();
        assertTrue(PayPaths.shows(tabs, "50,00"));
        tabs.findViewById(R.id.btnSendGift).performClick();
        AppHost.idle(300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtCPF)).setText("11144477735");
        dialog.findViewById(R.id.save).performClick();
        assertTrue(PayPaths.dialogShows("João"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        // Passes once any card in the store is owned by the recipient's CPF, waiting up to 10 s.
        assertTrue(AppHost.idleUntil(() -> !host.backend.store().all("giftCards", o -> "11144477735".equals(o.get("_owner").getAsString())).isEmpty(), 10000));
    }

    // ---- rules and error paths

    @Test
    public void aShortPlateIsNotSearchedAndAnUnknownOneIsReported() {
        host.backend.store().object("settings").addProperty("PARKING_PLATE_ENABLE_ID_4", "true");
        Activity scanner = ticketScanner();
        assertTrue(AppHost.idleUntil(() -> scanner.findViewById(R.id.btnPlaca).isShown(), 10000));
        Activity plate = PayPaths.click(scanner, R.id.btnPlaca);
        EditText field = plate.findViewById(R.id.editTxtManualCode);
        // A five-character plate opens no screen within 1 s; the seven-character plate below is
        // searched and, being unknown to the backend, reported in an error dialog.
        field.setText("ABC12");
        plate.findViewById(R.id.btnFinalizar).performClick();
        assertTrue(AppHost.nextScreen(plate, 1000) == null);
        field.setText("ZZZ9999");
        plate.findViewById(R.id.btnFinalizar).performClick();
        assertTrue(PayPaths.dialogShows("Ocorreu um erro ao acessar seus dados."));
    }

    @Test
    public void pointsTurnedOffLeaveTheTicketToTheCardInInstallments() throws Exception {
        Activity scanner = ticketScanner();
        read(scanner, TICKET);
        Activity pay = PayPaths.next(scanner);
        // Tapping the points option's row button turns points off, leaving the card as the means
        // of payment.
        PayPaths.tapRowButton(pay, "Pontos Wynk", R.id.adapter_accredited_payment_option_button);
        AppHost.idle(1000);
        assertTrue(AppHost.idleUntil(() -> pay.findViewById(R.id.activity_parking_button_execute_exchange).isShown(), 10000));
        View split = pay.findViewById(R.id.accredited_payment_form_recycler_layout);
        assertTrue(AppHost.idleUntil(split::isShown, 10000));
        split.performClick();
        // Picks three installments in the dialog and confirms them with its button before paying.
        PayPaths.tapInDialog("3x");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payment_installment_button).performClick();
        Activity done = PayPaths.click(pay, R.id.activity_parking_button_execute_exchange);
        assertTrue(PayPaths.shows(done, "Ticket pago!"));
        // Points stay at 4920 and the ticket records PAID with 3 installments.
        assertEquals(4920, PayPaths.points(host, PayPaths.MARIA));
        JsonObject ticket = host.backend.store().byKey("parkingTickets", "tk-1");
        assertEquals("PAID", ticket.get("_state").getAsString());
        assertEquals(3, ticket.get("_installments").getAsInt());
    }

    /** A parking ticket paid with Livelo points: the server asks where to send Maria's token, and the typed token pays the ticket. */
    @Test
    public void liveloPointsPayTheTicketWithTheTypedToken() throws Exception {
        // The store's own user object is edited, and the balance is later read from it, so the
        // assertion sees the backend's debit: 100.0 - 18.0 = 82.0.
        JsonObject maria = host.backend.store().user(PayPaths.MARIA);
        maria.addProperty("liveloEnabled", true);
        maria.addProperty("_liveloBalance", 100.0);
        Activity scanner = ticketScanner();
        read(scanner, TICKET);
        Activity pay = PayPaths.next(scanner);
        PayPaths.tapRowButton(pay, "Pontos Wynk", R.id.adapter_accredited_payment_option_button);
        AppHost.idle(1000);
        assertTrue(PayPaths.shows(pay, "Pontos Livelo"));
        // With points turned off the second points program is offered, and executing opens the
        // channel choice for the token.
        Activity channels = PayPaths.click(pay, R.id.activity_parking_button_execute_exchange);
        assertEquals("SendTokenLiveloActivity", channels.getClass().getSimpleName());
        PayPaths.tapText(channels, "11987654321");
        Activity token = PayPaths.click(channels, R.id.btnConfirm);
        // The token is the code of the first message the store recorded on the LIVELO channel, as
        // if read from the phone.
        String code = host.backend.store().all("messages", o -> "LIVELO".equals(o.get("channel").getAsString())).get(0).get("code").getAsString();
        ((EditText) token.findViewById(R.id.txtToken)).setText(code);
        Activity done = PayPaths.click(token, R.id.btnConfirm);
        assertTrue(PayPaths.shows(done, "Ticket pago!"));
        assertEquals("PAID", host.backend.store().byKey("parkingTickets", "tk-1").get("_state").getAsString());
        assertEquals(100.0 - 18.0, maria.get("_liveloBalance").getAsDouble(), 0.001);
        // The app's own points balance stays at 4920.
        assertEquals(4920, PayPaths.points(host, PayPaths.MARIA));
    }

    @Test
    public void aGiftCardIsNotSentToAnInvalidCpf() {
        Activity tabs = myGiftCards();
        assertTrue(PayPaths.shows(tabs, "50,00"));
        tabs.findViewById(R.id.btnSendGift).performClick();
        AppHost.idle(300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText cpf = dialog.findViewById(R.id.txtCPF);
        // A CPF that fails validation; saving must set an error on the field.
        cpf.setText("12345678900");
        dialog.findViewById(R.id.save).performClick();
        AppHost.idle(500);
        assertEquals("Digite um cpf válido.", String.valueOf(cpf.getError()));
        // The latest dialog is still the send dialog, so no confirmation dialog was opened.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == dialog);
    }
}
