/*
 * Caches the views of a deal card. The header has a title and a description. The body has
 * original, percent and final value texts with matching plain views, plus an end text and an
 * image. Lookups happen once in the constructor, so later binds only set content.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class DealCardHolder extends RecyclerView.ViewHolder {

    private View itemView;

    public TextView txtDealTitle;
    public TextView txtDealDesc;
    public TextView txtOriginValue;
    public TextView txtPercentValue;
    /**
     * The vw fields are plain Views found without a cast, so any view type under those ids works.
     */
    public View vwOriginValue;
    public View vwPrecerntValue;
    public TextView txtValue;
    public View vwValue;
    public TextView txtEnd;
    public ImageView imageMarket;

    public DealCardHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        //Deal Header fields:
        txtDealTitle = (TextView)itemView.findViewById(R.id.txtDealTitle);
        txtDealDesc = (TextView)itemView.findViewById(R.id.txtDealDesc);

        //Deal Body fields:
        txtOriginValue = (TextView)itemView.findViewById(R.id.txtOriginValue);
        txtPercentValue = (TextView)itemView.findViewById(R.id.txtPercentValue);
        vwOriginValue = itemView.findViewById(R.id.vwOriginValue);
        // The field and the id share the spelling vwPrecerntValue, so renaming one without the
        // other breaks the lookup.
        vwPrecerntValue = itemView.findViewById(R.id.vwPrecerntValue);
        txtValue = (TextView) itemView.findViewById(R.id.txtValue);
        vwValue = itemView.findViewById(R.id.vwValue);
        txtEnd = (TextView) itemView.findViewById(R.id.txtEnd);
        // imageMarket comes from the imgDeal id, not from an id that matches its name.
        imageMarket = (ImageView) itemView.findViewById(R.id.imgDeal);
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
