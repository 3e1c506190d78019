/*
 * Fills grid cells with establishments: the name, a location line built by LocationUtil from the
 * public location field and the coordinates, the short address, and the logo. The logo is loaded
 * with Picasso and falls back to the bg_card drawable. Cells are reused through convertView, and
 * getCount and getItem read the caller's list directly.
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
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.utils.LocationUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentGridAdapter extends ArrayAdapter<EstablishmentModel> {

    public List<EstablishmentModel> array;
    /**
     * Assigned from outside after construction and read on every getView call, so a change affects
     * only the cells bound after it.
     */
    public WynkLocation location;

    public EstablishmentGridAdapter(Context context, List<EstablishmentModel> array) {
        super(context, 0, array);
        this.array = array;
    }

    @Override
    public int getCount() {
        return this.array.size();
    }

    @Override
    public EstablishmentModel getItem(int position) {
        return this.array.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.layout_item_establishment_grid,
                    parent,
                    false
            );
        }

        EstablishmentModel info = this.array.get(position);

        // A null entry skips all binding, and the view is returned as freshly inflated or as last
        // bound.
        if (info != null) {
            final TextView txtEstablishmentName = convertView.findViewById(R.id.txtEstablishment);
            txtEstablishmentName.setText(info.getName());

            final TextView txtAddressDistance = convertView.findViewById(R.id.txtAddressResume);
            // The text comes from LocationUtil.builInfoLocation, given the current location, the
            // short address and the raw coordinate strings.
            txtAddressDistance.setText(LocationUtil.builInfoLocation(location,
                    info.getAddressResume(),
                    info.getLatitude(),
                    info.getLongitude()));

            final TextView txtAddress = convertView.findViewById(R.id.txtAddress);
            txtAddress.setText(info.getAddressResume());

            final ImageView imageView = convertView.findViewById(R.id.imgEstablishment);
            renderImage(info.getLogo(), imageView, R.drawable.bg_card);
        }

        return convertView;
    }

    /**
     * A blank URL loads the placeholder drawable. If Picasso throws synchronously while building
     * or starting the request, the same placeholder is loaded instead.
     */
    private void renderImage(String logoUrl, ImageView imageView, int emptyId) {
        try {
            if (StringUtils.isNotBlank(logoUrl)) {
                Picasso.get().load(logoUrl).into(imageView);
            } else {
                Picasso.get().load(emptyId).into(imageView);
            }
        } catch (Exception e) {
            Picasso.get().load(emptyId).into(imageView);
        }
    }
}
