/*
 * Shows the discounts for the current region in a list, with pull-to-refresh on both the list and
 * the empty view, and filters them by a category chosen on another screen. refreshPromotions
 * starts both spinners and asks JourneyDiscountService for the region's discounts; sucess or erro
 * then decide which of the two SwipeRefreshLayouts is visible. sucess keeps the unfiltered
 * response in list, reapplies the last JourneyCategoryEvent and reports the item count to
 * listener. Sticky EventBus events and a region broadcast receiver start new loads while the view
 * exists, and onDestroyView unregisters both.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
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
import com.sybevo.wynk.views.activities.CategoriDropdownActivity;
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

public class JourneyFragment extends Fragment implements PostableInterstitialAd {

    /**
     * Optional callback set through newInstance(listener) or setListener; sucess gives it the full
     * response length whenever at least one discount arrives.
     */
    private OnPromotionsLoadedListener listener;

    /**
     * Set by a list item tap; onStart reloads once when the fragment starts again and then clears
     * it.
     */
    private Boolean isDetail = false;

    private ListView ltViewJourney;

    private JourneyAdapter adapter;

    private View rootView;

    /**
     * Only one of these two layouts is left visible after each response: the empty one for errors
     * and empty results, the list one otherwise.
     */
    private SwipeRefreshLayout viewEmptyJourney;
    private SwipeRefreshLayout swipeJourney;
    private View boxSpinnerOnToolbar;
    private TextView txtRegionSpinner;

    /**
     * Parsed from the PLACE_GROUP JSON argument, or null when the argument is absent.
     */
    private PlaceGroupModel model;
    private JourneyDiscountService journeyDiscountService;
    private RegionReceiver receiver;
    /**
     * Last category event received, kept so a later response can reapply the same filter instead
     * of showing everything.
     */
    private JourneyCategoryEvent category;

    /**
     * Full, unfiltered response; a category with a null id restores the list from here without a
     * new request.
     */
    List<JourneyDiscountModel> list;

    /**
     * Stops both spinners and swaps in the empty layout; the adapter already set on the now hidden
     * list is left in place.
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

    private Response.Listener<JourneyDiscountModel[]> sucess = new Response.Listener<JourneyDiscountModel[]>() {
        @Override
        public void onResponse(JourneyDiscountModel[] response) {

            // Posted before the response is examined, so badges refresh for empty responses too,
            // but not on errors.
            EventBus.getDefault().post(new RefreshBadgesEvent());

            try {

                swipeJourney.setRefreshing(false);
                viewEmptyJourney.setRefreshing(false);

                // Null or zero-length responses show the empty layout; for example 3 items show
                // the list and pass 3 to listener.
                if (response != null && response.length >= 1) {
                    viewEmptyJourney.setVisibility(View.GONE);
                    swipeJourney.setVisibility(View.VISIBLE);


                     list = Arrays.asList(response);
                    adapter = new JourneyAdapter(getContext(),  Arrays.asList(response));

                    ltViewJourney.setAdapter(adapter);

                    // Keeps a chosen filter across reloads: 10 items with 4 in the saved category
                    // leave 4 in the list, while listener still receives 10.
                    if (category != null) {
                        onMessageEvent(category);
                    }

                    if (listener != null) {
                        listener.onPromotionsLoadedListener(response.length);
                    }

                } else {
                    viewEmptyJourney.setVisibility(View.VISIBLE);
                    swipeJourney.setVisibility(View.GONE);
                }

            } catch (Exception e) {
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_journey_list, container, false);

        Bundle args = getArguments();
        String data = null;

        if (args != null) {
            data = args.getString(WynkConstants.PLACE_GROUP);
        }

        // Without arguments or without the PLACE_GROUP key, model stays null.
        model = data != null ? new Gson().fromJson(data, PlaceGroupModel.class) : null;

        this.ltViewJourney = rootView.findViewById(R.id.ltViewJourney);
        this.swipeJourney = rootView.findViewById(R.id.swipeJourney);
        this.viewEmptyJourney = rootView.findViewById(R.id.viewEmptyJourney);


        boxSpinnerOnToolbar = rootView.findViewById(R.id.boxSpinnerOnToolbar);
        txtRegionSpinner = rootView.findViewById(R.id.txtRegionSpinner);

        journeyDiscountService = new JourneyDiscountService();


        // The tap only opens CategoriDropdownActivity; the label txtRegionSpinner changes only in
        // onMessageEvent(JourneyCategoryEvent).
        boxSpinnerOnToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), CategoriDropdownActivity.class);
                startActivity(intent);
            }
        });

        // Both layouts get the same refresh action because either one can be the visible layout
        // when the user pulls.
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

        // The first load starts before EventBus registration; registering replays any stored
        // sticky RegionModel or RefreshJourneyEvent, which can start a second request.
        refreshPromotions(model);

        // The guard matters because onCreateView runs again whenever the view is recreated, and
        // EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        receiver = new RegionReceiver();
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

        // Registered on the application context and only on API 26 and later; onDestroyView checks
        // the same version before unregistering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, intentFilter,
                    Context.RECEIVER_NOT_EXPORTED);
        }

        // A region change reloads using the stored current region; the region string passed in is
        // not read here.
        receiver.bindListener(new RegionListener() {
            @Override
            public void changeRegion(String region) {
                refreshPromotions(model);
            }

            @Override
            public void showRegionSpinner(Boolean showRegionSpinner) {

            }
        });

        // The tap only sets isDetail, which makes onStart reload once the fragment is started
        // again.
        ltViewJourney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isDetail = true;
            }
        });

        return rootView;
    }

    /**
     * Also runs with the stored sticky event on registration, while list is still null; then only
     * the label and category are set, and sucess applies the filter later. An item is kept when
     * any of its categories has the event's id: A{1,2}, B{3}, C{} with id 2 gives [A]. The break
     * keeps an item from being added twice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JourneyCategoryEvent event) {

        category = event;
        txtRegionSpinner.setText(event.getName());

        if(null != list && !list.isEmpty() && null != event.getIdCategory()){

            List<JourneyDiscountModel> filterList = new ArrayList<>();

            for(JourneyDiscountModel model : list){

                if(model.getCategories() != null && !model.getCategories().isEmpty()) {

                    for (EstablishmentCategoryModel establishmentCategoryModel : model.getCategories()) {

                        if(establishmentCategoryModel.getId().equals(event.getIdCategory())){
                            filterList.add(model);
                            break;
                        }
                    }
                }
            }

            // A new adapter is built on every filter change instead of updating the existing one.
            adapter = new JourneyAdapter(getContext(),  filterList);

            ltViewJourney.setAdapter(adapter);

        }else if(null != list && !list.isEmpty() && null == event.getIdCategory()){

            adapter = new JourneyAdapter(getContext(),  list);

            ltViewJourney.setAdapter(adapter);
        }
    }

    /**
     * Each call sends a new request for SharedPreferencesUtil.getCurrentRegion() and shows both
     * spinners until sucess or erro stops them.
     */
    private void refreshPromotions(PlaceGroupModel placeGroup) {

        swipeJourney.setRefreshing(true);
        viewEmptyJourney.setRefreshing(true);

        journeyDiscountService.list(SharedPreferencesUtil.getCurrentRegion(), sucess, erro);
    }

    public static JourneyFragment newInstance() {

        return new JourneyFragment();
    }

    public static JourneyFragment newInstance(OnPromotionsLoadedListener listener) {

        JourneyFragment fragment = new JourneyFragment();
        fragment.setListener(listener);

        return fragment;
    }

    /**
     * The event contents are not read; the reload uses the region stored in shared preferences.
     */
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
        if (isDetail) {
            refreshPromotions(model);
            isDetail = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (receiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
