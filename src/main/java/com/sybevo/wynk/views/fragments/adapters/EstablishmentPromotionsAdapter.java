/*
 * Lists ratio promotions, one row per RatioPromotionModel in the array. Each row shows ratio text
 * from FormatUtil.numberToRatio, and a second line with the weekday name from
 * FormatUtil.weekdayToName followed by the start and end times.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.RatioPromotionModel;
import com.sybevo.wynk.utils.FormatUtil;

public class EstablishmentPromotionsAdapter extends ArrayAdapter<RatioPromotionModel> {

    public RatioPromotionModel [] array;

    public EstablishmentPromotionsAdapter(Context context, RatioPromotionModel [] array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return this.array.length;
    }

    @Override
    public RatioPromotionModel getItem(int position) {
        return this.array[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given, and inflates the promotion layout only
        // otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.layout_item_establishment_promotion,
                    parent,
                    false
            );
        }

        RatioPromotionModel info = this.array[position];
        TextView infoRatioOnDetail = (TextView) convertView.findViewById(R.id.txtInfoRatioOnDetail);
        infoRatioOnDetail.setText(FormatUtil.numberToRatio(info.getRatio()));

        TextView infoHoursRatioOnDetail = (TextView) convertView.findViewById(R.id.txtInfoPromotionsHour);
        // Builds "<weekday name> de <start> às <end>", for example "<name> de 18:00 às 20:00".
        // Java string concatenation prints a null start or end as "null".
        infoHoursRatioOnDetail.setText(FormatUtil.weekdayToName(info.getWeekday()) + " de " + info.getStart() + " às " + info.getEnd());

        return convertView;
    }

}
