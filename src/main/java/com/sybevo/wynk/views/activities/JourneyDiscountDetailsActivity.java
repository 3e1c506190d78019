/*
 * Shows the details of one journey discount. onCreate reads the promotion passed as JSON in the
 * PROMOTION extra and fetches its full record through JourneyDiscountService by id_hash. On
 * success, createComp fills the pager tabs, balance texts, progress bar, image and labels from the
 * returned model. A loading dialog opens before the request and closes on both success and error.
 * The regulation button opens JourneyDiscountRegulationActivity with the model's description, and
 * the system back button posts refresh events before finishing.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.eventbus.RefreshJourneyEvent;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.services.api.JourneyDiscountService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.fragments.adapters.JourneyDetailsPagerAdapter;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JourneyDiscountDetailsActivity extends AppCompatActivity {

    private JourneyDiscountService journeyDiscountService;
    /**
     * Set by createComp from the server response rather than from the intent; the regulation click
     * handler reads it when tapped.
     */
    private JourneyDiscountModel model;
    private LoadingDialog loading;
    private TabLayout tabs;
    /**
     * Establishments from the server response, kept here after they are removed from the model
     * handed to the pager adapter.
     */
    private List<EstablishmentModel> establishmentModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_discount_details);

        // Only this model's id_hash is used; the PROMOTION extra must hold the promotion JSON,
        // since Gson yields null for a missing string.
        JourneyDiscountModel discountModel = new Gson().fromJson(getIntent().getStringExtra("PROMOTION"), JourneyDiscountModel.class);

        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(listener);
        TopBar topBar = findViewById(R.id.topBar);

        topBar.config(topBarConfig);

        journeyDiscountService = new JourneyDiscountService();

        loading = new LoadingDialog(this);
        loading.showLoading();

        // The request is asynchronous, so the views stay unfilled behind the loading dialog until
        // onResponse calls createComp.
        journeyDiscountService.get(discountModel.getId_hash(), new Response.Listener<JourneyDiscountModel>() {
            @Override
            public void onResponse(JourneyDiscountModel model) {
                establishmentModels = model.getEstablishments();
                // The establishments list is cleared on the response model before it reaches
                // createComp and the pager adapter; the list itself survives in
                // establishmentModels.
                model.setEstablishments(null);
                createComp(model);
                loading.closeLoading();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the dialog closes; createComp is not called, so none of the
                // detail views are filled.
                loading.closeLoading();
            }
        });
    }

    /**
     * Needs a model whose averageTicket and balance are numeric strings, since both are parsed
     * below; Double.parseDouble throws NumberFormatException otherwise.
     */
    public void createComp(JourneyDiscountModel model) {
        this.model = model;

        tabs = findViewById(R.id.tabs);

        ViewPager viewPager = findViewById(R.id.viewPager);
        JourneyDetailsPagerAdapter adapter = new JourneyDetailsPagerAdapter(
                getSupportFragmentManager(),
                model
        );

        viewPager.setAdapter(adapter);

        tabs.setupWithViewPager(viewPager);

        ImageView btnBack = findViewById(R.id.backOnPromotionCampaignDetail);
        TextView barTitle = findViewById(R.id.txtBarTitle);

        tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFCD00"));

        TextView lbtSubTitle = findViewById(R.id.lbtSubtitle);
        TextView lbDescription = findViewById(R.id.lbDescription);
        TextView lbDesc = findViewById(R.id.desc);

        TextView txtBalance;
        TextView txtBalanceTotal;

        ImageView imageJourney;
        SeekBar seekBar;

        txtBalanceTotal = findViewById(R.id.valueMedium);
        txtBalance = findViewById(R.id.txtBalance);

        imageJourney = findViewById(R.id.imageJourney);
        seekBar = findViewById(R.id.seekBar);

        txtBalanceTotal.setText(
                FormatUtil.numberToCurrency(
                        Double.parseDouble(this.model.getAverageTicket())
                )
        );

        txtBalance.setText(
                FormatUtil.numberToCurrency(
                        Double.parseDouble(this.model.getBalance())
                )
        );

        // The bar works in whole units because BigDecimal.intValue drops the fraction, so an
        // average ticket of "149.90" gives a max of 149 and a balance of "37.5" a progress of 37.
        seekBar.setMax(new BigDecimal(this.model.getAverageTicket()).intValue());
        seekBar.setProgress(new BigDecimal(this.model.getBalance()).intValue());

        Picasso.get().load(this.model.getImage()).into(imageJourney);

        lbDescription.setText(this.model.getTitleDetail());
        lbDesc.setText(this.model.getCompleteMoneyText());
        lbtSubTitle.setText(this.model.getSubtitle());

        LinearLayout btnRegulation = findViewById(R.id.btnRegulation);
        btnRegulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JourneyDiscountDetailsActivity.this, JourneyDiscountRegulationActivity.class);
                // Reads the field at tap time, so it uses the model from the latest createComp
                // call.
                intent.putExtra("DESC_TEXT", JourneyDiscountDetailsActivity.this.model.getDescription());
                startActivity(intent);
            }
        });

        // The seek bar only displays progress; user drags are reverted
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int originalProgress;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                originalProgress = seekBar.getProgress();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Calls to setProgress made by code report fromUser as false, so only touch-driven
                // changes are undone, back to the value saved in onStartTrackingTouch.
                if (fromUser) {
                    seekBar.setProgress(originalProgress);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        loading.closeLoading();
    }

    /**
     * Top-bar back only finishes, without posting the refresh events that backMainActivity sends.
     */
    OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * The View parameter is never read, so the null passed from onBackPressed has no effect; both
     * events are posted before the activity finishes.
     */
    public void backMainActivity(View view) {
        EventBus.getDefault().post(new RefreshBadgesEvent());
        EventBus.getDefault().post(new RefreshJourneyEvent());

        finish();
    }
}
