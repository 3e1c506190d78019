/*
 * Feeds a RecyclerView with market cards that show a title, an offer count and an image, and opens
 * the market's detail screen when a card is tapped. onCreateViewHolder inflates the row layout,
 * and the nested holder looks up its three views once, so onBindViewHolder only fills them for the
 * item at the bound position. The tapped MarketModel is passed to MarketDetailActivity as JSON
 * text.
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

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.MarketModel;
import com.sybevo.wynk.views.activities.MarketDetailActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class MarketItemAdapter extends RecyclerView.Adapter<MarketItemAdapter.SingleItemRowHolder> {
    private List<MarketModel> itemsList;
    private Context mContext;

    public MarketItemAdapter (Context context, List<MarketModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_market_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final MarketModel singleItem = itemsList.get(i);
        holder.tvTitle.setText(singleItem.getTitle());

        String quantityPromo = "";
        // The offer label comes from getDealAmount(): 3 gives "3 ofertas", exactly 1 gives the
        // singular "1 oferta", and null, 0 or any negative value gives "Nenhuma oferta".
        if (singleItem.getDealAmount()!=null && singleItem.getDealAmount().intValue() > 0){
            if (singleItem.getDealAmount().intValue() > 1){
                quantityPromo = singleItem.getDealAmount() +" ofertas";
            }else{
                quantityPromo = "1 oferta";
            }
        }else{
            quantityPromo = "Nenhuma oferta";
        }


        holder.textQuantity.setText(quantityPromo);


        ImageUtil.load(singleItem.getImageV2(), holder.itemImage, R.drawable.capa_loteria);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                Intent itMarket = new Intent(mContext, MarketDetailActivity.class);
                // The whole MarketModel is serialized with Gson and put under the "MARKET" extra.
                // MarketListAdapter uses the same key when it opens the same activity, so both
                // screens reach it with the same kind of payload.
                itMarket.putExtra("MARKET", new Gson().toJson(singleItem));
                mContext.startActivity(itMarket);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected TextView textQuantity;
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = (TextView) view.findViewById(R.id.text_adapter_promo);
            this.textQuantity = (TextView) view.findViewById(R.id.text_adapter_quantity);
            this.itemImage = (ImageView) view.findViewById(R.id.image_adapter_promo);
        }
    }
}
