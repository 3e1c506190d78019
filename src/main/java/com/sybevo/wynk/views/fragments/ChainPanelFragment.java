/*
 * Shows a horizontal strip of the current region's chains, plus a caption that opens the full
 * chain list. onCreateView sets up the horizontal RecyclerView, requests the region's chains from
 * ChainService and wires the caption to launch ChainListActivity. The optional int id arrives
 * through the fragment arguments under ID_KEY and is read in onCreate. The listener overload of
 * newInstance stores its listener through setListener.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.ChainModel;
import com.sybevo.wynk.services.api.ChainService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.ChainListActivity;
import com.sybevo.wynk.views.fragments.adapters.ChainItemAdapter;

import java.util.Arrays;

public class ChainPanelFragment extends Fragment {

    private static final String ID_KEY = "id_key";
    /**
     * Stays 0 when the fragment was built without arguments, for example through the no-argument
     * newInstance.
     */
    private int id;
    private RecyclerView recycler;

    private OnPromotionsLoadedListener listener;
    public static final String PANEL = "8";


    public static ChainPanelFragment newInstance(int id) {
        ChainPanelFragment fragment = new ChainPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_chain, container, false);
        recycler = view.findViewById(R.id.recycler_panel_chain);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // Declares that content changes do not alter the recycler's own size, so RecyclerView can
        // skip re-measuring itself when the adapter's data changes.
        recycler.setHasFixedSize(true);

        new ChainService().getChain(SharedPreferencesUtil.getCurrentRegion(), new Response.Listener<ChainModel[]>() {
            @Override
            public void onResponse(ChainModel[] response) {
                // Only a non-empty response that arrives while the fragment still has its view
                // changes anything: the root view is made visible and a ChainItemAdapter is bound
                // over the result. An empty, null or failed result leaves the root view with the
                // visibility the layout gave it.
                if (response != null && response.length > 0 && getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                    recycler.setAdapter(new ChainItemAdapter(getContext(), Arrays.asList(response)));
                }
            }
        }, errorListener);

        View textPanel = view.findViewById(R.id.text_panel_chain);
        textPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the full list from the fragment's context. startActivity here goes
                // through the fragment, so the fragment has to be attached when the caption is
                // tapped.
                Intent intent = new Intent(getContext(), ChainListActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    public ChainPanelFragment() {
    }

    public static ChainPanelFragment newInstance() {
        return new ChainPanelFragment();
    }

    public static ChainPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        ChainPanelFragment fragment = new ChainPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };
}
