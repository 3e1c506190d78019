/*
 * Fetches the marketplace categories through MarketPlaceService and adds one
 * MarketPlaceEstablishmentPanelFragment per category into R.id.fragment_container as child
 * fragments. All panels are created inside that response callback, after onCreateView has already
 * returned the inflated view.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.MarketPlaceItem;
import com.sybevo.wynk.services.api.MarketPlaceService;

public class MarketPlaceFragment extends Fragment {

    private static final String ID_KEY = "id_key";

    public MarketPlaceFragment() {
        // Required empty public constructor
    }

    public static MarketPlaceFragment newInstance(int id) {

        MarketPlaceFragment fragment = new MarketPlaceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_market_place, container, false);
        MarketPlaceService service = new MarketPlaceService();
        service.getList(new Response.Listener<MarketPlaceItem[]>() {
                    @Override
                    public void onResponse(MarketPlaceItem[] marketPlaceItems) {
                        // The callback can arrive after the fragment is detached, and without a
                        // context the child transactions are skipped.
                        if (getContext() == null) return;
                        for (int i = 0; i < marketPlaceItems.length; i++) {
                            // Each panel receives its position in the response as its id, so the
                            // first category gets 0, the second 1, and so on, and panels are added
                            // to the container in that order.
                            MarketPlaceEstablishmentPanelFragment fragmentMarket = MarketPlaceEstablishmentPanelFragment.newInstanceMarketPlace(i, marketPlaceItems[i]);
                            // Each add is its own transaction. commitAllowingStateLoss lets it
                            // commit even if the response arrives after the activity saved its
                            // state, but such an addition may not be restored later.
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.fragment_container, fragmentMarket)
                                    .commitAllowingStateLoss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        return rootView;
    }
}
