/*
 * Renders an array of business hours as list rows, one line of text per entry, through
 * ArrayAdapter's getView. The adapter keeps its own reference to the array and answers getCount
 * and getItem from it instead of from the superclass.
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

public class MarketBusinessHourAdapter extends ArrayAdapter<BusinessHourModel> {

    public BusinessHourModel[] array;

    public MarketBusinessHourAdapter(Context context, BusinessHourModel[] businessHours){
        super(context, 0, businessHours);
        this.array = businessHours;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_market_business_hour, parent, false);
        }

        BusinessHourModel businessHour = array[position];
        TextView tempView = (TextView) convertView.findViewById(R.id.txtInfoBusinessHour);
        String comboText = "";
        // A range is shown only when both start and end are non-blank. For example, label "Seg",
        // start "08:00" and end "18:00" give "Seg 08:00 às 18:00". If either value is null, empty
        // or whitespace, the row reads the label followed by "fechado".
        if (StringUtils.isNotBlank(businessHour.getStart()) && StringUtils.isNotBlank(businessHour.getEnd())){
            comboText = businessHour.getStart() + " às " + businessHour.getEnd();
        }else{
            comboText = "fechado";
        }

        tempView.setText(businessHour.getLabel() + " " + comboText);

        return convertView;
    }
}
