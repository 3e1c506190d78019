package com.sybevo.wynk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private Activity partners() {
        Activity partners = PayPaths.openText(PayPaths.home(host), "Trocar pontos");
        return partners.getClass().getSimpleName().equals("ExchangeActivity") ? PayPaths.next(partners) : partners;
    }

    @Test
    public void giftCardsForSaleAreListed() {
        Activity list = PayPaths.openText(partners(), "Vale-presentes.");
        Activity sale = list.getClass().getSimpleName().equals("GiftCardListActivity") ? PayPaths.next(list) : list;
        assertTrue(PayPaths.shows(sale, "Gift Card Loja Estilo"));
    }
}
