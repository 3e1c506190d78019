/*
 * Binds partners into RecyclerView rows that show a name, an amount text and an image. A tapped
 * partner opens the account voucher detail screen only when its status matches the available
 * status. onCreateViewHolder inflates each row, and the holder gives it a rounded light background
 * once. onBindViewHolder then fills the texts and the image and attaches a click listener that
 * captures the bound partner.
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
import com.sybevo.wynk.enums.PartnerStatusEnum;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.views.activities.AcountVoucherDetailActivity;
import com.sybevo.wynk.views.util.ImageUtil;

import java.util.List;

public class AccountVouchersAdapter extends RecyclerView.Adapter<AccountVouchersAdapter.SingleItemRowHolder> {

    /**
     * One Gson instance, reused to serialize every clicked partner.
     */
    private Gson gson = new Gson();
    private List<PartnerModel> itemsList;
    /**
     * Used for colors and for starting the detail activity. Because of FLAG_ACTIVITY_NEW_TASK, it
     * need not be an Activity.
     */
    private Context context;
    /**
     * Holds only the most recently inflated row. Each holder keeps its own view.
     */
    private View itemView;

    public AccountVouchersAdapter(List<PartnerModel> itemsList, Context context) {
        this.itemsList = itemsList;
        this.context = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so the layout params are set afterwards to make it
        // fill the width.
        itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.layout_adapter_account_vouchers_item, null);

        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new SingleItemRowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // Captured as final so the listener acts on the partner bound here. A later bind replaces
        // the listener.
        final PartnerModel singleItem = itemsList.get(i);

        holder.text_account_vouchers_title.setText(singleItem.getName());
        holder.text_account_vouchers_amount_available.setText("4");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a partner with any other status does nothing.
                if (singleItem.getStatus() == PartnerStatusEnum.AVAIBLE.status) {
                    Intent intent = new Intent(context, AcountVoucherDetailActivity.class);
                    intent.putExtra("MODEL",
                            gson.toJson(singleItem));
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        // Image
        ImageUtil.load(singleItem.getImageUrl(), holder.image_account_vouchers, R.drawable.capa_loteria);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * An inner, non-static class, so the constructor can read the adapter's context for the
     * background color.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView image_account_vouchers;
        protected TextView text_account_vouchers_title;
        protected TextView text_account_vouchers_amount_available;


        public SingleItemRowHolder(View view) {
            super(view);

            this.image_account_vouchers = (ImageView) view.findViewById(R.id.image_account_vouchers);
            this.text_account_vouchers_title = (TextView) view.findViewById(R.id.text_account_vouchers_title);
            this.text_account_vouchers_amount_available = (TextView) view.findViewById(R.id.text_account_vouchers_amount_available);

            // Each row's border layout gets a solid light fill with a corner radius of 30 pixels,
            // set once when the holder is created.
            View borderLayout = view.findViewById(R.id.borderLayout);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(ContextCompat.getColor(context, R.color.colorLight));
            shape.setCornerRadius(30);
            borderLayout.setBackground(shape);
        }

    }

}
