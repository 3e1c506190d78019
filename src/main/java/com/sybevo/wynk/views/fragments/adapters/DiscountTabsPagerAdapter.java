/*
 * Hosts a single DiscountMainFragment page, and the constructor chosen decides its arguments. The
 * FragmentManager-only constructor sets the banner flag and passes no place group. The constructor
 * that takes a model passes the model as Gson JSON and leaves the banner flag false.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.DiscountMainFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class DiscountTabsPagerAdapter extends FragmentPagerAdapter {

    private PlaceGroupModel placeGroupModel;
    /**
     * Starts false; only the single-argument constructor sets it to true.
     */
    private Boolean showBannerOnInit = false;

    public DiscountTabsPagerAdapter(FragmentManager fm) {
        super(fm);
        this.showBannerOnInit = true;
    }

    public DiscountTabsPagerAdapter(FragmentManager fm, PlaceGroupModel model) {
        super(fm);
        this.placeGroupModel = model;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment discountMainFragment = DiscountMainFragment.newInstance();
        Bundle bundle = new Bundle();

        if (placeGroupModel != null) {
            bundle.putCharSequence(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
        }

        if (showBannerOnInit) {
            bundle.putBoolean(WynkConstants.SHOW_BANNER, true);
        }
        discountMainFragment.setArguments(bundle);
        return discountMainFragment;
    }

    @Override
    public int getCount() {
        // There is always exactly one page, and getPageTitle gives it an empty title.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
