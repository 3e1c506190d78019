/*
 * Shows the market screen as pages in a ViewPager, with a top bar. An optional PLACE_GROUP JSON
 * extra becomes the PlaceGroupModel given to MarketPagerAdapter. Both the top-bar back button and
 * the system back call backMainActivity, which finishes the activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.adapters.MarketPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

public class MarketActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        ViewPager pager = findViewById(R.id.vwPager);
        String stringExtra = getIntent().getStringExtra(WynkConstants.PLACE_GROUP);
        // An absent extra yields a null model for the adapter instead of being parsed.
        PlaceGroupModel placeGroupModel = stringExtra == null ? null :
                new Gson().fromJson(stringExtra, PlaceGroupModel.class);
        pager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), placeGroupModel));
        CreateTopBar();
    }

    /**
     * Uses findViewById, so it must run after setContentView.
     */
    private void CreateTopBar() {
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View v) {
        finish();
    }

}
