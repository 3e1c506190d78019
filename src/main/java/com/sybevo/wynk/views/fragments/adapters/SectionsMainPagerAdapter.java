/*
 * A five-tab main pager: 0 is home, 1 the cash-back and points extract, 2 an empty placeholder
 * Fragment, 3 payment forms and 4 the menu. The parallel switch methods return icons and titles
 * for the same positions. getItem records each fragment it builds in a map so getFragment can
 * return that tab's instance later, and every fragment receives the navigation action as JSON
 * under "ACTION". The home fragment is created once and reused across getItem calls.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.ExtractCashBackAndPointsFragment;
import com.sybevo.wynk.views.fragments.FormPaymentFragment;
import com.sybevo.wynk.views.fragments.HomeFragmentV2;
import com.sybevo.wynk.views.fragments.MenuNewFragment;

import java.util.HashMap;

public class SectionsMainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Cached so that repeated requests for position 0, or any unlisted position, return the same
     * HomeFragmentV2.
     */
    private HomeFragmentV2 instanceHomeFragment;
    /**
     * Holds the latest fragment built for each position; getFragment returns null for any position
     * getItem has not yet built.
     */
    private HashMap<Integer, Fragment> fragmentHashMap;
    WynkNavigateModel action;
    /**
     * Passed only to the extract tab at position 1; it is false with the one-argument constructor.
     */
    private boolean isSale;

    public SectionsMainPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentHashMap = new HashMap<Integer, Fragment>();
    }

    public SectionsMainPagerAdapter(FragmentManager fm, WynkNavigateModel action, boolean isSale) {
        super(fm);
        fragmentHashMap = new HashMap<Integer, Fragment>();
        this.action = action;
        this.isSale = isSale;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 4:
                fragmentHashMap.put(position, new MenuNewFragment());
                break;
            case 3:
                fragmentHashMap.put(position, new FormPaymentFragment());
                break;
            case 1:
                fragmentHashMap.put(position, new ExtractCashBackAndPointsFragment());
                break;
            case 2:
                fragmentHashMap.put(position, new Fragment());
                break;
            // The default branch covers position 0 and any position not listed above.
            default:
                if (instanceHomeFragment == null)
                    instanceHomeFragment = HomeFragmentV2.newInstance();

                fragmentHashMap.put(position, instanceHomeFragment);
        }

        Fragment fragment = fragmentHashMap.get(position);

        Bundle bundle = new Bundle();
        // With the one-argument constructor action is null, which Gson writes as the text "null".
        bundle.putString("ACTION", new Gson().toJson(action));

        if (position == 1) {
            bundle.putBoolean("isSale", isSale);
        }

        // Each call builds a fresh Bundle, so the cached home fragment's arguments are replaced
        // rather than merged.
        fragment.setArguments(bundle);

        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragmentHashMap.get(position);
    }

    @Override
    public int getCount() {
        return 5;
    }

    /**
     * Gives the selected-state icon. Position 2 uses the same drawable here and in
     * getInactiveIconByPos, so it looks the same in both states.
     */
    public int getIconByPos(int position) {
        switch (position) {
            case 4:
                return R.drawable.ic_profile;
            case 3:
                return R.drawable.ic_wallet_main;
            case 2:
                return R.drawable.ico_exchange;
            case 1:
                return R.drawable.ic_extract;
            default:
                return R.drawable.ic_begin;
        }
    }

    public int getInactiveIconByPos(int position) {
        switch (position) {
            case 4:
                return R.drawable.ic_profile_outline;
            case 3:
                return R.drawable.ic_wallet_main_ouline;
            case 2:
                return R.drawable.ico_exchange;
            case 1:
                return R.drawable.ic_extract_ouline;
            default:
                return R.drawable.ic_begin_outline;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 4:
                return "Perfil";
            case 3:
                return "Carteira";
            case 2:
                // The placeholder tab at position 2 has an empty title.
                return "";
            case 1:
                return "Extrato";
            default:
                return "Inicio";
        }

    }


}
