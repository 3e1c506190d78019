/*
 * Hosts the coupon screens in a ViewPager whose CouponPagerAdapter receives the navigation model
 * parsed from the ACTION extra. After building the top bar and pager, onCreate asks TourService
 * for the coupon tour group. If a tour with a non-blank identification comes back and
 * SharedPreferencesUtil allows it to be shown, TourActivity is started on top of this screen. Both
 * the back button and the top bar's back action simply finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.CouponPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class CouponListActivity extends WynkAppCompatActivity {
    private com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener listener =
            new com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener() {
                @Override
                public void onEvent() {
                    com.sybevo.wynk.views.activities.CouponListActivity.this.finish();
                }
            };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_coupon_list);
        TopBarConfig config = FactoryTopBarConfig.createConfig("Cupons", listener, null);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);
        ViewPager pager = findViewById(R.id.vwPager);

        WynkNavigateModel action =
                new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        pager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(), action));

        TourService service = new TourService();

        // The tour request runs after the pager is set up, so the list is usable while it is
        // pending.
        service.getByGroup(WynkConstants.GROUP_COUPON, null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                // All three checks must hold: a response, a non-blank identification, and
                // SharedPreferencesUtil reporting that this identification should still be shown.
                if (response != null && StringUtils.isNotBlank(response.getIdentification()) && SharedPreferencesUtil.isShowTour(response.getIdentification())){
                    Intent intent = new Intent(com.sybevo.wynk.views.activities.CouponListActivity.this, TourActivity.class);
                    // The whole tour is passed as JSON, with its identification in a separate
                    // extra.
                    intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                    intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                    startActivity(intent);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected String getName() {
        return "Cupons";
    }
}
