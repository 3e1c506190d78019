package com.sybevo.wynk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;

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

    /** J9.5 and J9.4: the publisher's name in the feed opens its detail, where Maria unfollows and follows it again. */
    @Test
    public void establishmentDetailOpensFromTheFeedAndFollowToggles() {
        Activity main = OfferJobs.home(host);
        View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        Activity detail = OfferJobs.open(main, row.findViewById(R.id.txtTitle), EstablishmenDetailActivity.class);
        OfferJobs.text(detail, "Pães, bolos e cafés desde 1985.");
        OfferJobs.click(OfferJobs.text(detail, "Seguindo"));
        OfferJobs.text(detail, "Seguir");
        assertFalse(follows("est-padaria"));
        OfferJobs.click(OfferJobs.text(detail, "Seguir"));
        OfferJobs.text(detail, "Seguindo");
        assertTrue(follows("est-padaria"));
    }
}
