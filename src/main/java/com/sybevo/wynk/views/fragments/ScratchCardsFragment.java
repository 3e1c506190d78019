/*
 * Lists scratch cards for one status and one place group, loading pages through ScratchService and
 * reloading on swipe-to-refresh, on endless scrolling and on ScratchCompleteEvent. onCreateView
 * reads the status and a JSON-encoded PlaceGroupModel from the arguments, wires up the recycler,
 * and calls getScrathes for page 1. The sucess listener replaces the list and resets the scroll
 * listener, while onLoadNextDataSucess appends later pages. Promotion-type groups are queried by
 * id hash and other groups by the whole model, and tapping a card marks it as viewed on the server
 * before choosing which screen to open from the returned status.
 */
package com.sybevo.wynk.views.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.eventbus.ScratchCompleteEvent;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.services.api.ScratchService;
import com.sybevo.wynk.views.activities.ScratchCardActivity;
import com.sybevo.wynk.views.fragments.adapters.ScratchTabsPagerAdapter;
import com.sybevo.wynk.views.listener.EndlessRecyclerViewScrollListener;
import com.sybevo.wynk.views.modal.ScratchDialogSucess;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.adapter.ScratchCardRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScratchCardsFragment extends WynkFragment {


    private RecyclerView scratchCardRecyclerView;
    /**
     * Owned by the fragment; sucess refills it and builds a new adapter over it, and
     * onLoadNextDataSucess appends to it in place.
     */
    private List<ScratchCardModel> scratchCardList = new ArrayList<>();
    private ScratchCardRecyclerAdapter scratchCardRecyclerAdapter;
    private ScratchService scratchService;

    private String status;
    private PlaceGroupModel placeGroupModel;
    private SwipeRefreshLayout swipeScratches;
    private LoadingDialog loadingDialog;
    private EndlessRecyclerViewScrollListener scrollListener;

    public static ScratchCardsFragment newInstance() {
        return new ScratchCardsFragment();
    }

    public ScratchCardsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        View fragment = inflater.inflate(R.layout.fragment_scratch_cards_tabs,
                container, false);
        scratchService = new ScratchService();
        // Starts with an empty adapter so the recycler has one attached until the first page
        // arrives; sucess replaces this adapter.
        this.scratchCardRecyclerAdapter = new ScratchCardRecyclerAdapter(Collections.<ScratchCardModel>emptyList(), this.itemClickListener);

        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getContext());
        scratchCardRecyclerView = (RecyclerView) fragment.findViewById(R.id.rclInScratchCards);
        scratchCardRecyclerView.setLayoutManager(linearLayoutManager);
        scratchCardRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        scratchCardRecyclerView.setClickable(true);

        scratchCardRecyclerView.setAdapter(this.scratchCardRecyclerAdapter);
        // The listener reports the page it has reached, and loadNextData requests the page after
        // it.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page,totalItemsCount);
            }
        };
        scratchCardRecyclerView.addOnScrollListener(scrollListener);
        swipeScratches = (SwipeRefreshLayout) fragment.findViewById(R.id.swipeScratches);
        // EventBus throws if the same subscriber registers twice, so registration is guarded for
        // when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // The status read here is passed to every page request made by getScrathes and
        // loadNextData.
        boolean used = ScratchTabsPagerAdapter.SCRATCH_CARD_USED.equals(this.status = bundle.getString(ScratchTabsPagerAdapter.SCRATCH_CARD_STATUS));
        // The place group is decoded from JSON only when the arguments carry PLACE_GROUP;
        // otherwise placeGroupModel stays null.
        this.placeGroupModel = (bundle == null ? null : (getArguments().getString(WynkConstants.PLACE_GROUP) != null ? (new Gson().fromJson(bundle.getString(WynkConstants.PLACE_GROUP, null), PlaceGroupModel.class)) : null));
        if (this.placeGroupModel != null) {
            this.placeGroupModel.getId();
        }
        swipeScratches.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getScrathes();
            }
        });
        getScrathes();
        return fragment;
    }

    /**
     * Stops when page times the page size exceeds the number of items held, which means an earlier
     * page came back short; for example, with a page size of 10, page 2 and 15 items give 20 > 15,
     * so nothing more is requested.
     */
    public void loadNextData(int page, int totalItemsCount) {

        if((page * ScratchTabsPagerAdapter.PAGE_SIZE) > totalItemsCount){
            return;
        }
        swipeScratches.setRefreshing(true);
        if (this.placeGroupModel.getType() == (PlaceGroupTypeEnum.PROMOTION)) {
            scratchService.getPaginatedScratchesByPromotion(status, ScratchTabsPagerAdapter.PAGE_SIZE, page + 1, this.placeGroupModel.getId_hash(), onLoadNextDataSucess, error);
        } else {
            scratchService.getPaginatedScratches(status, ScratchTabsPagerAdapter.PAGE_SIZE, page + 1, this.placeGroupModel, onLoadNextDataSucess, error);
        }

    }

    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            ScratchCardModel scratchCardModel = scratchCardRecyclerAdapter.getItem(position);
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.showLoading();

            // The status is set on the model before the update call so that the server receives
            // the card as viewed.
            scratchCardModel.setStatus(ScratchTabsPagerAdapter.STATUS_VIZUALIZED);
            scratchService.update(scratchCardModel, new Response.Listener<ScratchCardModel>() {
                @Override
                public void onResponse(ScratchCardModel response) {
                    closeLoading();
                    // Cards still below STATUS_SCRATCHED open ScratchCardActivity with the
                    // returned model as JSON under "MODEL"; cards already scratched show the
                    // success dialog instead, and dismissing that dialog reloads page 1.
                    if (response.getStatus() <  ScratchTabsPagerAdapter.STATUS_SCRATCHED) {


                        Intent intent = new Intent(getActivity(), ScratchCardActivity.class);
                        intent.putExtra("MODEL", new Gson().toJson(response));
                        getActivity().startActivity(intent);
                    } else {
                        Dialog dialog = new ScratchDialogSucess(getActivity(), response);
                        dialog.show();
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                getScrathes();
                            }
                        });

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    closeLoading();
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
                    dialog.show();
                }
            });

        }
    };
    /**
     * Handles page-1 results: it stops the spinner, refills the list and attaches a new adapter
     * built over it.
     */
    private Response.Listener<ScratchCardModel[]> sucess = new Response.Listener<ScratchCardModel[]>() {
        @Override
        public void onResponse(ScratchCardModel[] scratches) {
            try {
                // The list is about to be replaced, so the endless listener must restart its page
                // and item counts; without this it would keep counting from the old list.
                scrollListener.resetState();
                swipeScratches.setRefreshing(false);

                scratchCardList.clear();
                scratchCardList.addAll(Arrays.asList(scratches));
                scratchCardRecyclerAdapter = new ScratchCardRecyclerAdapter(scratchCardList, itemClickListener);
                scratchCardRecyclerView.setAdapter(scratchCardRecyclerAdapter);
                scratchCardRecyclerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

    };
    /**
     * Appends a later page and posts the notify call to the recycler's message queue, so it runs
     * after the current scroll callback rather than during it.
     */
    private Response.Listener<ScratchCardModel[]> onLoadNextDataSucess = new Response.Listener<ScratchCardModel[]>() {
        @Override
        public void onResponse(ScratchCardModel[] response) {
            try {
                swipeScratches.setRefreshing(false);
                if (response != null && response.length > 0) {
                    scratchCardList.addAll(Arrays.asList(response));
                    scratchCardRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            scratchCardRecyclerAdapter.notifyDataSetChanged();
                        }
                    });
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };
    /**
     * Shared by the first-page and next-page requests; it stops the spinner and shows a generic
     * error dialog, and any exception while doing so is ignored.
     */
    private Response.ErrorListener error = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                swipeScratches.setRefreshing(false);
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
                dialog.show();
            } catch (Exception e) {
            }
        }
    };

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * when the fragment registers, and it reloads page 1 on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScratchCompleteEvent scratchCompleteEvent){
        getScrathes();
    }

    /**
     * loadingDialog is created only on the first card tap, so it can still be null here.
     */
    private void closeLoading() {     if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }

    }

    /**
     * Always requests page 1; a group whose type is null falls through to the general query that
     * takes the whole model.
     */
    private void getScrathes() {
        swipeScratches.setRefreshing(true);
        if (placeGroupModel.getType() != null && (this.placeGroupModel.getType() == (PlaceGroupTypeEnum.PROMOTION))) {
            scratchService.getPaginatedScratchesByPromotion(status, ScratchTabsPagerAdapter.PAGE_SIZE, 1, this.placeGroupModel.getId_hash(), sucess, error);
        } else {
            scratchService.getPaginatedScratches(status, ScratchTabsPagerAdapter.PAGE_SIZE, 1, this.placeGroupModel, sucess, error);
        }
    }
    @Override
    public void onDestroyView() {
        // Unregistering happens both here and in onDestroy; the isRegistered guard turns whichever
        // call comes second into a no-op.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public String getName() {
        return "Raspadinhas";
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
