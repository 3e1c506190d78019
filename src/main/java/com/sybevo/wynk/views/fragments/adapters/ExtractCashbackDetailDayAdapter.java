/*
 * Middle level of the cashback statement. Each row shows one entry's name and hour, and an image
 * that is loaded from the entry's URL with Picasso, or ico_accredited when the URL is blank. Each
 * row also nests a vertical list that ExtractCashbackDetailDayTransactionAdapter builds from the
 * entry's details. The parent ExtractCashbackDetailAdapter creates a new instance of this adapter
 * for every day it binds.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnItemClickListener;
import com.sybevo.wynk.model.ExtractCashBackDayDetailModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExtractCashbackDetailDayAdapter extends RecyclerView.Adapter<ExtractCashbackDetailDayAdapter.StatementViewHolder> {
    /**
     * May be null; getItemCount then reports zero entries.
     */
    private List<ExtractCashBackDayDetailModel> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public ExtractCashbackDetailDayAdapter(Context mContext, List<ExtractCashBackDayDetailModel> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with a null root, so the row root's layout_* attributes are not applied.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_cashback_detail_1, null);
        return new ExtractCashbackDetailDayAdapter.StatementViewHolder(v);
    }


    /**
     * Caches the name, hour and image views and the nested RecyclerView so binding does not search
     * the view tree.
     */
    class StatementViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtName;
        protected TextView txtHourIn;
        protected ImageView img;
        protected RecyclerView recyclerDetailDay;

        public StatementViewHolder(View itemView) {
            super(itemView);

            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtHourIn = (TextView) itemView.findViewById(R.id.txtHourIn);
            img = (ImageView) itemView.findViewById(R.id.img);
            recyclerDetailDay = (RecyclerView) itemView.findViewById(R.id.recyclerDetailDay);
        }

    }

    @Override
    public void onBindViewHolder(ExtractCashbackDetailDayAdapter.StatementViewHolder viewHolder, int i) {
        final ExtractCashBackDayDetailModel model = list.get(i);
        viewHolder.txtName.setText(model.getName());

        viewHolder.txtHourIn.setText(model.getHour());

        // StringUtils.isNotBlank treats null, empty and whitespace-only values alike, and all of
        // them fall back to the local ico_accredited drawable. Loading something in both branches
        // also replaces the image a recycled row showed for an earlier entry.
        if (StringUtils.isNotBlank(model.getImage())) {
            Picasso.get()
                    .load(model.getImage())
                    .into(viewHolder.img);
        } else {
            Picasso.get().load(R.drawable.ico_accredited).into(viewHolder.img);
        }

            // A new layout manager and child adapter on every bind keep the nested list in step
            // with the entry at this position.
            viewHolder.recyclerDetailDay.setLayoutManager(new LinearLayoutManager(mContext));
            //create an adapter
            ExtractCashbackDetailDayTransactionAdapter adapter2 = new ExtractCashbackDetailDayTransactionAdapter(mContext, model.getDetails());
            //sets adapter
            viewHolder.recyclerDetailDay.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return (null != list ? list.size() : 0);
    }

    /**
     * Returns the adapter's own list reference; changes made through it need a notify call before
     * the rows update.
     */
    public List<ExtractCashBackDayDetailModel> getList() {
        return list;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
