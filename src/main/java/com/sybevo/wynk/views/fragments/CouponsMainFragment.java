/*
 * Hosts a two-tab ViewPager of coupon lists, which can be scoped to a place group passed as JSON.
 * The tab indicator takes the group's background colour, or else one passed in the arguments. The
 * navigation action held in the action field picks the starting tab, so setAction must come before
 * the view is created. select and unSelect post start and stop coupon-banner events on the default
 * EventBus.
 */
package com.sybevo.wynk.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.eventbus.StartCouponBannerEvent;
import com.sybevo.wynk.eventbus.StopCouponBannerEvent;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.adapters.CouponsTabsPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.greenrobot.eventbus.EventBus;

public class CouponsMainFragment extends WynkFragment implements SelectableFragmentListener {

    /**
     * Read only in onCreateView, so changing it after the view exists does not move the pager.
     */
    WynkNavigateModel action;

    public CouponsMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_coupons_main, container, false);
        Bundle bundle = getArguments();
        // The arguments are optional here; with none, the unscoped adapter is used and no colour
        // is applied.
        String placeGroup = (bundle == null) ? null : bundle.getString(WynkConstants.PLACE_GROUP);
        PlaceGroupModel placeGroupModel = (placeGroup != null) ? new Gson().fromJson(placeGroup, PlaceGroupModel.class) : null;

        // The place group's colour takes precedence over the BACKGROUND_COLOR argument.
        String backgroundColor = (placeGroupModel == null) ? (bundle == null ? null : bundle.getString(WynkConstants.BACKGROUND_COLOR))
                : placeGroupModel.getBackgroundColor();
        TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewPager);
        CouponsTabsPagerAdapter adapter = (placeGroupModel != null) ? new CouponsTabsPagerAdapter(getChildFragmentManager(), placeGroupModel) :
                new CouponsTabsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        if (backgroundColor != null) {
            // The colour is stored without a leading '#', so "FF0000" becomes "#FF0000";
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorLightBorder));
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#"+ backgroundColor));
        }

        if (this.action != null) {
            // The "available" target selects tab 0 and the "used" target tab 1; any other target
            // leaves the pager on its default first page.
            if (NavigateTarget.LISTAGEM_DE_CUPONS_DISPONIVEIS.getValue().equals(this.action.target)) {
                viewPager.setCurrentItem(0);
            } else if (NavigateTarget.LISTAGEM_DE_CUPONS_UTILIZADOS.getValue().equals(this.action.target)) {
                viewPager.setCurrentItem(1);
            }
        }

        return v;
    }

    public static CouponsMainFragment newInstance() {
        return new CouponsMainFragment();
    }

    @Override
    public void select() {
        // Posted when this fragment becomes the selected page; unSelect posts the matching stop
        // event.
        EventBus.getDefault().post(new StartCouponBannerEvent());
    }

    @Override
    public void unSelect() {
        EventBus.getDefault().post(new StopCouponBannerEvent());
    }

    @Override
    public String getName() {
        // Returns no name, unlike CouponsFragment.
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    public WynkNavigateModel getAction() {
        return action;
    }

    public void setAction(WynkNavigateModel action) {
        this.action = action;
    }
}
