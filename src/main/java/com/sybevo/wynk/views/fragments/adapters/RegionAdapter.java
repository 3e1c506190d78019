/*
 * A spinner-style ArrayAdapter over a fixed RegionModel array, using the same row view for the
 * closed spinner and its dropdown. Each row shows the region name. The name is grey when DateUtil
 * does not report the operation start as before today, and keeps the row's original text colors
 * otherwise.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.utils.DateUtil;

public class RegionAdapter extends ArrayAdapter<RegionModel> {

    /**
     * getCount, getItem and getCustomView all read this array directly.
     */
    private RegionModel[] array;

    public RegionAdapter(Context context, RegionModel[] data) {
        super(context, 0, data);

        this.array = data;

    }

    @Override
    public int getCount() {
        return array.length;
    }

    @Override
    public RegionModel getItem(int position) {
        return array[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Both getView and getDropDownView route here, and a non-null convertView is reused instead of
     * inflated.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_region, parent, false);
        }

        // Populate the data into the template view using the data object
        RegionModel region = array[position];

        TextView categoryName = (TextView) convertView.findViewById(R.id.txtRegionDropdown);
        categoryName.setText(region.getName());
        // The original ColorStateList is stored in the tag once, before any recolor. Without it, a
        // recycled row that had been greyed would have nothing to restore and would stay grey for
        // a region already in operation.
        if (categoryName.getTag() == null) {
            categoryName.setTag(categoryName.getTextColors());
        }

        // Regions not yet in operation are shown greyed out
        if (!DateUtil.isBeforeToday(region.getOperationStart())) {
            categoryName.setTextColor(Color.parseColor("#9B9B9B"));
        } else {
            // Restores the colors saved in the tag, which works for fresh and recycled views
            // alike.
            categoryName.setTextColor((ColorStateList) categoryName.getTag());
        }

        // Return the completed view to render on screen
        return convertView;
    }



}
