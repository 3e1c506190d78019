/*
 * Caches the views of one accredited payment form row, each looked up once by id so that binding
 * does not repeat findViewById.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

class AccreditedPaymentFormHolder extends RecyclerView.ViewHolder {
    /**
     * Shadows RecyclerView.ViewHolder.itemView but holds the same view, assigned in the
     * constructor.
     */
    public View itemView;

    public ImageView image;
    public TextView textTitle, textDescription, txtValuePayment;

    public AccreditedPaymentFormHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;

        image = itemView.findViewById(R.id.adapter_accredited_payment_option_image);
        textTitle = itemView.findViewById(R.id.adapter_accredited_payment_option_text_title);
        textDescription = itemView.findViewById(R.id.adapter_accredited_payment_option_text_description);
        // Found by the id txtValuePayment, so the inflated layout must contain that id or this
        // field stays null.
        txtValuePayment = itemView.findViewById(R.id.txtValuePayment);
    }
}
