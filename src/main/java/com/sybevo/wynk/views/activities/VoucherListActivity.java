/*
 * Shows a partner's vouchers in tabs backed by a ViewPager. The partner comes either from the
 * service, using the id in the "ACTION" JSON extra, or directly from the "MODEL" JSON extra.
 * create then builds the top bar, tabs and pager adapter, and asks TourService whether a voucher
 * tour should open on top.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.VoucherDetailsPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class VoucherListActivity extends AppCompatActivity {

    private TabLayout tabs;

    private PartnerService partnerService;

    /**
     * Shared by the top bar and onBackPressed, so both back paths only finish this activity.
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

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
        setContentView(R.layout.activity_voucher_list);

        partnerService = new PartnerService();
        // If there is no "ACTION" extra, Gson returns null for the missing string, which sends
        // control to the "MODEL" branch below.
        final WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (action != null) {
            // create runs only in the success callback, so the screen stays empty until the
            // partner arrives.
            partnerService.get(action.id,
                    new Response.Listener<PartnerModel>() {
                        @Override
                        public void onResponse(PartnerModel response) {
                            create(response);
                        }
                    }, new Response.ErrorListener() {
                        // create() never runs, so the user is told the partner could not be
                        // loaded and the screen is closed.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(VoucherListActivity.this, "Não foi possível carregar os vouchers.", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    });
        } else {
            create(new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class));
        }

    }

    /**
     * Expects a non-null model, because its id_hash is used for the tour lookup. The layout was
     * already set in onCreate, so the views looked up here exist.
     */
    private void create(PartnerModel model) {

        TopBarConfig config = FactoryTopBarConfig.createConfig(listener);
        TopBar topBar = this.findViewById(R.id.topBar);
        topBar.config(config);

        tabs = findViewById(R.id.tabs);

        ViewPager voucherViewPager = this.findViewById(R.id.viewPager);
        // Binds the tabs to the pager before its adapter is set; the tabs are filled from the
        // adapter once it is attached.
        tabs.setupWithViewPager(voucherViewPager);

        tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFCD00"));
        tabs.setTabTextColors(ContextCompat.getColor(this, R.color.colorTextTab), ContextCompat.getColor(this, R.color.colorPrimary));

        VoucherDetailsPagerAdapter adapter = new VoucherDetailsPagerAdapter(getSupportFragmentManager(), model);
        voucherViewPager.setAdapter(adapter);

        // Looks up the tour for the voucher statement group of this partner. A tour is opened only
        // if the response has a non-blank identification and SharedPreferencesUtil says it should
        // be shown. The identification is passed both inside the tour JSON and as a separate
        // extra.
        new TourService().getByGroup(WynkConstants.GROUP_STATMENT_VOUCHER, model.getId_hash(),
                new Response.Listener<TourModel>() {
                    @Override
                    public void onResponse(TourModel response) {
                        if (response != null && StringUtils.isNotBlank(response.getIdentification())) {
                            if (SharedPreferencesUtil.isShowTour(response.getIdentification())) {
                                Intent intent = new Intent(VoucherListActivity.this, TourActivity.class);
                                intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                                intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                                startActivity(intent);
                            }
                        }
                    }


                }, new Response.ErrorListener() {
                    // A failed tour lookup is ignored, and the voucher tabs stay usable.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        listener.onEvent();
    }

}
