/*
 * Lists an event's ticket subscriptions with their participant count, date and session time,
 * marking pending payments in red. Each holder saves the count text colors and icon filter as
 * inflated so it can restore them on rows that are not pending. Tapping a row hands its
 * subscription to the listener from setOnTicketTypeSelected.
 */
package com.sybevo.wynk.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.databinding.ItemTicketsInfoBinding;
import com.sybevo.wynk.model.EventSubscriptionModel;

import java.util.ArrayList;
import java.util.List;

public class  TicketInfoAdapter extends RecyclerView.Adapter<TicketInfoAdapter.TicketInfoViewHolder> {

    private final List<EventSubscriptionModel> tickets;
    private final Context context;
    /**
     * Must be set before any row is tapped, since the click handler calls it without checking for
     * null.
     */
    private OnSubscriptionSelected listener;

    public TicketInfoAdapter(ArrayList<EventSubscriptionModel> tickets, Context context) {
        this.tickets = tickets;
        this.context = context;
    }

    @Override
    public TicketInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTicketsInfoBinding binding = ItemTicketsInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TicketInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TicketInfoViewHolder holder, int position) {
        holder.bind(tickets.get(position));
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public void setOnTicketTypeSelected (OnSubscriptionSelected listener) {
        this.listener = listener;
    }

    class TicketInfoViewHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected ItemTicketsInfoBinding binding;
        /**
         * Saved once per holder because bind replaces them with red for status 2, and a recycled
         * holder would otherwise keep the red on a row with another status.
         */
        private final ColorStateList defaultCountColors;
        private final ColorFilter defaultIconFilter;

        public TicketInfoViewHolder(ItemTicketsInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultCountColors = binding.tvTicketCount.getTextColors();
            this.defaultIconFilter = binding.icon.getColorFilter();
        }

        public void bind(final EventSubscriptionModel subscription) {

            // Status 2 gets the red count with the pending-payment note and a "Detalhes" link;
            // every other status gets the saved defaults and a "Check-in" link.
            if(subscription.getStatus() == 2){
                binding.tvTicketCount.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                // Example: a status 2 subscription with 3 participants reads "3 ingressos" with
                // "(Pagamento pendente)" on a second line.
                binding.tvTicketCount.setText(String.format("%d ingressos\n(Pagamento pendente)", subscription.getParticipants().size()));
                binding.link.setText("Detalhes");
                binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.colorRed));
            }
            else{
                binding.tvTicketCount.setTextColor(defaultCountColors);
                binding.icon.setColorFilter(defaultIconFilter);
                binding.tvTicketCount.setText(String.format("%d ingressos", subscription.getParticipants().size()));
                binding.link.setText("Check-in");
            }
            binding.tvDate.setText(subscription.getDataEventoFormatada());
            binding.tvTime.setText(subscription.getHorarioSessao());

            // A new listener is set on each bind so the tap reports the subscription this row now
            // shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelect(subscription);
                }
            });
        }
    }

    public interface OnSubscriptionSelected {
        void onSelect(EventSubscriptionModel subscription);
    }
}
