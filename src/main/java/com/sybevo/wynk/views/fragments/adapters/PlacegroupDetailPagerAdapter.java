/*
 * Supplies a one-page fragment pager whose only page is a PlaceGroupWebViewFragment carrying the
 * place group as Gson JSON under WynkConstants.PLACE_GROUP.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.PlaceGroupWebViewFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class PlacegroupDetailPagerAdapter extends FragmentPagerAdapter {

    private PlaceGroupModel placeGroupModel;

    public PlacegroupDetailPagerAdapter(FragmentManager fragmentManager, PlaceGroupModel placeGroupModel) {
        super(fragmentManager);
        this.placeGroupModel = placeGroupModel;
    }

    @Override
    public Fragment getItem(int position) {

        // Builds a new fragment on each call; FragmentPagerAdapter calls this only when the
        // manager holds no fragment for the position yet.
        Fragment fragmentSelected = PlaceGroupWebViewFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(WynkConstants.PLACE_GROUP, new Gson().toJson(this.placeGroupModel));
        fragmentSelected.setArguments(bundle);

        return fragmentSelected;
    }

    @Override
    public int getCount() {
        return 1;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The title is empty, so any tab strip linked to this pager shows no label.
        return "";
    }

}
