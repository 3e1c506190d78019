/*
 * Shows a campaign's promotions in a swipeable pager, taking the campaign either from a JSON
 * intent extra or, when an "ACTION" extra carries a non-null id, by fetching it from the campaigns
 * service by that hash. onCreate picks the source, and init wires the views once a campaign is at
 * hand. On the fetch path init runs only from the success callback, and the loading dialog covers
 * the wait. The search icon flips a shared boolean and posts a FilterEstablishmentPromotion
 * carrying the new value on the default EventBus. Back and the top bar's back button both just
 * finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.FilterEstablishmentPromotion;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.views.fragments.EstablishmentPromotionsFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import org.greenrobot.eventbus.EventBus;

public class EstablishmentListPromotionsActivity extends AppCompatActivity {

    /**
     * Built in init, so it stays null until a campaign is available; on the fetch path that is
     * only after the response arrives.
     */
    FragmentPagerAdapter adapter;
    private CampaignsService campaignsService;
    private LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        setContentView(R.layout.activity_stablishment_promotions_list);
        final ViewPager pagerStablishmentList = findViewById(R.id.pager_stablishment_list);

        loading=new LoadingDialog(this);
        campaignsService = new CampaignsService();

        // Parsed even when the ACTION path wins, in which case this value is ignored. A missing
        // extra yields null from Gson.
        final PromotionCampainModel promotionCampainModel = new Gson().fromJson
                (getIntent().getStringExtra(WynkConstants.PROMOTION_CAMPAIN_MODEL), PromotionCampainModel.class);

        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // An ACTION extra with an id takes priority over the campaign extra; e.g. an ACTION of
        // {"id":"abc"} calls getByHash("abc"), and the pager stays empty until the reply.
        if(wynkNavigateModel != null && wynkNavigateModel.id != null) {
            loading.showLoading();
            campaignsService.getByHash(wynkNavigateModel.id, new Response.Listener<PromotionCampainModel>() {
                @Override
                public void onResponse(PromotionCampainModel response) {
                    loading.closeLoading();
                    init(pagerStablishmentList,response);
                }
            }, errorListener);
        } else {
            init(pagerStablishmentList, promotionCampainModel);
        }
    }

    private void init(ViewPager pagerStablishmentList, PromotionCampainModel promotionCampainModel) {
        final ImageView findEstablishment = findViewById(R.id.findEstablishment);
        findEstablishment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and posts the new value, so successive taps post true,
                // false, true and so on, because the flag starts false.
                if(isFindEnable) {
                    isFindEnable = false;
                    EventBus.getDefault().post(new FilterEstablishmentPromotion(isFindEnable));
                } else {
                    isFindEnable = true;
                    EventBus.getDefault().post(new FilterEstablishmentPromotion(isFindEnable));
                }
            }
        });

        // The adapter receives the whole campaign model; which pages it builds is decided inside
        // that adapter.
        adapter = new EstablishmentPromotionsFragment.establishmentHomePagerPromotionCampaignAdapter(getSupportFragmentManager(), promotionCampainModel);
        pagerStablishmentList.setAdapter(adapter);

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

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Starts false and is changed only by the search icon's click listener set up in init.
     */
    private Boolean isFindEnable = false;

    /**
     * On failure the dialog is dismissed, a message is shown and init is not run.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            error.printStackTrace();
            WynkCustomDialog dialog = new WynkCustomDialog(EstablishmentListPromotionsActivity.this);
            dialog.setMessage("Desculpe, ocorreu um erro ao realizar sua requisição.");
            dialog.show();
        }
    };
}
