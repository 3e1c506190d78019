package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.DealDiscountNumeroModel;

import java.util.List;

/**
 * Rows of voucher numbers. The layout id passed to super is 0 because getView inflates its own row
 * layout.
 */
class DealDiscountAvailableListAdapter extends ArrayAdapter<DealDiscountNumeroModel> {

    Boolean isUsed;

    public DealDiscountAvailableListAdapter(Context context, List<DealDiscountNumeroModel> users, Boolean isUsed) {
        super(context, 0, users);
        this.isUsed = isUsed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DealDiscountNumeroModel user = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_deal_discount_available_item_list, parent, false);
        }
        // Lookup view for data population
        TextView txtVoucher = (TextView) convertView.findViewById(R.id.txtVoucher);
        TextView txtVoucherExprired = (TextView) convertView.findViewById(R.id.txtVoucherExprired);
        // Populate the data into the template view using the data object
        txtVoucher.setText(user.getTitle());
        // Every item must carry a redemption object, because it is read for each row.
        txtVoucherExprired.setText(user.getRedemption().getExpiryDays());

        // isUsed is the same for every row of this adapter. A recycled view was therefore already
        // in this state and never needs re-enabling.
        if(isUsed){
            convertView.setEnabled(false);
            convertView.setAlpha(.4f);
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
