/*
 * Supplies a single-page pager: getCount is 1, and getItem returns a fresh JourneyFragment with an
 * empty argument Bundle whatever the position. The page title is an empty string.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.JourneyFragment;

public class JourneyMainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Navigation model taken from the constructor.
     */
    WynkNavigateModel action;

    public JourneyMainPagerAdapter(FragmentManager fragmentManager, WynkNavigateModel action) {
        super(fragmentManager);

        this.action = action;
    }

    @Override
    public Fragment getItem(int position) {
        JourneyFragment fragment = JourneyFragment.newInstance();

        Bundle args = new Bundle();
        // The Bundle is attached with no entries.
        fragment.setArguments(args);
        return fragment;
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
