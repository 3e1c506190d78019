/*
 * Holds the number text, value text and radio button of one payment installment row, each resolved
 * once by id.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class PaymentInstallmentHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public TextView textNumber;
    public TextView textValue;
    public RadioButton radio;

    public PaymentInstallmentHolder(View itemView){
        super(itemView);
        this.itemView = itemView;
        textNumber = (TextView) itemView.findViewById(R.id.adapter_payment_installment_item_number);
        textValue = (TextView) itemView.findViewById(R.id.adapter_payment_installment_item_value);
        // A recycled holder keeps the radio's checked state, so binding code has to set it for
        // every item.
        radio = (RadioButton) itemView.findViewById(R.id.adapter_payment_installment_item_radio);
    }

    /**
     * A null Boolean throws when unboxed.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
