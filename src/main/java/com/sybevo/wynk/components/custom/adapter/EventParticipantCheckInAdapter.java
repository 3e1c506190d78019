/*
 * Binds event participants into check-in rows showing name, document and, for anyone under 18, the
 * responsible person and age. Depending on check-in mode and status, a row shows a check-in
 * button, a checked-in marker or a status text. The button opens
 * EventSessionCheckInQrcodeActivity, passing the participant as JSON in the "MODEL" extra.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.views.activities.EventSessionCheckInQrcodeActivity;

import java.util.List;

public class EventParticipantCheckInAdapter extends RecyclerView.Adapter<EventParticipantCheckInAdapter.ViewHolder> {
    private List<EventParticipantModel> userList;
    private int lastCheckedPosition = 0;
    /**
     * The check-in activity is started from this context.
     */
    private Context context;

    public EventParticipantCheckInAdapter(Context context, List<EventParticipantModel> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_event_participant_check_in_item_layout, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EventParticipantModel currentUser = userList.get(position);
        holder.textViewName.setText(currentUser.getName());
        holder.textViewCPF.setText(currentUser.getDoc());

        // Resets the minor-only fields because recycled holders may still show values from an
        // earlier row.
        holder.textViewResponsavel.setVisibility(View.GONE);
        holder.textViewIdade.setVisibility(View.GONE);

        if(currentUser.getIdade() != null && currentUser.getIdade() < 18){
            holder.textViewResponsavel.setVisibility(View.VISIBLE);
            holder.textViewIdade.setVisibility(View.VISIBLE);
            holder.textViewResponsavel.setText(currentUser.getPersonResponsible());
            holder.textViewIdade.setText(currentUser.getIdade().toString() + " Anos");
        }

        // Default state is the check-in button alone; the two checks below may replace it with the
        // marker or the status text.
        holder.btnCheckIn.setVisibility(View.VISIBLE);
        holder.viewCheckIn.setVisibility(View.GONE);
        holder.txtStatus.setVisibility(View.GONE);

        // Integer.valueOf(1).equals keeps a null check-in mode from being unboxed; mode 1 with
        // status 1 shows the checked-in marker.
        if(Integer.valueOf(1).equals(currentUser.getCheckinMode()) && currentUser.getStatus() == 1){
            holder.btnCheckIn.setVisibility(View.GONE);
            holder.viewCheckIn.setVisibility(View.VISIBLE);
        }

        // Status 2 hides the button and shows the model's status text, falling back to "Não
        // confirmado" when that text is null.
        if(currentUser.getStatus() == 2){
            holder.btnCheckIn.setVisibility(View.GONE);
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setText((currentUser.getStatusText() != null ? currentUser.getStatusText() : "Não confirmado"));
        }



        // The listener is set on every bind, even when the button is hidden, so it always refers
        // to this row's participant.
        holder.btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, EventSessionCheckInQrcodeActivity.class);
                // Gson serializes the whole participant so the next activity can rebuild it from
                // the "MODEL" string extra.
                it.putExtra("MODEL", new Gson().toJson(currentUser));
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewName;
        public TextView textViewCPF;
        public TextView textViewResponsavel;
        public TextView txtStatus;
        public TextView textViewIdade;
        public View btnCheckIn;
        public View viewCheckIn;

        public ViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewCPF = itemView.findViewById(R.id.textViewCPF);
            textViewResponsavel = itemView.findViewById(R.id.textViewResponsavel);
            btnCheckIn = itemView.findViewById(R.id.btnCheckIn);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            viewCheckIn = itemView.findViewById(R.id.viewCheckIn);
            textViewIdade = itemView.findViewById(R.id.textViewIdade);
        }
    }
}
