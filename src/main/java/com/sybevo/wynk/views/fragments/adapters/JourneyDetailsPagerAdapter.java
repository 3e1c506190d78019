/*
 * Provides the three journey detail tabs: extract, prizes and stores. Each tab is a new fragment
 * that receives the journey model as JSON under "CAMPAING". Before serializing, getItem rewrites
 * the model's establishment list, clearing it for the extract tab and setting it from the
 * establishments field for the other two. The model is therefore shared mutable state, and each
 * fragment's JSON reflects the value set just before its own call. Page titles are fixed labels
 * matched by position.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.views.fragments.JourneyExtractFragment;
import com.sybevo.wynk.views.fragments.JourneyPrizeFragment;
import com.sybevo.wynk.views.fragments.JourneyStoresFragment;

import java.util.ArrayList;

public class JourneyDetailsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Set to 3 in the constructor, matching the three branches in getItem.
     */
    private int count;

    private JourneyDiscountModel model;

    /**
     * Copied into the model for the prize and store tabs.
     */
    private ArrayList<EstablishmentModel> establishments;

    public JourneyDetailsPagerAdapter(FragmentManager fragmentManager, JourneyDiscountModel model) {
        super(fragmentManager);
        this.model = model;
        this.count = 3;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        if (position == 0) {
            fragment = JourneyExtractFragment.newInstance();
            // Cleared before serializing, so the extract tab's JSON carries no establishment list
            // even if an earlier call had set one on the shared model.
            model.setEstablishments(null);
        } else if (position == 1) {
            fragment =  JourneyPrizeFragment.newInstance();
            model.setEstablishments(this.establishments);
        } else if (position == 2) {
            fragment =  JourneyStoresFragment.newInstance();
            model.setEstablishments(this.establishments);
        }

        Bundle args = new Bundle();
        // Serialized after the establishment step, so the Bundle holds a JSON snapshot that later
        // changes to the model do not reach.
        args.putString("CAMPAING", new Gson().toJson(model));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets "LOJAS".
        if (position == 0) {
            return "EXTRATO";
        } else if (position == 1) {
            return "PRÊMIOS";
        } else {
            return "LOJAS";
        }
    }
}
