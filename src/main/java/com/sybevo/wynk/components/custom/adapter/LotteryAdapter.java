/*
 * Shows LotteryModel entries as rows with two values, both cut from the model's description around
 * '-'.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.LotteryModel;

import java.util.ArrayList;

public class LotteryAdapter extends ArrayAdapter<LotteryModel> {

    /**
     * The same list given to the superclass, used for the count, item lookup and binding.
     */
    private ArrayList<LotteryModel> models;

    public LotteryAdapter(Context context, ArrayList<LotteryModel> modelsArray) {
        super(context, 0, modelsArray);
        this.models = modelsArray;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public LotteryModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when the list offers no view to reuse.
        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_lottery, parent, false);
        }

        final LotteryModel model = models.get(position);
        if (model != null) {
            // Lookup view for data population
            TextView txtValueLottery = (TextView) convertView.findViewById(R.id.txtValueLottery);
            TextView txtValueWynks = (TextView) convertView.findViewById(R.id.txtValueWynks);

            // The description must contain '-': "Prize A-50" shows "Prize A" here and "50" below,
            // and without '-' the index 1 lookup throws.
            txtValueLottery.setText(model.getDescricao().split("-")[0]);
            txtValueWynks.setText(model.getDescricao().split("-")[1]);
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
