/*
 * Robolectric tests that open screens, dialogs, fragments and views from their intents,
 * constructors or fragment transactions, each against a fresh AppHost whose backend store the
 * tests seed, read and check. setUp logs in and saves the token before any test body runs, and
 * tearDown stops the host. Tests drive views by clicks and typed text, then poll with
 * AppHost.idleUntil until the expected text, visibility or stored record appears, and fail only
 * when the poll times out. Several tests write Firebase paths under an environment prefix, and the
 * draw-list tests count RefreshSortition events received through EventBus on this test instance.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybevo.wynk.components.custom.AgreementComponent;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.eventbus.RefreshSortition;
import com.sybevo.wynk.model.BannerMediaModel;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AboutDetailActivity;
import com.sybevo.wynk.views.activities.AcountVoucherDetailActivity;
import com.sybevo.wynk.views.activities.CalendarioActivity;
import com.sybevo.wynk.views.activities.ConfigActivity;
import com.sybevo.wynk.views.activities.ConfirmNfActivity;
import com.sybevo.wynk.views.activities.EvaluationDetailActivity;
import com.sybevo.wynk.views.activities.ExchangeLiveloActivity;
import com.sybevo.wynk.views.activities.GiftCardDetailsExtractActivity;
import com.sybevo.wynk.views.activities.ListGenericActionActivity;
import com.sybevo.wynk.views.activities.PlaceGroupWebViewActivity;
import com.sybevo.wynk.views.activities.PreferencesLocationActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignLotteryActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignNFActivity;
import com.sybevo.wynk.views.component.CustomCalendarView;
import com.sybevo.wynk.views.coupons.CouponRedeemedBottomSheetFragment;
import com.sybevo.wynk.views.fragments.CampaingInLotteryFragment;
import com.sybevo.wynk.views.fragments.CampaingResultLotteryFragment;
import com.sybevo.wynk.views.fragments.SortitionListFragment;
import com.sybevo.wynk.views.fragments.adapters.PromotionAdapter;
import com.sybevo.wynk.views.modal.AlertAnonymousDialog;
import com.sybevo.wynk.views.modal.NfcDialog;
import com.sybevo.wynk.views.modal.PaymentDialog;
import com.sybevo.wynk.views.modal.PurchaseWynksDialog;
import com.sybevo.wynk.views.recycler.ZoomSnapRecyclerView;
import com.sybevo.wynk.views.recycler.adapter.ZoomSnapAdapter;
import com.sybevo.wynk.views.util.NfAggregateUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens nothing live opens, started the way their own code and old callers start them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMiscScreensTest {

    /**
     * Login id used in setUp, and the _owner value matched in gift card and statement records, so
     * point sums cover only this user's rows.
     */
    private static final String MARIA = "52998224725";
    /**
     * Invoice key typed into the campaign screen; the store is later searched by its _key field
     * for this exact string, so both uses must stay equal.
     */
    private static final String NF_KEY = "35240511222333000181650010000123451000123456";

    /**
     * Built anew in each setUp and stopped in each tearDown.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The token is saved before any test launches a screen, so every screen starts logged in.
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Looks up one record of the backend store by list name and key; tests use it both to read
     * fixture data and to add properties before a screen loads.
     */
    private JsonObject record(String list, String key) {
        return host.backend.store().byKey(list, key);
    }

    private static Intent extras(Class<? extends Activity> type, String... keyValues) {
        // Explicit intent to the app's package and the given activity class, so the launch does
        // not depend on intent filters.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.sybevo.wynk", type.getName());
        // keyValues alternate key and value; ("MODEL", json, "ID_HASH_CAMPAING", "gc-moda") puts
        // two string extras, and an odd count makes keyValues[i + 1] run past the end and throw.
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        return intent;
    }

    private static boolean shows(Activity activity, String... texts) {
        // Polls for up to 10000 ms until every given text is among the activity's texts, and
        // returns the outcome for the caller to assert.
        return AppHost.idleUntil(() -> AppHost.texts(activity).containsAll(Arrays.asList(texts)), 10000);
    }

    private static boolean dialogShows(Dialog dialog, String... texts) {
        // Same poll as shows, but it reads the texts under the dialog window's decor view.
        return AppHost.idleUntil(() -> AppHost.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(texts)), 10000);
    }

    private static FragmentActivity plainHost() {
        // Any launched FragmentActivity serves as a host for views, dialogs and fragments; this
        // screen opens with an empty intent.
        return AppHost.launch(EvaluationDetailActivity.class, new Intent()).get();
    }

    @Test
    public void placeGroupPageShowsTheGroup() {
        // The group model is built from the stored shop's name and logo, with the logo passed for
        // both image fields, so the page text matches the store.
        JsonObject shop = record("shoppings", "shop-center");
        PlaceGroupModel group = new PlaceGroupModel("shop-center", 301, 1, shop.get("name").getAsString(), shop.get("logo").getAsString(),
                shop.get("logo").getAsString(), "https://shopping.exemplo.test", "263238", "FFFFFF", PlaceGroupTypeEnum.SHOPPING);
        // The model travels as Gson JSON under "KEY-PLACE-GROUP", the extra this screen reads.
        Activity page = AppHost.launch(PlaceGroupWebViewActivity.class,
                extras(PlaceGroupWebViewActivity.class, "KEY-PLACE-GROUP", new Gson().toJson(group))).get();
        assertTrue(shows(page, "Shopping Centro", "https://shopping.exemplo.test"));
        // The address view must be visible once the group is shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.viewAddress).getVisibility());
    }

    @Test
    public void giftCardExtractListsTheRedemptions() {
        // JsonParser reads the single-quoted keys leniently; the record carries the owner, the
        // campaign hash and one redemption whose fields the extract must show.
        JsonObject card = JsonParser.parseString("{'_owner':'" + MARIA + "','_campaign':'gc-moda','campaignHash':'gc-moda','title':'Gift Card Loja Estilo',"
                + "'redemptionList':[{'day':'05','formatDate':'05/05/2024','title':'Compra Loja Estilo','formatValue':'R$ 20,00'}]}").getAsJsonObject();
        // Stored first, so the backend can serve it when the screen asks; it is also passed
        // directly as the MODEL extra.
        host.backend.store().add("giftCards", card);
        Activity extract = AppHost.launch(GiftCardDetailsExtractActivity.class,
                extras(GiftCardDetailsExtractActivity.class, "MODEL", card.toString(), "ID_HASH_CAMPAING", "gc-moda")).get();
        assertTrue(shows(extract, "Compra Loja Estilo", "R$ 20,00", "05/05/2024"));
    }

    @Test
    public void genericLoweringListShowsTheEstablishmentCoupons() {
        Activity list = AppHost.launch(ListGenericActionActivity.class,
                extras(ListGenericActionActivity.class, "ACTION", "{\"id\":\"est-padaria\"}")).get();
        assertTrue(shows(list, "Padaria Bom Dia", "R$ 20,00"));
        // Using the coupon up refreshes the list (RefreshLoweringEvent), which then no longer holds it.
        ListView rows = list.findViewById(R.id.ltView);
        // The first row's use button opens a confirmation dialog, which becomes the latest dialog.
        rows.getChildAt(0).findViewById(R.id.btnUse).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.txtCPF)).setText("5299");
        confirm.findViewById(R.id.save).performClick();
        // The list must empty once the refresh arrives.
        assertTrue(AppHost.idleUntil(() -> rows.getAdapter().getCount() == 0, 10000));
    }

    @Test
    public void accountVoucherDetailLoadsThePartnerVouchers() {
        Activity detail = AppHost.launch(AcountVoucherDetailActivity.class,
                extras(AcountVoucherDetailActivity.class, "MODEL", record("partners", "par-cinema").toString())).get();
        RecyclerView list = detail.findViewById(R.id.recycle_account_voucher_detail);
        // Both replies set the list: the partner's vouchers or the voucher partners, whichever comes last.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(list).contains("Voucher Uber R$30") || AppHost.texts(list).contains("Cinema Exemplo"), 10000));
    }

    @Test
    public void buyPointsDialogCalculatesAndPaysWithTheCard() {
        // The points screen, opened with a partner record, serves as the activity the purchase
        // dialog is shown over.
        Activity livelo = AppHost.launch(ExchangeLiveloActivity.class,
                extras(ExchangeLiveloActivity.class, "MODEL", record("partners", "par-livelo").toString())).get();
        // The dialog's partner and its single card come from fixture records, so the purchase uses
        // stored data.
        PartnerModel partner = new Gson().fromJson(record("partners", "par-comprar"), PartnerModel.class);
        List<CreditCardModel> cards = Arrays.asList(new Gson().fromJson(record("cards", "card-1"), CreditCardModel.class));
        // Taken before any click, so the final check counts only the points this purchase adds.
        long before = pointsOf(MARIA);
        PurchaseWynksDialog dialog = new PurchaseWynksDialog(livelo, partner, cards);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.txtValue)).setText("3000");
        dialog.findViewById(R.id.btnCalc).performClick();
        assertTrue(AppHost.idleUntil(() -> "1000".equals(((TextView) dialog.findViewById(R.id.txtTotalWinks)).getText().toString()), 10000));

        // Finishing the purchase dialog opens a PaymentDialog, whose own finish button sends the
        // payment.
        dialog.findViewById(R.id.btnFinish).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment instanceof PaymentDialog);
        payment.findViewById(R.id.btnFinish).performClick();
        // The statement sum must rise by exactly 1000, the total shown before paying.
        assertTrue(AppHost.idleUntil(() -> pointsOf(MARIA) == before + 1000, 10000));
    }

    private long pointsOf(String cpf) {
        // Sums _points over statement records whose _owner equals cpf, so each statement record
        // must carry both fields; with no matching records the sum is 0.
        return host.backend.store().all("statement", o -> cpf.equals(o.get("_owner").getAsString())).stream()
                .mapToLong(o -> o.get("_points").getAsLong()).sum();
    }

    /**
     * Opens the campaign invoice screen, waits for its title, enters NF_KEY by hand and submits;
     * it returns without waiting, so callers wait for the next screen themselves.
     */
    private Activity campaignInvoice() {
        Activity screen = AppHost.launch(PromotionCampaignNFActivity.class,
                extras(PromotionCampaignNFActivity.class, "PROMOTION", record("campaigns", "camp-verao").toString())).get();
        assertTrue(shows(screen, "Verão Premiado"));
        ((EditText) screen.findViewById(R.id.editTxtManualCode)).setText(NF_KEY);
        screen.findViewById(R.id.btnFinalizar).performClick();
        return screen;
    }

    @Test
    public void campaignInvoiceKeyIsRegisteredForTheCampaign() {
        Activity screen = campaignInvoice();
        // Waits up to 10000 ms for the intent the screen starts after submitting.
        Intent next = AppHost.nextScreen(screen, 10000);
        assertNotNull(next);
        assertEquals(ConfirmNfActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("camp-verao", next.getStringExtra("CAMPAIGN_HASH"));
        // The stored invoice found by its key must be tied to the campaign the screen was opened
        // with.
        assertEquals("camp-verao", host.backend.store().find("invoices", "_key", NF_KEY).get("_campaign").getAsString());
    }

    @Test
    public void invoiceDialogConfirmsTheCampaignInvoice() {
        Activity screen = campaignInvoice();
        Intent next = AppHost.nextScreen(screen, 10000);
        // The invoice model comes from the MODEL_NF extra of the started intent, as the
        // confirmation step would receive it.
        NfAggregateModel model = new Gson().fromJson(next.getStringExtra("MODEL_NF"), NfAggregateModel.class);
        // Shows the invoice dialog for a campaign origin with the campaign hash; the other
        // arguments are null.
        NfAggregateUtil.resolveNfcDialog(screen, model, WynkConstants.INVOICE_ORIGIN_CAMPAING, null, "camp-verao", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NfcDialog);
        assertTrue(dialogShows(dialog, "Padaria Bom Dia"));
        dialog.findViewById(R.id.btnFinish).performClick();
        JsonObject invoice = host.backend.store().find("invoices", "_key", NF_KEY);
        // Polls until the stored invoice reads CONFIRMED and the dialog has closed; both must
        // hold.
        assertTrue(AppHost.idleUntil(() -> "CONFIRMED".equals(invoice.get("_state").getAsString()) && !dialog.isShowing(), 10000));
    }

    @Test
    public void calendarScreenOpens() {
        // The calendar screen needs no extras; its calendar view must exist after launch.
        assertNotNull(AppHost.launch(CalendarioActivity.class, new Intent()).get().findViewById(R.id.calendarView));
    }

    @Test
    public void evaluationAndAboutDetailScreensOpen() {
        // Both screens open with an empty intent and must not finish themselves.
        assertFalse(AppHost.launch(EvaluationDetailActivity.class, new Intent()).get().isFinishing());
        assertFalse(AppHost.launch(AboutDetailActivity.class, new Intent()).get().isFinishing());
    }

    @Test
    public void configSwitchTurnsNotificationsOffOnTheServer() {
        // Starts from notifications on, so one click on the switch turns them off.
        SharedPreferencesUtil.setShowNotifications(true);
        Activity config = AppHost.launch(ConfigActivity.class, new Intent()).get();
        config.findViewById(R.id.switchNofications).performClick();
        // The local preference changes right after the click, while the server flag is polled for
        // below.
        assertFalse(SharedPreferencesUtil.getShowNotifications());
        assertTrue(AppHost.idleUntil(() -> !host.backend.store().user(MARIA).get("boolNotification").getAsBoolean(), 10000));
    }

    @Test
    public void locationPreferenceReturnsWhatTheUserGranted() {
        // The ok button asks for the location permission, using RESULT_GRANTED as its request
        // code.
        PreferencesLocationActivity screen = AppHost.launch(PreferencesLocationActivity.class, new Intent()).get();
        screen.findViewById(R.id.preferences_location_ok).performClick();
        assertEquals(PreferencesLocationActivity.RESULT_GRANTED, shadowOf(screen).getLastRequestedPermission().requestCode);
        // The grant is delivered by calling onRequestPermissionsResult directly with the
        // permissions the screen asked for and a granted result.
        screen.onRequestPermissionsResult(PreferencesLocationActivity.RESULT_GRANTED,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PreferencesLocationActivity.RESULT_GRANTED, shadowOf(screen).getResultCode());

        // A second screen checks the skip path: it sets RESULT_DENIED and finishes without asking
        // for anything.
        PreferencesLocationActivity skipped = AppHost.launch(PreferencesLocationActivity.class, new Intent()).get();
        skipped.findViewById(R.id.preferences_location_skip).performClick();
        assertEquals(PreferencesLocationActivity.RESULT_DENIED, shadowOf(skipped).getResultCode());
        assertTrue(skipped.isFinishing());
    }

    /** A calendar laid out in 700 x 540, showing this month. */
    private static CustomCalendarView calendar() {
        CustomCalendarView calendar = new CustomCalendarView(plainHost());
        // 700 wide gives seven weekday columns of 100 each, which the column check below relies
        // on.
        calendar.layout(0, 0, 700, 540);
        return calendar;
    }

    /** Where the calendar draws each text: the text and its x and y. */
    private static List<Object[]> calendarTexts(CustomCalendarView calendar) {
        List<Object[]> texts = new java.util.ArrayList<>();
        // A Canvas that only records drawText(String, float, float, Paint) calls; other drawing
        // calls fall through to Canvas.
        calendar.draw(new android.graphics.Canvas() {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                texts.add(new Object[]{text, x, y});
            }
        });
        return texts;
    }

    @Test
    public void calendarDrawsEveryDayInsideTheView() {
        for (Object[] text : calendarTexts(calendar())) {
            // Each text's y must be below 540, the laid-out height; the message shows the text and
            // its position.
            assertTrue(Arrays.toString(text), (float) text[2] < 540);
        }
    }

    /** This month and the next two, moved to by taps on the header's right half: one at least starts on a weekday other than Sunday. */
    @Test
    public void calendarPutsTheFirstDayUnderItsWeekday() {
        CustomCalendarView calendar = calendar();
        java.util.Calendar first = java.util.Calendar.getInstance();
        // Day 1 is set before adding months, so adding a month never runs past a shorter month's
        // end.
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        for (int month = 0; month < 3; month++) {
            // DAY_OF_WEEK is 1 for Sunday, so column is 0 to 6; a month starting on a Wednesday
            // (4) gives column 3 and an expected x of 350.
            int column = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            for (Object[] text : calendarTexts(calendar)) {
                if ("1".equals(text[0])) {
                    // Only the text "1" is checked, and the delta of 0 makes the x match exactly.
                    assertEquals(100f * column + 50, (float) text[1], 0);
                }
            }
            // A press at x 600, y 10 lands in the right half of the 700-wide view near its top,
            // which moves the calendar to the next month.
            calendar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 600, 10, 0));
            first.add(java.util.Calendar.MONTH, 1);
        }
    }

    @Test
    public void zoomSnapListMovesToTheAskedItem() {
        FragmentActivity activity = plainHost();
        ZoomSnapRecyclerView list = new ZoomSnapRecyclerView(activity);
        List<BannerMediaModel> items = new java.util.ArrayList<>();
        // Six empty banner models are enough to scroll to position 2.
        for (int i = 0; i < 6; i++) {
            items.add(new BannerMediaModel());
        }
        list.setAdapter(new ZoomSnapAdapter(activity, items));
        activity.setContentView(list);
        // Three seconds of idle time let the first layout and any snap settle before scrolling.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        list.scrollToPosition(2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // After the scroll settles, the selected position must be the one scrolled to.
        assertEquals(2, list.getSelectedPosition());
    }

    @Test
    public void anonymousAlertClosesAndIsNotShownOverAFinishingScreen() {
        FragmentActivity activity = plainHost();
        AlertAnonymousDialog alert = new AlertAnonymousDialog(activity);
        alert.show();
        assertTrue(alert.isShowing());
        // The close button must dismiss the alert.
        alert.findViewById(R.id.closeAnonymousDialog).performClick();
        assertFalse(alert.isShowing());
        activity.finish();
        // Once the activity is finishing, a new alert's show must leave it hidden.
        AlertAnonymousDialog late = new AlertAnonymousDialog(activity);
        late.show();
        assertFalse(late.isShowing());
    }

    @Test
    public void redeemedCouponSheetShowsTheCodeAndTellsWhenClosed() {
        FragmentActivity activity = plainHost();
        // One-element array, so the lambda can set a flag while capturing only an effectively
        // final variable.
        boolean[] closed = new boolean[1];
        // Created through the Kotlin companion's newInstance with a title, a code and a close
        // callback.
        CouponRedeemedBottomSheetFragment sheet = CouponRedeemedBottomSheetFragment.Companion.newInstance("Café grátis", "CUPOM-123", () -> closed[0] = true);
        sheet.show(activity.getSupportFragmentManager(), "qr");
        // Runs the pending show transaction, so requireView has a view.
        AppHost.idle(0);
        View root = sheet.requireView();
        assertTrue(AppHost.texts(root).contains("Café grátis"));
        // After showing, the sheet's image view must hold a drawable.
        assertNotNull(((ImageView) root.findViewById(R.id.imageView)).getDrawable());
        root.findViewById(R.id.btnClose).performClick();
        // The close button must end up calling the callback passed in.
        assertTrue(AppHost.idleUntil(() -> closed[0], 5000));
    }

    @Test
    public void agreementComponentSavesTheAcceptedTerms() {
        FragmentActivity activity = plainHost();
        boolean[] done = new boolean[1];
        AgreementComponent agreements = new AgreementComponent(activity);
        agreements.setListener(() -> done[0] = true);
        // Validating "TERMS" must open a sheet reading "Documento 1 de 1" for the single document.
        agreements.validate("TERMS");
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Documento 1 de 1"), 10000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(sheet.getWindow().getDecorView()).contains("Termos de uso"));
        // The accept box is ticked before confirming.
        sheet.findViewById(R.id.checkBoxAccept).performClick();
        sheet.findViewById(R.id.buttonConfirm).performClick();
        // The listener fires after confirming, and the store then holds exactly one accept record.
        assertTrue(AppHost.idleUntil(() -> done[0], 10000));
        assertEquals(1, host.backend.store().list("agreementAccepts").size());
    }

    /** The lottery screen with one of its draw fragments added, as its old status switch did. */
    private <T extends Fragment> T lotteryFragment(T fragment) {
        // Launches the lottery screen with the summer campaign, then adds the given fragment with
        // the same campaign under the CAMPAIGN argument.
        JsonObject campaign = record("campaigns", "camp-verao");
        FragmentActivity lottery = AppHost.launch(PromotionCampaignLotteryActivity.class,
                extras(PromotionCampaignLotteryActivity.class, "PROMOTION", campaign.toString())).get();
        // Waits until the screen holds more than one fragment, so its own fragments are in place
        // before another is added.
        assertTrue(AppHost.idleUntil(() -> lottery.getSupportFragmentManager().getFragments().size() > 1, 10000));
        Bundle args = new Bundle();
        args.putString("CAMPAIGN", campaign.toString());
        fragment.setArguments(args);
        // commitNow adds the fragment at once, so callers can call requireView straight after.
        lottery.getSupportFragmentManager().beginTransaction().add(R.id.flContent, fragment).commitNow();
        return fragment;
    }

    private static String firebasePrefix() {
        EnvironmentEnum env = SharedPreferencesUtil.getEnvironment();
        // TI maps to "ti/wynk/", HOMOL to "h/wynk/", and any other environment to "wynk/"; with
        // HOMOL, promotion 201 lives under "h/wynk/promotion/201/".
        return env == EnvironmentEnum.TI ? "ti/wynk/" : env == EnvironmentEnum.HOMOL ? "h/wynk/" : "wynk/";
    }

    @Test
    public void liveDrawFollowsTheNumbersFromFirebase() {
        View root = lotteryFragment(new CampaingInLotteryFragment()).requireView();
        ViewGroup coupons = root.findViewById(R.id.listCoupons);
        // Waits for the one coupon row before writing to Firebase.
        assertTrue(AppHost.idleUntil(() -> coupons.getChildCount() == 1, 10000));
        String promotion = firebasePrefix() + "promotion/201/";
        // possibleWinners is written before the numbers; the check below expects txtOthersCoupons
        // to read "7".
        FirebaseDatabase.getInstance().getReference(promotion + "possibleWinners").setValue("7");
        FirebaseDatabase.getInstance().getReference(promotion + "numbers").setValue("02");
        assertTrue(AppHost.idleUntil(() -> root.findViewById(R.id.txtNoMoreChances).getVisibility() == View.VISIBLE
                && "7".contentEquals(((TextView) root.findViewById(R.id.txtOthersCoupons)).getText()), 5000));
        // Writing "01" must hide the notice again, so the fragment keeps reacting after its first
        // change.
        FirebaseDatabase.getInstance().getReference(promotion + "numbers").setValue("01");
        assertTrue(AppHost.idleUntil(() -> root.findViewById(R.id.txtNoMoreChances).getVisibility() == View.GONE, 5000));
    }

    /**
     * A row of the lottery screen's list of all draws, which holds a not-started, a drawn and an
     * ongoing draw in that order; a row is bound to them as the list reuses it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private View drawRow(int... draws) {
        // Three draws of the summer campaign; by the comment above, list positions 0, 1 and 2 hold
        // the not-started, drawn and ongoing draws.
        host.backend.store().seed("{\"campaignDraws\": ["
                + "{\"id\": 1, \"_campaign\": \"camp-verao\", \"title\": \"1º sorteio\", \"subtitle\": \"31/12/2030\", \"status\": \"2\", \"totalCoupons\": 0},"
                + "{\"id\": 2, \"_campaign\": \"camp-verao\", \"title\": \"2º sorteio\", \"subtitle\": \"30/06/2030\", \"status\": \"4\", \"totalCoupons\": 0},"
                + "{\"id\": 3, \"_campaign\": \"camp-verao\", \"title\": \"3º sorteio\", \"subtitle\": \"31/07/2030\", \"status\": \"3\", \"totalCoupons\": 0}]}");
        RecyclerView list = lotteryFragment(new SortitionListFragment()).requireView().findViewById(R.id.recycler_panel_campaign);
        // Waits until the adapter holds all three seeded draws.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder of view type 0 is bound to each given position in turn, as a list reusing a
        // row would; the last bind is the one checked.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        for (int draw : draws) {
            // Raw types let the adapter bind a holder without knowing its generic holder class.
            adapter.bindViewHolder(row, draw);
        }
        return row.itemView;
    }

    @Test
    public void drawRowReusedForANotStartedDrawShowsItsTitle() {
        // Bound to the drawn draw, then the not-started one: its title and subtitle must be
        // visible, so nothing the drawn binding set carries over.
        View row = drawRow(1, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtTitle).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtSubtitle).getVisibility());
    }

    @Test
    public void drawRowReusedForAnOngoingDrawCanBeTapped() {
        // Bound to the not-started draw, then the ongoing one: the row must be enabled.
        assertTrue(drawRow(0, 2).isEnabled());
    }

    @Test
    public void drawRowReusedForADrawnDrawCanBeTappedAtFullAlpha() {
        // Bound to the not-started draw, then the drawn one: the row must be enabled at an alpha
        // of exactly 1.
        View row = drawRow(0, 1);
        assertTrue(row.isEnabled());
        assertEquals(1f, row.getAlpha(), 0f);
    }

    /**
     * JUnit creates a new test instance for each test, so the count starts at 0 in every test.
     */
    private int drawNews;

    /** Counts the changes of their draws that the draw lists announce. */
    @Subscribe
    public void onDrawNews(RefreshSortition news) {
        drawNews++;
    }

    /** The summer campaign's list of all draws alone on a screen; its draw is followed at campaign 201. */
    private SortitionListFragment followedDrawList() {
        // Setting campaign "201" on draw-1 makes the list follow the Firebase status path under
        // campaign 201.
        record("campaignDraws", "draw-1").addProperty("campaign", "201");
        Bundle args = new Bundle();
        args.putString("CAMPAIGN", record("campaigns", "camp-verao").toString());
        SortitionListFragment draws = new SortitionListFragment();
        draws.setArguments(args);
        // Adds the list alone to a plain screen's content with commitNow, so its view exists on
        // return.
        plainHost().getSupportFragmentManager().beginTransaction().add(android.R.id.content, draws).commitNow();
        // Registered after the list is added, so only announcements made from then on are counted.
        EventBus.getDefault().register(this);
        return draws;
    }

    /** Sets the followed draw's status in Firebase, then clears it; gives the changes announced so far. */
    private int drawStatusNews(String status) {
        // Status of lottery 1 under campaign 201, under the environment prefix.
        String path = firebasePrefix() + "campaign/201/lottery/1/status";
        FirebaseDatabase.getInstance().getReference(path).setValue(status);
        AppHost.idle(500);
        // Clearing the value afterwards leaves the path empty for the next call.
        FirebaseDatabase.getInstance().getReference(path).setValue(null);
        AppHost.idle(100);
        // Returns the running total, not the change: a first call that causes one announcement
        // returns 1, and a later call that still returns 1 caused none.
        return drawNews;
    }

    @Test
    public void drawListLeftStopsFollowingItsDraws() {
        SortitionListFragment draws = followedDrawList();
        RecyclerView list = draws.requireView().findViewById(R.id.recycler_panel_campaign);
        // The list must show its single followed draw before any status is written.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        // While the list is shown, status "3" causes exactly one announcement.
        assertEquals(1, drawStatusNews("3"));
        draws.getParentFragmentManager().beginTransaction().remove(draws).commitNow();
        // After removal, status "4" must add nothing to the total.
        assertEquals(1, drawStatusNews("4"));
    }

    @Test
    public void drawListLeftBeforeItsDrawsArriveFollowsNone() {
        // The list request for this campaign gets its reply 1000 ms late, so the fragment is
        // removed before the reply arrives.
        host.backend.holdReplies("/lottery/campaign/lottery/list/camp-verao/0", 1000);
        SortitionListFragment draws = followedDrawList();
        draws.getParentFragmentManager().beginTransaction().remove(draws).commitNow();
        // Idling 1500 ms lets the held reply arrive after removal.
        AppHost.idle(1500);
        // Neither the late reply nor the status write may lead to an announcement.
        assertEquals(0, drawStatusNews("3"));
    }

    @Test
    public void drawListMadeWithoutACampaignOpens() {
        FragmentActivity screen = plainHost();
        // newInstance sets no CAMPAIGN argument; the fragment must still create its view.
        SortitionListFragment draws = SortitionListFragment.newInstance();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, draws).commitNow();
        AppHost.idle(500);
        assertNotNull(draws.getView());
    }

    /** The bakery's promotion, that many seconds from its end, with an image. */
    private static PromotionAdapter bakeryPromotion(ListView list, int seconds) {
        // The image is a file URI to a drawable in the source tree, so loading it needs no
        // network.
        String image = new java.io.File("src/main/res/drawable/capa_loteria.png").toURI().toString();
        // Gson builds the establishment with a countdown of the given seconds and that image.
        EstablishmentModel padaria = new Gson().fromJson("{\"name\": \"Padaria Bom Dia\", \"ratio\": 1.0, \"countDownTime\": " + seconds + ", \"urlImage\": \"" + image + "\"}", EstablishmentModel.class);
        return new PromotionAdapter(list.getContext(), new EstablishmentModel[]{padaria});
    }

    @Test
    public void promotionRowsReplacedCountDownNoMore() {
        FragmentActivity screen = plainHost();
        ListView list = new ListView(screen);
        screen.setContentView(list);
        list.setAdapter(bakeryPromotion(list, 90));
        // Waits until the first row shows countdown text.
        assertTrue(AppHost.idleUntil(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.txtCounterDownTimer)).length() > 0, 10000));
        // Holds the old row's countdown view, then replaces the adapter with a new one.
        TextView countdown = list.getChildAt(0).findViewById(R.id.txtCounterDownTimer);
        list.setAdapter(bakeryPromotion(list, 90));
        String left = countdown.getText().toString();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // Three seconds later the old row's text must be unchanged: its countdown no longer ticks.
        assertEquals(left, countdown.getText().toString());
    }

    @Test
    public void promotionRowCountsDownAMonthAway() {
        ListView list = new ListView(plainHost());
        // 30 * 86400 + 90 is 2592090 seconds: thirty whole days plus 90 seconds, which should read
        // 0 hours, 1 minute, 30 seconds.
        View row = bakeryPromotion(list, 30 * 86400 + 90).getView(0, null, list);
        AppHost.idle(500);
        assertEquals("0:1:30", ((TextView) row.findViewById(R.id.txtCounterDownTimer)).getText().toString());
    }

    @Test
    public void promotionRowShowsItsImage() {
        ListView list = new ListView(plainHost());
        // A row built with no view to reuse; its promotion layout gets the loaded image as its
        // background.
        View row = bakeryPromotion(list, 90).getView(0, null, list);
        // Picasso hands its results over in batches a moment apart, so the clock moves on meanwhile.
        assertTrue(AppHost.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return row.findViewById(R.id.layoutPromotion).getBackground() != null;
        }, 10000));
    }

    @Test
    public void drawResultLeftBeforeItsRepliesArrive() {
        // No assertion: the test passes when removing the fragment before its replies arrive, then
        // idling 1500 ms, throws nothing.
        CampaingResultLotteryFragment result = lotteryFragment(new CampaingResultLotteryFragment());
        result.getParentFragmentManager().beginTransaction().remove(result).commitNow();
        AppHost.idle(1500);
    }

    @Test
    public void drawResultShowsTheNumbersAndTheWinner() {
        // Drawn numbers "09001" are set on the campaign and a lucky coupon is marked contemplated
        // before the fragment loads.
        record("campaigns", "camp-verao").addProperty("numbers", "09001");
        record("luckyCoupons", "lc-1").addProperty("contemplated", true);
        View root = lotteryFragment(new CampaingResultLotteryFragment()).requireView();
        // A contemplated coupon must hide the loser text and show the winner text.
        assertTrue(AppHost.idleUntil(() -> root.findViewById(R.id.txtLoser).getVisibility() == View.GONE
                && root.findViewById(R.id.txtWinner).getVisibility() == View.VISIBLE, 10000));
        // The digits of "09001" are 0, 9, 0, 0, 1; containsAll checks that each of 0, 9 and 1
        // appears at least once in the number box.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root.findViewById(R.id.boxForLotteryNumbers)).containsAll(Arrays.asList("0", "9", "1")), 10000));
    }
}
