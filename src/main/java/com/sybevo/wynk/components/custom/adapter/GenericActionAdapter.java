/*
 * Shows GenericActionModel items in a list, each row holding an image loaded with Picasso, a
 * title, a subtitle and a use button. Rows are reused through convertView. The list given to the
 * constructor backs both the ArrayAdapter and the count and lookup overrides.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.GenericActionModel;

import java.util.ArrayList;

public class GenericActionAdapter extends ArrayAdapter<GenericActionModel> {

    /**
     * The same list passed to the superclass, so changes to it show up in getCount and getItem.
     */
    private ArrayList<GenericActionModel> models;

    public GenericActionAdapter(Context context, ArrayList<GenericActionModel> modelsArray) {
        super(context, 0, modelsArray);
        this.models = modelsArray;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public GenericActionModel getItem(int position) {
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
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_generic_action, parent, false);
        }

        final GenericActionModel model = models.get(position);
        // A null entry skips binding, so a reused row keeps whatever it showed before.
        if (model != null) {
            // Lookup view for data population
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            TextView lbtitleSender = (TextView) convertView.findViewById(R.id.lbtitleSender);

            View btnUse = convertView.findViewById(R.id.btnUse);
            btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Picasso loads asynchronously; with a recycled view, the new request takes over the
            // image view from the earlier one.
            Picasso.get().load(model.getImage()).into(image);

            txtTitle.setText(model.getTitle());
            lbtitleSender.setText(model.getSubTitle());
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
