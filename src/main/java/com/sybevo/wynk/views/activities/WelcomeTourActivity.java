/*
 * Shows the welcome tour pages in a ViewPager, built from a JSON array passed in the launching
 * intent. The activity registers with EventBus in onCreate and unregisters in onDestroy, and a
 * ClosePublicActivitiesEvent closes it.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ClosePublicActivitiesEvent;
import com.sybevo.wynk.model.WelcomeTourModel;
import com.sybevo.wynk.views.fragments.adapters.WelcomeTourPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeTourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_tour);

        // The extra holds a JSON array of WelcomeTourModel objects.
        String json = getIntent().getStringExtra(WynkConstants.LIST_WELCOME_TOUR);
        Gson gson = new Gson();
        WelcomeTourModel[] welcomeTourList = gson.fromJson(json, WelcomeTourModel[].class);
        init(welcomeTourList);

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void init(WelcomeTourModel[] welcomeTourModels) {
        ViewPager viewPager = findViewById(R.id.welcomeTourViewPager);
        viewPager.setAdapter(new WelcomeTourPagerAdapter(this, welcomeTourModels));

        // Keeps every page alive off screen: with four pages the limit is four, so swiping never
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(welcomeTourModels.length);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Sticky, so a close event posted earlier still finishes this screen once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClosePublicActivitiesEvent event) {
        finish();
    }
}
