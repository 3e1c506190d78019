/*
 * Shows a pull-to-refresh list of customer vouchers as cards, loaded over the network for one
 * status. onCreateView builds an empty adapter, reads an optional place group from the arguments
 * and starts the first load. refresh() then picks the service call by the place group's type, or
 * queries by status alone when no place group was given. The success listener refills the shared
 * list and installs a fresh adapter. The click listener opens a dialog for the tapped card, read
 * from whichever adapter is current.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.eventbus.StartVoucherBannerEvent;
import com.sybevo.wynk.eventbus.StopVoucherBannerEvent;
import com.sybevo.wynk.model.CustomerVoucherModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.api.CustomerVoucherService;
import com.sybevo.wynk.views.fragments.adapters.InstantPremiumPagerAdapter;
import com.sybevo.wynk.views.modal.PremiumDialog;
import com.sybevo.wynk.views.recycler.adapter.PremiumCardRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstantPremiumFragment extends WynkFragment {
    private RecyclerView recyclerViewPremium;
    /**
     * Reused across loads: each successful response clears it and refills it, and the adapter
     * installed on success is built over it.
     */
    private List<CustomerVoucherModel> list = new ArrayList<>();
    /**
     * Null unless the arguments carried place group JSON; it decides which endpoint refresh()
     * calls.
     */
    private PlaceGroupModel placeGroupModel;
    private PremiumCardRecyclerAdapter premiumCardRecyclerAdapter;
    private SwipeRefreshLayout swipePremium;

    public InstantPremiumFragment() {
    }


    public static InstantPremiumFragment newInstance() {
        InstantPremiumFragment fragment = new InstantPremiumFragment();
        // An empty Bundle, so getArguments() is not null for fragments created here. refresh()
        // reads the status from it, and Bundle.getInt yields 0 when the key is absent.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instant_premium, container, false);
        // Starts with an empty immutable list so the RecyclerView has an adapter before data
        // arrives; it is replaced on the first successful response.
        premiumCardRecyclerAdapter = new PremiumCardRecyclerAdapter(Collections.emptyList(), itemClickListener);
        swipePremium = (SwipeRefreshLayout) view.findViewById(R.id.swipePremium);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewPremium = view.findViewById(R.id.rclInPremium);
        recyclerViewPremium.setLayoutManager(mLayoutManager);
        recyclerViewPremium.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerViewPremium.setClickable(true);
        recyclerViewPremium.setAdapter(premiumCardRecyclerAdapter);


        // Stays on until the success or error listener clears it.
        swipePremium.setRefreshing(true);



        Bundle bundle = getArguments();
        // Place group JSON is optional; when absent, placeGroupModel stays null and refresh()
        // falls back to the status-only query.
        String placeGroupJson = bundle == null ? null : bundle.getString(WynkConstants.PLACE_GROUP);
        if (placeGroupJson != null)
            this.placeGroupModel = placeGroupJson != null ? new Gson().fromJson(placeGroupJson, PlaceGroupModel.class) : null;
        // Runs after placeGroupModel is set, because refresh() branches on it.
        refresh();

        swipePremium.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipePremium.setRefreshing(true);
                refresh();
            }
        });

        // Guarded because the view can be recreated while the fragment instance lives on, and
        // EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;

    }


    /**
     * Fires one asynchronous request whose result arrives in sucess or errorListener. Example: a
     * CHAIN group with STATUS 2 calls getByChain(2, idHash, ...). A place group whose type is none
     * of SHOPPING, CHAIN or PROMOTION sends no request at all.
     */
    private void refresh() {
        CustomerVoucherService customerVoucherService = new CustomerVoucherService();
        if (placeGroupModel != null) {
            if (placeGroupModel.getType() == PlaceGroupTypeEnum.SHOPPING) {
                customerVoucherService.getByShopping(getArguments().getInt(InstantPremiumPagerAdapter.STATUS), placeGroupModel.getId_hash(), sucess , errorListener);

            } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.CHAIN) {
                customerVoucherService.getByChain(getArguments().getInt(InstantPremiumPagerAdapter.STATUS), placeGroupModel.getId_hash(), sucess , errorListener);


            } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.PROMOTION) {
                customerVoucherService.getByCampaign(getArguments().getInt(InstantPremiumPagerAdapter.STATUS), placeGroupModel.getId_hash(), sucess , errorListener);

            }
        } else {
            customerVoucherService.getByStatus(getArguments().getInt(InstantPremiumPagerAdapter.STATUS), sucess, errorListener);
        }

    }



    /**
     * Called by Volley with the parsed array. The indicator is stopped first, so it is cleared
     * even if the list update throws. A new adapter is built over the refilled list rather than
     * the old one being updated, so itemClickListener, which reads premiumCardRecyclerAdapter,
     * resolves positions against the new items.
     */
    private Response.Listener<CustomerVoucherModel[]> sucess = new Response.Listener<CustomerVoucherModel[]>() {
        @Override
        public void onResponse(CustomerVoucherModel[] customerVoucherModels) {
            swipePremium.setRefreshing(false);


            try {
                list.clear();
                list.addAll(Arrays.asList(customerVoucherModels));
                premiumCardRecyclerAdapter = new PremiumCardRecyclerAdapter(list, itemClickListener);
                recyclerViewPremium.setAdapter(premiumCardRecyclerAdapter);
                premiumCardRecyclerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.getCause();
            }

        }
    };


    /**
     * Only stops the indicator, and whatever list was shown before stays on screen.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            swipePremium.setRefreshing(false);
        }
    };


    /**
     * Sticky subscriptions also receive the last posted banner event as soon as the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StopVoucherBannerEvent event) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartVoucherBannerEvent event) {

    }

    /**
     * The position indexes the current adapter's items, so it must stay in step with the adapter
     * set on the RecyclerView.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            CustomerVoucherModel item = premiumCardRecyclerAdapter.getItem(position);
            PremiumDialog premiumDialog = new PremiumDialog(getActivity(), item);
            premiumDialog.show();
        }
    };

    @Override
    public String getName() {
        return "Prêmios instantâneos";
    }

    @Override
    public boolean isValid() {
        return true;
    }

}
