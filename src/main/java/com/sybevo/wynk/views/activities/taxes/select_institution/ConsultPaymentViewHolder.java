/*
 * Holds the views of one payment row. A tap on the row or on its pay button becomes a single
 * recyclerViewListClicked call that carries the tapped view and the row's adapter position.
 * ConsulPaymentAdapter fills these fields on each bind.
 */
package com.sybevo.wynk.views.activities.taxes.select_institution;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;
import com.sybevo.wynk.views.component.WynkButton;

public class ConsultPaymentViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {
    private RecyclerViewClickListener recyclerViewClickListener;
    /**
     * Package-private and final so the adapter in this package can write to the views directly.
     */
    final TextView title;
    final TextView subtitle;
    final TextView name;
    final TextView plate;
    final TextView value;
    final WynkButton payButton;

    public ConsultPaymentViewHolder(View itemView, RecyclerViewClickListener recyclerViewClickListener) {
        super(itemView);

        this.title = itemView.findViewById(R.id.title);
        this.subtitle = itemView.findViewById(R.id.subtitle);
        this.name = itemView.findViewById(R.id.name);
        this.plate = itemView.findViewById(R.id.plate);
        this.value = itemView.findViewById(R.id.value);
        this.payButton = itemView.findViewById(R.id.payButton);

        this.recyclerViewClickListener = recyclerViewClickListener;

        // Sets the starting color only; the adapter sets the color again on every bind according
        // to the record's status.
        this.payButton.setColor(Color.parseColor("#FF6300"));

        itemView.setOnClickListener(this);
        // The listener is attached to WynkButton's inner button, so a listener can tell a button
        // tap from a row tap by the view it receives.
        this.payButton.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition can return RecyclerView.NO_POSITION while the adapter is updating.
        // The position is passed on unchecked, so listeners must test for it.
        recyclerViewClickListener.recyclerViewListClicked(view, this.getAdapterPosition());
    }
}
