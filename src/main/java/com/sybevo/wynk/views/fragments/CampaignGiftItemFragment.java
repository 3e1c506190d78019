/*
 * Horizontal strip of the current region's promotion campaigns, requested from
 * PromotionCampaignService.list each time the view is created and shown through
 * CampaingItemAdapter. The adapter is set for every successful response, including an empty one,
 * and errors are only printed. A listener can be attached through the factory or setListener and
 * is kept in a field.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.CampaingItemAdapter;

import java.util.Arrays;

public class CampaignGiftItemFragment extends Fragment {

    private OnPromotionsLoadedListener listener;

    public static final String PANEL = "12";

    private RecyclerView recycler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_panel_campaign, container, false);

        recycler = root.findViewById(R.id.recycler_panel_campaign);
        // Horizontal, non-reversed layout; setHasFixedSize declares that adapter changes do not
        // change the recycler's own size.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setHasFixedSize(true);

        new PromotionCampaignService().list(SharedPreferencesUtil.getCurrentRegion(), new Response.Listener<PromotionCampainModel[]>() {
            @Override
            public void onResponse(PromotionCampainModel[] response) {
                // Arrays.asList wraps the response array in a fixed-size list view rather than
                // copying it into a new list.
                CampaingItemAdapter adapter = new CampaingItemAdapter(getContext(), Arrays.asList(response));

                recycler.setAdapter(adapter);
            }
        }, errorListener);

        return root;
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors are only printed to the stack trace, so the recycler keeps no adapter and
            // stays empty.
            error.printStackTrace();
        }
    };

    public CampaignGiftItemFragment() {
    }

    public static CampaignGiftItemFragment newInstance() {
        return new CampaignGiftItemFragment();
    }

    /**
     * Only this factory stores a listener; newInstance() leaves it null.
     */
    public static CampaignGiftItemFragment newInstance(OnPromotionsLoadedListener listener) {
        CampaignGiftItemFragment fragment = new CampaignGiftItemFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
