/*
 * Lists the stores taking part in a campaign, fetched from EstablishmentService in pages of
 * PAGE_SIZE. The campaign hash comes from the "ID_HASH_CAMPAING" argument or, failing that, from
 * the campaign JSON. createComp wires the views and then requests page one. The first page
 * replaces the shared list, and the loadingDataThread runnable builds a new
 * EstablishmentRecyclerAdapter over it; later pages from the endless scroll listener are appended
 * to the same list and the adapter is notified. A location receiver on the application context
 * pushes each new location into the adapter, and the search field filters it.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.listener.EndlessRecyclerViewScrollListener;
import com.sybevo.wynk.views.recycler.adapter.EstablishmentRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JourneyStoresFragment extends WynkFragment {

    private RecyclerView establismentRecyclerView;
    private SwipeRefreshLayout swipeLayout;
    private EstablishmentService establishmentService;
    /**
     * Null until the first location broadcast, so adapters built before then get no location.
     */
    private WynkLocation lastLocation;
    private EstablishmentRecyclerAdapter recyclerAdapter;
    /**
     * Used both as the size asked of the server and as the bound loadNextData uses to decide
     * whether another page can exist.
     */
    private static final int PAGE_SIZE = 50;
    private PromotionCampainModel model;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Shared row store: refresh clears it, the first page fills it, later pages append to it, and
     * it is passed to each adapter built in loadingDataThread.
     */
    private List<EstablishmentModel> list = new ArrayList<>();
    RecyclerItemClickListener itemClickListener;
    TextView lbQtdEstablishments;
    String idHash;

    private WynkAnalyticsService wynkAnalyticsService;

    private LocationReceiver locationReceiver;

    /**
     * Handles page one: the response replaces the list, a new adapter is built and attached, and
     * the swipe layout is hidden when the page is empty.
     */
    Response.Listener onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try{
                scrollListener.resetState();
                swipeLayout.setRefreshing(false);
                list.clear();
                JourneyStoresFragment.this.list.addAll(Arrays.asList(response));

                if(JourneyStoresFragment.this.loadingDataThread.isAlive()){
                    JourneyStoresFragment.this.loadingDataThread.interrupt();
                }

                // Calling run directly executes the runnable on the current thread instead of
                // starting the thread, so the adapter is rebuilt and attached before the
                // visibility checks below.
                JourneyStoresFragment.this.loadingDataThread.run();

                if(response.length < 1){
                    swipeLayout.setVisibility(View.GONE);
                }else{
                    swipeLayout.setVisibility(View.VISIBLE);
                    // The count covers this first page only, not pages appended later.
                    lbQtdEstablishments.setText(response.length + " Lojas Participantes");

                }

            }catch(Exception e){
                // Any exception in the handler is recorded to Crashlytics and otherwise swallowed.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Handles later pages: items are appended to list without clearing it. The notification is
     * posted through the RecyclerView, so it runs in a later main-thread message.
     */
    Response.Listener onLoadNextDataSucess = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try{
                swipeLayout.setRefreshing(false);
                JourneyStoresFragment.this.list.addAll(Arrays.asList(response));
                JourneyStoresFragment.this.establismentRecyclerView.post(new Runnable(){
                    public void run() {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            }catch(Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Shared by the first-page and next-page requests, so a failure in either rebuilds the adapter
     * from whatever list holds and hides the swipe layout.
     */
    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try{
                swipeLayout.setRefreshing(false);
                if(JourneyStoresFragment.this.loadingDataThread.isAlive()){
                    JourneyStoresFragment.this.loadingDataThread.interrupt();
                }

                JourneyStoresFragment.this.loadingDataThread.run();


                swipeLayout.setVisibility(View.GONE);
            }catch(Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Holds the adapter-building runnable, whose run method the handlers call directly. The body
     * needs itemClickListener and establismentRecyclerView, which createComp sets first.
     */
    private Thread loadingDataThread = new Thread(new Runnable(){
        public void run() {
            JourneyStoresFragment.this.recyclerAdapter = new EstablishmentRecyclerAdapter(list, new ArrayList<>(), lastLocation , itemClickListener);
            recyclerAdapter.notifyDataSetChanged();
            establismentRecyclerView.setAdapter(recyclerAdapter);
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_campain_partnes, container, false);
        wynkAnalyticsService = new WynkAnalyticsService();

        // This model is local and only supplies the fallback hash, so the campaign JSON matters
        // only when "ID_HASH_CAMPAING" is absent. The arguments themselves must not be null.
        final String arg = getArguments().getString("CAMPAING");
        JourneyDiscountModel model = new Gson().fromJson(arg, JourneyDiscountModel.class);

        idHash = getArguments().getString("ID_HASH_CAMPAING");

        if(idHash == null)
            idHash = model.getId_hash();

        // The service must exist before createComp, which ends by requesting the first page.
        establishmentService = new EstablishmentService();
        createComp(view);
        return view;
    }

    /**
     * Order matters: the click listener exists before any adapter is built. swipeLayout and
     * scrollListener are assigned before refreshEstablishments runs at the end, because its
     * response handlers use both.
     */
    private void createComp(View view ) {
         lbQtdEstablishments = view.findViewById(R.id.lbQtdEstablishments);
        final EditText txtFilterEstablishment = view.findViewById(R.id.txtFilterEstablishment);

        itemClickListener = new RecyclerItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                EstablishmentModel selectedItem = recyclerAdapter.getItem(position);
                callDetailEstablishment(selectedItem.getId_hash());
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        establismentRecyclerView = view.findViewById(R.id.rclInCampaignEstablishments);
        establismentRecyclerView.setLayoutManager(layoutManager);

        // An empty adapter is attached up front so the list has one until the first page arrives.
        recyclerAdapter = new EstablishmentRecyclerAdapter(new ArrayList<>(), new ArrayList<>(), lastLocation, itemClickListener);
        recyclerAdapter.notifyDataSetChanged();
        establismentRecyclerView.setAdapter(recyclerAdapter);

        establismentRecyclerView.setClickable(true);

        swipeLayout = view.findViewById(R.id.swipeEstablishments);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments();
            }
        });

        // The listener reports the page reached and the items loaded so far; loadNextData decides
        // whether to fetch.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page, totalItemsCount);
            }
        };

        establismentRecyclerView.addOnScrollListener(scrollListener);

        LocationReceiver receiver = new LocationReceiver();
        // Kept in a field so onDestroyView can unregister it. The receiver lives on the
        // application context and would otherwise keep calling into this fragment after its views
        // are gone.
        locationReceiver = receiver;

        IntentFilter filter = new IntentFilter("br.com.wynk.provider.LOCATION");
        filter.setPriority(1000);

        // Android 13 and later require the export flag when registering a receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, filter);
        }

        receiver.bindListener(
                new LocationListener() {
                    @Override
                    public void notify(WynkLocation location) {
                        // Stored so adapters rebuilt later by loadingDataThread start with it, and
                        // also pushed into the current adapter with a full redraw.
                        JourneyStoresFragment.this.lastLocation = location;

                        if (recyclerAdapter != null) {
                            recyclerAdapter.setLocation(location);
                            recyclerAdapter.notifyDataSetChanged();
                        }

                    }
                });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. Setting the same adapter again makes the
                // RecyclerView drop and rebind its rows.
                recyclerAdapter.getFilter().filter(s);
                establismentRecyclerView.setAdapter(recyclerAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        refreshEstablishments();
    }

    private void callDetailEstablishment(String hash) {
        // The analytics event is sent before navigation, and getActivity must be non-null when a
        // row is tapped.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

        Intent intent = new Intent(getActivity(), EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", hash);
        getActivity().startActivity(intent);
    }

    /**
     * Clears list and always requests page 1 with the current idHash. It does nothing before
     * swipeLayout is set, and any exception from a view already gone is dropped.
     */
    private void refreshEstablishments() {
         try{
            if(swipeLayout != null) {
                swipeLayout.setRefreshing(true);
                this.list.clear();
                establishmentService.getPaginatedEstablishmentsByCampaign( PAGE_SIZE,
                                                        1,
                                                                idHash,
                                                                           onEstablishmentsOk,
                                                                           onEstablishmentsFail);
            }
        }catch(Exception exception){
             /*
                Just catch the exception, it can be fast click capture and view destroy
             */
        }
    }

    public void loadNextData(int page, int totalItemsCount) {

        // Pages are numbered from 1, so page N+1 is requested only once N times PAGE_SIZE items
        // exist. Example: with page 1 and 50 items loaded, 50 > 50 is false and page 2 is
        // requested. With only 30 items, the first page was short: 50 > 30, so no request is made.
        if( ( page * PAGE_SIZE ) > totalItemsCount ){
            return;
        }

        swipeLayout.setRefreshing(true);

         if(idHash != null) {
             establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE,
                     page + 1,
                     idHash,
                     onLoadNextDataSucess,
                     onEstablishmentsFail);
         }
    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a repeated call a no-op for the receiver; unregistering
        // the same receiver twice would throw.
        if (locationReceiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getName() {
        return null;
    }

    public static JourneyStoresFragment newInstance() {
        return new JourneyStoresFragment();
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
