/*
 * Caches the title, subtitle and icon views of one incitement card row, so that binding needs no
 * repeated view lookups.
 */
package com.sybevo.wynk.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class CardIncitementHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView iconImage;

    /**
     * Each lookup runs once per inflated row, and findViewById returns null for an id that is
     * missing from the layout.
     */
    public CardIncitementHolder(@NonNull View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.cardIncitementRecycleItemTitle);
        subtitle = itemView.findViewById(R.id.cardIncitementRecycleItemSubtTitle);
        iconImage = itemView.findViewById(R.id.cardIncitementRecycleItemIcon);
    }
}
