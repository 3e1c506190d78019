/*
 * Shows promotion campaigns as image-only RecyclerView rows from
 * layout_adapter_campaing_sortition_item and opens a campaign on tap. Binding stores the item on
 * its holder. A tap fetches the full campaign by its hash through PromotionCampaignService, and a
 * successful response is sent as Gson JSON to CampaignActivity under PROMOTION_CAMPAIN_MODEL.
 * Failures are printed and recorded in Crashlytics, and nothing is opened.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class CampaingItemSortitionAdapter extends RecyclerView.Adapter<CampaingItemSortitionAdapter.SingleItemRowHolder> {

    private List<PromotionCampainModel> itemsList;
    private Context mContext;
    private PromotionCampaignService promotionCampaignService = new PromotionCampaignService();
    /**
     * Shared by all rows' requests; on failure no activity starts.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };


    public CampaingItemSortitionAdapter(Context context, List<PromotionCampainModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_campaing_sortition_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        PromotionCampainModel model = itemsList.get(i);
        // Stored so the single listener made in the constructor acts on the item currently bound
        // to this recycled holder.
        holder.model = model;
        ImageUtil.load(model.getImageV2(), holder.itemImage);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return itemsList != null? itemsList.size():0;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView itemImage;
        protected PromotionCampainModel model;


        public SingleItemRowHolder(View view) {
            super(view);

            // Looked up once per holder so binding only has to load the image.
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_campaign);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called before the request is sent, with the DELAY3000 constant.
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    // Uses only the id hash of the listed item; the activity gets the campaign as
                    // returned by the service.
                    promotionCampaignService.get(model.getId_hash(), new Response.Listener<PromotionCampainModel>() {
                        @Override
                        public void onResponse(PromotionCampainModel promotionCampainModel) {
                            Intent cIntent = new Intent(mContext, CampaignActivity.class);
                            cIntent.putExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL, new Gson().toJson(promotionCampainModel));
                            mContext.startActivity(cIntent);
                        }
                    }, errorListener);
                }
            });
        }
    }
}
