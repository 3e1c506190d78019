/*
 * Shows one campaign's vouchers as a list, either the used ones or the current ones, and opens a
 * detail screen for a tapped voucher. onCreateView reads the campaign (as JSON) and the used flag
 * from the arguments, and wires two pull-to-refresh layouts and the row click. onResume then calls
 * getListVouchers, which shows a loading dialog, asks the voucher service for the matching list
 * and hands the result to createComp. createComp stops both refresh spinners and shows either the
 * list, with a fresh adapter, or the empty layout. Each load also reports the campaign as viewed,
 * and on success posts an event so badge counts are refreshed.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.VoucherNumeroModel;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.activities.VouchersDetailActivity;
import com.sybevo.wynk.views.fragments.adapters.VoucherMyListAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoucherFragment extends WynkFragment {

    /**
     * Used for both voucher list requests. The view event in getListVouchers builds its own
     * service instance instead.
     */
    PartnerVoucherService serviceVouchers = new PartnerVoucherService();
    private ListView ltView;
    private VoucherMyListAdapter adapter;
    private SwipeRefreshLayout swipe;
    /**
     * A second refresh layout that is shown in place of the list when there are no vouchers, so
     * the user can still pull to reload from the empty state.
     */
    private SwipeRefreshLayout viewEmpty;
    /**
     * Set once in onCreateView from the arguments. It chooses which service call getListVouchers
     * makes and is passed on to both the adapter and the detail screen.
     */
    private Boolean isUsed;

    private LoadingDialog loading;
    /**
     * The campaign parsed from the arguments. Its id_hash keys both voucher requests, and its
     * disable-copy flag is forwarded on each row tap.
     */
    private PartnerModel model;
    private WynkAnalyticsService wynkAnalyticsService;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_voucher_list_extract, container, false);
        wynkAnalyticsService = new WynkAnalyticsService();
        ltView = (ListView) rootView.findViewById(R.id.ltView);
        swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        viewEmpty = (SwipeRefreshLayout) rootView.findViewById(R.id.viewEmpty);
        loading = new LoadingDialog(getActivity());
        // The fragment must be given arguments that hold the campaign JSON under "CAMPAING" and
        // the flag under "IS_USED". A missing flag reads as false.
        model = new Gson().fromJson(getArguments().getString("CAMPAING"), PartnerModel.class);
        isUsed = getArguments().getBoolean("IS_USED");

        // Either refresh layout triggers the same reload. createComp, or the error listener, later
        // clears both spinners.
        swipe.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        viewEmpty.setRefreshing(true);
                        getListVouchers();
                    }
                }
        );

        viewEmpty.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        viewEmpty.setRefreshing(true);
                        getListVouchers();
                    }
                }
        );


        // A tap sends the voucher as JSON, the used flag and the campaign's disable-copy flag to
        // the detail activity. A null disable-copy flag is sent as false.
        ltView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent it = new Intent(getActivity(), VouchersDetailActivity.class);
                // adapter is only assigned once a non-empty list has loaded, and only a non-empty
                // list produces rows that can be clicked.
                it.putExtra("MODEL", new Gson().toJson(adapter.getItem(position)));
                it.putExtra("IS_USED", isUsed);
                it.putExtra("IS_DISABLE_COPY", model.getDisableCopy() != null ? model.getDisableCopy() : false);
                startActivity(it);
            }

        });
        return rootView;
    }

    /**
     * Runs on every resume and on every pull-to-refresh, so the list is always refetched rather
     * than cached.
     */
    private void getListVouchers() {
        loading.showLoading();

        // Both branches handle the response the same way and differ only in which endpoint is
        // called.
        if (isUsed) {
            serviceVouchers.getMyVouchersUsed(model.getId_hash(), new Response.Listener<VoucherNumeroModel[]>() {
                @Override
                public void onResponse(VoucherNumeroModel[] response) {
                    loading.closeLoading();
                    // A null or empty response is passed to createComp as null, so the empty
                    // view is shown.
                    if (response == null || response.length <= 0) {
                        createComp(null);
                        return;
                    }
                    // Arrays.asList wraps the array in a fixed-size list backed by it, and that
                    // list goes to the adapter unchanged.
                    createComp(Arrays.asList(response));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the dialog and spinners are stopped. The list and the empty
                    // view keep their previous visibility and content.
                    loading.closeLoading();
                    swipe.setRefreshing(false);
                    viewEmpty.setRefreshing(false);
                }
            });
        } else {
            serviceVouchers.getMyVouchers(model.getId_hash(), new Response.Listener<VoucherNumeroModel[]>() {
                @Override
                public void onResponse(VoucherNumeroModel[] response) {
                    loading.closeLoading();
                    if (response == null || response.length <= 0) {
                        createComp(null);
                        return;
                    }
                    createComp(Arrays.asList(response));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.closeLoading();
                    swipe.setRefreshing(false);
                    viewEmpty.setRefreshing(false);
                }
            });
        }

        // Campaign View Event with fragment
        if (this.model != null) {
            // The view event is sent on every load, including each resume and refresh. A failure
            // does nothing.
            new PartnerVoucherService().visualized(
                    this.model,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Update Badge Notifications
                            EventBus.getDefault().post(new RefreshBadgesEvent());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {}
                    }
            );
        }
    }

    /**
     * Treats null and an empty list alike as "no vouchers". For example, a response of 3 vouchers
     * shows the list with a new adapter, while an empty array reaches here as null and shows the
     * empty layout.
     */
    public void createComp(List<VoucherNumeroModel> it) {
        swipe.setRefreshing(false);
        viewEmpty.setRefreshing(false);

        if (it == null || it.isEmpty() || it.size() == 0) {
            viewEmpty.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
        } else {
            viewEmpty.setVisibility(View.GONE);
            swipe.setVisibility(View.VISIBLE);
            // getActivity() is null if the fragment was detached before the response arrived. In
            // that case the visibility still switches, but no adapter is built.
            if (getActivity() != null) {
                adapter = new VoucherMyListAdapter(getActivity(), it, model, isUsed);
                ltView.setAdapter(adapter);
            }
        }


    }

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public VoucherFragment() { /*Default*/ }

    public static VoucherFragment newInstance() {
        return new VoucherFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground.
        getListVouchers();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog so it is not left on screen after the fragment stops. loading is null
        // only if onCreateView never ran.
        if (loading != null) {
            loading.closeLoading();
        }
    }



    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }


}
