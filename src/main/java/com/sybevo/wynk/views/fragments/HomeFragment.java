/*
 * Hosts the home screen, which shows the account balance, the selected region, a notification
 * count and a vertical stack of panel fragments whose kinds and order come from a server response.
 * onCreateView finds the views, wires their listeners, registers a region broadcast receiver and
 * the EventBus subscriber, then calls init. init fetches the balance, installs the top bar
 * fragment and requests the panel layout. Pull-to-refresh, which is enabled only at the top of the
 * scroll, and a region change both run init again. The isInRefresh flag is shared by the refresh
 * listener, the panel callbacks and the CloseSkeletonEvent subscriber. onDestroyView undoes the
 * receiver and EventBus registrations.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.CloseSkeletonEvent;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.AppScreenPanelModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.api.RegionService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.BannerSettingsPreferences;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.activities.CaptureCodeActivity;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.RegionDropdownActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements PostableInterstitialAd {

    /**
     * Layout inflated in onCreateView; every view reference below is looked up from it.
     */
    private View rootView;

    private DrawerLayout drawer;
    private LinearLayout linearCapture;
    private TextView bullet;

    private LinearLayout linearExtract;

    /**
     * Created in onCreateView and closed only through closeLoading, which tolerates it still being
     * null.
     */
    private LoadingDialog loading;
    private TextView txtBalanceOnMain;

    private AccountWynkService accountWynkService;
    /**
     * Top bar fragment most recently committed by prepareTopBar. When it is non-null, the next
     * commit uses replace instead of add, and getTopBarFragment may hand the same instance back.
     */
    private MainTopBarFragment lastTopBarFragment;

    private Float alpha;
    private SettingsService settingsService = new SettingsService();

    private View boxCmb;
    private ScrollView scrollView;

    /**
     * Last scrollY seen by the scroll listener. Zero means the scroll view is at its top, the only
     * position where pull-to-refresh is allowed.
     */
    int scrollPoint = 0;
    private SwipeRefreshLayout swipe;

    private RegionService regionService;
    /**
     * Registered on the application context in onCreateView, then unregistered and set to null in
     * onDestroyView.
     */
    private RegionReceiver reciverRegion;

    View relativeRegion;
    /**
     * Region name label, filled from the saved region, from onInitRegionOk, or when the receiver
     * reports a region change.
     */
    TextView vlRegion;
    View boxBalance;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        loading = new LoadingDialog(getActivity());

        this.boxCmb = rootView.findViewById(R.id.boxCmb);

        // Opens the region picker with a plain startActivity, so no result is awaited here.
        boxCmb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), RegionDropdownActivity.class);
                startActivity(i);
            }
        });

        this.accountWynkService = new AccountWynkService();

        regionService = new RegionService();


        RegionModel region = SharedPreferencesUtil.getCurrentRegion();

        this.relativeRegion = rootView.findViewById(R.id.relativeRegion);
        vlRegion = rootView.findViewById(R.id.vlRegion);

        // A saved region that has an id hash is shown immediately. Otherwise the region list is
        // fetched and onInitRegionOk stores and shows its first entry.
        if (region != null && region.getId_hash() != null) {
            vlRegion.setText(region.getName());
        } else {
            regionService.getRegion(onInitRegionOk, onRegionFail);
        }

        reciverRegion = new RegionReceiver();
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        // Priority 1000 places this receiver early among ordered-broadcast receivers for the
        // action.
        intentFilter.setPriority(1000);

        // The flag-taking registerReceiver overload exists from API 26. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from this app. onDestroyView repeats this version
        // check, so it only unregisters a receiver that was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(
                    reciverRegion,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED);

        }

        // changeRegion ignores the id it receives and reads the display name from the region
        // stored in SharedPreferences. It then reloads the balance, the top bar and the panels
        // through init.
        reciverRegion.bindListener(new RegionListener() {
            @Override
            public void changeRegion(String id_hash_region) {

                vlRegion.setText(SharedPreferencesUtil.getCurrentRegion().getName());
                init();
            }

            @Override
            public void showRegionSpinner(Boolean show) {

            }
        });

        linearExtract = rootView.findViewById(R.id.linearExtract);
        linearCapture = rootView.findViewById(R.id.linearCapture);
        relativeRegion = rootView.findViewById(R.id.relativeRegion);
        drawer = rootView.findViewById(R.id.drawer_layout);

        // The drawer listener only logs slide offsets and state changes, and adds a Crashlytics
        // breadcrumb when the drawer opens.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                Log.d("movimento:", "movimento: " + slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                FirebaseCrashlytics.getInstance().log("Menu Lateral");
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.d("newState:", "newState: " + newState);
            }
        });
        // Guarded with isRegistered because EventBus throws if the same subscriber registers
        // twice. The same guard appears again before init.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        txtBalanceOnMain = rootView.findViewById(R.id.txtBalanceOnMain);
        boxBalance = rootView.findViewById(R.id.boxBalance);
        // Tapping the balance box opens ExtractActivity.
        boxBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeFragment.this.getContext(), ExtractActivity.class);
                startActivity(i);
            }
        });

        topbar_message = rootView.findViewById(R.id.topbar_messages_layout);
        topbar_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeFragment.this.getContext(), NotificationActivity.class);
                // Started for a result with request code 1999.
                startActivityForResult(i, 1999);
            }
        });
        bullet = topbar_message.findViewById(R.id.txtBullet);

        // Starts at -1 so that any exception thrown while reading the stored badges is swallowed
        // and leaves the bullet hidden. For example, a stored count of 3 shows "3", while 0 or a
        // failed read hides the bullet.
        Integer notificationCont = -1;
        try{
            notificationCont = SharedPreferencesUtil.getBadges().getNotifications();
        }catch (Exception ex){

        }


        if(notificationCont > 0){
            bullet.setText(String.valueOf(notificationCont));
            bullet.setVisibility(View.VISIBLE);
            topbar_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(HomeFragment.this.getContext(), NotificationActivity.class);
                    startActivityForResult(i, 1999);
                }
            });
        }else{
            bullet.setVisibility(View.GONE);
        }

        scrollView = rootView.findViewById(R.id.scrollHome);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int y = scrollView.getScrollY();
                int t = scrollView.getChildAt(0).getBottom();
                int h = scrollView.getHeight();
                int si = scrollView.getScrollY();
                // Only the vertical scroll offset decides anything here; it is copied into
                // scrollPoint for the enable check below.
                scrollPoint = y;
                Log.d("Scroll Position: ", "scrollY: " + y);

                // pull-to-refresh only when scrolled to the top
                if (scrollPoint == 0) {
                    swipe.setEnabled(true);
                } else {
                    swipe.setEnabled(false);
                }
            }
        });
        // Assigned after the scroll listener is installed, which works because that listener runs
        // only on later scroll events.
        swipe = rootView.findViewById(R.id.swipe);
        // isInRefresh blocks overlapping refreshes. It is cleared by the CloseSkeletonEvent
        // that showFragmentPanelsAvaiable posts after committing the new panels, or when the
        // panel request fails or returns nothing.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is switched off again at the end of this method. init only
                // enqueues asynchronous requests, so the spinner does not track when loading
                // finishes.
                swipe.setRefreshing(true);
                if (!isInRefresh) {
                    isInRefresh = true;
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // Swapping an empty Fragment into superLayout clears the old panels before
                    // init rebuilds them. commitAllowingStateLoss avoids the IllegalStateException
                    // a normal commit throws after state has been saved.
                    ft.replace(R.id.superLayout, new Fragment());
                    ft.commitAllowingStateLoss();
                    init();


                }
                swipe.setRefreshing(false);
            }
        });
        Intent intent = getActivity().getIntent();
        Boolean isOpenByNotification = Boolean.FALSE;
        String notification = "";
        // Both extras come from the activity's launch intent and are removed once read, so a
        // notification launch opens the notification screen only once.
        isOpenByNotification = intent.getBooleanExtra(WynkConstants.KEY_IS_OPEN_BY_NOTIFICATION, false);
        notification = getActivity().getIntent().getStringExtra(WynkConstants.KEY_NOTIFICATION);
        intent.removeExtra(WynkConstants.KEY_IS_OPEN_BY_NOTIFICATION);
        intent.removeExtra(WynkConstants.KEY_NOTIFICATION);
        if (isOpenByNotification) {
            openNotification(notification);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Initial load of balance, top bar and panels for this view.
        init();



        return rootView;
    }

    /**
     * Passes the notification string extra to NotificationActivity unchanged, including when it is
     * null.
     */
    private void openNotification(String notification) {
        Intent i = new Intent(getContext(), NotificationActivity.class);
        i.putExtra(WynkConstants.KEY_NOTIFICATION, notification);
        startActivity(i);
    }

    View topbar_message;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Puts a fixed key/value pair into outState before delegating, so the bundle handed to
        // super always holds at least one entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException. The
        // version check mirrors registration, and the null check covers a receiver already
        // cleared.
        if (reciverRegion != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(reciverRegion);
        }
        reciverRegion = null;
        // Undoes the registration made in onCreateView, so events stop arriving after the view is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Returns true when there is an active network that is connected or connecting, and false when
     * there is none. It needs an attached activity to reach the ConnectivityManager.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    private void closeLoading() {
        if (loading != null) {
            loading.closeLoading();
        }
    }

    /**
     * Starts three independent loads: the balance request, the top bar commit and the panel
     * request. It then clears the launcher icon badge through ShortcutBadger. It needs an attached
     * context.
     */
    private void init() {
        this.accountWynkService.getBalance(onAccountBalanceInfoOk, onFail);
        prepareTopBar();
        showFragmentPanelsAvaiable();
        ShortcutBadger.removeCount(getContext().getApplicationContext());
    }

    /**
     * Registered users get a ZXing scan limited to WYNK_CODE_TYPES and, at the same time, a fetch
     * of tour group "1". Anonymous users get a dialog that offers registration. Returns true only
     * in the anonymous case.
     */
    private boolean readNote() {

        if (!SharedPreferencesUtil.isAnonymous()) {

            IntentIntegrator integrator = new IntentIntegrator(getActivity());
            WynkCaptureUtil.configScan(integrator);
            integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

            TourService tourService = new TourService();
            tourService.getByGroup("1", null, new Response.Listener<TourModel>() {
                @Override
                public void onResponse(TourModel tourModel) {
                    // The tour opens only when it has a non-blank identification and
                    // SharedPreferencesUtil reports that this tour should still be shown. The
                    // whole model is passed along as JSON.
                    if (tourModel != null && StringUtils.isNotBlank(tourModel.getIdentification())) {
                        if (SharedPreferencesUtil.isShowTour(tourModel.getIdentification())) {
                            Intent i = new Intent(getContext(), TourActivity.class);
                            i.putExtra(WynkConstants.TOUR, new Gson().toJson(tourModel));
                            i.putExtra(WynkConstants.IDENTIFICATION_TOUR, tourModel.getIdentification());
                            startActivity(i);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    try {
                        finalize();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                }
            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // "Sim" opens the CPF login screen. "Não" just lets the dialog close.
            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getContext(), LoginCpfActivity.class);
                    startActivity(intent);
                }
            });

            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    return;
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.setTitle("Atenção");
            alertDialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
            alertDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Takes element 0 of the response as the current region, so the response must hold at least
     * one region. The region is persisted first and then shown.
     */
    Response.Listener<RegionModel[]> onInitRegionOk = new Response.Listener<RegionModel[]>() {
        @Override
        public void onResponse(RegionModel[] regionModel) {

            SharedPreferencesUtil.setCurrentRegion(regionModel[0]);
            vlRegion.setText(regionModel[0].getName());
        }
    };

    /**
     * On failure the label keeps whatever text it already had.
     */
    Response.ErrorListener onRegionFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
        }
    };

    /**
     * Chooses the dialog text. A response with data and any status other than 500 shows the server
     * body verbatim; for example, a 400 with a body shows that body. A 500, or no response at all,
     * shows the generic message, extended with connectivity advice when isOnline is false. Any
     * exception while building the dialog is recorded instead of thrown.
     */
    Response.ErrorListener errorOnRegister = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            try {
                closeLoading();

                String resMessage = "Ocorreu um erro ao realizar resgate da nota.";

                if (volleyError != null && volleyError.networkResponse != null && volleyError.networkResponse.statusCode != 500 && volleyError.networkResponse.data != null) {
                    // Decodes the body with the platform default charset.
                    resMessage = new String(volleyError.networkResponse.data);
                } else {

                    if (!isOnline()) {

                        resMessage = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
                    }
                }

                WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                dialog.setTitle("Atenção");
                dialog.setMessage(resMessage);
                dialog.show();
                FirebaseCrashlytics.getInstance().recordException(volleyError);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    //region NEGOCIO EVENTO SALDO DO APP
    Response.Listener<AccountBalanceInfoResponseModel> onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel accountBalanceInfoResponseModel) {

            // The raw balance is formatted through FormatUtil.numberToWynks before it is
            // displayed.
            txtBalanceOnMain.setText(FormatUtil.numberToWynks(accountBalanceInfoResponseModel.getBalance()));
        }
    };

    /**
     * No dialog appears once the fragment is detached, or for HTTP 403 and 412. Errors without a
     * response, such as timeouts, and other statuses such as 500 do show the balance error dialog.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {

            if (getContext() != null) {

                if (volleyError.networkResponse == null || (volleyError.networkResponse.statusCode != 403 && volleyError.networkResponse.statusCode != 412)) {

                    WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Ocorreu um erro ao recuperar seu saldo!");
                    dialog.show();
                }
            }
        }
    };

    /**
     * The first call adds the top bar into topBarFragment, and later calls replace it. The
     * committed fragment is remembered so getTopBarFragment can reuse it.
     */
    private void prepareTopBar() {
        MainTopBarFragment fragment = getTopBarFragment();
        if (fragment != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            if (lastTopBarFragment != null) {
                transaction.replace(R.id.topBarFragment, fragment);
            } else {
                transaction.add(R.id.topBarFragment, fragment);
            }

            transaction.commitAllowingStateLoss();

            lastTopBarFragment = fragment;
        }
    }

    public MainTopBarFragment getTopBarFragment() {
        // Uses an exact class comparison, so a cached instance of a MainTopBarFragment subclass is
        // not reused and a fresh instance is created instead.
        if (lastTopBarFragment != null && lastTopBarFragment.getClass() == MainTopBarFragment.class) {
            return lastTopBarFragment;
        }

        return MainTopBarFragment.newInstance();
    }

    private boolean isInRefresh = false;

    /**
     * Builds all panels in one transaction. A null or empty response adds nothing and posts no
     * CloseSkeletonEvent; it clears isInRefresh directly.
     */
    private void showFragmentPanelsAvaiable() {
        new AppScreenService().getAppHomeScreenLayoutOrder(new Response.Listener<AppScreenPanelModel[]>() {
            @Override
            public void onResponse(AppScreenPanelModel[] responseModel) {
                if (ArrayUtils.isEmpty(responseModel)) {
                    isInRefresh = false;
                    return;
                }
                // getParentFragmentManager throws IllegalStateException when the fragment is not
                // attached. A response that arrives after detaching is therefore dropped.
                try {
                    getParentFragmentManager();
                } catch (IllegalStateException e) {
                    return;
                }


                // Skips building panels while the host activity is finishing and a fragment
                // manager is still present.
                if ((getActivity() != null && getActivity().isFinishing()) && getFragmentManager() != null) {
                    return;
                }


                // The replace call removes everything in superLayout, including the blank fragment
                // from a refresh, and installs HeadPanelFragment. The panels are then added after
                // it in response order.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.superLayout, HeadPanelFragment.newInstance());

                // Incremented before each use, so the first panel gets 2, the second 3, and so on.
                // Unknown ids and a disabled media banner still consume a number. For example,
                // [Market, unknown, Campaign] yields indexes 2 and 4.
                int index = 1;

                for (AppScreenPanelModel panelInfo : responseModel) {
                    index++;

                    // Maps each server panel id to its fragment factory. Some classes expose
                    // several ids with different factories, such as ExchangePanelFragment for
                    // exchange, buy and parking. Unrecognised ids fall through to default and add
                    // nothing.
                    switch (panelInfo.getPanelId()) {
                        case MarketPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, MarketPanelFragment.newInstance(index));
                            break;
                        case JourneyListPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, JourneyListPanelFragment.newInstance(index));
                            break;
                        case StablishmentPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, StablishmentPanelFragment.newInstanceEstablishemt(index));
                            break;
                        case ExchangePanelFragment.EXCHANGE_PANEL:
                            transaction.add(R.id.superLayout, ExchangePanelFragment.newInstanceForExchange(index));
                            break;
                        case CampaignPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, CampaignPanelFragment.newInstance(index));
                            break;
                        case ShoppingPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, ShoppingPanelFragment.newInstance(index));
                            break;
                        case ChainPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, ChainPanelFragment.newInstance(index));
                            break;
                        case ServicesPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, ServicesPanelFragment.newInstance(index));
                            break;
                        case GiftCardPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, GiftCardPanelFragment.newInstance(index));
                            break;
                        case DealDiscountPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, DealDiscountPanelFragment.newInstance(index));
                            break;
                        case ExchangePanelFragment.BUY_PANEL:
                            transaction.add(R.id.superLayout, ExchangePanelFragment.newInstanceForBuy(index));
                            break;
                        case AssociationPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, AssociationPanelFragment.newInstance(index));
                            break;
                        case GiftCardPanelFragment.PANEL_EXCLUSIVE:
                            transaction.add(R.id.superLayout, GiftCardPanelFragment.newInstanceForExclusive(index));
                            break;
                        case ExchangePanelFragment.PARKING_PANEL:
                            transaction.add(R.id.superLayout, ExchangePanelFragment.newInstanceForParking(index));
                            break;
                        case StablishmentPanelFragment.PANEL_PARTNERS_SPECIAL:
                            transaction.add(R.id.superLayout, StablishmentPanelFragment.newInstanceSpecial(index));
                            break;
                        case StablishmentPanelFragment.PANEL_WYNK_PAY:
                            transaction.add(R.id.superLayout, StablishmentPanelFragment.newInstancePay(index));
                            break;
                        case PromotionsPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, PromotionsPanelFragment.newInstance(index));
                            break;
                        //Campanha Sorteio
                        case CampaignSortitionPanelFragment.PANEL:
                            transaction.add(R.id.superLayout, CampaignSortitionPanelFragment.newInstance(index));
                            break;
                        case MediaBannerPanelFragment.PANEL:
                            // The media banner is added only when BannerSettingsPreferences
                            // reports it enabled, and it takes no position index.
                            BannerSettingsPreferences bannerSettingsPreferences = BannerSettingsPreferences.getInstance();
                            if (bannerSettingsPreferences.isEnabled()) {
                                transaction.add(R.id.superLayout, MediaBannerPanelFragment.newInstance());
                            }
                            break;
                        default:
                            break;
                    }
                }

                // All panels go in one commit so they appear together. The event that follows
                // reaches onMessageEvent here, which clears isInRefresh.
                transaction.commitAllowingStateLoss();
                EventBus.getDefault().post(new CloseSkeletonEvent());
            }


        }, errorListener);
    }

    /**
     * Clearing isInRefresh on a failed panel request lets the next pull start a new load.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            isInRefresh = false;
            error.printStackTrace();
        }
    };

    /**
     * Fragments are recreated by the framework through this public no-argument constructor, so it
     * must stay.
     */
    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with no arguments bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public Float getAlpha() {
        return alpha;
    }

    /**
     * Runs on the main thread, the same thread the refresh listener reads isInRefresh on. With
     * sticky set, a CloseSkeletonEvent posted sticky before registration is delivered as soon as
     * this fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseSkeletonEvent event) {
        isInRefresh = false;
    }

    /**
     * Returns the ad code PROMOTION_HOME_TAB that PostableInterstitialAd callers read.
     */
    @Override
    public WynkBannerCode getAdCode() {
        return WynkBannerCode.PROMOTION_HOME_TAB;
    }
}
