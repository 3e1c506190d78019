/*
 * ArrayAdapter for filter periods. Each row shows a label and a check image that is visible only
 * for models whose isSelected() is true. getView delegates to getCustomView, which reuses
 * convertView or inflates the filter row and binds the model at the position from the array passed
 * to the constructor. Selection is read from the models on each bind, so a changed model shows
 * after the adapter is refreshed.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.FilterExtractModel;

import java.util.ArrayList;

public class FilterExtractAdapter extends ArrayAdapter<FilterExtractModel> {

    /**
     * The same list is handed to the ArrayAdapter superclass, and getCount, getItem and
     * getCustomView all read this reference.
     */
    private ArrayList<FilterExtractModel> array;

    public FilterExtractAdapter(@NonNull Context context, ArrayList<FilterExtractModel> array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Nullable
    @Override
    public FilterExtractModel getItem(int position) {
        return array.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * One bind path, so any other view method routed here would render rows the same way.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        // A null convertView means there is no recycled row, so a new one is inflated without
        // attaching it to the parent.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            row = inflater.inflate(R.layout.layout_item_filter_extract, parent, false);
        }

        FilterExtractModel model = array.get(position);

        TextView txtPeriod = (TextView) row.findViewById(R.id.txtPeriod);
        ImageView imgSelected = (ImageView) row.findViewById(R.id.imgSelected);

        txtPeriod.setText(model.getLabel());
        // Both branches are needed because a recycled row may still show the check image from a
        // previously selected period.
        if (model.isSelected()) {
            imgSelected.setVisibility(View.VISIBLE);
        }else {
            imgSelected.setVisibility(View.GONE);
        }

        txtPeriod.setText(model.getLabel());
        return row;
    }



}
