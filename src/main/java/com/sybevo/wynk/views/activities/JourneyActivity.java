/*
 * Shows a pager of discount journeys in the coupons layout, with a titled top bar whose back
 * action finishes the activity. The "ACTION" extra is decoded and handed to
 * JourneyMainPagerAdapter. After the pager is set, a tour for group "13" is requested. When the
 * response has a non-blank identification and SharedPreferencesUtil allows it, TourActivity is
 * started on top. Request errors are ignored.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.JourneyMainPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class JourneyActivity extends WynkAppCompatActivity{

    /**
     * One listener held in a field and passed to the top bar; it finishes the activity just as
     * onBackPressed does.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            JourneyActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupons_available);

        TopBarConfig config = FactoryTopBarConfig.createConfig("Journadas de desconto",listener,null);

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);

        ViewPager vwPager = findViewById(R.id.vwPager);

        // Without an "ACTION" extra, Gson yields null and the adapter receives a null model.
        WynkNavigateModel actionNavigate = new Gson().fromJson(getIntent().getStringExtra("ACTION"),WynkNavigateModel.class);

        vwPager.setAdapter(new JourneyMainPagerAdapter(getSupportFragmentManager(), actionNavigate));

        TourService tourService = new TourService();
        // The request is asynchronous, so the tour opens over the journey screen whenever the
        // response arrives.
        tourService.getByGroup("13", null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                // StringUtils.isNotBlank rejects null, empty and whitespace-only identifications,
                // so such tours are never shown.
                if(response != null && StringUtils.isNotBlank(response.getIdentification())){
                    if(SharedPreferencesUtil.isShowTour(response.getIdentification())) {
                        Intent intent = new Intent(JourneyActivity.this, TourActivity.class);
                        // The tour goes over as JSON, and its identification is also sent as a
                        // separate extra.
                        intent.putExtra(WynkConstants.TOUR,new Gson().toJson(response));
                        intent.putExtra(WynkConstants.IDENTIFICATION_TOUR,response.getIdentification());
                        JourneyActivity.this.startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected String getName() {
        return "Journadas de desconto";
    }
}
