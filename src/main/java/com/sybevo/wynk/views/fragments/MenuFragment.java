/*
 * Builds the side navigation menu of the main screen and sends each selected item to its screen.
 * When the view is created, it sets the account item's title and the logout item's visibility from
 * the anonymous flag. It then asks the login service for the session user to decide whether the
 * admin group is shown, and falls back to the user cached in shared preferences if that call
 * fails. Badge counts cached in shared preferences are drawn into the menu items' action views on
 * creation, on resume, and on each sticky badge-refresh event; the EventBus registration behind
 * that is taken in onCreateView and released in onDestroyView. Logout clears authentication, then
 * chains a welcome-tour request and, failing that, a settings request, before opening a new screen
 * and finishing the host activity.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.BadgesCompleteRefreshEvent;
import com.sybevo.wynk.eventbus.FinishMainActivityEvent;
import com.sybevo.wynk.eventbus.ScanResultEvent;
import com.sybevo.wynk.helpers.Authentication;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.BadgeModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.model.WelcomeTourModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.activities.AboutActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentListSolicitedActivity;
import com.sybevo.wynk.views.activities.CaptureCodeActivity;
import com.sybevo.wynk.views.activities.CouponListActivity;
import com.sybevo.wynk.views.activities.DealDiscountAvailableActivity;
import com.sybevo.wynk.views.activities.EnvironmentActivity;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.GiftCardsListActivity;
import com.sybevo.wynk.views.activities.HelpFeedBackActivity;
import com.sybevo.wynk.views.activities.InstantPremiumActivity;
import com.sybevo.wynk.views.activities.JourneyActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.LuckyNumbersActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.NpsListActivity;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.activities.ProfileActivity;
import com.sybevo.wynk.views.activities.ScratchListActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.activities.VouchersActivity;
import com.sybevo.wynk.views.activities.WelcomeTourActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays three roles: an ad-bearing tab through getAdCode, the item listener of its own
 * NavigationView, and a selectable page whose select and unSelect hooks do nothing.
 */
public class MenuFragment extends WynkFragment implements PostableInterstitialAd, NavigationView.OnNavigationItemSelectedListener, SelectableFragmentListener {
    /**
     * Assigned only in onCreateView, so it is null before the view exists; the badge event handler
     * checks for that before redrawing.
     */
    private NavigationView navigationView;
    private UserService userService;
    /**
     * Cached so that createBullets can reach the notification item's action view without searching
     * the menu again.
     */
    private MenuItem itemNotifications;
    private LoginService loginService;
    private ImageView imageProfile;
    private TextView txtName;
    private TextView txtUserEmail;
    private SwitchCompat switchCompat;
    /**
     * Created in onCreateView and shown at the start of logout. It is closed only on the paths
     * that go on to leave the screen.
     */
    private LoadingDialog loadingDialog;
    private View boxProfile;
    /**
     * Profile click handler. An anonymous user gets a Yes/No dialog instead, where Yes opens CPF
     * login, and the early return means no session request is sent. A registered user triggers a
     * session fetch that opens the profile screen with the user attached.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (SharedPreferencesUtil.isAnonymous()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MenuFragment.this.getActivity(), LoginCpfActivity.class);
                        startActivity(intent);
                    }
                });
                alertDialog.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                });
                AlertDialog dialog = alertDialog.create();
                dialog.setTitle("Atenção");
                dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
                dialog.show();
                return;
            }
            // The user is put into a Bundle, and that Bundle becomes the intent extra under the
            // same USER_SERIALIZE key. The receiver must therefore read the Bundle first and then
            // take the serialized user out of it.
            loginService.getUserSession(
                    new Response.Listener<UserModel>(){
                        @Override
                        public void onResponse(UserModel user) {
                            Bundle args = new Bundle();
                            args.putSerializable(WynkConstants.USER_SERIALIZE, user);
                            Intent intent = new Intent(getContext(), ProfileActivity.class);
                            intent.putExtra(WynkConstants.USER_SERIALIZE, args);
                            startActivity(intent);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any failure to fetch the session, whatever the status, ends in this
                            // generic error dialog, and no navigation happens.
                            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                            dialog.setTitle("Atenção");
                            dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                            dialog.show();
                        }
                    }
            );
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * newInstance just calls it.
     */
    public MenuFragment() { }

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        loadingDialog = new LoadingDialog(getActivity());
        navigationView = view.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Passing null removes the default tint, so each item icon keeps the colors of its own
        // drawable.
        navigationView.setItemIconTintList(null);

        userService = new UserService();
        loginService = new LoginService();

        itemNotifications = navigationView.getMenu().findItem(R.id.nav_notifications);

        String menuTitle;
        // The account item's title tells anonymous users to sign in or register, and tells
        // everyone else it leads to their account.
        if (SharedPreferencesUtil.isAnonymous()){
            menuTitle = "Acesse ou cadastre-se";
        } else {
            menuTitle = "Minha conta";
        }
        MenuItem menuItemAccount = navigationView.getMenu().findItem(R.id.nav_account);
        menuItemAccount.setTitle(menuTitle);
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.nav_end);
        // The logout item appears only for users who are not anonymous.
        menuItem.setVisible(!SharedPreferencesUtil.isAnonymous());
        // The request is asynchronous, so the admin group keeps the visibility set in the layout
        // until one of the callbacks below runs.
        loginService.getUserSession(
                new Response.Listener<UserModel>(){
                    @Override
                    public void onResponse(UserModel user) {
                        createUserComponents(user);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure, a cached user with a non-blank email still drives the admin
                        // group. A missing user or a blank email moves on to the error handling.
                        UserModel user = SharedPreferencesUtil.getUser();
                        if (null != user && StringUtils.isNotBlank(user.getEmail())){
                            createUserComponents(user);
                        } else {
                            // A 403 or 412 response ends silently. Any other status, or an error
                            // with no networkResponse at all, shows the dialog. For example, with
                            // no cached user, a 500 shows the dialog while a 403 shows nothing.
                            if (null != error.networkResponse
                                    && (error.networkResponse.statusCode == 403
                                        || error.networkResponse.statusCode == 412)){
                                return;
                            }
                            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                            dialog.setTitle("Atenção");
                            dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                            dialog.show();
                        }
                    }
                }
        );

        // EventBus throws if the same subscriber registers twice, so the check protects against a
        // view recreated while this instance is still registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Draws the cached badge counts at once, before any refresh event arrives.
        createBullets();
        return view;
    }

    /**
     * Being sticky, the handler also receives the last event posted before registration, right
     * when the fragment registers. It runs on the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BadgesCompleteRefreshEvent event){
        if(navigationView != null) {
            createBullets();
        }
    }

    /**
     * Hides every bullet first, then shows only those whose count is above zero. For example, with
     * scratchs 3 and coupons 0, the scratch bullet shows "3" and the coupon bullet stays hidden.
     * Any exception, such as a missing action view or a null count, stops the method silently, and
     * every bullet not yet shown stays hidden.
     */
    private void createBullets(){
        try{
            TextView txtBulletScratch = (TextView) navigationView.getMenu().findItem(R.id.nav_scratch).getActionView().findViewById(R.id.txtBullet);
            txtBulletScratch.setVisibility(View.GONE);
            TextView txtBulleNpt = (TextView) navigationView.getMenu().findItem(R.id.nav_nps).getActionView().findViewById(R.id.txtBullet);
            txtBulleNpt.setVisibility(View.GONE);
            TextView txtBulletCoupon = (TextView) navigationView.getMenu().findItem(R.id.nav_coupon).getActionView().findViewById(R.id.txtBullet);
            txtBulletCoupon.setVisibility(View.GONE);
            TextView txtBulletVoucher = (TextView) navigationView.getMenu().findItem(R.id.nav_vouchers).getActionView().findViewById(R.id.txtBullet);
            txtBulletVoucher.setVisibility(View.GONE);
            TextView txtBulletPremium = (TextView) navigationView.getMenu().findItem(R.id.nav_premium).getActionView().findViewById(R.id.txtBullet);
            txtBulletPremium.setVisibility(View.GONE);
            TextView txtBulletNotification = (TextView) itemNotifications.getActionView().findViewById(R.id.txtBullet);
            txtBulletNotification.setVisibility(View.GONE);
            // If no badges are cached, the method ends with every bullet hidden.
            BadgeModel badgeModel = SharedPreferencesUtil.getBadges();
            if(null != badgeModel && null != txtBulletScratch){
                // Text is set even when the count is zero; the checks below decide only whether
                // each bullet is visible.
                txtBulletScratch.setText(badgeModel.getScratchs().toString());
                txtBulletCoupon.setText(badgeModel.getCoupons().toString());
                txtBulletVoucher.setText(badgeModel.getVouchers().toString());
                txtBulletNotification.setText(badgeModel.getNotifications().toString());
                txtBulleNpt.setText(badgeModel.getNps().toString());
                if(badgeModel.getScratchs() > 0){
                    txtBulletScratch.setVisibility(View.VISIBLE);
                }
                if(badgeModel.getCoupons() > 0){
                    txtBulletCoupon.setVisibility(View.VISIBLE);
                }
                if(badgeModel.getVouchers() > 0){
                    txtBulletVoucher.setVisibility(View.VISIBLE);
                }
                if(badgeModel.getNps() > 0){
                    txtBulleNpt.setVisibility(View.VISIBLE);
                }
                // The premium bullet becomes visible from the customer-voucher count, but its text
                // is never set here.
                if(badgeModel.getCustomerVoucher() > 0){
                    txtBulletPremium.setVisibility(View.VISIBLE);
                }
                // The notification bullet and the switch are never visible together: a positive
                // count shows the bullet and hides the switch, and zero does the reverse.
                if(badgeModel.getNotifications() > 0){
                    if(null != switchCompat){
                        switchCompat.setVisibility(View.GONE);
                    }
                    txtBulletNotification.setVisibility(View.VISIBLE);
                }else if(null != switchCompat){
                    switchCompat.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Only an exact, case-sensitive "ADMIN_APP" role makes the nav_group_sybevo items visible. Any
     * other role list hides them.
     */
    private void createUserComponents(UserModel user) {
        Boolean sybevo = Arrays.asList(user.getRoles()).contains("ADMIN_APP");
        navigationView.getMenu().setGroupVisible(R.id.nav_group_sybevo, sybevo);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws the badges each time the fragment returns to the foreground, so counts changed
        // while another screen was open show up.
        createBullets();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so a destroyed view stops receiving badge
        // events.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Items are matched by id. The method returns true on every path, so any item, even one
        // with no branch here, is reported as handled.
        int id = item.getItemId();

        if (id == R.id.nav_account) {
            if (SharedPreferencesUtil.isAnonymous()){
                startActivity(new Intent(getActivity(), LoginCpfActivity.class));
            } else {
                // Same nested-Bundle layout as the profile click handler: a Bundle holds the
                // serialized user under USER_SERIALIZE.
                loginService.getUserSession(
                        new Response.Listener<UserModel>(){
                            @Override
                            public void onResponse(UserModel user) {
                                Bundle args = new Bundle();
                                args.putSerializable(WynkConstants.USER_SERIALIZE, user);
                                Intent intent = new Intent(getContext(), ProfileActivity.class);
                                intent.putExtra(WynkConstants.USER_SERIALIZE, args);
                                startActivity(intent);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Unlike the other error dialogs, this one sets only a message and
                                // no title.
                                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                                dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                                dialog.show();
                            }
                        }
                );
            }
        } else if (id == R.id.nav_capture) {
            // Anonymous users cannot scan; they get the same sign-up prompt as the profile
            // handler, whose Yes button opens CPF login.
            if (SharedPreferencesUtil.isAnonymous()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MenuFragment.this.getActivity(), LoginCpfActivity.class);
                        startActivity(intent);
                    }
                });
                alertDialog.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                });
                AlertDialog dialog = alertDialog.create();
                dialog.setTitle("Atenção");
                dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
                dialog.show();
            } else {
                // forSupportFragment sends the scan result back to this fragment's
                // onActivityResult rather than to the host activity's.
                IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
                WynkCaptureUtil.configScan(integrator);
                integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);
                // Sent at the same time as the scan. The tour screen opens only when the tour for
                // group "1" has a non-blank identification and shared preferences say that tour
                // should be shown. Errors are ignored.
                new com.sybevo.wynk.services.api.TourService().getByGroup("1", null, new Response.Listener<TourModel>() {
                    @Override
                    public void onResponse(TourModel tour) {
                        if (null != tour && StringUtils.isNotBlank(tour.getIdentification()) && SharedPreferencesUtil.isShowTour(tour.getIdentification())){
                            Intent intent = new Intent(MenuFragment.this.getActivity(), TourActivity.class);
                            intent.putExtra(WynkConstants.TOUR, new Gson().toJson(tour));
                            intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, tour.getIdentification());
                            startActivity(intent);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            }
        } else if (id == R.id.nav_payment) {
            startActivity(new Intent(getContext(), PaymentActivity.class));
        } else if (id == R.id.nav_statement) {
            startActivity(new Intent(getContext(), ExtractActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(getContext(), EnvironmentActivity.class));
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(getContext(), AboutActivity.class));
        } else if (id == R.id.nav_help) {
            startActivity(new Intent(getContext(), HelpFeedBackActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(getContext(), EnvironmentActivity.class));
        }else if (id == R.id.nav_numbers){
            startActivity(new Intent(getContext(), LuckyNumbersActivity.class));
        }else if (id == R.id.nav_my_payment){
            startActivity(new Intent(getContext(), AccreditedPaymentListSolicitedActivity.class));
        }else if (id == R.id.nav_notifications){
            startActivity(new Intent(getContext(), NotificationActivity.class));
        }else if (id == R.id.nav_journey){
            startActivity(new Intent(getContext(), JourneyActivity.class));
        }else if (id == R.id.nav_gift_cards){
            startActivity(new Intent(getContext(), GiftCardsListActivity.class));
        }else if (id == R.id.nav_deal_discount){
            startActivity(new Intent(getContext(), DealDiscountAvailableActivity.class));
        }else if(id == R.id.nav_nps){
            startActivity(new Intent(getContext(), NpsListActivity.class));
        }else if(id == R.id.nav_scratch){
            startActivity(new Intent(getContext(), ScratchListActivity.class));
        }else if(id == R.id.nav_vouchers){
            startActivity(new Intent(getContext(), VouchersActivity.class));
        }else if(id == R.id.nav_premium){
            startActivity(new Intent(getContext(), InstantPremiumActivity.class));
        }else if(id == R.id.nav_coupon){
            startActivity(new Intent(getContext(), CouponListActivity.class));
        } else if(id == R.id.nav_end){
            // Starts the sign-out chain, which ends by finishing the host activity.
            logout();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every activity result that reaches this fragment, not just scans, is posted again as a
        // ScanResultEvent tagged with the easy-credit origin. Subscribers need requestCode to tell
        // the results apart.
        EventBus.getDefault().post(new ScanResultEvent(requestCode, resultCode, intent, WynkConstants.INVOICE_ORIGIN_EASY_CREDIT, null));
    }

    @Override
    public WynkBannerCode getAdCode() {
        // Identifies the ad placement used for this tab.
        return WynkBannerCode.MENU_HOME_TAB;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void unSelect() {

    }

    @Override
    public String getName() {
        // Fixed name this page reports through the selectable-fragment interface.
        return "Menu";
    }

    @Override
    public void select() {

    }

    public void logout() {
        // The dialog stays visible until one of the paths in the chain finishes the activity.
        loadingDialog.showLoading();

        // Local sign-out happens before any network call, so it takes effect however the requests
        // below turn out.
        Authentication.logout();

        // Shows the welcome tour when there is one, otherwise falls back to the login screen.
        new com.sybevo.wynk.services.api.TourService().getWelcomeTour(new Response.Listener<WelcomeTourModel[]>() {
            @Override
            public void onResponse(WelcomeTourModel[] response) {
                // A non-empty tour array is passed on as JSON. A null or empty response falls
                // through to onNotTour, and so does any request error.
                if(null != response && response.length > 0){
                    Intent intent = new Intent(getContext(), WelcomeTourActivity.class);
                    intent.putExtra(WynkConstants.LIST_WELCOME_TOUR, new Gson().toJson(response));
                    startActivity(intent);
                    // After finishing its own host activity, the fragment posts
                    // FinishMainActivityEvent for any other subscribers before closing the loading
                    // dialog.
                    getActivity().finish();
                    EventBus.getDefault().post(new FinishMainActivityEvent());
                    loadingDialog.closeLoading();
                } else {
                    onNotTour();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onNotTour();
            }
        });
    }

    /**
     * Reads the "has_anonymous" setting to decide whether the login screen offers the anonymous
     * option.
     */
    private void onNotTour(){
        SettingsService settingsService = new SettingsService();
        settingsService.getSettings("has_anonymous", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel response) {
                Boolean showModalAnonymus = false;
                // Only a non-blank value that trims to exactly "1" turns the option on. For
                // example, " 1 " gives true, while "0", "true" or a null value gives false.
                if(null != response && null != response.getValue()
                        && StringUtils.isNotBlank(response.getValue()) && response.getValue().trim().equals("1")){
                    showModalAnonymus = true;
                }
                initDefaultWelcome(showModalAnonymus);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed settings request falls back to hiding the anonymous option rather than
                // leaving the user on this screen.
                initDefaultWelcome(false);
            }
        });
    }

    private void initDefaultWelcome(Boolean isValid){
        // Every logout path without a welcome tour ends here. It opens CPF login with the
        // anonymous flag as an extra, finishes the host activity, notifies subscribers and closes
        // the loading dialog.
        Intent intent = new Intent(getContext(), LoginCpfActivity.class);
        intent.putExtra(WynkConstants.SHOW_ANONYMUS, isValid);
        startActivity(intent);
        getActivity().finish();
        EventBus.getDefault().post(new FinishMainActivityEvent());
        loadingDialog.closeLoading();
    }
}
