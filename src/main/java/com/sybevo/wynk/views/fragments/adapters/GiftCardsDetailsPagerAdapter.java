/*
 * Supplies a two-tab pager of GiftCardsFragment pages for one gift card campaign summary. Both
 * pages get the same summary serialized to JSON under MODEL. The first page is flagged IS_USED
 * false and the second true, and the tab titles follow the same order.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.views.fragments.GiftCardsFragment;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class GiftCardsDetailsPagerAdapter extends FragmentPagerAdapter {

    private CampaignGiftCardResumeModel model;
    private int count;

    public GiftCardsDetailsPagerAdapter(FragmentManager fm, CampaignGiftCardResumeModel model) {
        super(fm);
        this.model = model;
        // Fixed at two to match the two positions getItem handles.
        this.count = 2;
    }

    @Override
    public Fragment getItem(int position) {
        GiftCardsFragment giftCardsFragment = null;
        Bundle b = new Bundle();
        if (position == 0){
            giftCardsFragment = GiftCardsFragment.newInstance();
            b.putBoolean("IS_USED",Boolean.FALSE);
        }else if (position == 1){
            giftCardsFragment = GiftCardsFragment.newInstance();
            b.putBoolean("IS_USED",Boolean.TRUE);
        }

        // The fragment receives a JSON snapshot taken when the page is created, not a live
        // reference to the model.
        b.putString("MODEL",new Gson().toJson(model));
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
        if (position == 0){
            return "Disponíveis";
        }

        // Any position other than 0, including 1, gets the used-cards title.
        return "Utilizados";
    }
}
