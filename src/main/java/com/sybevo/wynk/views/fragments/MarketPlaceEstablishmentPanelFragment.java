/*
 * Shows one marketplace category as a titled horizontal list of establishments, with a link that
 * opens the full list for that category. newInstanceMarketPlace stores the category as JSON in the
 * arguments, and onCreate rebuilds it. onCreateView then sets the title, asks MarketPlaceService
 * for the category's establishments, and fills the RecyclerView from the okReturn callback.
 * MarketPlaceFragment creates one of these panels for each category it receives.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.MarketPlaceItem;
import com.sybevo.wynk.services.api.MarketPlaceService;
import com.sybevo.wynk.views.activities.ListAccreditedByCategorieActivity;
import com.sybevo.wynk.views.fragments.adapters.MarketPlaceEstablishmentItemAdapter;

import java.util.Arrays;

public class MarketPlaceEstablishmentPanelFragment extends Fragment {
    private static final String ID_KEY = "id_key";
    private static final String MARKET_PLACE_KEY = "market_place_key";

    private MarketPlaceItem marketPlaceItem;
    private RecyclerView       recycler;
    private int                id;
    private TextView           txtTitleEstablisment;

    public MarketPlaceEstablishmentPanelFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing id falls back to 0.
            id = getArguments().getInt(ID_KEY, 0);
            String marketPlaceJson = getArguments().getString(MARKET_PLACE_KEY);
            // When the JSON is present, this replaces the instance the factory assigned with a
            // copy parsed from the Bundle, which is also the only source after the system
            // re-creates the fragment.
            if (marketPlaceJson != null) {
                marketPlaceItem = new Gson().fromJson(marketPlaceJson, MarketPlaceItem.class);
            }
        }
    }

    public static MarketPlaceEstablishmentPanelFragment newInstanceMarketPlace(int id, MarketPlaceItem marketPlaceItem) {
        MarketPlaceEstablishmentPanelFragment marketPlaceEstablishmentPanelFragment = new MarketPlaceEstablishmentPanelFragment();
        // The id and the item (as JSON) are kept in the arguments Bundle so they survive re-creation.
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        args.putString(MARKET_PLACE_KEY, new Gson().toJson(marketPlaceItem));
        marketPlaceEstablishmentPanelFragment.setArguments(args);
        // Also assigned directly, though onCreate overwrites it from the JSON before onCreateView
        // reads it.
        marketPlaceEstablishmentPanelFragment.marketPlaceItem = marketPlaceItem;
        return marketPlaceEstablishmentPanelFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_panel_marketplace, container, false);
        recycler = rootView.findViewById(R.id.recycler_panel_stablishment);
        txtTitleEstablisment = rootView.findViewById(R.id.txtTitleEstablisment);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        // Without an item, the title keeps the layout's text and no request is made.
        if (marketPlaceItem != null) {
            txtTitleEstablisment.setText(marketPlaceItem.getTitle());
            MarketPlaceService service = new MarketPlaceService();
            service.getEstablishments(marketPlaceItem.getId(), okReturn(), errorListener);
        }

        rootView.findViewById(R.id.txtVerMais).setOnClickListener(new View.OnClickListener(){
           @Override
            public void onClick(View v){
               Intent intent = new Intent(rootView.getContext(), ListAccreditedByCategorieActivity.class);
               // The item is sent to ListAccreditedByCategorieActivity as Gson JSON under the
               // MARKET_PLACE extra key, the same serialised form used in the arguments.
               intent.putExtra("MARKET_PLACE", new Gson().toJson(marketPlaceItem));
               startActivity(intent);
           }
        });

        return rootView;
    }

    /**
     * Builds a new listener on each call. The list is shown only if it has entries and the
     * fragment still has a view; otherwise the panel keeps its inflated visibility.
     */
    private Response.Listener okReturn() {
        return new Response.Listener<EstablishmentModel[]>() {
            @Override
            public void onResponse(EstablishmentModel[] list) {
                if (list != null && list.length > 0 && getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                    recycler.setAdapter(new MarketPlaceEstablishmentItemAdapter(getContext(), Arrays.asList(list)));
                }
            }
        };
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Failures are only printed, and the list is left without an adapter.
            error.printStackTrace();
        }
    };
}
