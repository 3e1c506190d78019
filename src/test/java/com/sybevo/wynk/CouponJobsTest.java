/*
 * Covers coupons, discounts and deals. Each test reaches a screen through the home, the menu or a
 * shortcut planted by OfferJobs.viaShortcut with a target number and an optional id, acts on it,
 * and then checks either the screen's text or the backend store's state. Store edits made before
 * navigation change what the screens fetch. Edits made mid-test, as in the used-deal and retry
 * tests, must be picked up on the screen's next fetch. history and errorDialogs read the results
 * that several tests check.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.CouponDetailActivity;
import com.sybevo.wynk.views.activities.DealDiscountActivity;
import com.sybevo.wynk.views.activities.DealDiscountAvailableActivity;
import com.sybevo.wynk.views.activities.DealDiscountAvailableDetail2Activity;
import com.sybevo.wynk.views.activities.DealDiscountAvailableListActivity;
import com.sybevo.wynk.views.activities.DealDiscountDetailActivity;
import com.sybevo.wynk.views.activities.DiscoutListActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignDetailsActivity;
import com.sybevo.wynk.views.activities.DiscountListActivity;
import com.sybevo.wynk.views.activities.LoweringListActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.coupons.available.AvailableCouponsActivity;
import com.sybevo.wynk.views.coupons.history.CouponsHistoryActivity;
import com.sybevo.wynk.views.coupons.list.CouponListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons, discounts and deals. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    /**
     * A new host for every test, so the vouchers, history and balances each test changes start
     * from the seed again.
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

    private java.util.List<JsonObject> history() {
        // Every couponHistory entry whose _owner equals OfferJobs.MARIA; Gson's get returns null
        // for an entry without _owner, so such an entry would make the filter throw
        // NullPointerException.
        return host.backend.store().all("couponHistory", o -> OfferJobs.MARIA.equals(o.get("_owner").getAsString()));
    }

    @Test
    public void homeCouponIsRedeemed() {
        Activity main = OfferJobs.home(host);
        // OfferJobs.row is given the title's view, and the text searches that take a supplier of
        // it look only inside that row, so the validity text and the button belong to the same
        // coupon.
        View card = OfferJobs.row(OfferJobs.text(main, "R$ 10 off na Loja Estilo"));
        OfferJobs.text(() -> card, "Válido de 01/01/2024 até 31/12/2030");
        OfferJobs.click(OfferJobs.text(() -> card, "Pegar cupom"));
        OfferJobs.follow(main, SucessActionActivity.class);
        assertEquals(1, history().size());
        // Taking the coupon must add exactly one history entry, keyed ESTILO10.
        assertEquals("ESTILO10", history().get(0).get("key").getAsString());
    }

    /** The coupon list opened from the home filters by the typed text. */
    @Test
    public void couponListIsSearchedByTitle() {
        // Target 2008 is expected to open the coupons.list CouponListActivity.
        Activity list = OfferJobs.viaShortcut(host, "Todos os cupons", 2008, null, CouponListActivity.class);
        OfferJobs.text(list, "R$ 10 off na Loja Estilo");
        ((android.widget.SearchView) list.findViewById(R.id.searchView)).setQuery("café", false);
        // setQuery with submit false filters as the text changes; the Loja Estilo entry is awaited
        // to vanish before the checks.
        AppHost.idleUntil(() -> !AppHost.texts(list).contains("R$ 10 off na Loja Estilo"), 5000);
        assertTrue(AppHost.texts(list).contains("15% no Café Central"));
        assertFalse(AppHost.texts(list).contains("R$ 10 off na Loja Estilo"));
    }

    /** The menu's coupons list my campaign's coupons; the campaign opens its detail and is marked seen. */
    @Test
    public void campaignCouponsOpenFromTheMenu() {
        Activity menu = OfferJobs.menu(host);
        // The menu opens the CouponListActivity of the activities package, a different class from
        // the coupons.list one imported above.
        Activity list = OfferJobs.open(menu, menu.findViewById(R.id.nav_coupon), com.sybevo.wynk.views.activities.CouponListActivity.class);
        Activity detail = OfferJobs.open(list, OfferJobs.text(list, "Verão Premiado"), CouponDetailActivity.class);
        OfferJobs.text(detail, "A cada R$ 50 em notas, um cupom");
        // Opening the detail must mark the lucky coupons visualized in the store.
        AppHost.idleUntil(() -> host.backend.store().list("luckyCoupons").toString().contains("\"visualized\":true"), 10000);
        assertTrue(host.backend.store().list("luckyCoupons").toString().contains("\"visualized\":true"));
    }

    /** Through a link with the campaign's id, the campaign's coupon detail is fetched and marked seen. */
    @Test
    public void campaignCouponsOpenFromALinkWithTheCampaignId() {
        // Target 211 with the campaign's id fetches the detail itself instead of receiving it from
        // a list.
        OfferJobs.viaShortcut(host, "Meus cupons", 211, "camp-verao", CouponDetailActivity.class);
        AppHost.idleUntil(() -> host.backend.store().list("luckyCoupons").toString().contains("\"visualized\":true"), 10000);
        assertTrue(host.backend.store().list("luckyCoupons").toString().contains("\"visualized\":true"));
    }

    /** An available discount shows its code; the store's confirmation marks it used. */
    @Test
    public void discountIsRedeemedAtTheStore() {
        Activity list = OfferJobs.viaShortcut(host, "Meus descontos", 1555, null, DiscountListActivity.class);
        // Tapping the code opens the discount dialog; its redemption button then opens an
        // AlertDialog whose positive button confirms.
        OfferJobs.click(OfferJobs.text(list, "Código: 123456"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        OfferJobs.click(dialog.findViewById(R.id.btnRedemptionDiscount));
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> OfferJobs.dialogText().contains("Resgate realizado!"), 10000);
        // The redemption must set disc-1's status to 2.
        assertEquals(2, host.backend.store().byKey("discounts", "disc-1").get("status").getAsInt());
    }

    /** The establishment's gift coupon is redeemed after the CPF digits are typed. */
    @Test
    public void giftCouponIsRedeemedWithTheCpfDigits() {
        // Target 1565 with the establishment's id opens its list of gift coupons.
        Activity list = OfferJobs.viaShortcut(host, "Baixas", 1565, "est-padaria", LoweringListActivity.class);
        View row = OfferJobs.row(OfferJobs.text(list, "R$ 20,00"));
        OfferJobs.click(row.findViewById(R.id.btnUse));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.txtCPF)).setText("5299");
        // Four digits are typed, the least the dialog accepts; after saving, low-1's balance must
        // drop to 0.
        OfferJobs.click(dialog.findViewById(R.id.save));
        AppHost.idleUntil(() -> host.backend.store().byKey("lowerings", "low-1").get("balance").getAsDouble() == 0, 10000);
        assertEquals(0, host.backend.store().byKey("lowerings", "low-1").get("balance").getAsDouble(), 0.001);
    }

    /** A coupon available to me runs its action; my history then lists it. */
    @Test
    public void availableCouponRunsItsActionAndShowsInTheHistory() {
        Activity available = OfferJobs.viaShortcut(host, "Cupons para mim", 2007, null, AvailableCouponsActivity.class);
        OfferJobs.click(OfferJobs.text(available, "R$ 10 off na Loja Estilo"));
        OfferJobs.follow(available, SucessActionActivity.class);
        // The available coupon's tap must run its action and add ESTILO10 to the history.
        assertEquals("ESTILO10", history().get(0).get("key").getAsString());
        // A search afterwards doesn't run the action again.
        ((android.widget.SearchView) available.findViewById(R.id.searchView)).setQuery("Estilo", false);
        // Filtering the list afterwards must start no screen within 2000 ms.
        assertNull(AppHost.nextScreen(available, 2000));
        Activity historyScreen = OfferJobs.open(available, available.findViewById(R.id.link_history), CouponsHistoryActivity.class);
        OfferJobs.text(historyScreen, "R$ 10 off na Loja Estilo");
    }

    /** The deals shortcut (NT 1581) opens the deal partner's list; a deal is bought with points. */
    @Test
    public void dealDiscountIsBoughtWithPoints() {
        // Target 1581 opens DiscoutListActivity, which is expected to forward by itself to
        // DealDiscountActivity.
        Activity opener = OfferJobs.viaShortcut(host, "Descontos com pontos", 1581, null, DiscoutListActivity.class);
        Activity deals = OfferJobs.follow(opener, DealDiscountActivity.class);
        Activity detail = OfferJobs.open(deals, OfferJobs.text(deals, "30% no jantar"), DealDiscountDetailActivity.class);
        AppHost.idleUntil(() -> detail.findViewById(R.id.btnExecute).isShown(), 10000);
        long before = PayPaths.points(host, OfferJobs.MARIA);
        ((android.widget.EditText) detail.findViewById(R.id.editWynks)).setText("500");
        // btnCalc runs on the 500 typed points before buying; the confirmation must name the 500
        // points.
        OfferJobs.click(detail.findViewById(R.id.btnCalc));
        OfferJobs.click(detail.findViewById(R.id.btnExecute));
        assertTrue(OfferJobs.dialogText(), PayPaths.dialogShows("Confirma a troca de 500 pontos?"));
        PayPaths.positive();
        AppHost.idleUntil(() -> !host.backend.store().list("dealVouchers").isEmpty(), 10000);
        // A voucher for deal dd1 must be stored, and the balance must drop by exactly the 500
        // points.
        assertEquals("dd1", host.backend.store().list("dealVouchers").get(0).getAsJsonObject().get("_deal").getAsString());
        assertEquals(before - 500, PayPaths.points(host, OfferJobs.MARIA));
    }

    /** Maria's bought deal "30% no jantar" (voucher 7001), still available. */
    private void seedMariasDealVoucher() {
        // One AVAILABLE voucher, id 7001, for deal dd1, owned by OfferJobs.MARIA, with a
        // redemption entry carrying the code and codeType 1.
        host.backend.store().seed("{\"dealVouchers\": [{\"id\": 7001, \"_owner\": \"" + OfferJobs.MARIA + "\", \"_deal\": \"dd1\", "
                + "\"campaignId\": \"c-dd1\", \"title\": \"30% no jantar\", \"percentValue\": 30, \"value\": \"30.0\", \"oldValue\": \"100.0\", \"status\": \"AVAILABLE\", \"codeType\": 1, "
                + "\"redemption\": {\"id\": 7001, \"barcode\": \"200000007001\", \"qrcode\": \"200000007001\", \"codeLabel\": \"Código\", \"status\": \"1\"}}]}");
    }

    /** The menu's discounts list my bought deals; one opens with its code. */
    @Test
    public void boughtDealDiscountShowsItsCode() {
        seedMariasDealVoucher();
        Activity menu = OfferJobs.menu(host);
        Activity groups = OfferJobs.open(menu, menu.findViewById(R.id.nav_discount), DealDiscountAvailableActivity.class);
        Activity list = OfferJobs.open(groups, OfferJobs.text(groups, "30% no jantar"), DealDiscountAvailableListActivity.class);
        // Three screens in turn: the group, the list and the detail, each found by the deal's
        // title.
        Activity detail = OfferJobs.open(list, OfferJobs.text(list, "30% no jantar"), DealDiscountAvailableDetail2Activity.class);
        OfferJobs.text(detail, "30% off");
        android.widget.ImageView code = detail.findViewById(R.id.imgQrCodeOnSuccess);
        // The code image is drawn after the detail opens, so its drawable is polled for.
        assertTrue("the code is drawn", AppHost.idleUntil(() -> code.getDrawable() != null, 5000));
    }

    /** A campaign with discounts activates the establishment's discount, which the discount list then shows. */
    @Test
    public void campaignDiscountIsActivatedForTheEstablishment() {
        // Adds campaign camp-desc with discount and discount redemption turned on for est-padaria,
        // and gives that establishment a 5.0 _discount with a gift title.
        host.backend.store().add("campaigns", com.google.gson.JsonParser.parseString("{\"id\": 203, \"id_hash\": \"camp-desc\", \"title\": \"Semana do desconto\", "
                + "\"text\": \"Descontos nas padarias parceiras.\", \"end\": \"2030-12-31\", \"status\": 1, \"type\": 1, \"campaignMode\": 1, \"isEnbleLottery\": false, \"isEnbleScratch\": false, \"enableVoucher\": false, \"isEnableDiscount\": true, \"isEnableDiscountRedemption\": true, "
                + "\"establishments\": [{\"id\": 101, \"id_hash\": \"est-padaria\", \"name\": \"Padaria Bom Dia\"}]}").getAsJsonObject());
        host.backend.store().byKey("establishments", "est-padaria").add("_discount", com.google.gson.JsonParser.parseString(
                "{\"value\": 5.0, \"expiration\": \"31/12/2030\", \"gift\": {\"title\": \"5% na padaria\", \"subtitle\": \"Em pães\"}}"));
        Activity campaign = OfferJobs.viaShortcut(host, "Semana do desconto", 33, "camp-desc", PromotionCampaignDetailsActivity.class);
        // RESGATAR DESCONTO must show before btnNext can lead to the discount list.
        OfferJobs.text(campaign, "RESGATAR DESCONTO");
        Activity discounts = OfferJobs.open(campaign, campaign.findViewById(R.id.btnNext), DiscountListActivity.class);
        // Activation must create exactly one discount marked _from est-padaria, and the list must
        // show its number.
        java.util.List<JsonObject> mine = host.backend.store().all("discounts", o -> o.has("_from") && "est-padaria".equals(o.get("_from").getAsString()));
        assertEquals(1, mine.size());
        OfferJobs.text(discounts, "Código: " + mine.get(0).get("number").getAsString());
    }

    /** The deal purchase's balance check: more points than the balance are refused before any request. */
    @Test
    public void dealDiscountRefusesMorePointsThanTheBalance() {
        Activity opener = OfferJobs.viaShortcut(host, "Descontos com pontos", 1581, null, DiscoutListActivity.class);
        Activity deals = OfferJobs.follow(opener, DealDiscountActivity.class);
        Activity detail = OfferJobs.open(deals, OfferJobs.text(deals, "30% no jantar"), DealDiscountDetailActivity.class);
        AppHost.idleUntil(() -> detail.findViewById(R.id.btnExecute).isShown(), 10000);
        android.widget.TextView balance = detail.findViewById(R.id.txtBalanceWynks);
        assertTrue(AppHost.idleUntil(() -> balance.getText().length() > 0, 10000));
        ((android.widget.EditText) detail.findViewById(R.id.editWynks)).setText("999999");
        // 999999 points are typed to exceed the balance shown; no voucher may be stored after the
        // refusal.
        OfferJobs.click(detail.findViewById(R.id.btnExecute));
        assertTrue(PayPaths.dialogShows("Desculpe, a quantidade de Wynks selecionados maior que o saldo!"));
        assertTrue(host.backend.store().list("dealVouchers").isEmpty());
    }

    /** The deals shortcut without a deal partner: the shortcut's screen closes and opens nothing. */
    @Test
    public void dealsShortcutWithoutADealPartnerOpensNothing() {
        // JsonArray.remove(JsonElement) drops the partner par-descontos, so the 1581 shortcut
        // finds no deal partner.
        host.backend.store().list("partners").remove(host.backend.store().byKey("partners", "par-descontos"));
        Activity opener = OfferJobs.viaShortcut(host, "Descontos com pontos", 1581, null, DiscoutListActivity.class);
        // The opener must finish by itself and start nothing within 500 ms.
        assertTrue(AppHost.idleUntil(opener::isFinishing, 10000));
        assertTrue(AppHost.nextScreen(opener, 500) == null);
    }

    /** The gift coupon's checks: fewer than four CPF digits are refused in the dialog, digits that are not the start of Maria's CPF by the server; nothing is redeemed. */
    @Test
    public void giftCouponNeedsTheStartOfTheOwnersCpf() {
        Activity list = OfferJobs.viaShortcut(host, "Baixas", 1565, "est-padaria", LoweringListActivity.class);
        View row = OfferJobs.row(OfferJobs.text(list, "R$ 20,00"));
        OfferJobs.click(row.findViewById(R.id.btnUse));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText cpf = dialog.findViewById(R.id.txtCPF);
        // Three digits must be refused in the dialog with a field error, before any request.
        cpf.setText("529");
        OfferJobs.click(dialog.findViewById(R.id.save));
        AppHost.idle(500);
        assertEquals("Informe os digitos do cpf.", String.valueOf(cpf.getError()));
        // Four digits that the server does not accept must get its message and leave low-1's
        // balance at 20.
        cpf.setText("1234");
        OfferJobs.click(dialog.findViewById(R.id.save));
        assertTrue(AppHost.idleUntil(() -> OfferJobs.dialogText().contains("Os dígitos não conferem com o CPF do titular."), 10000));
        assertEquals(20, host.backend.store().byKey("lowerings", "low-1").get("balance").getAsDouble(), 0.001);
    }

    /** A deal used at the store leaves my available list when I come back to it. */
    @Test
    public void usedDealDiscountLeavesTheAvailableList() {
        seedMariasDealVoucher();
        Activity menu = OfferJobs.menu(host);
        Activity groups = OfferJobs.open(menu, menu.findViewById(R.id.nav_discount), DealDiscountAvailableActivity.class);
        OfferJobs.click(OfferJobs.text(groups, "30% no jantar"));
        org.robolectric.android.controller.ActivityController<? extends Activity> list = AppHost.follow(AppHost.nextScreen(groups, 15000));
        // The fragment's view is taken once, and the checks after the restart read that same view.
        View available = HomeSteps.fragment(list.get(), com.sybevo.wynk.views.fragments.DealDiscountAvailableFragment.class).requireView();
        OfferJobs.text(() -> available, "30% no jantar");
        // The voucher turns USED while its list is open; the lifecycle steps then mimic leaving
        // the screen and coming back, and after the reload the empty view must show while ltView
        // hides.
        host.backend.store().byKey("dealVouchers", "7001").addProperty("status", "USED");
        list.pause().stop().restart().start().resume();
        assertTrue(AppHost.idleUntil(() -> available.findViewById(R.id.viewEmpty).isShown(), 10000));
        assertFalse(available.findViewById(R.id.ltView).isShown());
    }

    /** The deal list: a deal without prices, bound to a row that showed another deal's prices, shows none. */
    @Test
    public void dealWithoutPricesShowsNoneAfterScrolling() {
        JsonObject deal = host.backend.store().byKey("dealDiscounts", "dd1");
        // Adds 29 copies, dd2 to dd30, giving 30 priced deals, then one deal without value and
        // oldValue, added last.
        for (int i = 2; i <= 30; i++) {
            JsonObject copy = deal.deepCopy();
            copy.addProperty("id", "dd" + i);
            copy.addProperty("title", "Oferta " + i);
            host.backend.store().add("dealDiscounts", copy);
        }
        JsonObject free = deal.deepCopy();
        free.addProperty("id", "dd-brinde");
        free.addProperty("title", "Brinde sem preço");
        free.remove("value");
        free.remove("oldValue");
        host.backend.store().add("dealDiscounts", free);
        Activity opener = OfferJobs.viaShortcut(host, "Descontos com pontos", 1581, null, DiscoutListActivity.class);
        Activity deals = OfferJobs.follow(opener, DealDiscountActivity.class);
        OfferJobs.text(deals, "Oferta 2");
        androidx.recyclerview.widget.RecyclerView list = deals.findViewById(R.id.ltViewDeal);
        // Scrolls 200 px at a time, at most 40 times (8000 px), stopping once the list cannot
        // scroll further down, so the last row is bound in a row that earlier showed a priced
        // deal.
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 200);
            AppHost.idle(50);
        }
        View row = OfferJobs.row(OfferJobs.text(deals, "Brinde sem preço"));
        // Both price fields must be empty strings, not the prices left from the earlier deal.
        assertEquals("", ((android.widget.TextView) row.findViewById(R.id.txtOriginValue)).getText().toString());
        assertEquals("", ((android.widget.TextView) row.findViewById(R.id.txtValue)).getText().toString());
    }

    /** The home's coupon after a failed try: the coupon taken again opens its success screen, and the old error is not shown again. */
    @Test
    public void homeCouponTakenAgainAfterAFailureShowsNoOldError() {
        Activity main = OfferJobs.home(host);
        OfferJobs.text(main, "R$ 10 off na Loja Estilo");
        // Removing dc1 from the store makes the first take fail with one error dialog. It is added
        // back before the second take, which must reach the success screen.
        JsonObject coupon = host.backend.store().byKey("discountCoupons", "dc1");
        host.backend.store().list("discountCoupons").remove(coupon);
        // The row is looked up again each time through the supplier, so the tap reaches the
        // current row.
        OfferJobs.click(OfferJobs.text(() -> OfferJobs.row(OfferJobs.text(main, "R$ 10 off na Loja Estilo")), "Pegar cupom"));
        assertTrue(AppHost.idleUntil(() -> errorDialogs() == 1, 10000));
        host.backend.store().add("discountCoupons", coupon);
        OfferJobs.click(OfferJobs.text(() -> OfferJobs.row(OfferJobs.text(main, "R$ 10 off na Loja Estilo")), "Pegar cupom"));
        OfferJobs.follow(main, SucessActionActivity.class);
        // Still one error dialog: the earlier error must not be shown again on the successful
        // take.
        assertEquals(1, errorDialogs());
    }

    private static long errorDialogs() {
        // Counts every WynkCustomDialog shown since the test began, closed ones included.
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.sybevo.wynk.views.modal.WynkCustomDialog).count();
    }
}
