/*
 * A two-tab pager of ScratchCardsFragment instances, one for available cards and one for used
 * cards. Each fragment receives the place group as JSON and a status string under
 * SCRATCH_CARD_STATUS, and only the first tab receives the banner flag. The public constants also
 * declare status codes and a page size for use by other classes.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.ScratchCardsFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class ScratchTabsPagerAdapter extends FragmentPagerAdapter {

    private static final int NUM_TABS = 2;
    /**
     * These are the status values stored under SCRATCH_CARD_STATUS, the first for tab 0 and the
     * second for tab 1.
     */
    public static final String SCRATCH_CARD_AVAIBLE = "avaible";
    public static final String SCRATCH_CARD_USED = "used";
    public static final String SCRATCH_CARD_STATUS = "status";

    public static final int PAGE_SIZE = 50;


    public static final int STATUS_VIZUALIZED = 2;

    public static final int STATUS_SCRATCHING = 3;

    public static final int STATUS_SCRATCHED = 4;

    public static final int STATUS_REDEMPTION = 5;

    public static final int STATUS_CANCEL = 6;



    private PlaceGroupModel placeGroupModel;

    /**
     * Must be non-null by the time tab 0 is created, because putBoolean unboxes it.
     */
    private Boolean showBannerOnInit;


    public ScratchTabsPagerAdapter(FragmentManager fm, PlaceGroupModel placeGroupModel, Boolean showBannerOnInit) {
        super(fm);

        this.placeGroupModel = placeGroupModel;
        this.showBannerOnInit = showBannerOnInit;
    }

    @Override
    public Fragment getItem(int position) {

        ScratchCardsFragment fragment = ScratchCardsFragment.newInstance();

        Bundle bundle = new Bundle();

        // Unlike ScratchPagerAdapter, a null place group is not replaced by an empty string; Gson
        // serializes it as the text "null".
        bundle.putString(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));

        // Any position other than 0 or 1 returns a fragment with no arguments set; getCount limits
        // the pager to these two.
        switch (position) {

            case 0 :

                bundle.putString(SCRATCH_CARD_STATUS,  SCRATCH_CARD_AVAIBLE);
                bundle.putBoolean(WynkConstants.SHOW_BANNER , showBannerOnInit);
                fragment.setArguments(bundle);

                break;
            case 1 :

                bundle.putString(SCRATCH_CARD_STATUS,  SCRATCH_CARD_USED);
                fragment.setArguments(bundle);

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

        // Every position other than 1, including 0, gets the available-cards title.
        if (position == 1)
            return  "Utilizadas";

        return "Disponíveis";

    }


}
