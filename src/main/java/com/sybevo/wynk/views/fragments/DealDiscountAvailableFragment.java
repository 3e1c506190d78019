/*
 * Shows the vouchers of one grouped deal, loaded through DealDiscountService and listed with
 * DealDiscountAvailableListAdapter. The arguments carry the group as JSON and an IS_USED flag; the
 * flag picks the used or unused voucher request and is passed on to the adapter and the detail
 * screen. Two SwipeRefreshLayouts share the screen: swipe wraps the list and viewEmpty is the
 * empty state. createComp shows only one of them at a time, and either pull gesture reloads. Each
 * onResume starts a fresh request, so returning from the detail activity reloads the list.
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
import com.sybevo.wynk.model.DealDiscountGroupedModel;
import com.sybevo.wynk.model.DealDiscountNumeroModel;
import com.sybevo.wynk.services.api.DealDiscountService;
import com.sybevo.wynk.views.activities.DealDiscountAvailableDetail2Activity;

import java.util.Arrays;
import java.util.List;

public class DealDiscountAvailableFragment extends WynkFragment {

    private View rootView;
    private LoadingDialog loading;
    private SwipeRefreshLayout swipe;
    private SwipeRefreshLayout viewEmpty;
    private DealDiscountGroupedModel model;
    private ListView ltView;
    private DealDiscountAvailableListAdapter adapter;
    private DealDiscountService services = new DealDiscountService();
    private Boolean isUsed;

    public DealDiscountAvailableFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deal_discount_available_list_extract, container, false);
        ltView = rootView.findViewById(R.id.ltView);
        viewEmpty = rootView.findViewById(R.id.viewEmpty);
        loading = new LoadingDialog(getActivity());

        // Both keys are read from getArguments() with no null check, so arguments must be set
        // before the view is created. newInstance sets none.
        model = new Gson().fromJson(getArguments().getString("DEAL_DISCOUNT_GROUPED"), DealDiscountGroupedModel.class);
        isUsed = getArguments().getBoolean("IS_USED");


        swipe = rootView.findViewById(R.id.swipe);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both pull listeners go through getListVouchers. The response path (createComp)
                // and the error path each stop both indicators, whichever one is showing.
                viewEmpty.setRefreshing(true);
                getListVouchers();
            }
        });

        viewEmpty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewEmpty.setRefreshing(true);
                getListVouchers();
            }
        });

        ltView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent it = new Intent(getActivity(), DealDiscountAvailableDetail2Activity.class);
                // Intent extras cannot carry the model object directly, so the item is serialized
                // to JSON under MODEL. adapter is set here because rows only exist after
                // createComp has installed it.
                it.putExtra("MODEL", new Gson().toJson(adapter.getItem(pos)));
                it.putExtra("IS_USED", isUsed);
                startActivity(it);
            }
        });

        return rootView;
    }

    private void getListVouchers(){
        loading.showLoading();
        // isUsed comes from getBoolean, which gives false when the key is missing, so unboxing it
        // here has a value.
        if(isUsed) {
            services.getMyVouchersUsed(model.getId(), new Response.Listener<DealDiscountNumeroModel[]>() {
                @Override
                public void onResponse(DealDiscountNumeroModel[] response) {
                    loading.closeLoading();
                    // A null or empty response makes createComp show the empty view.
                    createComp(response != null ? Arrays.asList(response) : null);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the spinners and the dialog are cleared. Whichever view was
                    // visible keeps its previous content.
                    loading.closeLoading();
                    swipe.setRefreshing(false);
                    viewEmpty.setRefreshing(false);
                }
            });
        }
        else{
            services.getMyVouchers(model.getId(), new Response.Listener<DealDiscountNumeroModel[]>() {
                @Override
                public void onResponse(DealDiscountNumeroModel[] response) {
                    loading.closeLoading();
                    createComp(response != null ? Arrays.asList(response) : null);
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
    }

    public void createComp(List<DealDiscountNumeroModel> list){

        swipe.setRefreshing(false);
        viewEmpty.setRefreshing(false);

        // A null or empty list shows viewEmpty. For example, a response of 3 vouchers hides
        // viewEmpty and fills the list with 3 rows.
        if(list != null && list.isEmpty() == false && list.size() != 0){
            viewEmpty.setVisibility(View.GONE);
            swipe.setVisibility(View.VISIBLE);
            // getActivity() is null if the fragment was detached before the response arrived. The
            // visibility still switches, but the adapter is not replaced.
            if (getActivity() != null) {
                adapter = new DealDiscountAvailableListAdapter(getActivity(), list, isUsed);
                ltView.setAdapter(adapter);
            }
        }
        else{
            viewEmpty.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
        }
    }

    public static DealDiscountAvailableFragment newInstance() {
        return new DealDiscountAvailableFragment();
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
    public void onResume() {
        super.onResume();
        // Runs on the first display and again on every return to this fragment.
        getListVouchers();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog when the fragment leaves the screen. A response that arrives later
        // calls closeLoading again.
        if (loading != null) {
            loading.closeLoading();
        }
    }

}
