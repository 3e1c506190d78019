/*
 * Holds the icon and title of one institution cell and sends a tap anywhere on the cell to the
 * listener, together with the current adapter position. ConsultTaxesFragment checks that position
 * against NO_POSITION.
 */
package com.sybevo.wynk.views.activities.taxes.select_institution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;

public class ConsultTaxesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private RecyclerViewClickListener recyclerViewClickListener;
    final ImageView icon;
    final TextView title;

    public ConsultTaxesViewHolder(View itemView, RecyclerViewClickListener recyclerViewClickListener) {
        super(itemView);

        this.recyclerViewClickListener = recyclerViewClickListener;

        this.icon = itemView.findViewById(R.id.consultTaxesIcon);
        this.title = itemView.findViewById(R.id.consultTaxesTitle);
        // Initial text only; ConsultTaxesAdapter replaces the title with the establishment's name
        // on every bind.
        this.title.setText("TESTE VISUAL");

        // Only the whole cell has a click listener; the icon and title have none of their own.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        recyclerViewClickListener.recyclerViewListClicked(view, this.getAdapterPosition());
    }
}
