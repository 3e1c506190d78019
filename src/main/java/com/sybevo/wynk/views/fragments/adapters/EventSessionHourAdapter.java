/*
 * Lists an event's sessions as date and time items that can be selected. Sessions with status 1
 * are selectable, and others are drawn disabled and ignore taps. A tap on a selectable session
 * marks it alone as selected in the shared list, redraws all rows, and then reports the position
 * to the click listener. Callers can read the selection back through getList or getItem.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventSelection;
import com.sybevo.wynk.model.EventSessionModel;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class EventSessionHourAdapter extends RecyclerView.Adapter<EventSessionHourAdapter.StatementViewHolder> {

    private List<EventSessionModel> list;
    private Context mContext;
    private RecyclerItemClickListener itemClickListener;

    public EventSessionHourAdapter(Context context, List<EventSessionModel> itemsList, RecyclerItemClickListener itemClickListener) {
        this.list = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    class StatementViewHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected ComponenteEventSelection componenteEventSelection;

        public StatementViewHolder(View view) {
            super(view);
            this.view = view;
            this.componenteEventSelection = (ComponenteEventSelection) view.findViewById(R.id.componenteEventSelection);
        }
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View componenteEventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_event_session_hour, null);
        return new StatementViewHolder(componenteEventView);
    }

    @Override
    public void onBindViewHolder(final StatementViewHolder holder, int position) {
        final EventSessionModel model = list.get(position);
        holder.componenteEventSelection.setDate(model.getDataEventoFormatada());
        holder.componenteEventSelection.setTime(model.getHorarioSessao());

        // Status 1: sessão disponível para seleção
        if (model.getStatusSessao() == 1) {
            // Selectable sessions reflect the model's selected flag on each bind, so the redraw
            // after updateSelection moves the check mark.
            holder.componenteEventSelection.setChecked(model.isSelected());
        } else {
            holder.componenteEventSelection.setDisable();
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                // Status is checked again at tap time, so a tap on a disabled session does nothing
                // beyond the temporary disable.
                if (model.getStatusSessao() == 1) {
                    updateSelection(position);
                    // Called after the flags are updated, so the listener sees the new selection.
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * Sets the flag on every session so only one stays selected; tapping position 2 of four
     * sessions leaves the flags false, false, true, false.
     */
    private void updateSelection(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position ? true : false);
        }
        notifyDataSetChanged();  // notifies;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != list ? list.size() : 0);
    }

    public EventSessionModel getItem(int position) {
        return list.get(position);
    }

    /**
     * Returns the adapter's own list, so the caller shares its selection flags.
     */
    public List<EventSessionModel> getList() {
        return list;
    }
}
