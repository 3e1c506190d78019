/*
 * Shows one deal group, read as JSON from the "MODEL" extra sent by DealDiscountAvailableActivity,
 * in two tabs: available and used. Both tabs are DealDiscountAvailableFragment pages built by
 * DealDiscountAvailableListPagerAdapter. The top bar's back action and the system back both finish
 * the activity through the same listener.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.DealDiscountGroupedModel;

public class DealDiscountAvailableListActivity extends AppCompatActivity {

    private TabLayout tabs;

    /**
     * The top bar config and onBackPressed share this listener, so both close the screen the same
     * way.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
        setContentView(R.layout.activity_deal_discount_available_list);
        TopBarConfig config = FactoryTopBarConfig.createConfig(listener);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);
        ViewPager viewPager = findViewById(R.id.viewPager);
        tabs = (TabLayout) findViewById(R.id.tabs);
        // The tabs are linked to the pager before it has an adapter. setupWithViewPager watches
        // for an adapter change, so the tab titles come from getPageTitle once the adapter is set
        // below.
        tabs.setupWithViewPager(viewPager);
        tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFCD00"));
        // The first color is used for unselected tab text and the second for the selected tab.
        tabs.setTabTextColors(ContextCompat.getColor(this, R.color.colorTextTab), ContextCompat.getColor(this,R.color.colorPrimary));
        // A missing extra gives a null model, which is passed on to the pager adapter as is.
        DealDiscountGroupedModel model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), DealDiscountGroupedModel.class);
        DealDiscountAvailableListPagerAdapter dealDiscountAvailableListPagerAdapter = new DealDiscountAvailableListPagerAdapter(getSupportFragmentManager(), model);
        viewPager.setAdapter(dealDiscountAvailableListPagerAdapter);
    }

    @Override
    public void onBackPressed() {
        listener.onEvent();
    }
}
