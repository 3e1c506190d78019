/*
 * Builds the two pages of a coupon tab pager, each a new CouponsFragment. The arguments carry TYPE
 * 0 for the first tab and 1 for the second, and the place group as JSON when one was given. The
 * banner flag is set only by the one-argument constructor and reaches only the first page.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.CouponsFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class CouponsTabsPagerAdapter extends FragmentPagerAdapter {
    private PlaceGroupModel placeGroupModel;

    /**
     * True only when the adapter was built without a place group.
     */
    private Boolean showBannerOnInit = Boolean.FALSE;

    public CouponsTabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.showBannerOnInit = Boolean.TRUE;
    }

    public CouponsTabsPagerAdapter(FragmentManager fragmentManager, PlaceGroupModel placeGroupModel) {
        super(fragmentManager);
        this.placeGroupModel = placeGroupModel;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = CouponsFragment.newInstance();
        Bundle bundle = new Bundle();

        if (this.placeGroupModel != null) {
            bundle.putString(WynkConstants.PLACE_GROUP, new Gson().toJson(this.placeGroupModel));
        }

        // Only page 0 can carry the banner flag; every other position gets TYPE 1.
        if (position == 0) {
            bundle.putInt("TYPE", 0);
            if (this.showBannerOnInit) {
                bundle.putBoolean(WynkConstants.SHOW_BANNER, this.showBannerOnInit);
            }
        } else {
            bundle.putInt("TYPE", 1);
        }

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two titles from getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Disponíveis" : "Encerrados";
    }
}
