/*
 * Binds journey discount entries into reusable list rows. Each row shows a title, a subtitle, an
 * image, a callout with the count of enabled discounts, the average ticket and balance as
 * currency, and a seek bar that plots the balance against the average ticket. The seek bar is
 * display-only: user drags snap back to the value captured when the touch started. Both releasing
 * the bar and tapping the row open the details activity, passing the entry as JSON under
 * "PROMOTION". Rows come back through convertView, so each bind must reset every piece of view
 * state it touches.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.JourneyDiscountDetailsActivity;

import java.math.BigDecimal;
import java.util.List;

public class JourneyAdapter extends ArrayAdapter<JourneyDiscountModel> {

    /**
     * Kept here as well as passed to the superclass; getCount, getItem and getView all read this
     * field rather than the superclass storage.
     */
    public List<JourneyDiscountModel> list;

    public JourneyAdapter(Context context, List<JourneyDiscountModel> list) {
        super(context, 0, list);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public JourneyDiscountModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;

        // Inflate only when no recycled row is offered; a recycled row still holds whatever the
        // previous entry put into it.
        if (item == null) {
            item = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_journey, parent, false);
        }

        final JourneyDiscountModel itemModel = list.get(position);

        TextView lbtitleJourney     = (TextView) item.findViewById(R.id.lbtitleJourney);
        TextView subtitleDesc       = (TextView) item.findViewById(R.id.subtitleDesc);
        TextView valueMedium        = (TextView) item.findViewById(R.id.valueMedium);
        TextView txtBalance         = (TextView) item.findViewById(R.id.txtBalance);
        ImageView imageJourney      = (ImageView) item.findViewById(R.id.imageJourney);
        SeekBar seekBar             = (SeekBar) item.findViewById(R.id.seekBar);

        //Call out
        TextView txtBullet = (TextView) item.findViewById(R.id.txtBullet);
        LinearLayout backgroundBuller = (LinearLayout) item.findViewById(R.id.backgroundBuller);

        // Hide the callout first because a recycled row may still show it from an earlier entry;
        // it is made visible again below only for a positive count.
        backgroundBuller.setVisibility(View.GONE);
        txtBullet.setVisibility(View.GONE);

        // The text is always set, but it shows only when the count is positive. For example, a
        // count of 3 shows "3", while a count of 0 sets "0" and stays hidden.
        txtBullet.setText(itemModel.getAmountDiscountJourneyEnable().toString());

        if (itemModel.getAmountDiscountJourneyEnable() > 0) {
            backgroundBuller.setVisibility(View.VISIBLE);
            txtBullet.setVisibility(View.VISIBLE);
        }

        subtitleDesc.setText(itemModel.getSubtitle());
        // Amounts arrive as strings, and Double.parseDouble throws on a value that is not numeric.
        valueMedium.setText(FormatUtil.numberToCurrency(Double.parseDouble(itemModel.getAverageTicket())));
        txtBalance.setText(FormatUtil.numberToCurrency(Double.parseDouble(itemModel.getBalance())));
        // BigDecimal.intValue drops the fraction. For example, an average ticket of "150.75" gives
        // max 150, and a balance of "90.40" gives progress 90.
        seekBar.setMax(new BigDecimal(itemModel.getAverageTicket()).intValue());
        seekBar.setProgress(new BigDecimal(itemModel.getBalance()).intValue());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress captured at touch start, restored on every user-made change.
            int originalProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is true only for changes made by the user, so drags are undone while the
                // setProgress calls during binding pass through.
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
                // Releasing the bar opens the same details screen as a row tap, even if the thumb
                // did not move.
                Intent i = new Intent(getContext(), JourneyDiscountDetailsActivity.class);
                i.putExtra("PROMOTION", new Gson().toJson(itemModel));
                getContext().startActivity(i);
            }
        });

        // Picasso loads the image asynchronously into the row's view.
        Picasso.get()
                .load(itemModel.getImage())
                .into(imageJourney);

        lbtitleJourney.setText(itemModel.getTitle());

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), JourneyDiscountDetailsActivity.class);
                i.putExtra("PROMOTION", new Gson().toJson(itemModel));
                getContext().startActivity(i);
            }
        });

        return item;
    }
}
