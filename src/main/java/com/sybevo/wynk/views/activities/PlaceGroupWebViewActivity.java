/*
 * Shows a place group as pages in a ViewPager. It parses the group from the PLACE_GROUP extra,
 * hands it to PlacegroupDetailPagerAdapter to build the pages, and sets the header's title,
 * background color and text color from the group. Back finishes the activity.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.adapters.PlacegroupDetailPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

public class PlaceGroupWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_group_web_view);

        String stringExtra = getIntent().getStringExtra(WynkConstants.PLACE_GROUP);
        PlaceGroupModel placeGroupModel = new Gson().fromJson(stringExtra, PlaceGroupModel.class);
        PlacegroupDetailPagerAdapter adapter = new PlacegroupDetailPagerAdapter(getSupportFragmentManager(), placeGroupModel);
        ((ViewPager) findViewById(R.id.vwPager)).setAdapter(adapter);

        TextView titleText = findViewById(R.id.titleText);
        titleText.setText(placeGroupModel.getName());
        // The stored colors lack a leading hash, so one is prepended: "1A2B3C" becomes "#1A2B3C".
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB and throws IllegalArgumentException
        // on any other text.
        findViewById(R.id.linearLayout).setBackgroundColor(Color.parseColor("#"+placeGroupModel.getBackgroundColor()));
        titleText.setTextColor(Color.parseColor("#"+placeGroupModel.getTextColor()));

    }

    @Override
    public void onBackPressed() {
        // System back does the same as the layout's back handler and closes the screen.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

}
