package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.SucessActionActivity;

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
}
