/*
 * Inner RecyclerView adapter that ExtractCashbackExpireDetailDayAdapter creates for each day row,
 * listing that day's transactions. Each line shows a name and a value converted from HTML,
 * inflated from the expire-detail row layout. API 24 and later use Html.fromHtml in compact mode,
 * and older releases use StringUtil.FormatHtmlText. A null details list gives zero lines.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnItemClickListener;
import com.sybevo.wynk.model.ExtractCashBackTrasactionModel;
import com.sybevo.wynk.utils.StringUtil;

import java.util.List;

public class ExtractCashbackExpireDetailDayTransactionAdapter extends RecyclerView.Adapter<ExtractCashbackExpireDetailDayTransactionAdapter.StatementViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<ExtractCashBackTrasactionModel> list;
    private Context mContext;

    public ExtractCashbackExpireDetailDayTransactionAdapter(Context context, List<ExtractCashBackTrasactionModel> trasactions){
        // Holds the day model's details list itself, so this adapter reads whatever that model
        // carries when it is bound.
        this.list = trasactions;
        this.mContext = context;
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent RecyclerView's context, which is the nested list inside the day
        // row.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_cashback_expire_detail_1, null);
        return new StatementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final StatementViewHolder holder, final int pos) {
        // Positions come from RecyclerView and stay below getItemCount(), so the list is non-null
        // on this path.
        final ExtractCashBackTrasactionModel model = list.get(pos);
        holder.txtName.setText(model.getName());
        // The two-argument fromHtml exists only from Build.VERSION_CODES.N, so earlier releases
        // must use the helper.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            holder.txtValue.setText(Html.fromHtml(model.getValue(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.txtValue.setText(StringUtil.FormatHtmlText(model.getValue()));
        }

    }

    @Override
    public int getItemCount() {
        // A day model without details passes null here, and this check turns that into an empty
        // nested list.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Holder for one transaction line, with its name and value views found once when the row is
     * inflated.
     */
    class StatementViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtName,txtValue;

        public StatementViewHolder(View v) {
            super(v);

            txtName     = (TextView) v.findViewById(R.id.txtName);
            txtValue    = (TextView) v.findViewById(R.id.txtValue);
        }
    }

    public List<ExtractCashBackTrasactionModel> getList() {
        return list;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
