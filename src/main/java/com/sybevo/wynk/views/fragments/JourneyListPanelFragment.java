/*
 * Shows a horizontal strip of discounts for the current region, with a text link that opens
 * JourneyActivity. onCreateView sets up the RecyclerView and sends one list request for the region
 * stored in SharedPreferencesUtil. Only a non-empty response makes the root view visible and
 * attaches a JourneyItemAdapter, so on empty or failed responses the panel stays as the layout
 * inflated it. The optional id argument is read in onCreate, and a listener can be stored through
 * newInstance(listener) or setListener.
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
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.services.api.JourneyDiscountService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.JourneyActivity;
import com.sybevo.wynk.views.fragments.adapters.JourneyItemAdapter;

import java.util.Arrays;

public class JourneyListPanelFragment extends Fragment {

    /**
     * Bundle key written by newInstance(int) and read back in onCreate.
     */
    private static final String ID_KEY = "id_key";
    public static final String PANEL = "2";
    private int id;

    private OnPromotionsLoadedListener listener;
    private RecyclerView recycler;
    /**
     * Only prints the error; the panel's visibility stays as the layout set it.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    /**
     * Public no-argument constructor so the framework can recreate the fragment; data goes through
     * arguments or setters.
     */
    public JourneyListPanelFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, id keeps its default of 0.
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
        }
    }

    public static JourneyListPanelFragment newInstance(int id) {
        JourneyListPanelFragment fragment = new JourneyListPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_panel_journey_list, container, false);

        recycler = (RecyclerView) v.findViewById(R.id.recycler_jorney_list);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself.
        recycler.setHasFixedSize(true);

        final JourneyDiscountService service = new JourneyDiscountService();

        // The region is read once here, so a later region change shows only after the view is
        // recreated.
        service.list(SharedPreferencesUtil.getCurrentRegion(), new Response.Listener<JourneyDiscountModel[]>() {
            @Override
            public void onResponse(JourneyDiscountModel[] response) {
                // getView() is null if the response arrives after the view is destroyed, and the
                // check skips the update then; for example 2 items make the root visible and show
                // both.
                if(response != null && response.length > 0 && getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                    recycler.setAdapter(new JourneyItemAdapter(getContext(), Arrays.asList(response)));
                }
            }
        }, errorListener);

        v.findViewById(R.id.text_journey_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), JourneyActivity.class));
            }
        });

        return v;
    }

    public static JourneyListPanelFragment newInstance() {
        return new JourneyListPanelFragment();
    }

    /**
     * Stores the listener only; no id argument is set.
     */
    public static JourneyListPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        JourneyListPanelFragment fragment = new JourneyListPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
