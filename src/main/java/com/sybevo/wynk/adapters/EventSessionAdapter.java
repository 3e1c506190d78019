/*
 * Shows event sessions grouped by date, one expandable row per entry of the map it is given. The
 * map values are flattened into a list, and a per-date flag, initially false, records whether each
 * row is open. Tapping a row flips its flag and rebinds it. Binding fills the date texts, rebuilds
 * a horizontal EventHourAdapter of hour chips, shows or hides the chips and turns the chevron.
 * Tapping a chip passes its event and hour to the OnEventClickedListener.
 */
package com.sybevo.wynk.adapters;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.databinding.ItemChipSessionBinding;
import com.sybevo.wynk.databinding.ItemSessionDateExpandableBinding;
import com.sybevo.wynk.model.EventSessionDatesModel;
import com.sybevo.wynk.model.OnEventClickedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EventSessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Map<String, EventSessionDatesModel> groupedEvents;
    /**
     * Row order follows the map's own iteration order: a HashMap gives no fixed order, while a
     * LinkedHashMap or TreeMap keeps its own.
     */
    private final List<EventSessionDatesModel> items;
    /**
     * Keyed by the same strings as the map. Lookups use each model's getDate(), so every key must
     * equal its value's date, or unboxing a missing flag throws a NullPointerException.
     */
    private final Map<String, Boolean> expandedDate;
    /**
     * Read at each bind and handed to a new chip adapter, so rows bound before the listener is set
     * keep the old value until they are rebound.
     */
    private OnEventClickedListener listener;

    public EventSessionAdapter(Map<String, EventSessionDatesModel> groupedEvents) {
        this.groupedEvents = groupedEvents;
        this.items = new ArrayList<>();
        this.expandedDate = new HashMap<>();

        for (Map.Entry<String, EventSessionDatesModel> entry : groupedEvents.entrySet()) {
          this.items.add(entry.getValue());
          this.expandedDate.put(entry.getKey(), false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSessionDateExpandableBinding binding = ItemSessionDateExpandableBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        // There is only one row type, so viewType is ignored.
        return new EventDateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds, because onCreateViewHolder returns only EventDateViewHolder.
        EventDateViewHolder eventDateViewHolder = (EventDateViewHolder) holder;
        eventDateViewHolder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static String getDayOfWeek(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateString));
            return calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    new Locale("pt", "BR")
            );
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getMonth(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateString));
            return calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    new Locale("pt", "BR")
            );
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setOnEventClickedListener(OnEventClickedListener listener) {
        this.listener = listener;
    }

    class EventDateViewHolder extends RecyclerView.ViewHolder {

        private final ItemSessionDateExpandableBinding binding;

        public EventDateViewHolder(ItemSessionDateExpandableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A row that is being removed or is not laid out reports NO_POSITION, and the tap
                // is ignored so the list is not indexed with -1.
                if (position == RecyclerView.NO_POSITION) return;
                String data = items.get(position).getDate();

                boolean isExpanded = expandedDate.get(data);
                expandedDate.put(data, !isExpanded);
                // notifyItemChanged rebinds just this row, and the rebind applies the new flag to
                // the chip visibility and the chevron.
                notifyItemChanged(getAdapterPosition());
            });
        }

        public void bind(EventSessionDatesModel data, OnEventClickedListener listener) {
            // Keeps only the text before the first dash; for example, "Sexta-feira" becomes
            // "Sexta", and text without a dash is shown whole.
            int separatorIndex = data.getDayw().indexOf('-');
            String dayW = separatorIndex != -1 ?
                    data.getDayw().substring(0, separatorIndex) :
                    data.getDayw();

            binding.tvDay.setText(data.getDay());
            binding.tvDayOfWeek.setText(dayW);
            binding.tvMonth.setText(data.getMonth());
            binding.tvPrices.setText(data.getDescription());

            // A fresh chip adapter is built on every bind, so the hour list always matches the
            // bound model and the current listener.
            EventHourAdapter adapter = new EventHourAdapter(data, data.getHours(), listener);
            binding.chipRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.chipRecyclerView.setAdapter(adapter);

            boolean isExpanded = expandedDate.get(data.getDate());
            binding.chipRecyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            // The rotation runs on every bind, including rebinds caused by scrolling. Open rows
            // replay 0 to 90 degrees, and closed rows replay 90 to 0, even on their first display.
            if (isExpanded) {
                ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.ivChevron, "rotation", 0f, 90f);
                rotation.setDuration(500);
                rotation.start();
            } else {
                ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.ivChevron, "rotation", 90f, 0f);
                rotation.setDuration(500);
                rotation.start();
            }
        }
    }

    /**
     * Static, so it does not hold the outer adapter. It receives the event, its hours and the
     * listener from the row that creates it.
     */
    static class EventHourAdapter extends RecyclerView.Adapter<EventHourAdapter.HourEventViewHolder> {

        private final EventSessionDatesModel event;
        private final List<EventSessionDatesModel.Hour> hours;
        private final OnEventClickedListener listener;

        public EventHourAdapter(
                EventSessionDatesModel event,
                List<EventSessionDatesModel.Hour> hours,
                OnEventClickedListener listener
        ) {
            this.event = event;
            this.hours = hours;
            this.listener = listener;
        }

        @NonNull
        @Override
        public HourEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemChipSessionBinding binding = ItemChipSessionBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new HourEventViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull HourEventViewHolder holder, int position) {
            EventSessionDatesModel.Hour hour = hours.get(position);
            holder.bind(event, hour);
        }

        @Override
        public int getItemCount() {
            return hours.size();
        }

        class HourEventViewHolder extends RecyclerView.ViewHolder {

            private final ItemChipSessionBinding binding;

            public HourEventViewHolder(ItemChipSessionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(EventSessionDatesModel event, EventSessionDatesModel.Hour hour) {
                binding.tvHour.setText(hour.getHour());
                // The listener must be set before rows are bound, since a null one throws when a
                // chip is tapped.
                binding.getRoot().setOnClickListener(v -> listener.onClick(event, hour));
            }
        }
    }
}
