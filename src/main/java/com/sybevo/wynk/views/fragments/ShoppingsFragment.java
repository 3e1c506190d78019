/*
 * A pull-to-refresh grid of the shoppings in the user's current region, opened from a tab.
 * refreshEstablishments clears the shared list and requests the region's shoppings. The success
 * and failure listeners refill the list and rebuild the grid adapter through loadingThread's
 * runnable. They also swap between the grid layout and an empty-message layout, and both layouts
 * can be pulled to refresh. A region-change broadcast triggers another refresh. Tapping a cell, an
 * ACTION argument aimed at the shopping list, or select() when exactly one shopping is loaded
 * calls callDetailEstablishment. That method fetches the shopping and opens PlaceGroupMainActivity
 * with it as JSON.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.ShoppingModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.ShoppingService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.fragments.adapters.ShoppingAdapter;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ShoppingsFragment extends WynkFragment implements SelectableFragmentListener {

    public static final String TAB_TITLE = "Shopping";

    private ShoppingService shoppingService;

    private GridView gridShopping;
    private ShoppingAdapter adapter;
    /**
     * Shared by the response listeners, the adapter runnable and select(); refreshEstablishments
     * clears it before each request, so it is empty until a response arrives.
     */
    private ArrayList<ShoppingModel> list = new ArrayList<>();
    /**
     * Empty-state text shown both when the region has no shoppings and when the request fails.
     */
    private String msgRegiao = "Região ainda não possui shopping cadastrados.";

    private TextView txtShoppingEmpyt;
    private SwipeRefreshLayout swipeLayout;
    private SwipeRefreshLayout swipeTxtShoppings;
    private LoadingDialog loadingDialog;
    private WynkAnalyticsService wynkAnalyticsService;
    private RegionReceiver receiver;

    /**
     * Only ever invoked through run(), never start(). The runnable therefore executes
     * synchronously on the calling thread, and isAlive() stays false, so the interrupt branches
     * are never taken. It rebuilds the grid adapter from list, clears its location, applies the
     * saved search filter and closes the loading dialog.
     */
    private Thread loadingThread = new Thread(new Runnable() {
        @Override
        public void run() {
            adapter = new ShoppingAdapter(getContext(), list);
            adapter.setLocation(null);
            adapter.getFilter().filter(SharedPreferencesUtil.getSearchFilter());
            adapter.notifyDataSetChanged();
            gridShopping.setAdapter(adapter);
            closeLoading();
        }
    });

    Response.Listener onEstablishmentsOk = new Response.Listener<ShoppingModel[]>() {
        @Override
        public void onResponse(ShoppingModel[] list) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtShoppings.setRefreshing(false);
                ShoppingsFragment.this.list.clear();
                // A null array throws inside Arrays.asList and ends up in the catch below, which
                // closes the dialog and records the exception.
                ShoppingsFragment.this.list.addAll(Arrays.asList(list));

                if (loadingThread.isAlive()) {
                    loadingThread.interrupt();
                }
                loadingThread.run();

                // No shoppings: show the message inside its own SwipeRefreshLayout, so the user
                // can still pull to retry, and hide the grid layout.
                if (list.length < 1) {
                    txtShoppingEmpyt.setText(msgRegiao);
                    swipeTxtShoppings.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeTxtShoppings.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                closeLoading();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Failure path: list was already cleared by refreshEstablishments, so running the adapter
     * runnable here leaves the grid with an empty adapter before the message is shown.
     */
    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                closeLoading();
                swipeLayout.setRefreshing(false);
                swipeTxtShoppings.setRefreshing(false);

                if (loadingThread.isAlive()) {
                    loadingThread.interrupt();
                }
                loadingThread.run();

                swipeTxtShoppings.setVisibility(View.VISIBLE);
                swipeLayout.setVisibility(View.GONE);
                txtShoppingEmpyt.setText(msgRegiao);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    public static ShoppingsFragment newInstance() {
        return new ShoppingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shoppings, container, false);

        shoppingService = new ShoppingService();
        wynkAnalyticsService = new WynkAnalyticsService();

        gridShopping = (GridView) view.findViewById(R.id.gridShopping);
        gridShopping.setClickable(true);
        loadingDialog = new LoadingDialog(getActivity());

        gridShopping.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {

                WynkUtil.tempDisableButton(gridShopping, WynkConstants.DELAY3000);

                // The tapped shopping comes from the adapter view at that position, and only its
                // id hash is used to load the full record.
                ShoppingModel item = (ShoppingModel) adapterView.getItemAtPosition(position);
                callDetailEstablishment(item.getId_hash());
            }
        });

        txtShoppingEmpyt = view.findViewById(R.id.txtShoppingEmpyt);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeShoppings);
        swipeTxtShoppings = (SwipeRefreshLayout) view.findViewById(R.id.swipeTxtShoppings);

        swipeTxtShoppings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments();
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEstablishments();
            }
        });

        // First load, after both swipe layouts and the message view are bound, since both response
        // listeners use them.
        refreshEstablishments();

        receiver = new RegionReceiver();
        IntentFilter it = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        // Priority 1000 places this receiver early in the delivery order of an ordered broadcast.
        it.setPriority(1000);

        // The receiver is registered on the application context and unregistered in
        // onDestroyView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext()
                    .registerReceiver(receiver, it, Context.RECEIVER_NOT_EXPORTED);
        } else {
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, it);
        }
        // Only region changes matter here; each one reloads the grid, and the spinner callback is
        // left empty.
        receiver.bindListener(new RegionListener() {
            @Override
            public void changeRegion(String region) {
                ShoppingsFragment.this.refreshEstablishments();
            }

            @Override
            public void showRegionSpinner(Boolean show) {

            }
        });

        // An optional ACTION argument holds a WynkNavigateModel as JSON; when its target is the
        // shopping listing, the shopping with that id is opened right away.
        WynkNavigateModel action = null;
        if (getArguments() != null) {
            action = new Gson().fromJson(getArguments().getString("ACTION"), WynkNavigateModel.class);
        }

        if (action != null && NavigateTarget.LISTAGEM_DE_LOJAS_SHOPPING.getValue().equals(action.target)) {
            callDetailEstablishment(action.id);
        }
        return view;
    }

    /**
     * Sends an analytics event, shows the loading dialog and fetches the shopping by hash. On
     * success it copies the fields into a PlaceGroupModel of type SHOPPING and passes it as JSON
     * under place-group-model. If the fragment has lost its activity, it stops after closing the
     * dialog. On failure it only closes the dialog.
     */
    private void callDetailEstablishment(String hash) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        loadingDialog.showLoading();
        shoppingService.getShopping(hash, new Response.Listener<ShoppingModel>() {
            @Override
            public void onResponse(ShoppingModel response) {
                closeLoading();
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                Intent it = new Intent(getActivity(), PlaceGroupMainActivity.class);

                PlaceGroupModel placeGroupModel = new PlaceGroupModel(response.getId_hash(), response.getId(), response.getStatus(), response.getName(), response.getLogo(), response.getImage(),
                        response.getSite(), response.getBackgroundColor(), response.getTextColor(), PlaceGroupTypeEnum.SHOPPING);

                it.putExtra("place-group-model", new Gson().toJson(placeGroupModel));
                closeLoading();
                activity.startActivity(it);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Clearing list first means select() finds no single shopping while a request is pending. Only
     * the grid layout's spinner is turned on here, but both listeners stop both spinners.
     */
    private void refreshEstablishments() {
        list.clear();
        swipeLayout.setRefreshing(true);
        shoppingService.getShoppings(SharedPreferencesUtil.getCurrentRegion(), onEstablishmentsOk, onEstablishmentsFail);
    }

    /**
     * The dialog is created in onCreateView, so calls made before the view exists are ignored.
     */
    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling the field means a second onDestroyView call does not unregister the receiver
        // twice. The next onCreateView registers a new receiver.
        if (receiver != null) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void select() {
        // When the region has exactly one shopping, selecting the tab goes straight to its details
        // instead of showing a one-cell grid.
        if (list.size() == 1) {
            closeLoading();
            callDetailEstablishment(list.get(0).getId_hash());
        }
    }

    @Override
    public void unSelect() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return TAB_TITLE;
    }

    /**
     * Pager adapter with a single page holding a new ShoppingsFragment and an empty title.
     */
    public static class ShoppingHomePagerAdapter extends FragmentPagerAdapter {
        public ShoppingHomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ShoppingsFragment.newInstance();
        }

        @Override
        public int getCount() {
            return  1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
