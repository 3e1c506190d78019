/*
 * RecyclerView form of the journey row. Each holder finds its title, subtitle, amount, balance,
 * image and seek bar views once, and onBindViewHolder fills them for each position. The seek bar
 * plots the balance against the average ticket and undoes user drags. Releasing the bar or tapping
 * the row opens the details activity with the entry as JSON under "PROMOTION"; a row tap first
 * calls WynkUtil.tempDisableButton with WynkConstants.DELAY3000.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.JourneyDiscountDetailsActivity;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.math.BigDecimal;
import java.util.List;

public class JourneyItemAdapter extends RecyclerView.Adapter<JourneyItemAdapter.SingleItemRowHolder> {

    private List<JourneyDiscountModel> itemsList;
    /**
     * Context used to build the intents and start the details activity.
     */
    Context mContext;

    public JourneyItemAdapter(Context context, List<JourneyDiscountModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the layout parameters declared on the XML root are not
        // applied to the row.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_journey_item, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        final JourneyDiscountModel item = itemsList.get(i);

         holder.subtitleDesc.setText(item.getSubtitle());
         holder.valueMedium.setText(FormatUtil.numberToCurrency(Double.parseDouble(item.getAverageTicket())));
         holder.txtBalance.setText(FormatUtil.numberToCurrency(Double.parseDouble(item.getBalance())));
         // BigDecimal.intValue truncates. For example, an average of "200.99" gives max 200, and a
         // balance of "50.50" gives progress 50.
         holder.seekBar.setMax(new BigDecimal(item.getAverageTicket()).intValue());
         holder.seekBar.setProgress(new BigDecimal(item.getBalance()).intValue());

         // The image load is skipped when getImageV2 is null.
         if (item.getImageV2() != null) {
             ImageUtil.load(item.getImageV2(), holder.imageJourney);
         }

         holder.lbtitleJourney.setText(item.getTitle());

         holder.view.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Passes the tapped view and the delay constant to WynkUtil.tempDisableButton
                 // before launching the details screen.
                 WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                 Intent i = new Intent(mContext, JourneyDiscountDetailsActivity.class);
                 i.putExtra("PROMOTION", new Gson().toJson(item));
                 mContext.startActivity(i);
             }
         });

         holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
             // Progress captured when a touch starts, used to undo drags.
             int originalProgress;

             @Override
             public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                 // Only user-made changes (b true) are reset, so progress set while binding stays.
                 if (b) {
                     seekBar.setProgress(originalProgress);
                 }
             }

             @Override
             public void onStartTrackingTouch(SeekBar seekBar) {
                 originalProgress = seekBar.getProgress();
             }

             @Override
             public void onStopTrackingTouch(SeekBar seekBar) {
                 // Releasing the bar opens the details screen the same way a row tap does.
                 Intent i = new Intent(mContext, JourneyDiscountDetailsActivity.class);
                 i.putExtra("PROMOTION", new Gson().toJson(item));
                 mContext.startActivity(i);
             }
         });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Caches the row's child views at creation, so binds do not repeat findViewById.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView lbtitleJourney;
        TextView subtitleDesc;
        TextView valueMedium;
        TextView txtBalance;
        ImageView imageJourney;
        SeekBar seekBar;
        View view;

        public SingleItemRowHolder(View view) {
            super(view);

            this.view = view;

            this.lbtitleJourney = (TextView) view.findViewById(R.id.lbtitleJourney);
            this.subtitleDesc = (TextView) view.findViewById(R.id.subtitleDesc);
            this.valueMedium = (TextView) view.findViewById(R.id.valueMedium);
            this.txtBalance = (TextView) view.findViewById(R.id.txtBalance);
            this.imageJourney = (ImageView) view.findViewById(R.id.imageJourney);
            this.seekBar = (SeekBar) view.findViewById(R.id.seekBar);

        }

    }

}
