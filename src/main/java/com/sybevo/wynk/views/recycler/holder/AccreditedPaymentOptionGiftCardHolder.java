/*
 * Caches the views of a gift card payment option row: an image, texts for the value label, value,
 * balance, expiry and sender, an editable value field and a button. Each is resolved by id in the
 * constructor, and a missing id leaves its field null.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class AccreditedPaymentOptionGiftCardHolder extends RecyclerView.ViewHolder {

    /**
     * Public, and set to the same view that is passed to super, so callers can reach the row
     * through either field.
     */
    public View itemView;
    public ImageView image;
    public TextView textValueLabel;
    public TextView textValue;
    public TextView textBalance;
    public TextView textExpiry;
    public TextView textSender;
    public EditText editValue;
    public Button button;


    public AccreditedPaymentOptionGiftCardHolder(View itemView){
        super(itemView);
        this.itemView = itemView;
        image = (ImageView) itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_image);
        textValueLabel = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_text_value_label);
        textValue = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_text_value);
        textBalance = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_text_balance);
        textExpiry = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_text_expiry);
        textSender = (TextView)itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_text_sender);
        // An EditText, so the user can type into this field, unlike the TextView fields above.
        editValue = (EditText)itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_edit_value);

        button = (Button)itemView.findViewById(R.id.adapter_accredited_payment_option_gift_card_button);
    }

    /**
     * Changes whether the whole row view is clickable. The Boolean is unboxed, so null throws
     * NullPointerException.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
