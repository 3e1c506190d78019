/*
 * Supplies a ViewPager with two NpsListFragment tabs that differ only in their arguments Bundle:
 * one with status NPS_PENDING and one with NPS_AVAIBLE.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.views.fragments.NpsListFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class NpsTabsPagerAdapter extends FragmentPagerAdapter {

    private static final int NUM_TABS = 2;
    public static final String NPS_STATUS = "status";
    public static final int NPS_PENDING = 1;
    public static final int NPS_AVAIBLE = 2;

    public NpsTabsPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        NpsListFragment npsListFragment = new NpsListFragment();
        Bundle b = new Bundle();
        // Position 0 stores NPS_PENDING under the "status" key and also sets
        // WynkConstants.SHOW_BANNER to true. Position 1 stores NPS_AVAIBLE without the banner
        // flag. Any other position falls through and returns a fragment with no arguments.
        switch (i) {
            case 0:
                b.putInt(NPS_STATUS, NPS_PENDING);
                b.putBoolean(WynkConstants.SHOW_BANNER, true);
                npsListFragment.setArguments(b);
                return npsListFragment;
            case 1:
                b.putInt(NPS_STATUS, NPS_AVAIBLE);
                npsListFragment.setArguments(b);
                return npsListFragment;
        }
        return npsListFragment;
    }

    @Override
    public int getCount() {
        return NUM_TABS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 1 is titled "AVALIADOS" and every other position "PENDENTES".
        String titleTab = "PENDENTES";
        if (position == 1){
            titleTab = "AVALIADOS";
        }

        return titleTab;
    }
}
