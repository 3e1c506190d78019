/*
 * Two-tab fragment pager for a partner's vouchers, where position 0 is available and position 1 is
 * used. Each tab is a VoucherFragment that receives an IS_USED flag and the partner serialised as
 * JSON under "CAMPAING". Page titles follow the same two positions.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.views.fragments.VoucherFragment;

import java.util.ArrayList;

public class VoucherDetailsPagerAdapter extends FragmentPagerAdapter {

    private int count;
    private PartnerModel model;
    private ArrayList<EstablishmentModel> establishments;

    public VoucherDetailsPagerAdapter(FragmentManager fm, PartnerModel model) {
        super(fm);
        this.model = model;
        // Fixed at two pages, which matches the two positions that getItem and getPageTitle
        // handle.
        this.count = 2;//Available or Used
    }


    @Override
    public Fragment getItem(int position) {


        // Only positions 0 and 1 assign a fragment, and the count of two keeps the pager inside
        // that range.
        Fragment fragment = null;
        Bundle args = new Bundle();
        if (position == 0) {

            fragment = VoucherFragment.newInstance();
            args.putBoolean("IS_USED", false);


        } else if (position == 1) {

            fragment = VoucherFragment.newInstance();
            args.putBoolean("IS_USED", true);

        }

        // The partner travels through the Bundle as a Gson JSON string, so each fragment rebuilds
        // its own copy.
        args.putString("CAMPAING", new Gson().toJson(this.model));
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Any position other than 0 gets the used title.
        if (position == 0)
            return "Disponíveis";

        return "Utilizados";
    }


}
