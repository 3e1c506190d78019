/*
 * ArrayAdapter for scratch filter options. Each row has a label and a check image shown only when
 * the model's isSelected() is true. getView passes to getCustomView, which reuses convertView or
 * inflates the scratch filter row, then binds the model at that position from the constructor's
 * ArrayList. Changing a model's selection appears once the adapter is refreshed.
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
import com.sybevo.wynk.model.FilterScratchModel;

import java.util.ArrayList;

public class FilterScratchAdapter extends ArrayAdapter<FilterScratchModel> {

    /**
     * Same list given to the superclass. getCount, getItem and the bind all read through this
     * field.
     */
    private ArrayList<FilterScratchModel> array;

    public FilterScratchAdapter(@NonNull Context context, ArrayList<FilterScratchModel> array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Nullable
    @Override
    public FilterScratchModel getItem(int position) {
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
     * Does all row binding for getView. A recycled row is refilled in place rather than inflated
     * again.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        // Inflates with the parent for layout params only. The AdapterView attaches the returned
        // row itself.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            row = inflater.inflate(R.layout.layout_item_filter_scratch, parent, false);
        }

        FilterScratchModel model = array.get(position);

        TextView txtPeriod = (TextView) row.findViewById(R.id.txtPeriod);
        ImageView imgSelected = (ImageView) row.findViewById(R.id.imgSelected);

        // Visibility is set either way, since a reused row could carry the check image from a
        // selected option.
        if (model.isSelected()) {
            imgSelected.setVisibility(View.VISIBLE);
        }else {
            imgSelected.setVisibility(View.GONE);
        }

        txtPeriod.setText(model.getLabel());
        return row;
    }
}
