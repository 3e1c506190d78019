/*
 * Displays one horizontal row of gift-card campaigns in one of two kinds chosen by the exclusive
 * flag, which sets the title, the query passed to getAll and the list activity opened by the
 * "more" link. The flag is set by the factory method and read again from the arguments in
 * onCreateView, so the value in the arguments wins when present. The request starts as soon as the
 * view is created, and the root view is made visible only for a non-empty response, so an empty or
 * failed load leaves the visibility given by the layout. Request errors are only printed.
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
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.CampaignGiftCardModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.views.activities.GiftCardListActivity;
import com.sybevo.wynk.views.activities.GiftCardValleyBuyListActivity;
import com.sybevo.wynk.views.fragments.adapters.GiftCardItemAdapter;

import java.util.Arrays;

public class GiftCardPanelFragment extends Fragment {
    private static final String ID_KEY = "id_key";
    private static final String EXCLUSIVE_KEY = "exclusive_key";
    public static final String PANEL = "12";
    public static final String PANEL_EXCLUSIVE = "16";

    private RecyclerView recycler;
    private GiftCardsService service = new GiftCardsService();
    private PartnerService partnerService = new PartnerService();
    private OnPromotionsLoadedListener listener;
    private int id;
    /**
     * Set by the factory methods and also stored in the arguments.
     */
    private boolean exclusive;

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_panel_giftcard, container, false);
        if(getArguments() != null) {
            this.id = getArguments().getInt(ID_KEY);
            // The current field value is the default, so newInstance(int), which omits the key,
            // keeps false; after the system recreates the fragment the field resets to false, but
            // newInstanceForExclusive(7) still reads true from its arguments.
            this.exclusive = getArguments().getBoolean(EXCLUSIVE_KEY, exclusive);
        }

        // Decided before the request so the title is correct even when the row stays hidden.
        String panelTitle = exclusive ? "Vale Compras" : "Gift Card";
        ((TextView) rootView.findViewById(R.id.fragment_panel_giftcard_title)).setText(panelTitle);

        recycler = rootView.findViewById(R.id.recycler_market);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        service.getAll(exclusive, false, new Response.Listener<CampaignGiftCardModel[]>() {
            @Override
            public void onResponse(CampaignGiftCardModel[] response) {
                // getView() is null if the response arrives after the view is destroyed; in that
                // case, and for a null or empty response, nothing changes.
                if(response != null && response.length > 0 && getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                    recycler.setAdapter(new GiftCardItemAdapter(getContext(), Arrays.asList(response)));
                }
            }
        }, errorListener);

        rootView.findViewById(R.id.text_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exclusive panels open GiftCardValleyBuyListActivity; the others open
                // GiftCardListActivity with isFindAll set to true.
                if (exclusive) {
                    Intent intent = new Intent(getActivity(), GiftCardValleyBuyListActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), GiftCardListActivity.class);
                    intent.putExtra("isFindAll", true);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; state goes
     * through the arguments bundle.
     */
    public GiftCardPanelFragment() {
    }

    /**
     * No arguments, so id stays 0 and exclusive stays false.
     */
    public static GiftCardPanelFragment newInstance() {
        return new GiftCardPanelFragment();
    }

    public static GiftCardPanelFragment newInstance(int id) {
        GiftCardPanelFragment fragment = new GiftCardPanelFragment();
        fragment.exclusive = false;
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flag both in the field and in the arguments, so it survives recreation.
     */
    public static GiftCardPanelFragment newInstanceForExclusive(int id) {
        GiftCardPanelFragment fragment = new GiftCardPanelFragment();
        fragment.exclusive = true;
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        args.putBoolean(EXCLUSIVE_KEY, true);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

}
