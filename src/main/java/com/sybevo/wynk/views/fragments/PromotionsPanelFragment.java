/*
 * Shows promotion campaigns in a horizontal strip under a fixed title and opens the full list when
 * the header text is tapped. onCreate reads the arguments: an int under ID_KEY and an optional
 * place group JSON. onCreateView builds the strip and starts the request. responseListener fills
 * the strip only for a non-empty answer while the view exists, and errors are only logged. The
 * click launches DynamicFragmentContainerActivity naming PromotionFragment, with the title,
 * IS_PROMOTION_CAMPAIGN set and the place group as JSON when present.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.views.activities.DynamicFragmentContainerActivity;
import com.sybevo.wynk.views.fragments.adapters.PromotionItemAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

public class PromotionsPanelFragment extends Fragment {

    private static final String ID_KEY = "id_key";
    public static final String PANEL = "21";
    private PromotionCampaignService promotionCampaignService;
    private int id;
    private String title;
    private PlaceGroupModel placeGroupModel;
    private RecyclerView recycler;
    private OnPromotionsLoadedListener listener;

    public PromotionsPanelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        promotionCampaignService = new PromotionCampaignService();
        if (getArguments() != null) {
            // Bundle.getInt yields 0 when the key is missing.
            id = getArguments().getInt(ID_KEY);

            // The place group is parsed only when its key is present, so placeGroupModel stays
            // null otherwise and is then left out of the launch intent.
            if (getArguments().containsKey(WynkConstants.PLACE_GROUP))
                placeGroupModel = new Gson().fromJson(getArguments().getString(WynkConstants.PLACE_GROUP), PlaceGroupModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_promotions, container, false);
        title = "Promoções";
        ((TextView)view.findViewById(R.id.fragment_panel_title)).setText(title);
        recycler = view.findViewById(R.id.recycler_market);
        // Horizontal, non-reversed layout; fixed size tells the RecyclerView that adapter changes
        // don't resize it.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setHasFixedSize(true);
        // The request is sent each time the view is created, so a recreated view fetches again.
        promotionCampaignService.listPromomotions(responseListener, errorListener);
        view.findViewById(R.id.text_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DynamicFragmentContainerActivity.class);
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, title);
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, PromotionFragment.class.getName());
                // Same key PromotionFragment reads to choose its promotion-campaign query.
                intent.putExtra("IS_PROMOTION_CAMPAIGN", true);
                if (placeGroupModel != null) {
                    intent.putExtra(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
                }
                startActivity(intent);
            }
        });
        return view;
    }

    private Response.Listener<PromotionCampainModel[]> responseListener = new Response.Listener<PromotionCampainModel[]>() {
        @Override
        public void onResponse(PromotionCampainModel[] response) {
            // The getView check skips responses that arrive after the view is gone; on an empty
            // answer the view is left as it is.
            if(response != null && response.length > 0 && getView() != null) {
                getView().setVisibility(View.VISIBLE);
                recycler.setAdapter(new PromotionItemAdapter(getContext(), Arrays.asList(response)));
            }
        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Only logged; the strip keeps whatever state the layout gave it.
            error.printStackTrace();
        }
    };
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param subOrder value stored in the arguments under {@link #ID_KEY}.
     * @return A new instance of PromotionsPanelFragment.
     */
    public static PromotionsPanelFragment newInstance(int subOrder) {
        PromotionsPanelFragment fragment = new PromotionsPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, subOrder);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
