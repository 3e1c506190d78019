/*
 * ArrayAdapter listing gift card redemptions. Each row shows a day, a formatted date, a title and
 * a formatted value from the model at that position. getView inflates a new journey-extract row on
 * every call and never reuses convertView, so each row starts from the layout's defaults. getCount
 * and getItem read the same public list the superclass was given.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CustomerDealGiftCardRedemptionModel;

import java.util.List;

public class GiftCardExtractListAdapter extends ArrayAdapter<CustomerDealGiftCardRedemptionModel> {

    /**
     * Public and shared with the superclass, so edits through either reference change what every
     * method reads.
     */
    public List<CustomerDealGiftCardRedemptionModel> list;

    public GiftCardExtractListAdapter(@NonNull Context context, List<CustomerDealGiftCardRedemptionModel> list) {
        super(context, 0, list);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CustomerDealGiftCardRedemptionModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // convertView is not used, so each call builds a fresh row, which is then filled
        // completely below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_journey_extract, parent,false);
        CustomerDealGiftCardRedemptionModel model = list.get(position);

        TextView lbDay    = (TextView) view.findViewById(R.id.lbDay);
        TextView lbDate    = (TextView) view.findViewById(R.id.lbDate);
        TextView lbDescr      = (TextView) view.findViewById(R.id.lbDescr);
        TextView lbValue = (TextView) view.findViewById(R.id.lbValue);

        // Each model getter's text goes straight into its label, so formatting of date and value
        // must already be done in the model.
        lbDay.setText(model.getDay());
        lbDate.setText(model.getFormatDate());
        lbDescr.setText(model.getTitle());
        lbValue.setText(model.getFormatValue());

        return view;
    }

}
