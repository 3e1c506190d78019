/*
 * Feeds a list of grouped deal-discount entries into a RecyclerView, creating one
 * DealDiscountItemHolder per card and binding the entry at each position to it. The adapter hands
 * itself to every holder so that a tap can reach the click listener stored here, which callers set
 * through setOnItemClickListener.
 */
package com.sybevo.wynk.views.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.DealDiscountGroupedModel;

import java.util.List;

class DealDiscountAvailableRecyclerViewAdapter extends RecyclerView.Adapter<DealDiscountItemHolder> {

    /**
     * Held by reference, so the row count follows the size of the caller's list.
     */
    private List<DealDiscountGroupedModel> list;
    DealDiscountItemClickListener itemClickListener;

    public DealDiscountAvailableRecyclerViewAdapter(List<DealDiscountGroupedModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public DealDiscountItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        return new DealDiscountItemHolder(
                this,
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_deal_discount,
                                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DealDiscountItemHolder holder, int position) {
        DealDiscountGroupedModel item = list.get(position);
        holder.setItem(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(DealDiscountItemClickListener itemClick) {
        itemClickListener = itemClick;
    }


}
