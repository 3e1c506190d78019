/*
 * Binds a list of CampaignGiftModel items to RecyclerView rows, each showing the gift title and an
 * image loaded through ImageUtil. Rows are inflated from layout_adapter_campaign_gift_item, and
 * the holder caches both views so binding only sets their content.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CampaignGiftModel;
import com.sybevo.wynk.views.util.ImageUtil;

import java.util.List;

public class CampaignGiftItemAdapter extends RecyclerView.Adapter<CampaignGiftItemAdapter.SingleItemRowHolder> {

    /**
     * Kept by reference as passed in. A null list shows as zero rows, but onBindViewHolder still
     * reads the list at the requested index.
     */
    private List<CampaignGiftModel> itemsList;
    private Context mContext;


    public CampaignGiftItemAdapter(Context context, List<CampaignGiftModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_campaign_gift_item, null);
            return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // Position i ranges below getItemCount, so with a list of 3 items it is 0, 1 or 2.
        CampaignGiftModel model = itemsList.get(i);
        holder.tvTitle.setText(model.getTitle());
        ImageUtil.load(model.getImage(), holder.itemImage);

    }

    @Override
    public int getItemCount() {
        return itemsList != null? itemsList.size():0;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);

            // Both views are looked up once per holder and then reused each time the holder is
            // rebound.
            this.tvTitle = (TextView) view.findViewById(R.id.text_adapter_campaign_gift);
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_campaign_gift);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }



}
