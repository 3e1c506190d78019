/*
 * Builds the home screen and keeps it in step with the user's region. onCreateView sets up the
 * layout, the scroll-to-top button and swipe refresh, and fetches a region when none is stored. It
 * also registers a region broadcast receiver and the EventBus, then calls init. init commits a top
 * bar into this fragment's child manager and a stack of panel fragments into the parent manager,
 * posts CloseSkeletonEvent, and asks TourService whether a tour should open. A region change from
 * the receiver's listener runs init again, so the panel build is written to handle repeats.
 * onDestroyView undoes the receiver and EventBus registrations made in onCreateView.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.CloseSkeletonEvent;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.api.RegionService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.BannerSettingsPreferences;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.coupons.CouponsFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.movies.MoviesFragment;
import com.sybevo.wynk.views.util.WynkConstants;

import dagger.hilt.android.AndroidEntryPoint;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hilt generates Hilt_HomeFragmentV2 as the real superclass, extending the WynkFragment named
 * here, and injects through HomeFragmentV2_GeneratedInjector.
 */
@AndroidEntryPoint(com.sybevo.wynk.components.custom.fragment.WynkFragment.class)
public class HomeFragmentV2
        extends Hilt_HomeFragmentV2
        implements PostableInterstitialAd, SelectableFragmentListener {

    private LoadingDialog loading;
    private SwipeRefreshLayout swipe;
    private View rootView;
    private RegionService regionService;
    /**
     * Services panel from the previous panel build. When it is non-null, the next build first
     * clears superLayout before adding fresh panels, so repeated init calls do not stack
     * duplicates.
     */
    private ServicesPanelFragment lastServicesPanelFragmentV2;
    private PublicationsPanelFragment publicationsPanelFragment;
    /**
     * Last committed top bar. Its presence decides replace versus add in prepareTopBar, and
     * getTopBarFragment reuses it when its exact class is MainTopBarFragment.
     */
    private MainTopBarFragment lastTopBarFragment;
    /**
     * Created at field initialisation, so it is ready before onCreateView requests banner
     * settings.
     */
    private SettingsService settingsService = new SettingsService();
    private boolean isInRefresh = false;
    /**
     * Created in onCreateView and registered only on API 26 and above. onDestroyView unregisters
     * it under the same check and then nulls it.
     */
    private RegionReceiver regionReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home_v2, container, false);
        // Tied to the hosting activity. It is closed only through closeLoading, which tolerates a
        // null dialog.
        loading = new LoadingDialog(getActivity());

        NestedScrollView scrollHome = rootView.findViewById(R.id.scrollHome);
        ImageView imgScrollupbutton = rootView.findViewById(R.id.imgScrollupbutton);
        imgScrollupbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to the top. The scroll listener then sees scrollY 0 and hides
                // this button again.
                scrollHome.scrollTo(0, 0);
            }
        });
        scrollHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any downward offset shows the button: scrollY 1 shows it, and only exactly 0
                // hides it.
                if (scrollY > 0) {
                    imgScrollupbutton.setVisibility(View.VISIBLE);
                } else {
                    imgScrollupbutton.setVisibility(View.GONE);
                }
            }
        });
        regionService = new RegionService();

        // The region is kept in shared preferences. A request is made only when no region is
        // stored or the stored one has no id hash; onInitRegionOk then saves the first returned
        // element.
        RegionModel region = SharedPreferencesUtil.getCurrentRegion();

        if (region == null || region.getId_hash() == null)
            regionService.getRegion(onInitRegionOk, onRegionFail);

        regionReceiver = new RegionReceiver();
        // The receiver reacts only to this action. Priority 1000 places it high among receivers of
        // an ordered broadcast with the same action.
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        intentFilter.setPriority(1000);

        // The registerReceiver overload that takes flags exists from API 26. Below that, no
        // receiver is registered and no listener is bound, so region changes do not reach this
        // fragment there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registered on the application context rather than the activity, so it outlives the
            // view unless onDestroyView unregisters it.
            WynkApp.getInstance().getApplicationContext().registerReceiver(regionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

            regionReceiver.bindListener(new RegionListener() {
                @Override
                public void showRegionSpinner(Boolean show) {
                }

                @Override
                public void changeRegion(String region) {
                    // A region change rebuilds the top bar and all panels for the new region
                    // through init.
                    init();
                }

            });
        }

        skeleton = rootView.findViewById(R.id.Skeleton);

        // EventBus throws when the same subscriber registers twice, so each registration is
        // guarded by isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                swipe.setRefreshing(false);
            }
        });

        // The activity's launch intent carries the notification flag and payload. When the flag is
        // true, the payload string is handed unchanged to NotificationActivity.
        Intent intent = getActivity().getIntent();
        Boolean isOpenByNotification = false;
        String strNotification = "";
        isOpenByNotification = intent.getBooleanExtra(WynkConstants.KEY_IS_OPEN_BY_NOTIFICATION, isOpenByNotification);
        strNotification = getActivity().getIntent().getStringExtra(WynkConstants.KEY_NOTIFICATION);
        if (isOpenByNotification) {
            openNotification(strNotification);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs after EventBus registration, so the CloseSkeletonEvent posted during the panel
        // build reaches onMessageEvent.
        init();

        // Banner settings are fetched on every view creation and handed to
        // BannerSettingsPreferences.valueOf. A failure only prints the stack trace and leaves
        // earlier stored settings as they were.
        settingsService.getBannerSettings(new Response.Listener<SettingsModel[]>() {
            @Override
            public void onResponse(SettingsModel[] response) {
                BannerSettingsPreferences.valueOf(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        return rootView;
    }

    private void openNotification(String strNotification) {

        Intent it = new Intent(getContext(), NotificationActivity.class);
        it.putExtra(WynkConstants.KEY_NOTIFICATION, strNotification);
        startActivity(it);
    }

    /**
     * Returns true when an active network is connected or connecting. It returns false when there
     * is no active network at all.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void closeLoading() {
        if (loading != null)
            loading.closeLoading();
    }

    /**
     * Takes element 0 without a length check, so the region response must contain at least one
     * region.
     */
    Response.Listener<RegionModel[]> onInitRegionOk = new Response.Listener<RegionModel[]>() {
        @Override
        public void onResponse(com.sybevo.wynk.model.RegionModel[] response) {
            SharedPreferencesUtil.setCurrentRegion(response[0]);
        }
    };

    /**
     * Failures are ignored. The stored region stays unset, so the next onCreateView requests it
     * again.
     */
    Response.ErrorListener onRegionFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
    };

    /**
     * Picks the dialog text in order. A non-500 response with a body shows that body verbatim.
     * Otherwise, if the device is offline, it shows the connectivity message; otherwise the
     * generic one. For example, a 400 with a body shows the body, and a 500 while online shows the
     * generic text. The error is always reported to Crashlytics, and any exception while building
     * the dialog is reported instead.
     */
    Response.ErrorListener errorOnRegister = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                closeLoading();

                String message = "Ocorreu um erro ao realizar resgate da nota.";
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null)
                    message = new String(error.networkResponse.data);
                else if (isOnline() == false)
                    message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";

                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
                wynkCustomDialog.setTitle("Atenção");
                wynkCustomDialog.setMessage(message);
                wynkCustomDialog.show();

                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Order matters: the top bar is committed first, then the panels, then the launcher badge
     * count is cleared through ShortcutBadger.
     */
    private void init() {
        prepareTopBar();
        showFragmentPanelsAvaiable();
        ShortcutBadger.removeCount(getContext().getApplicationContext());
    }

    /**
     * The top bar lives in the child fragment manager. commitAllowingStateLoss lets the commit go
     * through even after state was saved, for example when the region receiver triggers init.
     */
    private void prepareTopBar() {
        MainTopBarFragment topBarFragment = getTopBarFragment();
        if (topBarFragment != null) {

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            if (lastTopBarFragment != null)
                transaction.replace(R.id.topBarFragment, topBarFragment);
            else
                transaction.add(R.id.topBarFragment, topBarFragment);

            transaction.commitAllowingStateLoss();
            lastTopBarFragment = topBarFragment;
        }
    }

    /**
     * The check compares exact classes, not instanceof, so a subclass of MainTopBarFragment is
     * swapped for a fresh instance.
     */
    public MainTopBarFragment getTopBarFragment() {
        if (lastTopBarFragment != null && lastTopBarFragment.getClass() == MainTopBarFragment.class)
            return lastTopBarFragment;
        else
            return MainTopBarFragment.newInstance();
    }

    /**
     * Creates and shows all home panels, then shows the tour if needed.
     */
    private void showFragmentPanelsAvaiable() {
        // Returns early only when there is an activity, it is finishing, and a fragment manager is
        // still attached.
        if (getActivity() != null && getActivity().isFinishing() && getFragmentManager() != null){
            return;
        }
        // Panels go into superLayout through the parent fragment manager, unlike the top bar,
        // which uses the child manager.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

        // Each panel is created with its own integer argument. The add order below, not these
        // numbers, fixes the on-screen stacking.
        PublicationBannerFragment publicationBannerFragment = PublicationBannerFragment.newInstance(1);
        ServicesPanelFragment servicesPanelFragmentV2 = ServicesPanelFragment.newInstance(2);
        PublicationsSpecialPanelFragment publicationsSpecialPanelFragment = PublicationsSpecialPanelFragment.newInstance(4);
        CouponsFragment couponsFragment = CouponsFragment.newInstance(6);
        CampaignPanelFragment campaignPanelFragment = CampaignPanelFragment.newInstance(5);
        MarketPlaceFragment marketPlaceFragment = MarketPlaceFragment.newInstance(3);
        publicationsPanelFragment = PublicationsPanelFragment.newInstance(8);
        EventFragment eventFragment = EventFragment.newInstance(7);
        MoviesFragment moviesFragment = MoviesFragment.newInstance(9);


        if (servicesPanelFragmentV2 != null) {
            if (lastServicesPanelFragmentV2 != null) {

                // replace removes every fragment currently in superLayout and leaves an empty
                // Fragment. The panels below are then added after it, so a rebuild replaces the
                // old panels instead of appending to them.
                transaction.replace(R.id.superLayout,new Fragment());
                transaction.add(R.id.superLayout, publicationBannerFragment);
                transaction.add(R.id.superLayout, servicesPanelFragmentV2);
                transaction.add(R.id.superLayout, publicationsSpecialPanelFragment);
                transaction.add(R.id.superLayout, campaignPanelFragment);
                transaction.add(R.id.superLayout, couponsFragment);
                transaction.add(R.id.superLayout, eventFragment);
                transaction.add(R.id.superLayout, moviesFragment);
                transaction.add(R.id.superLayout, marketPlaceFragment);
                transaction.add(R.id.superLayout, publicationsPanelFragment);
            } else {
                // First build: the container is assumed empty, so the panels are added directly,
                // in the same order as a rebuild.
                transaction.add(R.id.superLayout, publicationBannerFragment);
                transaction.add(R.id.superLayout, servicesPanelFragmentV2);
                transaction.add(R.id.superLayout, publicationsSpecialPanelFragment);
                transaction.add(R.id.superLayout, campaignPanelFragment);
                transaction.add(R.id.superLayout, couponsFragment);
                transaction.add(R.id.superLayout, eventFragment);
                transaction.add(R.id.superLayout, moviesFragment);
                transaction.add(R.id.superLayout, marketPlaceFragment);
                transaction.add(R.id.superLayout, publicationsPanelFragment);
            }

            transaction.commitAllowingStateLoss();

            // Recorded only after commit, so the next init takes the replace branch.
            lastServicesPanelFragmentV2 = servicesPanelFragmentV2;

            // Posted on every panel build. Subscribers receive it on the main thread through
            // onMessageEvent.
            EventBus.getDefault().post(new CloseSkeletonEvent());
        }

        // Opens the tour when it has not been shown yet
        TourService tourService = new TourService();
        tourService.getByGroup("0", "5d",
                model -> {
                    // The tour response can arrive after the fragment detaches; isAdded prevents
                    // the getActivity and startActivity calls in that case.
                    if (!isAdded()) return;
                    if (model != null && StringUtils.isNotBlank(model.getIdentification())) {
                        // SharedPreferencesUtil decides, per tour identification, whether it still
                        // needs showing. The model goes to TourActivity as Gson JSON together with
                        // its identification.
                        if (SharedPreferencesUtil.isShowTour(model.getIdentification())) {
                            Intent it = new Intent(getActivity(), TourActivity.class);
                            it.putExtra(WynkConstants.TOUR, new Gson().toJson(model));
                            it.putExtra(WynkConstants.IDENTIFICATION_TOUR, model.getIdentification());
                            startActivity(it);
                        }
                    }
                },
                error -> {
                });
    }

    public static HomeFragmentV2 newInstance() {
        return new HomeFragmentV2();
    }

    @Override
    public WynkBannerCode getAdCode() {
        // Fixed ad code this fragment reports through PostableInterstitialAd.
        return WynkBannerCode.PROMOTION_HOME_TAB;
    }

    @Override
    public void select() {

    }

    @Override
    public void unSelect() {

    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Adds a fixed entry before the superclass saves, so the saved bundle always holds at
        // least one key.
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Mirrors registration: the receiver is unregistered only under the same API 26 check that
        // registered it. EventBus is always unregistered.
        if (regionReceiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(regionReceiver);
        }
        regionReceiver = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Skeleton view looked up in onCreateView.
     */
    View skeleton;
    /**
     * sticky = true also delivers the last sticky CloseSkeletonEvent at registration time. Each
     * delivery runs on the main thread and resets isInRefresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseSkeletonEvent event) {
        isInRefresh = false;
    }

}
