package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.activities.EstablishmentListActivity;
import com.sybevo.wynk.views.activities.StablishmentListSpecialActivity;
import com.sybevo.wynk.views.activities.MarketActivity;
import com.sybevo.wynk.views.activities.MarketDetailActivity;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.activities.ShoppingListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9.1-J9.10: establishments, place groups and market offers. */
@RunWith(RobolectricTestRunner.class)
public class PlaceJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private boolean follows(String hash) {
        return host.backend.store().user(OfferJobs.MARIA).getAsJsonArray("_follows").toString().contains(hash);
    }

    /** The view of that id that is the screen's own, not a list row's. */
    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = own(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** J9.5 and J9.4: the publisher's name in the feed opens its detail, where Maria unfollows and follows it again. */
    @Test
    public void establishmentDetailOpensFromTheFeedAndFollowToggles() {
        Activity main = OfferJobs.home(host);
        View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        Activity detail = OfferJobs.open(main, row.findViewById(R.id.txtTitle), EstablishmenDetailActivity.class);
        OfferJobs.text(detail, "Aberto até 20h");
        OfferJobs.text(detail, "Av. Paulista, 1000");
        android.widget.TextView follow = (android.widget.TextView) own(detail.getWindow().getDecorView(), R.id.txtFollow);
        assertEquals("Seguindo", follow.getText().toString());
        View button = own(detail.getWindow().getDecorView(), R.id.btmFollow);
        OfferJobs.click(button);
        AppHost.idleUntil(() -> "Seguir".contentEquals(follow.getText()), 10000);
        assertEquals("Seguir", follow.getText().toString());
        assertFalse(follows("est-padaria"));
        OfferJobs.click(button);
        AppHost.idleUntil(() -> "Seguindo".contentEquals(follow.getText()), 10000);
        assertEquals("Seguindo", follow.getText().toString());
        assertTrue(follows("est-padaria"));
    }

    /** J9.10: the market offers list opens an offer's detail with its deals. */
    @Test
    public void marketOfferOpensItsDeals() {
        Activity markets = OfferJobs.viaShortcut(host, "Ofertas", 209, null, MarketActivity.class);
        Activity detail = OfferJobs.open(markets, OfferJobs.text(markets, "Ofertas da Padaria Bom Dia"), MarketDetailActivity.class);
        OfferJobs.text(detail, "Pães e doces com desconto.");
        OfferJobs.text(detail, "Seg a Sáb 06:00 às 20:00");
    }

    /** J9.7 and J9.8: the shoppings list opens the shopping's own page. */
    @Test
    public void shoppingOpensItsPage() {
        Activity shoppings = OfferJobs.viaShortcut(host, "Shoppings", 206, null, ShoppingListActivity.class);
        Activity page = OfferJobs.open(shoppings, OfferJobs.text(shoppings, "Shopping Centro"), PlaceGroupMainActivity.class);
        OfferJobs.text(page, "Shopping Centro");
    }

    /** J9.1: the establishments nearby are listed; one opens its detail. */
    @Test
    public void nearbyEstablishmentOpensItsDetail() {
        Activity list = OfferJobs.viaShortcut(host, "Perto de mim", 202, null, EstablishmentListActivity.class);
        Activity detail = OfferJobs.open(list, OfferJobs.text(list, "Café Central"), EstablishmenDetailActivity.class);
        OfferJobs.text(detail, "Jornada do Café");
    }

    /** J9.2: the special establishments list holds the ones marked special. */
    @Test
    public void specialEstablishmentsAreListed() {
        Activity list = OfferJobs.viaShortcut(host, "Especiais", 1588, null, StablishmentListSpecialActivity.class);
        OfferJobs.text(list, "Padaria Bom Dia");
        assertFalse(AppHost.texts(list).contains("Café Central"));
    }
}
