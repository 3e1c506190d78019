/*
 * ArrayAdapter for a promotion's entry list. Each row shows a date, the accredited name, an NF
 * number and, as the button's text, the item amount. getView reuses convertView when the list
 * supplies one, and otherwise inflates the row with the parent for layout params but without
 * attaching it. It then fills the four views from the model at that position, read from the public
 * list field that getCount and getItem also use.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.ExtractPromotionNfItemDetailModel;

import java.util.List;

public class ExtractPromotionNfItemAdapter extends ArrayAdapter<ExtractPromotionNfItemDetailModel> {

    /**
     * Shared with the ArrayAdapter superclass through the constructor, so changes made through
     * either show in both.
     */
    public List<ExtractPromotionNfItemDetailModel> list;

    public ExtractPromotionNfItemAdapter(@NonNull Context context, List<ExtractPromotionNfItemDetailModel> list) {
        super(context, 0, list);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public ExtractPromotionNfItemDetailModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_promotion_nf_extract, parent,false);
        }

        // position is within 0 to getCount() - 1, which is list.size() - 1.
        ExtractPromotionNfItemDetailModel model = list.get(position);
        TextView lbDate    = (TextView)     convertView.findViewById(R.id.lbDate);
        TextView lbName    = (TextView)     convertView.findViewById(R.id.lbName);
        TextView lbNf      = (TextView)     convertView.findViewById(R.id.lbNf);
        // The button is only filled with text here. This adapter sets no click handler on it.
        Button   btnUse    = (Button)       convertView.findViewById(R.id.btnUse);

        lbDate.setText(model.getDate());
        lbName.setText(model.getAccredited());
        lbNf.setText(model.getNfNumber());
        // getItemAmount() is shown as-is, so any formatting must already be in the model's value.
        btnUse.setText(model.getItemAmount());

        return convertView;
    }


}
