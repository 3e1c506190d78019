/*
 * Lists the establishments of one campaign in a swipe-to-refresh RecyclerView, fetched from
 * EstablishmentService in pages of PAGE_SIZE. The first display and each pull-to-refresh request
 * page 1 and replace the shared list, while the endless scroll listener requests later pages that
 * are appended to it. Both paths end in Volley listeners that update the adapter. A location
 * receiver, registered in onCreateView and removed in onDestroyView, passes each new location to
 * the adapter, and tapping a row logs an analytics click before opening the establishment detail
 * screen.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EstablishmentModel;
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

public class DealDiscountAvailableDetailStablishmentFragment extends WynkFragment {


    private EndlessRecyclerViewScrollListener scrollListener;
    private RecyclerView establismentRecyclerView;
    private EstablishmentRecyclerAdapter recyclerAdapter;
    /**
     * Latest location from the receiver; it is null until one arrives and is handed to every
     * adapter built afterwards.
     */
    private WynkLocation lastLocation;
    private SwipeRefreshLayout swipeLayout;
    private EstablishmentService establishmentService;
    /**
     * Shared with the adapter created in loadingDataThread, so clearing or appending here changes
     * what that adapter shows once notified.
     */
    private List<EstablishmentModel> list = new ArrayList<>();
    private String idHash;
    private String color;
    private String title;
    RecyclerItemClickListener itemClickListener;
    private WynkAnalyticsService wynkAnalyticsService;
    private LoadingDialog loading;
    private View rootView;
    private LocationReceiver receiver;
    /**
     * Serves both as the requested page size and as the threshold loadNextData uses to decide
     * whether more pages can exist.
     */
    private static final int PAGE_SIZE = 50;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deal_discount_available_detail_stablishment, container, false);

        // Double quotes are stripped, so "\"abc\"" becomes abc; a missing key makes getString
        // return null and this line throw.
        idHash = getArguments().getString("CAMPAIGN_ID").replaceAll("\"", "");

        loading = new LoadingDialog(getActivity());
        wynkAnalyticsService = new WynkAnalyticsService();
        establishmentService = new EstablishmentService();

        itemClickListener = new RecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EstablishmentModel model = recyclerAdapter.getItem(position);
                callDetailEstablishment(model.getId_hash());
            }
        };

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        establismentRecyclerView = rootView.findViewById(R.id.rclInCampaignEstablishments);
        establismentRecyclerView.setLayoutManager(layoutManager);
        // Starts empty so the list is valid before the first response; lastLocation is null here
        // the first time the view is created.
        recyclerAdapter = new EstablishmentRecyclerAdapter(new ArrayList<>(), new ArrayList<>(), lastLocation, itemClickListener);
        recyclerAdapter.notifyDataSetChanged();
        establismentRecyclerView.setAdapter(recyclerAdapter);
        establismentRecyclerView.setClickable(true);

        swipeLayout = rootView.findViewById(R.id.swipeEstablishments);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments();
            }
        });

        // Hands the page index and the current item count to loadNextData, which decides whether
        // to fetch.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page, totalItemsCount);

            }
        };

        establismentRecyclerView.addOnScrollListener(scrollListener);

        receiver = new LocationReceiver();
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.LOCATION");
        intentFilter.setPriority(1000);
        // From Android 13, a runtime receiver must declare its export state, and
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Registration uses the
        // application context, so onDestroyView has to unregister it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }else{
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, intentFilter);
        }
        // Each location is stored for future adapters and pushed into the current one, followed by
        // a full redraw.
        receiver.bindListener(new LocationListener() {
            @Override
            public void notify(WynkLocation location) {
                lastLocation = location;
                if(recyclerAdapter != null) {
                    recyclerAdapter.setLocation(location);
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });

        refreshEstablishments();
        return rootView;
    }

    /**
     * Sends the click event first, then starts the detail activity with the id under
     * "establishment-hash".
     */
    private void callDetailEstablishment(String idEstablishment) {

        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

        Intent intent;

        intent = new Intent(getActivity(), EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", idEstablishment);
        getActivity().startActivity(intent);
    }

    /**
     * Shows the spinner, empties the shared list and requests page 1. Nothing happens while the
     * swipe layout is null, and any exception is ignored.
     */
    private void refreshEstablishments() {
        try {
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(true);
                list.clear();
                recyclerAdapter.notifyDataSetChanged();
                establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, 1, idHash, onEstablishmentsOk, onEstablishmentsFail);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Page 1 with 50 items gives 50 > 50, which is false, so page 2 is requested. Page 1 with 30
     * items gives 50 > 30 and returns, because a short page means there are no more.
     */
    public void loadNextData(int page, int totalItemsCount) {

        // Only request another page once the current ones are full
        if (page * PAGE_SIZE > totalItemsCount) {
            return;
        }
        swipeLayout.setRefreshing(true);
        if (idHash != null) {
            establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, page + 1, idHash, onLoadNextDataSucess, onEstablishmentsFail);
        }

    }

    /**
     * On first-page success, the endless listener is reset so page counting restarts, the list
     * contents are replaced and the adapter is rebuilt through loadingDataThread. An empty array
     * hides the swipe layout, and exceptions go to Crashlytics instead of propagating.
     */
    Response.Listener onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] model) {
            try {
                scrollListener.resetState();
                swipeLayout.setRefreshing(false);
                list.clear();
                list.addAll(Arrays.asList(model));
                if (loadingDataThread.isAlive())
                    loadingDataThread.interrupt();
                loadingDataThread.run();

                if (model.length < 1) {
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    };

    /**
     * Appends a later page to the shared list. The notification is posted to the RecyclerView, so
     * it runs on the UI thread outside the current scroll callback.
     */
    Response.Listener onLoadNextDataSucess = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] model) {
            try {
                swipeLayout.setRefreshing(false);
                list.addAll(Arrays.asList(model));
                establismentRecyclerView.post(new Runnable() {
                    public void run() {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    };

    /**
     * Serves both first-page and later-page requests, so any failure stops the spinner, rebuilds
     * the adapter over the current list and hides the whole swipe layout.
     */
    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                swipeLayout.setRefreshing(false);
                if (loadingDataThread.isAlive())
                    loadingDataThread.interrupt();
                loadingDataThread.run();
                swipeLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    };

    // Invoked through run(), so it executes on the calling thread
    private Thread loadingDataThread = new Thread(new Runnable() {
        @Override
        public void run() {

            // Each run replaces the current adapter with a fresh one over the shared list and the
            // latest location, so row clicks read their items from that list.
            recyclerAdapter = new EstablishmentRecyclerAdapter(list, new ArrayList<>(), lastLocation, itemClickListener);
            recyclerAdapter.notifyDataSetChanged();
            establismentRecyclerView.setAdapter(recyclerAdapter);

        }
    });

    public static DealDiscountAvailableDetailStablishmentFragment newInstance() {
        return new DealDiscountAvailableDetailStablishmentFragment();
    }
    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(loading != null)
            loading.closeLoading();

    }

    /**
     * Unregistering here pairs with the registration in onCreateView, and nulling the field stops
     * a second call from unregistering twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
