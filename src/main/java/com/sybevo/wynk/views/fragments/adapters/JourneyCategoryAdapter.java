/*
 * Supplies establishment categories from a fixed array to an adapter view, rendering each category
 * as a single text row with its name. getView hands off to one private helper, which inflates a
 * row or reuses the given one and then sets the name.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EstablishmentCategoryModel;

public class JourneyCategoryAdapter extends ArrayAdapter<EstablishmentCategoryModel> {

    /**
     * Backing array. Count and lookups index it directly, so a position outside 0 to length - 1
     * throws ArrayIndexOutOfBoundsException.
     */
    private EstablishmentCategoryModel[] array;

    public JourneyCategoryAdapter(Context context, EstablishmentCategoryModel[] array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return array.length;
    }

    @Override
    public EstablishmentCategoryModel getItem(int position) {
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


    /**
     * Reuses the passed row when present; otherwise it inflates the row layout without attaching
     * it to the parent.
     */
    private View getCustomView(int position, View item, ViewGroup parent) {
        if (item == null) {
            item = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_region, parent, false);
        }

        EstablishmentCategoryModel uf = array[position];
        TextView txtRegion = (TextView) item.findViewById(R.id.txtRegionDropdown);
        // The row text is the category name only.
        txtRegion.setText(uf.getCategoryName());
        return item;
    }
}
