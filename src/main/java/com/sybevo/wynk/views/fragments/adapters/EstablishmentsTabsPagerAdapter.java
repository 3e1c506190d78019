/*
 * Supplies three fixed tabs for establishments, chains and shopping centers, in that order. Each
 * fragment receives the same navigation action, serialized to JSON under the "ACTION" argument.
 * getItem creates the fragment for a position and records it in a map, and getFragment reads that
 * map so callers can reach a page instance; it returns null for a position not yet built.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.ChainHomeFragment;
import com.sybevo.wynk.views.fragments.EstablishmentHomeFragment;
import com.sybevo.wynk.views.fragments.ShoppingsFragment;

import java.util.HashMap;

/**
 * Adapter das abas de estabelecimentos, redes e shoppings.
 */
public class EstablishmentsTabsPagerAdapter extends FragmentPagerAdapter {
    private HashMap<Integer, Fragment> fragmentHashMap = new HashMap<>();
    WynkNavigateModel action;

    public EstablishmentsTabsPagerAdapter(FragmentManager fm, WynkNavigateModel action) {
        super(fm);
        this.action = action;
    }

    public Fragment getFragment(int position) {
        return fragmentHashMap.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0, and any position other than 1 or 2, gets the establishment home fragment.
        Fragment rptFragment = EstablishmentHomeFragment.newInstance();;

        if (position == 1) {
            rptFragment = ChainHomeFragment.newInstance();
        } else if (position == 2) {
            rptFragment = ShoppingsFragment.newInstance();
        }

        Bundle bundle = new Bundle();
        bundle.putString("ACTION", new Gson().toJson(action));
        rptFragment.setArguments(bundle);
        // Overwrites any earlier entry for the position, so the map holds the fragment most
        // recently built here.
        fragmentHashMap.put(position, rptFragment);

        return rptFragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the positions handled in getItem and getTitle.
        return 3;
    }

    // Método para montar o Nome de cada aba.
    @Override
    public CharSequence getPageTitle(int position) {
        return this.getTitle(position);
    }

    private String getTitle(int position) {
        String nameTitle = "Estabelecimentos";
        if (position == 1) {
            nameTitle = "Redes";
        } else if(position == 2) {
            nameTitle = "Shopping";
        }
        return nameTitle;
    }
}
