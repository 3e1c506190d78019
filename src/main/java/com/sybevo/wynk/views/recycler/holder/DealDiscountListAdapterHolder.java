/*
 * Holds the views of one deal discount list row plus the DealDiscountModel it shows. The views are
 * found by id once in the constructor. dealDiscountModel starts null and is left for the binding
 * code to set, so code that reads it must expect null before that happens.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.DealDiscountModel;

public class DealDiscountListAdapterHolder extends RecyclerView.ViewHolder {

    /**
     * Public, and the same view that the base class stores. setClickable uses it.
     */
    public View itemView;

    public TextView txtDealTitle;
    public TextView txtDealDesc;
    public TextView txtOriginValue;
    public TextView txtPercentValue;
    public View vwOriginValue;
    public TextView txtValue;
    public View vwValue;
    public ImageView imageMarket;
    public DealDiscountModel dealDiscountModel;

    public DealDiscountListAdapterHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        //Deal Header fields:
        txtDealTitle = (TextView)itemView.findViewById(R.id.txtDealTitle);
        txtDealDesc = (TextView)itemView.findViewById(R.id.txtDealDesc);

        //Deal Body fields:
        txtOriginValue = (TextView)itemView.findViewById(R.id.txtOriginValue);
        txtPercentValue = (TextView)itemView.findViewById(R.id.txtPercentValue);
        vwOriginValue = itemView.findViewById(R.id.vwOriginValue);
        txtValue = (TextView) itemView.findViewById(R.id.txtValue);
        vwValue = itemView.findViewById(R.id.vwValue);
        // imageMarket reads the imgDeal id.
        imageMarket = (ImageView) itemView.findViewById(R.id.imgDeal);
    }


    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
