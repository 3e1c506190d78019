/*
 * RecyclerView adapter that lists customer coupon codes, one text row per coupon. The holder finds
 * its text view once, and onBindViewHolder sets it to the coupon's code.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CustomerCouponModel;

import java.util.List;

public class LotterySortitionAdapter extends RecyclerView.Adapter<LotterySortitionAdapter.SingleItemRowHolder> {

    private List<CustomerCouponModel> itemsList;
    private Context mContext;

    public LotterySortitionAdapter(Context context, List<CustomerCouponModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's XML root layout parameters are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_lottery_sortition, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        CustomerCouponModel item = itemsList.get(position);

        // Only the coupon code is shown.
        holder.txtName.setText(item.getCode());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txtName;

        public SingleItemRowHolder(View view) {
            super(view);

            this.txtName = (TextView) view.findViewById(R.id.txtName);
        }

    }

}
