/*
 * Robolectric tests of the vehicle tax flow and the home feed's publications, driven through
 * OfferJobs helpers against the backend of a new AppHost for each test. The tax flow runs from
 * shortcut 1625 through the state list, the institutions and the vehicle form to the debits and a
 * success screen. Feed tests start from OfferJobs.home, act on the row of one publication and then
 * check both what the screen shows and what host.backend.store() kept. Some tests add or change
 * store records before opening a screen, so that screen loads the changed data.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.sybevo.wynk.views.activities.FullScreenVideoActivity;
import com.sybevo.wynk.views.activities.PublicationDetailActivity;
import com.sybevo.wynk.views.activities.PublicationsOptionsActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.activities.taxes.debits_list.TaxesDebitsListActivity;
import com.sybevo.wynk.views.activities.taxes.home.TaxesHomeActivity;
import com.sybevo.wynk.views.activities.taxes.select_institution.SelectTaxInstitutionAcitivity;
import com.sybevo.wynk.views.activities.taxes.states.StatesListActivity;
import com.sybevo.wynk.views.activities.taxes.vehicle_form.TaxesVehicleForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vehicle taxes and publications. */
@RunWith(RobolectricTestRunner.class)
public class TaxPublicationJobsTest {

    /**
     * Built in setUp and stopped in tearDown; tests read and seed its backend's store.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The state chosen in the list leads to that state's institutions. */
    private Activity institutions() {
        // Opens TaxesHomeActivity through a home shortcut labelled IPVA with target 1625.
        Activity taxes = OfferJobs.viaShortcut(host, "IPVA", 1625, null, TaxesHomeActivity.class);
        Activity states = OfferJobs.open(taxes, taxes.findViewById(R.id.dropdown), StatesListActivity.class);
        OfferJobs.click(OfferJobs.text(states, "São Paulo"));
        // Picking a state must finish the state list, bringing the user back to the taxes home.
        assertTrue(states.isFinishing());
        // Looks up the chosen state on the taxes home before the confirm button is pressed.
        OfferJobs.text(taxes, "São Paulo");
        // Confirming opens the institutions screen for that state.
        return OfferJobs.open(taxes, taxes.findViewById(R.id.confirm_button), SelectTaxInstitutionAcitivity.class);
    }

    /**
     * The field ids point at TextInputLayouts, so the text goes into each layout's inner EditText.
     */
    private static void type(Activity form, int id, String text) {
        EditText edit = ((TextInputLayout) form.findViewById(id)).getEditText();
        edit.setText(text);
    }

    private Activity form() {
        Activity institutions = institutions();
        // Picking this institution opens the vehicle form.
        return OfferJobs.open(institutions, OfferJobs.text(institutions, "Despachante Rápido"), TaxesVehicleForm.class);
    }

    private static void confirm(Activity form) {
        // WynkButton wraps a button in its button field; the click goes to that inner view.
        OfferJobs.click(((com.sybevo.wynk.views.component.WynkButton) form.findViewById(R.id.confirmButton)).button);
    }

    /** The vehicle's debts are found and paid. */
    @Test
    public void vehicleDebtsAreLookedUpAndPaid() {
        Activity institutions = institutions();
        Activity form = OfferJobs.open(institutions, OfferJobs.text(institutions, "Despachante Rápido"), TaxesVehicleForm.class);
        type(form, R.id.cpfCnpjEditText, "529.982.247-25");
        type(form, R.id.licensePlate, "ABC1D23");
        type(form, R.id.renavam, "12345678901");
        confirm(form);
        Activity debits = OfferJobs.follow(form, TaxesDebitsListActivity.class);
        // The debits screen must list this debt before anything is selected.
        OfferJobs.text(debits, "Licenciamento 2024");
        // Maria has points enough for both debts (R$ 280,16 at R$ 0,01 a point).
        host.backend.store().list("statement").add(com.google.gson.JsonParser.parseString(
                "{\"_owner\": \"" + OfferJobs.MARIA + "\", \"_points\": 30000}"));
        // After this tap the screen must show "2 selecionados": both debts are selected.
        OfferJobs.click(debits.findViewById(R.id.selectItemsButton));
        OfferJobs.text(debits, "2 selecionados");
        OfferJobs.click(debits.findViewById(R.id.confirmButton));
        OfferJobs.follow(debits, SucessActionActivity.class);
        // Paying the two selected debts must leave exactly one record in taxPayments.
        assertEquals(1, host.backend.store().list("taxPayments").size());
    }

    /** The home feed shows a publication; its comments screen sends a comment. */
    @Test
    public void publicationIsReadAndCommented() {
        Activity main = OfferJobs.home(host);
        // The feed row that holds this publication's title.
        android.view.View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        // The row's comments button opens the publication's detail.
        Activity detail = OfferJobs.open(main, row.findViewById(R.id.img_comments_btn), PublicationDetailActivity.class);
        OfferJobs.text(detail, "Semana do pão quentinho");
        ((EditText) detail.findViewById(R.id.txtFilterEstablishment)).setText("Adoro esse pão!");
        OfferJobs.click(detail.findViewById(R.id.btnPublish));
        // The count shown after sending; "1 comentários" is the screen's own wording.
        OfferJobs.text(detail, "1 comentários");
        assertTrue(host.backend.store().list("publicationComments").toString().contains("Adoro esse pão!"));
    }

    /** The vehicle form's checks: every empty field is marked and nothing is sent; an unknown vehicle gets the lookup error. */
    @Test
    public void vehicleFormNeedsEveryFieldAndAKnownVehicle() {
        Activity form = form();
        confirm(form);
        for (int id : new int[]{R.id.cpfCnpjEditText, R.id.licensePlate, R.id.renavam}) {
            // getError gives a CharSequence that may be null; String.valueOf turns null into
            // "null", which also fails the comparison.
            assertEquals("Campo obrigatório!", String.valueOf(((TextInputLayout) form.findViewById(id)).getError()));
        }
        // No screen may open within 1000 ms when fields are empty.
        assertTrue(AppHost.nextScreen(form, 1000) == null);
        type(form, R.id.cpfCnpjEditText, "529.982.247-25");
        // A plate that the lookup does not find.
        type(form, R.id.licensePlate, "XYZ9Z99");
        type(form, R.id.renavam, "12345678901");
        confirm(form);
        assertTrue(AppHost.idleUntil(() -> OfferJobs.dialogText().contains("Ocorreu um erro ao listar os débitos."), 10000));
        assertTrue(AppHost.nextScreen(form, 1000) == null);
        // Neither failed attempt may leave a payment record in the store.
        assertEquals(0, host.backend.store().list("taxPayments").size());
    }

    /** Maria likes a publication of the feed. */
    @Test
    public void publicationIsLiked() {
        Activity main = OfferJobs.home(host);
        android.view.View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        OfferJobs.click(row.findViewById(R.id.imgLikeBtn));
        // A supplier of the row limits the lookup to that row.
        OfferJobs.text(() -> row, "1 curtidas");
        // The wait's result is not asserted; the next line fails if the like has not been kept.
        AppHost.idleUntil(() -> host.backend.store().byKey("publications", "pub-1").has("_likedBy"), 10000);
        assertTrue(host.backend.store().byKey("publications", "pub-1").get("_likedBy").toString().contains(OfferJobs.MARIA));
    }

    /** The institutions screen's second tab lists Maria's tax payments. */
    @Test
    public void taxPaymentsAreListed() {
        // A paid tax record, status 2, owned by Maria, added before the screens open.
        host.backend.store().add("taxPayments", com.google.gson.JsonParser.parseString("{\"_owner\": \"" + OfferJobs.MARIA
                + "\", \"placa\": \"ABC1D23\", \"renavam\": \"12345678901\", \"currency\": \"R$ 280,16\", \"description\": \"IPVA 2024\", \"status\": 2, \"status_desc\": \"Pago\"}").getAsJsonObject());
        Activity institutions = institutions();
        // The payments tab's WynkButton, clicked through its inner button.
        OfferJobs.click(((com.sybevo.wynk.views.component.WynkButton) institutions.findViewById(R.id.btnPayments)).button);
        OfferJobs.text(institutions, "IPVA 2024");
        OfferJobs.text(institutions, "ABC1D23");
    }

    /** The publication's menu hides it; the option is kept and the feed drops it. */
    @Test
    public void publicationIsHiddenFromTheFeed() {
        Activity main = OfferJobs.home(host);
        android.view.View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        Activity options = OfferJobs.open(main, row.findViewById(R.id.img_btn_menu), PublicationsOptionsActivity.class);
        OfferJobs.click(OfferJobs.text(options, "Ocultar publicação"));
        // Picking the option must finish the options screen within 10000 ms.
        assertTrue(AppHost.idleUntil(options::isFinishing, 10000));
        // The option is kept with its id written as the string "1".
        assertTrue(host.backend.store().list("publicationOptions").toString().contains("\"optionId\":\"1\""));
        // The home's joined texts must lose the title within 10000 ms.
        assertTrue(AppHost.idleUntil(() -> !String.join(" ", AppHost.texts(main)).contains("Semana do pão quentinho"), 10000));
    }

    /** A video of the feed opens full screen, where Maria likes it. */
    @Test
    public void publicationVideoPlaysFullScreenAndIsLiked() throws Exception {
        // pub-1's first image becomes a video of type 2 before the home loads, so the feed shows
        // it in a player view.
        com.google.gson.JsonObject pub = host.backend.store().byKey("publications", "pub-1");
        pub.getAsJsonArray("images").get(0).getAsJsonObject().addProperty("publicationImage", "https://videos.exemplo.test/pao.mp4");
        pub.getAsJsonArray("images").get(0).getAsJsonObject().addProperty("type", 2);
        Activity main = OfferJobs.home(host);
        android.view.View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        android.view.View video = row.findViewById(R.id.styledPlayerView);
        // Waits up to 5000 ms for the player view; the result is not asserted.
        AppHost.idleUntil(video::isShown, 5000);
        // Maria scrolls the home down to the publication; the feed plays the video it shows most.
        android.view.View scroll = row;
        // Walks up to the first NestedScrollView or ScrollView above the row, so the row must sit
        // inside one.
        while (!(scroll instanceof androidx.core.widget.NestedScrollView) && !(scroll instanceof android.widget.ScrollView)) {
            scroll = (android.view.View) scroll.getParent();
        }
        // Window positions of the row and of the scroll view.
        int[] at = new int[2];
        int[] top = new int[2];
        row.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        // Scrolls by their difference: a row at y 1200 in a scroll view at y 150 scrolls 1050
        // pixels, bringing the row to the top.
        scroll.scrollBy(0, at[1] - top[1]);
        // ViewTreeObserver's dispatchOnScrollChanged is not public, so reflection calls it on the
        // decor view's observer to notify its scroll-changed listeners.
        java.lang.reflect.Method scrolled = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        scrolled.invoke(main.getWindow().getDecorView().getViewTreeObserver());
        // Gives the feed time to act on the scroll before the tap.
        AppHost.idle(300);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // A down and then an up at (10, 10) of the player view, with down time 0 and event
            // time 10, form one tap.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 10, action, 10, 10, 0);
            video.dispatchTouchEvent(event);
        }
        Activity full = OfferJobs.follow(main, FullScreenVideoActivity.class);
        // The full-screen player gets the video address in its URL extra.
        assertEquals("https://videos.exemplo.test/pao.mp4", full.getIntent().getStringExtra("URL"));
        OfferJobs.click(full.findViewById(R.id.ic_like));
        // The like count shown must become 1.
        OfferJobs.text(full, "1");
        AppHost.idleUntil(() -> pub.has("_likedBy"), 10000);
        assertTrue(pub.get("_likedBy").toString().contains(OfferJobs.MARIA));
    }

    /** Maria follows the café from its publication in the home's feed. */
    @Test
    public void publishingEstablishmentIsFollowedFromTheFeed() {
        Activity main = OfferJobs.home(host);
        // A one-slot array lets the lambda keep the button it finds, since a lambda cannot assign
        // a local variable.
        android.view.View[] follow = new android.view.View[1];
        // Each check finds the row and its follow button again, waiting up to 10000 ms until the
        // button is shown.
        assertTrue(AppHost.idleUntil(() -> (follow[0] = OfferJobs.row(OfferJobs.text(main, "Café expresso")).findViewById(R.id.btmFollow)).isShown(), 10000));
        assertTrue(AppHost.texts(OfferJobs.row(follow[0])).contains("Seguir"));
        OfferJobs.click(follow[0]);
        // The follow is kept in Maria's _follows, which must name est-cafe.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user(OfferJobs.MARIA).getAsJsonArray("_follows").toString().contains("est-cafe"), 10000));
    }

    /** Reporting a publication from its menu: the report is kept and the server's thanks are shown. */
    @Test
    public void publicationReportIsThanked() {
        Activity main = OfferJobs.home(host);
        android.view.View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        Activity options = OfferJobs.open(main, row.findViewById(R.id.img_btn_menu), PublicationsOptionsActivity.class);
        OfferJobs.click(OfferJobs.text(options, "Denunciar"));
        // The thanks come as a dialog text.
        assertTrue(AppHost.idleUntil(() -> OfferJobs.dialogText().contains("Sua denúncia foi registrada."), 10000));
        // The report is kept with option id "2".
        assertTrue(host.backend.store().list("publicationOptions").toString().contains("\"optionId\":\"2\""));
    }
}
