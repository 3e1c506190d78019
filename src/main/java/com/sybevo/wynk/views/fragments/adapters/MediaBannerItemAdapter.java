/*
 * Lists media banners in a RecyclerView with each banner's title and thumbnail, and starts
 * VideoPlayerActivity when one is tapped. The holder caches the title and image views.
 * onBindViewHolder fills them from the BannerMediaModel fields title and thumb2, then attaches a
 * click listener that passes along only the row position, not the banner itself.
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

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.BannerMediaModel;
import com.sybevo.wynk.views.activities.VideoPlayerActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.StringUtilWynk;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class MediaBannerItemAdapter extends RecyclerView.Adapter<MediaBannerItemAdapter.SingleItemRowHolder> {
    private List<BannerMediaModel> itemsList;
    private Context mContext;

    public MediaBannerItemAdapter (Context context, List<BannerMediaModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_exchange_item, null);
        return new MediaBannerItemAdapter.SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(MediaBannerItemAdapter.SingleItemRowHolder holder, final int i) {

        final BannerMediaModel singleItem = itemsList.get(i);
        holder.tvTitle.setText(StringUtilWynk.getCapsSentences(singleItem.title));
        // ImageUtil.load receives the thumbnail, the target view and R.drawable.capa_loteria as a
        // third argument, the same pattern MarketItemAdapter uses.
        ImageUtil.load(singleItem.thumb2, holder.itemImage, R.drawable.capa_loteria);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                // The extra named "quantity" holds the tapped row's position, for example 2 for
                // the third banner. No banner data is sent with it.
                intent.putExtra("quantity", i);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.text_adapter_promo);
            this.itemImage = view.findViewById(R.id.image_adapter_promo);
        }
    }
}
