/*
 * Single-page fragment pager holding an InstantPremiumMainFragment whose arguments can carry the
 * place group as JSON and a show-banner flag. The one-argument constructor turns the banner on
 * with no place group. The two-argument constructor passes the place group and leaves the banner
 * flag false.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.InstantPremiumMainFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class InstantPremiumMainPagerAdapter extends FragmentPagerAdapter {

    private Boolean showBannerOnInit = false;
    private PlaceGroupModel placeGroupModel;

    public InstantPremiumMainPagerAdapter(FragmentManager fm) {
        super(fm);
        this.showBannerOnInit = true;
    }

    public InstantPremiumMainPagerAdapter(FragmentManager fm, PlaceGroupModel placeGroup) {
        super(fm);
        this.placeGroupModel = placeGroup;
    }

    @Override
    public Fragment getItem(int position) {
        // The same argument bundle is built for any position, since there is only one page.
        Fragment fragment = InstantPremiumMainFragment.newInstance();

        Bundle args = new Bundle();

        if (placeGroupModel != null) {
            // Stored as a Gson JSON string, so the fragment must parse it back into a
            // PlaceGroupModel.
            args.putCharSequence(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
        }
        // Unboxes the field, which starts false, so it is never null here.
        if (showBannerOnInit) {
            args.putBoolean(WynkConstants.SHOW_BANNER, true);
        }

        fragment.setArguments(args);

        return fragment;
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
