/*
 * Hosts the instant-premium tabs: a ViewPager whose pages come from InstantPremiumPagerAdapter,
 * linked to a TabLayout. It forwards an optional place group and a show-banner flag from its
 * arguments to the adapter. When the host selects or unselects it, it posts start or stop banner
 * events over EventBus to whichever subscribers are registered at that moment.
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
import com.sybevo.wynk.eventbus.StartVoucherBannerEvent;
import com.sybevo.wynk.eventbus.StopVoucherBannerEvent;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.adapters.InstantPremiumPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.greenrobot.eventbus.EventBus;

public class InstantPremiumMainFragment extends Fragment implements SelectableFragmentListener {

    /**
     * Parsed from the PLACE_GROUP argument. It stays null when none was passed, and the adapter
     * receives it as is.
     */
    private PlaceGroupModel placeGroupModel;

    public InstantPremiumMainFragment() {
    }

    public static InstantPremiumMainFragment newInstance() {
        InstantPremiumMainFragment fragment = new InstantPremiumMainFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instant_premium_main, container, false);

        TabLayout tabLayout = view.findViewById(R.id.premiumTabs);

        Bundle bundle = getArguments();
        String placeGroupJson = bundle == null  ? null : bundle.getString(WynkConstants.PLACE_GROUP);
        if (placeGroupJson != null)
            this.placeGroupModel = placeGroupJson != null ? new Gson().fromJson(placeGroupJson, PlaceGroupModel.class) : null;


        // Defaults to false when there are no arguments or the key is missing.
        Boolean showBanner = bundle == null ? false : bundle.getBoolean(WynkConstants.SHOW_BANNER, false);

        // Uses the child fragment manager, so the pages are owned by this fragment and are removed
        // along with it.
        InstantPremiumPagerAdapter instantPremiumPagerAdapter = new InstantPremiumPagerAdapter(getChildFragmentManager(), placeGroupModel, showBanner);
        ViewPager viewPager = view.findViewById(R.id.vwPager);
        viewPager.setAdapter(instantPremiumPagerAdapter);
        // Builds one tab per adapter page, titled with the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void select() {
        // A plain post rather than postSticky, so only subscribers registered right now receive
        // it.
        EventBus.getDefault().post(new StartVoucherBannerEvent());
    }

    @Override
    public void unSelect() {
        EventBus.getDefault().post(new StopVoucherBannerEvent());
    }
}
