/*
 * Shows the establishments of one promotion campaign. The campaign arrives as JSON under
 * WynkConstants.PROMOTION_CAMPAIN_MODEL and is parsed with Gson before it goes to the campaign
 * pager adapter. Back from the top bar or the system button only finishes the activity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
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
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.views.fragments.EstablishmentHomeFragment;
import com.sybevo.wynk.views.util.WynkConstants;

public class StablishmentListPromotionCampaignActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_stablishment_list);

        ViewPager mViewPager = findViewById(R.id.pager_stablishment_list);

        Intent intent = getIntent();
        Gson gson = new Gson();
        // Gson returns null when the extra is missing, so the adapter then gets a null campaign.
        // Malformed JSON makes fromJson throw, and onCreate fails.
        PromotionCampainModel promotionCampainModel = gson.fromJson(intent.getStringExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL), PromotionCampainModel.class);


        mViewPager.setAdapter(new EstablishmentHomeFragment.StablishmentHomePagerPromotionCampaignAdapter(getSupportFragmentManager(), promotionCampainModel));

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                StablishmentListPromotionCampaignActivity.this.backMainActivity(null);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        StablishmentListPromotionCampaignActivity.this.backMainActivity(null);
    }

    /**
     * Finishing brings back the activity that launched this one.
     */
    public void backMainActivity(View view) {
        finish();
    }
}
