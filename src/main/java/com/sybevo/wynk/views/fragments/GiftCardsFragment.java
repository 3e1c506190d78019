/*
 * Lists the gift cards of one campaign, either used or still available according to the "IS_USED"
 * argument, with the campaign parsed from the JSON string in the "MODEL" argument. Fetching runs
 * on every onResume, including the first display, and on pull-to-refresh of either layout. Each
 * response goes to createComp, which shows the list or the empty panel and stops both spinners.
 * Tapping a row opens the detail activity with that card as JSON, the used flag and the campaign
 * hash. The loading dialog appears for each fetch and is closed by both callbacks and by onStop.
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
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.activities.GiftCardDetailsSucessActivity;
import com.sybevo.wynk.views.fragments.adapters.GiftCardsMyListAdapter;

import java.util.Arrays;
import java.util.List;

public class GiftCardsFragment extends WynkFragment {
    private View rootView;
    private ListView ltView;

    private WynkAnalyticsService wynkAnalyticsService;
    private SwipeRefreshLayout swipe;
    private GiftCardsMyListAdapter adapter;
    private LoadingDialog loading;
    /**
     * From the arguments; getBoolean gives false when the key is missing, which selects available
     * cards.
     */
    private Boolean isUsed;

    private SwipeRefreshLayout viewEmpty;
    GiftCardsService service = new GiftCardsService();
    /**
     * Needed by every fetch and tap for its campaign hash, so the "MODEL" argument must be
     * present.
     */
    private CampaignGiftCardResumeModel model;


    public static GiftCardsFragment newInstance() {
        return new GiftCardsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView has created loading and parsed model, which getListVouchers
        // needs.
        getListVouchers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_voucher_list_extract, container, false);
        wynkAnalyticsService = new WynkAnalyticsService();
        ltView = (ListView) rootView.findViewById(R.id.ltView);
        swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        viewEmpty = (SwipeRefreshLayout) rootView.findViewById(R.id.viewEmpty);
        loading = new LoadingDialog(getActivity());

        model =  new Gson().fromJson(getArguments().getString("MODEL"), CampaignGiftCardResumeModel.class);
        isUsed = getArguments().getBoolean("IS_USED");

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Also starts the empty panel's spinner; createComp or the error handler stops
                // both.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GiftCardDetailsSucessActivity.class);
                // The list has no header, so position maps directly to the adapter item set by the
                // last createComp.
                intent.putExtra("MODEL",  new Gson().toJson(adapter.getItem(position)) );
                intent.putExtra("IS_USED",  isUsed );
                intent.putExtra("ID_HASH_CAMPAING",  model.getCampaign_hash());
                startActivity(intent);
            }
        });

        return rootView;
    }

    private void getListVouchers(){
        // Both callbacks of either request close the dialog.
        loading.showLoading();
        // The flag picks the used or the available endpoint; both take the campaign hash and share
        // the same handling.
        if(isUsed){
            service.getGiftCardsUsed(model.getCampaign_hash(), new Response.Listener<CampaignGiftCardResumedDetailModel[]>() {
                @Override
                public void onResponse(CampaignGiftCardResumedDetailModel[] response) {
                    loading.closeLoading();
                    // A null or empty response passes no items, so createComp shows the empty view.
                    createComp(response != null ? Arrays.asList(response) : null);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failure only stops the spinners; the list or empty panel already shown
                    // stays unchanged.
                    loading.closeLoading();
                    swipe.setRefreshing(false);
                    viewEmpty.setRefreshing(false);
                }
            });
        }else{
            service.getGiftCardsAvaliable(model.getCampaign_hash(), new Response.Listener<CampaignGiftCardResumedDetailModel[]>() {
                @Override
                public void onResponse(CampaignGiftCardResumedDetailModel[] response) {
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

    public void createComp(List<CampaignGiftCardResumedDetailModel> list) {
        swipe.setRefreshing(false);
        viewEmpty.setRefreshing(false);
        // A non-null, non-empty list shows the list layout; null, which the callbacks pass for a
        // null response, and empty both show the empty panel.
        if (list != null && !list.isEmpty() && list.size() != 0) {
            viewEmpty.setVisibility(View.GONE);
            swipe.setVisibility(View.VISIBLE);
            // When the fragment is detached the visibility still switches, but the previous
            // adapter is kept.
            if (getActivity() != null) {
                adapter = new GiftCardsMyListAdapter(getActivity(), list, model, isUsed);
                ltView.setAdapter(adapter);
            }
        } else {
            viewEmpty.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // loading is null if the fragment stops before onCreateView ran; otherwise closing here
        // keeps the dialog from staying open past the visible fragment.
        if(loading != null){
            loading.closeLoading();
        }
    }
}
