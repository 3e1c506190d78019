/*
 * Chooses how to build the pager adapter from the intent extras. A JSON "ACTION" whose data holds
 * a promotion campaign takes precedence and becomes a PROMOTION place group. Otherwise a JSON
 * place group under WynkConstants.PLACE_GROUP is used, and with neither the adapter is built
 * without a group. Back from the top bar or the system both finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.adapters.InstantPremiumMainPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

public class InstantPremiumActivity extends WynkAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_instant_premium);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));

        // The JSON of a PlaceGroupModel, or null when the extra is absent.
        String strPlaceGroup = getIntent().getStringExtra(WynkConstants.PLACE_GROUP);

        ViewPager vwPager = findViewById(R.id.vwPager);

        String action = getIntent().getStringExtra("ACTION");
        // Gson returns null for a null JSON string, so a missing "ACTION" extra leaves
        // wynkNavigateModel null and the code falls through to the next branches.
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(action, WynkNavigateModel.class);
        InstantPremiumMainPagerAdapter instantPremiumMainPagerAdapter;
        // When data is present, "ACTION" wins even if PLACE_GROUP is also set. data is itself JSON
        // of a PromotionCampainModel, and only its id_hash is copied into a new group marked
        // PROMOTION.
        if(wynkNavigateModel!=null && wynkNavigateModel.data!=null){
            PromotionCampainModel promotionCampainModel = new Gson().fromJson(wynkNavigateModel.data, PromotionCampainModel.class);
            PlaceGroupModel placeGroupModel = new PlaceGroupModel();
            placeGroupModel.setType(PlaceGroupTypeEnum.PROMOTION);
            placeGroupModel.setId_hash(promotionCampainModel.getId_hash());
            instantPremiumMainPagerAdapter = new InstantPremiumMainPagerAdapter(getSupportFragmentManager(),placeGroupModel);
        }else if(strPlaceGroup!=null){
            PlaceGroupModel placeGroupModel = new Gson().fromJson(strPlaceGroup, PlaceGroupModel.class);
            instantPremiumMainPagerAdapter = new InstantPremiumMainPagerAdapter(getSupportFragmentManager(),placeGroupModel);
        }else{
            // The constructor without a place group is used when neither extra applies.
            instantPremiumMainPagerAdapter = new InstantPremiumMainPagerAdapter(getSupportFragmentManager());
        }

        vwPager.setAdapter(instantPremiumMainPagerAdapter);

        TopBar topBar = findViewById(R.id.topBar);
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        });
        topBar.config(config);

    }

    @Override
    public void onBackPressed() {
        this.backMainActivity(null);
    }

    /**
     * Public and View-typed so a layout onClick can call it; it only finishes.
     */
    public void backMainActivity(View view){
        this.finish();
    }

    @Override
    protected String getName() {
        return "Pr\u00eamio instantaneo.";
    }
}
