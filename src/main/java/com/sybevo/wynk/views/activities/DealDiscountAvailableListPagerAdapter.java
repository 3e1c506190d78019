/*
 * Supplies the two pages of the group list screen. Both pages use DealDiscountAvailableFragment
 * and differ only in the IS_USED flag, and each also gets the whole group as JSON under
 * DEAL_DISCOUNT_GROUPED.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.DealDiscountGroupedModel;
import com.sybevo.wynk.views.fragments.DealDiscountAvailableFragment;

class DealDiscountAvailableListPagerAdapter extends FragmentPagerAdapter {

    private int count;

    private DealDiscountGroupedModel model;

    public DealDiscountAvailableListPagerAdapter(@NonNull FragmentManager fm, DealDiscountGroupedModel model) {
        super(fm);
        this.model = model;
        // This is fixed at 2. getItem handles only positions 0 and 1, so any other position would
        // leave the fragment null and setArguments would throw.
        this.count = 2;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Boolean isUsed = false;
        Bundle bundle = new Bundle();

        // Both branches create the same fragment class, so the IS_USED flag in the bundle is the
        // only thing that tells the available page from the used page.
        if (position == 0) {
            fragment = DealDiscountAvailableFragment.newInstance();
            isUsed = Boolean.FALSE;
            bundle.putBoolean("IS_USED", false);
        } else if (position == 1) {
            fragment = DealDiscountAvailableFragment.newInstance();
            isUsed = Boolean.TRUE;
            bundle.putBoolean("IS_USED", true);
        }

        // The group is serialized again for each page, so each fragment gets its own copy of the
        // JSON.
        bundle.putString("DEAL_DISCOUNT_GROUPED", new Gson().toJson(model));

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
        // Every position other than 0 is titled as the used tab.
        if (position == 0) {
            return "Disponíveis";
        }
        return "Utilizados";
    }


}
