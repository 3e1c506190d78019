/*
 * Shows promotion cards in a RecyclerView, and on a tap asks PromotionCampaignService for the
 * promotion behind the card. Binding stores the model on the ViewHolder; the click listener, set
 * once in the holder's constructor, reads that field when tapped, so it acts on whichever item was
 * bound last. A successful reply is turned into JSON with Gson and passed to
 * PromotionDetailActivity, started from the adapter's Context; a failed one is printed and
 * recorded in Crashlytics, and no screen opens.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.databinding.LayoutAdapterPromotionItemBinding;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.views.activities.PromotionDetailActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

/**
 * Cards of the promotions strip. A tap fetches the full promotion by its id_hash and opens
 * PromotionDetailActivity with it as JSON.
 */
public class PromotionItemAdapter extends RecyclerView.Adapter<PromotionItemAdapter.ViewHolder> {

    private final List<PromotionCampainModel> itemsList;
    private final Context mContext;
    /**
     * One service instance serves the taps on every card.
     */
    private final PromotionCampaignService promotionCampaignService = new PromotionCampaignService();

    /**
     * Shared by all cards' requests.
     */
    private final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };

    public PromotionItemAdapter(Context context, List<PromotionCampainModel> itemsList) {
        this.mContext = context;
        this.itemsList = itemsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent; the RecyclerView adds the card when it lays it out.
        return new ViewHolder(LayoutAdapterPromotionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromotionCampainModel model = itemsList.get(position);
        // The click handler reads this field, so it has to be set here on every bind; rebinding a
        // recycled holder replaces it.
        holder.model = model;
        ImageUtil.load(model.getImage(), holder.binding.imageAdapterCampaign);
        holder.binding.txtTitle.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutAdapterPromotionItemBinding binding;
        private PromotionCampainModel model;

        public ViewHolder(LayoutAdapterPromotionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.cardView.setOnClickListener(v -> {
                // Disables the card for WynkConstants.DELAY3000 milliseconds, so quick repeated
                // taps send one request rather than several.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // Fetches the promotion by the bound model's id_hash instead of opening the list
                // item as it is.
                promotionCampaignService.get(model.getId_hash(), new Response.Listener<PromotionCampainModel>() {
                    @Override
                    public void onResponse(PromotionCampainModel response) {
                        Intent intent = new Intent(mContext, PromotionDetailActivity.class);
                        // The fetched reply, not the list's model, is what the detail screen
                        // receives.
                        intent.putExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL, new Gson().toJson(response));
                        mContext.startActivity(intent);
                    }
                }, errorListener);
            });
        }
    }
}
