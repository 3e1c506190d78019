package com.sybevo.wynk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybevo.wynk.views.activities.CampaignActivity;
import com.sybevo.wynk.views.activities.LuckyNumberDetailActivity;
import com.sybevo.wynk.views.activities.LuckyNumbersActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignLotteryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10.1-J10.13: campaigns, lottery, scratch cards and quiz. */
@RunWith(RobolectricTestRunner.class)
public class CampaignJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** J10.1, J10.2 and J10.5: the home's campaign opens; its lottery card shows the draws and my coupons. */
    @Test
    public void campaignOpensItsLotteryWithMyCouponsAndDraws() {
        Activity main = OfferJobs.home(host);
        Activity campaign = OfferJobs.open(main, OfferJobs.text(main, "Verão Premiado"), CampaignActivity.class);
        Activity lottery = OfferJobs.open(campaign, campaign.findViewById(R.id.card_campaign_lottery), PromotionCampaignLotteryActivity.class);
        OfferJobs.text(lottery, "009001");
        OfferJobs.text(lottery, "Próximos sorteios");
        assertTrue("the upcoming draw is listed", AppHost.idleUntil(() -> draws(lottery) > 0, 10000));
    }

    /** Items in the draw lists of the lottery screen's fragments. */
    private static int draws(Activity lottery) {
        int count = 0;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) lottery).getSupportFragmentManager().getFragments()) {
            android.view.View list = f.getView() == null ? null : f.getView().findViewById(R.id.recycler_panel_campaign);
            if (f instanceof com.sybevo.wynk.views.fragments.SortitionListFragment && list != null
                    && ((androidx.recyclerview.widget.RecyclerView) list).getAdapter() != null) {
                count += ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount();
            }
        }
        return count;
    }

    /** J10.7: the menu's numbers list my lottery tickets; a ticket opens its detail. */
    @Test
    public void luckyNumbersOpenFromTheMenu() {
        host.backend.store().seed("{\"lotteryNumbers\": [{\"id\": 1, \"_owner\": \"" + OfferJobs.MARIA
                + "\", \"_lottery\": 901, \"numero\": \"12345\", \"date\": \"01/06/2030\", \"status\": 1}]}");
        Activity menu = OfferJobs.menu(host);
        Activity numbers = OfferJobs.open(menu, menu.findViewById(R.id.nav_numbers), LuckyNumbersActivity.class);
        Activity detail = OfferJobs.open(numbers, OfferJobs.text(numbers, "1 bilhete"), LuckyNumberDetailActivity.class);
        OfferJobs.text(detail, "Sorteio de 30/06/2030");
        OfferJobs.text(detail, "01/06/2030");
    }

    /** J10.2's rule: with no coupon of mine in the campaign, its coupons card only warns. */
    @Test
    public void campaignWithoutMyCouponsWarnsOnTheCouponsCard() {
        host.backend.store().seed("{\"luckyCoupons\": [], \"campaignProgress\": []}");
        Activity main = OfferJobs.home(host);
        Activity campaign = OfferJobs.open(main, OfferJobs.text(main, "Verão Premiado"), CampaignActivity.class);
        AppHost.idle(1000);
        OfferJobs.click(campaign.findViewById(R.id.card_campaign_coupons));
        assertTrue(OfferJobs.dialogText(), OfferJobs.dialogText().contains("Cupons não encontrados"));
        assertTrue(AppHost.nextScreen(campaign, 500) == null);
    }
}
