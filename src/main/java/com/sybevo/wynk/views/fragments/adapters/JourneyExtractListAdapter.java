/*
 * Lists campaign receipt entries as statement rows. Each row shows the day of the month, the full
 * date and time, the accredited name and the value formatted as currency. Every call inflates a
 * fresh row instead of reusing convertView, so no state carries over between rows.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CustomerNFCampaignModel;
import com.sybevo.wynk.utils.FormatUtil;

import java.util.List;

public class JourneyExtractListAdapter extends ArrayAdapter<CustomerNFCampaignModel> {

    public List<CustomerNFCampaignModel> list;

    public JourneyExtractListAdapter(Context context, List<CustomerNFCampaignModel> list) {
        super(context, 0, list);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CustomerNFCampaignModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each bind builds a new row.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_journey_extract, parent, false);

        final CustomerNFCampaignModel itemModel = list.get(position);

        TextView lbDay         = (TextView) item.findViewById(R.id.lbDay);
        TextView lbDate        = (TextView) item.findViewById(R.id.lbDate);
        TextView lbDescr       = (TextView) item.findViewById(R.id.lbDescr);
        TextView lbValue       = (TextView) item.findViewById(R.id.lbValue);

        // The same register date is formatted twice: "dd" gives the two-digit day such as "07",
        // and the second pattern gives the full date with hours and minutes.
        lbDay.setText(FormatUtil.formatDate(itemModel.getRegister_date(), "dd"));
        lbDate.setText(FormatUtil.formatDate(itemModel.getRegister_date(), "dd/MM/yyyy HH:mm"));
        lbDescr.setText(itemModel.getAccreditedName());
        // The value is a string, and Double.parseDouble throws on text that is not numeric.
        lbValue.setText(FormatUtil.numberToCurrency(Double.parseDouble(itemModel.getValue())));

        return item;
    }
}
