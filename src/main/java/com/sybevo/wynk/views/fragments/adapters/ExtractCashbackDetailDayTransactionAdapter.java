/*
 * RecyclerView adapter that shows transaction models as rows of a name and a value rendered from
 * HTML. Each bind reads the model at the row's position. On API 24 and later the value is parsed
 * with the platform HTML parser in compact mode, and on older releases it goes through
 * StringUtil.FormatHtmlText. A null list gives zero rows.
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

public class ExtractCashbackDetailDayTransactionAdapter extends RecyclerView.Adapter<ExtractCashbackDetailDayTransactionAdapter.StatementViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<ExtractCashBackTrasactionModel> list;
    /**
     * The constructor sets this context, but the shown methods use only the view group's context.
     */
    private Context mContext;

    public ExtractCashbackDetailDayTransactionAdapter(Context context, List<ExtractCashBackTrasactionModel> trasactions){
        // The caller's list is kept by reference. Later changes to it reach getItemCount and
        // onBindViewHolder once the caller calls a notify method.
        this.list = trasactions;
        this.mContext = context;
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the context of the RecyclerView being filled, not with the
        // stored mContext.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_cashback_detail_2, null);
        return new StatementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final StatementViewHolder holder, final int pos) {
        // RecyclerView asks only for positions from 0 to getItemCount() - 1, so list is non-null
        // here.
        final ExtractCashBackTrasactionModel model = list.get(pos);
        holder.txtName.setText(model.getName());
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices must
        // take the StringUtil branch.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            holder.txtValue.setText(Html.fromHtml(model.getValue(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.txtValue.setText(StringUtil.FormatHtmlText(model.getValue()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, so the RecyclerView draws nothing instead of failing
        // on size().
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Both TextViews are looked up once per inflated row, so rebinding a recycled row skips
     * findViewById.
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
