/*
 * Supplies the three tabs of a discount pager, each a new DiscountFragment. Every fragment gets
 * the place group serialized to JSON with Gson, when one was given, plus a status code chosen by
 * tab position. Only the first tab can also carry the banner flag. getPageTitle returns Portuguese
 * titles in the same position order as the status switch.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.DiscountFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class DiscountPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must agree with the three switch cases in getItem and the titles in getPageTitle.
     */
    private final static int NUM_TABS = 3;
    public final static String STATUS = "STATUS";

    private PlaceGroupModel model;
    private Boolean showBannerOnInit;

    public DiscountPagerAdapter(FragmentManager fm, PlaceGroupModel model, Boolean showBannerOnInit) {
        super(fm);
        this.model = model;
        this.showBannerOnInit = showBannerOnInit;

    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when no fragment for that position is already
        // held by the FragmentManager, so arguments are built at that point.
        DiscountFragment discountFragment = DiscountFragment.newInstance();
        Bundle bundle = new Bundle();

        if (model != null) {
            bundle.putCharSequence(WynkConstants.PLACE_GROUP, new Gson().toJson(model));
        }

        // status codes per tab: available = 1, redeemed = 2, expired = 0
        switch (position) {
            case 0:
                bundle.putInt(STATUS, 1);
                // showBannerOnInit is unboxed here, so the constructor must receive a non-null
                // Boolean.
                if (showBannerOnInit) {
                    bundle.putBoolean(WynkConstants.SHOW_BANNER, true);
                }
                break;
            case 1:
                bundle.putInt(STATUS, 2);
                break;
            case 2:
                bundle.putInt(STATUS, 0);
                break;
        }
        discountFragment.setArguments(bundle);
        return discountFragment;
    }

    @Override
    public int getCount() {
        return NUM_TABS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets "Expirados", matching tab 2 (status 0).
        if (position == 0)
            return "Disponíveis";
        else if (position == 1)
            return "Resgatados";
        else
            return "Expirados";
    }
}
