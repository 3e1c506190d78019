/*
 * Pager with a single page with an empty title. getItem builds a new CouponsMainFragment, hands it
 * the navigation action given to this adapter, and gives it an empty arguments Bundle.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.CouponsMainFragment;

public class CouponPagerAdapter extends FragmentPagerAdapter {

    WynkNavigateModel action;

    public CouponPagerAdapter(FragmentManager fm, WynkNavigateModel action) {
        super(fm);
        this.action = action;
    }
    @Override
    public Fragment getItem(int i) {

        CouponsMainFragment couponsMainFragment = CouponsMainFragment.newInstance();
        couponsMainFragment.setAction(action);
        // Only fragments created here receive the action; FragmentPagerAdapter reuses a fragment
        // the FragmentManager already holds without calling getItem again.
        couponsMainFragment.setArguments(new Bundle());

        return couponsMainFragment;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
