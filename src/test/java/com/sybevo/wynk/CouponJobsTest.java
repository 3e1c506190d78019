package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.CouponDetailActivity;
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

/** J7.1-J7.11: coupons, discounts and deals. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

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
        return host.backend.store().all("couponHistory", o -> OfferJobs.MARIA.equals(o.get("_owner").getAsString()));
    }

    @Test
    public void homeCouponIsRedeemed() {
        Activity main = OfferJobs.home(host);
        View card = OfferJobs.row(OfferJobs.text(main, "R$ 10 off na Loja Estilo"));
        OfferJobs.click(OfferJobs.text(() -> card, "Pegar cupom"));
        OfferJobs.follow(main, SucessActionActivity.class);
        assertEquals(1, history().size());
        assertEquals("ESTILO10", history().get(0).get("key").getAsString());
    }

    /** J7.2: the coupon list opened from the home filters by the typed text. */
    @Test
    public void couponListIsSearchedByTitle() {
        Activity list = OfferJobs.viaShortcut(host, "Todos os cupons", 2008, null, CouponListActivity.class);
        OfferJobs.text(list, "R$ 10 off na Loja Estilo");
        ((android.widget.SearchView) list.findViewById(R.id.searchView)).setQuery("café", false);
        AppHost.idleUntil(() -> !AppHost.texts(list).contains("R$ 10 off na Loja Estilo"), 5000);
        assertTrue(AppHost.texts(list).contains("15% no Café Central"));
        assertFalse(AppHost.texts(list).contains("R$ 10 off na Loja Estilo"));
    }

    /** J7.5 and J7.6: the menu's coupons list my campaign's coupons; the campaign opens its detail and is marked seen. */
    @Test
    public void campaignCouponsOpenFromTheMenu() {
        Activity menu = OfferJobs.menu(host);
        Activity list = OfferJobs.open(menu, menu.findViewById(R.id.nav_coupon), com.sybevo.wynk.views.activities.CouponListActivity.class);
        Activity detail = OfferJobs.open(list, OfferJobs.text(list, "Verão Premiado"), CouponDetailActivity.class);
        OfferJobs.text(detail, "A cada R$ 50 em notas, um cupom");
        AppHost.idleUntil(() -> host.backend.store().list("luckyCoupons").toString().contains("\"visualized\":true"), 10000);
        assertTrue(host.backend.store().list("luckyCoupons").toString().contains("\"visualized\":true"));
    }

    /** J7.7: an available discount shows its code; the store's confirmation marks it used. */
    @Test
    public void discountIsRedeemedAtTheStore() {
        Activity list = OfferJobs.viaShortcut(host, "Meus descontos", 1555, null, DiscountListActivity.class);
        OfferJobs.click(OfferJobs.text(list, "Código: 123456"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        OfferJobs.click(dialog.findViewById(R.id.btnRedemptionDiscount));
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> OfferJobs.dialogText().contains("Resgate realizado!"), 10000);
        assertEquals(2, host.backend.store().byKey("discounts", "disc-1").get("status").getAsInt());
    }

    /** J7.10: the establishment's gift coupon is redeemed after the CPF digits are typed. */
    @Test
    public void giftCouponIsRedeemedWithTheCpfDigits() {
        Activity list = OfferJobs.viaShortcut(host, "Baixas", 1565, "est-padaria", LoweringListActivity.class);
        View row = OfferJobs.row(OfferJobs.text(list, "R$ 20,00"));
        OfferJobs.click(row.findViewById(R.id.btnUse));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.txtCPF)).setText("5299");
        OfferJobs.click(dialog.findViewById(R.id.save));
        AppHost.idleUntil(() -> host.backend.store().byKey("lowerings", "low-1").get("balance").getAsDouble() == 0, 10000);
        assertEquals(0, host.backend.store().byKey("lowerings", "low-1").get("balance").getAsDouble(), 0.001);
    }

    /** J7.3 and J7.4: a coupon available to me runs its action; my history then lists it. */
    @Test
    public void availableCouponRunsItsActionAndShowsInTheHistory() {
        Activity available = OfferJobs.viaShortcut(host, "Cupons para mim", 2007, null, AvailableCouponsActivity.class);
        OfferJobs.click(OfferJobs.text(available, "R$ 10 off na Loja Estilo"));
        OfferJobs.follow(available, SucessActionActivity.class);
        assertEquals("ESTILO10", history().get(0).get("key").getAsString());
        Activity historyScreen = OfferJobs.open(available, available.findViewById(R.id.link_history), CouponsHistoryActivity.class);
        OfferJobs.text(historyScreen, "R$ 10 off na Loja Estilo");
    }
}
