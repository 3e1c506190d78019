/*
 * Lists promotions or campaigns with an image, title and subtitle per row, reading directly from
 * the List it was given. A tap on a row fetches the item again from PromotionCampaignService by
 * its id_hash. It then opens either PromotionDetailActivity or CampaignActivity, chosen by the
 * constructor flag, with the fetched model as Gson JSON under
 * WynkConstants.PROMOTION_CAMPAIN_MODEL. Failed fetches are logged and recorded in Crashlytics and
 * open nothing.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.views.activities.CampaignActivity;
import com.sybevo.wynk.views.activities.PromotionDetailActivity;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class PromotionCampainAdapter extends ArrayAdapter<PromotionCampainModel> {

    private PromotionCampaignService promotionCampaignService;
    private CampaignsService campaignsService;
    /**
     * Chooses which screen a tap opens: true for PromotionDetailActivity, false for
     * CampaignActivity; it is unboxed on each response, so it needs to be non-null.
     */
    private Boolean isPromotionsCampaign; // promotions ou campaign
    public List<PromotionCampainModel> list;

    /**
     * One listener is shared by every row's request; it only logs and records the error, so the
     * tap shows nothing on failure.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PromotionCampainModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public PromotionCampainAdapter(Context context, List<PromotionCampainModel> array, Boolean isPromotionsCampaign) {
        super(context, 0, array);
        // The same list goes to ArrayAdapter and to this field, and getCount, getItem and getView
        // read this field directly.
        this.list = array;
        this.promotionCampaignService = new PromotionCampaignService();
        this.campaignsService = new CampaignsService();
        this.isPromotionsCampaign = isPromotionsCampaign;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_promotion_campaing, parent, false);
        }

        final PromotionCampainModel item = this.list.get(position);

        TextView txtDescription = convertView.findViewById(R.id.lbdescriptionPromotionCampain);
        TextView txtTitle = convertView.findViewById(R.id.lbtitlePromotionCampain);

        ImageView img = convertView.findViewById(R.id.imagePromotionCampain);

        // Picasso is given the same ImageView when a row is reused, so the new load replaces any
        // load still pending for the earlier item.
        Picasso.get().load(item.getImage()).into(img);
        txtTitle.setText(item.getTitle());
        txtDescription.setText(item.getSubtitle());

        // The listener is set again on every bind, so a reused row always fetches the item it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                promotionCampaignService.get(item.getId_hash(), new Response.Listener<PromotionCampainModel>() {
                    @Override
                    public void onResponse(PromotionCampainModel response) {
                        // The flag is read when the response arrives, not when the row was bound.
                        if(isPromotionsCampaign) {
                            Intent intent = new Intent(getContext(), PromotionDetailActivity.class);
                            intent.putExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL, new Gson().toJson(response));
                            getContext().startActivity(intent);
                        }
                        else{
                            Intent intent = new Intent(getContext(), CampaignActivity.class);
                            intent.putExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL, new Gson().toJson(response));
                            getContext().startActivity(intent);
                        }
                    }
                }, errorListener);

            }
        });

        return convertView;

    }



}
