/*
 * Exercises the campaign, lottery, scratch card, quiz, pop-up and invoice flows end to end under
 * Robolectric. Each test opens screens through the OfferJobs, PayPaths and HomeSteps helpers, taps
 * views, and then checks either the texts shown or what the backend's store holds afterwards.
 * Several tests edit the store before the first screen opens, for example by adding a button to
 * the seeded campaign camp-verao, so the screens fetch the edited data. navigate and viaAction
 * build a server action and plant it on a home shortcut, which lets a test reach a screen the way
 * that action would. Private helpers find fragment pages, fill fields, reach the pop-up's WebView
 * and call its script bridge by reflection.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybevo.wynk.components.custom.view.ScratchView;
import com.sybevo.wynk.views.activities.CampaignActivity;
import com.sybevo.wynk.views.activities.ConfirmNfActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignSucessActivity;
import com.sybevo.wynk.views.activities.PromotionExtractActivity;
import com.sybevo.wynk.views.activities.QuizActivity;
import com.sybevo.wynk.views.activities.ScratchCardActivity;
import com.sybevo.wynk.views.activities.ScratchListActivity;
import com.sybevo.wynk.views.activities.StablishmentListPromotionCampaignActivity;
import com.sybevo.wynk.views.activities.LotteryConfirmExchangeActivity;
import com.sybevo.wynk.views.activities.LotteryExecuteExchangeActivity;
import com.sybevo.wynk.views.activities.LotterySelectionActivity;
import com.sybevo.wynk.views.activities.LuckyNumberDetailActivity;
import com.sybevo.wynk.views.activities.LuckyNumbersActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignLotteryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Campaigns, lottery, scratch cards and quiz. */
@RunWith(RobolectricTestRunner.class)
public class CampaignJobsTest {

    /**
     * A new host for every test, so the store edits a test makes are gone by the next one.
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

    /** The home's campaign opens; its lottery card shows the draws and my coupons. */
    @Test
    public void campaignOpensItsLotteryWithMyCouponsAndDraws() {
        // Tapping the campaign's title text on the loaded home must open CampaignActivity.
        Activity main = OfferJobs.home(host);
        Activity campaign = OfferJobs.open(main, OfferJobs.text(main, "Verão Premiado"), CampaignActivity.class);
        // Calls to OfferJobs.text whose result is dropped serve as checks that the text appears on
        // that screen.
        OfferJobs.text(campaign, "Campanha vigente de 01/01/2024 à 31/12/2030");
        Activity lottery = OfferJobs.open(campaign, campaign.findViewById(R.id.card_campaign_lottery), PromotionCampaignLotteryActivity.class);
        OfferJobs.text(lottery, "009001");
        OfferJobs.text(lottery, "Próximos sorteios");
        // The draws load into fragments after the screen opens, so the count is polled for up to
        // 10000 ms.
        assertTrue("the upcoming draw is listed", AppHost.idleUntil(() -> draws(lottery) > 0, 10000));
    }

    /** Items in the draw lists of the lottery screen's fragments. */
    private static int draws(Activity lottery) {
        // Sums the item counts of every SortitionListFragment whose view holds a
        // recycler_panel_campaign list with an adapter; fragments without a view or an adapter add
        // nothing, so the result stays 0 until a list is bound.
        int count = 0;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) lottery).getSupportFragmentManager().getFragments()) {
            // A fragment whose view is not created yet yields null here instead of throwing.
            android.view.View list = f.getView() == null ? null : f.getView().findViewById(R.id.recycler_panel_campaign);
            if (f instanceof com.sybevo.wynk.views.fragments.SortitionListFragment && list != null
                    && ((androidx.recyclerview.widget.RecyclerView) list).getAdapter() != null) {
                count += ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount();
            }
        }
        return count;
    }

    /** The menu's numbers list my lottery tickets; a ticket opens its detail. */
    @Test
    public void luckyNumbersOpenFromTheMenu() {
        // Seeds one number owned by OfferJobs.MARIA for lottery 901; the list must show it as "1
        // bilhete", and its detail must show the draw and the ticket's date.
        host.backend.store().seed("{\"lotteryNumbers\": [{\"id\": 1, \"_owner\": \"" + OfferJobs.MARIA
                + "\", \"_lottery\": 901, \"numero\": \"12345\", \"date\": \"01/06/2030\", \"status\": 1}]}");
        Activity menu = OfferJobs.menu(host);
        Activity numbers = OfferJobs.open(menu, menu.findViewById(R.id.nav_numbers), LuckyNumbersActivity.class);
        Activity detail = OfferJobs.open(numbers, OfferJobs.text(numbers, "1 bilhete"), LuckyNumberDetailActivity.class);
        OfferJobs.text(detail, "Sorteio de 30/06/2030");
        OfferJobs.text(detail, "01/06/2030");
    }

    /** With no coupon of mine in the campaign, its coupons card only warns. */
    @Test
    public void campaignWithoutMyCouponsWarnsOnTheCouponsCard() {
        // Empty luckyCoupons and campaignProgress lists leave the campaign without coupons of the
        // user's.
        host.backend.store().seed("{\"luckyCoupons\": [], \"campaignProgress\": []}");
        Activity main = OfferJobs.home(host);
        Activity campaign = OfferJobs.open(main, OfferJobs.text(main, "Verão Premiado"), CampaignActivity.class);
        // Gives the campaign 1000 ms to load before the card is tapped, so the tap acts on the
        // loaded data.
        AppHost.idle(1000);
        OfferJobs.click(campaign.findViewById(R.id.card_campaign_coupons));
        assertTrue(OfferJobs.dialogText(), OfferJobs.dialogText().contains("Cupons não encontrados"));
        // No screen within 500 ms shows that the warning is all the tap did.
        assertTrue(AppHost.nextScreen(campaign, 500) == null);
    }

    /**
     * Opens the home and taps the seeded campaign's title; the store must be edited before this
     * call for the screens to see the edits.
     */
    private Activity campaign() {
        Activity main = OfferJobs.home(host);
        return OfferJobs.open(main, OfferJobs.text(main, "Verão Premiado"), CampaignActivity.class);
    }

    /** An action of the server that opens the target screen with the id and data given. */
    static JsonObject navigate(int target, String id, String data) {
        // Builds {"type": 0, "data": {"target", "id", "data"}}; a null id or data is stored by
        // Gson's addProperty as JSON null.
        JsonObject nav = new JsonObject();
        nav.addProperty("target", target);
        nav.addProperty("id", id);
        nav.addProperty("data", data);
        JsonObject action = new JsonObject();
        action.addProperty("type", 0);
        action.add("data", nav);
        return action;
    }

    /** From the home, a shortcut whose tap the stand-in answers with that action. */
    static Activity viaAction(AppHost host, JsonObject action, Class<? extends Activity> expected) {
        // Adds a shortcut titled "Atalho", then overwrites entry 0 of the _actions array of the
        // first stored shortcut. This assumes the added shortcut is first in the list and already
        // has an action at index 0. The home opens only after the edit, so it fetches the changed
        // shortcut.
        OfferJobs.shortcut(host, "Atalho", 0, null);
        JsonObject shortcut = host.backend.store().list("shortcuts").get(0).getAsJsonObject();
        shortcut.getAsJsonArray("_actions").set(0, action);
        Activity main = OfferJobs.home(host);
        return OfferJobs.open(main, OfferJobs.text(main, "Atalho"), expected);
    }

    /** The campaign's statement card opens my statement in it, as the server's button answers. */
    @Test
    public void campaignStatementShowsMyInvoicesTotal() {
        // Adds a button with key "1" whose action opens target 1562 with the campaign's own JSON
        // as its data; the statement card is expected to follow that button to
        // PromotionExtractActivity.
        JsonObject camp = host.backend.store().byKey("campaigns", "camp-verao");
        JsonObject button = JsonParser.parseString("{\"key\": \"1\", \"_actions\": []}").getAsJsonObject();
        button.getAsJsonArray("_actions").add(navigate(1562, null, camp.toString()));
        camp.getAsJsonArray("buttons").add(button);
        Activity campaign = campaign();
        Activity extract = OfferJobs.open(campaign, campaign.findViewById(R.id.card_campaign_extract), PromotionExtractActivity.class);
        // 60,00 is the invoice total the statement must show.
        OfferJobs.text(extract, "60,00");
    }

    /** The campaign lists its stores; the panel's title opens them all. */
    @Test
    public void campaignStoresAreListed() {
        Activity campaign = campaign();
        OfferJobs.text(campaign, "Padaria Bom Dia");
        // The stores panel's title view, not a list row, is what opens the full store list.
        Activity stores = OfferJobs.open(campaign, campaign.findViewById(R.id.text_panel_stablishment), StablishmentListPromotionCampaignActivity.class);
        OfferJobs.text(stores, "Loja Estilo");
    }

    /** After a rotation, the campaign keeps one stores panel, which still lists its stores. */
    @Test
    public void campaignStoresAreListedOnceAfterARotation() {
        Activity main = OfferJobs.home(host);
        OfferJobs.click(OfferJobs.text(main, "Verão Premiado"));
        // Opens the campaign through its controller instead of OfferJobs.open, so the test can
        // call recreate, which rebuilds the activity as a configuration change does.
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = AppHost.follow(AppHost.nextScreen(main, 15000));
        OfferJobs.text(controller.get(), "Padaria Bom Dia");
        controller.recreate();
        CampaignActivity campaign = (CampaignActivity) controller.get();
        OfferJobs.text(campaign, "Padaria Bom Dia");
        // After recreation the fragment manager must hold exactly one StablishmentPanelFragment,
        // and its list must still show the store.
        assertEquals(1, campaign.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.sybevo.wynk.views.fragments.StablishmentPanelFragment).count());
    }

    /** Maria scratches her card from the menu's list; the prize becomes a voucher of hers. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchCardIsScratchedAndGivesItsPrize() {
        // Runs in Robolectric's native graphics mode, so the scratch cover draws with real
        // graphics as it would on a device.
        Activity menu = OfferJobs.menu(host);
        Activity list = OfferJobs.open(menu, menu.findViewById(R.id.nav_scratch), ScratchListActivity.class);
        Activity card = OfferJobs.open(list, OfferJobs.text(list, "Verão Premiado"), ScratchCardActivity.class);
        ScratchView cover = card.findViewById(R.id.scratch_view);
        // Waits for layout, because with a width of 0 every stroke below would be a single point.
        AppHost.idleUntil(() -> cover.getWidth() > 0, 5000);
        // Sweeps the cover in rows 15 px apart: down at the left edge, a move to the middle, a
        // move to the right edge, then up. For a height of 100 the rows are y = 0, 15, 30, 45, 60,
        // 75 and 90, so seven strokes; y equal to the height is included when it is a multiple of
        // 15.
        for (int y = 0; y <= cover.getHeight(); y += 15) {
            touch(cover, MotionEvent.ACTION_DOWN, 0, y);
            touch(cover, MotionEvent.ACTION_MOVE, cover.getWidth() / 2f, y);
            touch(cover, MotionEvent.ACTION_MOVE, cover.getWidth(), y);
            touch(cover, MotionEvent.ACTION_UP, cover.getWidth(), y);
        }
        // The voucher appears after a server round trip, so the store is polled; the card scr-1
        // must then hold status 4.
        AppHost.idleUntil(() -> host.backend.store().list("customerVouchers").toString().contains("Picolé grátis"), 10000);
        assertEquals(4, host.backend.store().byKey("scratches", "scr-1").get("status").getAsInt());
        assertTrue(host.backend.store().list("customerVouchers").toString().contains("Picolé grátis"));
    }

    /** A scratch card already scratched opens on its prize, and the loading dialog does not stay over it. */
    @Test
    public void scratchedCardOpensOnItsPrizeWithoutTheLoading() {
        // Gives scr-1 status 4, the same status the scratching test ends with, before opening it
        // through a target-450 action.
        host.backend.store().byKey("scratches", "scr-1").addProperty("status", 4);
        viaAction(host, navigate(450, "scr-1", null), ScratchCardActivity.class);
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.sybevo.wynk.views.modal.ScratchDialogSucess, 10000));
        // the card's own loading dialog is the last one shown
        android.app.Dialog loading = null;
        // Keeps the last shown dialog that contains a messageOnLoading view; the check fails if
        // there is no such dialog or if it is still showing.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            loading = d.findViewById(R.id.messageOnLoading) != null ? d : loading;
        }
        assertTrue(loading != null && !loading.isShowing());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; the event is recycled after dispatch to
        // return it to MotionEvent's pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The server's quiz action opens the quiz; the right answer is registered and earns its points. */
    @Test
    public void quizIsAnsweredAndTheRightAnswerEarnsPoints() {
        // Target 1559 with id camp-verao is expected to open QuizActivity.
        Activity quiz = viaAction(host, navigate(1559, "camp-verao", null), QuizActivity.class);
        OfferJobs.text(quiz, "Quiz do Verão");
        OfferJobs.click(OfferJobs.text(quiz, "Sim"));
        OfferJobs.click(quiz.findViewById(R.id.btnValidate));
        // Exactly one answer must be stored after "Sim" is validated.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("quizAnswers").size() == 1, 10000));
        // the success message stays up over the quiz until it is closed
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.sybevo.wynk.views.modal.WynkCustomDialog && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // The quiz must stay open while the success dialog shows, and finish only after
        // HomeSteps.positive.
        assertTrue(!quiz.isFinishing());
        HomeSteps.positive();
        assertTrue(quiz.isFinishing());
        // The earned points must appear as a statement entry titled with the quiz's name.
        assertTrue(host.backend.store().list("statement").toString().contains("Quiz do Verão"));
    }

    /** A notification's campaign opens in the pop-up; "don't show again" is kept for Maria. */
    @Test
    public void notificationCampaignOpensItsPopUpWhichCanBeTurnedOff() throws Exception {
        Activity menu = OfferJobs.menu(host);
        Activity centre = OfferJobs.open(menu, menu.findViewById(R.id.nav_notifications), NotificationActivity.class);
        android.widget.ListView list = centre.findViewById(R.id.lvwNotification);
        // Waits for both notifications to load, then clicks position 1, the second one, which is
        // expected to open the campaign pop-up with a WebView.
        AppHost.idleUntil(() -> list.getCount() == 2, 10000);
        list.performItemClick(null, 1, 0);
        android.webkit.WebView web = popUp();
        assertEquals("https://campanhas.exemplo.test/verao.html", shadowOf(web).getLastLoadedUrl());
        // "dont-show-again" sent through the page bridge must add _notShow, holding 201, to the
        // user's stored record.
        call(web, "dont-show-again");
        assertTrue(AppHost.idleUntil(() -> host.backend.store().user(OfferJobs.MARIA).has("_notShow"), 10000));
        assertTrue(host.backend.store().user(OfferJobs.MARIA).get("_notShow").toString().contains("201"));
    }

    /** A partner campaign's pop-up opens its sign-up; the three pages filled in, the partner gets the registration. */
    @Test
    public void partnerPopUpSignsMariaUpWithThePartner() throws Exception {
        // Type 2 on the first pop-up campaign makes its "register" call open
        // PartnerRegisterActivity.
        host.backend.store().list("popupCampaigns").get(0).getAsJsonObject().addProperty("type", 2);
        Activity menu = OfferJobs.menu(host);
        Activity centre = OfferJobs.open(menu, menu.findViewById(R.id.nav_notifications), NotificationActivity.class);
        android.widget.ListView list = centre.findViewById(R.id.lvwNotification);
        AppHost.idleUntil(() -> list.getCount() == 2, 10000);
        list.performItemClick(null, 1, 0);
        call(popUp(), "register");
        Activity form = OfferJobs.follow(centre, com.sybevo.wynk.views.activities.PartnerRegisterActivity.class);
        // The three pages are filled in order (client, address, login); each one's btnValidate
        // must be tapped before the next page can be found.
        View client = page(form, com.sybevo.wynk.views.fragments.PartnerRegisterClientFragment.class);
        fill(client, R.id.txtNome, "Maria");
        fill(client, R.id.txtSobrenome, "Silva");
        fill(client, R.id.txtDate, "05032000");
        fill(client, R.id.txtPhone, "11987654321");
        OfferJobs.click(client.findViewById(R.id.btnValidate));
        View address = page(form, com.sybevo.wynk.views.fragments.PartnerRegisterAddressFragment.class);
        android.widget.EditText cep = fill(address, R.id.txtCep, "01310100");
        // The postal code lookup runs when the field loses focus, so the listener is called
        // directly with hasFocus false, and the filled neighbourhood is awaited before typing on.
        cep.getOnFocusChangeListener().onFocusChange(cep, false);
        AppHost.idleUntil(() -> text(address, R.id.txtBairro).equals("Bela Vista"), 10000);
        fill(address, R.id.txtNumero, "1000");
        fill(address, R.id.txtComplement, "Apto 12");
        OfferJobs.click(address.findViewById(R.id.btnValidate));
        View login = page(form, com.sybevo.wynk.views.fragments.PartnerRegisterLoginFragment.class);
        fill(login, R.id.txtCpfPartner, OfferJobs.MARIA);
        fill(login, R.id.txtEmail, "maria@exemplo.com.br");
        fill(login, R.id.txtSenha, "senha123");
        fill(login, R.id.txtConfirmPassword, "senha123");
        OfferJobs.click(login.findViewById(R.id.btnValidate));
        OfferJobs.follow(form, com.sybevo.wynk.views.activities.PartnerRegisterCongratulationsActivity.class);
        // Street and city are not typed; they must come from the postal code lookup into the
        // stored registration, along with the typed email.
        JsonObject reg = host.backend.store().list("partnerRegistrations").get(0).getAsJsonObject();
        assertEquals("maria@exemplo.com.br", reg.get("email").getAsString());
        assertEquals("Avenida Paulista", reg.get("endereco").getAsString());
        assertEquals("São Paulo", reg.get("cidade").getAsString());
    }

    /** The view of the sign-up's page of that class, once the steps have built the pages. */
    private static View page(Activity form, Class<?> type) {
        // Polls for up to 10000 ms for a fragment of the type with a created view, keeping the
        // last match. The one-element array carries the match out of the lambda, which can only
        // capture effectively final locals. If none appears, found[0] stays null and the final
        // getView call throws NullPointerException.
        androidx.fragment.app.Fragment[] found = new androidx.fragment.app.Fragment[1];
        AppHost.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }, 10000);
        return found[0].getView();
    }

    private static android.widget.EditText fill(View page, int id, String value) {
        // The field is returned so a caller can act on it afterwards, as the postal code step does
        // with its focus listener.
        android.widget.EditText field = page.findViewById(id);
        field.setText(value);
        return field;
    }

    private static String text(View page, int id) {
        return ((android.widget.TextView) page.findViewById(id)).getText().toString();
    }

    private static android.webkit.WebView popUp() {
        // Waits until the latest dialog holds web_view_dialog; if the wait ends with no dialog
        // shown, the return line's call on the latest dialog throws.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.web_view_dialog) != null, 10000);
        return ShadowDialog.getLatestDialog().findViewById(R.id.web_view_dialog);
    }

    /** The page's script calls the app's "interface" object, as the campaign pages do. */
    private static void call(android.webkit.WebView web, String data) throws Exception {
        // Fetches the object registered as "interface" on the shadow WebView and invokes its
        // callFromJS(String). getDeclaredMethod only sees methods declared on that class itself,
        // and setAccessible allows a non-public one. The 300 ms idle then lets the work it started
        // run.
        Object bridge = shadowOf(web).getJavascriptInterface("interface");
        java.lang.reflect.Method m = bridge.getClass().getDeclaredMethod("callFromJS", String.class);
        m.setAccessible(true);
        m.invoke(bridge, data);
        AppHost.idle(300);
    }

    /** An invoice scanned in the campaign is confirmed and its success screen shows; the campaign counts it. */
    @Test
    public void invoiceScannedInTheCampaignEndsOnItsSuccessScreen() {
        Activity campaign = campaign();
        OfferJobs.click(campaign.findViewById(R.id.card_campaign_nfe));
        // Catches the scanner intent the card started and answers it with RESULT_OK, the same
        // action and ZXing's RESULT and RESULT_FORMAT extras, as a scanner would.
        Intent scan = AppHost.nextStarted(campaign, 5000);
        Intent result = new Intent(scan.getAction());
        result.putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, "https://nfce.exemplo.test/qrcode?p=35240511222333000181650010000123451000123456|2|1|1|abc");
        result.putExtra(com.google.zxing.client.android.Intents.Scan.RESULT_FORMAT, "QR_CODE");
        shadowOf(campaign).receiveResult(scan, Activity.RESULT_OK, result);
        Activity confirm = OfferJobs.follow(campaign, ConfirmNfActivity.class);
        OfferJobs.click(confirm.findViewById(R.id.btnFinish));
        // The server sends the processed invoice back to the confirmation, which shows what it earned.
        Activity processed = OfferJobs.follow(confirm, ConfirmNfActivity.class);
        Activity done = OfferJobs.follow(processed, PromotionCampaignSucessActivity.class);
        OfferJobs.text(done, "+1");
        OfferJobs.text(done, "Verão Premiado");
        // The store's cp-1 progress entry must hold a countNf of 2, matching the "+1" on the
        // success screen.
        assertEquals(2, host.backend.store().byKey("campaignProgress", "cp-1").get("countNf").getAsInt());
    }

    /** Maria buys a lucky number of the month's draw with her points. */
    @Test
    public void luckyNumberIsBoughtWithPoints() {
        // The exchange entry may open an ExchangeActivity first; when it does, PayPaths.next moves
        // past it to the partner list.
        Activity partners = PayPaths.openText(PayPaths.home(host), "Trocar pontos");
        if (partners.getClass().getSimpleName().equals("ExchangeActivity")) {
            partners = PayPaths.next(partners);
        }
        Activity draws = PayPaths.openText(partners, "Concorra a prêmios.");
        assertTrue(draws instanceof LotteryExecuteExchangeActivity);
        Activity numbers = OfferJobs.open(draws, OfferJobs.text(draws, "Sorteio de Junho"), LotterySelectionActivity.class);
        OfferJobs.click(OfferJobs.text(numbers, "00001"));
        Activity confirm = OfferJobs.open(numbers, numbers.findViewById(R.id.linearBtnExtract), LotteryConfirmExchangeActivity.class);
        ((android.widget.EditText) confirm.findViewById(R.id.editWynks)).setText("100");
        // The balance is read after the calculation and just before confirming, so the comparison
        // sees only this purchase's debit; for example, 1000 before must leave 900 after the 100
        // typed.
        OfferJobs.click(confirm.findViewById(R.id.btnCalc));
        long before = PayPaths.points(host, OfferJobs.MARIA);
        OfferJobs.click(confirm.findViewById(R.id.linearBtnExtract));
        HomeSteps.positive();
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("lotteryNumbers").size() == 1, 10000));
        // The stored number must be the one tapped, 00001.
        assertEquals("00001", host.backend.store().list("lotteryNumbers").get(0).getAsJsonObject().get("numero").getAsString());
        assertEquals(before - 100, PayPaths.points(host, OfferJobs.MARIA));
    }


    /** The quiz's checks: no answer is refused, "Não" asks first and can be taken back, and a second answer gets the server's refusal. */
    @Test
    public void quizNeedsAnAnswerConfirmsNoAndTakesOneAnswer() {
        Activity quiz = viaAction(host, navigate(1559, "camp-verao", null), QuizActivity.class);
        OfferJobs.text(quiz, "Quiz do Verão");
        // Validating with no answer chosen must raise the required-fields message.
        OfferJobs.click(quiz.findViewById(R.id.btnValidate));
        assertTrue(OfferJobs.dialogText().contains("Verifique os campos obrigatórios!"));
        // Choosing "Não" shows a hint on the quiz, and validating it asks for confirmation first.
        OfferJobs.click(OfferJobs.text(quiz, "Não"));
        OfferJobs.text(quiz, "Quem responde não fica fora do sorteio.");
        OfferJobs.click(quiz.findViewById(R.id.btnValidate));
        assertTrue(OfferJobs.dialogText().contains("Com esta resposta você não participa do sorteio."));
        // The dialog's negative button takes the answer back, which must leave rdTrue checked and
        // store nothing.
        OfferJobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        assertTrue(((android.widget.RadioButton) quiz.findViewById(R.id.rdTrue)).isChecked());
        assertEquals(0, host.backend.store().list("quizAnswers").size());
        // Adds an answer for the same owner and campaign straight into the store, so the next
        // submit must get the server's refusal and keep the quiz open.
        host.backend.store().add("quizAnswers", JsonParser.parseString("{\"_owner\": \"" + OfferJobs.MARIA + "\", \"campaign\": \"camp-verao\"}").getAsJsonObject());
        OfferJobs.click(quiz.findViewById(R.id.btnValidate));
        assertTrue(AppHost.idleUntil(() -> OfferJobs.dialogText().contains("Ocorreu um erro ao acessar seus dados!"), 10000));
        assertTrue(!quiz.isFinishing());
    }

    /** Buying lucky numbers: with no number chosen nothing is sent. */
    @Test
    public void luckyNumbersNeedOneChosen() {
        Activity partners = PayPaths.openText(PayPaths.home(host), "Trocar pontos");
        if (partners.getClass().getSimpleName().equals("ExchangeActivity")) {
            partners = PayPaths.next(partners);
        }
        Activity draws = PayPaths.openText(partners, "Concorra a prêmios.");
        assertTrue(draws instanceof LotteryExecuteExchangeActivity);
        Activity numbers = OfferJobs.open(draws, OfferJobs.text(draws, "Sorteio de Junho"), LotterySelectionActivity.class);
        OfferJobs.text(numbers, "00001");
        // Tapping buy with no number selected must show the selection message and start no screen
        // within 500 ms.
        OfferJobs.click(numbers.findViewById(R.id.linearBtnExtract));
        assertTrue(OfferJobs.dialogText().contains("Selecione um número."));
        assertTrue(AppHost.nextScreen(numbers, 500) == null);
    }

    /** Through the server's campaign action, the campaign's details show my counts; the statement card opens my statement. */
    @Test
    public void campaignActionOpensItsDetailsAndStatement() {
        JsonObject camp = host.backend.store().byKey("campaigns", "camp-verao");
        JsonObject button = JsonParser.parseString("{\"key\": \"1\", \"_actions\": []}").getAsJsonObject();
        button.getAsJsonArray("_actions").add(navigate(1562, null, camp.toString()));
        camp.getAsJsonArray("buttons").add(button);
        // enableDiscount false on camp-verao, and target 33 is expected to open
        // PromotionCampaignDetailsActivity.
        camp.addProperty("enableDiscount", false);
        Activity details = viaAction(host, navigate(33, "camp-verao", null), com.sybevo.wynk.views.activities.PromotionCampaignDetailsActivity.class);
        OfferJobs.text(details, "A cada R$ 50 em notas, um cupom");
        // viewNfExtract on the details screen must reach the same statement and total as the
        // campaign's card.
        Activity extract = OfferJobs.open(details, details.findViewById(R.id.viewNfExtract), PromotionExtractActivity.class);
        OfferJobs.text(extract, "60,00");
    }

    /** The campaign statement's error path: a campaign the server doesn't know gets the statement's error message. */
    @Test
    public void statementOfAnUnknownCampaignShowsTheError() {
        // The campaign JSON passed as data names id_hash camp-outra, which is not in the store, so
        // the statement must show its error message and stay open.
        Activity extract = viaAction(host, navigate(1562, null, "{\"id_hash\": \"camp-outra\", \"title\": \"Outra\"}"), PromotionExtractActivity.class);
        assertTrue(AppHost.idleUntil(() -> OfferJobs.dialogText().contains("Ocorreu um erro ao realizar recuperar as informações da promoção!"), 10000));
        assertTrue(!extract.isFinishing());
    }
}
