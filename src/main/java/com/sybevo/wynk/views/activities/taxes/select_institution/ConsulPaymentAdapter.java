/*
 * Binds a list of TaxesPaymentModel records to rows of consult_payment_recycle_line, one row per
 * element. The list is held by reference, not copied, so the owning fragment refreshes the rows by
 * changing that same list and then calling notifyDataSetChanged. Clicks are not handled here; each
 * ConsultPaymentViewHolder forwards them to the listener passed in.
 */
package com.sybevo.wynk.views.activities.taxes.select_institution;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.taxes.model.TaxesPaymentModel;

import java.util.ArrayList;

public class ConsulPaymentAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<TaxesPaymentModel> taxesPaymentModels;
    /**
     * Handed to every holder this adapter creates, so row taps and pay-button taps all go to the
     * same listener.
     */
    private RecyclerViewClickListener recyclerViewClickListener;

    public ConsulPaymentAdapter(Context context, ArrayList<TaxesPaymentModel> taxesPaymentModels, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.taxesPaymentModels = taxesPaymentModels;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.consult_payment_recycle_line, parent, false);
        return new ConsultPaymentViewHolder(layout, this.recyclerViewClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsultPaymentViewHolder viewHolder = (ConsultPaymentViewHolder) holder;

        TaxesPaymentModel taxesPaymentModel = this.taxesPaymentModels.get(position);

        viewHolder.title.setText(taxesPaymentModel.getDescription());
        // The subtitle is hidden on every bind, so rows in this list never show a second line.
        viewHolder.subtitle.setVisibility(View.GONE);
        viewHolder.name.setText(taxesPaymentModel.getRenavam());
        viewHolder.plate.setText(taxesPaymentModel.getPlaca());
        // The amount is shown through FormatUtil.maskValue rather than as raw text.
        viewHolder.value.setText(FormatUtil.maskValue(taxesPaymentModel.getCurrency()));
        // The status text goes on the pay button at a reduced text size.
        viewHolder.payButton.setText(taxesPaymentModel.getStatus_desc());
        viewHolder.payButton.setTextSize(12);

        // The color is set in both branches because holders are recycled; without the else branch,
        // a row reused from a status-1 record would keep that color. Status 1 gets one color and
        // every other status gets the other.
        if ( taxesPaymentModel.getStatus() == 1 ){
            viewHolder.payButton.setColor(Color.parseColor("#FF6300"));
        } else {
            viewHolder.payButton.setColor(Color.parseColor("#2CCE73"));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size directly, so after the fragment's clear and addAll and its
        // notify call, the count matches the new contents.
        return this.taxesPaymentModels.size();
    }
}
