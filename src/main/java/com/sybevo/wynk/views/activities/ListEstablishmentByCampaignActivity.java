/*
 * Shows the establishments taking part in one campaign as a paged, filterable list. onCreate reads
 * the campaign hash, title, colour and icon URL from the launching intent and styles the header,
 * then createComp wires the RecyclerView, pull-to-refresh, endless scrolling, a location broadcast
 * receiver and a text filter before it requests page 1. The first page replaces the shared list,
 * and a new adapter is built around that list by running loadingDataThread's body. Later pages
 * append to the same list and only notify the adapter. The location receiver is registered on the
 * application context and released in onDestroy.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.listener.EndlessRecyclerViewScrollListener;
import com.sybevo.wynk.views.recycler.adapter.EstablishmentRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ListEstablishmentByCampaignActivity extends AppCompatActivity {

    /**
     * Number of items asked for per request; loadNextData also uses it to judge whether another
     * page can exist.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Holds the loaded establishments: the first page replaces its contents and later pages extend
     * it. Each adapter that loadingDataThread builds is handed this list.
     */
    private List<EstablishmentModel> list = new ArrayList();

    private LoadingDialog loading;

    private EstablishmentService establishmentService;
    private WynkAnalyticsService wynkAnalyticsService;
    /**
     * Null until the first location broadcast arrives, which is the value the adapter built in
     * createComp receives.
     */
    private WynkLocation lastLocation;
    private String idHash;
    private String color;
    private String title;
    private EstablishmentRecyclerAdapter recyclerAdapter;
    private RecyclerView establismentRecyclerView;
    private SwipeRefreshLayout swipeLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    private LocationReceiver locationReceiver;
    RecyclerItemClickListener itemClickListener;
    TextView lbQtdEstablishments;
    LinearLayout btnBack;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_establishment_by_campaign);

        loading = new LoadingDialog(ListEstablishmentByCampaignActivity.this);

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                }
        );

        // loadNextData skips its request when this is null, while refreshEstablishments passes it
        // on as it is.
        idHash = getIntent().getStringExtra("IDHASHCAMPAIGN");
        title = getIntent().getStringExtra("TXTTITLE");
        color = getIntent().getStringExtra("COLOR_BACKGROUND");

        String imgUrl = getIntent().getStringExtra("IMGICON");
        ImageView imageIcon = null;
        // A non-blank colour selects the imgIcon view and later paints the header; otherwise the
        // icon goes into image2 and the background is left as laid out.
        if (StringUtils.isNotBlank(color)){
            imageIcon = findViewById(R.id.imgIcon);
        }
        else {
            imageIcon = findViewById(R.id.image2);

        }
        imageIcon.setVisibility(View.VISIBLE);
        Picasso.get().load(imgUrl).into(imageIcon);

        if (StringUtils.isNotBlank(color)){
            LinearLayout linearBack =  findViewById(R.id.linearBackground);
            // The extra holds hex digits without the leading hash, so "FF8800" becomes "#FF8800".
            // parseColor throws IllegalArgumentException for text it cannot read.
            linearBack.setBackgroundColor(Color.parseColor("#"+color));
        }


        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(title);


        wynkAnalyticsService = new WynkAnalyticsService();
        establishmentService = new EstablishmentService();


        createComp();



    }

    private void createComp(){

        lbQtdEstablishments = (TextView) findViewById(R.id.lbQtdEstablishments);
        EditText txtFilterEstablishment = (EditText) findViewById(R.id.txtFilterEstablishment);

        this.itemClickListener = new RecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EstablishmentModel model = recyclerAdapter.getItem(position);
                callDetailEstablishment(model.getId_hash());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        establismentRecyclerView = this.findViewById(R.id.rclInCampaignEstablishments);
        establismentRecyclerView.setLayoutManager(manager);
        recyclerAdapter = new EstablishmentRecyclerAdapter(new ArrayList(), new ArrayList(), lastLocation, itemClickListener);
        recyclerAdapter.notifyDataSetChanged();
        establismentRecyclerView.setAdapter(recyclerAdapter);
        establismentRecyclerView.setClickable(true);

        swipeLayout = findViewById(R.id.swipeEstablishments);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments();
            }
        });


        // The scroll listener hands its page counter to loadNextData, which requests page + 1
        // because page 1 comes from refreshEstablishments.
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page, totalItemsCount);
            }
        };

        establismentRecyclerView.addOnScrollListener(scrollListener);

        locationReceiver = new LocationReceiver();
        IntentFilter locationIntentFilter = new IntentFilter("br.com.wynk.provider.LOCATION");
        locationIntentFilter.setPriority(1000);
        // Registered as not exported, so only broadcasts sent from within the app reach it.
        // Because it is registered on the application context, onDestroy has to unregister it.
        ContextCompat.registerReceiver(WynkApp.getInstance().getApplicationContext(), locationReceiver, locationIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        locationReceiver.bindListener(new LocationListener() {
            @Override
            public void notify(WynkLocation location) {
                // The location is stored as well as pushed into the current adapter, so adapters
                // rebuilt later in loadingDataThread start with it.
                lastLocation = location;
                if (recyclerAdapter != null){
                    recyclerAdapter.setLocation(location);
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });


        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                recyclerAdapter.getFilter().filter(charSequence);
                establismentRecyclerView.setAdapter(recyclerAdapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        refreshEstablishments();


    }

    private void callDetailEstablishment(String id_hash) {

        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

        Intent intent = new Intent(this, EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", id_hash);


        startActivity(intent);
    }

    /**
     * Handles page 1 from refreshEstablishments. It stops the spinner, replaces the list and calls
     * loadingDataThread's run() directly, so the new adapter is in place before visibility and the
     * count label change. Any exception is recorded to Crashlytics instead of propagating.
     */
    Response.Listener onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        public void onResponse(EstablishmentModel[] response) {
            try {
                scrollListener.resetState();
                swipeLayout.setRefreshing(false);
                list.clear();
                list.addAll(Arrays.asList(response));
                if(loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }
                loadingDataThread.run();
                // An empty first page hides the whole swipe layout; only a later non-empty first
                // page makes it visible again.
                if(response.length < 1) {
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeLayout.setVisibility(View.VISIBLE);
                    // The count reflects this response alone, so with PAGE_SIZE 50 it reads at
                    // most 50 even when more pages follow.
                    lbQtdEstablishments.setText(response.length + " Lojas Participantes") ;
                }
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    };

    /**
     * The null check skips everything if this runs before createComp has found the swipe layout.
     * Any exception thrown while starting the request is dropped silently.
     */
    private void refreshEstablishments() {
        try {
            if(swipeLayout != null) {
                swipeLayout.setRefreshing(true);
                list.clear();
                recyclerAdapter.notifyDataSetChanged();
                establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, 1,  idHash, onEstablishmentsOk, onEstablishmentsFail);
            }
        } catch (Exception ignore) {}

    }

    /**
     * Appends a later page to the shared list. The notify is posted to the RecyclerView, so it
     * runs on a later pass of the main thread's message loop. Unlike the first-page handler, this
     * one does not reset scroll state.
     */
    Response.Listener onLoadNextDataSucess = new Response.Listener<EstablishmentModel[]>() {
        public void onResponse(EstablishmentModel[] response) {
            try {
                swipeLayout.setRefreshing(false);
                list.addAll(Arrays.asList(response));
                establismentRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }

        }
    };

    /**
     * Shared by the first load and later pages. A failure hides the list only when nothing is
     * loaded.
     */
    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {
        public void onErrorResponse(VolleyError error) {
            try {
                swipeLayout.setRefreshing(false);
                if(loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }
                // Rebuilding from whatever the list already holds keeps earlier pages on screen
                // after a failed request.
                loadingDataThread.run();
                if (list.isEmpty()) {
                    swipeLayout.setVisibility(View.GONE);
                }

            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }

        }
    };

    /**
     * offset is the scroll listener's page number. With offset 1 and 50 items loaded, 50 > 50 is
     * false, so page 2 is requested. With offset 2 and 60 items, 100 > 60, so no request is made
     * because the last page came back short.
     */
    public void loadNextData(int offset, int totalItemsCount) {
        if((offset * PAGE_SIZE) > totalItemsCount) {
            return;
        }
        swipeLayout.setRefreshing(true);
        if(idHash != null) {
            establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, (offset + 1), idHash, onLoadNextDataSucess, onEstablishmentsFail);
        }
    }

    /**
     * Callers invoke run() rather than start(), so this body executes synchronously on the calling
     * thread.
     */
    private Thread loadingDataThread = new Thread(new Runnable() {
        @Override
        public void run() {

            recyclerAdapter = new EstablishmentRecyclerAdapter(list, new ArrayList(), lastLocation, itemClickListener);
            recyclerAdapter.notifyDataSetChanged();
            establismentRecyclerView.setAdapter(recyclerAdapter);
        }

    });


    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Takes a View, the signature Android expects for a layout onClick handler. onBackPressed
     * passes null, and the view is not used.
     */
    public void backMainActivity(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.loading != null){
            this.loading.closeLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in createComp. Without it, the application context would keep
        // the receiver after the screen closes, and through its listener it would keep this
        // activity as well.
        if (locationReceiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(locationReceiver);
        }
        super.onDestroy();
    }
}
