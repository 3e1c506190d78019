package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.EventDetailActivity;
import com.sybevo.wynk.views.activities.JourneyDiscountDetailsActivity;
import com.sybevo.wynk.views.activities.NewJourneyActivity;
import com.sybevo.wynk.views.activities.SelectEventActivity;
import com.sybevo.wynk.views.movies.bydate.MoviesByDateActivity;
import com.sybevo.wynk.views.movies.details.MovieDetailsActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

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

    /** J12.1 to J12.3: the home's event opens; Maria picks a session and a ticket and subscribes herself. */
    @Test
    public void eventSessionTicketIsSubscribedForMyself() {
        Activity main = OfferJobs.home(host);
        Activity event = OfferJobs.open(main, OfferJobs.text(main, "Show de Jazz no Parque"), EventDetailActivity.class);
        Activity select = OfferJobs.open(event, event.findViewById(R.id.btPrimary), SelectEventActivity.class);
        OfferJobs.click(OfferJobs.text(select, "seg."));
        OfferJobs.click(OfferJobs.text(select, "19:00"));
        OfferJobs.click(OfferJobs.text(select, "Meia-entrada"));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) select).getSupportFragmentManager().findFragmentByTag("EventBottomSheet");
        android.view.View form = sheet.getDialog().getWindow().getDecorView();
        ((android.widget.RadioButton) form.findViewById(R.id.rbAddItself)).setChecked(true);
        OfferJobs.click(form.findViewById(R.id.btPrimary));
        AppHost.idleUntil(() -> host.backend.store().list("eventSubscriptions").size() > 0, 10000);
        JsonObject subscription = host.backend.store().list("eventSubscriptions").get(0).getAsJsonObject();
        assertTrue(subscription.toString(), subscription.toString().contains("Maria"));
    }

    /** J11.1 and J11.3: the menu's journeys list the available journey; it opens its detail. */
    @Test
    public void journeyOpensFromTheMenu() {
        Activity menu = OfferJobs.menu(host);
        Activity journeys = OfferJobs.open(menu, menu.findViewById(R.id.nav_journey), NewJourneyActivity.class);
        Activity detail = OfferJobs.open(journeys, OfferJobs.text(journeys, "Jornada do Café"), JourneyDiscountDetailsActivity.class);
        OfferJobs.text(detail, "Gaste R$ 100 no Café Central");
    }

    /** J13.2: the theatre's "see more" lists its movies by session date; a movie opens its detail. */
    @Test
    public void theatreMoviesByDateOpenAMovie() {
        Activity main = OfferJobs.home(host);
        android.view.View header = (android.view.View) OfferJobs.text(main, "Cine Centro").getParent();
        Activity byDate = OfferJobs.open(main, OfferJobs.text(() -> header, "Ver mais"), MoviesByDateActivity.class);
        Activity details = OfferJobs.open(byDate, OfferJobs.text(byDate, "A Grande Viagem"), MovieDetailsActivity.class);
        OfferJobs.text(details, "Uma família atravessa o país");
    }
}
