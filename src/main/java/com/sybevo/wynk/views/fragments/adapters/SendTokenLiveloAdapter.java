/*
 * Shows a single-choice list of options as radio-style rows, where tapping a row hands its model
 * to the owning activity's selectItem and then redraws every row. The adapter keeps no selection
 * of its own. onBindViewHolder reads each model's selected flag, so the highlight shows whatever
 * flags selectItem leaves on the models.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.LiveloItemModel;
import com.sybevo.wynk.views.activities.SendTokenLiveloActivity;

import java.util.List;

public class SendTokenLiveloAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<LiveloItemModel> list;

    private SendTokenLiveloActivity activity;

    public SendTokenLiveloAdapter(SendTokenLiveloActivity activity, List<LiveloItemModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_send_token_livelo_option, parent, false);
        SendTokenLiveloHolder holder = new SendTokenLiveloHolder(v);
        // The listener is attached once per holder, and holders are reused for different
        // positions. It therefore asks the holder for its current position on each tap instead of
        // keeping the position it was created with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveloItemModel item = getItem(holder.getAdapterPosition());
                activity.selectItem(item);
                // Rebinds all rows, not just the tapped one, so any row whose selected flag
                // changed is redrawn too, including the row selected before.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveloItemModel item = list.get(position);
        SendTokenLiveloHolder viewHolder = (SendTokenLiveloHolder) holder;
        Context context = viewHolder.itemView.getContext();
        viewHolder.textTitle.setText(item.getDesc());
        // Both branches set the background and the radio drawable together, so a recycled row
        // never keeps the look of the item it showed before.
        if (item.getSelected()) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFECA2"));
            viewHolder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_true));
        } else {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.checkbox.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.radio_false));
        }
    }

    public LiveloItemModel getItem(int position) {
        return list.get(position);
    }
}
