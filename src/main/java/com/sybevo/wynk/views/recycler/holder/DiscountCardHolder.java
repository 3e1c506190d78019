/*
 * Caches the views of a discount card, each resolved once by id in the constructor. They cover the
 * number, result and promotion texts, the acquisition, redemption and lottery-expiry dates, an
 * item image and a logo.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class DiscountCardHolder extends RecyclerView.ViewHolder {

    private View itemView;
    public TextView txtFieldNumber;
    public TextView txtFieldResult;
    public TextView txtPromotion;
    public TextView txtNumber;
    public TextView txtAcquisitionDate;
    public TextView txtRedemptionDate;
    public TextView txtExpirationLotteryDate;
    public ImageView itemImageView;
    public ImageView logoImage;

    public DiscountCardHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // txtFieldNumber is looked up with R.id.txtNumber, the same id as txtNumber below. Both
        // fields refer to the same TextView, so text set through one shows through the other.
        txtFieldNumber = (TextView)itemView.findViewById(R.id.txtNumber);
        txtFieldResult = (TextView)itemView.findViewById(R.id.txtFieldResult);
        txtPromotion = (TextView)itemView.findViewById(R.id.txtPromotion);
        txtNumber = (TextView)itemView.findViewById(R.id.txtNumber);
        txtAcquisitionDate = (TextView)itemView.findViewById(R.id.txtAcquisitionDate);
        txtRedemptionDate = (TextView)itemView.findViewById(R.id.txtRedemptionDate);
        txtExpirationLotteryDate = (TextView)itemView.findViewById(R.id.txtExpirationLotteryDate);
        itemImageView = (ImageView)itemView.findViewById(R.id.itemImageView);
        logoImage = (ImageView)itemView.findViewById(R.id.logo_image);

    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
