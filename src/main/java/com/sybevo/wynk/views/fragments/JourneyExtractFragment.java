/*
 * Shows the campaign NF entries of one journey discount in a list with a fixed header, and
 * switches to an empty-state view when there are none. The journey arrives as JSON under the
 * CAMPAING argument. Pulling either SwipeRefreshLayout fetches the same journey again by its
 * id_hash. The fresh entries then pass through createComp, which also stops both indicators.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.CustomerNFCampaignModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.services.api.JourneyDiscountService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.fragments.adapters.JourneyExtractListAdapter;

import java.util.List;

public class JourneyExtractFragment extends WynkFragment {

    private ListView ltViewJourney;

    private JourneyExtractListAdapter adapter;

    private View rootView;

    private WynkAnalyticsService wynkAnalyticsService;

    private SwipeRefreshLayout swipeJourney, viewEmptyJourney;

    public JourneyExtractFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_journey_list_extract, container, false);

        wynkAnalyticsService = new WynkAnalyticsService();
        ltViewJourney = (ListView) rootView.findViewById(R.id.ltViewJourney);
        swipeJourney = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeJourney);
        viewEmptyJourney = (SwipeRefreshLayout) rootView.findViewById(R.id.viewEmptyJourney);

        View head = getLayoutInflater().inflate(R.layout.layout_item_head_journey_extract, null);
        // The header is added before any adapter is set, as ListView required on older Android
        // versions, and it stays across adapter swaps.
        ltViewJourney.addHeaderView(head);

        Bundle bundle = getArguments();
        // The arguments must be present and carry this key: Gson returns null for a null JSON
        // string, and the next line would then fail.
        String camp = bundle.getString("CAMPAING");
        // Parsed once; every refresh reuses this id_hash even after newer data arrives.
        JourneyDiscountModel model = new Gson().fromJson(camp, JourneyDiscountModel.class);
        createComp(model.getCampaignNfList());

        // A pull also turns on the empty view's indicator, so both spin until createComp or the
        // error listener stops them.
        swipeJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewEmptyJourney.setRefreshing(true);
                JourneyDiscountService enterpriseService = new JourneyDiscountService();
                enterpriseService.get(model.getId_hash(), new Response.Listener<JourneyDiscountModel>() {
                    @Override
                    public void onResponse(JourneyDiscountModel model) {
                            createComp(model.getCampaignNfList());
                    }
                }, new Response.ErrorListener() {
                    // On failure, the current list or empty view stays as it was.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        swipeJourney.setRefreshing(false);
                        viewEmptyJourney.setRefreshing(false);
                    }
                });
            }
        });

        viewEmptyJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewEmptyJourney.setRefreshing(true);
                JourneyDiscountService enterpriseService = new JourneyDiscountService();
                enterpriseService.get(model.getId_hash(), new Response.Listener<JourneyDiscountModel>() {
                    @Override
                    public void onResponse(JourneyDiscountModel model) {
                        createComp(model.getCampaignNfList());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        swipeJourney.setRefreshing(false);
                        viewEmptyJourney.setRefreshing(false);
                    }
                });
            }
        });


        return rootView;
    }


    /**
     * The one place that chooses between the list and the empty view. Example: null or an empty
     * list shows the empty view, while three entries hide it and set a new adapter over those
     * three.
     */
    public void createComp(List<CustomerNFCampaignModel> model) {
        swipeJourney.setRefreshing(false);
        viewEmptyJourney.setRefreshing(false);
        if (model == null || model.isEmpty()) {
            viewEmptyJourney.setVisibility(View.VISIBLE);
            swipeJourney.setVisibility(View.GONE);
        } else {
            viewEmptyJourney.setVisibility(View.GONE);
            swipeJourney.setVisibility(View.VISIBLE);
            adapter = new JourneyExtractListAdapter(getContext(), model);
            ltViewJourney.setAdapter(adapter);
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

    public static JourneyExtractFragment newInstance() {
        return new JourneyExtractFragment();
    }

}
