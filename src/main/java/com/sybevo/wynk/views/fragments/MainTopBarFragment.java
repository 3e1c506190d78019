/*
 * Builds the main screen's top bar: a logo whose image URL comes from a remote setting, a menu
 * button, and a notifications icon with a count badge. onCreateView starts two user-session
 * requests. One drives the badge and the other decides whether to offer the automatic sync dialog,
 * and their failure handlers fall back to the user cached in SharedPreferencesUtil. When created
 * with a hash and color, the bar is tinted for that place. Otherwise it makes sure a current
 * region is cached and listens for the region spinner broadcast, keeping the receiver in a field
 * so onDestroyView can unregister it.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.UpdateStatmentEvent;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.BadgeService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.RegionService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.AlertLoginActivity;
import com.sybevo.wynk.views.activities.MenuActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.modal.AutomaticSyncNfDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTopBarFragment extends Fragment {
    private ImageView imgControls, logo, imgNotification;
    private AppBarLayout topBar;
    private BadgeService badgeService = new BadgeService();
    private RegionService regionService;
    private SettingsService settingsService = new SettingsService();
    private TextView bullet;
    /**
     * Set only by newInstance(hash, color). onCreateView reads them once: a non-null shoppingHash
     * selects the tinted bar and skips the region lookup, and shoppingColor is taken as hex
     * digits, since onCreateView prepends the "#".
     */
    private String shoppingColor, shoppingHash;
    private WynkAnalyticsService wynkAnalyticsService;
    /**
     * Holds the region receiver only when it was actually registered (API 26 and above), so
     * onDestroyView unregisters only what was registered.
     */
    private RegionReceiver regionReceiver;

    public static MainTopBarFragment newInstance() {
        return new MainTopBarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_topbar, container, false);

        regionService = new RegionService();
        wynkAnalyticsService = new WynkAnalyticsService();
        topBar = view.findViewById(R.id.mainTopBar);

        logo = view.findViewById(R.id.imgLogo);
        imgNotification = view.findViewById(R.id.imgNotification);
        imgControls = view.findViewById(R.id.imgControls);

        // The logo stays hidden until the LOGO_HOME_APP setting request answers, and both the
        // success and error callbacks make it visible again, so it reappears even when the request
        // fails.
        logo.setVisibility(View.GONE);
        // This local instance shadows the field of the same name; the field is the one used by the
        // menu click handler.
        SettingsService settingsService = new SettingsService();
        settingsService.getSettings("LOGO_HOME_APP",
                new Response.Listener<SettingsModel>() {
                    @Override
                    public void onResponse(SettingsModel response) {
                        if (response != null
                                && response.getValue() != null
                                && response.getValue().length() > 1) {
                            String url = response.getValue();
                            Picasso.get().load(url).into(logo);
                        }
                        logo.setVisibility(View.VISIBLE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        logo.setVisibility(View.VISIBLE);
                    }
                });


        View menuBtn = view.findViewById(R.id.btnMenu);
        // The shared onClick field handles the menu button, covering both the anonymous and the
        // logged-in paths.
        menuBtn.setOnClickListener(onClick);

        view.findViewById(R.id.topbar_messages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1999 is passed so a result from NotificationActivity comes back
                // through onActivityResult; the badge layout listener below uses the same code.
                startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
            }
        });

        LoginService service = new LoginService();
        service.getUserSession(
                new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel response) {
                        View iconLayout = view.findViewById(R.id.topbar_messages_layout);
                        bullet = iconLayout.findViewById(R.id.txtBullet);

                        // The badge count comes from the cached badges, not from the session
                        // response. Any exception while reading them falls back to -1, which hides
                        // the bullet just like a count of 0.
                        Integer count = -1;
                        try {
                            count = SharedPreferencesUtil.getBadges().getNotifications();
                        } catch (Exception e) {
                            count = -1;
                        }
                        // Only a positive count shows the bullet with its number and makes the
                        // whole icon layout open notifications. For example, 3 shows "3", while 0
                        // or -1 hide it and leave the layout's click behavior as it was.
                        if (count > 0) {
                            bullet.setText(String.valueOf(count));
                            bullet.setVisibility(View.VISIBLE);
                            View.OnClickListener onClickNotification = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
                                }
                            };
                            iconLayout.setOnClickListener(onClickNotification);

                        } else {
                            bullet.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UserModel userModel = SharedPreferencesUtil.getUser();

                        // A session failure is only reported when there is no usable cached user,
                        // that is, the cached user is null or has a blank email; with a cached
                        // email nothing is shown.
                        if (userModel == null || !StringUtils.isNotBlank(userModel.getEmail())) {
                            // The context check skips the dialog once the fragment is detached,
                            // and HTTP 403 or 412 responses are not reported here either.
                            if (getContext() == null) return;
                            if ( error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412) ) return;

                            WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                            dialog.setTitle("Atenção");
                            dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                            dialog.show();
                        }
                    }
                }
        );

        // With a place hash the bar background becomes "#" plus shoppingColor, so color "FF0000"
        // gives "#FF0000". Both icons are tinted with colorLight using SRC_IN, so their shapes
        // keep only that color.
        if (shoppingHash != null) {
            topBar.setBackgroundColor(Color.parseColor("#" + shoppingColor));
            imgNotification.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorLight), android.graphics.PorterDuff.Mode.SRC_IN);
            imgControls.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        /*Receiver para pegar o hash da região*/
        if (shoppingHash == null) {
            // The region is fetched only when no region or no region hash is cached;
            // onInitRegionOk then stores the first returned region.
            RegionModel region = SharedPreferencesUtil.getCurrentRegion();
            if (region == null || region.getId_hash() == null) {
                regionService.getRegion(onInitRegionOk, onRegionFail);
            }
            RegionReceiver regionReceiver1 = new RegionReceiver();
            IntentFilter filter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
            // Priority 1000 places this receiver early among receivers of the same ordered
            // broadcast.
            filter.setPriority(1000);

            // The receiver is registered only on API 26 and above, not exported, and on the
            // application context; it is unregistered when this view is destroyed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WynkApp.getInstance().getApplicationContext().registerReceiver(regionReceiver1, filter, Context.RECEIVER_NOT_EXPORTED);
                regionReceiver = regionReceiver1;
            }

            regionReceiver1.bindListener(new RegionListener() {
                @Override
                public void changeRegion(String name) {}

                @Override
                public void showRegionSpinner(Boolean isShow) {}
            });
        }
        LoginService loginService = new LoginService();

        // A second session request decides on the sync dialog. On success it is offered directly;
        // on failure it is still offered when a cached user with a non-blank email exists, and
        // otherwise the same error-dialog rules as the badge request apply.
        loginService.getUserSession(
                new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel response) {
                        openAutomaticSyncNfDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        UserModel userModel = SharedPreferencesUtil.getUser();

                        if (userModel != null && StringUtils.isNotBlank(userModel.getEmail())) {
                            openAutomaticSyncNfDialog();
                        } else {
                            if (getContext() == null) return;
                            if ( error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412) ) return;
                            WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                            dialog.setTitle("Atenção");
                            dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                            dialog.show();
                        }
                    }
                }
        );




        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after unregistering means a repeated call does nothing, and a later
        // onCreateView can register a fresh receiver.
        if (regionReceiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(regionReceiver);
            regionReceiver = null;
        }
    }

    /*Listener de sucesso do region service que pega o hash da região e mantem no cache*/
    Response.Listener onInitRegionOk = new Response.Listener<RegionModel[]>() {
        @Override
        public void onResponse(RegionModel[] response) {
            // The response must hold at least one region. The first one becomes the cached current
            // region, so later onCreateView calls find it and skip the request.
            SharedPreferencesUtil.setCurrentRegion(response[0]);
        }
    };

    /**
     * Region lookup failures are ignored, and since nothing was cached the next onCreateView
     * requests the region again.
     */
    Response.ErrorListener onRegionFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
    };

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every menu tap is sent to analytics before the login check, including taps by
            // anonymous users.
            wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            };
            // Anonymous users are sent to the login prompt instead of the menu, without any
            // settings request.
            if(SharedPreferencesUtil.isAnonymous()){
                Intent intent = new Intent(getContext(), AlertLoginActivity.class);
                startActivity(intent);
            }else{
                // For logged-in users the menu opens only after the transfer_enabled setting
                // answers; on failure the error is recorded in Crashlytics and the menu does not
                // open.
                settingsService.getSettings("transfer_enabled", new Response.Listener<SettingsModel>() {
                    @Override
                    public void onResponse(SettingsModel response) {
                        Intent intent = new Intent(getContext(), MenuActivity.class);
                        // A missing value counts as not enabled.
                        intent.putExtra("transfer_enabled", "1".equals(response.getValue()));
                        startActivity(intent);
                    }
                }, errorListener);
            }
        }
    };

    /**
     * Stores hash and color directly on the instance rather than in arguments; onCreateView reads
     * them to choose the tinted bar.
     */
    public static MainTopBarFragment newInstance(String hash, String color) {
        MainTopBarFragment fragment = new MainTopBarFragment();
        fragment.shoppingColor = color;
        fragment.shoppingHash = hash;
        return fragment;
    }

    public void openAutomaticSyncNfDialog() {
        // The dialog is shown unless sync is enabled and a registration value exists. A null
        // enable flag shows it, false shows it, true with a null register shows it, and only true
        // with a non-null register skips it.
        if (SharedPreferencesUtil.getUser().getAutomatic_sync_nf_enable() == null
                ||
                (!SharedPreferencesUtil.getUser().getAutomatic_sync_nf_enable()
                        ||
                        (SharedPreferencesUtil.getUser().getAutomatic_sync_nf_enable()
                                && SharedPreferencesUtil.getUser().getAutomatic_sync_nf_register() == null)
                )
        ) {
            AutomaticSyncNfDialog dialog = new AutomaticSyncNfDialog(getContext(), SharedPreferencesUtil.getUser());
            dialog.show();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateStatmentEvent event) {}
}
