/*
 * A single-tab pager whose only page is a BalanceFragment created with false and 0. getItem stores
 * that fragment in a map so getFragment can return the same instance later.
 */
package com.sybevo.wynk.views.fragments.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.fragments.BalanceFragment;

import java.util.HashMap;

public class SectionsTopBarPagerAdapter extends FragmentPagerAdapter {
    private HashMap<Integer, Fragment> fragmentHashMap;

    public SectionsTopBarPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentHashMap = new HashMap<Integer, Fragment>();
    }

    @Override
    public Fragment getItem(int position) {

        // Each call puts a new fragment in the map, so getFragment returns the latest one, or null
        // before getItem has run.
        fragmentHashMap.put(position, BalanceFragment.newInstanceIsWynk(false, 0));

        return fragmentHashMap.get(position);
    }

    public Fragment getFragment(int position) {
        return fragmentHashMap.get(position);
    }

    @Override
    public int getCount() {
        return 1;
    }

    public int getInactiveIconByPos(int position) {
        // The position is ignored, and every tab gets the same drawable.
        return R.drawable.tab_unselected;
    }

}
