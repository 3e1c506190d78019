/*
 * Lists ticket types the user can pick from. Rows are created and bound as in a plain RecyclerView
 * adapter, and each bind attaches a click handler to the row root that passes that row's model to
 * the OnTicketTypeSelected listener. The listener field is read when the tap happens, not at bind
 * time. It is called without a null check, so setOnTicketTypeSelected must be called before any
 * row can be tapped.
 */
package com.sybevo.wynk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.databinding.ItemTicketTypeSelectionBinding;
import com.sybevo.wynk.model.TicketTypeSelectableModel;

import java.util.List;

public class TicketTypeSelectableAdapter extends RecyclerView.Adapter<TicketTypeSelectableAdapter.TicketTypeSelectableViewHolder> {

    private final List<TicketTypeSelectableModel> types;
    private OnTicketTypeSelected listener;

    public TicketTypeSelectableAdapter(List<TicketTypeSelectableModel> types) {
        this.types = types;
    }

    @NonNull
    @Override
    public TicketTypeSelectableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTicketTypeSelectionBinding binding = ItemTicketTypeSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TicketTypeSelectableViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketTypeSelectableViewHolder holder, int position) {
        holder.bind(types.get(position));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public void setOnTicketTypeSelected(OnTicketTypeSelected listener) {
        this.listener = listener;
    }

    /**
     * Inner, not static, so the click lambda in bind can reach the adapter's listener field.
     */
    class TicketTypeSelectableViewHolder extends RecyclerView.ViewHolder {

        protected View view;
        protected ItemTicketTypeSelectionBinding binding;

        public TicketTypeSelectableViewHolder(@NonNull ItemTicketTypeSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TicketTypeSelectableModel model) {
            binding.tvType.setText(model.getType());
            binding.tvPrice.setText(model.getPrice());
            binding.tvLimitDate.setText(model.getDateLimit());
            // The handler is replaced on every bind, so a recycled row reports the model it
            // currently shows, not the one it was first bound with.
            binding.getRoot().setOnClickListener(view -> listener.onSelect(model));
        }
    }

    public interface OnTicketTypeSelected {
        void onSelect(TicketTypeSelectableModel model);
    }
}
