/*
 * Builds the campaign detail tabs: a details page and, when there are establishments to show, a
 * participating-stores page. The constructor detaches the establishment list from the shared
 * model, and getItem puts it back only for page 1. Each fragment receives the model as Gson JSON
 * under the CAMPAING argument, with establishments included only for the stores page.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.views.fragments.CampaingDetailsFragment;
import com.sybevo.wynk.views.fragments.CampaingPartnesFragment;

import java.util.ArrayList;

public class CampaingDetailsPagerAdapter extends FragmentPagerAdapter {

    private PromotionCampainModel model;
    private ArrayList<EstablishmentModel> establishments;
    private int count;

    public CampaingDetailsPagerAdapter(FragmentManager fm, PromotionCampainModel model) {
        super(fm);
        this.model = model;
        this.establishments = model.getEstablishments();
        this.model.setEstablishments(null);
        // Campaign mode 3 or an empty list gives a single tab; a null list with any other mode
        // still gives two.
        if (model.getCampaignMode() == 3 || (establishments != null && establishments.size() == 0)) {
            count = 1;
        } else {
            count = 2;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 create a fragment, matching getCount's maximum of 2.
        Fragment fragment = null;
        if (position == 0) {
            fragment = CampaingDetailsFragment.newInstance();
            model.setEstablishments(null);
        } else if (position == 1) {
            fragment = CampaingPartnesFragment.newInstance();
            model.setEstablishments(establishments);
        }

        Bundle bundle = new Bundle();
        // Serialized at this point, so the JSON captures whichever establishments value was set
        // just above.
        bundle.putString("CAMPAING", new Gson().toJson(model));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Detalhes";
        } else {
            return "Lojas Participantes";
        }
    }
}
