/*
 * Array-backed adapter that renders each action result as an image, a value text and a description
 * text. The value and description are both tinted by the item's color string. getView delegates to
 * getCustomView, which reuses convertView when it is given and inflates a row otherwise. Images
 * load through Picasso, with the accredited icon as the fallback.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.services.actions.ItemSucessActionModel;

import org.apache.commons.lang3.StringUtils;

public class SucessActionAdapter  extends ArrayAdapter<ItemSucessActionModel> {

    /**
     * Kept alongside the copy given to super, because getCount and getItem read this field
     * directly.
     */
    private ItemSucessActionModel[] array;

    public SucessActionAdapter(Context context, ItemSucessActionModel[] array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return this.array.length;
    }

    @Override
    public ItemSucessActionModel getItem(int position) {
        return this.array[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {


        // Inflating against the parent with attach set to false keeps the row's layout params
        // without adding the row to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_sucess_action, parent, false);
        }

        var itemModel = this.array[position];

        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgPremium);
        renderImage(itemModel.getImg(), imageView, R.drawable.ico_accredited);

        TextView txtQtd = convertView.findViewById(R.id.txtQtd);
        txtQtd.setText(itemModel.getValue());
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known color name, and
        // throws IllegalArgumentException for anything else.
        txtQtd.setTextColor(Color.parseColor(itemModel.getColor()));

        TextView txtDesc = convertView.findViewById(R.id.txtDesc);
        txtDesc.setText(itemModel.getDesc());
        txtDesc.setTextColor(Color.parseColor(itemModel.getColor()));


        return convertView;
    }

    /**
     * Loads img when it is not blank, and otherwise loads the given drawable resource. The
     * resource is also used when starting the request throws. Load failures that happen later
     * inside Picasso are not caught here.
     */
    private void renderImage(String img, ImageView imageView, int resource) {

        try {
            if (StringUtils.isNotBlank(img)) {
                Picasso.get().load(img).into(imageView);
            } else
                Picasso.get().load(resource).into(imageView);
        } catch (Exception e) {
            Picasso.get().load(resource).into(imageView);
        }
    }
}
