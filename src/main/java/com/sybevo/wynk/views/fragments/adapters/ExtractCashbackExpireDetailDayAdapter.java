/*
 * RecyclerView adapter for day entries of cashback details. Each row shows a name, an hour, an
 * image and a nested list of that day's transactions. Binding loads the image URL with Picasso, or
 * a bundled icon when the URL is blank. It then gives the row's inner RecyclerView a new
 * LinearLayoutManager and a new ExtractCashbackExpireDetailDayTransactionAdapter over the model's
 * details. The outer adapter lays out each day and hands each transaction line to the inner
 * adapter.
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

public class ExtractCashbackExpireDetailDayAdapter extends RecyclerView.Adapter<ExtractCashbackExpireDetailDayAdapter.StatementViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<ExtractCashBackDayDetailModel> list;
    /**
     * Needed here because the nested layout manager and nested adapter are built from it on every
     * bind.
     */
    private Context mContext;

    public ExtractCashbackExpireDetailDayAdapter(Context context, List<ExtractCashBackDayDetailModel> trasactions){
        this.list = trasactions;
        this.mContext = context;
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_cashback_expire_detail, null);
        return new StatementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final StatementViewHolder holder, final int pos) {
        final ExtractCashBackDayDetailModel model = list.get(pos);
        holder.txtName.setText(model.getName());
        holder.txtHourIn.setText(model.getHour());
        // isNotBlank is false for null, "" and whitespace such as " ", and all three load
        // ico_accredited. Loading the icon also replaces an image left in a recycled row.
        if (StringUtils.isNotBlank(model.getImage())) {
            Picasso.get().load(model.getImage()).into(holder.img);
        }else {
            Picasso.get().load(R.drawable.ico_accredited).into(holder.img);
        }

        // A new layout manager and adapter are made on each bind, so a recycled row never keeps
        // the previous day's transactions.
        holder.recyclerDetailDay.setLayoutManager(new LinearLayoutManager(mContext));
        // If getDetails() returns null, the inner adapter's getItemCount gives 0 and the nested
        // list stays empty.
        ExtractCashbackExpireDetailDayTransactionAdapter adapter = new ExtractCashbackExpireDetailDayTransactionAdapter(mContext, model.getDetails());
        holder.recyclerDetailDay.setAdapter(adapter);
        // Tells the inner RecyclerView that all of its data is new, so it lays out rows for this
        // day's details.
        adapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the four views of a day row so recycled rows are bound without new lookups.
     */
    class StatementViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtName,txtHourIn;
        protected ImageView img;
        protected RecyclerView recyclerDetailDay;

        public StatementViewHolder(View v) {
            super(v);

            txtName             = (TextView) v.findViewById(R.id.txtName);
            txtHourIn            = (TextView) v.findViewById(R.id.txtHourIn);
            img                 = (ImageView) v.findViewById(R.id.img);
            recyclerDetailDay   = (RecyclerView) v.findViewById(R.id.recyclerDetailDay);
        }
    }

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
