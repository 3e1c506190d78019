/*
 * Shows a scrollable list of establishments fetched page by page from a REST service, with a map,
 * a text filter, pull-to-refresh and an empty-state message. onCreateView reads the mode (place
 * group, special, pay, or the campaign fields set by a nested pager adapter), wires the views,
 * starts location updates, picks the Firebase root for the current environment and then calls
 * refreshEstablishments. Each load chooses one service call from the mode and the filter text:
 * page 1 replaces list through onEstablishmentsOk, and later pages from the endless scroll
 * listener append through onLoadNextDataSucess. Results, favourite lists from filter events and
 * the first location fix all end in loadingDataThread's run(), which rebuilds the adapter from the
 * shared list, favoritosList and lastLocation. A GeoFire branch can instead fill list from
 * realtime database nodes whose keys a geo query returns.
 */
package com.sybevo.wynk.views.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.firebase.geofire.GeoFire;
import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.GeoQuery;
import com.firebase.geofire.GeoQueryEventListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkMapFragment;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.FilterEstablishment;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.RegionService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.listener.EndlessRecyclerViewScrollListener;
import com.sybevo.wynk.views.recycler.adapter.EstablishmentSectionRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the map host inherited from WynkMapFragment and as its own LocationListener, so it
 * receives location fixes through onLocationChanged once the updates requested in onCreateView are
 * running.
 */
public class EstablishmentHomeFragment extends WynkMapFragment implements SelectableFragmentListener, LocationListener {

    public static final String TAB_TITLE = "Establecimentos";

    private PlaceGroupModel placeGroupModel;

    /**
     * Listing modes. A non-null placeGroupModel takes precedence over all three flags; after it
     * the order is special, then pay, then campaign, and when none is set the general listing is
     * used.
     */
    private boolean isPay = false;
    private boolean isSpecial = false;
    private boolean isCampaign = false;
    /**
     * Only read when isCampaign is true, where its id hash selects the campaign's establishments.
     */
    private PromotionCampainModel promotionCampaingModel;
    /**
     * Rows requested per service call, for page 1 and for every later page.
     */
    private static final int PAGE_SIZE = 1000;

    private GeoFire geoFire;
    private DatabaseReference firebaseRef;
    private WynkLocation lastLocation;
    private EstablishmentSectionRecyclerAdapter sectionRecyclerAdapter;
    private RecyclerView establismentRecyclerView;
    /**
     * Main results shared with the adapter: cleared and refilled by page 1, appended to by later
     * pages and by the realtime branch.
     */
    private List<EstablishmentModel> list = new ArrayList<>();
    private List<EstablishmentModel> favoritosList = new ArrayList<>();
    /**
     * Geo query keys seen since the last refresh; changeValue compares its size with list to
     * decide when all entries have arrived.
     */
    private List<String> listKeys = new ArrayList<>();
    private SettingsService settingsService;
    private EstablishmentService establishmentService;
    private WynkAnalyticsService wynkAnalyticsService;
    private SwipeRefreshLayout swipeLayout;
    private SwipeRefreshLayout swipeTxtEstablishments;
    private GeoQuery geoQuery;
    private TextView txtEstablishmentEmpyt;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Message shown whenever a load fails or returns nothing.
     */
    private String msgRegiao = "Região ainda não possui estabelecimentos cadastrados.";
    private TextView txtRegionSpinner;
    private View boxSpinnerOnToolbar;
    EditText txtFilterEstablishment;
    private RegionService regionService;

    protected LocationManager locationManager;
    protected LocationListener locationListener;
    protected String latitude;
    protected String longitude;
    protected boolean gps_enabled;
    protected boolean network_enabled;

    public static EstablishmentHomeFragment newInstance() {
        return new EstablishmentHomeFragment();
    }

    /**
     * Stores the group as a JSON string under WynkConstants.PLACE_GROUP; onCreateView turns it
     * back into a PlaceGroupModel with Gson, so the model must survive a Gson round trip.
     */
    public static EstablishmentHomeFragment newInstanceForPlaceGroup(PlaceGroupModel placeGroupModel) {
        EstablishmentHomeFragment fragment = new EstablishmentHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WynkConstants.PLACE_GROUP, (new Gson()).toJson(placeGroupModel));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_establishment_home, container, false);

        // Missing arguments leave placeGroupModel null and both flags false, which gives the
        // general listing.
        Bundle arguments = getArguments();
        String placeGroupString = arguments == null ? null : arguments.getString(WynkConstants.PLACE_GROUP);
        this.placeGroupModel = placeGroupString != null ? new Gson().fromJson(placeGroupString, PlaceGroupModel.class) : null;

        this.isSpecial = arguments == null ? false : arguments.getBoolean("IS_SPECIAL", false);
        this.isPay = arguments == null ? false : arguments.getBoolean("IS_PAY", false);

        LinearLayout cardFind = (LinearLayout) rootView.findViewById(R.id.cardFind);

        // isCampaign is never read from arguments; it is only true when the campaign pager adapter
        // set the field before the view was created.
        if (isSpecial || isCampaign) {
            cardFind.setVisibility(View.GONE);
        } else {
            cardFind.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        establismentRecyclerView = (RecyclerView) rootView.findViewById(R.id.rclEstablishments);
        establismentRecyclerView.setLayoutManager(linearLayoutManager);
        establismentRecyclerView.setClickable(true);

        ImageView btnFilter = (ImageView) rootView.findViewById(R.id.btnFilterEstablishment);

        txtFilterEstablishment = (EditText) rootView.findViewById(R.id.txtFilterEstablishment);
        boxSpinnerOnToolbar = rootView.findViewById(R.id.boxSpinnerOnToolbar);

        txtFilterEstablishment.setOnEditorActionListener(onOkChangeWynk);

        txtFilterEstablishment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // Focus loss reloads with the current filter text, so leaving the field acts like
                // submitting it.
                if (!hasFocus) {

                    // No reload is started while the host activity is finishing, for example when
                    // focus is lost during teardown.
                    if (getActivity().isFinishing())
                        return;

                    refreshEstablishments(placeGroupModel);
                    SoftKeyboardUtil.hideKeyboard(view, getActivity());
                }

            }
        });

        txtFilterEstablishment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning false below leaves the editor action unconsumed, so the keyboard's own
                // handling of SEND or DONE still runs after the reload starts.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    refreshEstablishments(placeGroupModel);
                }

                return false;
            }
        });


        // Requests the map asynchronously with this fragment as the callback; the ready map is
        // handled by the parent class.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.maps);
        mapFragment.getMapAsync(this);

        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Filter text needs at least four characters: "café" triggers a search, while
                // "bar" leaves the current list untouched.
                if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null
                        && txtFilterEstablishment.getText().toString().length() > 3)
                    refreshEstablishments(placeGroupModel);

            }
        });

        // The services must exist before refreshEstablishments runs at the end of this method,
        // because every load path calls one of them.
        settingsService = new SettingsService();
        establishmentService = new EstablishmentService();
        wynkAnalyticsService = new WynkAnalyticsService();
        regionService = new RegionService();

        // When scrolling nears the end, the listener reports its page and the item count and
        // loadNextData decides whether to fetch more.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page, totalItemsCount, placeGroupModel);
            }
        };
        establismentRecyclerView.addOnScrollListener(scrollListener);

        txtEstablishmentEmpyt = (TextView) rootView.findViewById(R.id.txtEstablishmentEmpyt);
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeEstablishments);
        swipeTxtEstablishments = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeTxtEstablishments);

        // The empty-state text sits in its own SwipeRefreshLayout, so a pull on the empty message
        // retries the same load as a pull on the list.
        swipeTxtEstablishments.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments(placeGroupModel);
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments(placeGroupModel);
            }
        });

        Integer idPlaceGroup = this.placeGroupModel != null ? this.placeGroupModel.getId() : null;

        WynkBannerCode wynkBannerCode = WynkBannerCode.ESTABLISHMENT_LIST;

        if ((this.placeGroupModel != null && PlaceGroupTypeEnum.CHAIN.equals(this.placeGroupModel.getType()))) {
            wynkBannerCode = WynkBannerCode.CHAIN_ESTABLISHMENT_LIST;
        } else if ((this.placeGroupModel != null && PlaceGroupTypeEnum.SHOPPING.equals(this.placeGroupModel.getType()))) {
            wynkBannerCode = WynkBannerCode.SHOPPING_ESTABLISHMENT_LIST;
        }

        // Fetches the "promotional_ratio" setting and stores it as the default ratio; a blank or
        // non-numeric value is ignored, and the stored ratio keeps whatever value it had.
        settingsService.getSettings("promotional_ratio", new Response.Listener<SettingsModel>() {

            @Override
            public void onResponse(SettingsModel response) {

                try {
                    if (StringUtils.isNotBlank(response.getValue()))
                        SharedPreferencesUtil.setRatioDefault(Double.parseDouble(response.getValue()));

                } catch (Exception e) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Updates start only when both fine and coarse permissions are granted; without them no
        // fix arrives and lastLocation stays null.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Minimum time and distance of 0 mean every fix from either provider reaches
            // onLocationChanged; onDestroyView removes these registrations.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Picks the database root by environment: PROD uses "wynk", HOMOL uses "h/wynk", and any
        // other environment uses "ti/wynk".
        if (EnvironmentEnum.PROD.type.equalsIgnoreCase(SharedPreferencesUtil.getEnvironment().type))
            EstablishmentHomeFragment.this.firebaseRef = database.getReference("wynk");
        else if (EnvironmentEnum.HOMOL.type.equalsIgnoreCase(SharedPreferencesUtil.getEnvironment().type))
            EstablishmentHomeFragment.this.firebaseRef = database.getReference("h/wynk");
        else
            EstablishmentHomeFragment.this.firebaseRef = database.getReference("ti/wynk");

        // The GeoFire index lives under the "geofire" child of that root, while changeValue reads
        // establishment nodes under "establishments/".
        DatabaseReference firebaseGeoRef = EstablishmentHomeFragment.this.firebaseRef.child("geofire");
        EstablishmentHomeFragment.this.geoFire = new GeoFire(firebaseGeoRef);

        // Runs after firebaseRef, geoFire and all views are set, since the refresh and its
        // callbacks use each of them.
        refreshEstablishments(placeGroupModel);

        return rootView;
    }

    /**
     * Fetches the next page with the same mode and filter choice as refreshEstablishments, but
     * routes results to onLoadNextDataSucess, which appends to list instead of replacing it.
     */
    public void loadNextData(int page, int totalItemsCount, PlaceGroupModel placeGroupModel) {

        // Stops when the pages so far already exceed the loaded items: with page 1 and 1000 items,
        // 1000 > 1000 is false and page 2 is requested; with 640 items, 1000 > 640 returns and
        // nothing is fetched.
        if ((page * PAGE_SIZE) > totalItemsCount)
            return;

        swipeLayout.setRefreshing(true);
        swipeTxtEstablishments.setRefreshing(true);
        if (placeGroupModel != null) {
            if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null
                    && txtFilterEstablishment.getText().toString().length() > 3)
                establishmentService.getPaginatedEstablishmentsByTypeFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, page + 1, placeGroupModel, onLoadNextDataSucess, onEstablishmentsFail);
            else
                establishmentService.getPaginatedEstablishmentsByType(PAGE_SIZE, page + 1, placeGroupModel, onLoadNextDataSucess, onEstablishmentsFail);
        } else {
            // The first load always requests page 1, so page + 1 here is the next page after the
            // one the listener reports.
            if (this.isSpecial) {
                establishmentService.getPaginatedEstablishmentsSpecial(PAGE_SIZE, page + 1, onLoadNextDataSucess, onEstablishmentsFail);
            } else if (this.isPay) {
                // The pay listing always passes the filter text, even when it is shorter than four
                // characters or empty.
                establishmentService.getPaginatedEstablishmentsPayFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, page + 1, onLoadNextDataSucess, onEstablishmentsFail);
            } else if (this.isCampaign) {
                establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, page + 1, this.promotionCampaingModel.getId_hash(), onLoadNextDataSucess, onEstablishmentsFail);
            } else {
                if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null
                        && txtFilterEstablishment.getText().toString().length() > 3)
                    establishmentService.getPaginatedEstablishmentsFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, page + 1, onLoadNextDataSucess, onEstablishmentsFail);
                else
                    establishmentService.getPaginatedEstablishments(PAGE_SIZE, page + 1, onLoadNextDataSucess, onEstablishmentsFail);
            }
        }
    }

    /**
     * As a sticky subscriber on the main thread, it is given the most recent FilterEstablishment
     * when it registers as well as any later ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilterEstablishment filterEstablishment) {
        // Filter events are ignored until the first adapter has been built by loadingDataThread.
        if (sectionRecyclerAdapter != null) {
            // The favourite filter asks the service for favourites, and onFavoriteEstablishmentsOk
            // rebuilds the adapter with them.
            if (filterEstablishment.getFavorite()) {
                establishmentService.getFavotites(onFavoriteEstablishmentsOk, onEstablishmentsFail);
            } else {
                sectionRecyclerAdapter.setFilterEstablishment(filterEstablishment);
                // The empty check looks at the unfiltered list, so the message only shows when
                // nothing was loaded, not when the filter hides everything.
                if (list.isEmpty()) {
                    txtEstablishmentEmpyt.setText(msgRegiao);
                    swipeTxtEstablishments.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeTxtEstablishments.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Logs a route click for analytics, then opens the detail screen with the establishment's id
     * hash under the "establishment-hash" extra.
     */
    private void callDetailEstablishment(String idHash) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        Context context = getActivity();
        Intent intent = new Intent(getActivity(), EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", idHash);
        context.startActivity(intent);
    }

    // Recycler Event Listener
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // Positions are resolved through the adapter, which owns the mapping from rows to
            // establishments.
            final EstablishmentModel item = sectionRecyclerAdapter.getItem(position);
            callDetailEstablishment(item.getId_hash());
        }
    };

    @Override
    public void select() {

    }

    @Override
    public void unSelect() {

    }

    private TextView.OnEditorActionListener onOkChangeWynk = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            return false;
        }
    };

    /**
     * Starts a fresh load: resets the results and the geo keys, makes sure a current region
     * exists, then asks the service for page 1 in the chosen mode, or runs the GeoFire query in
     * the branch at the end.
     */
    private void refreshEstablishments(final PlaceGroupModel placeGroupModel) {

        try {

            // swipeLayout is only set in onCreateView, so a call before the view exists does
            // nothing.
            if (swipeLayout == null)
                return;

            swipeLayout.setRefreshing(true);
            swipeTxtEstablishments.setRefreshing(true);
            list.clear();
            // A new key list starts the count that changeValue compares with list.size() from
            // zero.
            listKeys = new ArrayList<String>();

            RegionModel region = SharedPreferencesUtil.getCurrentRegion();
            if (region == null || region.getId_hash().equals("0")) {
                // No region selected yet: load the default one, then the establishments
                regionService.getRegion(new Response.Listener<RegionModel[]>() {
                    @Override
                    public void onResponse(RegionModel[] response) {
                        // The first region in the response becomes the current region before the
                        // establishments are requested.
                        SharedPreferencesUtil.setCurrentRegion(response[0]);

                        swipeLayout.setRefreshing(true);
                        if (placeGroupModel != null) {
                            if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null
                                    && txtFilterEstablishment.getText().toString().length() > 3)
                                establishmentService.getPaginatedEstablishmentsByTypeFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, 1, placeGroupModel, onEstablishmentsOk, onEstablishmentsFail);
                            else
                                establishmentService.getPaginatedEstablishmentsByType(PAGE_SIZE, 1, placeGroupModel, onEstablishmentsOk, onEstablishmentsFail);
                        } else {
                            if (isSpecial) {
                                establishmentService.getPaginatedEstablishmentsSpecial(PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                            } else if (isPay) {
                                establishmentService.getPaginatedEstablishmentsPayFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                            } else if (isCampaign) {
                                establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, 1, promotionCampaingModel.getId_hash(), onEstablishmentsOk, onEstablishmentsFail);
                            } else {
                                if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null
                                        && txtFilterEstablishment.getText().toString().length() > 3)
                                    establishmentService.getPaginatedEstablishmentsFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                                else
                                    establishmentService.getPaginatedEstablishments(PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    // When the region fetch fails, the adapter is rebuilt over the now-empty list
                    // and the region message is shown.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            swipeLayout.setRefreshing(false);
                            swipeTxtEstablishments.setRefreshing(false);

                            if (loadingDataThread.isAlive())
                                loadingDataThread.interrupt();

                            loadingDataThread.run();

                            swipeTxtEstablishments.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                            txtEstablishmentEmpyt.setText(msgRegiao);
                        } catch (Exception e) {

                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });
            } else {
                if (!region.getId_hash().equalsIgnoreCase("0")) {
                    firebaseRef.removeEventListener(changeValue);
                    // Removing the geo query's listeners stops onKeyEntered from adding keys and
                    // attaching node listeners while the REST load runs.
                    if (geoQuery != null)
                        geoQuery.removeAllListeners();

                    swipeLayout.setRefreshing(true);
                    if (placeGroupModel != null) {
                        if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null
                                && txtFilterEstablishment.getText().toString().length() > 3)
                            establishmentService.getPaginatedEstablishmentsByTypeFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, 1, placeGroupModel, onEstablishmentsOk, onEstablishmentsFail);
                        else
                            establishmentService.getPaginatedEstablishmentsByType(PAGE_SIZE, 1, placeGroupModel, onEstablishmentsOk, onEstablishmentsFail);
                    } else {
                        if (this.isSpecial) {
                            establishmentService.getPaginatedEstablishmentsSpecial(PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                        } else if (this.isPay) {
                            establishmentService.getPaginatedEstablishmentsPayFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                        } else if (this.isCampaign) {
                            establishmentService.getPaginatedEstablishmentsByCampaign(PAGE_SIZE, 1, this.promotionCampaingModel.getId_hash(), onEstablishmentsOk, onEstablishmentsFail);
                        } else {
                            if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null
                                    && txtFilterEstablishment.getText().toString().length() > 3)
                                establishmentService.getPaginatedEstablishmentsFind(txtFilterEstablishment.getText().toString(), PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                            else
                                establishmentService.getPaginatedEstablishments(PAGE_SIZE, 1, onEstablishmentsOk, onEstablishmentsFail);
                        }
                    }
                } else {
                    // GeoFire branch: centres a query on the region's coordinates with a 100 km
                    // radius, and each key that enters it is loaded through changeValue.
                    swipeLayout.setRefreshing(true);
                    if (geoQuery == null) {
                        geoQuery = geoFire.queryAtLocation(new GeoLocation(
                                Double.parseDouble(region.getLatitude()),
                                Double.parseDouble(region.getLongitude())), 100.0);

                        geoQuery.addGeoQueryEventListener(onGeoQueryEventListener);

                        geoQuery.setCenter(new GeoLocation(Double.parseDouble(region.getLatitude()),
                                Double.parseDouble(region.getLongitude())));
                    } else {
                        // The existing query is reused: its listeners are cleared before it moves,
                        // and the listener is attached again afterwards.
                        geoQuery.removeAllListeners();
                        geoQuery.setLocation(new GeoLocation(
                                Double.parseDouble(region.getLatitude()),
                                Double.parseDouble(region.getLongitude())), 100.0);

                        geoQuery.addGeoQueryEventListener(onGeoQueryEventListener);
                        geoQuery.setCenter(new GeoLocation(Double.parseDouble(region.getLatitude()),
                                Double.parseDouble(region.getLongitude())));
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix rebuilds the adapter so it is created with a location; later fixes only
        // replace lastLocation, which takes effect the next time the adapter is rebuilt.
        if (lastLocation == null) {
            // The third value is the fix's elapsed-realtime timestamp in nanoseconds.
            lastLocation = new WynkLocation(Double.valueOf(location.getLatitude()),
                    Double.valueOf(location.getLongitude()),
                    Long.valueOf(location.getElapsedRealtimeNanos()));

            loadingDataThread.run();
        } else {
            lastLocation = new WynkLocation(Double.valueOf(location.getLatitude()),
                    Double.valueOf(location.getLongitude()),
                    Long.valueOf(location.getElapsedRealtimeNanos()));
        }

        Log.d("Latitude/Longitude", "Latitude:" + location.getLatitude() + ", Longitude:" + location.getLongitude());
    }

    @Override
    public void onDestroyView() {
        // Removes the updates registered in onCreateView, so fixes stop arriving once the views
        // they touch are gone.
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroyView();
    }

    @Override
    public void onProviderDisabled(String s) {
        Log.d("Latitude", "disable");
    }

    @Override
    public void onProviderEnabled(String s) {
        Log.d("Latitude", "enable");
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        Log.d("Latitude", "status");
    }


    /**
     * Single-page adapter whose fragment gets IS_SPECIAL in its arguments, which onCreateView
     * reads to hide the search card and use the special listing.
     */
    public static class StablishmentHomePagerAdapterSpecial extends FragmentPagerAdapter {
        public StablishmentHomePagerAdapterSpecial(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = EstablishmentHomeFragment.newInstance();

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_SPECIAL", true);

            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Single-page adapter whose fragment gets IS_PAY in its arguments, which selects the pay
     * listing filtered by the search text.
     */
    public static class StablishmentHomePagerAdapterPay extends FragmentPagerAdapter {
        public StablishmentHomePagerAdapterPay(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = EstablishmentHomeFragment.newInstance();

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_PAY", true);

            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Single-page adapter for one campaign; the campaign is passed by setting fields on the new
     * fragment rather than through arguments.
     */
    public static class StablishmentHomePagerPromotionCampaignAdapter extends FragmentPagerAdapter {

        private PromotionCampainModel promotionCampaingModel;

        public StablishmentHomePagerPromotionCampaignAdapter(FragmentManager fm, PromotionCampainModel promotionCampaingModel) {
            super(fm);
            this.promotionCampaingModel = promotionCampaingModel;
        }

        @Override
        public Fragment getItem(int position) {
            // Setting isCampaign before the fragment's view is created makes onCreateView hide the
            // search card and makes every load use the campaign's id hash.
            Fragment fragment = EstablishmentHomeFragment.newInstance();
            ((EstablishmentHomeFragment) fragment).isCampaign = true;
            ((EstablishmentHomeFragment) fragment).promotionCampaingModel = this.promotionCampaingModel;

            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }


    /**
     * Single-page adapter that opens the fragment for a place group when one was given, and the
     * general listing otherwise.
     */
    public static class StablishmentHomePagerAdapter extends FragmentPagerAdapter {
        private PlaceGroupModel model;

        public StablishmentHomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public StablishmentHomePagerAdapter(FragmentManager fm, PlaceGroupModel model) {
            this(fm);
            this.model = model;
        }

        @Override
        public Fragment getItem(int position) {
            return this.model != null ? EstablishmentHomeFragment.newInstanceForPlaceGroup(this.model) : EstablishmentHomeFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Callers invoke run() directly, so the adapter is rebuilt on the caller's thread, which for
     * the callbacks here is the UI thread.
     */
    private Thread loadingDataThread = new Thread(new Runnable() {

        @Override
        public void run() {
            // A new adapter is built from the current list, favoritosList and lastLocation, so
            // every caller picks up the latest state of all three.
            sectionRecyclerAdapter = new EstablishmentSectionRecyclerAdapter(list, favoritosList, lastLocation, itemClickListener);
            sectionRecyclerAdapter.notifyDataSetChanged();
            establismentRecyclerView.setAdapter(sectionRecyclerAdapter);
            // The posted notify runs after the RecyclerView has taken the new adapter, refreshing
            // rows once it is attached.
            establismentRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    sectionRecyclerAdapter.notifyDataSetChanged();
                }
            });
        }
    });

    /**
     * Replaces favoritosList with the response and rebuilds the adapter; an empty response shows
     * the region message instead of the list.
     */
    Response.Listener onFavoriteEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {

            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);
                favoritosList.clear();
                favoritosList.addAll(Arrays.asList(response));

                if (loadingDataThread.isAlive())
                    loadingDataThread.interrupt();

                loadingDataThread.run();

                if (response.length < 1) {
                    txtEstablishmentEmpyt.setText(msgRegiao);
                    swipeTxtEstablishments.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeTxtEstablishments.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Replaces the contents of list with this full page-1 result. It then rebuilds the adapter and
     * toggles between the list and the empty message.
     */
    Response.Listener onEstablishmentsOk = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            // The refresh indicators are stopped first, so a failure later in this block still
            // ends the spinner before the exception is reported to Crashlytics.
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);
                list.clear();
                list.addAll(Arrays.asList(response));
                // The parent class gets the full new list through didChangeEstablishments before
                // the adapter is rebuilt.
                didChangeEstablishments(list);

                if (loadingDataThread.isAlive())
                    loadingDataThread.interrupt();

                loadingDataThread.run();

                if (list.isEmpty()) {
                    txtEstablishmentEmpyt.setText(msgRegiao);
                    swipeTxtEstablishments.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeTxtEstablishments.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    };

    /**
     * Appends a later page to list and informs the parent class; the adapter, built from this same
     * list object, is only told to redraw.
     */
    Response.Listener onLoadNextDataSucess = new Response.Listener<EstablishmentModel[]>() {
        @Override
        public void onResponse(EstablishmentModel[] response) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);
                list.addAll(Arrays.asList(response));
                didChangeEstablishments(list);

                // The notify is posted to the RecyclerView so it runs on its thread after the
                // current frame.
                establismentRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        sectionRecyclerAdapter.notifyDataSetChanged();
                    }
                });

            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Shared by first loads and next-page loads: it rebuilds the adapter over the current list and
     * always switches to the region message, so a failed next page also hides loaded rows.
     */
    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);

                if (loadingDataThread.isAlive())
                    loadingDataThread.interrupt();

                loadingDataThread.run();

                swipeTxtEstablishments.setVisibility(View.VISIBLE);
                swipeLayout.setVisibility(View.GONE);
                txtEstablishmentEmpyt.setText(msgRegiao);
            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Geo query callbacks. Only onKeyEntered loads data; the other callbacks just stop the refresh
     * indicators.
     */
    private GeoQueryEventListener onGeoQueryEventListener = new GeoQueryEventListener() {
        @Override
        public void onKeyEntered(String key, GeoLocation location) {
            // The key is counted before its node loads, so listKeys shows how many entries
            // changeValue should still receive.
            listKeys.add(key);
            EstablishmentHomeFragment.this.firebaseRef.child("establishments/" + key).addValueEventListener(changeValue);
        }

        @Override
        public void onKeyExited(String key) {
            swipeLayout.setRefreshing(false);
            swipeTxtEstablishments.setRefreshing(false);
        }

        @Override
        public void onKeyMoved(String key, GeoLocation location) {
            swipeLayout.setRefreshing(false);
            swipeTxtEstablishments.setRefreshing(false);
        }

        @Override
        public void onGeoQueryReady() {

            swipeTxtEstablishments.setRefreshing(false);
            swipeLayout.setRefreshing(false);
        }

        @Override
        public void onGeoQueryError(DatabaseError error) {

            swipeTxtEstablishments.setRefreshing(false);
            swipeLayout.setRefreshing(false);
        }
    };

    /**
     * Receives each establishment node attached by onKeyEntered and adds it to list, or removes it
     * when the node no longer exists.
     */
    private ValueEventListener changeValue = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            try {
                // The snapshot's map is turned into JSON and read back as an EstablishmentModel,
                // so the node's fields must match the model's field names.
                HashMap<String, Object> estab = (HashMap) dataSnapshot.getValue();

                Gson gson = new Gson();
                EstablishmentModel estModel = gson.fromJson(
                        gson.toJson(estab), EstablishmentModel.class);

                if (estModel != null) {
                    list.add(estModel);
                } else {
                    // A missing node is matched by its key parsed as an integer against each
                    // entry's id, and only the first match is removed; a non-numeric key throws
                    // and is reported to Crashlytics.
                    for (int i = 0; i < list.size(); i++) {
                        if (Integer.parseInt(dataSnapshot.getKey()) == list.get(i).getId()) {
                            list.remove(i);
                            break;
                        }
                    }
                }

                // The list is shown only once every counted key has a loaded entry: with 3 keys,
                // the third snapshot makes both sizes 3 and the adapter is rebuilt.
                if (listKeys.size() == list.size()) {

                    if (loadingDataThread.isAlive())
                        loadingDataThread.interrupt();

                    loadingDataThread.run();

                    swipeLayout.setRefreshing(false);
                    swipeTxtEstablishments.setRefreshing(false);

                    if (list.size() < 1) {
                        swipeTxtEstablishments.setVisibility(View.VISIBLE);
                        swipeLayout.setVisibility(View.GONE);
                        // This message differs from msgRegiao because here no establishment was
                        // found around the query centre.
                        txtEstablishmentEmpyt.setText("Não encontramos nenhum estabelecimento cadastrado próximo a você.");
                    } else {
                        swipeTxtEstablishments.setVisibility(View.GONE);
                        swipeLayout.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // A cancelled read only stops the indicators and logs the error; the list keeps what
            // it already has.
            swipeLayout.setRefreshing(false);
            swipeTxtEstablishments.setRefreshing(false);
            Log.w("", "Failed to read value.", databaseError.toException());
        }
    };

    Response.Listener onInitRegionOk = new Response.Listener<RegionModel[]>() {
        @Override
        public void onResponse(RegionModel[] response) {
            RegionModel regionModel = response[0];
            SharedPreferencesUtil.setCurrentRegion(regionModel);
            txtRegionSpinner.setText(regionModel.getName());
        }
    };

    Response.ErrorListener onRegionFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

        }
    };
}
