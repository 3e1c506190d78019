/*
 * Shows the redemptions of one gift-card campaign, parsed from the JSON string in the "CAMPAING"
 * argument, as a ListView with a header row, or an empty-state panel when there are none. Two
 * SwipeRefreshLayouts take turns: createComp makes exactly one visible and stops both spinners.
 * Pulling the list calls JourneyDiscountService with the campaign hash and, on success, rebuilds
 * from the model parsed at creation; pulling the empty panel rebuilds from that model with no
 * request.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.model.CustomerDealGiftCardRedemptionModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.services.api.JourneyDiscountService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.fragments.adapters.GiftCardExtractListAdapter;

import java.util.Arrays;
import java.util.List;

public class GiftCardsExtractFragment extends WynkFragment {

    private View rootView;
    private TextView txtEmpty;
    private ListView ltViewJourney;
    private ImageView imgEmpty;
    private SwipeRefreshLayout swipeJourney;
    private SwipeRefreshLayout viewEmptyJourney;
    private GiftCardExtractListAdapter adapter;
    private WynkAnalyticsService wynkAnalyticsService;


    public static GiftCardsExtractFragment newInstance() {
        return new GiftCardsExtractFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_journey_list_extract, container, false);
        wynkAnalyticsService = new WynkAnalyticsService();
        ltViewJourney = (ListView) rootView.findViewById(R.id.ltViewJourney);
        swipeJourney = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeJourney);
        viewEmptyJourney = (SwipeRefreshLayout) rootView.findViewById(R.id.viewEmptyJourney);
        imgEmpty = (ImageView) rootView.findViewById(R.id.imgEmpty);
        txtEmpty = (TextView) rootView.findViewById(R.id.txtEmpty);
        // Inflated without a parent and added before any adapter is set, as older Android versions
        // require for ListView headers.
        View headerItem = getLayoutInflater().inflate(R.layout.layout_item_head_journey_extract, null);
        ltViewJourney.addHeaderView(headerItem);

        // The arguments must hold the "CAMPAING" JSON, and its redemption list must be non-null,
        // since Arrays.asList throws on a null array.
        final CampaignGiftCardResumedDetailModel model = new Gson().fromJson(getArguments().getString("CAMPAING"), CampaignGiftCardResumedDetailModel.class);
        createComp(Arrays.asList(model.getRedemptionList()));

        swipeJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts the empty panel's spinner too; createComp or the error handler below
                // stops both.
                viewEmptyJourney.setRefreshing(true);
                JourneyDiscountService service = new JourneyDiscountService();
                service.get(model.getId_hash(), new Response.Listener<JourneyDiscountModel>() {
                    @Override
                    public void onResponse(JourneyDiscountModel response) {
                        createComp(Arrays.asList(model.getRedemptionList()));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request only stops the spinners and keeps the current contents.
                        swipeJourney.setRefreshing(false);
                        viewEmptyJourney.setRefreshing(false);
                    }
                });
            }
        });
        viewEmptyJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                createComp(Arrays.asList(model.getRedemptionList()));
            }
        });
        return rootView;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    public void createComp(List<CustomerDealGiftCardRedemptionModel> list) {
        // Both spinners stop first, so either branch ends a refresh started from either layout.
        swipeJourney.setRefreshing(false);
        viewEmptyJourney.setRefreshing(false);
        if (list != null && !list.isEmpty()) {
            viewEmptyJourney.setVisibility(View.GONE);
            swipeJourney.setVisibility(View.VISIBLE);
            // A new adapter on each call replaces the previous rows entirely.
            adapter = new GiftCardExtractListAdapter(getContext(), list);
            ltViewJourney.setAdapter(adapter);
        } else {
            // The empty state loads its image through Picasso and sets its message each time it is
            // shown.
            Picasso.get().load(R.drawable.gift_card).into(imgEmpty);
            txtEmpty.setText("Nenhum resgate efetuado ate o momento.");
            viewEmptyJourney.setVisibility(View.VISIBLE);
            swipeJourney.setVisibility(View.GONE);
        }
    }
}
