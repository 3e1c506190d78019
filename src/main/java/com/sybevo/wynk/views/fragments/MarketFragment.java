/*
 * Shows the list of markets, either all of them or those of one place group passed as JSON in the
 * arguments, and narrows it by the category from a sticky MarketCategoryEvent. refreshMarket
 * starts a request whose callbacks switch between two swipe-refresh containers, one around the
 * list and one around the empty view. Both swipes and region-change broadcasts call refreshMarket
 * again. The full response is kept in list, so a category can be reapplied without a new request.
 * EventBus and the region receiver are registered in onCreateView and released in onDestroyView.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.MarketCategoryEvent;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.model.EstablishmentCategoryModel;
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.api.MarketService;
import com.sybevo.wynk.views.activities.CategoriMarketDropdownActivity;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.fragments.adapters.MarketListAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment extends WynkFragment implements PostableInterstitialAd {
    private View rootView;
    /**
     * swipeMarket wraps the list and viewEmptyMarket the empty state. The callbacks keep one of
     * them visible and stop both spinners.
     */
    private SwipeRefreshLayout swipeMarket, viewEmptyMarket;
    private ListView ltViewMarket;
    private MarketService marketService;
    private MarketListAdapter adapter;
    /**
     * Set by a list item click and consumed by onStart, which then reloads the list once.
     */
    private Boolean isDetail = false;
    private TextView txtRegionSpinner;
    private View boxSpinnerOnToolbar;
    private RegionReceiver regionReceiver;
    private MarketCategoryEvent category;

    /**
     * The last non-empty response in the order received; onMessageEvent filters from it into a new
     * list and leaves it unchanged.
     */
    public List<MarketModel> list;
    PlaceGroupModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_market, container, false);

        ltViewMarket = rootView.findViewById(R.id.ltViewMarket);
        swipeMarket = rootView.findViewById(R.id.swipeMarket);
        viewEmptyMarket = rootView.findViewById(R.id.viewEmptyMarket);
        boxSpinnerOnToolbar = rootView.findViewById(R.id.boxSpinnerOnToolbar);
        txtRegionSpinner = rootView.findViewById(R.id.txtRegionSpinner);

        String json;

        Bundle bundle = getArguments();
        json = bundle == null ? null : bundle.getString(WynkConstants.PLACE_GROUP);
        this.model = json != null ? new Gson().fromJson(json, PlaceGroupModel.class) : null;

        // The isRegistered check avoids the exception EventBus throws on a second registration.
        // Registering delivers any sticky MarketCategoryEvent at once on the main thread. If no
        // list is loaded yet, that only records the category and label, and the success handler
        // reapplies it when data arrives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        boxSpinnerOnToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CategoriMarketDropdownActivity.class);
                startActivity(intent);
            }
        });

        marketService = new MarketService();

        swipeMarket.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMarket();
            }
        });

        viewEmptyMarket.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMarket();
            }
        });

        // The first load starts before the region receiver exists; later region changes trigger
        // reloads through changeRegion.
        refreshMarket();

        /*Receiver para mudar a região quando abrir este fragment*/
        regionReceiver = new RegionReceiver();
        IntentFilter filter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        filter.setPriority(1000);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // onDestroyView applies the same version check before unregistering, since
            // unregistering a receiver that was never registered throws.
            WynkApp.getInstance().getApplicationContext().registerReceiver(regionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }

        regionReceiver.bindListener(new RegionListener() {
            @Override
            public void changeRegion(String name) {
                refreshMarket();
            }

            @Override
            public void showRegionSpinner(Boolean isShow) {

            }
        });

        ltViewMarket.setOnItemClickListener((parent, view, position, id) -> {
            isDetail = true;
        });

        return rootView;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarketCategoryEvent event) {

        category = event;
        txtRegionSpinner.setText(event.getName());

        // Filtering needs a loaded, non-empty list and a category id. A null id restores the full
        // list, and with no list the event only updates the stored category and label.
        if (list != null && !list.isEmpty() && event.getIdCategory() != null) {
            List<MarketModel> filteredList = new ArrayList<>();
            for (MarketModel market : list) {
                // Markets without categories never match, and the inner break adds a market once
                // even if several of its categories match. For example, markets with categories
                // {1,2}, {3} and none, filtered by id 2, leave only the first.
                if (market.getCategories() == null || market.getCategories().isEmpty()) continue;
                for (EstablishmentCategoryModel category : market.getCategories()) {
                    if (category.getId().equals(event.getIdCategory())) {
                        filteredList.add(market);
                        break;
                    }
                }
            }

            adapter = new MarketListAdapter(getContext(), filteredList);
            ltViewMarket.setAdapter(adapter);
        } else {
            if (list != null && !list.isEmpty() && event.getIdCategory() == null) {
                adapter = new MarketListAdapter(getContext(), list);
                ltViewMarket.setAdapter(adapter);
            }
        }
    }

    private Response.ErrorListener erro = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // On failure both spinners stop and the empty view is shown, so the user can swipe it
            // to retry.
            swipeMarket.setRefreshing(false);
            viewEmptyMarket.setRefreshing(false);
            viewEmptyMarket.setVisibility(View.VISIBLE);
            swipeMarket.setVisibility(View.GONE);
        }
    };


    private Response.Listener<MarketModel[]> sucess = new Response.Listener<MarketModel[]>() {
        @Override
        public void onResponse(MarketModel[] response) {
            try {
                swipeMarket.setRefreshing(false);
                viewEmptyMarket.setRefreshing(false);
                // A null or empty response shows the empty view but leaves list as it was. Any
                // exception in this block is logged.
                if(response !=null && response.length>= 1){
                    viewEmptyMarket.setVisibility(View.GONE);
                    swipeMarket.setVisibility(View.VISIBLE);
                    // list keeps the unfiltered response, and a stored category is applied right
                    // after the full adapter is set, so the screen ends up filtered.
                    list = Arrays.asList(response);
                    adapter = new MarketListAdapter(getContext(),  Arrays.asList(response));
                    ltViewMarket.setAdapter(adapter);
                    if (category != null) {
                        onMessageEvent(category);
                    }
                }
                else {
                    viewEmptyMarket.setVisibility(View.VISIBLE);
                    swipeMarket.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                Log.e("MarketFragment", "Failed to apply market list", ex);
            }
        }
    };

    private void refreshMarket() {
        // Both spinners start so whichever container is visible shows progress. With a place
        // group, the request goes to the list call matching its type; otherwise all markets are
        // listed.
        swipeMarket.setRefreshing(true);
        viewEmptyMarket.setRefreshing(true);

        if (model != null) {
            if (model.getType().type == PlaceGroupTypeEnum.CHAIN.type)
                marketService.listByChain(this.model.getId_hash(), sucess, erro);
            else if (model.getType().type == PlaceGroupTypeEnum.SHOPPING.type)
                marketService.listByShopping(this.model.getId_hash(), sucess, erro);
            else if (model.getType().type == PlaceGroupTypeEnum.ASSOCIATION.type) {
                marketService.listByAssociation(this.model.getId_hash(), sucess, erro);
            }
            return;
        }

        marketService.list(sucess, erro);
    }

    public static MarketFragment newInstance() {
        return new MarketFragment();
    }

    public static MarketFragment newInstanceForPlaceGroup(PlaceGroupModel model) {
        MarketFragment fragment = new MarketFragment();
        Bundle bundle = new Bundle();
        // The group is serialized into the arguments so it survives recreation; onCreateView
        // parses it back.
        bundle.putString(WynkConstants.PLACE_GROUP, new Gson().toJson(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public WynkBannerCode getAdCode() {
        return WynkBannerCode.MARKET_LIST;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads once after a list item was clicked, then clears the flag so ordinary restarts do
        // not reload.
        if (isDetail) {
            refreshMarket();
            isDetail = false;
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (regionReceiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(regionReceiver);
        }
        // The field is cleared regardless of API level, so the next view registers a fresh
        // receiver.
        regionReceiver = null;
        super.onDestroyView();
    }

    @Override
    public String getName() {
        return "Lista de Promoções";
    }
}
