/*
 * Shows a cashback statement grouped by day. Each row shows the day's name and a nested vertical
 * list that ExtractCashbackDetailDayAdapter builds from that day's transactions. That adapter in
 * turn nests ExtractCashbackDetailDayTransactionAdapter, so one bind here builds up to three
 * levels of lists.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnItemClickListener;
import com.sybevo.wynk.model.ExtractCashBackDayModel;

import java.util.List;

public class ExtractCashbackDetailAdapter extends RecyclerView.Adapter<ExtractCashbackDetailAdapter.StatementViewHolder> {
    /**
     * May be null; getItemCount then reports zero days.
     */
    private List<ExtractCashBackDayModel> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public ExtractCashbackDetailAdapter(Context mContext, List<ExtractCashBackDayModel> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with a null root, so the row root's layout_* attributes are not applied.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_cashback_detail, null);
        return new ExtractCashbackDetailAdapter.StatementViewHolder(v);
    }


    /**
     * Holds the day label and the RecyclerView that hosts that day's transactions.
     */
    class StatementViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtDay;
        protected RecyclerView recyclerDetail;

        public StatementViewHolder(View itemView) {
            super(itemView);

            txtDay = (TextView) itemView.findViewById(R.id.txtDay);
            recyclerDetail = (RecyclerView) itemView.findViewById(R.id.recyclerDetail);
        }

    }

    @Override
    public void onBindViewHolder(ExtractCashbackDetailAdapter.StatementViewHolder viewHolder, int i) {
        final ExtractCashBackDayModel model = list.get(i);
        viewHolder.txtDay.setText(model.getName());

            // Each bind installs a new layout manager and a new child adapter. A recycled row
            // therefore never keeps the previous day's transactions.
            viewHolder.recyclerDetail.setLayoutManager(new LinearLayoutManager(mContext));
            //create an adapter
            ExtractCashbackDetailDayAdapter adapter2 = new ExtractCashbackDetailDayAdapter(mContext, model.getTransactions());
            //sets adapter
            viewHolder.recyclerDetail.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return (null != list ? list.size() : 0);
    }

    /**
     * Returns the adapter's own list reference, so changes made through it show in the rows only
     * after a notify call.
     */
    public List<ExtractCashBackDayModel> getList() {
        return list;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
