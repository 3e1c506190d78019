/*
 * Shows business hours as one text row per BusinessHourModel in the given array. Each row reads
 * the label followed by "start às end", or by "fechado" when either time is blank.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.BusinessHourModel;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentBusinessHourAdapter extends ArrayAdapter<BusinessHourModel> {

    public BusinessHourModel [] array;

    public EstablishmentBusinessHourAdapter(Context context, BusinessHourModel [] array) {
        // Resource id 0 is passed because getView inflates its own row layout instead of using
        // ArrayAdapter's default one.
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return this.array.length;
    }

    @Override
    public BusinessHourModel getItem(int position) {
        return this.array[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list supplies one, and inflates a new row only when
        // none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.layout_item_establishment_business_hour,
                    parent,
                    false
            );
        }

        BusinessHourModel info = this.array[position];
        TextView infoRatioOnDetail = (TextView) convertView.findViewById(R.id.txtInfoBusinessHour);
        // Example: label "Seg", start "08:00", end "18:00" gives "Seg 08:00 às 18:00". A blank
        // start or end gives "Seg fechado".
        String hours = "fechado";
        if(StringUtils.isNotBlank(info.getStart()) && StringUtils.isNotBlank(info.getEnd()))
            hours = info.getStart() + " às " + info.getEnd();
        infoRatioOnDetail.setText(info.getLabel() + " " + hours);

        return convertView;
    }

}
