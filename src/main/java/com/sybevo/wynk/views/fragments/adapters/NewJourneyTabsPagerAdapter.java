/*
 * Provides two journey tabs to a ViewPager. It remembers the fragment it created for each
 * position, so callers can fetch that fragment later through getFragment.
 */
package com.sybevo.wynk.views.fragments.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.views.fragments.JourneyAvailableFragment;
import com.sybevo.wynk.views.fragments.MyJourneyFragment;

import java.util.HashMap;

public class NewJourneyTabsPagerAdapter extends FragmentPagerAdapter {

    private HashMap<Integer, Fragment> fragmentHashMap = new HashMap<Integer, Fragment>();

    public NewJourneyTabsPagerAdapter(FragmentManager fm){
        super(fm);
    }

    public Fragment getFragment(int position) {
        // Returns null for a position whose getItem has not run yet.
        return fragmentHashMap.get(position);
    }

    @Override
    public Fragment getItem(int i) {
        // Position 1 gets JourneyAvailableFragment; every other position, in practice 0, gets
        // MyJourneyFragment, matching the titles from getPageTitle.
        Fragment fragment = MyJourneyFragment.newInstance();
        if (i == 1){
            fragment = JourneyAvailableFragment.newInstance();
        }
        fragmentHashMap.put(i, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String titleTab = "Minhas Jornadas";
        if (position == 1){
            titleTab = "Disponíveis";
        }

        return titleTab;
    }
}
