/*
 * Fills a list view with associations, one row per AssociationModel, showing its name and card
 * image. Rows are recycled through convertView. renderImage loads the card image URL with Picasso,
 * or falls back to a default icon when the URL is blank or the call throws. promotionalRatio is
 * read from SharedPreferencesUtil once, at construction, and location is set afterwards through
 * setLocation; getView reads neither of them.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.AssociationModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class AssociationAdapter extends ArrayAdapter<AssociationModel> {

    public ArrayList<AssociationModel> array;
    public Double promotionalRatio;
    public WynkLocation location;

    public AssociationAdapter(@NonNull Context context, @NonNull ArrayList<AssociationModel> objects) {
        super(context, 0, objects);

        this.array = objects;
        this.promotionalRatio = SharedPreferencesUtil.getRatioDefault();
    }

    @Override
    public int getCount() {
        return this.array.size();
    }

    @Override
    public AssociationModel getItem(int i) {
        return this.array.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_shopping, parent, false);
        }

        AssociationModel model = this.array.get((position));

        // A null entry leaves the row's views as they were, which for a recycled row means the
        // previous association's content.
        if(model != null) {
            TextView txtShoppingName = convertView.findViewById(R.id.txtShoppingName);
            ImageView img = convertView.findViewById(R.id.shopping_image);

            txtShoppingName.setText(model.getName());

            String strNameImage = model.getCardImage();
            int resDefault = R.drawable.ico_accredited;

            renderImage(strNameImage, img, resDefault);
        }

        return convertView;
    }

    /**
     * Null, empty and whitespace-only URLs all count as blank. Only exceptions thrown while the
     * request is set up here are caught; a load that fails later is not redirected to resDefault.
     */
    private void renderImage(String url, ImageView view, int resDefault) {
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(view);
            } else {
                Picasso.get().load(resDefault).into(view);
            }
        } catch (Exception ex) {
            Picasso.get().load(resDefault).into(view);
        }
    }

    public void setLocation(WynkLocation location) {
        this.location = location;
    }
}
