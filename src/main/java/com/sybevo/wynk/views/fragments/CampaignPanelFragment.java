/*
 * Shows promotion campaigns in a horizontal list and opens the full promotion screen when the
 * title area is tapped. Arguments built by newInstance(int) or newInstanceForPlaceGroup are
 * decoded in onCreate. onCreateView sets up the list and the title click, then requests campaigns
 * either for the place group's type or for the saved current region. The response listener
 * attaches a CampaingItemAdapter over the returned array and makes the root view visible, but only
 * while the fragment still has a view. Errors are only printed.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.DynamicFragmentContainerActivity;
import com.sybevo.wynk.views.fragments.adapters.CampaingItemAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

public class CampaignPanelFragment extends Fragment {
    private static final String ID_KEY = "id_key";
    public static final String PANEL = "6";

    private int id;
    private OnPromotionsLoadedListener listener;

    private PromotionCampaignService promotionCampaignService;
    private PlaceGroupModel placeGroupModel;

    private View layoutPanelTitle;
    private RecyclerView recycler;

    /**
     * Kept as a field so the response listener, which runs after onCreateView has returned, can
     * change the root view's visibility.
     */
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        promotionCampaignService = new PromotionCampaignService();

        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);

            if (getArguments().containsKey(WynkConstants.PLACE_GROUP)) {
                placeGroupModel = new Gson().fromJson(getArguments().getString(WynkConstants.PLACE_GROUP), PlaceGroupModel.class);
            }
        }
    }

    public static CampaignPanelFragment newInstance(int id) {
        CampaignPanelFragment fragment = new CampaignPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the fixed id 99 together with the group serialized as JSON, because a Bundle holds
     * strings but not this model. onCreate decodes it again with Gson.
     */
    public static CampaignPanelFragment newInstanceForPlaceGroup(PlaceGroupModel placeGroupModel){
        CampaignPanelFragment fragment = new CampaignPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, 99);
        args.putString(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_panel_campaign, container, false);

        layoutPanelTitle = rootView.findViewById(R.id.fragment_panel_campaign_title);
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler_panel_campaign);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Tells the RecyclerView that changes in adapter content do not change its own size, so it
        // does not relayout itself on such changes.
        recycler.setHasFixedSize(true);

        layoutPanelTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DynamicFragmentContainerActivity.class);
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Prêmios");
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, PromotionFragment.class.getName());
                // The group is passed on as a JSON string, the same form the arguments use.
                if (placeGroupModel != null) {
                    intent.putExtra(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
                }
                startActivity(intent);
            }
        });

        // At most one request is sent: by group type when a group is present, or by current region
        // otherwise. A type matching none of the three sends nothing, and the list then gets no
        // adapter.
        if (placeGroupModel != null) {
            if(placeGroupModel.getType().type == PlaceGroupTypeEnum.CHAIN.type) {
                promotionCampaignService.listChain(placeGroupModel.getId_hash(), responseListener, errorListener);
            } else if (placeGroupModel.getType().type == PlaceGroupTypeEnum.SHOPPING.type) {
                promotionCampaignService.listShopping(placeGroupModel.getId_hash(), responseListener, errorListener);
            } else if (placeGroupModel.getType().type == PlaceGroupTypeEnum.ASSOCIATION.type) {
                promotionCampaignService.listAssociation(placeGroupModel.getId_hash(), responseListener, errorListener);
            }
        } else {
            promotionCampaignService.list(SharedPreferencesUtil.getCurrentRegion(), responseListener, errorListener);
        }

        return rootView;
    }

    /**
     * Builds the fragment with no arguments, so id stays 0, placeGroupModel stays null and the
     * region listing is requested.
     */
    public static CampaignPanelFragment newInstance() {
        return new CampaignPanelFragment();
    }

    /**
     * Works like newInstance(), but the listener is held only in a field and not in the arguments,
     * so it is lost if the system recreates the fragment.
     */
    public static CampaignPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        CampaignPanelFragment fragment = new CampaignPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    private Response.Listener<PromotionCampainModel[]> responseListener = new Response.Listener<PromotionCampainModel[]>() {
        @Override
        public void onResponse(PromotionCampainModel[] promotionCampaigns) {
            // A null or empty array sets no adapter and leaves the root view's visibility as
            // inflated.
            if (promotionCampaigns != null && promotionCampaigns.length > 0) {

                // A response can arrive after the view has been destroyed. This check skips
                // updating a layout that is no longer shown.
                if (getView() != null) {
                    rootView.setVisibility(View.VISIBLE);
                    // Arrays.asList wraps the response array as a fixed-size list, so the list the
                    // adapter receives cannot grow or shrink.
                    recycler.setAdapter(new CampaingItemAdapter(getContext(), Arrays.asList(promotionCampaigns)));
                }
            }
        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors are only printed, and the panel keeps the visibility it was inflated with.
            error.printStackTrace();
        }
    };
}
