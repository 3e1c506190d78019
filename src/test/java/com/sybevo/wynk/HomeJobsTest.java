/*
 * Robolectric tests that walk the app as a user would, from the launcher through the home to its
 * panels, side menu, shortcuts, invoice capture by scan or typed key, parking tickets and a media
 * ad, against the backend that AppHost runs. Navigation goes through HomeSteps: home and menu
 * store a login and launch the splash screen, and open taps a view and follows the next intent the
 * app started, skipping tours. Outcomes are checked in the texts shown and in host.backend's
 * store, where taps, invoices, statement entries and traces land. Store edits are made before
 * opening the screen that reads them, and every test gets a fresh AppHost.
 */
package com.sybevo.wynk;

import static com.sybevo.wynk.HomeSteps.await;
import static com.sybevo.wynk.HomeSteps.home;
import static com.sybevo.wynk.HomeSteps.menu;
import static com.sybevo.wynk.HomeSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.views.activities.AlertLoginActivity;
import com.sybevo.wynk.views.activities.CaptureNfDescription;
import com.sybevo.wynk.views.activities.CapturePhotoActivity;
import com.sybevo.wynk.views.activities.ConfirmNfActivity;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.activities.ListAccreditedByCategorieActivity;
import com.sybevo.wynk.views.activities.PhotoDocumentNfReview;
import com.sybevo.wynk.views.activities.QrCodeActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.activities.VideoPlayerActivity;
import com.sybevo.wynk.views.activities.RegionDropdownActivity;
import com.sybevo.wynk.views.fragments.MarketPlaceEstablishmentPanelFragment;
import com.sybevo.wynk.views.fragments.PublicationBannerFragment;
import com.sybevo.wynk.views.fragments.PublicationsSpecialPanelFragment;
import com.sybevo.wynk.views.fragments.ServicesPanelFragment;
import com.sybevo.wynk.views.modal.AutomaticSyncNfDialog;

import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The home's panels, its menu and the invoices. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Rebuilt in setUp for every test, so the store seeded by one test is not seen by the next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Lets the replies still on their way arrive while the stand-in runs, not in the next test.
        AppHost.idle(500);
        host.stop();
    }

    @Test
    public void sideMenuShowsTheUserAndTheAdminItems() {
        MenuActivity menu = menu(host);
        // AppHost.texts gathers the menu's visible strings, and the user's name must be among
        // them; both admin items start visible for the default user, which
        // menuHidesTheStatementAndTheSettingsWhenTheServerSaysSo reverses by changing settings and
        // roles.
        assertTrue(AppHost.texts(menu).contains("Maria Souza"));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.nav_settings).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.nav_transfer).getVisibility());
    }

    @Test
    public void eachVisibleMenuItemHasASizeAndAWord() {
        MenuActivity menu = menu(host);
        // The scroll view's first child is taken as the column that holds the menu rows; the loop
        // checks each row in it.
        ViewGroup items = (ViewGroup) ((ViewGroup) menu.findViewById(R.id.scrollMenu)).getChildAt(0);
        int seen = 0;
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            // Views without an id report View.NO_ID, for which getResourceEntryName would throw,
            // so they get the empty name and fail the nav_ check below.
            String name = item.getId() == View.NO_ID ? "" : menu.getResources().getResourceEntryName(item.getId());
            // Only rows that are shown and named nav_ count, so items hidden by role or setting
            // are skipped rather than failed.
            if (item.isShown() && name.startsWith("nav_")) {
                seen++;
                assertTrue(name + " has no height", item.getHeight() > 0);
                // Two letters in a row are needed: a row showing only an icon or only digits such
                // as "12" fails, while "Extrato" passes; (?s) lets the dots cross line breaks
                // inside a text.
                assertTrue(name + " shows no word", String.join(" ", AppHost.texts(item)).matches("(?s).*\\p{L}{2,}.*"));
            }
        }
        // Guards against the loop passing without checking anything, as it would if no visible
        // nav_ row existed.
        assertTrue(seen > 0);
    }

    @Test
    public void homeShortcutOpensTheScreenTheServerNames() {
        Activity main = home(host);
        // await polls up to 15 s for a view showing exactly "Extrato"; open taps it or its nearest
        // clickable parent and asserts that the next screen is ExtractActivity.
        open(main, await(main, "Extrato"), ExtractActivity.class);
    }

    @Test
    public void bannerTapRegistersItAndRunsItsActions() {
        Activity main = home(host);
        ViewPager pager = main.findViewById(R.id.vpBannerImage);
        // The banner pages come only after the banner reply, so the test polls up to 15000 ms for
        // an adapter and at least one page before tapping.
        assertTrue(AppHost.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0, 15000));
        EstablishmenDetailActivity detail = open(main, pager.getChildAt(0).findViewById(R.id.imageView), EstablishmenDetailActivity.class);
        // Exactly one entry: the single tap on the first banner must record one publication tap,
        // no more.
        assertEquals(1, host.backend.store().list("publicationTaps").size());
    }

    /** Opens the home and leaves it while the reply to that path is still on its way. */
    private void leaveHomeBeforeTheReplyTo(String path) {
        // The reply to that path is held back 3000 ms, so it is still pending when the home is
        // torn down below.
        host.backend.holdReplies(path, 3000);
        com.sybevo.wynk.utils.SharedPreferencesUtil.setToken(host.backend.login(HomeSteps.MARIA));
        // Same start as HomeSteps.home, but the home is not waited on.
        Activity splash = AppHost.launch(com.sybevo.wynk.views.activities.SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        // The next screen is created and at once paused, stopped and destroyed through its
        // controller, without waiting for the home to fill.
        AppHost.follow(AppHost.nextScreen(splash, 15000)).pause().stop().destroy();
        // 4000 ms outlasts the 3000 ms hold, so the held reply arrives after the home is gone; the
        // test passes if nothing throws meanwhile.
        AppHost.idle(4000);
    }

    @Test
    public void homeLeftBeforeItsBannersArriveLeavesTheAppRunning() {
        // The banner request path, held so the banners arrive late.
        leaveHomeBeforeTheReplyTo("/publication/banner/50/1");
    }

    @Test
    public void homeLeftBeforeItsTourArrivesLeavesTheAppRunning() {
        // The tour request path, held the same way.
        leaveHomeBeforeTheReplyTo("/tour/0/5d");
    }

    @Test
    public void regionPickedWhileHomeIsOpenKeepsTheBannerAndTheServices() {
        Activity main = home(host);
        // The banner fragment as first built, kept to see whether it is later detached.
        PublicationBannerFragment before = HomeSteps.fragment(main, PublicationBannerFragment.class);
        Activity regions = AppHost.launch(RegionDropdownActivity.class, new Intent()).get();
        // The region list loads from the backend, so the test waits up to 10 s for a known region
        // name before picking.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(regions).contains("Campinas"), 10000));
        android.widget.ListView list = regions.findViewById(R.id.lstRegionsOnEstablishment);
        // Clicks position 1, the second row, with id 1; getChildAt(1) needs the list to have laid
        // out that row.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The old banner fragment no longer being added is taken as the sign that the home rebuilt
        // its panels after the region change.
        assertTrue("home not rebuilt", AppHost.idleUntil(() -> !before.isAdded(), 10000));
        // HomeSteps.fragment asserts that a banner fragment with a view exists again, and the next
        // line does the same for the services panel, so a rebuild that drops either fails.
        HomeSteps.fragment(main, PublicationBannerFragment.class);
        HomeSteps.fragment(main, ServicesPanelFragment.class);
    }

    @Test
    public void specialOfferTapOpensTheOffersEstablishment() {
        Activity main = home(host);
        PublicationsSpecialPanelFragment panel = HomeSteps.fragment(main, PublicationsSpecialPanelFragment.class);
        // HomeSteps.row measures and lays out the recycler at 1080 wide until position 0 is bound,
        // so the row exists even without a real layout pass.
        View offer = HomeSteps.row(panel.getView().findViewById(R.id.recycler), 0);
        open(main, offer.findViewById(R.id.img), EstablishmenDetailActivity.class);
        // The first recorded publication tap must carry kind "_actions".
        assertEquals("_actions", host.backend.store().list("publicationTaps").get(0).getAsJsonObject().get("kind").getAsString());
    }

    @Test
    public void marketplacePanelListsItsEstablishmentsAndSeeAllOpensTheList() {
        Activity main = home(host);
        MarketPlaceEstablishmentPanelFragment panel = HomeSteps.fragment(main, MarketPlaceEstablishmentPanelFragment.class);
        // Waits for the panel's title, which comes with the panel data.
        assertTrue(HomeSteps.shows(main, "Para o seu café da manhã"));
        View first = HomeSteps.row(panel.getView().findViewById(R.id.recycler_panel_stablishment), 0);
        EstablishmenDetailActivity detail = open(main, first, EstablishmenDetailActivity.class);
        // The establishment-hash extra must carry the first row's id from the seeded data.
        assertEquals("est-padaria", detail.getIntent().getStringExtra("establishment-hash"));
        // The see-all link of the same panel opens the category list.
        open(main, panel.getView().findViewById(R.id.txtVerMais), ListAccreditedByCategorieActivity.class);
    }

    /** The home's marketplace, left before its list arrives, takes the list without a crash. */
    @Test
    public void marketplaceLeftBeforeItsListArrives() {
        com.sybevo.wynk.utils.SharedPreferencesUtil.setToken(host.backend.login(HomeSteps.MARIA));
        // A bare FragmentActivity, not the home, so only the marketplace fragment's own request is
        // in flight.
        androidx.fragment.app.FragmentActivity screen = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.sybevo.wynk.views.fragments.MarketPlaceFragment market = com.sybevo.wynk.views.fragments.MarketPlaceFragment.newInstance(3);
        // commitNow applies the add at once, creating the fragment and its view so its request
        // starts; the argument 3 is passed as given.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, market).commitNow();
        // Removed straight away, before any reply can be handled on the main looper.
        screen.getSupportFragmentManager().beginTransaction().remove(market).commitNow();
        // Lets the reply land after the removal; the test passes if nothing throws.
        AppHost.idle(1500);
    }

    @Test
    public void scanningAnInvoiceRegistersItAndOpensItsConfirmation() {
        Activity main = home(host);
        MenuActivity menu = HomeSteps.menu(main);
        // Delivers the scan as an OK result to the menu for the scanner's intent; the p parameter
        // starts with KEY followed by pipe-separated fields.
        HomeSteps.scanned(menu, HomeSteps.scanner(menu), "https://nfce.exemplo.test/qrcode?p=" + KEY + "|2|1|1|abc");
        // HomeSteps.next skips tour screens, so a tour opened meanwhile does not hide the
        // confirmation.
        Intent next = HomeSteps.next(main);
        assertEquals(ConfirmNfActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = AppHost.follow(next).get();
        // The seller's name comes from the invoice the backend returns for KEY; the text list
        // serves as the failure message.
        assertTrue(AppHost.texts(confirm).toString(), AppHost.texts(confirm).contains("Padaria Bom Dia"));
    }

    /**
     * Shared by the scan, typed and photo tests; invoicePhotoIsTakenReviewedAndUploaded seeds an
     * invoice with it, and the incomplete-key test cuts it to 30 characters.
     */
    static final String KEY = "35240511222333000181650010000123451000123456";

    private QrCodeActivity typing() {
        // Home, then side menu, then the capture item, giving the scanner's intent.
        MenuActivity menu = HomeSteps.menu(home(host));
        // Unlike the scan test, the scanner screen is started here so that its manual-input button
        // can be tapped.
        Activity scanner = AppHost.follow(HomeSteps.scanner(menu)).get();
        return open(scanner, R.id.btnManualInput, QrCodeActivity.class);
    }

    @Test
    public void typedInvoiceKeyOpensTheConfirmationAndConfirmingCreditsThePoints() {
        QrCodeActivity typing = typing();
        ((EditText) typing.findViewById(R.id.editTxtManualCode)).setText(KEY);
        ConfirmNfActivity confirm = open(typing, R.id.btnFinalizar, ConfirmNfActivity.class);
        assertTrue(AppHost.texts(confirm).toString(), AppHost.texts(confirm).contains("Padaria Bom Dia"));
        // points sums the user's statement entries in the store, so the difference below is
        // exactly what the confirmation credited.
        long before = HomeSteps.points(host);
        Activity done = open(confirm, R.id.btnFinish, SucessActionActivity.class);
        assertTrue(AppHost.texts(done).toString(), HomeSteps.shows(done, "Você ganhou 120 pontos"));
        // 120 points for this invoice, the same figure as the success text.
        assertEquals(before + 120, HomeSteps.points(host));
    }

    @Test
    public void automaticSyncConsentIsSavedOnTheUser() {
        home(host);
        // The consent dialog appears on its own after the home opens and is polled for up to 10 s.
        assertTrue("no sync dialog", AppHost.idleUntil(() -> syncDialog() != null, 10000));
        Dialog dialog = syncDialog();
        // Submitting sends the consent; the dialog closing is awaited before the user record is
        // read.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> !dialog.isShowing(), 10000));
        // The flag is read from the user record in the store, not from the app.
        assertTrue(host.backend.store().user(HomeSteps.MARIA).get("automatic_sync_nf_enable").getAsBoolean());
    }

    private static Dialog syncDialog() {
        // Picks the first showing AutomaticSyncNfDialog in the order ShadowDialog lists them, or
        // null when none is showing, which the polling above relies on.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AutomaticSyncNfDialog && d.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void invoicePhotoIsTakenReviewedAndUploaded() {
        // Seeds invoice "77" for the user under KEY in state REGISTERED before the shortcut below
        // opens its description screen.
        host.backend.store().list("invoices").add(com.google.gson.JsonParser.parseString(
                "{\"id\": \"77\", \"_owner\": \"52998224725\", \"_key\": \"" + KEY + "\", \"razaoSocial\": \"Padaria Bom Dia\", \"_state\": \"REGISTERED\"}"));
        // Camera permission is granted to the application before the camera screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The shortcut's action names target 1801 and id "77"; viaShortcut adds it, opens the home
        // and taps it.
        CaptureNfDescription description = HomeSteps.viaShortcut(host, 1801, "77", CaptureNfDescription.class);
        CapturePhotoActivity camera = open(description, R.id.confirmButton, CapturePhotoActivity.class);
        // Tapping takePhoto must lead to the review screen, whose confirm button ends the flow.
        PhotoDocumentNfReview review = open(camera, R.id.takePhoto, PhotoDocumentNfReview.class);
        HomeSteps.tap(review.findViewById(R.id.confirmButton));
        // The polling below rereads this same stored object, so the check passes only once the
        // upload marks that record with _image true.
        com.google.gson.JsonObject nf = host.backend.store().byKey("invoices", "77");
        assertTrue(AppHost.idleUntil(() -> nf.has("_image") && nf.get("_image").getAsBoolean(), 10000));
    }

    @Test
    public void mediaAdWatchedToTheEndIsTracedAndCredited() throws Exception {
        // Target 1600 with no id; the player must show the ad's title before the end is faked.
        VideoPlayerActivity player = HomeSteps.viaShortcut(host, 1600, null, VideoPlayerActivity.class);
        assertTrue(AppHost.texts(player).toString(), HomeSteps.shows(player, "Conheça a Padaria Bom Dia"));
        VideoView video = player.findViewById(R.id.video_player_video_content);
        long before = HomeSteps.points(host);
        // Robolectric plays no video: the VideoView reports the end, as the platform would.
        DataSource file = DataSource.toDataSource("https://videos.exemplo.test/padaria.mp4");
        // Registers a 30000 ms duration and no preparation delay for that source with
        // ShadowMediaPlayer.
        ShadowMediaPlayer.addMediaInfo(file, new ShadowMediaPlayer.MediaInfo(30000, 0));
        MediaPlayer media = new MediaPlayer();
        shadowOf(media).setDataSource(file);
        // Calls the VideoView's own completion listener, as playback reaching the end would.
        shadowOf(video).getOnCompletionListener().onCompletion(media);
        // Crediting follows a request, so the test polls for exactly 10 more points instead of
        // reading once.
        assertTrue(AppHost.idleUntil(() -> HomeSteps.points(host) == before + 10, 10000));
        // One trace for one completed view.
        assertEquals(1, host.backend.store().list("mediaTraces").size());
    }

    @Test
    public void menuHidesTheStatementAndTheSettingsWhenTheServerSaysSo() {
        // The setting is stored as the string "0"; with the roles below, the menu must hide both
        // items.
        host.backend.store().object("settings").addProperty("statement_enable_points", "0");
        com.google.gson.JsonArray roles = new com.google.gson.JsonArray();
        roles.add("CUSTOMER");
        // The user's roles are replaced by a list holding only CUSTOMER.
        host.backend.store().user(HomeSteps.MARIA).add("roles", roles);
        MenuActivity menu = menu(host);
        assertEquals(View.GONE, menu.findViewById(R.id.nav_statement).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.nav_settings).getVisibility());
    }

    @Test
    public void visitorsMenuButtonAsksToLogIn() {
        // setUp stores no token, so visitorHome reaches the home as a visitor.
        Activity main = HomeSteps.visitorHome();
        // For a visitor the menu button leads to the login alert instead of the side menu.
        open(main, R.id.btnMenu, AlertLoginActivity.class);
    }

    @Test
    public void typingAnIncompleteKeySendsNothingAndARegisteredOneIsRefused() {
        QrCodeActivity typing = typing();
        EditText key = typing.findViewById(R.id.editTxtManualCode);
        // Only the first 30 characters, short of the full key.
        key.setText(KEY.substring(0, 30));
        HomeSteps.tap(typing.findViewById(R.id.btnFinalizar));
        // Half a second for any request to reach the backend; the empty invoice list then shows
        // none did.
        AppHost.idle(500);
        assertTrue(host.backend.store().list("invoices").isEmpty());
        key.setText(KEY);
        // The full key registers the invoice and opens the confirmation; the typing screen stays
        // underneath.
        open(typing, R.id.btnFinalizar, ConfirmNfActivity.class);
        // Taps the same button again on the typing screen, now with a registered key.
        HomeSteps.tap(typing.findViewById(R.id.btnFinalizar));
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Esta nota fiscal já foi cadastrada."), 10000));
        // Still one invoice: the second attempt was refused without adding a record.
        assertEquals(1, host.backend.store().list("invoices").size());
    }

    @Test
    public void typedTwelveDigitTicketOpensItsParkingPayment() {
        QrCodeActivity typing = typing();
        ((EditText) typing.findViewById(R.id.editTxtManualCode)).setText("1234 5678 9012");
        // The twelve-digit code typed just above, written with spaces, must still open the parking
        // payment screen.
        Activity pay = open(typing, R.id.btnFinalizar, com.sybevo.wynk.views.activities.ParkingPaymentActivity.class);
        assertTrue(AppHost.texts(pay).toString(), HomeSteps.shows(pay, "Garagem Paulista"));
    }

    @Test
    public void typedUnknownTicketIsAnsweredWithTheServersAlert() {
        QrCodeActivity typing = typing();
        ((EditText) typing.findViewById(R.id.editTxtManualCode)).setText("9999 9999 9999");
        // An unknown twelve-digit code; the backend's own alert text must show in a dialog.
        HomeSteps.tap(typing.findViewById(R.id.btnFinalizar));
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Não reconhecemos este código."), 10000));
    }

    @Test
    public void aRefusedTicketLeavesItsCodeOpenToCorrect() {
        QrCodeActivity typing = typing();
        ((EditText) typing.findViewById(R.id.editTxtManualCode)).setText("9999 9999 9999");
        HomeSteps.tap(typing.findViewById(R.id.btnFinalizar));
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Não reconhecemos este código."), 10000));
        // The screen not finishing after the alert leaves the typed code there to edit.
        assertTrue(!typing.isFinishing());
    }

    @Test
    public void unknownInvoiceNeedsItsValueTypedBeforeItIsConfirmed() {
        QrCodeActivity typing = typing();
        ((EditText) typing.findViewById(R.id.editTxtManualCode)).setText("35240599888777000166650010000999991000999999");
        // The key typed just above is 44 characters with no seeded invoice, so the confirmation
        // must ask for the value.
        ConfirmNfActivity confirm = open(typing, R.id.btnFinalizar, ConfirmNfActivity.class);
        EditText value = confirm.findViewById(R.id.editValueNf);
        // Tapping finish with the value empty must set the field's error instead of leaving.
        HomeSteps.tap(confirm.findViewById(R.id.btnFinish));
        assertEquals("O campo é obrigatório.", String.valueOf(value.getError()));
        long before = HomeSteps.points(host);
        value.setText("5000");
        open(confirm, R.id.btnFinish, SucessActionActivity.class);
        // A typed value of 5000 credits 50 points here, measured against the statement sum taken
        // before.
        assertEquals(before + 50, HomeSteps.points(host));
    }

    /** A transfer setting stored without a value counts as off: the menu opens without the transfer item. */
    @Test
    public void menuOpensWhenTheTransferSettingHasNoValue() {
        // Stores transfer_enabled as a JSON null instead of dropping the key.
        host.backend.store().object("settings").add("transfer_enabled", com.google.gson.JsonNull.INSTANCE);
        MenuActivity menu = menu(host);
        assertEquals(View.GONE, menu.findViewById(R.id.nav_transfer).getVisibility());
    }
}
