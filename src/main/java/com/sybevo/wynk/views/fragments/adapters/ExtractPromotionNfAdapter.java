/*
 * ArrayAdapter for promotion items. Each row shows a title, a subtitle, an optional message,
 * minimum and maximum labels, the available balance and a ProgressBar filled from the available
 * amount toward the total item amount. getView reuses convertView when given, wires a row click to
 * the RecyclerItemClickListener passed to the constructor, then binds the model at the position.
 * getCount and getItem read the public list field directly, so callers that change it must refresh
 * the adapter.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.ExtractPromotionNfItemModel;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.math.BigDecimal;
import java.util.List;

public class ExtractPromotionNfAdapter extends ArrayAdapter<ExtractPromotionNfItemModel> {

    /**
     * Also passed to the ArrayAdapter superclass, so both refer to the same list object.
     */
    public List<ExtractPromotionNfItemModel> list;
    private RecyclerItemClickListener itemClickListener;

    public ExtractPromotionNfAdapter(@NonNull Context context, List<ExtractPromotionNfItemModel> list, RecyclerItemClickListener itemClickListener) {
        super(context, 0, list);
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public ExtractPromotionNfItemModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_promotion_nf, parent,false);
        }

        // The listener is set on every call because a recycled convertView would otherwise keep a
        // listener holding another row's position.
        convertView.setClickable(true);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is disabled through WynkUtil with WynkConstants.DELAY3000 before the
                // callback, so it is already disabled while the callback runs.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // position is the final parameter captured by this listener, which matches the
                // item just bound to this view.
                itemClickListener.onItemClick(v, position);
            }
        });

        ExtractPromotionNfItemModel model = list.get(position);
        TextView lbSubTitle1    = (TextView) convertView.findViewById(R.id.lbSubTitle1);
        TextView lbSubTitle2    = (TextView) convertView.findViewById(R.id.lbSubTitle2);
        TextView lbSubTitle3    = (TextView) convertView.findViewById(R.id.lbSubTitle3);
        TextView txtBalance     = (TextView) convertView.findViewById(R.id.txtBalance);
        TextView valueMin       = (TextView) convertView.findViewById(R.id.valueMin);
        TextView valueMax       = (TextView) convertView.findViewById(R.id.valueMax);
        ProgressBar seekBar              = (ProgressBar) convertView.findViewById(R.id.seekBar);

        // Stays 0 when getItemsAvailable() is null, so the bar shows empty rather than failing.
        int progressValue = 0;
        if (model.getItemsAvailable() != null) {
            // BigDecimal.intValue drops the fraction, so an available value of 12.75 gives
            // progress 12.
            progressValue = new BigDecimal(model.getItemsAvailable()).intValue();
        }

        lbSubTitle1.setText(model.getGiftTitle());
        lbSubTitle2.setText(model.getGiftSubtitle());
        lbSubTitle3.setText(model.getGiftMessage());

        // Both branches set visibility because a recycled row may carry GONE or VISIBLE from
        // another item. A null or empty message collapses the third line.
        if (model.getGiftMessage() != null && !model.getGiftMessage().isEmpty()) {
            lbSubTitle3.setVisibility(View.VISIBLE);
        } else {
            lbSubTitle3.setVisibility(View.GONE);
        }

        valueMin.setText(model.getItemsMinimumFormatted());
        valueMax.setText(model.getItemAmountFormatted());
        txtBalance.setText(model.getItemsAvailableFormatted());
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. With max 200 and available 150 the bar shows 75% only if the max is already 200.
        seekBar.setMax(new BigDecimal(model.getItemAmount()).intValue());
        seekBar.setProgress(progressValue);

        return convertView;
    }

}
