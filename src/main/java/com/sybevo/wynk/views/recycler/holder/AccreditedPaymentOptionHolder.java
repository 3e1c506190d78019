/*
 * Holds the views of one accredited payment option row. They are found by id once in the
 * constructor and then filled by whatever adapter binds the holder. Besides the text and image
 * fields, it exposes two LinearLayout groups: the option body, and a button area holding a value
 * text and an action text.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class AccreditedPaymentOptionHolder extends RecyclerView.ViewHolder {

    /**
     * Public, and set to the same view that super stores.
     */
    public View itemView;
    public TextView textSum;
    public LinearLayout layout;
    public ImageView image;
    public TextView textTitle;
    public TextView textDescription;
    /**
     * Cast to LinearLayout, so the view under adapter_accredited_payment_option_button must be a
     * LinearLayout or the cast throws ClassCastException.
     */
    public LinearLayout layoutButton;
    public TextView textButtonValue;
    public TextView textButtonAction;

    public AccreditedPaymentOptionHolder(View itemView){
        super(itemView);
        this.itemView = itemView;
        textSum = (TextView) itemView.findViewById(R.id.adapter_accredited_payment_option_sum);
        layout = (LinearLayout)itemView.findViewById(R.id.adapter_accredited_payment_option_layout);
        image = (ImageView)itemView.findViewById(R.id.adapter_accredited_payment_option_image);
        textTitle = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_text_title);
        textDescription = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_text_description);
        layoutButton = (LinearLayout)itemView.findViewById(R.id.adapter_accredited_payment_option_button);
        textButtonValue = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_button_text_value);
        textButtonAction = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_button_text_action);
    }
}
