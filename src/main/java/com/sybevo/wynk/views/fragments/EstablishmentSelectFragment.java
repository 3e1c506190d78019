/*
 * Hosts a tab bar over a view pager whose pages come from EstablishmentsTabsPagerAdapter, which is
 * built from a navigation model parsed from the "ACTION" argument. That model also picks the
 * opening page: page 1 for network targets, page 2 for shopping targets, and page 0 otherwise. Tab
 * changes are passed to the page fragments through SelectableFragmentListener. The fragment also
 * gives its interstitial ad code through PostableInterstitialAd.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentsTabsPagerAdapter;

public class EstablishmentSelectFragment extends WynkFragment implements SelectableFragmentListener, PostableInterstitialAd {

    /**
     * Set in onCreateView, so select and unSelect depend on the view having been created first.
     */
    private EstablishmentsTabsPagerAdapter adapter;

    public EstablishmentSelectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_establishment_select, container, false);

        TabLayout tab = view.findViewById(R.id.tabEstablishments);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPagerEstablishments);
        // Reads the "ACTION" argument as JSON. Gson returns null when that string is absent, and
        // the null check further down handles that case.
        WynkNavigateModel navigateModel = new Gson().fromJson(getArguments().getString("ACTION"), WynkNavigateModel.class);
        adapter = new EstablishmentsTabsPagerAdapter(getChildFragmentManager(), navigateModel);
        viewPager.setAdapter(adapter);

        tab.setupWithViewPager(viewPager);
        // Setting the offscreen limit to the page count keeps every page's fragment in memory. The
        // tab listener and select can then reach any page, not only the pages next to the visible
        // one.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Each tab change is forwarded to the page at that tab's position, but only when that page
        // implements SelectableFragmentListener. Reselecting a tab does nothing.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {

                Fragment fragmentI = adapter.getFragment(tabItem.getPosition());
                if (fragmentI instanceof SelectableFragmentListener) {
                    ((SelectableFragmentListener) fragmentI).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabItem) {
                Fragment fragmentI = adapter.getFragment(tabItem.getPosition());
                if (fragmentI instanceof SelectableFragmentListener) {
                    ((SelectableFragmentListener) fragmentI).unSelect();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {
            }
        });

        // Without a model the pager stays on page 0. For example, a target equal to
        // LISTAGEM_DE_GRANDES_REDES opens page 1, a shopping-store target opens page 2, and any
        // other target leaves page 0 showing.
        if (navigateModel != null) {
            if (NavigateTarget.LISTAGEM_DE_ESTABELECIMENTOS_EM_REDES.getValue().equals(navigateModel.target) ||
                    NavigateTarget.LISTAGEM_DE_GRANDES_REDES.getValue().equals(navigateModel.target)) {
                viewPager.setCurrentItem(1);
            } else if (NavigateTarget.LISTAGEM_DE_ESTABELECIMENTOS_EM_SHOPPING.getValue().equals(navigateModel.target) ||
                    NavigateTarget.LISTAGEM_DE_LOJAS_SHOPPING.getValue().equals(navigateModel.target)) {
                viewPager.setCurrentItem(2);
            }
        }

        return view;
    }

    public static EstablishmentSelectFragment newInstance() {
        return new EstablishmentSelectFragment();
    }

    @Override
    public void select() {
        Boolean ignoreAd = false;
        // Sets ignoreAd to true when any page that is a WynkFragment reports its view as shown.
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragmentI = adapter.getFragment(i);
            if (fragmentI instanceof WynkFragment) {
                if (((WynkFragment) fragmentI).isViewShown()) {
                    ignoreAd = true;
                }
            }
        }
        if (!ignoreAd && adapter.getCount() > 0) {
            if (adapter.getFragment(0) instanceof WynkFragment) {

            }
        }
    }


    @Override
    public void unSelect() {
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragmentI = adapter.getFragment(i);
            if (fragmentI instanceof WynkFragment) {

            }
        }
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public WynkBannerCode getAdCode() {
        // Returns the fixed banner code for the establishment home tab.
        return WynkBannerCode.ESTABLISHMENT_HOME_TAB;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
