/*
 * Supplies the two pages of the detail screen: the coupon fragment at position 0 and the
 * establishment fragment at position 1. Each page gets a bundle with an IS_USED flag, the whole
 * model as JSON and the campaign id as JSON.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.DealDiscountNumeroModel;
import com.sybevo.wynk.views.fragments.DealDiscountAvailableDetailCouponFragment;
import com.sybevo.wynk.views.fragments.DealDiscountAvailableDetailStablishmentFragment;

class DealDiscountAvailableDetail2PagerAdapter extends FragmentPagerAdapter {

    /**
     * This is fixed at 2 in the constructor. getItem handles only positions 0 and 1, so for any
     * higher position the fragment would be null and setArguments would throw.
     */
    private int count;

    private DealDiscountNumeroModel model;

    public DealDiscountAvailableDetail2PagerAdapter(@NonNull FragmentManager fm, DealDiscountNumeroModel model) {
        super(fm);
        this.model = model;
        this.count = 2;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Boolean isUsed = false;
        Bundle bundle = new Bundle();

        if (position == 0) {
            fragment = DealDiscountAvailableDetailCouponFragment.newInstance();
            isUsed = Boolean.FALSE;
            bundle.putBoolean("IS_USED", false);
        } else if (position == 1) {
            fragment = DealDiscountAvailableDetailStablishmentFragment.newInstance();
            isUsed = Boolean.TRUE;
            bundle.putBoolean("IS_USED", true);
        }

        bundle.putString("DEAL_DISCOUNT_NUMERO_MODEL", new Gson().toJson(model));
        // The campaign id goes through Gson on its own, so a string id abc arrives as "abc" with
        // its quotes, while a number 5 arrives as 5.
        bundle.putString("CAMPAIGN_ID", new Gson().toJson(model.getCampaignId()));

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every position other than 0 gets the second title.
        if (position == 0) {
            return "Disponíveis";
        }
        return "Utilizados";
    }


}
