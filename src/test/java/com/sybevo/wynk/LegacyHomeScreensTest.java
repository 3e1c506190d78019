/*
 * Robolectric tests that start older screens directly rather than from the home: through
 * DynamicFragmentContainerActivity with a fragment class name and argument extras (hosted),
 * through an explicit Intent with extras (start), or inside a bare FragmentActivity holding a
 * ViewPager (pagerHost). setUp gives each test a fresh AppHost and stores MARIA's login token
 * first, so every screen opens with a session. Tests seed or edit host.backend's store before
 * opening screens, then check visible texts through HomeSteps.shows, the intents the screens
 * start, the result codes and extras they return, and point totals recomputed from the store's
 * statement. The rotation tests keep the ActivityController, hold a reply with holdReplies and
 * call recreate so that late replies and restored state are covered.
 */
package com.sybevo.wynk;

import static com.sybevo.wynk.HomeSteps.MARIA;
import static com.sybevo.wynk.HomeSteps.fragment;
import static com.sybevo.wynk.HomeSteps.next;
import static com.sybevo.wynk.HomeSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AccreditedPaymentActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionCreditCardActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionDealActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionGiftCardActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionWynkActivity;
import com.sybevo.wynk.views.activities.AddWynkActivity;
import com.sybevo.wynk.views.activities.DynamicFragmentContainerActivity;
import com.sybevo.wynk.views.activities.EventSessionCheckInListActivity;
import com.sybevo.wynk.views.activities.EventSubscriptionActivity;
import com.sybevo.wynk.views.activities.EventSubscriptionEditActivity;
import com.sybevo.wynk.views.activities.ParkingAddWynkActivity;
import com.sybevo.wynk.views.activities.ParkingDetailActivity;
import com.sybevo.wynk.views.activities.MenuAccreditationActivity;
import com.sybevo.wynk.views.activities.PaymentSucessActivity;
import com.sybevo.wynk.views.activities.WelcomeTourActivity;
import com.sybevo.wynk.views.activities.FilterEstablishmentActivity;
import com.sybevo.wynk.views.activities.PromotionExtractActivity;
import com.sybevo.wynk.views.activities.ShoppingPromotionActivity;
import com.sybevo.wynk.views.activities.ShoppingPromotionExchangeResultActivity;
import com.sybevo.wynk.views.dialogs.EventAddParticipantDialogFragment;
import com.sybevo.wynk.views.fragments.EventOficinaDetailFragment;
import com.sybevo.wynk.views.fragments.EventTeatroDetailFragment;
import com.sybevo.wynk.views.fragments.HomeFragment;
import com.sybevo.wynk.views.fragments.MenuFragment;
import com.sybevo.wynk.views.fragments.MenuNewFragment;
import com.sybevo.wynk.views.fragments.adapters.QuickAccessPanelFragment;
import com.sybevo.wynk.views.fragments.adapters.SectionsMainPagerAdapter;
import com.sybevo.wynk.views.fragments.adapters.SectionsTopBarPagerAdapter;
import com.sybevo.wynk.views.fragments.ShoppingPromotionsFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The old home, main tabs, payment, parking, event, filter and promotion screens, started as their old callers did. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeScreensTest {

    /**
     * Rebuilt for each test by setUp.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The token is stored before any screen is built, so every test here runs with that
        // session and nothing has to log in.
        SharedPreferencesUtil.setToken(host.backend.login(MARIA));
    }

    @After
    public void tearDown() {
        // Lets pending replies arrive before the host stops, as in HomeJobsTest.
        AppHost.idle(500);
        host.stop();
    }

    private static void region() {
        // Sets the current region from a small JSON through Gson; tests whose lists depend on the
        // region call it before opening the screen.
        SharedPreferencesUtil.setCurrentRegion(new Gson().fromJson("{\"id_hash\": \"reg-sp\", \"name\": \"São Paulo\"}", RegionModel.class));
    }

    /** The app's own fragment host, with the extras as the fragment's arguments. */
    private static Activity hosted(Class<? extends Fragment> type, Bundle arguments) {
        // The container learns which fragment to build from its class name in
        // INTENT_EXTRA_FRAGMENT_NAME.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicFragmentContainerActivity.class)
                .putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, type.getName());
        // Null arguments are allowed; the intent then carries only the fragment name.
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        // Returns the created activity rather than its controller, so callers of hosted cannot
        // recreate it.
        return AppHost.launch(DynamicFragmentContainerActivity.class, intent).get();
    }

    private static Activity start(Class<? extends Activity> type, Intent extras) {
        // Explicit intent for the given class with the extras copied in; callers pass new Intent()
        // when there are none.
        return AppHost.launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).get();
    }

    @Test
    public void oldHomeShowsBalanceRegionAndTheServersPanels() {
        // Region set first, since the home is expected to show the region's name.
        region();
        // Seeds five panels for screen "0" with panel ids 7, 8, 15, 12 and 13 and orders 1 to 5;
        // the checks below expect texts from the seeded data in the panels shown.
        host.backend.store().seed("{\"panels\": [{\"screenName\": \"0\", \"panelId\": \"7\", \"panelOrder\": \"1\"},"
                + " {\"screenName\": \"0\", \"panelId\": \"8\", \"panelOrder\": \"2\"}, {\"screenName\": \"0\", \"panelId\": \"15\", \"panelOrder\": \"3\"},"
                + " {\"screenName\": \"0\", \"panelId\": \"12\", \"panelOrder\": \"4\"}, {\"screenName\": \"0\", \"panelId\": \"13\", \"panelOrder\": \"5\"}]}");
        Activity home = hosted(HomeFragment.class, null);
        // Each shows call polls up to 15 s, so the later checks run after the earlier texts have
        // arrived.
        assertTrue(AppHost.texts(home).toString(), shows(home, "Shopping Centro"));
        assertTrue(shows(home, "Rede Bom Dia"));
        assertTrue(shows(home, "Associação Comercial do Centro"));
        assertTrue(AppHost.texts(home).toString(), shows(home, "Gift Card Loja Estilo"));
        assertTrue(AppHost.texts(home).toString(), shows(home, "30% no jantar"));
        assertTrue(shows(home, "São Paulo"));
        // The expected balance is formatted by the app's own FormatUtil.numberToWynks from the
        // statement sum, so it matches whatever format the app uses.
        String balance = com.sybevo.wynk.utils.FormatUtil.numberToWynks((double) HomeSteps.points(host));
        assertTrue(AppHost.texts(home).toString(), shows(home, balance));
    }

    @Test
    public void filterListsShoppingsAndEstablishmentsAndNarrowsByText() {
        region();
        // Started with no extras.
        Activity filter = start(FilterEstablishmentActivity.class, new Intent());
        ListView list = filter.findViewById(R.id.lvwEstablishment);
        assertTrue(AppHost.texts(filter).toString(), shows(filter, "Shopping Centro"));
        // Five entries once the lists load from the seeded data; the text typed next must cut them
        // to one.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getCount() == 5, 5000));
        ((android.widget.TextView) filter.findViewById(R.id.txtFilterEstablishment)).setText("Padaria");
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getCount() == 1, 5000));
        // The single remaining row is the matching establishment.
        assertEquals("Padaria Bom Dia", ((com.sybevo.wynk.model.EstablishmentShoppingModel) list.getAdapter().getItem(0)).getName());
        ((android.widget.CompoundButton) filter.findViewById(R.id.swFavorite)).setChecked(true);
        // Leaving with back must finish the screen and save the filter, favourites switch
        // included.
        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        // The saved filter is JSON under FILTER_ESTABLISHMENT that holds "isFavorite":true.
        assertTrue(SharedPreferencesUtil.getSharedPreferences().getString("FILTER_ESTABLISHMENT", "").contains("\"isFavorite\":true"));
    }

    @Test
    public void shoppingPromotionsListOpensThePromotion() {
        Activity tab = shoppingPromotionsTab();
        // The promotions list inside the hosted fragment.
        ListView list = fragment(tab, ShoppingPromotionsFragment.class).getView().findViewById(R.id.lsPromotions);
        // getView(0, null, list) builds a fresh row for position 0 from the adapter, and that
        // row's exchange button is tapped.
        HomeSteps.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.btnOnPromoitionChangeCFe));
        Intent next = next(tab);
        assertEquals(ShoppingPromotionActivity.class.getName(), next.getComponent().getClassName());
        Activity promotion = AppHost.follow(next).get();
        assertTrue(AppHost.texts(promotion).toString(), shows(promotion, "Liquida Centro"));
        assertTrue(AppHost.texts(promotion).contains("Descontos em todas as lojas do centro."));
        // The end date and its label appear in one text, "31.12.2030 Termina em".
        assertTrue(AppHost.texts(promotion).toString(), String.join("\n", AppHost.texts(promotion)).contains("31.12.2030 Termina em"));

        // The result screen is started by hand with a bundle shaped like the one the exchange
        // passes.
        Bundle redeemed = new Bundle();
        // Two empty coupon objects make the redeem aggregate hold two coupons.
        redeemed.putSerializable("REDEEM-REESULT-KEY", new Gson().fromJson("{\"coupons\": [{}, {}]}", com.sybevo.wynk.model.CustomerRedeemAggregate.class));
        // The promotion model is taken from the intent that opened the promotion screen, under the
        // same key inside its bundle extra.
        redeemed.putSerializable("PROMOTION-MODEL-KEY", next.getBundleExtra("PROMOTION-MODEL-KEY").getSerializable("PROMOTION-MODEL-KEY"));
        // The redeem bundle goes in as one extra under REDEEM-REESULT-KEY, with the title and
        // colour beside it.
        Activity result = start(ShoppingPromotionExchangeResultActivity.class, new Intent().putExtra("REDEEM-REESULT-KEY", redeemed)
                .putExtra("PROMOTION-TITLE-KEY", "Liquida Centro").putExtra("shopping-color", "263238"));
        // The message counts the two coupons built above.
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).contains("Você resgatou 2 cupons e já está participando do sorteio da promoção."));
        HomeSteps.tap(result.findViewById(R.id.btnOnPromotionShopping));
        // The button on the result screen must lead to the promotion statement.
        assertEquals(PromotionExtractActivity.class.getName(), next(result).getComponent().getClassName());
    }

    /** The shopping's tab of running promotions, showing its promotion. */
    private static Activity shoppingPromotionsTab() {
        // Arguments for the fragment: shopping hash, colours and a status of 1, passed as extras
        // through hosted.
        Bundle args = new Bundle();
        args.putString("shopping-hash", "shop-center");
        args.putString("shopping-color", "263238");
        args.putString("shopping-text color", "FFFFFF");
        args.putInt("status", 1);
        Activity tab = hosted(ShoppingPromotionsFragment.class, args);
        // Waits for the promotion title, so callers get a tab that has loaded.
        assertTrue(AppHost.texts(tab).toString(), shows(tab, "Liquida Centro"));
        return tab;
    }

    /** The promotions tab, shown again, lists anew; the rows it replaced count down no more. */
    @Test
    public void shoppingPromotionsShownAgainStopTheReplacedCountdowns() {
        // An hour from its end, the countdown shows the seconds.
        host.backend.store().byKey("shoppingPromotions", "sp-1").addProperty("end", java.time.Instant.now().plusSeconds(3600).toString());
        // The fragment instance inside the hosted tab.
        Fragment promotions = fragment(shoppingPromotionsTab(), ShoppingPromotionsFragment.class);
        ListView list = promotions.getView().findViewById(R.id.lsPromotions);
        // Rows exist and the first countdown has text before anything is measured.
        assertTrue(AppHost.idleUntil(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.txtCountDownTimeEnd)).length() > 0, 10000));
        // The countdown view of the row that will be replaced.
        TextView countdown = list.getChildAt(0).findViewById(R.id.txtCountDownTimeEnd);
        // Kept to tell the new adapter from the old one.
        ListAdapter replaced = list.getAdapter();
        // Hiding and then showing the fragment, each committed at once, must make it list anew.
        promotions.getParentFragmentManager().beginTransaction().hide(promotions).commitNow();
        promotions.getParentFragmentManager().beginTransaction().show(promotions).commitNow();
        // A different adapter object shows that the list was rebuilt.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != replaced, 10000));
        assertTrue(AppHost.idleUntil(() -> list.getChildCount() > 0, 10000));
        // The countdown of the new first row.
        TextView shown = list.getChildAt(0).findViewById(R.id.txtCountDownTimeEnd);
        String left = countdown.getText().toString();
        String shownLeft = shown.getText().toString();
        // Moves the main looper's clock 3 seconds ahead, running any timer steps due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The replaced row's text must not move, since its countdown has stopped.
        assertEquals(left, countdown.getText().toString());
        // The new row must tick: with the end an hour away the seconds are shown, so 3 seconds
        // change its text.
        assertNotEquals(shownLeft, shown.getText().toString());
    }

    /** The screens that held these pagers are gone: a plain activity holds the pager. */
    private static FragmentActivity pagerHost() {
        // A plain FragmentActivity built through Robolectric's controller.
        org.robolectric.android.controller.ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup creates the activity, so views inflated in it use
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager gets the id viewPager, under which the tests look it up.
        pager.setId(R.id.viewPager);
        activity.setContentView(pager);
        return activity;
    }

    @Test
    public void topBarBalanceAndQuickAccessPanelShowTheBalances() {
        FragmentActivity main = pagerHost();
        ((ViewPager) main.findViewById(R.id.viewPager)).setAdapter(new SectionsTopBarPagerAdapter(main.getSupportFragmentManager()));
        assertTrue(AppHost.texts(main).toString(), shows(main, "Meu Cashback"));
        // A currency sign in the texts shows that a money balance was filled in.
        assertTrue(AppHost.texts(main).toString(), shows(main, "R$"));
        // The quick access panel is hosted alone through the fragment container.
        Activity quick = hosted(QuickAccessPanelFragment.class, null);
        // Its balance is the statement sum in the app's format.
        assertTrue(shows(quick, com.sybevo.wynk.utils.FormatUtil.numberToWynks((double) HomeSteps.points(host))));
    }

    @Test
    public void bottomTabsShowTheMenuTabFromTheServersFlags() {
        // The accreditation flag is set in the store before the tabs are built.
        host.backend.store().object("menu").addProperty("accreditation", true);
        FragmentActivity main = pagerHost();
        SectionsMainPagerAdapter tabs = new SectionsMainPagerAdapter(main.getSupportFragmentManager());
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setAdapter(tabs);
        // Page 4 is the fifth tab, titled "Perfil", whose fragment is the new menu.
        pager.setCurrentItem(4);
        assertEquals("Perfil", tabs.getPageTitle(4));
        // The accreditation item of that menu fragment, found once the fragment has a view.
        View accreditation = fragment(main, MenuNewFragment.class).getView().findViewById(R.id.nav_accreditation);
        // The item becomes visible only later, so its visibility is polled.
        assertTrue(AppHost.idleUntil(() -> accreditation.getVisibility() == View.VISIBLE, 15000));
        // Tapping it must open the accreditation menu screen.
        HomeSteps.open(main, accreditation, MenuAccreditationActivity.class);
    }

    @Test
    public void oldMenuLogoutShowsTheWelcomeTour() {
        // The old menu fragment hosted alone.
        Activity menu = hosted(MenuFragment.class, null);
        com.google.android.material.navigation.NavigationView nav = menu.findViewById(R.id.nav_view);
        // The logout item becomes visible once the menu has loaded; polled for 5 s.
        assertTrue(AppHost.idleUntil(() -> nav.getMenu().findItem(R.id.nav_end).isVisible(), 5000));
        // Selection is called on the fragment directly instead of clicking through the navigation
        // view.
        fragment(menu, MenuFragment.class).onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_end));
        Intent next = next(menu);
        assertEquals(WelcomeTourActivity.class.getName(), next.getComponent().getClassName());
        // The tour receives its image list as a string extra, which must include boas-vindas1.png.
        assertTrue(next.getStringExtra("KEY-LIST_WELCOME_TOUR").contains("boas-vindas1.png"));
        // Logout clears the stored token, leaving it null or empty.
        assertTrue(SharedPreferencesUtil.getToken() == null || SharedPreferencesUtil.getToken().isEmpty());
    }

    @Test
    public void oldPaymentListsTheDealsAndOpensThePaymentOptions() {
        // The establishment model as a JSON string.
        String model = "{\"idHash\": \"est-padaria\", \"name\": \"Padaria Bom Dia\", \"campaign\": \"camp-1\"}";
        // toJson turns that string into a quoted JSON string, so ACTION holds data as a string, as
        // in "data": "{\"idHash\": ...}", not as an object.
        Activity pay = start(AccreditedPaymentActivity.class, new Intent().putExtra("ACTION", "{\"data\": " + new Gson().toJson(model) + "}"));
        // The deal list is loaded for the establishment, and one deal's title is awaited.
        assertTrue(AppHost.texts(pay).toString(), shows(pay, "Combo café + pão de queijo"));
        assertTrue(AppHost.texts(pay).contains("Padaria Bom Dia"));
        HomeSteps.tap(pay.findViewById(R.id.accredited_payment_button_payment));
        Intent next = next(pay);
        assertEquals(AccreditedPaymentOptionActivity.class.getName(), next.getComponent().getClassName());
        // The establishment and campaign hashes travel to the option screen as extras.
        assertEquals("est-padaria", next.getStringExtra("ACCREDITED_HASH"));
        assertEquals("camp-1", next.getStringExtra("CAMPAIGN_HASH_DEAL"));
    }

    @Test
    public void wynkOptionCalculatesAndReturnsThePointsToUse() {
        // The amount is passed as the string "1550".
        Activity option = start(AccreditedPaymentOptionWynkActivity.class, new Intent().putExtra("ACCREDITED_HASH", "est-padaria").putExtra("AMOUNT", "1550"));
        String balance = com.sybevo.wynk.utils.FormatUtil.numberToWynks((double) HomeSteps.points(host));
        assertTrue(shows(option, balance));
        ((EditText) option.findViewById(R.id.editWynks)).setText("10");
        // Ten points are typed in, then calculated.
        HomeSteps.tap(option.findViewById(R.id.btnCalc));
        // After calculating, the screen must show "15,50".
        assertTrue(AppHost.texts(option).toString(), shows(option, "15,50"));
        HomeSteps.tap(option.findViewById(R.id.btnExecute));
        // Executing returns at once: the screen finishes with result code 1002.
        assertTrue(option.isFinishing());
        assertEquals(1002, shadowOf(option).getResultCode());
        // The returned JSON carries the ten points as the string "10".
        assertTrue(shadowOf(option).getResultIntent().getStringExtra("INTENT_EXTRA_KEY").contains("\"wynks\":\"10\""));
    }

    @Test
    public void dealAndGiftOptionsListTheUsersCouponsAndReturnTheChosenOne() {
        // A DISCOUNT lowering of 5.00 owned by the user at the same establishment, so the deal
        // option has one coupon to list.
        host.backend.store().add("lowerings", com.google.gson.JsonParser.parseString("{\"id_hash\": \"low-9\", \"_owner\": \"" + MARIA
                + "\", \"accredited\": \"est-padaria\", \"type\": \"DISCOUNT\", \"value\": \"5.00\", \"valueFormatted\": \"R$ 5,00\", \"balance\": \"5.00\"}").getAsJsonObject());
        Activity gift = start(AccreditedPaymentOptionGiftCardActivity.class, new Intent().putExtra("ACCREDITED_HASH", "est-padaria").putExtra("AMOUNT", "1550"));
        // The gift card option shows 20,00 from the data already seeded.
        assertTrue(AppHost.texts(gift).toString(), shows(gift, "20,00"));
        Activity deal = start(AccreditedPaymentOptionDealActivity.class, new Intent().putExtra("ACCREDITED_HASH", "est-padaria").putExtra("AMOUNT", "1550"));
        assertTrue(AppHost.texts(deal).toString(), shows(deal, "5,00"));
        // The deal option must not list the 20,00 gift card, only the seeded discount.
        assertTrue(!String.join("", AppHost.texts(deal)).contains("20,00"));
        // Choosing the deal must return result 1002 with the chosen coupon's id_hash low-9.
        HomeSteps.tap(deal.findViewById(R.id.accredited_payment_option_deal_button));
        assertEquals(1002, shadowOf(deal).getResultCode());
        assertTrue(shadowOf(deal).getResultIntent().getStringExtra("INTENT_EXTRA_KEY").contains("low-9"));
    }

    @Test
    public void creditCardScreenConfirmsAPaymentCoveredByPoints() {
        long before = HomeSteps.points(host);
        // One payment type of kind 4 covering the full 15.5 with 155 points, leaving R$ 0,00 for
        // the card.
        String model = "{\"accredited\": \"est-padaria\", \"price\": 15.5, \"currency\": \"0,00\", \"currencyFormatted\": \"R$ 0,00\","
                + " \"paymentTypes\": [{\"type\": 4, \"value\": 15.5, \"wynks\": \"155\"}]}";
        Activity card = start(AccreditedPaymentOptionCreditCardActivity.class, new Intent().putExtra("MODEL", model));
        assertTrue(AppHost.texts(card).toString(), shows(card, "R$ 0,00"));
        // Executing sends the payment and the screen finishes on the answer, so finishing is
        // polled.
        HomeSteps.tap(card.findViewById(R.id.btnExecute));
        assertTrue(AppHost.idleUntil(card::isFinishing, 15000));
        // Exactly the 155 points of the payment type left the statement.
        assertEquals(before - 155, HomeSteps.points(host));

        // The success screen is started on its own with no extras.
        Activity done = start(PaymentSucessActivity.class, new Intent());
        assertTrue(AppHost.texts(done).contains("Sucesso"));
        HomeSteps.tap(done.findViewById(R.id.btnFinish));
        // Its finish button closes it.
        assertTrue(done.isFinishing());
    }

    @Test
    public void addWynkCalculatesTheGiftCardDiscount() {
        // A gift card model with a money value of 50.00.
        String model = "{\"gift\": \"gc-moda\", \"moneyValue\": \"50.00\", \"valueFormated\": \"R$ 50,00\"}";
        Activity add = start(AddWynkActivity.class, new Intent().putExtra("MODEL", model));
        assertTrue(AppHost.texts(add).contains("R$ 50,00"));
        ((EditText) add.findViewById(R.id.editWynks)).setText("100");
        HomeSteps.tap(add.findViewById(R.id.btnCalc));
        android.widget.TextView total = add.findViewById(R.id.txtValueFinal);
        // The final value is filled only after the calculation, so it is polled.
        assertTrue(AppHost.idleUntil(() -> total.getText().length() > 0, 15000));
        HomeSteps.tap(add.findViewById(R.id.btnExecute));
        // Executing closes the screen at once.
        assertTrue(add.isFinishing());
    }

    @Test
    public void oldParkingCalculatesAndPaysTheTicketWithPoints() {
        long before = HomeSteps.points(host);
        // A ticket JSON with a garage, value, entry time and usage time.
        String ticket = "{\"ticket\": \"123456789012\", \"idGaragem\": \"1\", \"accreditedName\": \"Garagem Paulista\", \"isGarageAvailable\": true,"
                + " \"value\": \"18.0\", \"valueFormated\": \"R$ 18,00\", \"dateIn\": \"10/05/2024 08:00\", \"timeUse\": \"2h 15min\"}";
        // ACTION wraps the ticket as a quoted JSON string under data, with id equal to the ticket
        // number.
        Activity parking = start(ParkingDetailActivity.class, new Intent().putExtra("ACTION", "{\"id\": \"123456789012\", \"data\": " + new Gson().toJson(ticket) + "}"));
        assertTrue(AppHost.texts(parking).toString(), shows(parking, "Garagem Paulista"));
        assertTrue(shows(parking, "2h 15min"));
        // The opening calculation writes the server's suggestion in and recalculates with it.
        assertTrue(shows(parking, "Desconto de 0 wynks"));
        // Gives the opening recalculation above time to settle before the field is overwritten
        // with 100.
        AppHost.idle(500);
        ((EditText) parking.findViewById(R.id.editWynks)).setText("100");
        HomeSteps.tap(parking.findViewById(R.id.btnCalc));
        // The typed 100 must show in the discount line after calculating.
        assertTrue(AppHost.texts(parking).toString(), shows(parking, "Desconto de 100 wynks"));
        HomeSteps.tap(parking.findViewById(R.id.btnExecute));
        // Executing asks for confirmation in a dialog before paying.
        assertTrue(HomeSteps.dialogText(), HomeSteps.dialogText().contains("Confirma o pagamento do ticket?"));
        // Finds the "Sim" view in the newest dialog and taps it or its clickable parent.
        HomeSteps.tap(HomeSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sim"));
        assertTrue(AppHost.idleUntil(parking::isFinishing, 15000));
        // The statement drops by exactly the 100 points used.
        assertEquals(before - 100, HomeSteps.points(host));
    }

    @Test
    public void parkingAddWynkCalculatesAndCloses() {
        // A parking ticket model with a value of 18.0.
        String ticket = "{\"ticket\": \"123456789012\", \"value\": \"18.0\", \"valueFormated\": \"R$ 18,00\"}";
        Activity add = start(ParkingAddWynkActivity.class, new Intent().putExtra("MODEL_PARKING", ticket));
        assertTrue(AppHost.texts(add).contains("R$ 18,00"));
        ((EditText) add.findViewById(R.id.editWynks)).setText("100");
        HomeSteps.tap(add.findViewById(R.id.btnCalc));
        android.widget.TextView total = add.findViewById(R.id.txtValueFinal);
        assertTrue(AppHost.idleUntil(() -> total.getText().length() > 0, 15000));
        HomeSteps.tap(add.findViewById(R.id.btnExecute));
        // Executing closes the screen.
        assertTrue(add.isFinishing());
    }

    /**
     * Finds a seeded event by numeric id and returns its JSON text, the form the detail fragments
     * take in event-model.
     */
    private String event(int id) {
        for (com.google.gson.JsonElement e : host.backend.store().list("events")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.toString();
            }
        }
        // An unknown id fails the test here instead of handing null to the fragment.
        throw new AssertionError("no event " + id);
    }

    @Test
    public void workshopSubscriptionIsPostedAndThenListedForCheckIn() {
        Activity subscribe = workshopSubscription().get();
        // Tapping add participant opens the attendee form as a dialog fragment.
        HomeSteps.tap(fragment(subscribe, com.sybevo.wynk.views.fragments.EventSubscriptionFragment.class).getView().findViewById(R.id.addParticipant));
        DialogFragment form = fragment(subscribe, EventAddParticipantDialogFragment.class);
        // The form's fields live in its dialog window, so they are searched from that decor view.
        View dialog = form.getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editTextParticipantName)).setText("Maria Souza");
        ((EditText) dialog.findViewById(R.id.editTextCPF)).setText(MARIA);
        ((EditText) dialog.findViewById(R.id.editTextDateOfBirth)).setText("01/02/1990");
        // Saving adds the attendee to the subscription form.
        HomeSteps.tap(dialog.findViewById(R.id.buttonSave));
        // Subscribing posts the subscription; a new entry in the store is awaited.
        HomeSteps.tap(fragment(subscribe, com.sybevo.wynk.views.fragments.EventSubscriptionFragment.class).getView().findViewById(R.id.btnSubscription));
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("eventSubscriptions").size() > 0, 15000));
        com.google.gson.JsonObject subscription = host.backend.store().list("eventSubscriptions").get(0).getAsJsonObject();
        // The stored subscription must contain the attendee's name typed above.
        assertTrue(subscription.toString(), subscription.toString().contains("Maria Souza"));
        // subscription.get("id") is inserted in its JSON form, so the edit screen receives the id
        // exactly as stored.
        Activity edit = start(EventSubscriptionEditActivity.class, new Intent().putExtra("MODEL", "{\"id\": " + subscription.get("id") + "}"));
        assertTrue(AppHost.texts(edit).toString(), shows(edit, "Maria Souza"));

        Bundle args = new Bundle();
        args.putString("event-model", event(602));
        // Workshop event 602 in its detail fragment.
        Activity workshop = hosted(EventOficinaDetailFragment.class, args);
        assertTrue(shows(workshop, "Aprenda a fazer pão caseiro."));
        View checkIn = workshop.findViewById(R.id.btnCheckIn);
        // The check-in button appears later, so its visibility is polled.
        assertTrue(AppHost.idleUntil(() -> checkIn.getVisibility() == View.VISIBLE, 15000));
        Activity checkIns = HomeSteps.open(workshop, checkIn, EventSessionCheckInListActivity.class);
        // The check-in list must show a session date from the seeded data.
        assertTrue(AppHost.texts(checkIns).toString(), shows(checkIns, "05/07/2030"));
    }

    /** Maria's subscription to the bread workshop, open on its edit screen. */
    private org.robolectric.android.controller.ActivityController<EventSubscriptionEditActivity> subscriptionEdit() {
        // Seeds subscription 900 to event 602 for the user, with one participant, before the edit
        // screen asks for it.
        host.backend.store().add("eventSubscriptions", com.google.gson.JsonParser.parseString("{\"_owner\": \"" + MARIA
                + "\", \"id\": 900, \"eventId\": 602, \"nomeEvento\": \"Oficina de Pães\", \"participants\": [{\"id\": 901, \"name\": \"Maria Souza\", \"status\": 2}]}").getAsJsonObject());
        // The controller is returned so that tests can recreate the activity.
        org.robolectric.android.controller.ActivityController<EventSubscriptionEditActivity> edit = AppHost.launch(EventSubscriptionEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventSubscriptionEditActivity.class).putExtra("MODEL", "{\"id\": 900}"));
        // Waits until the participant's name shows, so callers start from a loaded screen.
        assertTrue(AppHost.texts(edit.get()).toString(), shows(edit.get(), "Maria Souza"));
        return edit;
    }

    @Test
    public void subscriptionEditIsShownAgainAfterARotation() {
        org.robolectric.android.controller.ActivityController<EventSubscriptionEditActivity> edit = subscriptionEdit();
        // recreate destroys and rebuilds the activity as a configuration change would.
        edit.recreate();
        // The rebuilt screen must show the participant again.
        assertTrue(AppHost.texts(edit.get()).toString(), shows(edit.get(), "Maria Souza"));
    }

    @Test
    public void subscriptionEditTurnedBeforeTheRelationshipsArrive() {
        org.robolectric.android.controller.ActivityController<EventSubscriptionEditActivity> edit = subscriptionEdit();
        // Held only after the edit screen has loaded, so just the later /event/relationship
        // requests are delayed by 1500 ms.
        host.backend.holdReplies("/event/relationship", 1500);
        // Add participant is tapped before the held reply comes back.
        HomeSteps.tap(fragment(edit.get(), com.sybevo.wynk.views.fragments.EventSubscriptionEditFragment.class).getView().findViewById(R.id.addParticipant));
        // The activity is rebuilt while that reply is pending.
        edit.recreate();
        // 2500 ms outlasts the 1500 ms hold, so the reply arrives after the rebuild; the test
        // passes if nothing throws.
        AppHost.idle(2500);
    }

    /** The bread workshop's subscription form, open for a new subscription. */
    private org.robolectric.android.controller.ActivityController<EventSubscriptionActivity> workshopSubscription() {
        // The second seeded session, as JSON, is the form's model.
        String session = host.backend.store().list("eventSessions").get(1).toString();
        org.robolectric.android.controller.ActivityController<EventSubscriptionActivity> subscribe = AppHost.launch(EventSubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventSubscriptionActivity.class).putExtra("MODEL", session));
        // The event's name shows once the form has loaded.
        assertTrue(AppHost.texts(subscribe.get()).toString(), shows(subscribe.get(), "Oficina de Pães"));
        return subscribe;
    }

    /** Turned before the event is fetched again, the form shows its session at once. */
    @Test
    public void workshopSubscriptionIsShownAgainAfterARotation() {
        org.robolectric.android.controller.ActivityController<EventSubscriptionActivity> subscribe = workshopSubscription();
        // Later fetches of event 602 are held for 1500 ms.
        host.backend.holdReplies("/event/get/602", 1500);
        subscribe.recreate();
        // Read at once with no wait, so the text must come from state kept over the rebuild, not
        // from the held fetch.
        assertTrue(AppHost.texts(subscribe.get()).toString(), AppHost.texts(subscribe.get()).contains("Padaria Bom Dia"));
    }

    /** Turned with the attendee form open, the subscription form shows again and the attendee form, whose listener is gone, closes. */
    @Test
    public void workshopSubscriptionTurnedWithItsAttendeeFormOpen() {
        org.robolectric.android.controller.ActivityController<EventSubscriptionActivity> subscribe = workshopSubscription();
        // Opens the attendee form.
        HomeSteps.tap(fragment(subscribe.get(), com.sybevo.wynk.views.fragments.EventSubscriptionFragment.class).getView().findViewById(R.id.addParticipant));
        // Asserts that the attendee form is up before the rebuild.
        fragment(subscribe.get(), EventAddParticipantDialogFragment.class);
        subscribe.recreate();
        assertTrue(shows(subscribe.get(), "Padaria Bom Dia"));
        // After the rebuild no attendee form remains among the activity's fragments.
        assertTrue(subscribe.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof EventAddParticipantDialogFragment));
    }

    @Test
    public void theatreEventShowsItsDetails() {
        Bundle args = new Bundle();
        // Theatre event 601 passed to its detail fragment.
        args.putString("event-model", event(601));
        Activity theatre = hosted(EventTeatroDetailFragment.class, args);
        // The description is awaited; the venue is then read straight from the texts.
        assertTrue(AppHost.texts(theatre).toString(), shows(theatre, "Uma noite de jazz ao ar livre."));
        assertTrue(AppHost.texts(theatre).contains("Parque Central"));
    }
}
