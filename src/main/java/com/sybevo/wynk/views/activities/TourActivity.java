/*
 * Shows a paged tour decoded from the JSON TourModel in the WynkConstants.TOUR extra, with tab
 * dots as the page indicator. The Next button moves forward one page, or leaves once it passes the
 * last page. The close button leaves at once. Both exits save the "don't show again" checkbox for
 * this tour's identification through SharedPreferencesUtil, saved inverted as the show-tour flag.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.TourPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

public class TourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_tour);

        String jsonTour = getIntent().getStringExtra(WynkConstants.TOUR);
        TourModel tour = new Gson().fromJson(jsonTour, TourModel.class);
        init(tour);
    }

    private void init(TourModel tour ) {
        final ViewPager mViewPager = (ViewPager) findViewById(R.id.tourViewPager);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabTour);

        View closeTour =  findViewById(R.id.closeTour);
        View btnNext =  findViewById(R.id.btnNext);

        final CheckBox ckNotShow =  findViewById(R.id.ckNotShow);
        // The box starts checked when preferences say this tour should not be shown, mirroring the
        // inversion used when saving.
        ckNotShow.setChecked(!SharedPreferencesUtil.isShowTour(tour.getIdentification()));

        closeTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtil.setShowTour( !ckNotShow.isChecked(), tour.getIdentification() );
                finish();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three pages, a tap on index 2 gives 3, which reaches the count, so the
                // choice is saved and the tour closes; a tap on index 0 moves to page 1.
                Integer currentPage =  mViewPager.getCurrentItem()+1;

                // The adapter is set below during onCreate, before the screen can take a tap.
                if (currentPage >= mViewPager.getAdapter().getCount()) {
                    SharedPreferencesUtil.setShowTour( !ckNotShow.isChecked(), tour.getIdentification() );
                    finish();
                } else {
                    mViewPager.setCurrentItem(currentPage);
                }
            }
        });
        mViewPager.setAdapter(new TourPagerAdapter(this, tour.getPages()));
        // The true flag keeps the tabs refreshed when the adapter's contents change.
        tabLayout.setupWithViewPager(mViewPager, true);
        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(0);
    }

}
