/*
 * Supplies a single-page pager holding a GiftCardsExtractFragment for one campaign detail. The
 * page receives the detail as JSON under CAMPAING and its campaign hash under ID_HASH_CAMPAING.
 * Its tab title is always EXTRATO.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.views.fragments.GiftCardsExtractFragment;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class GiftCardsExtractDetailsPagerAdapter extends FragmentPagerAdapter {

    private CampaignGiftCardResumedDetailModel model;
    private int count;

    public GiftCardsExtractDetailsPagerAdapter(FragmentManager fm, CampaignGiftCardResumedDetailModel model) {
        super(fm);
        this.model = model;
        // There is only one page, so getItem is asked for position 0 alone.
        this.count = 1;
    }

    @Override
    public Fragment getItem(int position) {
        GiftCardsExtractFragment giftCardsFragment = null;
        if (position == 0){
            giftCardsFragment = GiftCardsExtractFragment.newInstance();
        }

        Bundle b = new Bundle();
        b.putString("CAMPAING",new Gson().toJson(model));
        // getCampaignHash is called on the model here, so the model must not be null.
        b.putString("ID_HASH_CAMPAING",model.getCampaignHash());
        giftCardsFragment.setArguments(b);
        // getItem is called to instantiate the fragment for the given page.
        return giftCardsFragment;

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The title is the same for every position, which fits the single page.
        return "EXTRATO";

    }
}
