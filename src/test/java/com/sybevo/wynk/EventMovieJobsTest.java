package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.CategoriDropdownActivity;
import com.sybevo.wynk.views.activities.DialogJourneyActivity;
import com.sybevo.wynk.views.activities.EventDetailActivity;
import com.sybevo.wynk.views.activities.JourneyActivity;
import com.sybevo.wynk.views.activities.JourneyDiscountUsePrizeActivity;
import com.sybevo.wynk.views.activities.EventSessionCheckInQrcodeActivity;
import com.sybevo.wynk.views.activities.EventSessionCheckInUserActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.activities.JourneyDiscountDetailsActivity;
import com.sybevo.wynk.views.activities.ListEventByTypeActivity;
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

/** Journeys, events and movies. */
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

    /** The home lists the theatre's movies; a movie shows its sessions; a session opens the partner's page. */
    @Test
    public void movieSessionsLeadToThePartnersTicketPage() {
        Activity main = OfferJobs.home(host);
        OfferJobs.text(main, "Cine Centro");
        Activity details = OfferJobs.open(main, OfferJobs.text(main, "A Grande Viagem"), MovieDetailsActivity.class);
        OfferJobs.text(details, "Uma família atravessa o país");
        OfferJobs.text(details, "Compre seu ingresso em Cine Centro");
        OfferJobs.click(OfferJobs.text(details, "Sala 1 -"));
        Intent buy = null;
        for (Intent i; (i = shadowOf(details).getNextStartedActivity()) != null; ) {
            buy = i;
        }
        assertNotNull(buy);
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("https://ingressos.exemplo.test/s1", buy.getDataString());
    }

    /** The movie's details screen, for a movie of the theatre. */
    private static org.robolectric.android.controller.ActivityController<MovieDetailsActivity> movieDetails(String movieId) {
        return AppHost.launch(MovieDetailsActivity.class, new Intent().putExtra("theaterId", "cine-1").putExtra("movieId", movieId));
    }

    /** How many dialogs have said that the movie could not be loaded. */
    private static int movieErrorsShown() {
        return (int) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> AppHost.texts(d.getWindow().getDecorView()).toString().contains("Ops, algo deu errado")).count();
    }

    /** A movie that cannot load says so once; leaving the screen and coming back says it no more. */
    @Test
    public void movieThatCannotLoadSaysSoOnce() {
        host.backend.stop();
        org.robolectric.android.controller.ActivityController<MovieDetailsActivity> details = movieDetails("mv-1");
        assertTrue(AppHost.idleUntil(() -> movieErrorsShown() == 1, 10000));
        details.pause().stop().restart().start().resume();
        AppHost.idle(500);
        assertEquals(1, movieErrorsShown());
    }

    /** A movie that could not load, turned with the screen, is not said to fail again before its new load answers. */
    @Test
    public void movieThatCannotLoadIsNotToldAgainWhenTurned() {
        host.backend.holdReplies("/movie_theater/movie/cine-1/mv-none", 1500);
        org.robolectric.android.controller.ActivityController<MovieDetailsActivity> details = movieDetails("mv-none");
        assertTrue(AppHost.idleUntil(() -> movieErrorsShown() == 1, 10000));
        details.recreate();
        AppHost.idle(500);
        assertEquals(1, movieErrorsShown());
    }

    /** The home's event panel "see more" lists the events of its type. */
    @Test
    public void eventPanelSeeMoreListsTheTypesEvents() {
        Activity main = OfferJobs.home(host);
        android.view.View panel = (android.view.View) OfferJobs.text(main, "Shows").getParent();
        Activity list = OfferJobs.open(main, panel.findViewById(R.id.txtVerMais), ListEventByTypeActivity.class);
        OfferJobs.text(list, "Show de Jazz no Parque");
    }

    /** The home's event types, left before their list arrives, take the list without a crash. */
    @Test
    public void eventTypesLeftBeforeTheirListArrives() {
        com.sybevo.wynk.utils.SharedPreferencesUtil.setToken(host.backend.login(OfferJobs.MARIA));
        FragmentActivity screen = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.sybevo.wynk.views.fragments.EventFragment events = com.sybevo.wynk.views.fragments.EventFragment.newInstance(7);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, events).commitNow();
        screen.getSupportFragmentManager().beginTransaction().remove(events).commitNow();
        AppHost.idle(1500);
    }

    /** The home's event opens; Maria picks a session and a ticket and subscribes herself. */
    @Test
    public void eventSessionTicketIsSubscribedForMyself() {
        subscribeMyself();
        JsonObject subscription = host.backend.store().list("eventSubscriptions").get(0).getAsJsonObject();
        assertTrue(subscription.toString(), subscription.toString().contains("Maria"));
    }

    /** The event's details, left before its ticket count arrives, take the count without a crash. */
    @Test
    public void eventDetailLeftBeforeItsTicketCountArrives() {
        host.backend.holdReplies("/event/subscriptions/601", 1500);
        Activity main = OfferJobs.home(host);
        OfferJobs.click(OfferJobs.text(main, "Show de Jazz no Parque"));
        org.robolectric.android.controller.ActivityController<? extends Activity> event = AppHost.follow(AppHost.nextScreen(main, 15000));
        event.pause().stop().destroy();
        AppHost.idle(2500);
    }

    /** On a phone set to Brazilian Portuguese, the event's ticket types show their prices in reais. */
    @Test
    public void eventTicketPricesAreShownInReais() {
        Activity main = OfferJobs.home(host);
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("pt", "BR"));
        try {
            Activity event = OfferJobs.open(main, OfferJobs.text(main, "Show de Jazz no Parque"), EventDetailActivity.class);
            android.view.View inteira = HomeSteps.row(event.findViewById(R.id.rvTicketType), 0);
            assertEquals("R$\u00a040,00", ((android.widget.TextView) inteira.findViewById(R.id.tvPrice)).getText().toString());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /** Back on the first step of choosing a session, and then on the event's details, leaves each screen. */
    @Test
    public void backLeavesTheEventScreens() {
        Activity main = OfferJobs.home(host);
        Activity event = OfferJobs.open(main, OfferJobs.text(main, "Show de Jazz no Parque"), EventDetailActivity.class);
        Activity select = OfferJobs.open(event, event.findViewById(R.id.btPrimary), SelectEventActivity.class);
        select.onBackPressed();
        assertTrue(select.isFinishing());
        event.onBackPressed();
        assertTrue(event.isFinishing());
    }

    /** From the home to the event's session screen, with a day, a time and a ticket chosen. */
    private Activity ticketChosen() {
        Activity main = OfferJobs.home(host);
        android.view.View card = OfferJobs.row(OfferJobs.text(main, "Show de Jazz no Parque"));
        OfferJobs.text(() -> card, "De 10/06/2030 a 10/06/2030");
        OfferJobs.text(() -> card, "Sessões às 19:00");
        Activity event = OfferJobs.open(main, OfferJobs.text(main, "Show de Jazz no Parque"), EventDetailActivity.class);
        Activity select = OfferJobs.open(event, event.findViewById(R.id.btPrimary), SelectEventActivity.class);
        OfferJobs.click(OfferJobs.text(select, "seg."));
        OfferJobs.click(OfferJobs.text(select, "19:00"));
        OfferJobs.click(OfferJobs.text(select, "Meia-entrada"));
        return select;
    }

    /** From the home's event to a subscription for Maria herself; ends on the subscription's summary. */
    private Activity subscribeMyself() {
        Activity select = ticketChosen();
        android.view.View form = sheet(select);
        ((android.widget.RadioButton) form.findViewById(R.id.rbAddItself)).setChecked(true);
        OfferJobs.click(form.findViewById(R.id.btPrimary));
        AppHost.idleUntil(() -> host.backend.store().list("eventSubscriptions").size() > 0, 10000);
        OfferJobs.text(select, "Efetuar pagamento");
        return select;
    }

    private static android.view.View sheet(Activity select) {
        AppHost.idleUntil(() -> ((FragmentActivity) select).getSupportFragmentManager().findFragmentByTag("EventBottomSheet") != null, 10000);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) select).getSupportFragmentManager().findFragmentByTag("EventBottomSheet");
        return sheet.getDialog().getWindow().getDecorView();
    }

    private JsonArray participants() {
        return host.backend.store().list("eventSubscriptions").get(0).getAsJsonObject().getAsJsonArray("participants");
    }

    /** From the summary Maria adds her daughter to the subscription, then removes her again. */
    @Test
    public void attendeeIsAddedAndRemoved() {
        Activity select = subscribeMyself();
        androidx.recyclerview.widget.RecyclerView list = select.findViewById(R.id.participants_recycler_view);
        OfferJobs.click(HomeSteps.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.btn_add_participant));
        OfferJobs.click(OfferJobs.text(select, "Meia-entrada"));
        android.view.View form = sheet(select);
        fillInMariasDaughter(form);
        OfferJobs.click(form.findViewById(R.id.btPrimary));
        assertTrue(AppHost.idleUntil(() -> participants().size() == 2, 10000));
        OfferJobs.text(select, "40,00");
        androidx.recyclerview.widget.RecyclerView summary = select.findViewById(R.id.participants_recycler_view);
        android.view.View row = HomeSteps.row(summary, 1);
        assertTrue(AppHost.texts(row).contains("Ana Souza"));
        OfferJobs.click(row.findViewById(R.id.remove));
        assertTrue(AppHost.idleUntil(() -> participants().size() == 1, 10000));
        assertEquals("Maria Souza", participants().get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Fills the attendee form with a new attendee, Maria's daughter Ana. */
    private static void fillInMariasDaughter(android.view.View form) {
        ((android.widget.RadioButton) form.findViewById(R.id.rbAddNew)).setChecked(true);
        ((android.widget.EditText) form.findViewById(R.id.editTextParticipantName)).setText("Ana Souza");
        ((android.widget.EditText) form.findViewById(R.id.editTextDateOfBirth)).setText("01/02/2015");
        android.widget.Spinner relationship = form.findViewById(R.id.spinnerRelationship);
        AppHost.idleUntil(() -> relationship.getCount() > 2, 10000);
        relationship.setSelection(2);
        AppHost.idle(200);
    }

    /** Without the network, a new attendee that cannot be sent closes its loading again. */
    @Test
    public void attendeeThatCannotBeSentClosesItsLoading() {
        android.view.View form = sheet(ticketChosen());
        fillInMariasDaughter(form);
        host.backend.stop();
        form.findViewById(R.id.btPrimary).performClick();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(AppHost.idleUntil(() -> !loading.isShowing(), 10000));
    }

    /** The attendee sheet, closed before its relationships arrive, takes them without a crash. */
    @Test
    public void attendeeSheetClosedBeforeItsRelationshipsArrive() {
        host.backend.holdReplies("/event/relationship", 1500);
        Activity select = ticketChosen();
        ((DialogFragment) ((FragmentActivity) select).getSupportFragmentManager().findFragmentByTag("EventBottomSheet")).dismissNow();
        AppHost.idle(2500);
    }

    /** The summary's pay button pays the pending subscription with points. */
    @Test
    public void pendingSubscriptionIsPaid() {
        Activity select = subscribeMyself();
        OfferJobs.open(select, select.findViewById(R.id.btn_pay), SucessActionActivity.class);
        assertEquals(1, host.backend.store().list("eventSubscriptions").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** A paid ticket's summary leads to check-in, whose QR code is read at the door. */
    @Test
    public void paidTicketChecksInWithItsQrCode() throws Exception {
        Activity select = subscribeMyself();
        OfferJobs.open(select, select.findViewById(R.id.btn_pay), SucessActionActivity.class);
        Activity main = OfferJobs.home(host);
        Activity event = OfferJobs.open(main, OfferJobs.text(main, "Show de Jazz no Parque"), EventDetailActivity.class);
        Activity tickets = OfferJobs.open(event, event.findViewById(R.id.ticketSection), SelectEventActivity.class);
        OfferJobs.click(OfferJobs.text(tickets, "1 ingressos"));
        Activity users = OfferJobs.open(tickets, tickets.findViewById(R.id.btn_pay), EventSessionCheckInUserActivity.class);
        android.view.View row = OfferJobs.row(OfferJobs.text(users, "Maria Souza"));
        Activity qr = OfferJobs.open(users, row.findViewById(R.id.btnCheckIn), EventSessionCheckInQrcodeActivity.class);
        OfferJobs.text(qr, "Maria Souza");
        // The establishment's reader sends the QR's id_hash; the screen, polling, closes.
        String hash = participants().get(0).getAsJsonObject().get("id_hash").getAsString();
        new java.net.URL(host.backend.baseUrl() + "/event/checkin/" + hash).openStream().close();
        assertTrue(AppHost.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
            return qr.isFinishing();
        }, 15000));
    }

    /** Check-in without the network: the check-in screen's loading closes and it says the participants could not be loaded. */
    @Test
    public void checkInParticipantsThatCannotLoadSaySo() {
        Activity select = subscribeMyself();
        OfferJobs.open(select, select.findViewById(R.id.btn_pay), SucessActionActivity.class);
        Activity main = OfferJobs.home(host);
        Activity event = OfferJobs.open(main, OfferJobs.text(main, "Show de Jazz no Parque"), EventDetailActivity.class);
        Activity tickets = OfferJobs.open(event, event.findViewById(R.id.ticketSection), SelectEventActivity.class);
        OfferJobs.click(OfferJobs.text(tickets, "1 ingressos"));
        host.backend.stop();
        OfferJobs.open(tickets, tickets.findViewById(R.id.btn_pay), EventSessionCheckInUserActivity.class);
        assertTrue(AppHost.idleUntil(() -> "Não foi possível carregar os participantes.".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 10000));
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The menu's journeys list the available journey; it opens its detail. */
    @Test
    public void journeyOpensFromTheMenu() {
        Activity menu = OfferJobs.menu(host);
        Activity journeys = OfferJobs.open(menu, menu.findViewById(R.id.nav_journey), NewJourneyActivity.class);
        Activity detail = OfferJobs.open(journeys, OfferJobs.text(journeys, "Jornada do Café"), JourneyDiscountDetailsActivity.class);
        OfferJobs.text(detail, "Gaste R$ 100 no Café Central");
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(2);
        OfferJobs.text(detail, "1 Lojas Participantes");
    }

    /** The theatre's "see more" lists its movies by session date; a movie opens its detail. */
    @Test
    public void theatreMoviesByDateOpenAMovie() {
        Activity main = OfferJobs.home(host);
        android.view.View header = (android.view.View) OfferJobs.text(main, "Cine Centro").getParent();
        Activity byDate = OfferJobs.open(main, OfferJobs.text(() -> header, "Ver mais"), MoviesByDateActivity.class);
        Activity details = OfferJobs.open(byDate, OfferJobs.text(byDate, "A Grande Viagem"), MovieDetailsActivity.class);
        OfferJobs.text(details, "Uma família atravessa o país");
    }

    /** The server's journeys action lists them; the category chosen in the dropdown filters the list. */
    @Test
    public void journeysAreBrowsedByCategory() {
        Activity journeys = CampaignJobsTest.viaAction(host, CampaignJobsTest.navigate(208, null, null), JourneyActivity.class);
        OfferJobs.text(journeys, "Jornada do Café");
        Activity categories = OfferJobs.open(journeys, journeys.findViewById(R.id.boxSpinnerOnToolbar), CategoriDropdownActivity.class);
        OfferJobs.click(OfferJobs.text(categories, "Alimentação"));
        assertTrue(categories.isFinishing());
        OfferJobs.text(journeys, "Alimentação");
        OfferJobs.text(journeys, "Jornada do Café");
    }

    /** Maria's invoices at the café reached the journey's goal; its prize shows the QR code to use it. */
    @Test
    public void journeyPrizeIsShownToBeUsed() {
        host.backend.store().add("invoices", com.google.gson.JsonParser.parseString("{\"_owner\": \"" + OfferJobs.MARIA
                + "\", \"cnpj\": \"22333444000190\", \"valor\": \"120.00\", \"numero\": \"555\", \"data\": \"01/05/2024\", \"_state\": \"CONFIRMED\"}").getAsJsonObject());
        Activity menu = OfferJobs.menu(host);
        Activity journeys = OfferJobs.open(menu, menu.findViewById(R.id.nav_journey), NewJourneyActivity.class);
        Activity detail = OfferJobs.open(journeys, OfferJobs.text(journeys, "Jornada do Café"), JourneyDiscountDetailsActivity.class);
        android.view.View row = prize(detail);
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("Ganhou no dia " + java.time.LocalDate.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
        Activity use = OfferJobs.open(detail, row.findViewById(R.id.btnUse), JourneyDiscountUsePrizeActivity.class);
        OfferJobs.text(use, "Bolo de chocolate");
    }

    /** The first row of the detail's prizes tab, as its list builds it. */
    private static android.view.View prize(Activity detail) {
        OfferJobs.click(OfferJobs.text(detail, "PRÊMIOS"));
        android.widget.ListView list = HomeSteps.fragment(detail, com.sybevo.wynk.views.fragments.JourneyPrizeFragment.class).getView().findViewById(R.id.ltViewJourney);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("Bolo de chocolate"));
        return row;
    }

    /** The server's journey pop-up shows the prize the invoice brought nearer; its button closes it. */
    @Test
    public void journeyPopUpShowsThePrize() {
        String data = "{\"resumeReedemNF\": {\"campaignJourneyModel\": {\"journeyGiftDescription\": \"Bolo de chocolate\", \"subtitle\": \"Gaste R$ 100 no Café Central\"}}}";
        Activity popUp = CampaignJobsTest.viaAction(host, CampaignJobsTest.navigate(1560, "jor-cafe", data), DialogJourneyActivity.class);
        OfferJobs.text(popUp, "Bolo de chocolate");
        OfferJobs.click(popUp.findViewById(R.id.btnFinish));
        assertTrue(popUp.isFinishing());
    }

    /** A new attendee needs a full name, a birth date and the relationship; nothing is sent before. */
    @Test
    public void newAttendeeFormChecksItsFields() {
        Activity select = ticketChosen();
        android.view.View form = sheet(select);
        ((android.widget.RadioButton) form.findViewById(R.id.rbAddNew)).setChecked(true);
        android.widget.EditText name = form.findViewById(R.id.editTextParticipantName);
        name.setText("Al");
        android.widget.Spinner relationship = form.findViewById(R.id.spinnerRelationship);
        AppHost.idleUntil(() -> relationship.getCount() > 2, 10000);
        AppHost.idle(200);
        OfferJobs.click(form.findViewById(R.id.btPrimary));
        assertEquals("Nome inválido", String.valueOf(name.getError()));
        assertEquals("Data de nascimento inválida", String.valueOf(((android.widget.EditText) form.findViewById(R.id.editTextDateOfBirth)).getError()));
        assertTrue(form.findViewById(R.id.textViewError).isShown());
        AppHost.idle(500);
        assertEquals(0, host.backend.store().list("eventSubscriptions").size());
    }

    /** A journey prize already used shows so and cannot be opened. */
    @Test
    public void usedJourneyPrizeCannotBeUsedAgain() {
        host.backend.store().add("journeyPrizes", com.google.gson.JsonParser.parseString("{\"_owner\": \"" + OfferJobs.MARIA
                + "\", \"journey\": \"jor-cafe\", \"gift\": {\"name\": \"Bolo de chocolate\"}, \"status\": \"2\", \"acquisition\": \"2024-05-01\"}").getAsJsonObject());
        Activity menu = OfferJobs.menu(host);
        Activity journeys = OfferJobs.open(menu, menu.findViewById(R.id.nav_journey), NewJourneyActivity.class);
        Activity detail = OfferJobs.open(journeys, OfferJobs.text(journeys, "Jornada do Café"), JourneyDiscountDetailsActivity.class);
        android.view.View row = prize(detail);
        android.widget.Button use = row.findViewById(R.id.btnUse);
        assertEquals("UTILIZADO", use.getText().toString());
        assertTrue(!use.isEnabled());
    }

    /** Without the network, the event session's ticket list says that the tickets could not be loaded. */
    @Test
    public void ticketsThatCannotLoadSaySo() {
        Activity main = OfferJobs.home(host);
        Activity event = OfferJobs.open(main, OfferJobs.text(main, "Show de Jazz no Parque"), EventDetailActivity.class);
        Activity select = OfferJobs.open(event, event.findViewById(R.id.btPrimary), SelectEventActivity.class);
        OfferJobs.click(OfferJobs.text(select, "seg."));
        host.backend.stop();
        OfferJobs.click(OfferJobs.text(select, "19:00"));
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Desculpe, ocorreu um erro ao carregar os ingressos."), 10000));
    }
}
