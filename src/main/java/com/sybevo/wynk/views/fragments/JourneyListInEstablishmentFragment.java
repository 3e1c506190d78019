/*
 * Shows a horizontal strip of discounts for the accredited value, with a text link that opens
 * JourneyActivity. onCreate reads the optional id argument, and onCreateView builds the
 * RecyclerView, sends one listByAccredited request and attaches a JourneyItemAdapter over the
 * response when it arrives. Errors are only printed. setAccredited has to be called before the
 * view is created, because the request is sent from onCreateView with whatever value accredited
 * holds at that moment.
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
import com.sybevo.wynk.views.activities.JourneyActivity;
import com.sybevo.wynk.views.fragments.adapters.JourneyItemAdapter;

import java.util.Arrays;

public class JourneyListInEstablishmentFragment extends Fragment {

    /**
     * Bundle key written by newInstance(int) and read back in onCreate.
     */
    private static final String ID_KEY = "id_key";
    private int id;

    /**
     * Argument for listByAccredited; it is read once for each view creation, so later changes
     * apply only when the view is built again.
     */
    private String accredited;

    private OnPromotionsLoadedListener listener;
    private RecyclerView recycler;
    /**
     * Only prints the error; the recycler then stays without an adapter.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    /**
     * Kept public and without parameters so the framework can recreate the fragment; values travel
     * through arguments or setters instead.
     */
    public JourneyListInEstablishmentFragment() {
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

    public static JourneyListInEstablishmentFragment newInstance(int id) {
        JourneyListInEstablishmentFragment fragment = new JourneyListInEstablishmentFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_journey_list_establishiment, container, false);


        recycler = (RecyclerView) v.findViewById(R.id.recycler_jorney_list);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself.
        recycler.setHasFixedSize(true);

        final JourneyDiscountService service = new JourneyDiscountService();

        // A new request is sent each time the view is created, for example after returning from
        // the back stack.
        service.listByAccredited(accredited, new Response.Listener<JourneyDiscountModel[]>() {
            @Override
            public void onResponse(JourneyDiscountModel[] response) {
                // Each response replaces the adapter with a new one over a list wrapper of the
                // array.
                recycler.setAdapter(new JourneyItemAdapter(getContext(), Arrays.asList(response)));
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

    public static JourneyListInEstablishmentFragment newInstance() {
        return new JourneyListInEstablishmentFragment();
    }

    /**
     * Stores the listener only; no id argument is set, so onCreate leaves id at 0.
     */
    public static JourneyListInEstablishmentFragment newInstance(OnPromotionsLoadedListener listener) {
        JourneyListInEstablishmentFragment fragment = new JourneyListInEstablishmentFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public String getAccredited() {
        return accredited;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
