/*
 * Lists prizes a customer has won, each row showing the gift name and "Ganhou no dia" followed by
 * the acquisition date. Rows with status "1" get a use button that opens
 * JourneyDiscountUsePrizeActivity with the prize as JSON under "PRIZE" and the adapter's subtitle
 * under "SUBTITLE". Any other status shows a disabled red "UTILIZADO" button and fades the row to
 * 20% opacity. Rows are inflated fresh on every call.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CustomerJourneyModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.JourneyDiscountUsePrizeActivity;

import java.util.List;

public class JourneyPrizeListAdapter extends ArrayAdapter<CustomerJourneyModel> {

    /**
     * Activity used both as the adapter's context and to start the use screen.
     */
    public Activity activity;
    public List<CustomerJourneyModel> list;
    /**
     * Passed unchanged with every prize launch under "SUBTITLE".
     */
    String subtitle;

    public JourneyPrizeListAdapter(Activity activity, List<CustomerJourneyModel> list, String subtitle) {
        super(activity, 0, list);
        this.list = list;
        this.subtitle = subtitle;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CustomerJourneyModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row on every call keeps one entry's disabled, faded state from showing up on
        // another row.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_journey_prize, parent, false);

        final CustomerJourneyModel itemModel = list.get(position);

        Button btnUse = (Button) item.findViewById(R.id.btnUse);

        TextView lbName        = (TextView) item.findViewById(R.id.lbName);
        TextView lbAquisition  = (TextView) item.findViewById(R.id.lbAquisition);

        lbName.setText(itemModel.getGift().getName());

        lbAquisition.setText("Ganhou no dia " + FormatUtil.formatDate(itemModel.getAcquisition(), "dd/MM/yyyy"));

        // Only the exact string "1" counts as usable. A null status or any other value, such as
        // "2", marks the prize as used; the constant-first equals tolerates null.
        if (!"1".equals(itemModel.getStatus())) {
            btnUse.setClickable(false);
            btnUse.setText("UTILIZADO");
            btnUse.setBackgroundColor(Color.RED);
            btnUse.setEnabled(false);
            // Disables and fades the whole row, not only the button.
            item.setEnabled(false);
            item.setAlpha(0.2f);
        } else {
            btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, JourneyDiscountUsePrizeActivity.class);
                    i.putExtra("PRIZE", new Gson().toJson(itemModel));
                    i.putExtra("SUBTITLE", subtitle);
                    activity.startActivity(i);
                }
            });
        }
        return item;
    }
}
