/*
 * Holds the title text and radio image of one option row, found once when the row is created, so
 * SendTokenLiveloAdapter can rebind recycled rows without searching the layout again.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

class SendTokenLiveloHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public TextView textTitle;
    public ImageView checkbox;

    public SendTokenLiveloHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.textTitle = itemView.findViewById(R.id.text_title);
        this.checkbox = itemView.findViewById(R.id.checkbox);
    }
}
