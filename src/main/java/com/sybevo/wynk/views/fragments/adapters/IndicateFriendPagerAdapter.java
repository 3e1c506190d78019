/*
 * Single-page fragment pager whose only page is a new IndicateFriendFragment, with an empty title.
 */
package com.sybevo.wynk.views.fragments.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.views.fragments.IndicateFriendFragment;

public class IndicateFriendPagerAdapter extends FragmentPagerAdapter {

    private Boolean showBannerOnInit = false;

    public IndicateFriendPagerAdapter(FragmentManager fm) {
        super(fm);
        this.showBannerOnInit = true;
    }

    @Override
    public Fragment getItem(int position) {
        // Makes a new fragment on every call; FragmentPagerAdapter calls getItem only when no
        // fragment exists yet for the position.
        return IndicateFriendFragment.newInstance();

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
