package com.sybevo.wynk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybevo.wynk.views.activities.CampaignActivity;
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
        host.backend.store().byKey("campaigns", "camp-verao").addProperty("isEnableLotteryBtn", true);
        Activity main = OfferJobs.home(host);
        Activity campaign = OfferJobs.open(main, OfferJobs.text(main, "Verão Premiado"), CampaignActivity.class);
        Activity lottery = OfferJobs.open(campaign, campaign.findViewById(R.id.card_campaign_lottery), PromotionCampaignLotteryActivity.class);
        OfferJobs.text(lottery, "1º sorteio");
        OfferJobs.text(lottery, "009001");
    }
}
