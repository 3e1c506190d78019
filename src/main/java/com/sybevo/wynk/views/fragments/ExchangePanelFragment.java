/*
 * Shows a horizontal strip of partners in one of three modes (exchange, buy or parking), chosen by
 * the factory method that built the fragment. The mode and an id travel in the arguments bundle,
 * and onCreateView reads them back. It then uses the mode to set the title, to pick which
 * PartnerService request fills the list, and to pick which activity the market link opens. A reply
 * with at least one partner makes the fragment's root view visible and installs an
 * ExchangeItemAdapter; a null or empty reply changes nothing, and failures are only printed.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.views.activities.BuyListActivity;
import com.sybevo.wynk.views.activities.ExchangeActivity;
import com.sybevo.wynk.views.activities.ParkingListActivity;
import com.sybevo.wynk.views.fragments.adapters.ExchangeItemAdapter;

import java.util.Arrays;

public class ExchangePanelFragment extends Fragment{

    private static final String ID_KEY = "id_key";
    private static final String SALE_KEY = "sale_key";
    private static final String PARKING_KEY = "parking_key";
    private OnPromotionsLoadedListener listener;
    private RecyclerView recycler;
    private PartnerService partnerService = new PartnerService();
    private int id;
    private String title;
    /**
     * Every assignment in this class sets this to false, so the exchange and parking adapters and
     * the parking request always receive false.
     */
    private boolean exclusive;
    private boolean isSale;
    /**
     * The id and the sale and parking flags go into the arguments bundle, so a fragment rebuilt
     * through the no-arg constructor reads its mode back from them.
     */
    private boolean parking = false;

    public static final String EXCHANGE_PANEL = "5";
    public static final String BUY_PANEL = "14";
    public static final String PARKING_PANEL = "17";

    /**
     * Sets no arguments, so onCreateView keeps the field defaults and the fragment runs in
     * exchange mode with id 0.
     */
    public static ExchangePanelFragment newInstance() {
        return new ExchangePanelFragment();
    }

    /**
     * Stores only the id; the sale and parking keys are absent and read back as false, which is
     * what selects exchange mode.
     */
    public static ExchangePanelFragment newInstanceForExchange(int code) {
        ExchangePanelFragment fragment = new ExchangePanelFragment();
        fragment.isSale = false;
        fragment.exclusive = false;
        fragment.parking = false;
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Buy mode: the sale key is stored as true and the parking key is left out, so it reads back
     * as false.
     */
    public static ExchangePanelFragment newInstanceForBuy(int code) {
        ExchangePanelFragment fragment = new ExchangePanelFragment();
        fragment.exclusive = false;
        fragment.isSale = true;
        fragment.parking = false;
        Bundle bundle = new Bundle();
        bundle.putBoolean(SALE_KEY, true);
        bundle.putInt(ID_KEY, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Parking mode: the parking key is stored as true, while the absent sale key reads back as
     * false.
     */
    public static ExchangePanelFragment newInstanceForParking(int code) {
        ExchangePanelFragment fragment = new ExchangePanelFragment();
        fragment.exclusive = false;
        fragment.isSale = false;
        fragment.parking = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARKING_KEY, true);
        bundle.putInt(ID_KEY, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_panel_exchange, container, false);

        // A key missing from the bundle reads as 0 or false here and replaces whatever the factory
        // put in the field.
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
            isSale = getArguments().getBoolean(SALE_KEY);
            parking = getArguments().getBoolean(PARKING_KEY);
        }

        // Parking is tested before sale here and in the click handler, while the request below
        // tests sale first; no factory sets both flags, so the three choices agree.
        if (parking)
            title = "Estacionamentos";
        else
            title = isSale ? "Compre e ganhe Wynks" : "Troque seus Wynks";
        ((TextView) view.findViewById(R.id.fragment_panel_giftcard_title)).setText(title);

        recycler = view.findViewById(R.id.recycler_market);
        // Horizontal layout, so partners scroll sideways inside the panel.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        if (isSale) {
            partnerService.getPartnersSale(new Response.Listener<PartnerModel[]>() {
                @Override
                public void onResponse(PartnerModel[] response) {
                    if (response != null && response.length > 0) {
                        // The reply can arrive after the view is destroyed; with no view there is
                        // nothing to show, so it returns before touching the recycler.
                        if (ExchangePanelFragment.this.getView() == null)
                            return;

                        // Visibility is only ever raised in this class, so a panel whose requests
                        // return no partners keeps the visibility its layout gives it.
                        ExchangePanelFragment.this.getView().setVisibility(View.VISIBLE);
                        // In buy mode the adapter's flag is isSale, which is true here, while the
                        // other two modes pass exclusive.
                        recycler.setAdapter(new ExchangeItemAdapter(getContext(), Arrays.asList(response), isSale));
                    }
                }
            }, errorListener);
        } else {
            if (parking) {
                // Parking asks for partners of the parking type, sent as the string form of its
                // numeric type, and uses the shared onSucess and onError listeners.
                partnerService.getPartnerSelectType(String.valueOf(PartnerTypeEnum.PARKING.type), exclusive, onSucess, onError);
            } else {
                partnerService.getPartnes(new Response.Listener<PartnerModel[]>() {
                    @Override
                    public void onResponse(PartnerModel[] response) {
                        if (response != null && response.length > 0) {
                            if (ExchangePanelFragment.this.getView() ==  null)
                                return;

                            ExchangePanelFragment.this.getView().setVisibility(View.VISIBLE);
                            recycler.setAdapter(new ExchangeItemAdapter(getContext(), Arrays.asList(response), exclusive));
                        }
                    }
                }, errorListener);
            }
        }

        // The market link follows the same precedence as the title: parking list first, then buy
        // list, otherwise the exchange screen.
        view.findViewById(R.id.text_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parking) {
                    startActivity(new Intent(getActivity(), ParkingListActivity.class));
                } else if(isSale)
                    startActivity(new Intent(getActivity(), BuyListActivity.class));
                else{
                    startActivity(new Intent(getActivity(), ExchangeActivity.class));
                }

            }
        });

        return view;
    }

    /**
     * Used only by the parking request; applies the same view check and adapter setup as the
     * inline listeners above.
     */
    Response.Listener onSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] response) {
            if (response != null && response.length > 0) {
                if (ExchangePanelFragment.this.getView() == null)
                    return;

                ExchangePanelFragment.this.getView().setVisibility(View.VISIBLE);
                recycler.setAdapter(new ExchangeItemAdapter(getContext(), Arrays.asList(response), exclusive));
            }
        }
    };

    /**
     * Only prints the stack trace, so a failed parking load leaves the panel as it was.
     */
    Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    /**
     * Shared by the buy and exchange requests; it only prints the stack trace.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

}
