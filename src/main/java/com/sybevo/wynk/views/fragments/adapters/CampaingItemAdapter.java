/*
 * Shows promotion campaigns as RecyclerView rows with an image, title and subtitle, and opens a
 * campaign when its row is tapped. Binding stores the item on its holder. A tap reads that stored
 * item, requests the full campaign by its hash through PromotionCampaignService, and on success
 * passes the response as Gson JSON to CampaignActivity. Request failures are printed and recorded
 * in Crashlytics, and no screen is opened.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.views.activities.CampaignActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class CampaingItemAdapter extends RecyclerView.Adapter<CampaingItemAdapter.SingleItemRowHolder> {

    private List<PromotionCampainModel> itemsList;
    private Context mContext;
    private PromotionCampaignService promotionCampaignService = new PromotionCampaignService();
    /**
     * Shared by every row's request; on failure no activity starts.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };


    public CampaingItemAdapter(Context context, List<PromotionCampainModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_campaing_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        PromotionCampainModel model = itemsList.get(i);
        // The click listener is created once per holder, so it reads this field at tap time to act
        // on whichever item the recycled holder now shows.
        holder.model = model;

        ImageUtil.load(model.getImageV2(), holder.itemImage);

        // The title text is set before the check so it stays current even while hidden.
        holder.lbtitlePromotionCampain.setText(model.getTitle());
        // The description and the title are shown only when a subtitle exists.
        if (model.getSubtitle() != null) {
            holder.lbdescriptionPromotionCampain.setText(model.getSubtitle());
            // Both branches set visibility explicitly because a recycled holder may still carry
            // the state of a previous item.
            holder.lbdescriptionPromotionCampain.setVisibility(View.VISIBLE);
            holder.lbtitlePromotionCampain.setVisibility(View.VISIBLE);
        } else {
            holder.lbdescriptionPromotionCampain.setVisibility(View.GONE);
            holder.lbtitlePromotionCampain.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemsList != null? itemsList.size():0;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView itemImage;
        protected TextView lbdescriptionPromotionCampain;
        protected TextView lbtitlePromotionCampain;
        protected PromotionCampainModel model;


        public SingleItemRowHolder(View view) {
            super(view);

            this.itemImage = (ImageView) view.findViewById(R.id.imagePromotionCampain);
            this.lbdescriptionPromotionCampain = (TextView) view.findViewById(R.id.lbdescriptionPromotionCampain);
            this.lbtitlePromotionCampain = (TextView) view.findViewById(R.id.lbtitlePromotionCampain);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called before the request is sent, with the DELAY3000 constant as its
                    // argument.
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    // The listed item is used only for its id hash; the activity receives the
                    // freshly fetched campaign instead.
                    promotionCampaignService.get(model.getId_hash(), new Response.Listener<PromotionCampainModel>() {
                        @Override
                        public void onResponse(PromotionCampainModel promotionCampainModel) {
                            // mContext is the context given to the constructor and is used to
                            // start CampaignActivity.
                            Intent cIntent = new Intent(mContext,CampaignActivity.class);
                            cIntent.putExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL, new Gson().toJson(promotionCampainModel));
                            mContext.startActivity(cIntent);
                        }
                    }, errorListener);
                }
            });
        }

    }

}
