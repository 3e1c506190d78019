/*
 * Loads promotion campaigns and shows them as pages in a ViewPager with a linked TabLayout.
 * onCreate reads an optional place group from the arguments. init, called from onCreateView,
 * chooses the service call from that group's type, or lists by the saved current region when there
 * is no group, and then looks up the pager and tabs. The response listener fills the pager only
 * when at least one campaign comes back, and the error listener only prints the stack trace.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.CampaignPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

public class CampaignPagerPanelFragment extends Fragment {

    private static final String ID_KEY = "id_key";
    private int id;
    private ViewPager mViewPager;
    private TabLayout tabLayout;

    private OnPromotionsLoadedListener listener;

    private PromotionCampaignService promotionCampaignService;
    /**
     * Null when the arguments carry no PLACE_GROUP entry, which sends init to the region-based
     * listing.
     */
    private PlaceGroupModel placeGroupModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        promotionCampaignService = new PromotionCampaignService();

        // Neither factory in this class sets arguments, so for fragments built by them
        // getArguments() is null here and id and placeGroupModel keep their defaults.
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);

            if (getArguments().containsKey(WynkConstants.PLACE_GROUP)) {
                // The place group travels in the Bundle as a JSON string and is rebuilt here with
                // Gson, so its fields must survive a Gson round trip.
                placeGroupModel = new Gson().fromJson(getArguments().getString(WynkConstants.PLACE_GROUP), PlaceGroupModel.class);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_campaign_pager_panel, container, false);

        init(view);

        return view;
    }

    private void init(View view) {

        // At most one request is sent: by group type when a group is present, or by current region
        // otherwise. A type matching none of CHAIN, SHOPPING or ASSOCIATION sends nothing and
        // leaves the pager without an adapter.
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

        // The response listener uses both of these views, so they must be assigned before any
        // response is handled.
        mViewPager = (ViewPager) view.findViewById(R.id.tourViewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabTour);
    }

    public static CampaignPagerPanelFragment newInstance() {
        return new CampaignPagerPanelFragment();
    }

    /**
     * The listener is held only in this field and not in the arguments, so a fragment the system
     * recreates from its arguments comes back without it.
     */
    public static CampaignPagerPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        CampaignPagerPanelFragment fragment = new CampaignPagerPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    private Response.Listener<PromotionCampainModel[]> responseListener = new Response.Listener<PromotionCampainModel[]>() {
        @Override
        public void onResponse(PromotionCampainModel[] promotionCampaigns) {

            // A null or empty array leaves the pager as inflated, with no adapter and no tabs.
            if (promotionCampaigns != null && promotionCampaigns.length > 0) {

                CampaignPagerAdapter adapter = new CampaignPagerAdapter(getContext(), promotionCampaigns);

                mViewPager.setAdapter(adapter);
                // Passing true makes the tabs rebuild whenever the adapter's data set changes.
                tabLayout.setupWithViewPager(mViewPager, true);

                mViewPager.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0);
            }
        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Failures are only logged, and the pager keeps its inflated state.
            error.printStackTrace();
        }
    };
}
