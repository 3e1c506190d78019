/*
 * Shows the accredited offers of one promotion campaign as a filterable list with pull-to-refresh.
 * onCreateView wires the views, listeners and location updates, then refreshEstablishments asks
 * EstablishmentService for the campaign's offers. onEstablishmentsOk appends the offers to list,
 * and populateList copies the matching ones into listResult and rebuilds the adapter through
 * loadingDataThread. The campaign model must be in promotionCampaingModel before the view is
 * created, which the nested pager adapter does. Sticky EventBus events toggle the search card and
 * apply favourite or other filters, and the first location fix rebuilds the adapter with
 * lastLocation.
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
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.FilterEstablishment;
import com.sybevo.wynk.eventbus.FilterEstablishmentPromotion;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.CampaignAccreditedOfferModel;
import com.sybevo.wynk.model.EstablishmentPromotionDetailModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.RegionService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.activities.EstablishmenPromotionDetailActivity;
import com.sybevo.wynk.views.listener.EndlessRecyclerViewScrollListener;
import com.sybevo.wynk.views.recycler.adapter.EstablishmentPromotionRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with LocationManager for both GPS and network updates and with the default EventBus
 * for two sticky filter events; select and unSelect from SelectableFragmentListener do nothing.
 */
public class EstablishmentPromotionsFragment extends Fragment implements SelectableFragmentListener, LocationListener {
    /**
     * Page size for loadNextData: a page is requested only while page * 50 does not exceed the
     * item count, e.g. page 2 with 100 items loads while page 2 with 99 items returns.
     */
    private static final int PAGE_SIZE = 50;
    public static final String TAB_TITLE = "Establecimentos";
    private RecyclerView establismentRecyclerView;
    /**
     * Every offer fetched for the campaign; refreshEstablishments clears it and each successful
     * response appends to it.
     */
    private List<CampaignAccreditedOfferModel> list = new ArrayList<>();
    /**
     * Subset of list whose accredited name contains the filter text, ignoring case; this is the
     * list the adapter shows.
     */
    private List<CampaignAccreditedOfferModel> listResult = new ArrayList<>();
    /**
     * Favourites last returned by getFavotites, handed to every new adapter.
     */
    private List<CampaignAccreditedOfferModel> favoritosList = new ArrayList<>();
    private EstablishmentService establishmentService;
    private WynkAnalyticsService wynkAnalyticsService;
    private SettingsService settingsService;
    private RegionService regionService;
    private EndlessRecyclerViewScrollListener scrollListener;
    private SwipeRefreshLayout swipeLayout;
    private EstablishmentPromotionRecyclerAdapter sectionRecyclerAdapter;
    /**
     * Newest location fix; null until the first onLocationChanged call.
     */
    private WynkLocation lastLocation;
    private PlaceGroupModel placeGroupModel;
    private List<String> listKeys = new ArrayList<>();
    private View boxSpinnerOnToolbar;
    private SwipeRefreshLayout swipeTxtEstablishments;
    /**
     * Shown in txtEstablishmentEmpyt whenever the empty panel replaces the list.
     */
    private String msgRegiao = "Região ainda não possui estabelecimentos cadastrados.";
    /**
     * Campaign whose offers are listed; its id hash is sent with each request and passed to the
     * detail screen, so it must be set before onCreateView runs.
     */
    private PromotionCampainModel promotionCampaingModel;
    private boolean isPay = false;
    private boolean isSpecial = false;
    private boolean isCampaign = false;
    /**
     * Search card; its visibility comes from the arguments and is then overridden by
     * FilterEstablishmentPromotion events.
     */
    LinearLayout cardFind;

    protected LocationManager locationManager;
    protected LocationListener locationListener;
    protected String latitude, longitude;
    /**
     * Holds IS_FIND_ENABLE from the arguments until a FilterEstablishmentPromotion event replaces
     * it.
     */
    private boolean isFindEnable = false;


    public EstablishmentPromotionsFragment() {
        // Required empty public constructor
    }

    public static EstablishmentPromotionsFragment newInstance() {
        return new EstablishmentPromotionsFragment();
    }

    /**
     * Passes the group as JSON in the arguments under WynkConstants.PLACE_GROUP; onCreateView
     * parses it back with Gson.
     */
    public static EstablishmentPromotionsFragment newInstanceForPlaceGroup(PlaceGroupModel placeGroup) {
        EstablishmentPromotionsFragment fragment = new EstablishmentPromotionsFragment();
        Bundle args = new Bundle();
        args.putString(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroup));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments, builds the views and listeners, then starts location updates and the
     * first load. When neither fine nor coarse location permission is granted it returns null, so
     * the fragment gets no view and makes no load or location request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(com.sybevo.wynk.R.layout.fragment_establishment_promotion, container, false);
        Bundle bundle = getArguments();
        // A missing bundle or a missing key leaves placeGroupModel null.
        String placeGroupJson = bundle == null ? null : bundle.getString(WynkConstants.PLACE_GROUP);
        if (placeGroupJson == null)
            placeGroupModel = null;
        else
            placeGroupModel = new Gson().fromJson(placeGroupJson, PlaceGroupModel.class);

        isSpecial = bundle == null ? false : bundle.getBoolean("IS_SPECIAL", false);
        isPay = bundle == null ? false : bundle.getBoolean("IS_PAY", false);
        isFindEnable = bundle == null ? false : bundle.getBoolean("IS_FIND_ENABLE", false);
        cardFind = fragmentView.findViewById(R.id.cardFind);
        // Special mode always hides the search card; otherwise IS_FIND_ENABLE decides.
        if (isSpecial) {
            cardFind.setVisibility(View.GONE);
        } else {
            if (isFindEnable) {
                cardFind.setVisibility(View.VISIBLE);
            } else {
                cardFind.setVisibility(View.GONE);
            }

        }

        // The check avoids a second registration when the view is recreated, since unregistering
        // happens only in onDestroy. Registration delivers the latest sticky events at once, which
        // is why cardFind is looked up above first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        establismentRecyclerView = (RecyclerView) fragmentView.findViewById(com.sybevo.wynk.R.id.rclEstablishments);
        establismentRecyclerView.setLayoutManager(lm);
        establismentRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        establismentRecyclerView.setClickable(Boolean.TRUE);
        ImageView imgFilterEstablishment = (ImageView) fragmentView.findViewById(com.sybevo.wynk.R.id.btnFilterEstablishment);
        txtFilterEstablishment = (EditText) fragmentView.findViewById(com.sybevo.wynk.R.id.txtFilterEstablishment);
        boxSpinnerOnToolbar = fragmentView.findViewById(com.sybevo.wynk.R.id.boxSpinnerOnToolbar);
        // This listener is replaced by the one set below, because a TextView keeps only one editor
        // action listener.
        txtFilterEstablishment.setOnEditorActionListener(onOkChangeWynk);
        txtFilterEstablishment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field reapplies the filter and closes the keyboard, unless the
                // activity is already finishing.
                if (!hasFocus && !getActivity().isFinishing()) {
                    populateList();
                    SoftKeyboardUtil.hideKeyboard(v, getActivity());
                }
            }
        });

        txtFilterEstablishment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the keyboard's default handling of the action continue.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    populateList();
                }
                return false;
            }
        });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Refilters on every keystroke, so the list narrows while the user types.
                populateList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imgFilterEstablishment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button filters only for more than three characters: "pizz" triggers it,
                // "piz" does not. Shorter text is still filtered by the text watcher.
                if (txtFilterEstablishment != null && txtFilterEstablishment.getText() != null && txtFilterEstablishment.getText().toString().length() > 3) {
                    populateList();
                }
            }
        });

        settingsService = new SettingsService();
        establishmentService = new EstablishmentService();
        wynkAnalyticsService = new WynkAnalyticsService();
        regionService = new RegionService();

        txtEstablishmentEmpyt = fragmentView.findViewById(com.sybevo.wynk.R.id.txtEstablishmentEmpyt);
        swipeLayout = fragmentView.findViewById(com.sybevo.wynk.R.id.swipeEstablishments);
        swipeTxtEstablishments = (SwipeRefreshLayout) fragmentView.findViewById(com.sybevo.wynk.R.id.swipeTxtEstablishments);
        // Both refresh layouts reload the campaign; only one is visible at a time, the text panel
        // when there is nothing to show and the list otherwise.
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


        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // A minimum time and distance of 0 ask for every fix from both providers; onDestroyView
        // removes these updates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        refreshEstablishments(placeGroupModel);
        return fragmentView;
    }

    /**
     * Handles a favourites response by replacing favoritosList, rebuilding the adapter, and
     * showing the empty panel when the response has no items.
     */
    Response.Listener onFavoriteEstablishmentsOk = new Response.Listener<CampaignAccreditedOfferModel[]>() {
        @Override
        public void onResponse(CampaignAccreditedOfferModel[] response) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);
                favoritosList.clear();
                favoritosList.addAll(Arrays.asList(response));
                // Rebuilds the adapter synchronously on the calling thread, as in populateList.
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
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Handles a batch of campaign offers by appending it to list rather than replacing it, then
     * refiltering and rebuilding the adapter. list only shrinks when refreshEstablishments clears
     * it.
     */
    Response.Listener onEstablishmentsOk = new Response.Listener<CampaignAccreditedOfferModel[]>() {
        @Override
        public void onResponse(CampaignAccreditedOfferModel[] response) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);
                list.addAll(Arrays.asList(response));
                populateList();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        }
    };

    private TextView txtEstablishmentEmpyt;
    EditText txtFilterEstablishment;
    /**
     * Appends a batch to list and posts notifyDataSetChanged to the current adapter, which must
     * already exist; it does not call populateList.
     */
    Response.Listener onLoadNextDataSucess = new Response.Listener<CampaignAccreditedOfferModel[]>() {
        @Override
        public void onResponse(CampaignAccreditedOfferModel[] response) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);
                list.addAll(Arrays.asList(response));
                establismentRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        sectionRecyclerAdapter.notifyDataSetChanged();
                    }
                });
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }


        }
    };


    /**
     * Asks for more offers unless the requested page would pass the items already held, e.g. page
     * 1 with 40 items stops (50 > 40) while page 1 with 50 items goes on. The request carries only
     * the campaign id, and its response goes to onEstablishmentsOk, which appends it.
     */
    public void loadNextData(int page, int totalItemsCount, PlaceGroupModel placeGroup) {
        if (page * PAGE_SIZE > totalItemsCount)
            return;
        swipeLayout.setRefreshing(true);
        swipeTxtEstablishments.setRefreshing(true);
        EstablishmentPromotionDetailModel promotModel = new EstablishmentPromotionDetailModel();
        promotModel.setCampaignId(promotionCampaingModel.getId_hash());
        establishmentService.getEstablishmentPromotionListDeal(promotModel , onEstablishmentsOk, onEstablishmentsFail);
    }

    /**
     * Sticky, so the latest FilterEstablishment arrives on registration as well as when posted. It
     * is ignored until an adapter exists; a favourite filter reloads favourites, while any other
     * filter goes to the adapter and the panels are toggled by whether list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(FilterEstablishment filter) {
        if (sectionRecyclerAdapter != null) {
            if (filter.getFavorite()) {
                establishmentService.getFavotites(onFavoriteEstablishmentsOk, onEstablishmentsFail);
            } else {
                sectionRecyclerAdapter.setFilterEstablishment(filter);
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
     * Rebuilds listResult from list: all items when the filter text is empty, otherwise those
     * whose lowercased accredited name contains the lowercased text, e.g. "bar" matches "Barra
     * Café". It then rebuilds the adapter and chooses the visible panel.
     */
    private void populateList() {
        listResult.clear();

        if (txtFilterEstablishment == null || txtFilterEstablishment.getText() == null || txtFilterEstablishment.getText().toString().length() <= 0) {
            listResult.addAll(list);
        } else {
            for (CampaignAccreditedOfferModel campaignAccrediteds : list) {
                if (campaignAccrediteds.getAccreditedName().toLowerCase().contains(txtFilterEstablishment.getText().toString().toLowerCase())) {
                    listResult.add(campaignAccrediteds);
                }
            }
        }

        // Calling run() instead of start() executes the runnable on the calling thread, so the new
        // adapter is attached before the panels are switched below.
        if (loadingDataThread.isAlive())
            loadingDataThread.interrupt();
        loadingDataThread.run();


        // The panel choice looks at the unfiltered list, so a filter matching nothing still shows
        // the list layout, empty, rather than the region message.
        if (list.isEmpty()) {
            txtEstablishmentEmpyt.setText(msgRegiao);
            swipeTxtEstablishments.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
        } else {
            swipeTxtEstablishments.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a tapped position to the adapter's item and opens its detail using the accredited hash.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            CampaignAccreditedOfferModel est = sectionRecyclerAdapter.getItem(position);
            callDetailEstablishment(est.getAccredited_hash());
        }
    };

    /**
     * Logs an analytics click, then starts the detail activity with the offer's accredited hash
     * and the campaign id hash as extras.
     */
    private void callDetailEstablishment(String establishmentHash) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        FragmentActivity activity = getActivity();
        Intent intent = new Intent(getActivity(), EstablishmenPromotionDetailActivity.class);
        intent.putExtra("establishment-hash", establishmentHash);
        intent.putExtra("campaing-hash", promotionCampaingModel.getId_hash());
        activity.startActivity(intent);
    }

    /**
     * Clears list and requests the campaign's offers again, showing both refresh spinners until a
     * listener stops them. Does nothing before swipeLayout is found; any exception, such as one
     * from a missing campaign model, is recorded and the spinners are stopped.
     */
    private void refreshEstablishments(PlaceGroupModel placeGroup) {
        try {
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(true);
                swipeTxtEstablishments.setRefreshing(true);
                list.clear();
                EstablishmentPromotionDetailModel promotModel = new EstablishmentPromotionDetailModel();
                promotModel.setCampaignId(promotionCampaingModel.getId_hash());
                establishmentService.getEstablishmentPromotionListDeal(promotModel , onEstablishmentsOk, onEstablishmentsFail);
            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            swipeLayout.setRefreshing(false);
            swipeTxtEstablishments.setRefreshing(false);
        }

    }

    /**
     * On a failed request the adapter is rebuilt from the current lists and the empty panel with
     * the region message is shown, whatever list holds.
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
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        }
    };

    @Override
    public void select() {

    }

    @Override
    public void unSelect() {

    }

    /**
     * Each run builds a fresh adapter from listResult, favoritosList and the current lastLocation,
     * attaches it, and posts one more notify to run after the current work on the view's thread.
     */
    private Thread loadingDataThread = new Thread(new Runnable() {
        @Override
        public void run() {
            sectionRecyclerAdapter = new EstablishmentPromotionRecyclerAdapter(listResult, favoritosList, lastLocation, itemClickListener);
            sectionRecyclerAdapter.notifyDataSetChanged();

            establismentRecyclerView.setAdapter(sectionRecyclerAdapter);
            establismentRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    sectionRecyclerAdapter.notifyDataSetChanged();
                }
            });
        }
    });

    /**
     * Always returns false so default editor handling goes on; onCreateView overwrites it with
     * another listener.
     */
    private TextView.OnEditorActionListener onOkChangeWynk = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    };

    /**
     * Single-page pager that hosts one campaign fragment with an empty tab title.
     */
    public static class establishmentHomePagerPromotionCampaignAdapter extends FragmentPagerAdapter {
        private PromotionCampainModel promotionCampaingModel;
        private Boolean isFindEnable = true;

        public establishmentHomePagerPromotionCampaignAdapter(FragmentManager fm, PromotionCampainModel promotionCampaignModel) {
            super(fm);
            promotionCampaingModel = promotionCampaignModel;
        }

        /**
         * Marks the fragment as a campaign page and passes IS_FIND_ENABLE as false, since the
         * field is reset before use. It hands over the campaign model by direct field assignment
         * rather than through arguments.
         */
        @Override
        public Fragment getItem(int position) {
            EstablishmentPromotionsFragment fragment = EstablishmentPromotionsFragment.newInstance();
            fragment.isCampaign = true;
            isFindEnable = false;
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FIND_ENABLE", this.isFindEnable);
            fragment.setArguments(bundle);
            fragment.promotionCampaingModel = promotionCampaingModel;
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
     * Sticky event that shows or hides the search card, overriding the IS_FIND_ENABLE and
     * IS_SPECIAL choices made in onCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilterEstablishmentPromotion search) {
        isFindEnable = search.getEnabled();
        if (isFindEnable) {
            cardFind.setVisibility(View.VISIBLE);
        } else {
            cardFind.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the location updates requested in onCreateView, so they last only as long as the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        locationManager.removeUpdates(this);
    }

    /**
     * The first fix sets lastLocation and rebuilds the adapter so it receives a location; later
     * fixes only replace lastLocation, which the adapter gets at its next rebuild.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (lastLocation == null) {
            lastLocation = new WynkLocation(location.getLatitude(), location.getLongitude(), location.getElapsedRealtimeNanos());
            loadingDataThread.run();
        } else {
            lastLocation = new WynkLocation(location.getLatitude(), location.getLongitude(), location.getElapsedRealtimeNanos());
        }
        Log.d("Latitude/Longitude", "Latitude:" + location.getLatitude() + ", Longitude:" + location.getLongitude());
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        Log.d("Latitude", "status");
    }

    @Override
    public void onProviderEnabled(String s) {
        Log.d("Latitude", "enable");
    }

    @Override
    public void onProviderDisabled(String s) {
        Log.d("Latitude", "disable");
    }

    /**
     * Unregisters from EventBus here rather than in onDestroyView, so the subscription spans view
     * recreation.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
