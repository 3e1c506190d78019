/*
 * Shows a read-only list of ticket types in a RecyclerView. onCreateViewHolder inflates one row
 * per holder, and onBindViewHolder hands the model at that position to the holder, which copies
 * label, description, price and date into the row's text views. The adapter keeps the list it was
 * given by reference, so edits made to that list elsewhere appear only once the adapter is
 * notified.
 */
package com.sybevo.wynk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.databinding.ItemTicketTypeBinding;
import com.sybevo.wynk.model.TicketTypeModel;

import java.util.List;

public class TicketTypeAdapter extends RecyclerView.Adapter<TicketTypeAdapter.TicketTypeViewHolder> {

    private final List<TicketTypeModel> types;

    public TicketTypeAdapter(List<TicketTypeModel> types) {
        this.types = types;
    }

    @NonNull
    @Override
    public TicketTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach the row itself.
        ItemTicketTypeBinding binding = ItemTicketTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TicketTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketTypeViewHolder holder, int position) {
        holder.bind(types.get(position));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * Static holder: a row has no click handling, so it needs nothing from the adapter.
     */
    static class TicketTypeViewHolder extends RecyclerView.ViewHolder {

        protected View view;
        protected ItemTicketTypeBinding binding;

        public TicketTypeViewHolder(@NonNull ItemTicketTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * All four fields are overwritten on every bind because a recycled holder still carries
         * the text of the row it showed before.
         */
        public void bind(TicketTypeModel model) {
            binding.tvLabel.setText(model.getLabel());
            binding.tvTicketDescription.setText(model.getDescription());
            binding.tvPrice.setText(model.getPrice());
            binding.tvDate.setText(model.getDate());
        }
    }
}
