/*
 * Shows a place group decoded from a JSON argument: its name, its site as a tappable link, an
 * image loaded by Picasso and, for shopping groups, an address line. Everything is read and bound
 * once in onCreateView.
 */
package com.sybevo.wynk.views.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.views.util.WynkConstants;

public class PlaceGroupWebViewFragment extends Fragment {

    /**
     * Returns a fragment without arguments. Because onCreateView reads the PLACE_GROUP string from
     * getArguments(), the caller must set arguments before the fragment is shown, otherwise the
     * bundle is null.
     */
    public static Fragment newInstance() {
        return new PlaceGroupWebViewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle argBundle = getArguments();
        String placeGroupStr = argBundle.getString(WynkConstants.PLACE_GROUP);
        // Gson builds the model from the JSON string. It is final because the site click listener
        // captures it.
        final PlaceGroupModel placeGroup = new Gson().fromJson(placeGroupStr, PlaceGroupModel.class);

        View view = inflater.inflate(R.layout.fragment_place_group_webview, container, false);

        ImageView mImgPlaceGroup = view.findViewById(R.id.imgPlaceGroup);
        TextView mTxtNamePlaceGroup = view.findViewById(R.id.txtNamePlaceGroup);
        TextView mTxtAddressResume = view.findViewById(R.id.txtAddressResume);
        TextView mTxtSite = view.findViewById(R.id.txtSite);
        View mViewAddress = view.findViewById(R.id.viewAddress);


        mTxtSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A site that URLUtil rejects, including an empty one, makes the tap do nothing. A
                // valid one is opened with ACTION_VIEW.
                if (URLUtil.isValidUrl(placeGroup.getSite())) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(placeGroup.getSite()));
                    try {
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        // No app available to handle this link; nothing to open.
                    }
                }
            }
        });

        mTxtNamePlaceGroup.setText(placeGroup.getName());
        mTxtSite.setText(placeGroup.getSite());

        // The address block is made visible only for SHOPPING groups. Its text is built from the
        // address summary and the coordinates.
        if (placeGroup.getType() == PlaceGroupTypeEnum.SHOPPING) {
            mViewAddress.setVisibility(View.VISIBLE);
            mTxtAddressResume.setText(LocationUtil.builInfoLocation(null, placeGroup.getAddressResume(), placeGroup.getLatitude(), placeGroup.getLongitude()));
        }

        // Picasso loads the image asynchronously, so the view can be returned before the image
        // arrives.
        Picasso.get()
                .load(placeGroup.getImage())
                .into(mImgPlaceGroup);

        return view;
    }
}
