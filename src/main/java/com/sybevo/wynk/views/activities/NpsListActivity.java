/*
 * Hosts the NPS list as two tabs, backed by NpsTabsPagerAdapter in a ViewPager that is linked to a
 * TabLayout. On creation it asks for the NPS group tour with an empty hash and opens TourActivity
 * if preferences allow. An "ACTION" navigation payload can preselect the pending tab or the
 * evaluated tab. The top bar back action and the system back both post RefreshBadgesEvent and then
 * finish.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.NpsTabsPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class NpsListActivity extends WynkAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nps_list);

        TopBar topBar = findViewById(R.id.topBar);
        // The top bar back arrow goes through the same path as the system back button, so badges
        // are refreshed either way.
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));


        TabLayout tabLayout = findViewById(R.id.tab);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new NpsTabsPagerAdapter(getSupportFragmentManager()));

        // Linking after the adapter is set lets the tabs take their titles and count from it.
        tabLayout.setupWithViewPager(viewPager);

        TourService tourService = new TourService();
        // The empty hash asks for the general NPS tour rather than one tied to a survey; errors
        // are ignored and the screen works without a tour.
        tourService.getByGroup(WynkConstants.GROUP_NPS, "", new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel result) {
                if (result != null && StringUtils.isNotBlank(result.getIdentification())) {
                    if (SharedPreferencesUtil.isShowTour(result.getIdentification())) {
                        Intent intent = new Intent(NpsListActivity.this, TourActivity.class);
                        intent.putExtra(WynkConstants.TOUR, new Gson().toJson(result));
                        intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, result.getIdentification());
                        startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        final WynkNavigateModel navigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (navigateModel != null) {
            // Tab 0 is pending surveys and tab 1 is evaluated ones. Any other target, or a missing
            // payload, leaves the pager on its default page.
            if (NavigateTarget.NPS_PENDENTES.getValue().equals(navigateModel.target)) {
                viewPager.setCurrentItem(0);
            } else if (NavigateTarget.NPS_AVALIDADAS.getValue().equals(navigateModel.target)) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    protected String getName() {
        return "NPS";
    }


    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Posts the refresh before finishing so screens that show badges can update their counts.
     */
    public void backMainActivity(View v) {
        EventBus.getDefault().post(new RefreshBadgesEvent());
        finish();
    }
}
