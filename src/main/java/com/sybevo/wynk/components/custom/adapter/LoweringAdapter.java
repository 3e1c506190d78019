/*
 * Shows LoweringModel entries as gift or discount rows with a store image, value, sender, balance
 * and expiry date. The model's type decides both the layout and the dialog. Type "1" shows the
 * gift block and balance and opens LoweringValueDialog. Any other type shows the discount block
 * and opens LoweringConfirmDialog.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.LoweringModel;
import com.sybevo.wynk.views.modal.LoweringConfirmDialog;
import com.sybevo.wynk.views.modal.LoweringValueDialog;

import java.util.ArrayList;

public class LoweringAdapter extends ArrayAdapter<LoweringModel> {

    /**
     * The same list given to the superclass, used for the count, item lookup and binding.
     */
    private ArrayList<LoweringModel> models;

    public LoweringAdapter(Context context, ArrayList<LoweringModel> modelsArray) {
        super(context, 0, modelsArray);
        this.models = modelsArray;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public LoweringModel getItem(int position) {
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
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_lowering, parent, false);
        }

        final LoweringModel model = models.get(position);
        if (model != null) {
            // Lookup view for data population
            ImageView imageMarket = (ImageView) convertView.findViewById(R.id.imageMarket);
            ImageView imgBalance = (ImageView) convertView.findViewById(R.id.imgBalance);
            TextView lbtValue = (TextView) convertView.findViewById(R.id.lbtValue);
            TextView lbtitleSender = (TextView) convertView.findViewById(R.id.lbtitleSender);
            TextView lbtBalance = (TextView) convertView.findViewById(R.id.lbtBalance);
            TextView lbdExpired = (TextView) convertView.findViewById(R.id.lbdExpired);
            LinearLayout typeGift = convertView.findViewById(R.id.typeGift);
            LinearLayout typeDiscount = convertView.findViewById(R.id.typeDiscount);

            View btnUse = convertView.findViewById(R.id.btnUse);

            // The listener is replaced on every bind so a reused row opens a dialog for its
            // current model.
            btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Putting "1" first makes a null type fall to the confirm dialog instead of
                    // throwing.
                    if (!"1".equals(model.getType())) {
                        new LoweringConfirmDialog(getContext(), model).show();
                    } else {
                        new LoweringValueDialog(getContext(), model).show();
                    }
                }
            });

            //tratando se é gift ou um desconto -> type
            if (!"1".equals(model.getType())){
                imgBalance.setVisibility(View.GONE);
                lbtBalance.setVisibility(View.GONE);
                typeGift.setVisibility(View.GONE);
                typeDiscount.setVisibility(View.VISIBLE);
            }else {
                // Only gift rows show the balance icon and text; lbtBalance is filled below for
                // every type but stays hidden for discounts.
                imgBalance.setVisibility(View.VISIBLE);
                lbtBalance.setVisibility(View.VISIBLE);
                typeGift.setVisibility(View.VISIBLE);
                typeDiscount.setVisibility(View.GONE);
            }

            // Picasso loads the store image asynchronously into imageMarket, replacing any earlier
            // request on a recycled view.
            Picasso.get().load(model.getImage()).into(imageMarket);

            // Value, balance and expiry text come already formatted from the model; the adapter
            // does no formatting of its own.
            lbtValue.setText(model.getValueFormatted());
            lbtitleSender.setText(model.getSender());
            lbtBalance.setText(model.getBalanceFormatted());
            lbdExpired.setText(model.getExpirydate());
        }

        // Return the completed view to render on screen
        return convertView;
    }

}
