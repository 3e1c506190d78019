/*
 * Caches a row's LuckNumber custom view and its number TextView, looked up by id when the holder
 * is created.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LuckNumber;

public class LotteryHolder extends RecyclerView.ViewHolder {

    public LuckNumber luckNumber;
    public TextView txtNumber;

    public LotteryHolder(View view) {
        super(view);

        // The layout must declare a LuckNumber under luckNumber, or the cast fails.
        luckNumber  = (LuckNumber)  view.findViewById(R.id.luckNumber);
        txtNumber = (TextView) view.findViewById(R.id.txtNumber);
    }
}
