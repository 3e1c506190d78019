package com.sybevo.wynk;

import static com.sybevo.wynk.PayPaths.MARIA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.GiftCardDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J6.1-J6.5 (parking) and J8.1-J8.4 (gift cards). */
@RunWith(RobolectricTestRunner.class)
public class ParkingGiftCardJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity giftCardsForSale() {
        Activity partners = PayPaths.openText(PayPaths.home(host), "Trocar pontos");
        if (partners.getClass().getSimpleName().equals("ExchangeActivity")) {
            partners = PayPaths.next(partners);
        }
        Activity list = PayPaths.openText(partners, "Gift Cards");
        return list.getClass().getSimpleName().equals("GiftCardListActivity") ? PayPaths.next(list) : list;
    }

    private List<JsonObject> giftCards(String cpf) {
        return host.backend.store().all("giftCards", o -> cpf.equals(o.get("_owner").getAsString()));
    }

    @Test
    public void giftCardsForSaleAreListed() {
        assertTrue(PayPaths.shows(giftCardsForSale(), "Gift Card Loja Estilo"));
    }

    @Test
    public void aGiftCardIsBoughtWithPoints() {
        Activity detail = PayPaths.openText(giftCardsForSale(), "Gift Card Loja Estilo");
        assertTrue(detail instanceof GiftCardDetailActivity);
        long before = PayPaths.points(host, MARIA);
        ((EditText) detail.findViewById(R.id.editWynks)).setText("5000");
        detail.findViewById(R.id.btnCalc).performClick();
        AppHost.idle(500);
        detail.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("5000"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> giftCards(MARIA).size() == 1, 10000));
        assertEquals(before - 5000, PayPaths.points(host, MARIA));
    }
}
