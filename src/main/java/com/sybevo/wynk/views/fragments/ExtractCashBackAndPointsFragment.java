/*
 * Shows a three-tab screen for cashback, expiring cashback and the points statement, with the
 * points and cashback balances above the tabs. onCreateView builds everything. It adds the three
 * child panes once and wires the tab buttons. It then starts both balance requests, picks the
 * first tab from the arguments and registers on the default EventBus. Each tab method recolours
 * the buttons and shows only its own container. The balance listeners fill the two value labels
 * and close the shared loading dialog. A sticky ShowExtractCashBackAndPointsEvent can switch tabs
 * from elsewhere.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.RefreshExtractEvent;
import com.sybevo.wynk.eventbus.ShowExtractCashBackAndPointsEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExtractCashBackAndPointsFragment extends Fragment {
    private View rootView;
    /**
     * Created in onCreateView and shared by both balance requests, so the first callback to return
     * closes it for both.
     */
    private LoadingDialog loading;
    private AccountWynkService accountWynkService;
    private WynkAnalyticsService wynkAnalyticsService;
    private TextView valueCashBack;
    private TextView valuePoints;
    private TextView btnCashback;
    private TextView btnPoints;
    private TextView btnCashbackExpire;
    private LinearLayout superLayoutCashback;
    private LinearLayout superLayoutCashbackExpire;
    private LinearLayout superLayoutPoints;
    /**
     * Picks the first tab: true shows points and false shows cashback. onCreateView overwrites it
     * from the "isPoints" argument when arguments exist.
     */
    private Boolean isPoints = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cashback_and_points, container, false);

        this.wynkAnalyticsService = new WynkAnalyticsService();
        // Sent every time the view is created, and sent again each time the points tab is tapped.
        this.wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);

        loading = new LoadingDialog(getActivity());
        accountWynkService = new AccountWynkService();
        superLayoutCashback = rootView.findViewById(R.id.superLayoutCashback);
        superLayoutCashbackExpire = rootView.findViewById(R.id.superLayoutCashbackExpire);
        superLayoutPoints = rootView.findViewById(R.id.superLayoutPoints);
        // The three panes are added through this fragment's child fragment manager into containers
        // inside this view. commitAllowingStateLoss lets this run after state is saved, but such a
        // transaction is then not kept in saved state.
        if (getChildFragmentManager().findFragmentById(R.id.superLayoutCashback) == null) {
            FragmentTransaction transactionCashback = getChildFragmentManager().beginTransaction();
            transactionCashback.add(R.id.superLayoutCashback, CashbackFragment.newInstance());
            transactionCashback.commitAllowingStateLoss();
            FragmentTransaction transactionCashbackExpire = getChildFragmentManager().beginTransaction();
            transactionCashbackExpire.add(R.id.superLayoutCashbackExpire, CashbackExpireFragment.newInstance());
            transactionCashbackExpire.commitAllowingStateLoss();
            FragmentTransaction transactionPoints = getChildFragmentManager().beginTransaction();
            transactionPoints.add(R.id.superLayoutPoints, ExtractFragment.newInstance());
            transactionPoints.commitAllowingStateLoss();
        }

        valuePoints = rootView.findViewById(R.id.valuePoints);
        valueCashBack = rootView.findViewById(R.id.valueCashBack);
        this.btnPoints = rootView.findViewById(R.id.btnPoints);
        // Only the button is hidden here. The points pane can still be shown through the isPoints
        // argument or a type 1 event.
        if (!SharedPreferencesUtil.isEnableStamentPoints()) {
            this.btnPoints.setVisibility(View.GONE);
        }
        this.btnCashbackExpire = rootView.findViewById(R.id.btnCashbackExpire);
        this.btnCashback = rootView.findViewById(R.id.btnCashback);
        this.btnCashback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCashback();
            }
        });
        this.btnCashbackExpire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExpire();
            }
        });
        this.btnPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);
                showPoints();
            }
        });
        // onResume also calls refreshBalance, so on first display both requests run twice.
        refreshBalance();
        if (getArguments() != null)
            isPoints = getArguments().getBoolean("isPoints", isPoints);
        // Must run after every button and container field is bound, because each show method
        // dereferences all of them.
        if (isPoints)
            showPoints();
        else
            showCashback();
        // Registering is done last because a sticky event is handed to the subscriber as soon as
        // it registers on the main thread. That would call showCashback or showPoints, so the
        // views must already be bound. Such an event also overrides the tab chosen from isPoints.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Highlights the cashback button in color_orange3, greys the other two and leaves only the
     * cashback container visible. Unlike the other two tabs, it posts no RefreshExtractEvent.
     */
    private void showCashback() {
        this.btnCashback.setTextColor(this.getResources().getColor(R.color.color_orange3));
        this.btnCashbackExpire.setTextColor(this.getResources().getColor(R.color.black4));
        this.btnPoints.setTextColor(this.getResources().getColor(R.color.black4));
        this.superLayoutCashback.setVisibility(View.VISIBLE);
        this.superLayoutCashbackExpire.setVisibility(View.GONE);
        this.superLayoutPoints.setVisibility(View.GONE);
    }

    private void showExpire() {
        this.btnCashbackExpire.setTextColor(this.getResources().getColor(R.color.color_orange3));
        this.btnCashback.setTextColor(this.getResources().getColor(R.color.black4));
        this.btnPoints.setTextColor(this.getResources().getColor(R.color.black4));
        this.superLayoutCashback.setVisibility(View.GONE);
        this.superLayoutPoints.setVisibility(View.GONE);
        this.superLayoutCashbackExpire.setVisibility(View.VISIBLE);
        // Each time this tab is shown, RefreshExtractEvent subscribers on the default bus are told
        // to reload.
        EventBus.getDefault().post(new RefreshExtractEvent());
    }

    private void showPoints() {
        this.btnPoints.setTextColor(this.getResources().getColor(R.color.color_orange3));
        this.btnCashbackExpire.setTextColor(this.getResources().getColor(R.color.black4));
        this.btnCashback.setTextColor(this.getResources().getColor(R.color.black4));
        this.superLayoutCashback.setVisibility(View.GONE);
        this.superLayoutCashbackExpire.setVisibility(View.GONE);
        this.superLayoutPoints.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new RefreshExtractEvent());
    }

    @Override
    public void onResume() {
        // Reloads both balances each time the fragment returns to the foreground.
        refreshBalance();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onCreateView. Without it the bus would keep this fragment and
        // deliver events to views that no longer exist.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void refreshBalance() {
        loading.showLoadingAndValid();
        // The two requests are independent and share onFail. If both fail, two error dialogs are
        // shown.
        accountWynkService.getBalance(
                onAccountBalanceInfoOk,
                onFail);
        accountWynkService.getBalanceCashback(
                onAccountBalanceCashbackInfoOk,
                onFail);
    }

    /**
     * Points balance, formatted as wynks by FormatUtil. The field is a raw Response.Listener, so
     * the generic type is not checked where it is passed to the service.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            closeLoading();
            valuePoints.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };

    Response.Listener onAccountBalanceCashbackInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            // Cashback balance, formatted as currency, unlike the points label above.
            valueCashBack.setText(FormatUtil.numberToCurrency(response.getBalance()));
            closeLoading();
        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // The loading dialog is closed before the context check, so it is dismissed even when
            // the fragment is already detached.
            closeLoading();
            // getContext returns null once the fragment is detached, for example if the user left
            // before the response arrived. The dialog is skipped in that case.
            if (getContext() == null)
                return;
            WynkCustomDialog dialog = new WynkCustomDialog(getContext());
            dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
            dialog.show();
        }
    };

    public boolean isOnline() {
        // Calls getActivity without a null check, so it needs the fragment to be attached. Returns
        // true only when there is an active network that is connected or connecting.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void closeLoading() {
        if (this.loading != null) {
            this.loading.closeLoading();
        }
    }

    /**
     * Sticky, so the last posted event is replayed to every new registration, and delivered on the
     * main thread because it touches views. Type 2 selects cashback, type 1 selects points, and
     * any other value is ignored, so no event opens the expire tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowExtractCashBackAndPointsEvent event) {
        if (event.getType() == 2) {
            showCashback();
        } else if (event.getType() == 1){
            showPoints();
        }
    }

    public static ExtractCashBackAndPointsFragment newInstance(){ return new ExtractCashBackAndPointsFragment(); }

    /**
     * Sets the field directly and also stores it in the arguments. onCreateView reads the
     * arguments back, so points still open first after the system recreates the fragment.
     */
    public static ExtractCashBackAndPointsFragment newInstanceShowPoints(){
        ExtractCashBackAndPointsFragment fragment = new ExtractCashBackAndPointsFragment();
        // isPoints is also kept in the arguments bundle, so it survives when the system recreates
        // the fragment.
        fragment.isPoints = true;
        Bundle args = new Bundle();
        args.putBoolean("isPoints", true);
        fragment.setArguments(args);
        return fragment;
    }

    public static ExtractCashBackAndPointsFragment newInstanceShowCashBack(){
        ExtractCashBackAndPointsFragment fragment = new ExtractCashBackAndPointsFragment();
        // Passes no arguments. After recreation the field falls back to its default of false, so
        // cashback is shown either way.
        fragment.isPoints = false;
        return fragment;
    }

}
