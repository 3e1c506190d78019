/*
 * Lists the selected lucky numbers, one LuckNumberModel per row. Each row shows its own number
 * next to lottery and wynks strings that are fixed for the whole adapter.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.LuckNumberModel;

import java.util.ArrayList;

public class LotteryNumberSelectedAdapter extends ArrayAdapter<LuckNumberModel> {

    private ArrayList<LuckNumberModel> models;
    /**
     * Set once in the constructor and shown unchanged on every row.
     */
    private String wynks;
    private String lottery;

    public LotteryNumberSelectedAdapter(Context context, ArrayList<LuckNumberModel> modelsArray, String wynks, String lottery) {
        super(context, 0, modelsArray);
        this.models = modelsArray;
        this.wynks = wynks;
        this.lottery = lottery;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public LuckNumberModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_lottery_number, parent, false);
        }

        final LuckNumberModel model = models.get(position);
        // A null entry skips binding, so a reused row keeps its previous number.
        if (model != null) {
            // Lookup view for data population
            TextView txtNumber = convertView.findViewById(R.id.txtNumber);
            TextView txtLottery = convertView.findViewById(R.id.txtLottery);
            TextView txtValueWynk = convertView.findViewById(R.id.txtValueWynk);

            // Only the number comes from the model; the other two fields repeat the adapter-wide
            // values.
            txtNumber.setText(model.getNumero());
            txtLottery.setText(this.lottery);
            txtValueWynk.setText(this.wynks);
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
