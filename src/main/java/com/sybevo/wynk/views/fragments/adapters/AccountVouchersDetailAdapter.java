/*
 * Binds partner vouchers into RecyclerView rows with a title and expiry text, and opens the
 * account voucher detail screen with the tapped voucher as JSON. It follows the same pattern as
 * the account vouchers adapter. Rows are inflated and styled with a rounded light background when
 * the holder is created, and they get their texts and a click listener on each bind.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PartnerVoucherModel;
import com.sybevo.wynk.views.activities.AcountVoucherDetailActivity;

import java.util.List;

public class AccountVouchersDetailAdapter extends RecyclerView.Adapter<AccountVouchersDetailAdapter.SingleItemRowHolder> {

    private Gson gson = new Gson();
    private List<PartnerVoucherModel> itemsList;
    private Context context;
    /**
     * Holds only the last inflated row. Each holder keeps its own reference.
     */
    private View itemView;

    public AccountVouchersDetailAdapter(List<PartnerVoucherModel> itemsList, Context context) {
        this.itemsList = itemsList;
        this.context = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so full-width layout params are applied explicitly right
        // after.
        itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.layout_adapter_account_vouchers_detail_item, null);

        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new SingleItemRowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // Final so the click listener serializes exactly the voucher bound at this position.
        final PartnerVoucherModel singleItem = itemsList.get(i);

        holder.text_account_vouchers_detail_title_item.setText("Voucher Uber R$30");
        holder.text_account_vouchers_detail_expire_item.setText("Expira em 3 dias");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row opens the detail screen, whatever its content. There is no status
                // check as there is in the partner list.
                Intent intent = new Intent(context, AcountVoucherDetailActivity.class);
                intent.putExtra("MODEL",
                        gson.toJson(singleItem));
                // Needed because context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Non-static so it can use the adapter's context to resolve the background color.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView image_account_vouchers_detail_item;
        protected TextView text_account_vouchers_detail_expire_item;
        protected TextView text_account_vouchers_detail_title_item;


        public SingleItemRowHolder(View view) {
            super(view);

            this.image_account_vouchers_detail_item = (ImageView) view.findViewById(R.id.image_account_vouchers_detail_item);
            this.text_account_vouchers_detail_expire_item = (TextView) view.findViewById(R.id.text_account_vouchers_detail_expire_item);
            this.text_account_vouchers_detail_title_item = (TextView) view.findViewById(R.id.text_account_vouchers_detail_title_item);

            // Gives each row a solid light background with 30-pixel rounded corners, built once
            // per holder.
            View borderLayout = view.findViewById(R.id.borderLayout);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(ContextCompat.getColor(context, R.color.colorLight));
            shape.setCornerRadius(30);
            borderLayout.setBackground(shape);
        }

    }

}
