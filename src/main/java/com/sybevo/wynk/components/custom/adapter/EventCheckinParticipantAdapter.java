/*
 * Shows checked-in participants with their name and document. For anyone under 18 it also shows
 * the responsible person and the age. Each bind first hides the two optional views, then shows
 * them only when the age is known and below 18.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EventParticipantModel;

import java.util.List;

public class EventCheckinParticipantAdapter extends RecyclerView.Adapter<EventCheckinParticipantAdapter.ViewHolder> {

    private Context context;
    private List<EventParticipantModel> participantList;

    public EventCheckinParticipantAdapter(Context context, List<EventParticipantModel> participantList) {
        this.context = context;
        this.participantList = participantList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_event_participant_check_in_ok_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventParticipantModel participant = participantList.get(position);
        holder.textViewName.setText(participant.getName());
        holder.textViewCPF.setText(participant.getDoc());
        // Hidden on every bind because a recycled holder may still show them from a minor bound
        // earlier.
        holder.textViewResponsavel.setVisibility(View.GONE);
        holder.textViewIdade.setVisibility(View.GONE);

        // An unknown age leaves both optional views hidden. Returning early also avoids unboxing a
        // null Integer in the comparison below.
        if (participant.getIdade() == null) {
            return;
        }

        // Verifica se a idade é menor que 18
        if (participant.getIdade()<18 ) {
            holder.textViewResponsavel.setVisibility(View.VISIBLE);
            holder.textViewIdade.setVisibility(View.VISIBLE);
            holder.textViewResponsavel.setText(participant.getPersonResponsible());
            // An age of 16 shows "16 Anos"; 18 or more leaves the views hidden.
            holder.textViewIdade.setText(participant.getIdade().toString() + " Anos");
        }
    }

    @Override
    public int getItemCount() {
        return participantList.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewName;
        public TextView textViewCPF;
        public TextView textViewResponsavel;
        public TextView textViewIdade;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewCPF = itemView.findViewById(R.id.textViewCPF);
            textViewResponsavel = itemView.findViewById(R.id.textViewResponsavel);
            textViewIdade = itemView.findViewById(R.id.textViewIdade);
        }
    }
}
