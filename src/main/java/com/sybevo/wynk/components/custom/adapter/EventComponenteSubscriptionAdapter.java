/*
 * Renders each event subscription in a ComponenteEventSubscription. The component receives the
 * subscription and the context, then only the participants whose check-in mode is 1. The filter
 * runs on every bind and scans the full participant list each time.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventSubscription;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionModel;

import java.util.ArrayList;
import java.util.List;

public class EventComponenteSubscriptionAdapter  extends RecyclerView.Adapter<EventComponenteSubscriptionAdapter.ViewHolder>  {
    private Context context;
    private List<EventSubscriptionModel> eventSubscriptionList;


    public EventComponenteSubscriptionAdapter(Context context, List<EventSubscriptionModel> eventSubscriptionList) {
        this.context = context;
        this.eventSubscriptionList = eventSubscriptionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_event_subscription, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventSubscriptionModel subscriptionModel = eventSubscriptionList.get(position);

        // On every bind, the subscription is set before the filtered participant list is passed.
        holder.componenteEventSubscription.setEventSubscription(subscriptionModel, context);

        // A new list is built on every bind, so the component never receives a list shared with
        // another row.
        List<EventParticipantModel> checkInParticipants = new ArrayList<>();
        for (int i = 0; i < subscriptionModel.getParticipants().size(); i++) {
            // Starting the comparison from Integer.valueOf(1) keeps a null check-in mode from
            // throwing, and such participants are simply left out. A subscription with no matches
            // passes an empty list.
            if (Integer.valueOf(1).equals(subscriptionModel.getParticipants().get(i).getCheckinMode())) {
                checkInParticipants.add(subscriptionModel.getParticipants().get(i));
            }
        }
        holder.componenteEventSubscription.setParticipantList(checkInParticipants);
    }

    @Override
    public int getItemCount() {
        return eventSubscriptionList.size();
    }

    /**
     * Finds the component once per inflated row so each bind can reuse it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ComponenteEventSubscription componenteEventSubscription;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            componenteEventSubscription = itemView.findViewById(R.id.componenteEventSubscription);
        }
    }
}
