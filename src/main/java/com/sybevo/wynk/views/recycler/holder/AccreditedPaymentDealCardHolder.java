/*
 * Holds the views of one accredited payment deal card, looked up once by id when the holder is
 * built, so binding code can set them directly.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class AccreditedPaymentDealCardHolder extends RecyclerView.ViewHolder {

    /**
     * This is the same view that super stores as itemView; setClickable uses it.
     */
    private View itemView;
    public ImageView image;
    public TextView textTitle;
    public TextView textDescription;
    public TextView textValue;
    public TextView textValueOld;

    public AccreditedPaymentDealCardHolder(View itemView){
        super(itemView);
        this.itemView = itemView;
        image = (ImageView) itemView.findViewById(R.id.adapter_accredited_payment_deal_image);
        textTitle = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_deal_title);
        textDescription = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_deal_description);
        textValue = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_deal_value);
        textValueOld = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_deal_value_old);
        // ORing in STRIKE_THRU_TEXT_FLAG draws the old value crossed out and keeps any flags
        // already set. It is set once here, so recycled rows keep the strike-through.
        textValueOld.setPaintFlags(textValueOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The boxed Boolean is unboxed for View.setClickable, so passing null throws
     * NullPointerException.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
