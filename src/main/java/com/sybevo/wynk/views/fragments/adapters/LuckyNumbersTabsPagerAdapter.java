/*
 * Two-tab pager in which each tab is a LuckyNumbersFragment. The tabs are told apart only by the
 * int argument stored under "status": 1 for the first tab, titled "Disponíveis", and 2 for the
 * second, titled "Anteriores".
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.views.fragments.LuckyNumbersFragment;

public class LuckyNumbersTabsPagerAdapter extends FragmentPagerAdapter {

    private static final int NUM_TABS = 2;

    /**
     * Argument key under which getItem stores the tab's status value.
     */
    public final static String LUCKY_NUMBER_STATUS = "status";
    public final static int LUCKY_NUMBER_AVAIBLE = 1;
    public final static int LUCKY_NUMBER_LAST = 2;

    public LuckyNumbersTabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        LuckyNumbersFragment fragment = new LuckyNumbersFragment();

        Bundle args = new Bundle();
        // Positions 0 and 1 get status 1 and status 2. Any other position returns a fragment with
        // no arguments, but getCount limits positions to 0 and 1.
        switch (position) {
            case 0:
                args.putInt(LUCKY_NUMBER_STATUS, LUCKY_NUMBER_AVAIBLE);
                fragment.setArguments(args);
                break;
            case 1:
                args.putInt(LUCKY_NUMBER_STATUS, LUCKY_NUMBER_LAST);
                fragment.setArguments(args);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return NUM_TABS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Disponíveis";
            case 1:
                return "Anteriores";
            // Out-of-range positions fall back to the first tab's title.
            default:
                return "Disponíveis";
        }
    }
}
