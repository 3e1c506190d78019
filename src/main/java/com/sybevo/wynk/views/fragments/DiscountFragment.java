/*
 * Lists the discounts for one status in a RecyclerView of cards. The status is read from the
 * arguments under DiscountPagerAdapter.STATUS. refresh either asks DiscountService for that status
 * or, when a place group was passed as JSON, stops the spinner without loading anything. The
 * sucess listener refills the shared list and installs a new DiscountCardRecyclerAdapter. Tapping
 * a card opens a DiscountDialog, and dismissing it calls refresh again. The fragment registers
 * with EventBus when its view is created and unregisters in onDestroy.
 */
package com.sybevo.wynk.views.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.sybevo.wynk.eventbus.StartDiscountBannerEvent;
import com.sybevo.wynk.model.DiscountModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.api.DiscountService;
import com.sybevo.wynk.views.fragments.adapters.DiscountPagerAdapter;
import com.sybevo.wynk.views.modal.DiscountDialog;
import com.sybevo.wynk.views.recycler.adapter.DiscountCardRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountFragment extends WynkFragment {

    private List<DiscountModel> list = new ArrayList<>();

    private RecyclerView recyclerViewDiscount;
    private SwipeRefreshLayout swipeDiscount;
    private DiscountCardRecyclerAdapter discountCardRecyclerAdapter;
    private PlaceGroupModel placeGroupModel;

    public static DiscountFragment newInstance() {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_discount, container, false);

        // The list starts with an empty adapter so the RecyclerView has one before the
        // asynchronous response replaces it.
        discountCardRecyclerAdapter = new DiscountCardRecyclerAdapter(Collections.emptyList(), itemClickListener, getArguments().getInt(DiscountPagerAdapter.STATUS));
        swipeDiscount = (SwipeRefreshLayout) view.findViewById(R.id.swipeDiscount);

        // Criando LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerViewDiscount = (RecyclerView) view.findViewById(R.id.rclInDiscount);

        recyclerViewDiscount.setLayoutManager(linearLayoutManager);
        recyclerViewDiscount.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerViewDiscount.setClickable(true);
        recyclerViewDiscount.setAdapter(discountCardRecyclerAdapter);

        swipeDiscount.setRefreshing(true);

        String discountJson = null;

        if (getArguments() != null) {
            discountJson = getArguments().getString(WynkConstants.PLACE_GROUP);
        }

        if (discountJson != null) {
            // PLACE_GROUP JSON is optional. Without it, placeGroupModel stays null and refresh
            // takes the network path.
            placeGroupModel = discountJson != null ? new Gson().fromJson(discountJson, PlaceGroupModel.class) : null;
        }

        refresh();

        swipeDiscount.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeDiscount.setRefreshing(true);
                refresh();
            }
        });

        if (placeGroupModel != null) {
            placeGroupModel.getId();
        }

        // onCreateView can run again on the same instance when the view is recreated. The
        // isRegistered check keeps EventBus from throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    private void refresh() {

        swipeDiscount.setRefreshing(true);

        DiscountService discountService = new DiscountService();

        if (placeGroupModel != null) {
            // With a place group, the spinner stops at once. None of the type branches issues a
            // request, so the list keeps its empty adapter.
            swipeDiscount.setRefreshing(false);
            if (placeGroupModel.getType() == PlaceGroupTypeEnum.SHOPPING) {
                return;
            } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.CHAIN) {
                return;
            } else if (placeGroupModel.getType() == PlaceGroupTypeEnum.PROMOTION) {
            }
        } else {
            // The status is read from the arguments on every call, so arguments must be set. Both
            // outcomes stop the spinner: sucess does so before parsing, errorListener on failure.
            discountService.getByStatus(getArguments().getInt(DiscountPagerAdapter.STATUS), sucess, errorListener);
        }
    }

    /**
     * Resposta de sucesso no retorno da lista de descontos
     */
    private Response.Listener<DiscountModel[]> sucess = new Response.Listener<DiscountModel[]>() {
        @Override
        public void onResponse(DiscountModel[] discounts) {

            swipeDiscount.setRefreshing(false);

            try {

                list.clear();
                // A null discounts array makes Arrays.asList throw. That exception is caught below
                // after list has already been cleared, and the spinner is already stopped.
                list.addAll(Arrays.asList(discounts));
                // list is the fragment's own field, so each new adapter reads the same object that
                // the next response clears and refills.
                discountCardRecyclerAdapter = new DiscountCardRecyclerAdapter(list, itemClickListener, getArguments().getInt(DiscountPagerAdapter.STATUS));
                recyclerViewDiscount.setAdapter(discountCardRecyclerAdapter);
                discountCardRecyclerAdapter.notifyDataSetChanged();

            } catch (Exception ex) {
                ex.getCause();
            }

        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            swipeDiscount.setRefreshing(false);
        }
    };


    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            DiscountModel discountModel = discountCardRecyclerAdapter.getItem(position);

            // The boolean passed to the dialog is true only when this tab's status is 0.
            Dialog dialog = new DiscountDialog(getActivity(), discountModel, getArguments().getInt(DiscountPagerAdapter.STATUS) == 0);
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Reloads the whole list from the service after the dialog closes.
                    refresh();
                }
            });
        }
    };

    @Override
    public String getName() {
        return "Discontos";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * The subscription is sticky, so the most recent StartDiscountBannerEvent posted sticky is
     * delivered as soon as register runs in onCreateView, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(StartDiscountBannerEvent discountBannerEvent) {
        Integer value = 1;
        // Integer.equals boxes the int status, so the comparison is true only when the status is
        // 1.
        boolean valid = value.equals(getArguments().getInt(DiscountPagerAdapter.STATUS));
    }

    @Override
    public void onDestroy() {
        // Registration happens only in onCreateView. The check avoids unregistering an instance
        // whose view was never created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
