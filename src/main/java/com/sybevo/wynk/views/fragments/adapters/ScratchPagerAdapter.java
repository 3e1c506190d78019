/*
 * A single-page FragmentPagerAdapter hosting one ScratchCardsMainFragment. Its arguments carry the
 * place group as JSON, a fixed background color string and a show-banner flag. Only the
 * WynkNavigateModel constructor turns that flag on.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.ScratchCardsMainFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class ScratchPagerAdapter extends FragmentPagerAdapter {

    WynkNavigateModel action;

    /**
     * The place group constructor leaves this false; the WynkNavigateModel constructor sets it
     * true and leaves placeGroupModel null.
     */
    private Boolean showBannerOnInit = false;

    private PlaceGroupModel placeGroupModel;


    public ScratchPagerAdapter(FragmentManager fm,PlaceGroupModel placeGroupModel) {
        super(fm);
        this.placeGroupModel = placeGroupModel;
    }

    public ScratchPagerAdapter(FragmentManager fm, WynkNavigateModel action) {
        super(fm);
        this.showBannerOnInit = true;
        this.action = action;
    }

    @Override
    public Fragment getItem(int position) {

        ScratchCardsMainFragment fragment = ScratchCardsMainFragment.newInstance();

        Bundle bundle = new Bundle();

        // A null place group is written as an empty string rather than serialized, so the fragment
        // always receives some string under this key.
        bundle.putString(WynkConstants.PLACE_GROUP, placeGroupModel != null ? new Gson().toJson(placeGroupModel) : "" );

        bundle.putString(WynkConstants.BACKGROUND_COLOR, "FFCD00");

        // When the flag is off the SHOW_BANNER key is simply absent rather than stored as false.
        if(showBannerOnInit)
            bundle.putBoolean(WynkConstants.SHOW_BANNER , true);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        // The pager always has exactly one page, and getPageTitle returns an empty title for it.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return "";

    }


}
