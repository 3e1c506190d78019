/*
 * Shows the associations of the user's current region in a grid, loaded through AssociationService
 * and reloaded on swipe-to-refresh or when a RegionReceiver reports a region change. Opening an
 * association's details has three triggers: tapping a grid cell, a JSON "ACTION" argument with a
 * matching navigation target, or selecting the tab when exactly one association is loaded. Each
 * trigger fetches that association and opens PlaceGroupMainActivity. refreshEstablishments clears
 * the shared list and onEstablishmentsOk refills it, then runs loadingThread's body to rebuild the
 * adapter. Two SwipeRefreshLayouts swap visibility: one wraps the grid, the other wraps the
 * empty-region message.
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
import com.sybevo.wynk.model.AssociationModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AssociationService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.fragments.adapters.AssociationAdapter;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AssociationFragment extends WynkFragment implements SelectableFragmentListener {

    public static final String TAB_TITLE = "Associação";

    /**
     * Message view inside swipeTxtShoppings, filled with msgRegiao when the region has no
     * associations or the list request fails.
     */
    private TextView txtShoppingEmpyt;

    /**
     * Wraps the grid; both swipe layouts call refreshEstablishments, so the user can retry from
     * either the grid state or the empty-message state.
     */
    private SwipeRefreshLayout swipeLayout;

    private SwipeRefreshLayout swipeTxtShoppings;

    private GridView gridShopping;

    private AssociationAdapter adapter;

    private LoadingDialog loadingDialog;

    /**
     * Shared by the list callbacks, the adapter built in loadingThread and select(), which reads
     * its size.
     */
    private ArrayList<AssociationModel> list = new ArrayList<AssociationModel>();
    private AssociationService associationService;
    private WynkAnalyticsService wynkAnalyticsService;
    private RegionReceiver receiver;

    private String msgRegiao = "Região ainda não possui associações cadastrados.";

    /**
     * Its body rebuilds the adapter from the current list, reapplies the saved search filter and
     * closes the loading dialog. The callbacks invoke it with run(), so it executes synchronously
     * on the thread delivering the response, not on a new thread.
     */
    private Thread loadingThread = new Thread(new Runnable()
    {
        @Override
        public void run()
        {
            adapter = new AssociationAdapter(getContext(), list);
            adapter.setLocation(null);
            // The filter text comes from SharedPreferencesUtil, so a saved search is applied again
            // after every reload.
            adapter.getFilter().filter(SharedPreferencesUtil.getSearchFilter());
            adapter.notifyDataSetChanged();

            gridShopping.setAdapter(adapter);

            closeLoading();
        }
    });

    public static AssociationFragment newInstance() {
        return new AssociationFragment();
    }

    @Override
    public void onDestroyView() {
        // Uses the same API-level condition as the registration in onCreateView, so it only
        // unregisters a receiver that was registered; the field is cleared either way.
        if (receiver != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(receiver);
        }
        receiver = null;
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_associations, container, false);

        this.associationService = new AssociationService();
        this.wynkAnalyticsService = new WynkAnalyticsService();

        this.gridShopping = (GridView)view.findViewById(R.id.gridShopping);
        this.gridShopping.setClickable(true);
        this.loadingDialog = new LoadingDialog(this.getActivity());
        this.gridShopping.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Called before the detail request to hold off repeated taps on the grid for
                // WynkConstants.DELAY3000.
                WynkUtil.tempDisableButton(gridShopping, WynkConstants.DELAY3000);

                AssociationModel place = (AssociationModel)parent.getItemAtPosition(position);
                callDetailEstablishment(place.getId_hash());
            }
        });

        this.txtShoppingEmpyt     =  (TextView) view.findViewById(R.id.txtShoppingEmpyt);
        this.swipeLayout          = (SwipeRefreshLayout) view.findViewById(R.id.swipeShoppings);
        this.swipeTxtShoppings    = (SwipeRefreshLayout) view.findViewById(R.id.swipeTxtShoppings);

        this.swipeTxtShoppings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

        // Runs on every onCreateView, so the list reloads each time the fragment's view is
        // recreated.
        refreshEstablishments();

        receiver = new RegionReceiver();
        IntentFilter i = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");

        // SYSTEM_HIGH_PRIORITY only orders this receiver among receivers of an ordered broadcast
        // for the same action.
        i.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Registered on the application context with RECEIVER_NOT_EXPORTED, so only broadcasts
            // from this app reach it. Below API 26 the receiver is still created and bound but
            // never registered, so region changes do not trigger a reload there.
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, i, Context.RECEIVER_NOT_EXPORTED);
        }

        // A region change triggers a full reload for the new current region; the
        // spinner-visibility callback is ignored.
        receiver.bindListener(new RegionListener() {
            @Override
            public void changeRegion(String newRegion) {
                refreshEstablishments();
            }

            @Override
            public void showRegionSpinner(Boolean show) {

            }
        });


        // When there is no "ACTION" argument, getString returns null and Gson's fromJson returns
        // null for null input, so navigateModel stays null and no detail is opened.
        WynkNavigateModel navigateModel = null;
        if (getArguments() != null) {
            navigateModel = new Gson().fromJson(getArguments().getString("ACTION"), WynkNavigateModel.class );
        }

        if (navigateModel != null) {
            if (NavigateTarget.LISTAGEM_DE_LOJAS_SHOPPING.getValue().equals(navigateModel.target)) {
                callDetailEstablishment(navigateModel.id);
            }
        }

        return view;
    }

    /**
     * Fetches the full association by id hash, then opens PlaceGroupMainActivity with it as an
     * ASSOCIATION place group serialised to JSON under "place-group-model". The loading dialog stays
     * up until the request answers either way.
     */
    private void callDetailEstablishment(String idHash) {
        // The analytics event is sent before the request, so it is recorded even when the detail
        // request fails.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

        loadingDialog.showLoading();

        associationService.getAssociation(idHash, new Response.Listener<AssociationModel>() {
            @Override
            public void onResponse(AssociationModel item) {
                closeLoading();

                FragmentActivity activity = getActivity();
                // getActivity() is null if the fragment was detached before the response arrived;
                // in that case navigation is skipped.
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PlaceGroupMainActivity.class);
                PlaceGroupModel placeGroupModel = new PlaceGroupModel(item.getId_hash(), item.getId(), item.getStatus(), item.getName(), item.getLogo(), item.getImage(), item.getSite(), item.getBackgroundColor(), item.getTextColor(), PlaceGroupTypeEnum.ASSOCIATION);

                intent.putExtra("place-group-model", new Gson().toJson(placeGroupModel));

                closeLoading();

                activity.startActivity(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On failure only the dialog is closed; no message is shown and the user stays on
                // the grid.
                loadingDialog.closeLoading();
            }
        });
    }

    private void refreshEstablishments() {

        // The list is emptied before the request, so select() called while the request is pending
        // sees size 0 and opens nothing.
        list.clear();
        swipeLayout.setRefreshing(true);

        associationService.getAssociations(SharedPreferencesUtil.getCurrentRegion() , onEstablishmentsOk, onEstablishmentsFail);
    }

    private void closeLoading() {

        if (this.loadingDialog != null) {

            this.loadingDialog.closeLoading();
        }
    }

    /**
     * Handles a successful list response. It stops both spinners, replaces the list, rebuilds the
     * adapter, then toggles visibility. For example, 0 items shows the region message and hides
     * the grid, while 3 items hides the message and shows the grid.
     */
    Response.Listener onEstablishmentsOk = new Response.Listener<AssociationModel[]>() {
        @Override
        public void onResponse(AssociationModel[] items) {
            try {

                swipeLayout.setRefreshing(false);
                swipeTxtShoppings.setRefreshing(false);
                list.clear();
                list.addAll(Arrays.asList(items));
                if (loadingThread.isAlive())
                {
                    loadingThread.interrupt();
                }
                loadingThread.run();

                if (items.length < 1) {
                    txtShoppingEmpyt.setText(msgRegiao);
                    swipeTxtShoppings.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);

                } else {
                    swipeTxtShoppings.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception ex)
            {
                // Any exception while rebuilding the view closes the loading dialog and is
                // recorded in Crashlytics instead of propagating out of the Volley callback.
                closeLoading();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Rebuilds the adapter from the list, which refreshEstablishments already cleared, so the grid
     * empties. It then shows the same region message as an empty result, whatever the cause of the
     * failure.
     */
    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

            try
            {
                closeLoading();
                swipeLayout.setRefreshing(false);
                swipeTxtShoppings.setRefreshing(false);
                if (loadingThread.isAlive())
                {
                    loadingThread.interrupt();
                }
                loadingThread.run();

                swipeTxtShoppings.setVisibility(View.VISIBLE);
                swipeLayout.setVisibility(View.GONE);
                txtShoppingEmpyt.setText(msgRegiao);
            }
            catch (Exception e)
            {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Pager with a single page that is always a fresh AssociationFragment and has an empty title.
     */
    public static class AssociationHomePagerAdapter extends FragmentPagerAdapter {

        public AssociationHomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return AssociationFragment.newInstance();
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

    @Override
    public void select() {
        // Opens the details directly only when exactly one association is loaded; with 0 or 2 or
        // more it does nothing.
        if(this.list.size() == 1) {
            closeLoading();
            callDetailEstablishment(list.get(0).getId_hash());
        }
    }

    @Override
    public void unSelect() { }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return TAB_TITLE;
    }
}
