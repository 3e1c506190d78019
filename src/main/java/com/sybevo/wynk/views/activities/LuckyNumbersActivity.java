/*
 * Hosts the lucky-numbers screen as two tabs in a ViewPager. The tab titles come from
 * LuckyNumbersTabsPagerAdapter. In parallel, TourService is asked for the lottery tour group, and
 * TourActivity opens on top when SharedPreferencesUtil reports that the tour should be shown. An
 * optional "ACTION" extra selects the starting tab from its target.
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
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.LuckyNumbersTabsPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class LuckyNumbersActivity extends WynkAppCompatActivity {

    @Override
    protected String getName() {
        return "Números da sorte";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_numbers);

        TabLayout tabs = findViewById(R.id.myLuckyNumbersTab);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new LuckyNumbersTabsPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one tab per adapter page and keeps the tab selection and the
        // pager in sync.
        tabs.setupWithViewPager(pager);

        TourService tourService = new TourService();
        // The tour lookup is asynchronous. Its error listener is empty, so a failure leaves only
        // the tabs.
        tourService.getByGroup(WynkConstants.GROUP_STATMENT_LOTERRY, null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                if (response != null) {
                    // A blank identification skips the shared-preferences check and no tour opens.
                    if (StringUtils.isNotBlank(response.getIdentification())) {
                        Boolean showTour = SharedPreferencesUtil.isShowTour(response.getIdentification());
                        if (showTour) {
                            Intent intent = new Intent(LuckyNumbersActivity.this, TourActivity.class);
                            // The whole tour goes as JSON, and its identification goes separately
                            // for TourActivity.
                            intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                            intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                            LuckyNumbersActivity.this.startActivity(intent);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        // Without an "ACTION" extra the pager stays on its default page.
        WynkNavigateModel acao = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (acao != null) {

            if (NavigateTarget.NÚMEROS_DA_SORTE_DISPONÍVEIS.getValue().equals(acao.target)) {
                // The page switch is posted to the pager's queue with a 100 ms delay instead of
                // being applied at once. The "available" target picks page 0 and the "redeemed"
                // target picks page 1. Any other target leaves the pager unchanged.
                pager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pager.setCurrentItem(0);
                    }
                }, 100);
            } else if (NavigateTarget.NÚMEROS_DA_SORTE_RESGATADOS.getValue().equals(acao.target)) {
                pager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pager.setCurrentItem(1);
                    }
                }, 100);
            }
        }

    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View v) {
        finish();
    }
}
