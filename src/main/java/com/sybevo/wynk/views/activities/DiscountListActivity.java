/*
 * Shows the discount tabs in a ViewPager, optionally themed by a place group passed as JSON in the
 * intent. With a group, the pager adapter is built for that group, and when both colors are
 * present the title bar background and text take them. Without a group, the default adapter is
 * used. Back and backMainActivity both just finish the screen.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.adapters.DiscountTabsPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

public class DiscountListActivity extends WynkAppCompatActivity {

    @Override
    protected String getName() {
        return "Descontos";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_list);

        DiscountTabsPagerAdapter discountTabsPagerAdapter = null;

        //check if a place group with custom colors was sent
        String groupPlace = getIntent().getStringExtra(WynkConstants.PLACE_GROUP);

        if (groupPlace != null) {

            PlaceGroupModel group = new Gson().fromJson(groupPlace, PlaceGroupModel.class);

            discountTabsPagerAdapter = new DiscountTabsPagerAdapter(getSupportFragmentManager(), group);

            // Both colors are needed; if only one is set, neither is applied.
            if (group.getBackgroundColor() != null && group.getTextColor() != null) {

                View linearLayoutTitle = findViewById(R.id.linearLayout);
                TextView titleTextView = findViewById(R.id.titleText);

                // Colors arrive as hex without the leading #; for example, "FF0000" becomes
                // "#FF0000". A malformed value makes parseColor throw IllegalArgumentException.
                linearLayoutTitle.setBackgroundColor(Color.parseColor("#" + group.getBackgroundColor()));
                titleTextView.setTextColor(Color.parseColor("#" + group.getTextColor()));
            }
        } else {
            discountTabsPagerAdapter = new DiscountTabsPagerAdapter(getSupportFragmentManager());
        }

        ViewPager vwPagerDiscount = findViewById(R.id.vwPagerDiscount);
        vwPagerDiscount.setAdapter(discountTabsPagerAdapter);
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Takes a View so layouts can bind it as an onClick handler; the argument is ignored.
     */
    public void backMainActivity(View v) {
        finish();
    }
}
