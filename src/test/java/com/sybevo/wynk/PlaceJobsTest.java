/*
 * Drives the establishment, place group, market, category and campaign screens through the
 * OfferJobs helpers. Each test opens a home shortcut or feed row, checks the class of the activity
 * it opens and waits for texts there. Some tests first edit host.backend's store, linking a
 * campaign or scratch card to a shopping or adding a shortcut, so the screens opened afterwards
 * show the linked items. follows reads the user's _follows array from the store; own finds a
 * screen's own view without going into lists.
 */
package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sybevo.wynk.views.activities.AssociationListActivity;
import com.sybevo.wynk.views.activities.CategoriesActivity;
import com.sybevo.wynk.views.activities.DynamicFragmentContainerActivity;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.activities.EstablishmenPromotionDetailActivity;
import com.sybevo.wynk.views.activities.EstablishmentListPromotionsActivity;
import com.sybevo.wynk.views.activities.ListAccreditedByCategorieActivity;
import com.sybevo.wynk.views.activities.StablishmentPlaceGroupActionNavigateActivity;
import com.sybevo.wynk.views.activities.EstablishmentListActivity;
import com.sybevo.wynk.views.activities.StablishmentListSpecialActivity;
import com.sybevo.wynk.views.activities.MarketActivity;
import com.sybevo.wynk.views.activities.MarketDetailActivity;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.activities.ShoppingListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Establishments, place groups and market offers. */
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
        // Searches the JSON text of the _follows array, so the hash matches anywhere in it, such
        // as "est-padaria" inside an element.
        return host.backend.store().user(OfferJobs.MARIA).getAsJsonArray("_follows").toString().contains(hash);
    }

    /** The view of that id that is the screen's own, not a list row's. */
    private static View own(View view, int id) {
        // A depth-first search that does not go into RecyclerViews, so a list row that reuses
        // txtFollow or btmFollow is never returned in place of the screen's own view.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = own(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The publisher's name in the feed opens its detail, where Maria unfollows and follows it again. */
    @Test
    public void establishmentDetailOpensFromTheFeedAndFollowToggles() {
        Activity main = OfferJobs.home(host);
        // The feed row around the offer's title; its txtTitle view carries the publisher name that
        // opens the detail.
        View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        Activity detail = OfferJobs.open(main, row.findViewById(R.id.txtTitle), EstablishmenDetailActivity.class);
        OfferJobs.text(detail, "Aberto até 20h");
        OfferJobs.text(detail, "Av. Paulista, 1000");
        android.widget.TextView follow = (android.widget.TextView) own(detail.getWindow().getDecorView(), R.id.txtFollow);
        // The user already follows this establishment, so the first tap unfollows it.
        assertEquals("Seguindo", follow.getText().toString());
        View button = own(detail.getWindow().getDecorView(), R.id.btmFollow);
        OfferJobs.click(button);
        // The result of idleUntil is not checked; the assertEquals after it reports the actual
        // label if it never changed.
        AppHost.idleUntil(() -> "Seguir".contentEquals(follow.getText()), 10000);
        assertEquals("Seguir", follow.getText().toString());
        // The store must reflect the unfollow, not only the label.
        assertFalse(follows("est-padaria"));
        OfferJobs.click(button);
        AppHost.idleUntil(() -> "Seguindo".contentEquals(follow.getText()), 10000);
        assertEquals("Seguindo", follow.getText().toString());
        assertTrue(follows("est-padaria"));
    }

    /** The market offers list opens an offer's detail with its deals. */
    @Test
    public void marketOfferOpensItsDeals() {
        // viaShortcut takes the shortcut's title, its screen number, an optional id and the
        // activity class expected to open.
        Activity markets = OfferJobs.viaShortcut(host, "Ofertas", 209, null, MarketActivity.class);
        Activity detail = OfferJobs.open(markets, OfferJobs.text(markets, "Ofertas da Padaria Bom Dia"), MarketDetailActivity.class);
        OfferJobs.text(detail, "Pães e doces com desconto.");
        OfferJobs.text(detail, "Seg a Sáb 06:00 às 20:00");
        OfferJobs.text(detail, "Promoção válida de 01/01 até 31/12/2030");
    }

    /** The shoppings list opens the shopping's own page. */
    @Test
    public void shoppingOpensItsPage() {
        Activity shoppings = OfferJobs.viaShortcut(host, "Shoppings", 206, null, ShoppingListActivity.class);
        Activity page = OfferJobs.open(shoppings, OfferJobs.text(shoppings, "Shopping Centro"), PlaceGroupMainActivity.class);
        OfferJobs.text(page, "Shopping Centro");
    }

    /** The associations list opens the association's page, which lists its stores. */
    @Test
    public void associationOpensItsPageWithItsStores() {
        Activity associations = OfferJobs.viaShortcut(host, "Associações", 1585, null, AssociationListActivity.class);
        Activity page = OfferJobs.open(associations, OfferJobs.text(associations, "Associação Comercial do Centro"), PlaceGroupMainActivity.class);
        // The association's page lists its stores, with Café Central among them.
        OfferJobs.text(page, "Café Central");
    }

    /** The establishments nearby are listed; one opens its detail. */
    @Test
    public void nearbyEstablishmentOpensItsDetail() {
        Activity list = OfferJobs.viaShortcut(host, "Perto de mim", 202, null, EstablishmentListActivity.class);
        Activity detail = OfferJobs.open(list, OfferJobs.text(list, "Café Central"), EstablishmenDetailActivity.class);
        OfferJobs.text(detail, "Jornada do Café");
    }

    /** The special establishments list holds the ones marked special. */
    @Test
    public void specialEstablishmentsAreListed() {
        Activity list = OfferJobs.viaShortcut(host, "Especiais", 1588, null, StablishmentListSpecialActivity.class);
        OfferJobs.text(list, "Padaria Bom Dia");
        // Café Central, listed among the nearby stores above, is absent from the special list's
        // texts.
        assertFalse(AppHost.texts(list).contains("Café Central"));
    }

    /** The pay shortcut's categories open a category's establishments; the search finds those that take the payment. */
    @Test
    public void categoryListsItsEstablishmentsAndTheSearchFindsPayingOnes() {
        Activity categories = OfferJobs.viaShortcut(host, "Onde pagar", 1589, null, CategoriesActivity.class);
        Activity category = OfferJobs.open(categories, OfferJobs.text(categories, "Moda"), ListAccreditedByCategorieActivity.class);
        OfferJobs.text(category, "Loja Estilo");
        // This search runs on the categories screen itself, and the result is checked there after
        // the done action.
        android.widget.EditText search = categories.findViewById(R.id.txtFilterEstablishment);
        search.setText("caf");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        OfferJobs.text(categories, "Café Central");
    }

    /** A search in a category that matches none of its establishments empties the list. */
    @Test
    public void categorySearchWithoutMatchesEmptiesTheList() {
        Activity categories = OfferJobs.viaShortcut(host, "Onde pagar", 1589, null, CategoriesActivity.class);
        Activity category = OfferJobs.open(categories, OfferJobs.text(categories, "Moda"), ListAccreditedByCategorieActivity.class);
        OfferJobs.text(category, "Loja Estilo");
        // Here the search runs in the category screen, which filters its own list.
        android.widget.EditText search = category.findViewById(R.id.txtFilterEstablishment);
        search.setText("Café");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // Waits until the row disappears; the assertFalse below reports it if it is still there.
        AppHost.idleUntil(() -> !AppHost.texts(category).contains("Loja Estilo"), 10000);
        assertFalse(AppHost.texts(category).contains("Loja Estilo"));
    }

    /** A campaign's establishments list opens an establishment's promotion with its offers. */
    @Test
    public void campaignPromotionOpensTheEstablishmentsOffers() {
        // Maria let the app use her location.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // "camp-verao" is passed as the shortcut's id, so the list holds that campaign's stores.
        Activity list = OfferJobs.viaShortcut(host, "Lojas da campanha", 215, "camp-verao", EstablishmentListPromotionsActivity.class);
        Activity detail = OfferJobs.open(list, OfferJobs.text(list, "Loja Estilo"), EstablishmenPromotionDetailActivity.class);
        OfferJobs.text(detail, "Camiseta básica");
        OfferJobs.text(detail, "39,90");
    }

    /** The shopping page's coupons shortcut lists my coupons of the shopping's campaigns. */
    @Test
    public void shoppingCouponsShortcutListsItsCampaignCoupons() {
        // Links the campaign to the shopping before any screen loads, so the shopping page offers
        // its coupons.
        host.backend.store().byKey("campaigns", "camp-verao").addProperty("_placeGroup", "shop-center");
        Activity shoppings = OfferJobs.viaShortcut(host, "Shoppings", 206, null, ShoppingListActivity.class);
        Activity page = OfferJobs.open(shoppings, OfferJobs.text(shoppings, "Shopping Centro"), PlaceGroupMainActivity.class);
        Activity navigate = OfferJobs.open(page, OfferJobs.text(page, "Cupons do shopping"), StablishmentPlaceGroupActionNavigateActivity.class);
        // The navigate screen hands over to the next activity, which is followed and checked by
        // class.
        Activity coupons = OfferJobs.follow(navigate, DynamicFragmentContainerActivity.class);
        // The place group extra must name the shopping; contains allows it to hold more than the
        // hash.
        assertTrue(coupons.getIntent().getStringExtra("KEY-PLACE-GROUP").contains("shop-center"));
        OfferJobs.text(coupons, "Verão Premiado");
    }

    /** The shopping page's scratch-card shortcut opens the scratch list (not the fragment host) of the shopping's cards. */
    @Test
    public void shoppingScratchShortcutOpensTheScratchList() {
        // Links scratch card scr-1 to the shopping and adds a place group shortcut whose action
        // carries the shopping's id.
        host.backend.store().byKey("scratches", "scr-1").addProperty("_shopping", "shop-center");
        host.backend.store().add("shortcuts", com.google.gson.JsonParser.parseString("{\"title\": \"Raspadinhas do shopping\", \"screen_id\": \"31\", "
                + "\"type\": \"4\", \"_placeGroup\": \"shop-center\", \"_actions\": [{\"type\": 0, \"data\": {\"target\": 1590, \"id\": \"shop-center\"}}]}").getAsJsonObject());
        Activity shoppings = OfferJobs.viaShortcut(host, "Shoppings", 206, null, ShoppingListActivity.class);
        Activity page = OfferJobs.open(shoppings, OfferJobs.text(shoppings, "Shopping Centro"), PlaceGroupMainActivity.class);
        Activity navigate = OfferJobs.open(page, OfferJobs.text(page, "Raspadinhas do shopping"), StablishmentPlaceGroupActionNavigateActivity.class);
        // The scratch list opens, not the fragment host that the coupons shortcut leads to.
        Activity scratches = OfferJobs.follow(navigate, com.sybevo.wynk.views.activities.ScratchListActivity.class);
        OfferJobs.text(scratches, "Raspadinha: 001");
    }

    /** In a campaign's establishments, the one a search leaves in the list opens its own detail. */
    @Test
    public void campaignEstablishmentFoundBySearchOpensItsOwnDetail() {
        Activity campaign = OfferJobs.viaShortcut(host, "Lojas do verão", 33, "camp-verao", com.sybevo.wynk.views.activities.PromotionCampaignDetailsActivity.class);
        // The campaign's layout is set only once its reply arrives.
        AppHost.idleUntil(() -> campaign.findViewById(R.id.viewPager) != null, 10000);
        androidx.viewpager.widget.ViewPager pager = campaign.findViewById(R.id.viewPager);
        // The pager needs both pages before the second can be chosen; page 1 holds the
        // establishments list.
        AppHost.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 10000);
        pager.setCurrentItem(1);
        AppHost.idleUntil(() -> campaign.findViewById(R.id.rclInCampaignEstablishments) != null, 10000);
        androidx.recyclerview.widget.RecyclerView list = campaign.findViewById(R.id.rclInCampaignEstablishments);
        // text is given a supplier of the list, so the search looks only inside it.
        OfferJobs.text(() -> list, "Padaria Bom Dia");
        // Both stores are listed before filtering.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        ((android.widget.EditText) campaign.findViewById(R.id.txtFilterEstablishment)).setText("Estilo");
        // The filter works on the typed text alone, with no done action; this waits until the
        // other store's row is gone.
        AppHost.idleUntil(() -> !AppHost.texts(list).contains("Padaria Bom Dia"), 10000);
        Activity detail = OfferJobs.open(campaign, OfferJobs.text(() -> list, "Loja Estilo"), EstablishmenDetailActivity.class);
        // establishment-hash shows that the detail opened for the filtered row's store.
        assertEquals("est-loja", detail.getIntent().getStringExtra("establishment-hash"));
    }
}
