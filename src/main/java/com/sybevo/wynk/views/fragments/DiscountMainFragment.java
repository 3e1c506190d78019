/*
 * Hosts the discount tabs: a ViewPager fed by DiscountPagerAdapter, with its TabLayout built from
 * that pager. An optional PLACE_GROUP JSON argument recolors the tab bar and is passed to the
 * adapter, together with a SHOW_BANNER flag. The select and unSelect callbacks required by
 * SelectableFragmentListener do nothing here.
 */
package com.sybevo.wynk.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.adapters.DiscountPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

public class DiscountMainFragment extends Fragment implements SelectableFragmentListener {

    private PlaceGroupModel placeGroupModel;

    public DiscountMainFragment() {
    }

    public static DiscountMainFragment newInstance() {
        DiscountMainFragment fragment = new DiscountMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_discount_main, container, false);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.discountTabs);

        String placeGroupJson = null;

        if (getArguments() != null) {
            placeGroupJson = getArguments().getString(WynkConstants.PLACE_GROUP);
        }

        if (placeGroupJson != null) {
            placeGroupModel = new Gson().fromJson(placeGroupJson, PlaceGroupModel.class);

            tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorLightBorder));
            // The group's background color is stored without '#'. For example, "FF5722" becomes
            // "#FF5722"; a value that parseColor cannot read throws IllegalArgumentException.
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#" + placeGroupModel.getBackgroundColor()));
        }

        // The flag is false when there are no arguments or the key is absent.
        boolean addBanner = getArguments() != null && getArguments().getBoolean(WynkConstants.SHOW_BANNER, false);

        // The pages are nested inside this fragment, so they are managed by the child fragment
        // manager. placeGroupModel is null when no JSON was given.
        DiscountPagerAdapter discountePagerAdapter = new DiscountPagerAdapter(getChildFragmentManager(), placeGroupModel, addBanner);
        ViewPager discountePager = (ViewPager) view.findViewById(R.id.vwPagerDiscount);
        discountePager.setAdapter(discountePagerAdapter);
        // setupWithViewPager creates one tab per adapter page, labelled with the adapter's page
        // titles.
        tabLayout.setupWithViewPager(discountePager);

        return view;
    }

    @Override
    public void select() {

    }

    @Override
    public void unSelect() {

    }

}
