/*
 * Caches a market card's title, description, business-hours ListView and image, each looked up
 * once by id.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class DealMarketCardHolder extends RecyclerView.ViewHolder {

    private View itemView;
    public TextView txtTitleMarket;
    public TextView txtMarketDescription;
    /**
     * A ListView nested in the row. It shows entries only once binding code gives it an adapter.
     */
    public ListView lstBusinessHoursOnDetail;
    public ImageView imageMarket;

    public DealMarketCardHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        txtTitleMarket = (TextView) itemView.findViewById(R.id.txtTitleMarket);
        txtMarketDescription = (TextView) itemView.findViewById(R.id.txtMarketDescription);
        lstBusinessHoursOnDetail = (ListView) itemView.findViewById(R.id.lstBusinessHoursOnDetail);
        imageMarket = (ImageView) itemView.findViewById(R.id.imgMarket);
    }

    /**
     * Sets clickability of the whole card. A null Boolean throws when unboxed.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
