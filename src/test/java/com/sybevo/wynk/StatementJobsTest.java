/*
 * Robolectric tests that drive the app's points statement, its per-establishment points statement
 * and its cashback screens against the backend that AppHost starts, reaching them through the menu
 * or through a home shortcut that HomeSteps sets up. setUp builds a new AppHost for each test and
 * tearDown stops it. List contents are read from each ListView's adapter as the titles of its
 * AccountStatementEntryModel items. Several tests leave a screen by pausing, stopping and
 * destroying it while a reply is held back or the backend is stopped; they pass if nothing throws
 * afterwards. Others check that the left screen's fragments are no longer registered with the
 * default EventBus.
 */
package com.sybevo.wynk;

import static com.sybevo.wynk.HomeSteps.menu;
import static com.sybevo.wynk.HomeSteps.open;
import static com.sybevo.wynk.HomeSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.model.AccountStatementEntryModel;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.MenuActivity;
import com.sybevo.wynk.views.activities.cashback.confirmation.success.CashbackConfirmationSuccess;
import com.sybevo.wynk.views.activities.ExtractCashBackActivity;
import com.sybevo.wynk.views.activities.ExtractCashbackDetailActivity;
import com.sybevo.wynk.views.activities.ExtractDetailActivity;
import com.sybevo.wynk.views.activities.ExtractPointsActivity;
import com.sybevo.wynk.views.fragments.CashbackExpireFragment;
import com.sybevo.wynk.views.fragments.CashbackFragment;
import com.sybevo.wynk.views.fragments.StatementCreditFragmentV2;
import com.sybevo.wynk.views.fragments.StatementDebitFragmentV2;
import com.sybevo.wynk.views.fragments.StatementFragment;
import com.sybevo.wynk.views.fragments.StatementFragmentV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points statement and the cashback. */
@RunWith(RobolectricTestRunner.class)
public class StatementJobsTest {

    /**
     * Built in setUp and stopped in tearDown; tests reach its backend for holdReplies, stop and
     * the store's records.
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
        // Runs after the idle above, so replies that are still pending are handled before the
        // backend goes away.
        host.stop();
    }

    private ExtractActivity statement() {
        // Opens the menu from the host's home and taps its statement entry; the helper is given
        // ExtractActivity as the screen that must open.
        return open(menu(host), R.id.nav_statement, ExtractActivity.class);
    }

    /**
     * Returns the lvwStatement list of the first attached fragment of the given type. The
     * fragment's view must already exist. If no fragment matches, it throws an AssertionError
     * naming the type, so a missing tab fails with a readable message.
     */
    private static ListView list(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.lvwStatement);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void statementShowsTheBalanceAndTheEntries() {
        ExtractActivity statement = statement();
        // The balance is written with a dot as the thousands separator; the screen's texts are the
        // failure message.
        assertTrue(AppHost.texts(statement).toString(), shows(statement, "4.920 Wynks"));
        ListView list = list(statement, StatementFragment.class);
        // The count is every adapter item, not only AccountStatementEntryModel ones; the test
        // waits up to 5000 ms for it to reach 4.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4, 5000));
    }

    /**
     * Sorted set of the list's entry titles: items of other types are skipped, equal titles count
     * once, and a null adapter gives an empty set.
     */
    private static java.util.Set<String> titles(ListView list) {
        java.util.Set<String> titles = new java.util.TreeSet<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof AccountStatementEntryModel) {
                titles.add(((AccountStatementEntryModel) list.getAdapter().getItem(i)).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void creditAndDebitTabsSplitTheEntriesBySourceType() {
        ExtractActivity statement = statement();
        // Checks the credit and debit tab fragments, not their V2 counterparts used by the points
        // statement below.
        ListView credit = list(statement, com.sybevo.wynk.views.fragments.StatementCreditFragment.class);
        ListView debit = list(statement, com.sybevo.wynk.views.fragments.StatementDebitFragment.class);
        java.util.List<String> earned = java.util.Arrays.asList("Bônus de cadastro", "Nota fiscal Padaria Bom Dia");
        // Only the credit tab is waited for, up to 15000 ms; the debit checks that follow read the
        // debit list at once.
        assertTrue(titles(credit).toString(), AppHost.idleUntil(() -> titles(credit).containsAll(earned), 15000));
        assertFalse(titles(credit).contains("Troca por voucher Cinema"));
        assertTrue(titles(debit).toString(), titles(debit).contains("Troca por voucher Cinema"));
        // No earned title may appear in the debit tab.
        assertTrue(java.util.Collections.disjoint(titles(debit), earned));
    }

    @Test
    public void tappingAnEntryOpensItsDetail() {
        ExtractActivity statement = statement();
        ListView list = list(statement, StatementFragment.class);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4, 15000));
        // The search begins at position 1 and walks forward until it finds id hash st-2, so that
        // entry must be present at position 1 or later.
        int position = 1;
        while (!"st-2".equals(((AccountStatementEntryModel) list.getAdapter().getItem(position)).getId_hash())) {
            position++;
        }
        // A null view and id 0 are passed; the position alone picks the entry.
        list.performItemClick(null, position, 0);
        // The intent that the statement tried to start; it must name ExtractDetailActivity.
        Intent next = HomeSteps.next(statement);
        assertNotNull(next);
        assertEquals(ExtractDetailActivity.class.getName(), next.getComponent().getClassName());
        // Launches the detail screen from that intent so its texts can be read.
        Activity detail = AppHost.follow(next).get();
        assertTrue(AppHost.texts(detail).toString(), shows(detail, "Nota fiscal Padaria Bom Dia"));
    }

    /** The statement, opened from the menu, with the means to leave it. */
    private org.robolectric.android.controller.ActivityController<? extends Activity> statementToLeave() {
        // Unlike statement(), returns the controller so the caller can move the screen through its
        // lifecycle.
        MenuActivity menu = menu(host);
        HomeSteps.tap(menu.findViewById(R.id.nav_statement));
        return AppHost.follow(HomeSteps.next(menu));
    }

    @Test
    public void leftStatementListsHearNoMoreEvents() {
        org.robolectric.android.controller.ActivityController<? extends Activity> statement = statementToLeave();
        // The fragments are collected before the destroy so they can still be checked afterwards.
        java.util.List<Fragment> lists = ((FragmentActivity) statement.get()).getSupportFragmentManager().getFragments();
        // Lifecycle steps in Android's order: pause, then stop, then destroy.
        statement.pause().stop().destroy();
        for (Fragment list : lists) {
            // The fragment's toString is the message, showing which list stayed registered.
            assertFalse(list.toString(), org.greenrobot.eventbus.EventBus.getDefault().isRegistered(list));
        }
    }

    @Test
    public void statementLeftBeforeAnEntrysDetailArrivesLeavesTheAppRunning() {
        org.robolectric.android.controller.ActivityController<? extends Activity> statement = statementToLeave();
        ListView list = list((FragmentActivity) statement.get(), StatementFragment.class);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4, 15000));
        leaveBeforeTheDetailArrives(statement, list);
    }

    /** Taps the list's first entry and leaves the screen before the entry's detail arrives. */
    private void leaveBeforeTheDetailArrives(org.robolectric.android.controller.ActivityController<? extends Activity> screen, ListView list) {
        // Reads the entry at position 1, the first one searched for in
        // tappingAnEntryOpensItsDetail; its hash forms the detail path.
        String hash = ((AccountStatementEntryModel) list.getAdapter().getItem(1)).getId_hash();
        // The detail reply is held for 3000 ms, so it comes after the destroy; the 4000 ms idle
        // below lets it arrive while the test is still running.
        host.backend.holdReplies("/account/v2/statementDetail/" + hash, 3000);
        list.performItemClick(null, 1, 0);
        screen.pause().stop().destroy();
        AppHost.idle(4000);
    }

    /** The screen that a home shortcut to the target opens, with the means to leave it. */
    private org.robolectric.android.controller.ActivityController<? extends Activity> shortcutToLeave(int target) {
        // The shortcut's label is built from the target, for example "Atalho 1623", and the tap
        // below looks it up by that text.
        HomeSteps.shortcut(host, "Atalho " + target, target, null);
        Activity main = HomeSteps.home(host);
        HomeSteps.tap(HomeSteps.await(main, "Atalho " + target));
        return AppHost.follow(HomeSteps.next(main));
    }

    @Test
    public void leftPointsStatementListsHearNoMoreEvents() {
        // Target 1623 opens ExtractPointsActivity, as pointsStatementKeepsItsFilterWhenPulledDown
        // shows.
        org.robolectric.android.controller.ActivityController<? extends Activity> points = shortcutToLeave(1623);
        // The points statement's three V2 fragments: all entries, credits and debits.
        java.util.List<Fragment> lists = java.util.Arrays.asList(HomeSteps.fragment(points.get(), StatementFragmentV2.class),
                HomeSteps.fragment(points.get(), StatementCreditFragmentV2.class), HomeSteps.fragment(points.get(), StatementDebitFragmentV2.class));
        points.pause().stop().destroy();
        for (Fragment list : lists) {
            assertFalse(list.toString(), org.greenrobot.eventbus.EventBus.getDefault().isRegistered(list));
        }
    }

    /** The points statement's list of all entries, pulled down, as the user would, until it shows the statement. */
    private static ListView allEntries(Activity points) {
        StatementFragmentV2 all = HomeSteps.fragment(points, StatementFragmentV2.class);
        ListView list = all.getView().findViewById(R.id.lvwStatement);
        // Calls onRefresh directly, as a pull-down would, then waits up to 15000 ms for three
        // distinct titles.
        all.onRefresh();
        assertTrue(AppHost.idleUntil(() -> titles(list).size() == 3, 15000));
        return list;
    }

    @Test
    public void pointsStatementLeftBeforeAnEntrysDetailArrivesLeavesTheAppRunning() {
        org.robolectric.android.controller.ActivityController<? extends Activity> points = shortcutToLeave(1623);
        leaveBeforeTheDetailArrives(points, allEntries(points.get()));
    }

    /** The points statement, filtered to one establishment, keeps that filter when pulled down, in all entries and in the credits. */
    @Test
    public void pointsStatementKeepsItsFilterWhenPulledDown() {
        // ExtractPointsActivity is the screen the helper must find opened by shortcut 1623.
        ExtractPointsActivity points = HomeSteps.viaShortcut(host, 1623, null, ExtractPointsActivity.class);
        ListView list = allEntries(points);
        ListView credits = HomeSteps.fragment(points, StatementCreditFragmentV2.class).getView().findViewById(R.id.lvwStatement);
        java.util.Set<String> bakery = java.util.Collections.singleton("Nota fiscal Padaria Bom Dia");
        // Taps the establishment shown in rclExtract, which filters the lists.
        HomeSteps.tap(HomeSteps.withText(points.findViewById(R.id.rclExtract), "Nota fiscal Padaria Bom Dia"));
        assertTrue(titles(list).toString(), AppHost.idleUntil(() -> titles(list).equals(bakery), 10000));
        // Keeps the filtered adapter so a new adapter marks that the refresh has been applied.
        android.widget.ListAdapter filtered = list.getAdapter();
        HomeSteps.fragment(points, StatementFragmentV2.class).onRefresh();
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != filtered, 15000));
        // The extra second gives the credits tab time to update too before both lists are
        // compared.
        AppHost.idle(1000);
        assertEquals(bakery, titles(list));
        assertEquals(bakery, titles(credits));
    }

    @Test
    public void pointsTabShowsTheBalanceAndTheStatement() {
        ExtractPointsActivity points = HomeSteps.viaShortcut(host, 1623, null, ExtractPointsActivity.class);
        // Here only the number is matched, without the "Wynks" suffix checked on the statement
        // screen.
        assertTrue(AppHost.texts(points).toString(), shows(points, "4.920"));
        assertTrue(AppHost.texts(points).toString(), shows(points, "Nota fiscal Padaria Bom Dia"));
    }

    private ExtractCashBackActivity cashback() {
        // Target 1622 opens ExtractCashBackActivity.
        return HomeSteps.viaShortcut(host, 1622, null, ExtractCashBackActivity.class);
    }

    @Test
    public void cashbackShowsTheBalanceAndOneLinePerChain() {
        ExtractCashBackActivity cashback = cashback();
        // The balance uses a comma as the decimal separator.
        assertTrue(AppHost.texts(cashback).toString(), shows(cashback, "17,50"));
        CashbackFragment list = HomeSteps.fragment(cashback, CashbackFragment.class);
        View line = HomeSteps.row(list.getView().findViewById(R.id.recycler), 0);
        assertTrue(AppHost.texts(line).toString(), AppHost.texts(line).contains("Rede Bom Dia"));
    }

    @Test
    public void cashbackLineOpensTheChainsDays() {
        ExtractCashBackActivity cashback = cashback();
        CashbackFragment list = HomeSteps.fragment(cashback, CashbackFragment.class);
        RecyclerView recycler = list.getView().findViewById(R.id.recycler);
        // Waits for the adapter before reading row 0, since a recycler without one has no rows to
        // take.
        assertTrue(AppHost.idleUntil(() -> recycler.getAdapter() != null, 15000));
        ExtractCashbackDetailActivity detail = open(cashback, HomeSteps.row(recycler, 0), ExtractCashbackDetailActivity.class);
        assertTrue(AppHost.texts(detail).toString(), shows(detail, "Compra na Padaria Bom Dia"));
        assertTrue(AppHost.texts(detail).toString(), shows(detail, "12,50"));
    }

    /** The expiring tab shows the cashback about to expire, by day. */
    @Test
    public void expiringTabShowsTheCashbackAboutToExpire() {
        ExtractCashBackActivity cashback = cashback();
        // Switches to the expiring tab so its fragment becomes available.
        HomeSteps.tap(cashback.findViewById(R.id.btnCashbackExpire));
        CashbackExpireFragment expiring = HomeSteps.fragment(cashback, CashbackExpireFragment.class);
        View day = HomeSteps.row(expiring.getView().findViewById(R.id.recycler), 0);
        String shown = String.join("\n", AppHost.texts(day));
        // The row's texts are joined with newlines and must hold the date, the title and the
        // amount together, so all three come from the same day's row.
        assertTrue(shown, shown.contains("Expira em 31/12/2030") && shown.contains("Cashback Wynk de boas-vindas") && shown.contains("5,00"));
    }

    /** The cashback screen, left before its expiring cashback comes back, and the request then failing. */
    @Test
    public void cashbackLeftBeforeItsExpiringListFailsLeavesTheAppRunning() {
        // The hold is registered before the screen opens, so its first expiring-cashback request
        // is the one held for 2000 ms.
        host.backend.holdReplies("/account/cashback/expire/statement", 2000);
        org.robolectric.android.controller.ActivityController<? extends Activity> cashback = shortcutToLeave(1622);
        cashback.pause().stop().destroy();
        // With the backend stopped, the held request fails; the 4000 ms idle gives that failure
        // time to reach the destroyed screen.
        host.backend.stop();
        AppHost.idle(4000);
    }

    @Test
    public void scannedCashbackQrIsConfirmedOnce() {
        Activity main = HomeSteps.home(host);
        MenuActivity menu = HomeSteps.menu(main);
        // Feeds the menu's scanner the QR text, as if a camera had read it.
        HomeSteps.scanned(menu, HomeSteps.scanner(menu), "CASHBACK-CAFE-5");
        Intent next = HomeSteps.next(main);
        assertEquals(CashbackConfirmationSuccess.class.getName(), next.getComponent().getClassName());
        Activity confirmation = AppHost.follow(next).get();
        assertTrue(AppHost.texts(confirmation).toString(), AppHost.texts(confirmation).contains("Café Central"));
        // Cashback records in the store before the confirmation.
        int before = host.backend.store().list("cashback").size();
        HomeSteps.tap(confirmation.findViewById(R.id.confirmButton));
        // The first tap must add exactly one record, within 10000 ms.
        assertTrue(AppHost.idleUntil(() -> host.backend.store().list("cashback").size() == before + 1, 10000));
        // A second tap finds nothing pending: the stand-in refuses, the app says so.
        HomeSteps.tap(confirmation.findViewById(R.id.confirmButton));
        assertTrue(AppHost.idleUntil(() -> HomeSteps.dialogText().contains("Ocorreu um erro ao enviar o cashback."), 10000));
        // The refused second tap leaves the count at before + 1.
        assertEquals(before + 1, host.backend.store().list("cashback").size());
    }
}
