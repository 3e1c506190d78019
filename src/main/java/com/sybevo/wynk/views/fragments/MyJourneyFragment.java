/*
 * Loads the current region's discount list into a list view and lets the user narrow it by
 * category. Every load goes through refreshPromotions, whose request ends in either the sucess or
 * the erro callback. It is started when the view is created, by a swipe on either refresh layout,
 * by a region change from the broadcast receiver, by RegionModel or RefreshJourneyEvent posts, and
 * in onStart after an item tap. The fetched list and the last JourneyCategoryEvent are kept in
 * fields, so a category chosen before data arrives is applied once a load succeeds. EventBus and
 * the receiver are registered in onCreateView and released in onDestroyView.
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
import com.sybevo.wynk.views.fragments.adapters.JourneyAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyJourneyFragment extends Fragment implements PostableInterstitialAd {

    private View rootView;
    private ListView ltViewJourney;
    private SwipeRefreshLayout swipeJourney, viewEmptyJourney;
    private TextView txtRegionSpinner;
    private PlaceGroupModel model;
    private JourneyDiscountService journeyDiscountService;
    private JourneyAdapter adapter;
    private OnPromotionsLoadedListener listener;
    private Boolean isDetail = false;
    private RegionReceiver regionReceiver;
    private JourneyCategoryEvent category;
    /**
     * Full, unfiltered result of the last successful load, built with Arrays.asList over the
     * response array. Category filtering always starts from this list, so switching categories
     * never needs a new request.
     */
    List<JourneyDiscountModel> list;


    /**
     * On any request failure, both spinners stop and the empty-state layout replaces the list. Any
     * list already shown is hidden but not cleared.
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
     * Runs on every completed load, including one that returns no items.
     */
    private Response.Listener<JourneyDiscountModel[]> sucess = new Response.Listener<JourneyDiscountModel[]>() {
        @Override
        public void onResponse(JourneyDiscountModel[] response) {


            // The badge refresh is posted before the response is checked, so it fires for empty
            // responses too.
            EventBus.getDefault().post(new RefreshBadgesEvent());

            try {
                swipeJourney.setRefreshing(false);
                viewEmptyJourney.setRefreshing(false);
                // A null or zero-length response is treated like an empty result and shows the
                // empty-state layout.
                if (response != null && response.length >= 1) {
                    viewEmptyJourney.setVisibility(View.GONE);
                    swipeJourney.setVisibility(View.VISIBLE);

                    list = Arrays.asList(response);
                    adapter = new JourneyAdapter(getContext(), Arrays.asList(response));
                    ltViewJourney.setAdapter(adapter);
                    // Replays the stored category choice on the new data. This overrides the
                    // unfiltered adapter set just above, so a category chosen before the load
                    // finished still takes effect.
                    if(category != null)
                        onMessageEvent(category);
                    // The listener receives the unfiltered count, for example 12 even if the
                    // category filter then shows only 3.
                    if(listener != null)
                        listener.onPromotionsLoadedListener(response.length);
                } else {
                    viewEmptyJourney.setVisibility(View.VISIBLE);
                    swipeJourney.setVisibility(View.GONE);
                }
            }catch (Exception ex){}
        }
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_myjourney, container, false);


        Bundle bundle = getArguments();
        // The place group arrives as a JSON string under WynkConstants.PLACE_GROUP. Without
        // arguments or that key, model stays null.
        String jsonModel = bundle == null ? null : bundle.getString(WynkConstants.PLACE_GROUP);

        model = jsonModel == null ? null : new Gson().fromJson(jsonModel, PlaceGroupModel.class);
        ltViewJourney = rootView.findViewById(R.id.ltViewJourney);
        swipeJourney = rootView.findViewById(R.id.swipeJourney);
        viewEmptyJourney = rootView.findViewById(R.id.viewEmptyJourney);
        txtRegionSpinner = rootView.findViewById(R.id.txtRegionSpinner);
        journeyDiscountService = new JourneyDiscountService();

        // Both refresh layouts trigger the same reload, so pull-to-refresh works whether the list
        // or the empty view is visible.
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
        // The first load starts here, before EventBus registration. Sticky RegionModel or
        // RefreshJourneyEvent events delivered on registration can each start another request.
        refreshPromotions(model);
        // Registration comes after txtRegionSpinner is bound, because a sticky
        // JourneyCategoryEvent is delivered immediately and sets its text.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        regionReceiver = new RegionReceiver();
        IntentFilter regionFilter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        // The receiver is only registered on API 26 and later. onDestroyView unregisters it under
        // the same check.
        regionFilter.setPriority(1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(regionReceiver, regionFilter, Context.RECEIVER_NOT_EXPORTED);
        }

        // Only the region-change callback reacts; it reloads discounts for whatever region
        // SharedPreferencesUtil then reports.
        regionReceiver.bindListener(new RegionListener() {
            @Override
            public void showRegionSpinner(Boolean show) {

            }

            @Override
            public void changeRegion(String regionName) {
                refreshPromotions(model);
            }
        });

        ltViewJourney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Marks that the user opened an item, so the next onStart reloads the list once.
                isDetail = true;

            }
        });
        return rootView;
    }

    /**
     * Sticky delivery on the main thread means the last category posted anywhere is applied as
     * soon as this fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JourneyCategoryEvent event) {
        category = event;
        txtRegionSpinner.setText(event.getName());

        // Three cases. With data and a category id, the list is filtered. With data and a null id,
        // the full list is restored. With no data yet, only the label and stored choice change,
        // and sucess applies them later.
        if (list != null && !list.isEmpty() && event.getIdCategory() != null) {

            List<JourneyDiscountModel> listChoiceCategory = new ArrayList<>();

            // Keeps each discount that has at least one category matching the chosen id. For
            // discounts tagged [A,B], [A] and [C] with id A, the first two are kept. The break
            // stops a discount from being added twice.
            for (JourneyDiscountModel model : this.list) {
                if (model.getCategories() != null && !model.getCategories().isEmpty()) {
                    for (EstablishmentCategoryModel establishmentCategoryModel : model.getCategories()) {
                        if (establishmentCategoryModel.getId().equals(event.getIdCategory())) {
                            listChoiceCategory.add(model);
                            break;
                        }
                    }
                }
            }

            adapter = new JourneyAdapter(getContext(), listChoiceCategory);
            ltViewJourney.setAdapter(adapter);

        } else {

            if(list != null && !list.isEmpty() && event.getIdCategory() == null) {
                adapter = new JourneyAdapter(getContext(), list);
                ltViewJourney.setAdapter(adapter);
            }


        }
    }

    /**
     * The model argument is not used; the region comes from
     * SharedPreferencesUtil.getCurrentRegion(). Both spinners start so the indicator shows on
     * whichever layout is visible.
     */
    private void refreshPromotions(PlaceGroupModel model) {

        swipeJourney.setRefreshing(true);
        viewEmptyJourney.setRefreshing(true);
        journeyDiscountService.listAmount(SharedPreferencesUtil.getCurrentRegion(), sucess, erro);

    }

    public static MyJourneyFragment newInstance() {
        return new MyJourneyFragment();
    }

    public static MyJourneyFragment newInstance(OnPromotionsLoadedListener listener) {
        final MyJourneyFragment fragment = new MyJourneyFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RegionModel event) {
        refreshPromotions(model);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshJourneyEvent event) {

        refreshPromotions(model);

    }

    @Override
    public WynkBannerCode getAdCode() {
        return WynkBannerCode.PROMOTION_HOME_TAB;
    }



    @Override
    public void onStart() {
        super.onStart();

        // Runs once after returning from an item tap, then clears the flag so later starts do not
        // reload.
        if(isDetail) {
            refreshPromotions(model);
            isDetail = false;
        }
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Releases what onCreateView registered, so a recreated view can register again without
        // duplicate subscribers or receivers.
        EventBus.getDefault().unregister(this);
        if (regionReceiver != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WynkApp.getInstance().getApplicationContext().unregisterReceiver(regionReceiver);
            }
            regionReceiver = null;
        }
        super.onDestroyView();
    }

}
