/*
 * Shows a horizontal list of deals for the market given through setModel, loaded by the model's
 * accredited id, plus a link that opens the accredited entity's detail screen. setModel must be
 * called before onCreateView, which reads the model directly, and the model survives recreation as
 * Gson JSON in the saved state. Tapping a deal passes that deal's hash to DealService.getAction
 * with the host activity as context.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.DealModel;
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.DealService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.activities.MarketDetailActivity;
import com.sybevo.wynk.views.fragments.adapters.DealMarketEstablishmentListAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.Arrays;

public class MarketEstablishmentFragment extends Fragment {

    private DealMarketEstablishmentListAdapter adapter;
    private static final String ID_KEY = "id_key";
    private static final String MODEL_KEY = "model_key";
    DealService service;

    /**
     * Read from the arguments in onCreate; it stays 0 when no arguments were set.
     */
    private int id;
    private OnPromotionsLoadedListener listener;
    private MarketModel model;
    private RecyclerView recycler;

    /**
     * Looks up the tapped deal in the current adapter by position and passes its hash to
     * DealService.getAction; the callback only supplies getActivity() as its context.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            final DealModel model = adapter.getItem(position);
            service.getAction(model.getId_hash(), new WynkResponseCallback<WynkResponse<DealModel>>() {
                @Override
                public Context getContext() {
                    return getActivity();
                }
            });
        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Deal loading failures are only printed, so on a first load the recycler keeps no
            // adapter and shows nothing.
            error.printStackTrace();
        }
    };

    public MarketEstablishmentFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.id = getArguments().getInt(ID_KEY);
        }

        // A model already set through setModel wins over the saved one. The saved JSON is only
        // parsed when no model is present, as after the system recreates the fragment.
        if (model == null && savedInstanceState != null && savedInstanceState.getString(MODEL_KEY) != null) {
            this.model = new Gson().fromJson(savedInstanceState.getString(MODEL_KEY), MarketModel.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (model != null) {
            // The model is written as a JSON string under MODEL_KEY, which onCreate reads back
            // when restoring.
            outState.putString(MODEL_KEY, new Gson().toJson(model));
        }
    }

    public static MarketEstablishmentFragment newInstance(int id) {
        MarketEstablishmentFragment fragment = new MarketEstablishmentFragment();

        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_market_establishment, container, false);
        this.recycler = view.findViewById(R.id.recycler_market);
        this.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Tells RecyclerView that adapter changes cannot change its own size, so it can avoid full
        // relayouts.
        this.recycler.setHasFixedSize(true);
        service = new DealService();
        // The request uses the model's accredited id, so model must be non-null here. Each
        // response replaces the adapter with a new one wrapping the returned array.
        service.list(model.getAccredited(), new Response.Listener<DealModel[]>() {
            @Override
            public void onResponse(DealModel[] response) {
                adapter = new DealMarketEstablishmentListAdapter(Arrays.asList(response), itemClickListener);

                recycler.setAdapter(adapter);
            }
        }, errorListener);


        view.findViewById(R.id.text_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketDetailActivity.class);

                WynkNavigateModel navigate = new WynkNavigateModel();
                // The detail screen receives the accredited hash inside a JSON-encoded navigate
                // model under ACTION, and IS_ACCREDITED set to true.
                navigate.id = model.getAccredited_hash();
                intent.putExtra("ACTION", new Gson().toJson(navigate));
                intent.putExtra("IS_ACCREDITED", Boolean.TRUE);
                startActivity(intent);
            }
        });

        return view;
    }

    public static MarketEstablishmentFragment newInstance() {
        return new MarketEstablishmentFragment();
    }

    /**
     * Stores the promotions listener on the new instance. No arguments are set, so id stays 0.
     */
    public static MarketEstablishmentFragment newInstance(OnPromotionsLoadedListener listener) {
        MarketEstablishmentFragment fragment = new MarketEstablishmentFragment();
        fragment.setListener(listener);

        return fragment;
    }

    public MarketModel getModel() {
        return model;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    public void setModel(MarketModel model) {
        this.model = model;
    }


}
