/*
 * Shows the establishment list pager for one place group, which arrives as JSON under
 * WynkConstants.PLACE_GROUP. The top bar back action and the system Back button both just finish
 * the activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.views.fragments.EstablishmentHomeFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class StablishmentListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_stablishment_list);

        String json = getIntent().getStringExtra(WynkConstants.PLACE_GROUP);
        // A missing extra gives a null group, and that null is passed to the pager adapter as it
        // is. The JSON must match PlaceGroupModel for Gson to fill the fields.
        PlaceGroupModel group = json == null ? null : new Gson().fromJson(json, PlaceGroupModel.class);

        ViewPager mViewPager = findViewById(R.id.pager_stablishment_list);
        mViewPager.setAdapter(new EstablishmentHomeFragment.StablishmentHomePagerAdapter(getSupportFragmentManager(), group));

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

    /**
     * Finishing brings back the activity that started this one.
     */
    public void backMainActivity(View view) {
        finish();
    }
}
