/*
 * Shows sortition campaigns for the saved current region in a horizontal list and keeps a status
 * listener on each item. onCreateView wires up the list and the title click, calls refresh, and
 * registers with the default EventBus. refresh, which also runs for each
 * RefreshCampaignSortitionEvent, stops the status listeners of the items held so far, drops those
 * items and requests a fresh list. The response listener stores the new items in itemsList, shows
 * them through CampaingItemSortitionAdapter and starts a status listener on each item that has
 * none yet. onDestroy unregisters from the bus.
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
import com.sybevo.wynk.eventbus.RefreshCampaignSortitionEvent;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.DynamicFragmentContainerActivity;
import com.sybevo.wynk.views.fragments.adapters.CampaingItemSortitionAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CampaignSortitionPanelFragment extends Fragment {
    private static final String ID_KEY = "id_key";
    public static final String PANEL = "22";

    private int id;
    private OnPromotionsLoadedListener listener;

    private PromotionCampaignService promotionCampaignService;
    private PlaceGroupModel placeGroupModel;

    private View layoutPanelTitle;
    private RecyclerView recycler;

    /**
     * Holds the items of the last shown response. refresh uses it to find the listeners to stop,
     * so it must hold exactly the items whose listeners were started.
     */
    List<PromotionCampainModel> itemsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        promotionCampaignService = new PromotionCampaignService();

        if (getArguments() != null) {
            // Arguments exist only for fragments built by newInstance(int) or
            // newInstanceForPlaceGroup. The other two factories leave id at 0 and placeGroupModel
            // null.
            id = getArguments().getInt(ID_KEY);

            if (getArguments().containsKey(WynkConstants.PLACE_GROUP)) {
                placeGroupModel = new Gson().fromJson(getArguments().getString(WynkConstants.PLACE_GROUP), PlaceGroupModel.class);
            }
        }
    }

    public static CampaignSortitionPanelFragment newInstance(int id) {
        CampaignSortitionPanelFragment fragment = new CampaignSortitionPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    public static CampaignSortitionPanelFragment newInstanceForPlaceGroup(PlaceGroupModel placeGroupModel){
        CampaignSortitionPanelFragment fragment = new CampaignSortitionPanelFragment();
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
        View view = inflater.inflate(R.layout.fragment_panel_campaign_sortition, container, false);

        layoutPanelTitle = view.findViewById(R.id.fragment_panel_campaign_title);
        recycler = (RecyclerView) view.findViewById(R.id.recycler_panel_campaign);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        layoutPanelTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DynamicFragmentContainerActivity.class);
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Prêmios");
                intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, PromotionFragment.class.getName());
                // This extra flag is what sets this launch apart from the plain campaign panel's
                // title click, which omits it.
                intent.putExtra("IS_SORTITION", true);
                if (placeGroupModel != null) {
                    intent.putExtra(WynkConstants.PLACE_GROUP, new Gson().toJson(placeGroupModel));
                }
                startActivity(intent);
            }
        });

        // Runs before registration, so the first list request goes out here. A sticky event
        // delivered on registration then triggers a second refresh.
        refresh();

        // The guard prevents a second registration when onCreateView runs again for the same
        // instance. The registration lasts until onDestroy, and EventBus throws on a repeated
        // register.
        if(! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    private void refresh(){
        if(itemsList != null){
            // Each old item's status listener is stopped before the list is dropped, so items no
            // longer shown stop receiving updates.
            for (PromotionCampainModel campaingItemModel:itemsList){
                if(campaingItemModel.firebaseStatusReference != null){
                    campaingItemModel.stopFirebaseStatusListener();
                }
            }
        }

        itemsList = null;

        System.gc();

        // The request always uses the current region. The place group only affects the extras sent
        // on a title click.
        promotionCampaignService.listSortition(SharedPreferencesUtil.getCurrentRegion(), responseListener, errorListener);
    }

    public static CampaignSortitionPanelFragment newInstance() {
        return new CampaignSortitionPanelFragment();
    }

    public static CampaignSortitionPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        CampaignSortitionPanelFragment fragment = new CampaignSortitionPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    private Response.Listener<PromotionCampainModel[]> responseListener = new Response.Listener<PromotionCampainModel[]>() {
        @Override
        public void onResponse(PromotionCampainModel[] promotionCampaigns) {
            // the view may already be gone when a late response arrives
            if (promotionCampaigns != null && promotionCampaigns.length > 0 && getView() != null) {

                getView().setVisibility(View.VISIBLE);
                // After a refresh, a null or empty response or a missing view leaves itemsList
                // null and the recycler with its previous adapter.
                itemsList = Arrays.asList(promotionCampaigns);
                recycler.setAdapter(new CampaingItemSortitionAdapter(getContext(), itemsList));

                for(PromotionCampainModel campaingItemModel:itemsList){
                    // A listener is started only where none is set, so an item that already has
                    // one is not given a second.
                    if(campaingItemModel.firebaseStatusReference == null){
                        campaingItemModel.initializeFirebaseStatusListener();
                    }
                }
            }
        }
    };
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    /**
     * Sticky on the main thread: the handler runs on the UI thread, and registering delivers the
     * latest sticky event of this type at once if one was posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCampaignSortitionEvent event) {
        refresh();
    }

    @Override
    public void onDestroy() {
        // This matches the registration in onCreateView. Because unregistering happens only here,
        // events still reach the fragment while its view is gone, and refresh then sends a request
        // whose response the getView() check drops.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
