/*
 * Row holder for one tax debit, keeping the title, due date, plate, value and selection-icon views
 * that the adapter fills. A tap on the row sends its position first to the
 * RecyclerViewClickListener, which toggles the debit's selection, and then to
 * ConsultDebitsListViewHolderListener, which repaints the icon.
 */
package com.sybevo.wynk.views.activities.taxes.debits_list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;

public class ConsultDebitsListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final TextView titleTextView;

    final TextView debitDateTextView;

    final TextView licensePlateTextView;

    final TextView valueDebitTextView;

    final ImageView radioButton;

    private RecyclerViewClickListener recyclerViewClickListener;

    private ConsultDebitsListViewHolderListener consultDebitsListViewHolderListener;

    final Context context;

    /**
     * Implemented by the adapter to redraw one row's selection icon from the debit's flag.
     */
    public interface ConsultDebitsListViewHolderListener {
        void setState(ConsultDebitsListViewHolder consultDebitsListViewHolder, int position);
    }

    public ConsultDebitsListViewHolder(View itemView, RecyclerViewClickListener recyclerViewClickListener, Context context) {
        super(itemView);
        titleTextView = itemView.findViewById(R.id.title);
        debitDateTextView = itemView.findViewById(R.id.debitDateTextView);
        licensePlateTextView = itemView.findViewById(R.id.licensePlateTextView);
        valueDebitTextView = itemView.findViewById(R.id.debitValueTextView);
        radioButton = itemView.findViewById(R.id.radioButton);

        this.recyclerViewClickListener = recyclerViewClickListener;
        this.context = context;
        itemView.setOnClickListener(this);

    }

    /**
     * Must be set before the first tap, since onClick calls it without a null check; the adapter
     * sets it as it creates the holder.
     */
    public void setConsultDebitsListViewHolderListener(ConsultDebitsListViewHolderListener listener) {
        this.consultDebitsListViewHolderListener = listener;
    }

    @Override
    public void onClick(View view) {
        // This is -1 (RecyclerView.NO_POSITION) while the row is being removed or rebound, and
        // such a tap is ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The click listener goes first so the selected flag is already flipped when setState
        // reads it.
        recyclerViewClickListener.recyclerViewListClicked(view, position);
        consultDebitsListViewHolderListener.setState(this, position);
    }
}
