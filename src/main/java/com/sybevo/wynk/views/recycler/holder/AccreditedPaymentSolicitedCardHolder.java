/*
 * Caches the views of a solicited payment card row, resolved once by id when the holder is
 * created.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class AccreditedPaymentSolicitedCardHolder extends RecyclerView.ViewHolder {

    private View itemView;
    public ImageView image;
    public TextView textTitle;
    public TextView textDescription;
    public TextView textValue;
    public TextView textDate;
    public TextView buttonPayment;

    public AccreditedPaymentSolicitedCardHolder(View itemView){
        super(itemView);
        this.itemView = itemView;
        // Uses generic ids such as image and txtTitle, so the inflated layout must define exactly
        // these names.
        image = (ImageView) itemView.findViewById(R.id.image);
        textTitle = (TextView)itemView.findViewById(R.id.txtTitle);
        textDescription = (TextView)itemView.findViewById(R.id.txtDescription);
        textValue = (TextView)itemView.findViewById(R.id.txtValue);
        textDate = (TextView)itemView.findViewById(R.id.txtDate);
        // Typed TextView, so any view under button_payment that extends TextView, Button included,
        // passes the cast.
        buttonPayment = (TextView)itemView.findViewById(R.id.button_payment);
    }

    /**
     * Sets clickability on the stored row view. The Boolean is unboxed, so null throws
     * NullPointerException.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
