/*
 * Lists the chains in the user's current region in a grid, with pull-to-refresh, an empty-region
 * message and navigation into a chain's detail screen. onCreateView wires the views, registers a
 * RegionReceiver so that a region change reloads the list, and triggers the first load. When the
 * arguments carry a navigation action aimed at the large-chain listing, it also fetches that chain
 * by hash and opens it directly. refreshEstablishments clears the shared list and asks
 * ChainService for the region's chains. onChainOk or onEstablishmentsFail then rebuilds the
 * adapter through loadingThread and switches between the grid and the message view. Both a grid
 * tap and a resolved deep link end in callOpenChain.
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
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.ChainModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.ChainService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.PlaceGroupMainActivity;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.fragments.adapters.ChainAdapter;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ChainHomeFragment extends Fragment implements SelectableFragmentListener {

    public static final String TAB_TITLE = "Redes";
    private GridView lstVwEstablishments;
    private TextView txtEstablishmentEmpyt;
    /**
     * Backing list shared by the adapter and the response callbacks. It is cleared before each
     * request and refilled only on success.
     */
    private ArrayList<ChainModel> list;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Wraps the empty-state text so the user can still pull to refresh while no chains are shown.
     * Only one of the two swipe layouts is visible at a time.
     */
    private SwipeRefreshLayout swipeTxtEstablishments;

    private ChainService chainService;
    private ChainAdapter adapter;

    private String msgRegiao = "Região ainda não possui redes cadastradas.";
    private LoadingDialog loadingDialog;
    private RegionReceiver broadcastRegion;

    public ChainHomeFragment() {
        list = new ArrayList<ChainModel>();
    }

    public static ChainHomeFragment newInstance() {
        return new ChainHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View chainHomeFragmentView = inflater.inflate(R.layout.fragment_chain_home, container, false);

        chainService = new ChainService();

        lstVwEstablishments = chainHomeFragmentView.findViewById(R.id.lstVwEstablishments);
        lstVwEstablishments.setClickable(true);
        lstVwEstablishments.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos,
                                    long id) {
                WynkUtil.tempDisableButton(lstVwEstablishments, WynkConstants.DELAY3000);
                // A new LoadingDialog is created for each tap and stays open until callOpenChain
                // closes it.
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.showLoading();
                ChainModel chainModel = (ChainModel) parent.getItemAtPosition(pos);
                callOpenChain(chainModel);
            }
        });

        txtEstablishmentEmpyt = chainHomeFragmentView.findViewById(R.id.txtEstablishmentEmpyt);
        swipeLayout = chainHomeFragmentView.findViewById(R.id.swipeEstablishments);
        swipeTxtEstablishments = chainHomeFragmentView.findViewById(R.id.swipeTxtEstablishments);

        // Both swipe layouts trigger the same reload, so refreshing works from either the grid or
        // the empty message.
        swipeTxtEstablishments.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

        //region Broadcast
        //*************************************************************************

        broadcastRegion = new RegionReceiver();
        IntentFilter intentFilterRegion = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        intentFilterRegion.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // The receiver is registered only on API 26 and above, and as not exported. On older
        // versions it never receives region broadcasts. It is registered on the application
        // context, so it has to be unregistered in onDestroyView.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(broadcastRegion, intentFilterRegion, Context.RECEIVER_NOT_EXPORTED);
        }
        broadcastRegion.bindListener(new RegionListener() {

            @Override
            public void changeRegion(String value) {
                refreshEstablishments();
            }

            @Override
            public void showRegionSpinner(Boolean valueShow) {

            }
        });

        //*************************************************************************
        //endregion

        refreshEstablishments();

        // The ACTION argument holds a WynkNavigateModel as JSON. Only a target equal to the
        // large-chain listing value leads to a lookup by id. The result is opened through onChain,
        // while a failure is dropped by the empty onChainFail.
        WynkNavigateModel navigateModel = null;
        if(getArguments() != null) {
            navigateModel = new Gson().fromJson(getArguments().getString("ACTION"), WynkNavigateModel.class);
        }

        if(navigateModel != null) {
            if(NavigateTarget.LISTAGEM_DE_GRANDES_REDES.getValue().equals(navigateModel.target)) {
                chainService.getChainByHash(navigateModel.id, onChain, onChainFail);
            }
        }

        return chainHomeFragmentView;
    }

    /**
     * The callbacks call run() directly, so the Runnable executes on the calling thread. Each call
     * builds a fresh ChainAdapter over the shared list and sets it on the grid.
     */
    private Thread loadingThread = new Thread(new Runnable() {
        public void run() {
            adapter = new ChainAdapter(getContext(), list);
            adapter.notifyDataSetChanged();
            lstVwEstablishments.setAdapter(adapter);
        }
    });

    @Override
    public void onDestroyView() {
        // Uses the same API-level check as registration, so the receiver is unregistered only on
        // versions where it was registered.
        if (broadcastRegion != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(broadcastRegion);
        }
        broadcastRegion = null;
        super.onDestroyView();
    }

    @Override
    public void select() {}

    @Override
    public void unSelect() {}

    Response.Listener onChainOk = new Response.Listener<ChainModel[]>() {
        @Override
        public void onResponse(ChainModel[] response) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);
                list.clear();
                list.addAll(Arrays.asList(response));

                if(loadingThread.isAlive()) {
                    loadingThread.interrupt();
                }

                loadingThread.run();

                // A response of 5 chains refills the list with those 5, and the grid gets a new
                // adapter over them and stays visible. A response of 0 chains shows the region
                // message instead of the grid.
                if(response.length < 1) {
                    txtEstablishmentEmpyt.setText(msgRegiao);
                    swipeTxtEstablishments.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);
                } else {
                    swipeTxtEstablishments.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception during the UI update is recorded to Crashlytics instead of
                // escaping the Volley callback.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    Response.ErrorListener onEstablishmentsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                swipeLayout.setRefreshing(false);
                swipeTxtEstablishments.setRefreshing(false);

                // refreshEstablishments cleared the list before the request, so rebuilding the
                // adapter here leaves the grid empty. The message view is then shown just as for
                // an empty region.
                if(loadingThread.isAlive()) {
                    loadingThread.interrupt();
                }

                loadingThread.run();
                swipeTxtEstablishments.setVisibility(View.VISIBLE);
                swipeLayout.setVisibility(View.GONE);
                txtEstablishmentEmpyt.setText(msgRegiao);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    

    Response.Listener onChain = new Response.Listener<ChainModel>() {
        @Override
        public void onResponse(ChainModel response) {
            try {
                callOpenChain(response);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    Response.ErrorListener onChainFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

        }
    };

    /**
     * Closes the loading dialog if one exists; on the deep-link path none was created. It then
     * packs the chain's fields into a PlaceGroupModel of type CHAIN and passes it as JSON under
     * the place-group-model extra. getActivity() has to be non-null when this runs.
     */
    private void callOpenChain(ChainModel response) {
        closeLoading();
        Intent intent = new Intent(getActivity(), PlaceGroupMainActivity.class);
        PlaceGroupModel pgm = new PlaceGroupModel(response.getId_hash(), response.getId(), response.getStatus(),
                response.getName(), response.getLogo(), response.getImage(), response.getSite(),
                response.getBackgroundColor(), response.getTextColor(), PlaceGroupTypeEnum.CHAIN);
        intent.putExtra("place-group-model", new Gson().toJson(pgm));
        getActivity().startActivity(intent);
    }

    private void refreshEstablishments() {
        // swipeLayout is set in onCreateView right after chainService is created there. This guard
        // therefore drops any refresh attempted before the view exists.
        if (swipeLayout != null) {
            list.clear();
            chainService.getChain(SharedPreferencesUtil.getCurrentRegion(), onChainOk, onEstablishmentsFail);
        }
    }

    private void closeLoading() {
        if(loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

    /**
     * Pager adapter with a single page, whose fragment getItem creates fresh on each call and
     * whose title is empty.
     */
    public static class ChainHomePagerAdapter extends FragmentPagerAdapter {

        public ChainHomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ChainHomeFragment.newInstance();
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
}
