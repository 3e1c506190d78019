/*
 * Shows journey discount entries as list rows, each with a headline, an establishment line, a
 * promotional title and an image. Tapping a row opens the details activity with the entry
 * serialized to JSON under "PROMOTION". Recycled rows are reused, and each bind overwrites all
 * three texts, the image and the click listener.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.views.activities.JourneyDiscountDetailsActivity;

import java.util.List;

public class JourneyAvailableAdapter extends ArrayAdapter<JourneyDiscountModel> {

    /**
     * Kept alongside the superclass copy; count, lookup and binding read this field.
     */
    public List<JourneyDiscountModel> list;

    public JourneyAvailableAdapter(Context context, List<JourneyDiscountModel> list) {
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
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;

        // Inflate only when no recycled row is offered.
        if (item == null) {
            item = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_journey_available, parent, false);
        }

        final JourneyDiscountModel itemModel = list.get(position);

        TextView txtItemJourneyTitle        = (TextView) item.findViewById(R.id.text_item_journey_title);
        TextView txtItemJourneyStablishment = (TextView) item.findViewById(R.id.text_item_journey_stablishment);
        ImageView imageJourney              = (ImageView) item.findViewById(R.id.image_item_journey);
        TextView txtJourneySubtitle         = (TextView) item.findViewById(R.id.text_item_journey_subtitle);

        // The headline view gets the subtitle, while the establishment view below gets the title.
        txtItemJourneyTitle.setText(itemModel.getSubtitle());

        txtItemJourneyStablishment.setText(itemModel.getTitle());

        txtJourneySubtitle.setText(itemModel.getPromotionalTitle());

        Picasso.get()
                .load(itemModel.getImage())
                .into(imageJourney);

        // The listener captures this position's model and is replaced on every bind, so a recycled
        // row opens the entry it currently shows.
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
