/*
 * Shows campaign gift cards as rows with a campaign title, a subtitle and an image. The adapter
 * keeps its own reference to the list passed in, and getCount and getItem read straight from it,
 * so row count and content follow that list. getView fills each row from the entry at its position
 * and leaves a reused row as it was when that entry is null. Images go through renderImage, which
 * falls back to a bundled drawable.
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
import com.sybevo.wynk.model.CampaignGiftCardModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GiftCardsAdapter extends ArrayAdapter<CampaignGiftCardModel> {

    /**
     * This is the same list object handed to the superclass, and getView, getCount and getItem all
     * read it directly.
     */
    public List<CampaignGiftCardModel> array;


    public GiftCardsAdapter(Context context, List<CampaignGiftCardModel> objects) {
        super(context, 0, objects);
        this.array = objects;
    }

    @Override
    public int getCount() {
        return array.size();
    }
    public WynkLocation location;

    @Override
    public CampaignGiftCardModel getItem(int position) {
        return array.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_gift_card, parent, false);
        }

        CampaignGiftCardModel giftCardModel = array.get(position);

        if (giftCardModel != null){

            TextView txtTitle = convertView.findViewById(R.id.txtTitle);
            txtTitle.setText(giftCardModel.getCampaignTitle());

            TextView txtSubtitle = convertView.findViewById(R.id.txtSubtitle);
            txtSubtitle.setText(giftCardModel.getTitle());

            ImageView imgEstablishment = convertView.findViewById(R.id.imgEstablishment);
            renderImage(giftCardModel.getImage(),imgEstablishment,R.drawable.bg_card);



        }

        return convertView;
    }

    private void renderImage(String urlImage, ImageView imageView,int defaultResource) {
        try {
            // A null, empty or whitespace-only URL loads the default drawable instead, and any
            // exception thrown while starting the load also ends in the default.
            if (StringUtils.isNotBlank(urlImage)) {
                Picasso.get().load(urlImage).into(imageView);
            }else{
                Picasso.get().load(defaultResource).into(imageView);
            }
        }catch(Exception ex){
            Picasso.get().load(defaultResource).into(imageView);
        }
    }
}
