/*
 * List adapter for chains: each row shows the chain's name and its card image loaded with Picasso.
 * When the image URL is blank, or starting the load throws, the bg_card drawable is loaded
 * instead. Views are reused through convertView.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.ChainModel;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ChainAdapter extends ArrayAdapter<ChainModel> {

    public  WynkLocation location;
    /**
     * Public and the same list passed to the superclass; getCount and getItem read it directly.
     */
    public  ArrayList<ChainModel> array;

    public ChainAdapter(Context context, ArrayList<ChainModel> array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public ChainModel getItem(int position) {
        return array.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_chain, parent, false);
        }

        ChainModel chainModel = array.get(position);

        // A null entry leaves a reused view exactly as the previous row left it.
        if (chainModel != null) {

            TextView chainName = (TextView) convertView.findViewById(R.id.txtChainName);
            chainName.setText(chainModel.getName());

            ImageView imgChain = (ImageView) convertView.findViewById(R.id.chain_image);

            renderImage(chainModel.getCardImage(), imgChain, R.drawable.bg_card);

        }

        return convertView;
    }

    /**
     * StringUtils.isNotBlank treats null, empty and whitespace-only URLs alike, so all three go
     * straight to the fallback resource.
     */
    private void renderImage(String imageUrl, ImageView imageView, int imageResourceBackground) {
        try {
            if (StringUtils.isNotBlank(imageUrl)) {
                Picasso.get().load(imageUrl).into(imageView);
            } else {
                Picasso.get().load(imageResourceBackground).into(imageView);
            }
        } catch (Exception e) {
            // Any exception while starting the URL load falls back to the same resource image.
            Picasso.get().load(imageResourceBackground).into(imageView);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }
}
