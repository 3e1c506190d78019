/*
 * Shows LuckNumberModel entries as number cells, binding each entry's number, model and selection
 * flag into a LotteryHolder and reporting cell taps to a RecyclerItemClickListener.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.LuckNumberModel;
import com.sybevo.wynk.views.recycler.holder.LotteryHolder;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.List;

public class LotterySectionRecyclerAdapter extends RecyclerView.Adapter<LotteryHolder> {

    public List<LuckNumberModel> list;
    private RecyclerItemClickListener itemClickListener;

    public LotterySectionRecyclerAdapter(List<LuckNumberModel> list, RecyclerItemClickListener itemClickListener) {
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    public LuckNumberModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public LotteryHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_luck_number, viewGroup, false);

        final LotteryHolder holder = new LotteryHolder(itemLayoutView);

        // The listener is attached once per holder at creation. The position is read at tap time,
        // so it stays correct after the holder is rebound to another entry, and it may be
        // NO_POSITION.
        itemLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View item) {
                itemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final LotteryHolder holder, final int localPosition) {
        Log.d("SectionRecycler", " position: " + localPosition);
        LuckNumberModel currentItem = list.get(localPosition);
        holder.txtNumber.setText(currentItem.getNumero());
        // The model and its isSelected flag are handed to the luckNumber view on every bind, so a
        // recycled cell shows the current entry's state rather than an earlier one.
        holder.luckNumber.setModel(currentItem);
        holder.luckNumber.setNumberSelected(currentItem.isSelected());
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
