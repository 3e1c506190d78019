/*
 * Lists cashback balances, one row per entry, with a name, the balance formatted as currency and
 * an image. Tapping a row serializes the whole entry to JSON with Gson and starts
 * ExtractCashbackDetailActivity with it. A single LoadingDialog, built from the context at
 * construction, is shared by all rows and is shown and closed around each launch.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.AccountBalanceCashbackModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.ExtractCashbackDetailActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class CashbackAdapter extends RecyclerView.Adapter<CashbackAdapter.SingleItemRowHolder> {

    private List<AccountBalanceCashbackModel> itemsList;
    private Context mContext;
    private LoadingDialog loadingDialog;


    public CashbackAdapter(Context context, List<AccountBalanceCashbackModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here, at construction.
        loadingDialog = new LoadingDialog((Activity) mContext);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_item_cashback, null);

        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final AccountBalanceCashbackModel singleItem = itemsList.get(i);

        // Falls back to the accredited name only when the chain name is null; an empty chain name
        // is still shown as is.
        holder.txtName.setText(singleItem.getChainName()!=null ? singleItem.getChainName() : singleItem.getAccreditedName());

        holder.txtValue.setText(FormatUtil.numberToCurrency(singleItem.getBalance()));

        ImageUtil.load(singleItem.getImage(), holder.img);

        // A new listener is set on every bind, so each tap captures the item currently bound to
        // this row.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                loadingDialog.showLoading();

                Intent intent = new Intent(mContext, ExtractCashbackDetailActivity.class);
                // The detail screen reads the entry under the key "EXTRACT", so the key and the
                // model's JSON shape must stay in step with that screen.
                intent.putExtra("EXTRACT", new Gson().toJson(singleItem));
                mContext.startActivity(intent);

                loadingDialog.closeLoading();
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * ViewHolder class
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txtName;
        protected TextView txtValue;
        protected ImageView img;
        protected LinearLayout layoutItem;


        public SingleItemRowHolder(View view) {
            super(view);

            this.txtName = (TextView) view.findViewById(R.id.txtName);
            this.txtValue = (TextView) view.findViewById(R.id.txtValue);
            this.img = (ImageView) view.findViewById(R.id.img);
            this.layoutItem = (LinearLayout) view.findViewById(R.id.layoutItem);
        }

    }
}
