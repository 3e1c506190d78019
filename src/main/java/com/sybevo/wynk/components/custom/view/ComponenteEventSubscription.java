/*
 * Compound view for one event subscription: it shows the session details in a nested
 * ComponenteEventInformation, lets the user open EventSubscriptionEditActivity for that
 * subscription, and lists participants in a check-in card. setEventSubscription fills in the
 * details and wires the edit button, while setParticipantList separately feeds the list and
 * toggles the card.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.adapter.EventCheckinParticipantAdapter;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.views.activities.EventSubscriptionEditActivity;

import java.util.List;

public class ComponenteEventSubscription extends LinearLayout {

    private ComponenteEventInformation eventInformation;
    private TextView btnAlterar;
    /**
     * Card that holds the participant list; it is hidden whenever setParticipantList gets an empty
     * list.
     */
    private View cardChekin;
    private RecyclerView recyclerViewParticipants;
    private EventCheckinParticipantAdapter participantAdapter;


    public ComponenteEventSubscription(Context context) {
        super(context);
        init(context);
    }

    public ComponenteEventSubscription(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ComponenteEventSubscription(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.componente_event_subscription, this);

        btnAlterar = findViewById(R.id.btnAlterar);
        eventInformation = findViewById(R.id.eventInformation);
        cardChekin = findViewById(R.id.cardChekin);

        recyclerViewParticipants = findViewById(R.id.recyclerCheckin);
        // The layout manager is set once here, so any adapter set later in setParticipantList can
        // lay out its rows.
        recyclerViewParticipants.setLayoutManager(new LinearLayoutManager(context));

    }

    public void setEventSubscription(EventSubscriptionModel subscriptionModel, Context context) {
        this.eventInformation.setDate(subscriptionModel.getDataEventoFormatada());
        this.eventInformation.setTime(subscriptionModel.getHorarioSessao());
        // The ticket count is the size of the model's own participant list, independent of the
        // list passed to setParticipantList.
        this.eventInformation.setTicketCount(subscriptionModel.getParticipants().size());
        this.eventInformation.setStatus(subscriptionModel.getStatusText());

        // Each call replaces the previous listener, so the button opens the most recently set
        // model.
        this.btnAlterar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EventSubscriptionEditActivity.class);
                // The whole model is serialized to JSON under the "MODEL" extra at click time, so
                // the edit screen receives the model's state at that moment rather than a live
                // object.
                intent.putExtra("MODEL", new Gson().toJson(subscriptionModel));
                context.startActivity(intent);
            }
        });
    }

    public void setParticipantList(List<EventParticipantModel> participantList){
        if (participantList.size() < 1) {
            this.cardChekin.setVisibility(View.GONE);
        } else {
            this.cardChekin.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every call instead of updating the old one.
        this.participantAdapter = new EventCheckinParticipantAdapter(getContext(), participantList);
        this.recyclerViewParticipants.setAdapter(this.participantAdapter);
    }

}
