/*
 * Two-tab fragment pager of InstantPremiumFragment pages that differ only in their arguments. Both
 * tabs get the place group as JSON. Position 0 gets STATUS 1 and, when requested, the show-banner
 * flag, and it is titled "Disponíveis". Position 1 gets STATUS 2 and is titled "Resgatados".
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.InstantPremiumFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class InstantPremiumPagerAdapter extends FragmentPagerAdapter {

    private static final int NUM_TABS = 2;
    public static final String STATUS = "STATUS";

    /**
     * Must be non-null, as getItem unboxes it for the first tab.
     */
    private Boolean showBannerOnInit;

    private PlaceGroupModel model;

    public InstantPremiumPagerAdapter(FragmentManager fm, PlaceGroupModel model, Boolean showBannerOnInit) {
        super(fm);
        this.model = model;
        this.showBannerOnInit = showBannerOnInit;
    }

    @Override
    public Fragment getItem(int position) {
        InstantPremiumFragment fragment = InstantPremiumFragment.newInstance();
        Bundle args = new Bundle();

        // Shared by both tabs; with a null model the key is simply absent.
        if (model != null) {
            args.putCharSequence(WynkConstants.PLACE_GROUP, new Gson().toJson(model));
        }

        // Any position other than 0 and 1 gets no STATUS argument.
        switch (position) {
            case 0:
                args.putInt(STATUS, 1);

                // The banner flag is only ever attached to the first tab.
                if (showBannerOnInit) {
                    args.putBoolean(WynkConstants.SHOW_BANNER, true);
                }
                break;
            case 1:
                args.putInt(STATUS, 2);
                break;
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        return NUM_TABS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position except 1 falls through to the "Disponíveis" title.
        switch (position) {
            case 1:

                return "Resgatados";
        }
        return "Disponíveis";
    }
}
