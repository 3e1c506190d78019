/*
 * Shows a place group's detail screen: it parses the group from a JSON extra, fills the header
 * image, logo, name and site, and stacks four panel fragments into one container. While that
 * builds, it asks TourService for a tour matching the group's kind and id hash, and opens
 * TourActivity on top when one comes back that SharedPreferencesUtil still allows. The
 * establishment panel sends labels back through a listener that writes the subtitle text. The
 * on-screen back button and system back both just finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.CampaignPanelFragment;
import com.sybevo.wynk.views.fragments.MarketPanelFragment;
import com.sybevo.wynk.views.fragments.ServicesStablishmentPlaceGroupPanelFragment;
import com.sybevo.wynk.views.fragments.StablishmentPanelFragment;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class PlaceGroupMainActivity extends WynkAppCompatActivity {

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Holds the establishment panel built in onCreate. It is replaced on every onCreate, so its
     * label listener always writes to the subtitle view of the current layout.
     */
    private StablishmentPanelFragment stablishmentPanelFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The group arrives as a JSON string under "place-group-model". Gson parses it into the
        // model that every view and panel below reads.
        String stringExtra = extras.getString("place-group-model");
        PlaceGroupModel placeGroupModel = new Gson().fromJson(stringExtra, PlaceGroupModel.class);

        setContentView(R.layout.activity_place_group_main);
        ImageView image = findViewById(R.id.placegroup_main_image);
        ImageView logo = findViewById(R.id.placegroup_main_image_logo);
        TextView title = findViewById(R.id.placegroup_main_text_name);
        TextView subtitle = findViewById(R.id.placegroup_main_text_subtitle);
        TextView site = findViewById(R.id.placegroup_main_text_site);

        site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only text that URLUtil accepts as a valid URL is opened. A bare host name
                // without a scheme does nothing when tapped.
                if (URLUtil.isValidUrl(placeGroupModel.getSite())) {
                    Uri webpage = Uri.parse(placeGroupModel.getSite());
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app available to handle this link; nothing to open.
                    }
                }
            }
        });


        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMainActivity(null);
            }
        });

        // fit() scales each picture to the measured size of its ImageView, so Picasso waits until
        // the view is laid out before loading.
        Picasso.get().load(placeGroupModel.getImage()).fit().into(image);
        Picasso.get().load(placeGroupModel.getLogo()).fit().into(logo);
        title.setText(placeGroupModel.getName());
        site.setText(placeGroupModel.getSite());

        // The group kind goes to the tour service as a code: CHAIN sends "5" and every other type
        // sends "6".
        String val = "5";
        if (placeGroupModel.getType().equals(PlaceGroupTypeEnum.CHAIN)) {
            val = "5";
        } else {
            val = "6";
        }
        // The request is asynchronous. Its response can arrive after the panels are added, and the
        // tour then opens over this screen.
        new TourService().getByGroup(val, placeGroupModel.getId_hash(), new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {

                // A tour opens only when the response is non-null, its identification is not
                // blank, and SharedPreferencesUtil says that identification should still be shown.
                // The whole model is passed as JSON, and the identification is also passed as its
                // own extra.
                if (response != null && StringUtils.isNotBlank(response.getIdentification()) && SharedPreferencesUtil.isShowTour(response.getIdentification())) {
                    Intent intent = new Intent(PlaceGroupMainActivity.this, TourActivity.class);
                    intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                    intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                    startActivity(intent);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The tour is optional, so errors are ignored
            }
        });


        // All four panels share the superLayout container and go into one transaction, added in
        // this order: services, campaign, market, establishment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Panels restored with the activity are removed and new ones are added below: the
        // establishment panel keeps its place group and listener only on the instance.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == R.id.superLayout) {
                transaction.remove(fragment);
            }
        }

        transaction.add(R.id.superLayout, ServicesStablishmentPlaceGroupPanelFragment.newInstanceForPlaceGroup(placeGroupModel));
        transaction.add(R.id.superLayout, CampaignPanelFragment.newInstanceForPlaceGroup(placeGroupModel));
        transaction.add(R.id.superLayout, MarketPanelFragment.newInstanceForPlaceGroup(placeGroupModel));


        stablishmentPanelFragment = StablishmentPanelFragment.newInstanceForPlaceGroup(placeGroupModel);
        // The listener is attached before the panel is added, so every label the panel reports
        // updates the subtitle.
        stablishmentPanelFragment.setLabelUpdateListener(new StablishmentPanelFragment.LabelUpdateListener() {
            @Override
            public void update(String label) {
                subtitle.setText(label);
            }
        });
        transaction.add(R.id.superLayout, stablishmentPanelFragment);

        // commit() schedules the transaction rather than running it at once, so the panels attach
        // after onCreate returns.
        transaction.commit();

    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the on-screen back button.
        backMainActivity(null);
    }

    /**
     * The View parameter is ignored, and the callers here pass null.
     */
    public void backMainActivity(View view) {
        finish();
    }

}
