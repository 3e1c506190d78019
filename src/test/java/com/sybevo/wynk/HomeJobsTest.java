package com.sybevo.wynk;

import static com.sybevo.wynk.HomeSteps.await;
import static com.sybevo.wynk.HomeSteps.home;
import static com.sybevo.wynk.HomeSteps.menu;
import static com.sybevo.wynk.HomeSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.views.activities.CaptureCodeActivity;
import com.sybevo.wynk.views.activities.ConfirmNfActivity;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.activities.ListAccreditedByCategorieActivity;
import com.sybevo.wynk.views.activities.QrCodeActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.fragments.MarketPlaceEstablishmentPanelFragment;
import com.sybevo.wynk.views.fragments.PublicationsSpecialPanelFragment;
import com.sybevo.wynk.views.modal.AutomaticSyncNfDialog;

import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J2.2 to J2.12: the home's panels, its menu and the invoices. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void sideMenuShowsTheUserAndTheAdminItems() {
        MenuActivity menu = menu(host);
        assertTrue(AppHost.texts(menu).contains("Maria Souza"));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.nav_settings).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.nav_transfer).getVisibility());
    }

    @Test
    public void homeShortcutOpensTheScreenTheServerNames() {
        Activity main = home(host);
        open(main, await(main, "Extrato"), ExtractActivity.class);
    }

    @Test
    public void bannerTapRegistersItAndRunsItsActions() {
        host.backend.store().byKey("publications", "pub-1").addProperty("bannerActionId", "1");
        Activity main = home(host);
        ViewPager pager = main.findViewById(R.id.vpBannerImage);
        assertTrue(AppHost.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0, 15000));
        EstablishmenDetailActivity detail = open(main, pager.getChildAt(0).findViewById(R.id.imageView), EstablishmenDetailActivity.class);
        assertEquals(1, host.backend.store().list("publicationTaps").size());
    }

    @Test
    public void specialOfferTapOpensTheOffersEstablishment() {
        Activity main = home(host);
        PublicationsSpecialPanelFragment panel = HomeSteps.fragment(main, PublicationsSpecialPanelFragment.class);
        View offer = HomeSteps.row(panel.getView().findViewById(R.id.recycler), 0);
        open(main, offer.findViewById(R.id.img), EstablishmenDetailActivity.class);
    }

    @Test
    public void marketplacePanelListsItsEstablishmentsAndSeeAllOpensTheList() {
        Activity main = home(host);
        MarketPlaceEstablishmentPanelFragment panel = HomeSteps.fragment(main, MarketPlaceEstablishmentPanelFragment.class);
        assertTrue(HomeSteps.shows(main, "Para o seu café da manhã"));
        View first = HomeSteps.row(panel.getView().findViewById(R.id.recycler_panel_stablishment), 0);
        assertTrue(AppHost.texts(first).toString(), AppHost.texts(first).contains("Padaria Bom Dia"));
        open(main, panel.getView().findViewById(R.id.txtVerMais), ListAccreditedByCategorieActivity.class);
    }

    @Test
    public void scanningAnInvoiceRegistersItAndOpensItsConfirmation() {
        Activity main = home(host);
        MenuActivity menu = HomeSteps.menu(main);
        HomeSteps.scanned(menu, HomeSteps.scanner(menu), "https://nfce.exemplo.test/qrcode?p=" + KEY + "|2|1|1|abc");
        Intent next = AppHost.nextScreen(main, 15000);
        assertEquals(ConfirmNfActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = AppHost.follow(next).get();
        assertTrue(AppHost.texts(confirm).toString(), AppHost.texts(confirm).contains("Padaria Bom Dia"));
    }

    static final String KEY = "35240511222333000181650010000123451000123456";

    private QrCodeActivity typing() {
        MenuActivity menu = HomeSteps.menu(home(host));
        Activity scanner = AppHost.follow(HomeSteps.scanner(menu)).get();
        return open(scanner, R.id.btnManualInput, QrCodeActivity.class);
    }

    @Test
    public void typedInvoiceKeyOpensTheConfirmationAndConfirmingCreditsThePoints() {
        QrCodeActivity typing = typing();
        ((EditText) typing.findViewById(R.id.editTxtManualCode)).setText(KEY);
        ConfirmNfActivity confirm = open(typing, R.id.btnFinalizar, ConfirmNfActivity.class);
        assertTrue(AppHost.texts(confirm).toString(), AppHost.texts(confirm).contains("Padaria Bom Dia"));
        long before = HomeSteps.points(host);
        Activity done = open(confirm, R.id.btnFinish, SucessActionActivity.class);
        assertTrue(AppHost.texts(done).toString(), HomeSteps.shows(done, "Você ganhou 120 pontos"));
        assertEquals(before + 120, HomeSteps.points(host));
    }

    @Test
    public void automaticSyncConsentIsSavedOnTheUser() {
        home(host);
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AutomaticSyncNfDialog).findFirst().orElse(null);
        assertTrue("no sync dialog", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> !dialog.isShowing(), 10000));
        assertTrue(host.backend.store().user(HomeSteps.MARIA).get("automatic_sync_nf_enable").getAsBoolean());
    }
}
