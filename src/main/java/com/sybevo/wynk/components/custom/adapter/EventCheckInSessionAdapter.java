/*
 * Lists event sessions as single-choice rows. lastCheckedPosition is the only selection state. It
 * starts at 0, so the first session is checked before any tap, and each bind checks the row whose
 * position matches it. A row tap stores its position and redraws every row, which unchecks the
 * previous one. getSelectedItem reads the same field.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventSelection;
import com.sybevo.wynk.model.EventSubscriptionModel;

import java.util.List;

public class EventCheckInSessionAdapter extends RecyclerView.Adapter<EventCheckInSessionAdapter.ViewHolder> {

    private Context context;
    private List<EventSubscriptionModel> subscriptionList;
    private int lastCheckedPosition = 0;

    public EventCheckInSessionAdapter(Context context, List<EventSubscriptionModel> subscriptionList) {
        this.context = context;
        this.subscriptionList = subscriptionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.componente_event_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventSubscriptionModel model = subscriptionList.get(position);

        holder.componenteEventSelection.setDate(model.getDataEventoFormatada());
        holder.componenteEventSelection.setTime(model.getHorarioSessao());
        // Set on every bind because recycled holders keep the checked state of their previous row.
        holder.componenteEventSelection.setChecked(position == lastCheckedPosition);
        holder.componenteEventSelection.setRadioDisable();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind. notifyDataSetChanged rebinds every row,
                // which also refreshes these captured positions.
                lastCheckedPosition = position;
                notifyDataSetChanged(); // Refresh the list to update the selected item
            }
        });
    }

    @Override
    public int getItemCount() {
        return subscriptionList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ComponenteEventSelection componenteEventSelection;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            componenteEventSelection = itemView.findViewById(R.id.component);
        }
    }

    public EventSubscriptionModel getSelectedItem() {
        // Returns null for -1 or for a position past the end. That includes an empty list, where
        // the default 0 is out of range.
        if (lastCheckedPosition != -1 && lastCheckedPosition < subscriptionList.size()) {
            return subscriptionList.get(lastCheckedPosition);
        }
        return null;
    }
}
