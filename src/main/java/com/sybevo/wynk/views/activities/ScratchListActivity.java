/*
 * Shows the scratch cards in a view pager and then may open an introductory tour. The pager
 * adapter's source is chosen in order: a PLACE_GROUP extra wins; otherwise a CAMPAING extra is
 * turned into a promotion place group; and only with neither does the adapter built from the
 * ACTION extra stay. After the adapter is set, a tour for the scratch group is requested, and
 * TourActivity starts when one has an identification that shared preferences say should be shown.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.ScratchPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class ScratchListActivity extends WynkAppCompatActivity {

    @Override
    protected String getName() {
        // Returned to the base activity as this screen's name.
        return "Raspadinhas";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_scratch_list);

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));

        ViewPager vwPager = (ViewPager) findViewById(R.id.vwPager);
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // Default adapter from the ACTION model, which Gson leaves null when that extra is absent;
        // it is replaced below if a group or campaign is given.
        ScratchPagerAdapter adapter = new ScratchPagerAdapter(getSupportFragmentManager(), action);
        String jsonCampaing =  getIntent().getStringExtra("CAMPAING");
        String jsonPlaceGroup =  getIntent().getStringExtra(WynkConstants.PLACE_GROUP);

        // A missing extra parses to null, so the campaign branch is tried next.
        PlaceGroupModel placeGroup = new Gson().fromJson(jsonPlaceGroup , PlaceGroupModel.class);
        if(placeGroup != null) {
            adapter = new ScratchPagerAdapter(getSupportFragmentManager(), placeGroup);
        } else if(jsonCampaing != null){
            PromotionCampainModel promotion = new Gson().fromJson(jsonCampaing , PromotionCampainModel.class);

            // The new group carries the promotion's id hash and id and is typed PROMOTION, so the
            // adapter receives it like any place group.
            PlaceGroupModel group = new PlaceGroupModel();
            group.setId_hash(promotion.getId_hash());
            group.setId(promotion.getId());
            group.setType(PlaceGroupTypeEnum.PROMOTION);

            // Colours come from the shopping when it is set and from the chain otherwise; both
            // lines make the same choice.
            String hex_back = promotion.getShopping() != null ? promotion.getShopping().getBackgroundColor() : promotion.getChain().getBackgroundColor();
            String hex_text = promotion.getShopping() != null ? promotion.getShopping().getTextColor() : promotion.getChain().getTextColor();

            group.setTextColor(hex_text);
            group.setBackgroundColor(hex_back);

            adapter = new ScratchPagerAdapter(getSupportFragmentManager(), group);
        }

        vwPager.setAdapter(adapter);

        new TourService().getByGroup(WynkConstants.GROUP_SCRATCH, null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                // The tour opens only when the response is present, its identification is not
                // blank and shared preferences allow showing it.
                if(response != null && StringUtils.isNotBlank(response.getIdentification())
                        && SharedPreferencesUtil.isShowTour(response.getIdentification() )) {
                    Intent intent = new Intent(ScratchListActivity.this, TourActivity.class);
                    // The whole tour is passed as JSON, with its identification in a separate
                    // extra.
                    intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                    intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                    startActivity(intent);
                }
            }
        }, new Response.ErrorListener() {
            // A failed tour request is ignored, and the list stays usable.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back only finishes; unlike the scratch card screen, no event is posted.
        backMainActivity(null);
    }

    public void backMainActivity(View v){
        finish();
    }


}
