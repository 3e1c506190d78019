/*
 * Robolectric tests that drive the app's exchange screens (points for Livelo and Esfera points,
 * vouchers, phone credit, products, points transfers and purchases) and then read the fake
 * backend's store to check what was saved. Each test starts from a fresh AppHost, walks the
 * screens through the PayPaths helpers, and waits with AppHost.idleUntil for balances or store
 * records to change. Amounts are checked against the partner ratios, fees and card totals they
 * imply. The private helpers return the partner list, a Livelo ExecuteExchangeActivity opened by
 * hand, and one page of that screen's pager, and several tests build on them.
 */
package com.sybevo.wynk;

import static com.sybevo.wynk.PayPaths.MARIA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.BuyWynksActivity;
import com.sybevo.wynk.views.activities.ExchangeLiveloActivity;
import com.sybevo.wynk.views.activities.ExchangeTransferActivity;
import com.sybevo.wynk.views.activities.ExecuteExchangeActivity;
import com.sybevo.wynk.views.fragments.ExchangeMobileCreditWynkPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeProductsWynkPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeVoucherWynkPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeWynksPlusMoneyFragment;
import com.sybevo.wynk.views.fragments.ExchangeWyksFragment;
import com.sybevo.wynk.views.fragments.VoucherFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Exchanges, buying and transferring points, vouchers. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeJobsTest {

    /**
     * Customer key passed to PayPaths.points to read the transfer recipient's balance. MARIA,
     * imported from PayPaths, is the key for the sender.
     */
    private static final String JOAO = "11144477735";

    /**
     * Built anew before each test and stopped after it, so no test sees another's store changes,
     * held replies or open screens.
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

    private Activity partners() {
        // The home shortcut is tapped by its visible text. On some paths it lands on an
        // intermediate ExchangeActivity, and one more step reaches the partner list.
        Activity list = PayPaths.openText(PayPaths.home(host), "Trocar pontos");
        // The class is compared by simple name, so ExchangeActivity needs no import. Any other
        // screen is taken to be the list itself.
        return list.getClass().getSimpleName().equals("ExchangeActivity") ? PayPaths.next(list) : list;
    }

    @Test
    public void theHomeShortcutListsTheExchangePartners() {
        Activity list = partners();
        assertTrue(PayPaths.shows(list, "Troque pontos por pontos Livelo."));
        assertTrue(PayPaths.shows(list, "Ingressos de cinema."));
    }

    @Test
    public void pointsAreExchangedForLivelo() {
        Activity livelo = PayPaths.openText(partners(), "Troque pontos por pontos Livelo.");
        assertTrue(livelo instanceof ExchangeLiveloActivity);
        // Execute is enabled only after the screen has loaded, so the test waits for it to show
        // before typing an amount.
        assertTrue(AppHost.idleUntil(() -> livelo.findViewById(R.id.btnExecute).isShown(), 10000));
        // The balance is read before the exchange so that the deduction can be checked as a
        // difference, whatever the starting balance is.
        long before = PayPaths.points(host, MARIA);
        ((EditText) livelo.findViewById(R.id.editWynks)).setText("200");
        // The amount is priced before Execute is clicked. The 500 idle lets that pricing settle.
        livelo.findViewById(R.id.btnCalc).performClick();
        AppHost.idle(500);
        livelo.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("200"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 200, 10000));
        // The predicate accepts every record, so get(0) is the only exchange this test makes. 200
        // Wynks gave 100 partner points, which is a ratio of one Livelo point per two Wynks.
        assertEquals(100, host.backend.store().all("exchanges", o -> true).get(0).get("partnerPoints").getAsLong());
    }

    @Test
    public void pointsAreTransferredToAnotherCustomerWithTheFee() {
        Activity transfer = PayPaths.menuItem(host, R.id.nav_transfer);
        assertTrue(transfer instanceof ExchangeTransferActivity);
        // Search opens a customer filter screen, which returns the chosen customer as its result.
        Activity filter = PayPaths.click(transfer, R.id.btnSearch);
        ((EditText) filter.findViewById(R.id.txtFilterCustomer)).setText("João");
        PayPaths.tapText(filter, "João Lima");
        Intent result = Shadows.shadowOf(filter).getResultIntent();
        // Robolectric does not deliver activity results by itself. The filter's result intent is
        // handed back to the transfer screen with result code 2, as the reply to the intent it
        // started for a result.
        Shadows.shadowOf(transfer).receiveResult(Shadows.shadowOf(transfer).getNextStartedActivityForResult().intent, 2, result);
        assertTrue(PayPaths.shows(transfer, "João Lima"));

        // Both balances are read before typing, so the recipient's gain and the sender's loss can
        // be checked separately.
        long before = PayPaths.points(host, JOAO);
        long mine = PayPaths.points(host, MARIA);
        EditText amount = transfer.findViewById(R.id.editWynks);
        amount.setText("100");
        // The click makes the screen show the total cost. 100 Wynks plus the 10% fee is 110, shown
        // as "-110 Wynks".
        amount.performClick();
        // the transfer partner's fee is 10%
        assertTrue(PayPaths.shows(transfer, "-110 Wynks"));
        transfer.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Transferir 100 pontos para João Lima?"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, JOAO) == before + 100, 10000));
        // The sender loses the fee as well: mine - 110. The recipient gains only the 100 typed, as
        // checked on the line above.
        assertEquals(mine - 110, PayPaths.points(host, MARIA));
    }

    @Test
    public void myVoucherIsOpenedAndMarkedUsed() {
        // The vouchers menu item opens a partner list first. The voucher list and then its detail
        // are reached by tapping their texts.
        Activity partners = PayPaths.menuItem(host, R.id.nav_vouchers);
        Activity vouchers = PayPaths.openText(partners, "Cinema Exemplo");
        Activity detail = PayPaths.openText(vouchers, "Ingresso 2D");
        assertTrue(PayPaths.shows(detail, "CINE7X2K9Q"));
        detail.findViewById(R.id.btnUsed).performClick();
        // The Used button asks for confirmation in a dialog, and its save button sends the change.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertTrue(AppHost.idleUntil(detail::isFinishing, 10000));
        // uv-1 is the key of the stored voucher that was opened. Its isUsed flag shows that the
        // server received the change.
        assertTrue(host.backend.store().byKey("userVouchers", "uv-1").get("isUsed").getAsBoolean());
    }

    /** A server action for a partner that no longer exists: the message says so, and closing it closes the screen. */
    @Test
    public void aPartnerThatFailsToLoadIsReported() {
        // The JSON is a server action list given to PayPaths.resolve. Its id, par-removido, is the
        // partner that cannot be loaded.
        Activity pass = PayPaths.resolve(PayPaths.home(host), "[{\"type\": 0, \"data\": {\"target\": 1586, \"id\": \"par-removido\"}}]");
        assertTrue(PayPaths.dialogShows("Ocorreu um erro ao acessar seus dados."));
        PayPaths.positive();
        // Only after the dialog's positive button is the screen expected to finish.
        assertTrue(AppHost.idleUntil(pass::isFinishing, 10000));
    }

    @Test
    public void pointsAreExchangedForADigitalVoucher() {
        exchangeACinemaTicket(PayPaths.openText(partners(), "Ingressos de cinema."));
    }

    /** One 2D cinema ticket is asked for and confirmed on the voucher screen; Maria then holds a second voucher. */
    private void exchangeACinemaTicket(Activity exchange) {
        AppHost.idle(500);
        // cbValue opens a dialog listing the vouchers, and the 2D ticket is chosen there by its
        // text.
        exchange.findViewById(R.id.cbValue).performClick();
        PayPaths.tapInDialog("Ingresso 2D");
        // btnSum steps the quantity up before Execute is clicked. The positive button then
        // confirms the exchange.
        exchange.findViewById(R.id.btnSum).performClick();
        exchange.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        // All userVouchers records are counted, with no filter by owner. Reaching 2 means the
        // exchange added one record to the one already stored.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().all("userVouchers", o -> true).size() == 2, 10000));
    }

    /** A voucher exchange asked for while the balance is still on its way goes on; the server checks the balance. */
    @Test
    public void aDigitalVoucherIsExchangedBeforeTheBalanceArrives() {
        Activity partners = partners();
        // Balance replies are held only from here on, after the partner list has loaded. The hold
        // of 5000 outlasts the 500 that exchangeACinemaTicket idles before clicking, so the
        // exchange is asked for while the balance is still pending.
        host.backend.holdReplies("/account/balance", 5000);
        exchangeACinemaTicket(PayPaths.openText(partners, "Ingressos de cinema."));
    }

    /** The digital voucher's "Wynks + R$" tab: the Wynks given pay part of the voucher and the saved card the rest. */
    @Test
    public void aDigitalVoucherIsPaidWithPointsPlusMoney() {
        View page = plusMoneyPage(PayPaths.openText(partners(), "Ingressos de cinema."), ExchangeVoucherWynkPlusMoneyFragment.class);
        long before = PayPaths.points(host, MARIA);
        page.findViewById(R.id.cbValue).performClick();
        PayPaths.tapInDialog("Ingresso 2D");
        EditText wynks = page.findViewById(R.id.txtValueWynk);
        // The voucher (1500 Wynks) fills in the Wynks that it costs.
        assertTrue(AppHost.idleUntil(() -> "1.500".equals(wynks.getText().toString()), 10000));
        page.findViewById(R.id.btnSum).performClick();
        AppHost.idle(1000);
        wynks.setText("1000");
        // IME_ACTION_DONE makes the page reprice. With 1000 of the 1500 Wynks given, the remaining
        // 500 Wynks come to R$ 5,00, which is 100 Wynks per real.
        wynks.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(page).contains("Total R$ 5,00"), 10000));
        page.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Sim"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 1000, 10000));
        JsonObject done = host.backend.store().all("exchanges", o -> true).get(0);
        // The card pays the R$ 5,00 that the Wynks did not cover, and it is stored as money on the
        // exchange record.
        assertEquals(5.0, done.get("money").getAsDouble(), 0.001);
        assertEquals(2, host.backend.store().all("userVouchers", o -> true).size());
    }

    @Test
    public void pointsAreBoughtWithTheSavedCard() {
        // Installments are turned off on the stored buying partner before its screen opens, so the
        // purchase goes ahead without an installment choice.
        host.backend.store().byKey("partners", "par-comprar").addProperty("installmentEnable", false);
        Activity buy = PayPaths.openText(partners(), "Compre pontos com cartão.");
        long before = PayPaths.points(host, MARIA);
        AppHost.idle(500);
        ((EditText) buy.findViewById(R.id.editWynks)).setText("1000");
        buy.findViewById(R.id.btnCalc).performClick();
        // Execute appears only once the server has priced the 1000 Wynks.
        assertTrue(AppHost.idleUntil(() -> buy.findViewById(R.id.btnExecute).isShown(), 10000));
        buy.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before + 1000, 10000));
    }

    /** A changed amount hides the purchase until it is priced again. */
    @Test
    public void aChangedAmountIsPricedAgainBeforeBuying() {
        Activity buy = PayPaths.openText(partners(), "Compre pontos com cartão.");
        AppHost.idle(500);
        EditText wynks = buy.findViewById(R.id.editWynks);
        wynks.setText("1000");
        buy.findViewById(R.id.btnCalc).performClick();
        assertTrue(AppHost.idleUntil(() -> buy.findViewById(R.id.btnExecute).isShown(), 10000));
        wynks.setText("2000");
        // There is no idle after the text change: a new amount hides Execute at once, before any
        // repricing.
        assertTrue(!buy.findViewById(R.id.btnExecute).isShown());
    }

    @Test
    public void instantPrizesAreListed() {
        // Prizes are reached through a shortcut helper from OfferJobs, which returns the
        // InstantPremiumActivity that opens.
        Activity prizes = OfferJobs.viaShortcut(host, "Prêmios", 212, null, com.sybevo.wynk.views.activities.InstantPremiumActivity.class);
        assertTrue(PayPaths.shows(prizes, "Prêmio: PREMIO1"));
        assertTrue(PayPaths.shows(prizes, "Aquisição: 02/05/2024"));
    }

    @Test
    public void pointsAreExchangedForEsferaPoints() {
        // A partner with ratio 2 and paymentEnabled false is added to the store before the list is
        // opened, so it appears in the list.
        host.backend.store().add("partners", com.google.gson.JsonParser.parseString("{\"id_hash\": \"par-esfera\", \"type\": 19, \"code\": 19, "
                + "\"name\": \"Esfera\", \"text\": \"Troque por pontos Esfera.\", \"ratio\": 2, \"status\": 1, \"paymentEnabled\": false}").getAsJsonObject());
        Activity esfera = PayPaths.openText(partners(), "Troque por pontos Esfera.");
        assertEquals("ExchangeEsferaActivity", esfera.getClass().getSimpleName());
        long before = PayPaths.points(host, MARIA);
        AppHost.idle(500);
        ((EditText) esfera.findViewById(R.id.editWynks)).setText("300");
        esfera.findViewById(R.id.btnCalc).performClick();
        // At ratio 2, 300 Wynks price to 600 Esfera points. Only the 300 Wynks leave the balance.
        assertTrue(PayPaths.shows(esfera, "600"));
        esfera.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 300, 10000));
    }

    @Test
    public void pointsAreExchangedForPhoneCreditAfterAMismatchedNumber() {
        Activity exchange = PayPaths.openText(partners(), "Créditos para seu celular.");
        AppHost.idle(500);
        exchange.findViewById(R.id.cbProvider).performClick();
        PayPaths.tapInDialog("Operadora Exemplo");
        exchange.findViewById(R.id.cbProduct).performClick();
        PayPaths.tapInDialog("Recarga R$ 20");
        ((EditText) exchange.findViewById(R.id.phonedEditText)).setText("11987654321");
        ((EditText) exchange.findViewById(R.id.phonedConfirmEditText)).setText("11987654320");
        exchange.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Telefones difentes ou inválidos!"));

        // The balance is read after the refused attempt, so the check covers only the exchange
        // that goes through.
        long before = PayPaths.points(host, MARIA);
        ((EditText) exchange.findViewById(R.id.phonedConfirmEditText)).setText("11987654321");
        exchange.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        // The R$ 20 recharge costs 2000 Wynks, which matches the "2.000" that the plus-money page
        // fills in for the same product.
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 2000, 10000));
    }

    /** A products partner whose store sells a mug for 800 Wynks. */
    private Activity productsPartner(boolean paymentEnabled) {
        // paymentEnabled is passed straight into the stored partner. The tests use false for a
        // plain points exchange and true to reach the pager's "Wynks + R$" tab.
        host.backend.store().add("partners", com.google.gson.JsonParser.parseString("{\"id_hash\": \"par-produtos\", \"type\": 6, \"code\": 6, "
                + "\"name\": \"Produtos\", \"text\": \"Produtos de parceiros.\", \"status\": 1, \"installmentEnable\": false, \"paymentEnabled\": "
                + paymentEnabled + "}").getAsJsonObject());
        // The provider is linked to the partner through _partner. Its single product costs 800
        // Wynks or 8.0 in money, which is also 100 Wynks per real.
        host.backend.store().add("partnerProviders", com.google.gson.JsonParser.parseString("{\"_partner\": \"par-produtos\", \"name\": \"Loja Parceira\", "
                + "\"products\": [{\"id\": 2, \"id_hash\": \"prod-caneca\", \"provider\": 2, \"name\": \"Caneca\", \"value\": 8.0, \"wynks\": 800.0, "
                + "\"currency\": 8.0, \"minWynks\": 0.0}]}").getAsJsonObject());
        return PayPaths.openText(partners(), "Produtos de parceiros.");
    }

    @Test
    public void pointsAreExchangedForAProduct() {
        Activity exchange = productsPartner(false);
        long before = PayPaths.points(host, MARIA);
        AppHost.idle(500);
        exchange.findViewById(R.id.cbProvider).performClick();
        PayPaths.tapInDialog("Loja Parceira");
        exchange.findViewById(R.id.cbProduct).performClick();
        PayPaths.tapInDialog("Caneca");
        exchange.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        // The mug's full 800 Wynks leave the balance, because this partner has payment turned off.
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 800, 10000));
    }

    /** The phone credit's "Wynks + R$" tab: the Wynks given pay part of the phone credit and the saved card the rest. */
    @Test
    public void phoneCreditIsPaidWithPointsPlusMoney() {
        View page = plusMoneyPage(PayPaths.openText(partners(), "Créditos para seu celular."), ExchangeMobileCreditWynkPlusMoneyFragment.class);
        long before = PayPaths.points(host, MARIA);
        page.findViewById(R.id.cbProvider).performClick();
        PayPaths.tapInDialog("Operadora Exemplo");
        page.findViewById(R.id.cbProduct).performClick();
        PayPaths.tapInDialog("Recarga R$ 20");
        EditText wynks = page.findViewById(R.id.txtValueWynk);
        // Choosing the recharge fills in its full 2000 Wynks, formatted as "2.000".
        assertTrue(AppHost.idleUntil(() -> "2.000".equals(wynks.getText().toString()), 10000));
        wynks.setText("1500");
        wynks.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 1500 of the 2000 Wynks leaves 500 Wynks, which is R$ 5,00 on the card.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(page).contains("Total R$ 5,00"), 10000));
        ((EditText) page.findViewById(R.id.txtPhone)).setText("11987654321");
        ((EditText) page.findViewById(R.id.txtConfirmPhone)).setText("11987654321");
        page.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Sim"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 1500, 10000));
        assertEquals(5.0, host.backend.store().all("exchanges", o -> true).get(0).get("money").getAsDouble(), 0.001);
    }

    /**
     * The products partner's "Wynks + R$" tab: the store's only product is chosen by the page itself; the Wynks given pay part of it
     * and the saved card the rest.
     */
    @Test
    public void aProductIsPaidWithPointsPlusMoney() {
        View page = plusMoneyPage(productsPartner(true), ExchangeProductsWynkPlusMoneyFragment.class);
        long before = PayPaths.points(host, MARIA);
        EditText wynks = page.findViewById(R.id.txtValueWynk);
        // With only one product in the store, the page selects it itself and fills in its 800
        // Wynks without any tap.
        assertTrue(AppHost.idleUntil(() -> "800".equals(wynks.getText().toString()), 10000));
        assertTrue(AppHost.texts(page).contains("Caneca"));
        wynks.setText("500");
        wynks.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 500 of the 800 Wynks leaves 300 Wynks, which is R$ 3,00.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(page).contains("Total R$ 3,00"), 10000));
        page.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Sim"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 500, 10000));
        assertEquals(3.0, host.backend.store().all("exchanges", o -> true).get(0).get("money").getAsDouble(), 0.001);
    }

    /** The Livelo exchange's own checks: zero points and more points than the balance are refused before anything is sent. */
    @Test
    public void liveloExchangeChecksTheAmountBeforeSending() {
        Activity livelo = PayPaths.openText(partners(), "Troque pontos por pontos Livelo.");
        assertTrue(AppHost.idleUntil(() -> livelo.findViewById(R.id.btnExecute).isShown(), 10000));
        EditText wynks = livelo.findViewById(R.id.editWynks);
        // Zero partner points are refused at once, without pricing.
        wynks.setText("0");
        livelo.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Desculpe, você precisa trocar pelo menos 1 ponto Livelo."));
        // 999999 is priced first, so the balance check runs on a priced amount. No exchange record
        // is stored.
        wynks.setText("999999");
        livelo.findViewById(R.id.btnCalc).performClick();
        AppHost.idle(500);
        livelo.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Saldo insuficiente para a troca!"));
        assertTrue(host.backend.store().all("exchanges", o -> true).isEmpty());
    }

    /**
     * ExecuteExchangeActivity for Livelo. No screen of the app opens it for a Livelo partner (every opener
     * sends it to ExchangeLiveloActivity), so after the start the test opens it with the extras that those openers give.
     */
    private Activity liveloExchange() {
        // The stored partner object is changed in place: paymentEnabled true gives
        // ExecuteExchangeActivity its pager, and the same object is sent as the MODEL extra.
        JsonObject livelo = host.backend.store().byKey("partners", "par-livelo");
        livelo.addProperty("paymentEnabled", true);
        Intent intent = new Intent(PayPaths.home(host), ExecuteExchangeActivity.class)
                .putExtra("EXCHANGE_PROVIDER", "Livelo").putExtra("MODEL", livelo.toString()).putExtra("isSale", false);
        // The launched controller is unwrapped with get(), so callers receive the started
        // activity.
        return AppHost.launch(ExecuteExchangeActivity.class, intent).get();
    }

    private View liveloPlusMoneyPage() {
        return plusMoneyPage(liveloExchange(), ExchangeWynksPlusMoneyFragment.class);
    }

    /** Buying Wynks from the "Wynks" page (opened as above): its buy button asks the server, whose NAVIGATE 1563 opens the buying partner's purchase. */
    @Test
    public void buyButtonOfTheWynksPageOpensThePurchase() {
        host.backend.store().byKey("partners", "par-livelo").addProperty("enabledPurchaseWinks", true);
        Activity exchange = liveloExchange();
        // The Wynks page shows a purchase button only when enabledPurchaseWinks is set on the
        // stored partner, which is done above.
        plusMoneyPage(exchange, ExchangeWyksFragment.class).findViewById(R.id.btnPurchase).performClick();
        // PayPaths.next returns the screen that the exchange started in reply to the server's
        // navigation.
        assertTrue(PayPaths.next(exchange) instanceof BuyWynksActivity);
    }

    /** The "Wynks + R$" tab of ExecuteExchangeActivity's pager (the "Wynks" page has fields of the same ids). */
    private static View plusMoneyPage(Activity exchange, Class<? extends Fragment> type) {
        ((ViewPager) exchange.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Item 1 is selected, and the idle lets the pager create and attach the page's fragment.
        AppHost.idle(500);
        View page = null;
        // Every fragment the manager holds is searched by type, not by pager position, so a page
        // other than item 1 can also be returned. If no fragment matches, the result is null.
        for (Fragment f : ((FragmentActivity) exchange).getSupportFragmentManager().getFragments()) {
            // When several fragments match, the last one in the manager's list is kept.
            page = type.isInstance(f) ? f.getView() : page;
        }
        return page;
    }

    /** The Livelo "Wynks" page prices the partner points asked, and PaymentDialog pays the Wynks given and the rest by card. */
    @Test
    public void pointsPlusMoneyAreExchangedForLiveloPoints() {
        View page = liveloPlusMoneyPage();
        long before = PayPaths.points(host, MARIA);
        EditText points = page.findViewById(R.id.txtEchangePartnerPoints);
        EditText wynks = page.findViewById(R.id.txtValueWynk);
        TextView money = page.findViewById(R.id.txtEchangePartnerMoney);
        points.setText("4000");
        points.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The partner points (4000 at 0.5 a Wynk) drive the first price: the whole balance is suggested, the card pays the rest.
        assertTrue(AppHost.idleUntil(() -> FormatUtil.numberToWynks(before).equals(wynks.getText().toString()), 10000));
        // The card pays the Wynks that the balance falls short by, at 100 a real, using long
        // integer division. For a balance of 5000 the money shown is (8000 - 5000) / 100 = 30.
        assertEquals(String.valueOf((8000 - before) / 100), money.getText().toString());
        wynks.setText("4000");
        wynks.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Giving 4000 Wynks leaves 8000 - 4000 = 4000, which is 40 in money.
        assertTrue(AppHost.idleUntil(() -> "40".equals(money.getText().toString()), 10000));
        page.findViewById(R.id.butExchange).performClick();
        // btnFinish in the payment dialog sends the exchange with the saved card, which is stored
        // as card-1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFinish).performClick();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 4000, 10000));
        JsonObject done = host.backend.store().all("exchanges", o -> true).get(0);
        assertEquals(4000, done.get("partnerPoints").getAsLong());
        assertEquals(40.0, done.get("money").getAsDouble(), 0.001);
        assertEquals("card-1", done.get("card").getAsString());
    }

    /** The Livelo "Wynks" page's own checks: the Wynks, at least one partner point, and no more Wynks than the balance, before anything is sent. */
    @Test
    public void liveloPlusMoneyChecksTheAmountsBeforeSending() {
        View page = liveloPlusMoneyPage();
        EditText points = page.findViewById(R.id.txtEchangePartnerPoints);
        EditText wynks = page.findViewById(R.id.txtValueWynk);
        // Nothing has been typed yet, so the first check to fail is the missing Wynks.
        page.findViewById(R.id.butExchange).performClick();
        assertTrue(PayPaths.dialogShows("Por favor, digite quantos Wynks deseja tocar."));
        wynks.setText("100");
        page.findViewById(R.id.butExchange).performClick();
        // With Wynks typed but no partner points, the next check asks for at least one Livelo
        // point.
        assertTrue(PayPaths.dialogShows("Desculpe, você precisa trocar pelo menos 1 ponto Livelo."));
        points.setText("4000");
        wynks.setText("999999");
        page.findViewById(R.id.butExchange).performClick();
        // The message names the balance in the same format, read again at the moment of the check.
        assertTrue(PayPaths.dialogShows("Você pode utilizar " + FormatUtil.numberToWynks(PayPaths.points(host, MARIA)) + " Wynks para troca."));
        assertTrue(host.backend.store().all("exchanges", o -> true).isEmpty());
    }

    /** On the Livelo "Wynks" page, Wynks changed after the last pricing are not paid at the old price; the page asks for a new one. */
    @Test
    public void liveloPlusMoneyIsNotPaidAtAnOldPrice() {
        View page = liveloPlusMoneyPage();
        EditText points = page.findViewById(R.id.txtEchangePartnerPoints);
        EditText wynks = page.findViewById(R.id.txtValueWynk);
        TextView money = page.findViewById(R.id.txtEchangePartnerMoney);
        points.setText("4000");
        points.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppHost.idleUntil(() -> FormatUtil.numberToWynks(PayPaths.points(host, MARIA)).equals(wynks.getText().toString()), 10000));
        wynks.setText("4000");
        wynks.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppHost.idleUntil(() -> "40".equals(money.getText().toString()), 10000));
        // 3000 is typed without IME_ACTION_DONE, so no new price is asked for. The 40 shown still
        // belongs to 4000 Wynks, and the exchange is refused.
        wynks.setText("3000");
        page.findViewById(R.id.butExchange).performClick();
        assertTrue(PayPaths.dialogShows("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks."));
        assertTrue(host.backend.store().all("exchanges", o -> true).isEmpty());
    }

    /** The Livelo "Wynks" page: an amount of more digits than a number holds is left aside, and the page goes on converting. */
    @Test
    public void anOverlongWynksAmountDoesNotStopTheWynksPage() {
        View page = plusMoneyPage(liveloExchange(), ExchangeWyksFragment.class);
        EditText wynks = page.findViewById(R.id.txtValueWynk);
        EditText partnerPoints = page.findViewById(R.id.txtEchangePartnerPoints);
        // The page fills in partner points for its starting amount. The test waits for that before
        // typing, so the later value comes from the new text.
        assertTrue(AppHost.idleUntil(() -> partnerPoints.getText().length() > 0, 10000));
        // Twenty nines are more digits than a Java long can hold, whose largest value has nineteen
        // digits.
        wynks.setText("99999999999999999999");
        wynks.setText("200");
        // No idle is needed: typing 200 converts at once to 100 partner points at half a point per
        // Wynk.
        assertEquals("100", partnerPoints.getText().toString());
    }

    /** A voucher marked used is no longer listed as available when its list comes back to the front. */
    @Test
    public void voucherMarkedUsedLeavesTheAvailableTab() {
        Activity partners = PayPaths.menuItem(host, R.id.nav_vouchers);
        PayPaths.tapText(partners, "Cinema Exemplo");
        // AppHost.follow gives a controller for the voucher list, so the test can drive its
        // lifecycle while the detail screen is in front.
        ActivityController<? extends Activity> list = AppHost.follow(AppHost.nextScreen(partners, 10000));
        Activity detail = PayPaths.openText(list.get(), "Ingresso 2D");
        // The list is paused and stopped, as it would be when the detail screen covers it. The
        // restart and resume below bring it back to the front.
        list.pause().stop();
        detail.findViewById(R.id.btnUsed).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertTrue(AppHost.idleUntil(detail::isFinishing, 10000));
        list.restart().resume();
        // The available tab is the VoucherFragment whose IS_USED argument is false. The used tab
        // holds the same fragment type with that argument set to true.
        View available = ((FragmentActivity) list.get()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoucherFragment && !f.getArguments().getBoolean("IS_USED")).findFirst().get().getView();
        assertTrue(AppHost.idleUntil(() -> !AppHost.texts(available).contains("Ingresso 2D"), 10000));
    }
}
