/*
 * Supplies a ViewPager with a single page: a MarketFragment built for the stored PlaceGroupModel,
 * with an empty tab title.
 */
package com.sybevo.wynk.views.fragments.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.MarketFragment;

public class MarketPagerAdapter extends FragmentPagerAdapter {

    private Boolean showBannerOnInit = false;
    private PlaceGroupModel model;

    public MarketPagerAdapter(FragmentManager fm){
        super(fm);
        this.showBannerOnInit = true;
    }

    public MarketPagerAdapter(FragmentManager fm, PlaceGroupModel model ) {
        this(fm);
        this.model = model;
    }

    @Override
    public Fragment getItem(int i) {
        // The position is ignored; because getCount is fixed at 1, the pager only asks for
        // position 0. The model is null when the single-argument constructor was used.
        return MarketFragment.newInstanceForPlaceGroup(this.model);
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
