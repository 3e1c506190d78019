/*
 * Lists journey discounts fetched for the current region, with pull-to-refresh on both the list
 * and an empty-state view, and narrows the list by category. refreshPromotions starts a request.
 * The success listener stores the full result, shows it and re-applies the last category event,
 * while the error listener switches to the empty view. Reloads are also triggered by a region
 * broadcast, by sticky EventBus region and refresh events, and by onStart after an item was
 * tapped.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.JourneyCategoryEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.eventbus.RefreshJourneyEvent;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.model.EstablishmentCategoryModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.api.JourneyDiscountService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.fragments.adapters.JourneyAvailableAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JourneyAvailableFragment extends Fragment implements PostableInterstitialAd {

    private ListView ltViewJourney;
    /**
     * One SwipeRefreshLayout wraps the list and the other wraps the empty-state view; after each
     * response only one of them is visible.
     */
    private SwipeRefreshLayout swipeJourney, viewEmptyJourney;
    private TextView txtRegionSpinner;
    private JourneyDiscountService journeyDiscountService;
    private JourneyAvailableAdapter adapter;
    private View rootView;
    /**
     * Full, unfiltered result of the last successful load, null until the first one. The category
     * filter always starts from it, so repeated filters do not compound.
     */
    List<JourneyDiscountModel> list;
    /**
     * Set by an item tap and consumed by onStart to reload once.
     */
    private Boolean isDetail = false;

    private OnPromotionsLoadedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_journey_available, container, false);

        Bundle bundle = getArguments();
        String placeGroupJson = bundle == null ? null : bundle.getString(WynkConstants.PLACE_GROUP);
        // Parsed from the optional arguments and handed to refreshPromotions; null when absent.
        model = placeGroupJson != null ? new Gson().fromJson(placeGroupJson, PlaceGroupModel.class) : null;

        ltViewJourney = (ListView) rootView.findViewById(R.id.ltViewJourney);
        swipeJourney = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeJourney);
        viewEmptyJourney = (SwipeRefreshLayout) rootView.findViewById(R.id.viewEmptyJourney);
        txtRegionSpinner = (TextView) rootView.findViewById(R.id.txtRegionSpinner);
        journeyDiscountService = new JourneyDiscountService();
        swipeJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPromotions(model);
            }
        });

        viewEmptyJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPromotions(model);
            }
        });

        // The first load starts before registering with EventBus. A sticky category event
        // delivered on registration therefore finds list still null, and only records the category
        // and sets the label.
        refreshPromotions(model);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        RegionReceiver receiver = new RegionReceiver();
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        // High priority, so this receiver runs early among receivers of ordered broadcasts with
        // this action.
        intentFilter.setPriority(1000);
        // The receiver is registered and remembered only on API 26 and later, with the
        // not-exported flag. Below that, regionReceiver stays null and onDestroyView skips
        // unregistering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            regionReceiver = receiver;
        }
        // A region change from the broadcast reloads the list; the spinner callback does nothing
        // here.
        receiver.bindListener(new RegionListener() {
            @Override
            public void showRegionSpinner(Boolean b) {

            }

            @Override
            public void changeRegion(String region) {
                refreshPromotions(model);
            }
        });


        ltViewJourney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isDetail = true;
            }
        });

        return rootView;
    }

    /**
     * Stores the event so each later load re-applies it, sets the label, then filters. Example:
     * with J1 in categories [A, B], J2 in [C] and J3 with none, an event for B shows only J1, and
     * the break keeps J1 from being added twice. A null category id restores the full list. With
     * no loaded list, the adapter is left as is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JourneyCategoryEvent event) {
        category = event;
        txtRegionSpinner.setText(event.getName());

        if (list != null && !list.isEmpty() && event.getIdCategory() != null) {
            List<JourneyDiscountModel> listEvent = new ArrayList<>();
            for (JourneyDiscountModel jour : list) {
                if (jour.getCategories() != null && !jour.getCategories().isEmpty()) {
                    for (EstablishmentCategoryModel establishmentCategoryModel : jour.getCategories()) {
                        // Every category's getId() must be non-null, since equals is called on it.
                        if (establishmentCategoryModel.getId().equals(event.getIdCategory())) {
                            listEvent.add(jour);
                            break;
                        }
                    }
                }
            }
            adapter = new JourneyAvailableAdapter(getContext(), listEvent);
            ltViewJourney.setAdapter(adapter);
        } else if (list != null && !list.isEmpty() && event.getIdCategory() == null) {
            adapter = new JourneyAvailableAdapter(getContext(), list);
            ltViewJourney.setAdapter(adapter);
        }

    }

    /**
     * Turns both indicators on and requests journeys for the region kept in SharedPreferencesUtil.
     */
    private void refreshPromotions(PlaceGroupModel model) {
        swipeJourney.setRefreshing(true);
        viewEmptyJourney.setRefreshing(true);

        journeyDiscountService.listAmountZero(SharedPreferencesUtil.getCurrentRegion(), sucess, erro);
    }

    /**
     * Any failure shows the empty-state view, even if a list was displayed before.
     */
    private Response.ErrorListener erro = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            swipeJourney.setRefreshing(false);
            viewEmptyJourney.setRefreshing(false);
            viewEmptyJourney.setVisibility(View.VISIBLE);
            swipeJourney.setVisibility(View.GONE);
        }
    };

    /**
     * A badge refresh is posted for every response before the result is examined. A null or empty
     * array shows the empty view and leaves list, the adapter and the listener untouched.
     * Otherwise list keeps the new result and the listener is told how many journeys were found.
     * Re-applying the stored category may replace the adapter set just before.
     */
    private Response.Listener<JourneyDiscountModel[]> sucess = new Response.Listener<JourneyDiscountModel[]>() {
        @Override
        public void onResponse(JourneyDiscountModel[] promotionsFound) {
            EventBus.getDefault().post(new RefreshBadgesEvent());
            try {
                swipeJourney.setRefreshing(false);
                viewEmptyJourney.setRefreshing(false);

                if (promotionsFound == null || promotionsFound.length < 1) {
                    viewEmptyJourney.setVisibility(View.VISIBLE);
                    swipeJourney.setVisibility(View.GONE);
                } else {
                    viewEmptyJourney.setVisibility(View.GONE);
                    swipeJourney.setVisibility(View.VISIBLE);

                    // Arrays.asList gives a fixed-size view of the array; the shown code only
                    // reads list and never resizes it.
                    list = Arrays.asList(promotionsFound);
                    adapter = new JourneyAvailableAdapter(getContext(), Arrays.asList(promotionsFound));
                    ltViewJourney.setAdapter(adapter);
                    if (category != null)
                        onMessageEvent(category);

                    if (listener != null)
                        listener.onPromotionsLoadedListener(promotionsFound.length);
                }
            } catch (Exception e) {

            }
        }
    };

    public static JourneyAvailableFragment newInstance() {
        return new JourneyAvailableFragment();
    }

    /**
     * The listener is kept in a field, not in the arguments.
     */
    public static JourneyAvailableFragment newInstance(OnPromotionsLoadedListener listener) {
        JourneyAvailableFragment fragment = new JourneyAvailableFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Sticky, so the last posted RegionModel triggers a load as soon as the fragment registers, on
     * top of the one in onCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RegionModel regionModel) {
        refreshPromotions(model);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshJourneyEvent refreshJourneyEvent) {
        refreshPromotions(model);
    }

    @Override
    public WynkBannerCode getAdCode() {
        return WynkBannerCode.PROMOTION_HOME_TAB;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only when an item was tapped since the last start, then clears the flag so
        // ordinary restarts do not reload.
        if (isDetail) {
            refreshPromotions(model);
            isDetail = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in onCreateView, so a recreated view can register again.
        if (regionReceiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(regionReceiver);
            regionReceiver = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private PlaceGroupModel model;

    private RegionReceiver regionReceiver;

    /**
     * The last category event received; it is re-applied after each successful load.
     */
    private JourneyCategoryEvent category;

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
