/*
 * Shows a list of ticket categories, each row with the description text and icon drawable taken
 * from its TicketCategoriesEnum value. The adapter keeps the Context given at construction and
 * passes it to each bind to resolve the icon resource.
 */
package com.sybevo.wynk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.databinding.ItemTicketCategoryBinding;
import com.sybevo.wynk.enums.TicketCategoriesEnum;

import java.util.List;

public class TicketCategoryAdapter extends RecyclerView.Adapter<TicketCategoryAdapter.TicketCategoryAdapterViewHolder> {

    /**
     * Final reference; rows follow its order and size at each bind.
     */
    private final List<TicketCategoriesEnum> categories;
    Context context;

    public TicketCategoryAdapter(Context context,List<TicketCategoriesEnum> categories) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public TicketCategoryAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTicketCategoryBinding binding = ItemTicketCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TicketCategoryAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TicketCategoryAdapterViewHolder holder, int position) {
        // Each row reads one category by position and needs the stored Context for its icon.
        holder.bind(categories.get(position), context);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class TicketCategoryAdapterViewHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected ItemTicketCategoryBinding binding;

        public TicketCategoryAdapterViewHolder(ItemTicketCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The icon resource is resolved through the adapter's Context rather than the parent's, so
         * it follows that Context's resources.
         */
        public void bind(TicketCategoriesEnum tce, Context context) {
            binding.tvTicketCategory.setText(tce.desc);
            binding.icTicket.setImageDrawable(context.getResources().getDrawable(tce.icon));
        }
    }
}
