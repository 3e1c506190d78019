/*
 * Fetches promotion campaigns and shows them in a pull-to-refresh list, or an empty view when
 * there are none or the request fails. Fragment arguments decide which service query
 * refreshPromotions runs: sortition, promotion campaigns, a shopping or chain place group, or the
 * current region. Several triggers start a reload: both refresh containers, the first view
 * creation, a sticky EventBus RegionModel event and a region broadcast. Every request answers
 * through the shared sucess and erro listeners. onDestroyView drops the EventBus and receiver
 * registrations that onCreateView made, and onDestroy repeats the EventBus removal only if it is
 * still registered.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.region.RegionListener;
import com.sybevo.wynk.views.broadcast.region.RegionReceiver;
import com.sybevo.wynk.views.fragments.adapters.PromotionCampainAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionFragment extends Fragment implements PostableInterstitialAd {

    private ListView ltViewPromotionCampain;
    private SwipeRefreshLayout viewEmptyPromotions, swipePromotions;
    private View rootView;
    private PromotionCampainAdapter adapter;
    private PromotionCampaignService promotionCampaignService;
    private OnPromotionsLoadedListener listener;
    /**
     * Parsed from the PLACE_GROUP argument JSON; it stays null when that argument is absent, which
     * sends refreshPromotions to the region list unless a flag is set.
     */
    private PlaceGroupModel model;
    /**
     * Assigned in onCreateView before the first refreshPromotions call, and read there to choose
     * the query branch.
     */
    private Boolean isSortition, isPromotionsCampaign;
    /**
     * A new receiver is created for each view; onDestroyView unregisters it and clears the field.
     */
    private RegionReceiver receiver;


    public PromotionFragment() {
    }

    public static PromotionFragment newInstance() {
        return new PromotionFragment();
    }

    /**
     * The listener is kept only in a field, not in the arguments bundle.
     */
    public static PromotionFragment newInstance(OnPromotionsLoadedListener listener) {
        PromotionFragment fragment = new PromotionFragment();
        fragment.setListener(listener);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_promotion, container, false);

        // Without arguments there is no place group and both flags are false, so the first load
        // uses the current region.
        String placeGroupJson = getArguments() == null ? null : getArguments().getString(WynkConstants.PLACE_GROUP);
        boolean isSortition = getArguments() == null ? false : getArguments().getBoolean("IS_SORTITION", false);
        boolean isPromotionsCampaign = getArguments() == null ? false : getArguments().getBoolean("IS_PROMOTION_CAMPAIGN", false);
        this.isSortition = isSortition;
        this.isPromotionsCampaign = isPromotionsCampaign;

        if(placeGroupJson != null){
            model = new Gson().fromJson(placeGroupJson, PlaceGroupModel.class);
        }

        ltViewPromotionCampain = rootView.findViewById(R.id.ltViewPromotionCampain);
        swipePromotions = rootView.findViewById(R.id.swipePromotions);
        viewEmptyPromotions = rootView.findViewById(R.id.viewEmptyPromotions);

        promotionCampaignService = new PromotionCampaignService();

        // The list and the empty view are both refresh containers, so a pull can retry from either
        // state.
        swipePromotions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPromotions(model);
            }
        });

        viewEmptyPromotions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPromotions(model);
            }
        });

        refreshPromotions(model);

        // The guard prevents registering twice when the view is recreated. Because onMessageEvent
        // is sticky, registering delivers the last posted RegionModel at once, which can start a
        // second load right after the one above.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        receiver = new RegionReceiver();
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.SHOW_REGION_SPINNER");
        intentFilter.setPriority(1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        // A region change reloads using the stored place group; spinner visibility requests are
        // ignored here.
        receiver.bindListener(new RegionListener() {
            @Override
            public void changeRegion(String region) {
                refreshPromotions(model);
            }
            @Override
            public void showRegionSpinner(Boolean show) { }
        });

        return rootView;
    }

    /**
     * Both spinners start before the request, and either listener stops them. The branches are
     * checked in order. With IS_SORTITION and IS_PROMOTION_CAMPAIGN both true, listSortition wins.
     * A SHOPPING group with neither flag calls listShopping with its id_hash. A null model with no
     * flags falls through to list for the current region.
     */
    private void refreshPromotions(PlaceGroupModel model){
        swipePromotions.setRefreshing(true);
        viewEmptyPromotions.setRefreshing(true);
        if(isSortition){
            promotionCampaignService.listSortition(SharedPreferencesUtil.getCurrentRegion(), sucess, erro);
        } else if(isPromotionsCampaign) {
            promotionCampaignService.listPromomotions(sucess, erro);
        } else if(model != null && PlaceGroupTypeEnum.SHOPPING.equals(model.getType())){
            promotionCampaignService.listShopping(model.getId_hash(), sucess, erro);
        } else if(model != null && PlaceGroupTypeEnum.CHAIN.equals(model.getType())){
            promotionCampaignService.listChain(model.getId_hash(), sucess, erro);
        } else {
            promotionCampaignService.list(SharedPreferencesUtil.getCurrentRegion(), sucess, erro);
        }
    }

    /**
     * On failure the spinners stop and the empty view replaces the list, so the user can pull it
     * to retry.
     */
    private Response.ErrorListener erro = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            swipePromotions.setRefreshing(false);
            viewEmptyPromotions.setRefreshing(false);

            viewEmptyPromotions.setVisibility(View.VISIBLE);
            swipePromotions.setVisibility(View.GONE);
        }
    };


    private Response.Listener<PromotionCampainModel[]> sucess = new Response.Listener<PromotionCampainModel[]>() {
        @Override
        public void onResponse(PromotionCampainModel[] promotionCampainModels) {
            try {
                swipePromotions.setRefreshing(false);
                viewEmptyPromotions.setRefreshing(false);

                // A null or zero-length array counts as empty; only one of the two containers is
                // visible at a time.
                if (promotionCampainModels == null || promotionCampainModels.length < 1) {
                    viewEmptyPromotions.setVisibility(View.VISIBLE);
                    swipePromotions.setVisibility(View.GONE);
                } else {
                    viewEmptyPromotions.setVisibility(View.GONE);
                    swipePromotions.setVisibility(View.VISIBLE);

                    // A new adapter replaces the old one on every successful load, and the
                    // listener receives the item count, for example 5 for five campaigns.
                    adapter = new PromotionCampainAdapter(getContext(), Arrays.asList(promotionCampainModels), isPromotionsCampaign);
                    ltViewPromotionCampain.setAdapter(adapter);

                    if (listener != null) {
                        listener.onPromotionsLoadedListener(promotionCampainModels.length);
                    }
                }
            }catch (Exception e){

            }
        }
    };

    @Override
    public void onDestroyView() {
        // This unregisters without checking, and clearing receiver afterwards keeps a later call
        // from unregistering it a second time.
        EventBus.getDefault().unregister(this);
        if (receiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WynkApp.getInstance().getApplicationContext().unregisterReceiver(receiver);
        }
        receiver = null;
        super.onDestroyView();
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * The event's own RegionModel is not read; the reload uses the fragment's stored place group.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RegionModel model) {
        refreshPromotions(this.model);
    }

    /**
     * Holds a single page, always a fresh PromotionFragment without arguments (so it shows the
     * region list), with an empty title.
     */
    public static class PromotionPagerAdapter extends FragmentPagerAdapter {

        public PromotionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PromotionFragment.newInstance();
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
    public WynkBannerCode getAdCode() {
        return WynkBannerCode.PROMOTION_HOME_TAB;
    }

    @Override
    public void onDestroy() {
        // The check is needed because onDestroyView may already have unregistered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
