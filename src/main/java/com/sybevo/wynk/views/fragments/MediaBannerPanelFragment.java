/*
 * Shows a titled horizontal strip of media banners from one campaign fetched through
 * BannerMediaService, and opens VideoPlayerActivity with that campaign when the header text is
 * tapped. onCreateView starts the request, and the response callback both stores the campaign in a
 * field and fills the RecyclerView. The click handler reads that field, so a tap before the
 * response arrives sends the default empty campaign.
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
import com.sybevo.wynk.model.BannerCampaign;
import com.sybevo.wynk.services.api.BannerMediaService;
import com.sybevo.wynk.views.activities.VideoPlayerActivity;
import com.sybevo.wynk.views.fragments.adapters.MediaBannerItemAdapter;

import java.util.Arrays;

public class MediaBannerPanelFragment extends Fragment {
    public static final String PANEL = "28";
    private RecyclerView recycler;
    private OnPromotionsLoadedListener listener;
    private BannerMediaService bannerMediaService = new BannerMediaService();
    private String title;
    /**
     * Starts as an empty instance, so a tap before any response still serialises an object.
     */
    private BannerCampaign bannerCampaign = new BannerCampaign();

    public static MediaBannerPanelFragment newInstance() {
        return new MediaBannerPanelFragment();
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    public MediaBannerPanelFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_panel_media_banner, container, false);
        // The title is fixed text and does not come from the campaign.
        title = "Assista vídeos e ganhe pontos";
        TextView titleTextView = rootView.findViewById(R.id.fragment_panel_giftcard_title);
        titleTextView.setText(title);
        recycler = rootView.findViewById(R.id.recycler_market);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler.setHasFixedSize(true);
        bannerMediaService.getBannerCampaign(new Response.Listener<BannerCampaign>() {
            @Override
            public void onResponse(BannerCampaign bannerCampaignResponse) {
                // Stored before the checks below, so even a null or media-less response replaces
                // the campaign that the click handler will send.
                bannerCampaign = bannerCampaignResponse;
                // The strip is shown only when the campaign has at least one media entry and the
                // fragment still has a view.
                if(bannerCampaignResponse != null && bannerCampaignResponse.media != null && bannerCampaignResponse.media.length > 0 && getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                    recycler.setAdapter(new MediaBannerItemAdapter(getContext(), Arrays.asList(bannerCampaignResponse.media)));
                }
            }
        }, errorListener);
        rootView.findViewById(R.id.text_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mediaIntent = new Intent(getActivity(), VideoPlayerActivity.class);
                Gson gson = new Gson();
                // The campaign is passed to VideoPlayerActivity as Gson JSON under the
                // campaign_banner key.
                mediaIntent.putExtra("campaign_banner", gson.toJson(bannerCampaign));
                startActivity(mediaIntent);
            }
        });
        return rootView;
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors are only printed, and bannerCampaign keeps its previous value.
            error.printStackTrace();
        }
    };
}
