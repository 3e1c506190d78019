/*
 * Shows the establishments taking part in a promotion campaign in a list that refreshes on swipe,
 * loads more pages on scroll and filters as the user types. The campaign arrives as JSON in the
 * arguments, and its own establishments fill the first adapter. refreshEstablishments then
 * requests page 1, and onEstablishmentsOk replaces the shared list and rebuilds the adapter;
 * loadNextData requests later pages, which onLoadNextDataSucess appends. A location broadcast
 * receiver keeps lastLocation current and passes it to the adapter. Tapping an item logs an
 * analytics event and opens the establishment detail screen with the item's hash.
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

public class CampaingPartnesFragment extends WynkFragment {

    /**
     * Items per request; loadNextData also uses it to decide whether full pages came back, meaning
     * more may exist.
     */
    private static final int PAGE_SIZE = 50;
    TextView lbQtdEstablishments;
    private WynkLocation lastLocation;
    private SwipeRefreshLayout swipeLayout;
    private EstablishmentService establishmentService;
    private RecyclerView establismentRecyclerView;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Backing list shared by all callbacks: cleared on refresh, refilled by the first page and
     * appended to by later pages; adapters built in loadingDataThread wrap it.
     */
    private List<EstablishmentModel> list = new ArrayList<>();
    private EstablishmentRecyclerAdapter recyclerAdapter;
    RecyclerItemClickListener itemClickListener;
    private PromotionCampainModel model;
    private WynkAnalyticsService wynkAnalyticsService;
    private LocationReceiver locationReceiver;

    public static CampaingPartnesFragment newInstance() {
        return new CampaingPartnesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_campain_partnes, container, false);
        wynkAnalyticsService = new WynkAnalyticsService();
        // The campaign must be in the arguments as JSON under key CAMPAING, because createComp and
        // the request callbacks read model directly.
        model = new Gson().fromJson(getArguments().getString("CAMPAING"), PromotionCampainModel.class);
        establishmentService = new EstablishmentService();
        createComp(view);
        return view;
    }

    private void createComp(View view) {
        lbQtdEstablishments = (TextView) view.findViewById(R.id.lbQtdEstablishments);
        EditText txtFilterEstablishment = (EditText) view.findViewById(R.id.txtFilterEstablishment);

        // Looks up the tapped row through the adapter, so the position refers to the adapter's
        // current, possibly filtered, contents.
        itemClickListener =  new RecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EstablishmentModel item = recyclerAdapter.getItem(position);
                callDetailEstablishment(item.getId_hash());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        establismentRecyclerView = (RecyclerView) view.findViewById(R.id.rclInCampaignEstablishments);
        establismentRecyclerView.setLayoutManager(layoutManager);

        // The first adapter shows the establishments embedded in the campaign model until the
        // first page arrives, when loadingDataThread swaps in an adapter over list. On first
        // creation lastLocation is still null here, since the receiver is registered further down.
        recyclerAdapter = new EstablishmentRecyclerAdapter(model.getEstablishments(), new ArrayList<>(), lastLocation, itemClickListener);
        recyclerAdapter.notifyDataSetChanged();

        establismentRecyclerView.setAdapter(recyclerAdapter);
        establismentRecyclerView.setClickable(true);

        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeEstablishments);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments();
            }
        });

        // The endless listener calls onLoadMore with its own page counter and the number of items
        // it has seen; resetState in onEstablishmentsOk restarts that counter after a refresh.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page, totalItemsCount);
            }
        };

        establismentRecyclerView.addOnScrollListener(scrollListener);

        // The receiver is registered on the application context and is unregistered when this
        // fragment's view is destroyed.
        IntentFilter filter = new IntentFilter("br.com.wynk.provider.LOCATION");
        locationReceiver = new LocationReceiver();

        // High priority places this receiver early among receivers of ordered broadcasts for this
        // action.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // From API 33 registerReceiver takes an export flag, and the receiver is registered as
        // exported there; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(locationReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            WynkApp.getInstance().getApplicationContext().registerReceiver(locationReceiver, filter);
        }

        locationReceiver.bindListener(new LocationListener() {
            @Override
            public void notify(WynkLocation location) {

                // Kept so that adapters created later in loadingDataThread start with the latest
                // location.
                lastLocation = location;

                // The adapter field is replaced on each refresh, so the instance that is current
                // now is updated and redrawn.
                if (CampaingPartnesFragment.this.recyclerAdapter != null) {
                    CampaingPartnesFragment.this.recyclerAdapter.setLocation(lastLocation);
                    CampaingPartnesFragment.this.recyclerAdapter.notifyDataSetChanged();
                }
            }
        });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs through the adapter's Filter and changes the adapter's own
                // contents; setting the adapter again makes the list redraw with the filtered
                // rows.
                recyclerAdapter.getFilter().filter(charSequence);
                establismentRecyclerView.setAdapter(recyclerAdapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Starts the first page request only after all views and listeners exist, because the
        // callbacks use swipeLayout, scrollListener and recyclerAdapter.
        refreshEstablishments();
    }

    /**
     * Logs the click with the analytics service before opening EstablishmenDetailActivity, which
     * receives the hash in the establishment-hash extra.
     */
    private void callDetailEstablishment (String hashEstablishment) {
        // Track the click on an establishment
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        Intent intent= new Intent(getActivity(), EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", hashEstablishment);
        startActivity(intent);
    }

    private void refreshEstablishments() {
        try {

            // Does nothing until createComp has bound swipeLayout. Otherwise it shows the spinner,
            // empties list and redraws, then asks for page 1, whose result goes to
            // onEstablishmentsOk or onEstablishmentsFail.
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(true);
                list.clear();
                recyclerAdapter.notifyDataSetChanged();

                establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, 1, model.getId_hash(), onEstablishmentsOk, onEstablishmentsFail);
            }

        } catch (Exception e) {

        }
    }

    public void loadNextData(int page, int totalItemsCount) {
        // Stops when the loaded count does not fill the pages so far. Example: page 1 with 50
        // items gives 50 > 50, which is false, so page 2 is requested; page 1 with 30 items gives
        // 50 > 30 and returns.
        if (page * PAGE_SIZE > totalItemsCount) {
            return;
        }

        swipeLayout.setRefreshing(true);
        if(model != null) {
            // page + 1 is sent because refreshEstablishments already loads server page 1.
            establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, page + 1, model.getId_hash(), onLoadNextDataSucess, onEstablishmentsFail);
        }
    }

        /**
         * Builds a new adapter over list with the current location and sets it on the
         * RecyclerView. Callers invoke run() directly, so the body executes synchronously on the
         * caller's thread.
         */
        private Thread loadingDataThread = new Thread ( new Runnable() {
        @Override
        public void run() {

            // create an Object for Adapter
            recyclerAdapter = new EstablishmentRecyclerAdapter(list, new ArrayList<EstablishmentModel>(), lastLocation, itemClickListener);
            // set the adapter object to the Recyclerview
            recyclerAdapter.notifyDataSetChanged();
            establismentRecyclerView.setAdapter(recyclerAdapter);
        }
    });

    Response.Listener onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try {

                // Resets the endless listener so that its paging count restarts for the fresh
                // list.
                scrollListener.resetState();
                swipeLayout.setRefreshing(false);

                list.clear();
                list.addAll( Arrays.asList(response));

                if (loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }

                // Rebuilds the adapter around the refilled list, dropping the earlier adapter over
                // the campaign's own establishments.
                loadingDataThread.run();

                // An empty first page hides the whole list area. Otherwise the list area is shown,
                // and the label is set from the campaign model's establishment count, not from the
                // size of this page.
                if(response.length < 1) {
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeLayout.setVisibility(View.VISIBLE);
                    lbQtdEstablishments.setText(model.getEstablishments().size() + " Lojas Participantes");
                }

            } catch (Exception Ex) {
                // Failures inside this callback are reported to Crashlytics instead of
                // propagating.
                FirebaseCrashlytics.getInstance().recordException(Ex);
            }
        }
    };

    Response.Listener onLoadNextDataSucess = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try {

                swipeLayout.setRefreshing(false);

                // Appends after the rows already loaded; the adapter from the last refresh wraps
                // list, so a notify is enough to show the new rows.
                list.addAll(Arrays.asList(response));

                // The notify is posted to run later on the RecyclerView's thread instead of inside
                // this callback.
                establismentRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });

            } catch (Exception Ex) {
                FirebaseCrashlytics.getInstance().recordException(Ex);
            }
        }
    };

    /**
     * Shared by first-page and next-page requests: it stops the spinner, rebuilds the adapter over
     * whatever list holds, and hides the list area.
     */
    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {

                swipeLayout.setRefreshing(false);

                if (loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }

                loadingDataThread.run();
                swipeLayout.setVisibility(View.GONE);

            } catch (Exception Ex) {
                FirebaseCrashlytics.getInstance().recordException(Ex);
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Unregisters from the same application context used for registration, and clears the
        // field so a second call skips this.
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

    @Override
    public boolean isValid() {
        return false;
    }
}
