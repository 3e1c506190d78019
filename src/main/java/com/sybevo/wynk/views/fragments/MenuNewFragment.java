/*
 * A side menu screen that shows or hides its entries according to flags fetched from the server
 * and opens a screen for each entry. On every start it shows a loading dialog and requests the
 * flags. When they arrive and the fragment is still attached, it wires the click handlers, applies
 * each flag to visibility, fills the count bullets from stored badge data and re-shows settings
 * for admin users. Most handlers just start an activity. The account and capture handlers first
 * check whether the user is anonymous, and the end entry logs out through the event bus and
 * finishes the host activity.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.eventbus.ScanResultEvent;
import com.sybevo.wynk.model.BadgeModel;
import com.sybevo.wynk.model.MenuEnableModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.activities.AboutActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentListSolicitedActivity;
import com.sybevo.wynk.views.activities.CaptureCodeActivity;
import com.sybevo.wynk.views.activities.CouponListActivity;
import com.sybevo.wynk.views.activities.DealDiscountAvailableActivity;
import com.sybevo.wynk.views.activities.DynamicFragmentContainerActivity;
import com.sybevo.wynk.views.activities.EnvironmentActivity;
import com.sybevo.wynk.views.activities.ExchangeTransferActivity;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.GiftCardsListActivity;
import com.sybevo.wynk.views.activities.HelpFeedBackActivity;
import com.sybevo.wynk.views.activities.IndicateFriendActivity;
import com.sybevo.wynk.views.activities.InstantPremiumActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.LuckyNumbersActivity;
import com.sybevo.wynk.views.activities.MenuAccreditationActivity;
import com.sybevo.wynk.views.activities.NewJourneyActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.NpsListActivity;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.activities.PermissionActivity;
import com.sybevo.wynk.views.activities.ProfileActivity;
import com.sybevo.wynk.views.activities.ScratchListActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.activities.VouchersActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Menu views are bound in onCreateView, but listeners and visibility are applied only later by
 * init, once the flag response arrives, so an entry has no click handler until then.
 */
public class MenuNewFragment extends WynkFragment {

    /**
     * Flags from the last successful menu request; null until then, and any null flag is treated
     * as disabled by init.
     */
    private MenuEnableModel menuEnableModel;

    /**
     * Created in onCreateView and shown around the menu request, so onCreateView must run before
     * onStart calls getMenu.
     */
    private LoadingDialog loading;

    private CircleImage circleImage;

    /**
     * Each field holds one menu entry's root view from fragment_menu_new; the bullet lookups in
     * createBullets search inside these roots.
     */
    private View account_item;
    private View capture;
    private View transfer;
    private View payment;
    private View statement;
    private View settings;
    private View nav_permission;
    private View about;
    private View help;
    private View accreditation;
    private View numbers;
    private View notifications;
    private View nps;
    private View scratch;
    private View vouchers;
    private View myPayment;
    private View premium;
    private View indicateFriend;
    private View coupon;
    private View discount;
    private View journey;
    private View gift;
    private View campaign;
    private View end;
    private View account;
    private View dmcard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_menu_new, container, false);
        // The dialog is bound to the host activity, so it is rebuilt each time the view is
        // recreated.
        loading = new LoadingDialog(getActivity());


        //menu items
        account_item = v.findViewById(R.id.nav_account_item);
        capture = v.findViewById(R.id.nav_capture);
        transfer = v.findViewById(R.id.nav_transfer);
        payment = v.findViewById(R.id.nav_payment);
        statement = v.findViewById(R.id.nav_statement);
        settings = v.findViewById(R.id.nav_settings);
        nav_permission = v.findViewById(R.id.nav_permission);
        about = v.findViewById(R.id.nav_about);
        help = v.findViewById(R.id.nav_help);
        accreditation = v.findViewById(R.id.nav_accreditation);
        numbers = v.findViewById(R.id.nav_numbers);
        notifications = v.findViewById(R.id.nav_notifications);
        nps = v.findViewById(R.id.nav_nps);
        scratch = v.findViewById(R.id.nav_scratch);
        vouchers = v.findViewById(R.id.nav_vouchers);

        // Lookups are not null-checked; an id missing from the layout only fails later when init
        // or createBullets touches that field.
        myPayment = v.findViewById(R.id.nav_my_payment);
        premium = v.findViewById(R.id.nav_premium);
        indicateFriend = v.findViewById(R.id.nav_indicate_friend);

        coupon = v.findViewById(R.id.nav_coupon);
        discount = v.findViewById(R.id.nav_discount);
        journey = v.findViewById(R.id.nav_journey);
        gift = v.findViewById(R.id.nav_gift_cards);
        campaign = v.findViewById(R.id.nav_campaign);

        end = v.findViewById(R.id.nav_end);

        return v;
    }

    @Override
    public void onStart() {
        // The flags are fetched on every start, not only the first, so returning to this screen
        // re-reads them and re-runs init when they arrive.
        getMenu();

        super.onStart();
    }

    /**
     * Runs only from the success callback of getMenu. Each flagged entry becomes VISIBLE only when
     * the model exists, the flag is non-null and the flag is true. For example, a response with
     * about = null gives about GONE, and a failed request never reaches this method, so the
     * layout's own visibility stays.
     */
    private void init() {
        account_item.setOnClickListener(accountClickListener);
        // Payment below reuses this same account flag, so both entries appear or hide together.
        account_item.setVisibility(menuEnableModel != null && menuEnableModel.getAccount() != null && this.menuEnableModel.getAccount() ? View.VISIBLE : View.GONE);

        capture.setOnClickListener(captureClickListener);
        capture.setVisibility(menuEnableModel != null && menuEnableModel.getCapture() != null && this.menuEnableModel.getCapture() ? View.VISIBLE : View.GONE);

        // Transfer depends on a boolean extra of the host activity's intent, not on the server
        // flags. When the extra is absent or false, the entry keeps its layout visibility and gets
        // no click listener.
        if (getActivity().getIntent().getBooleanExtra("transfer_enabled", false)) {
            transfer.setOnClickListener(transferClickListener);
            transfer.setVisibility(View.VISIBLE);
        }
        payment.setOnClickListener(paymentClickListener);
        payment.setVisibility(menuEnableModel != null && menuEnableModel.getAccount() != null && this.menuEnableModel.getAccount() ? View.VISIBLE : View.GONE);

        // Statement, numbers and journey get listeners but no flag, so their visibility stays
        // whatever the layout declares.
        statement.setOnClickListener(statementClickListener);

        settings.setOnClickListener(settingsClickListener);
        settings.setVisibility(menuEnableModel != null && menuEnableModel.getEnviroment_settings() != null && this.menuEnableModel.getEnviroment_settings() ? View.VISIBLE : View.GONE);

        nav_permission.setOnClickListener(permissionClickListener);
        nav_permission.setVisibility(menuEnableModel != null && menuEnableModel.getPermission() != null && this.menuEnableModel.getPermission() ? View.VISIBLE : View.GONE);

        about.setOnClickListener(aboutClickListener);
        about.setVisibility(menuEnableModel != null && menuEnableModel.getAbout() != null && this.menuEnableModel.getAbout() ? View.VISIBLE : View.GONE);

        help.setOnClickListener(helpClickListener);
        help.setVisibility(menuEnableModel != null && menuEnableModel.getHelp_feedback() != null && this.menuEnableModel.getHelp_feedback() ? View.VISIBLE : View.GONE);

        accreditation.setOnClickListener(accreditationClickListener);
        accreditation.setVisibility(menuEnableModel != null && menuEnableModel.getAccreditation() != null && this.menuEnableModel.getAccreditation() ? View.VISIBLE : View.GONE);

        numbers.setOnClickListener(numbersClickListener);

        notifications.setOnClickListener(notificationsClickListener);
        notifications.setVisibility(menuEnableModel != null && menuEnableModel.getNotifications() != null && this.menuEnableModel.getNotifications() ? View.VISIBLE : View.GONE);

        nps.setOnClickListener(npsClickListener);
        nps.setVisibility(menuEnableModel != null && menuEnableModel.getNps() != null && this.menuEnableModel.getNps() ? View.VISIBLE : View.GONE);

        scratch.setOnClickListener(scratchClickListener);
        scratch.setVisibility(menuEnableModel != null && menuEnableModel.getScratch() != null && this.menuEnableModel.getScratch() ? View.VISIBLE : View.GONE);

        vouchers.setOnClickListener(vouchersClickListener);
        vouchers.setVisibility(menuEnableModel != null && menuEnableModel.getVouchers() != null && this.menuEnableModel.getVouchers() ? View.VISIBLE : View.GONE);

        myPayment.setOnClickListener(myPaymentClickListener);
        myPayment.setVisibility(menuEnableModel != null && menuEnableModel.getMy_payment() != null && this.menuEnableModel.getMy_payment() ? View.VISIBLE : View.GONE);

        premium.setOnClickListener(premiumClickListener);
        premium.setVisibility(menuEnableModel != null && menuEnableModel.getPremium() != null && this.menuEnableModel.getPremium() ? View.VISIBLE : View.GONE);

        indicateFriend.setOnClickListener(indicateFriendClickListener);
        indicateFriend.setVisibility(menuEnableModel != null && menuEnableModel.getIndicate_friend() != null && this.menuEnableModel.getIndicate_friend() ? View.VISIBLE : View.GONE);

        coupon.setOnClickListener(couponClickListener);
        coupon.setVisibility(menuEnableModel != null && menuEnableModel.getCoupon() != null && this.menuEnableModel.getCoupon() ? View.VISIBLE : View.GONE);

        discount.setOnClickListener(discountClickListener);
        discount.setVisibility(menuEnableModel != null && menuEnableModel.getDiscount() != null && this.menuEnableModel.getDiscount() ? View.VISIBLE : View.GONE);

        journey.setOnClickListener(journeyClickListener);

        gift.setOnClickListener(giftClickListener);
        gift.setVisibility(menuEnableModel != null && menuEnableModel.getGift_cards() != null && this.menuEnableModel.getGift_cards() ? View.VISIBLE : View.GONE);

        end.setOnClickListener(endClickListener);
        end.setVisibility(menuEnableModel != null && menuEnableModel.getEnd() != null && this.menuEnableModel.getEnd() ? View.VISIBLE : View.GONE);

        campaign.setOnClickListener(campaignClickListener);
        campaign.setVisibility(menuEnableModel != null && menuEnableModel.getCampaign() != null && this.menuEnableModel.getCampaign() ? View.VISIBLE : View.GONE);

        // Order matters here: the admin check runs after settings visibility was set from the
        // flag, so an admin sees settings even when the server flag is false or missing.
        createBullets();
        createUserComponents(SharedPreferencesUtil.getUser());
    }

    /**
     * Asynchronous, and init runs only on success. On error the loading dialog closes and a
     * default error is shown, leaving the entries in their layout state without listeners.
     */
    private void getMenu() {
        loading.showLoading();

        new AppScreenService().getMenuEnable(new WynkResponseCallback<WynkResponse<MenuEnableModel>>() {
            @Override
            public void onError(VolleyError e) {
                loading.closeLoading();

                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua requisição.");
            }

            @Override
            public void onSucess(WynkResponse<MenuEnableModel> response) {
                loading.closeLoading();
                // The model is stored even when the fragment has already detached, so a later init
                // call will see the newest flags.
                menuEnableModel = response.data;

                // Guards against a response arriving after the fragment left its activity; init
                // calls getActivity() and touches views, which would fail then.
                if (!MenuNewFragment.this.isAdded() || MenuNewFragment.this.getActivity() == null) {
                    return;
                }

                init();
            }

            @Override
            public Context getContext() {
                // Supplies the fragment's context to the callback, which may be null once the
                // fragment is detached.
                return MenuNewFragment.this.getContext();
            }
        });
    }

    /**
     * Can only turn settings on, never off. A null user, or roles without the exact string
     * ADMIN_APP, leaves the flag-based visibility as it is.
     */
    private void createUserComponents(UserModel user) {

        if (user != null && Arrays.asList(user.getRoles()).contains("ADMIN_APP")) {
            settings.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Anonymous users are sent to the login screen. Other users trigger a session request, and the
     * profile screen opens only after it returns, with a message dialog if it fails.
     */
    private View.OnClickListener accountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (SharedPreferencesUtil.isAnonymous()) {
                Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                startActivity(intent);
            } else {
                new LoginService().getUserSession(new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel response) {
                        // The user object is wrapped in a Bundle, which is then put as an extra
                        // under the same key, so the receiving screen must read a bundle first and
                        // then the user from it.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(WynkConstants.USER_SERIALIZE, response);

                        Intent intent = new Intent(getActivity(), ProfileActivity.class);
                        intent.putExtra(WynkConstants.USER_SERIALIZE, bundle);

                        startActivity(intent);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());

                        dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");

                        dialog.show();
                    }
                });
            }
        }
    };

    /**
     * Anonymous users get a yes/no dialog, where yes opens login and no just dismisses. Others get
     * the code scanner started, together with a tour lookup whose outcome may open the tour screen
     * as well.
     */
    private View.OnClickListener captureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (SharedPreferencesUtil.isAnonymous()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
                        startActivity(intent);
                    }
                });

                builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                final AlertDialog dialog = builder.create();

                dialog.setTitle("Atenção");
                dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
                dialog.show();
            } else {
                // The scan result returns through onActivityResult of the activity passed here,
                // and then through this fragment's onActivityResult, which posts it on the event
                // bus.
                IntentIntegrator integrator = new IntentIntegrator(getActivity());

                WynkCaptureUtil.configScan(integrator);

                integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

                // Fired right after the scanner starts, without waiting for it. The group id "1"
                // and null second argument are passed as given to the tour service.
                new TourService().getByGroup("1", null, new Response.Listener<TourModel>() {
                    @Override
                    public void onResponse(TourModel response) {
                        // The tour opens only when the response is non-null, its identification is
                        // not blank, and preferences still allow showing that identification. For
                        // example, an identification of "   " is blank and is skipped.
                        if (response != null && StringUtils.isNotBlank(response.getIdentification()) && SharedPreferencesUtil.isShowTour(response.getIdentification())) {
                            Intent intent = new Intent(getActivity(), TourActivity.class);

                            // The whole model travels as JSON text, alongside its identification
                            // as a separate extra.
                            intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                            intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                            startActivity(intent);
                        }
                    }
                }, new Response.ErrorListener() {
                    // Tour lookup failures are ignored, so the scan flow goes on as if no tour
                    // existed.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            }
        }
    };

    private View.OnClickListener transferClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), ExchangeTransferActivity.class);

            startActivity(intent);
        }
    };

    private View.OnClickListener paymentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), PaymentActivity.class));
        }
    };

    private View.OnClickListener statementClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), ExtractActivity.class));
        }
    };

    private View.OnClickListener settingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), EnvironmentActivity.class));
        }
    };

    private View.OnClickListener permissionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), PermissionActivity.class));
        }
    };

    private View.OnClickListener aboutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), AboutActivity.class));
        }
    };

    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), HelpFeedBackActivity.class));
        }
    };

    private View.OnClickListener accreditationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), MenuAccreditationActivity.class));
        }
    };

    private View.OnClickListener numbersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), LuckyNumbersActivity.class));
        }
    };

    private View.OnClickListener notificationsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), NotificationActivity.class));
        }
    };

    private View.OnClickListener npsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), NpsListActivity.class));
        }
    };

    private View.OnClickListener scratchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), ScratchListActivity.class));
        }
    };

    private View.OnClickListener vouchersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), VouchersActivity.class));
        }
    };

    private View.OnClickListener myPaymentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), AccreditedPaymentListSolicitedActivity.class));
        }
    };

    private View.OnClickListener premiumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), InstantPremiumActivity.class));
        }
    };

    private View.OnClickListener indicateFriendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), IndicateFriendActivity.class));
        }
    };

    private View.OnClickListener couponClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), CouponListActivity.class));
        }
    };

    private View.OnClickListener discountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), DealDiscountAvailableActivity.class));
        }
    };

    private View.OnClickListener journeyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), NewJourneyActivity.class));
        }
    };

    private View.OnClickListener giftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), GiftCardsListActivity.class));
        }
    };


    /**
     * Opens the generic container activity and names the fragment class to host, plus a title for
     * its top bar.
     */
    private View.OnClickListener campaignClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Intent intent = new Intent(getActivity(), DynamicFragmentContainerActivity.class);
            intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Campanhas");
            intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, PromotionFragment.class.getName());
            startActivity(intent);
        }
    };

    /**
     * Same container pattern as campaigns, but it also copies the host intent's ACTION string
     * extra (possibly null) and marks the request as a sale.
     */
    private View.OnClickListener salesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Intent intent = new Intent(getActivity(), DynamicFragmentContainerActivity.class);

            intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Compras");
            intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, ExchangeSelectFragment.class.getName());
            intent.putExtra("ACTION", getActivity().getIntent().getStringExtra("ACTION"));
            intent.putExtra("isSale", true);

            startActivity(intent);
        }
    };

    private View.OnClickListener endClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            logout();
        }
    };

    /**
     * The logout event is posted before this fragment unregisters, and the host activity is
     * finished last.
     */
    public void logout() {
        EventBus.getDefault().post(new LogoutEvent());
        unRegister();
        getActivity().finish();
    }

    /**
     * The registration check avoids calling unregister on a subscriber that was never registered.
     */
    private void unRegister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Every bullet is first hidden. Then, when stored badges exist, each count is written and the
     * bullet is shown only for a count above zero. For example, scratchs = 3 gives text "3" and
     * visible, while 0 gives text "0" but hidden. The premium bullet gets no text, only
     * visibility. Any exception, such as a bullet view missing from an entry or a null count being
     * unboxed, is caught here and ends processing, leaving the remaining bullets as they were at
     * that point.
     */
    private void createBullets() {
        try {
            TextView notificationsBullet = notifications.findViewById(R.id.txtBullet);
            notificationsBullet.setVisibility(View.GONE);
            TextView scratchBullet = scratch.findViewById(R.id.txtBullet);
            scratchBullet.setVisibility(View.GONE);
            TextView npsBullet = nps.findViewById(R.id.txtBullet);
            npsBullet.setVisibility(View.GONE);
            TextView couponBullet = coupon.findViewById(R.id.txtBullet);
            couponBullet.setVisibility(View.GONE);
            TextView vouchersBullet = vouchers.findViewById(R.id.txtBullet);
            vouchersBullet.setVisibility(View.GONE);
            TextView premiumBullet = premium.findViewById(R.id.txtBullet);
            premiumBullet.setVisibility(View.GONE);
            TextView journeyBullet = journey.findViewById(R.id.txtBullet);
            journeyBullet.setVisibility(View.GONE);
            TextView giftBullet = gift.findViewById(R.id.txtBullet);
            giftBullet.setVisibility(View.GONE);
            TextView myPaymentBullet = myPayment.findViewById(R.id.txtBullet);
            myPaymentBullet.setVisibility(View.GONE);

            // With no stored badges, every bullet stays hidden.
            BadgeModel badge = SharedPreferencesUtil.getBadges();
            if (badge != null) {
                scratchBullet.setText(badge.getScratchs().toString());
                if (badge.getScratchs() > 0) {
                    scratchBullet.setVisibility(View.VISIBLE);
                }

                couponBullet.setText(badge.getCoupons().toString());
                if (badge.getCoupons() > 0) {
                    couponBullet.setVisibility(View.VISIBLE);
                }

                myPaymentBullet.setText(badge.getPayments().toString());
                if (badge.getPayments() > 0) {
                    myPaymentBullet.setText(badge.getPayments().toString());
                    myPaymentBullet.setVisibility(View.VISIBLE);
                }

                vouchersBullet.setText(badge.getVouchers().toString());
                if (badge.getVouchers() > 0) {
                    vouchersBullet.setVisibility(View.VISIBLE);
                }

                notificationsBullet.setText(badge.getNotifications().toString());
                if (badge.getNotifications() > 0) {
                    notificationsBullet.setVisibility(View.VISIBLE);
                }

                npsBullet.setText(badge.getNps().toString());
                if (badge.getNps() > 0) {
                    npsBullet.setVisibility(View.VISIBLE);
                }

                // Journey, gift and customer voucher counts are null-checked before comparison,
                // unlike the counts above.
                if (badge.getCustomerVoucher() != null && badge.getCustomerVoucher() > 0) {
                    premiumBullet.setVisibility(View.VISIBLE);
                }

                if (badge.getJourneyDiscounts() != null && badge.getJourneyDiscounts() > 0) {
                    journeyBullet.setText(badge.getJourneyDiscounts().toString());
                    System.out.println("--------------------------------- NAV JOURNEY: " + badge.getJourneyDiscounts().toString());
                    journeyBullet.setVisibility(View.VISIBLE);
                }

                if (badge.getGiftCards() != null && badge.getGiftCards() > 0) {
                    giftBullet.setText(badge.getGiftCards().toString());
                    giftBullet.setVisibility(View.VISIBLE);
                }

                if (badge.getCustomerVoucher() != null && badge.getCustomerVoucher() > 0) {
                    premiumBullet.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every result, whatever its request code, is posted as a scan event tagged with the
     * easy-credit invoice origin, and subscribers decide whether it concerns them; the superclass
     * is called afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EventBus.getDefault().post(new ScanResultEvent(requestCode, resultCode, data, WynkConstants.INVOICE_ORIGIN_EASY_CREDIT, null));

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null for the WynkFragment name hook.
     */
    @Override
    public String getName() {
        return null;
    }

    /**
     * Always reports false for the WynkFragment validity hook.
     */
    @Override
    public boolean isValid() {
        return false;
    }
}
