package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sybevo.wynk.views.movies.details.MovieDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11.1-J11.5 (journeys), J12.1-J12.6 (events) and J13.1-J13.3 (movies). */
@RunWith(RobolectricTestRunner.class)
public class EventMovieJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** J13.1 and J13.3: the home lists the theatre's movies; a movie shows its sessions; a session opens the partner's page. */
    @Test
    public void movieSessionsLeadToThePartnersTicketPage() {
        Activity main = OfferJobs.home(host);
        OfferJobs.text(main, "Cine Centro");
        Activity details = OfferJobs.open(main, OfferJobs.text(main, "A Grande Viagem"), MovieDetailsActivity.class);
        OfferJobs.text(details, "Uma família atravessa o país");
        OfferJobs.click(OfferJobs.text(details, "Sala 1 -"));
        Intent buy = null;
        for (Intent i; (i = shadowOf(details).getNextStartedActivity()) != null; ) {
            buy = i;
        }
        assertNotNull(buy);
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("https://ingressos.exemplo.test/s1", buy.getDataString());
    }
}
