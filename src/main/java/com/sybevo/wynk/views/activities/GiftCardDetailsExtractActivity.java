/*
 * Shows the details of a gift card extract in a ViewPager. The data comes from a Gson-encoded
 * model in the "MODEL" extra. The campaign id hash arrives in a separate extra and is written into
 * the model before GiftCardsExtractDetailsPagerAdapter receives it. The layout's back button and
 * the system back both just finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.views.fragments.adapters.GiftCardsExtractDetailsPagerAdapter;

public class GiftCardDetailsExtractActivity extends AppCompatActivity {

    public static final int BLACK = Color.BLACK;
    public static final int WHITE = Color.WHITE;

    private LoadingDialog loading;

    private CampaignGiftCardResumedDetailModel model;
    private GiftCardsExtractDetailsPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_card_extract);
        loading = new LoadingDialog(this);

        // Gson returns null when the "MODEL" extra is absent, which would make the setId_hash call
        // below fail.
        model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), CampaignGiftCardResumedDetailModel.class);

        String idHashCampaing = getIntent().getStringExtra("ID_HASH_CAMPAING");
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The id hash must be set before the adapter is built, because the adapter gets this same
        // model instance.
        model.setId_hash(idHashCampaing);

        adapter = new GiftCardsExtractDetailsPagerAdapter(getSupportFragmentManager(), model);
        viewPager.setAdapter(adapter);

        LinearLayout btnBack = findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is routed through onBackPressed so the on-screen button and the system
                // back share one exit path.
                GiftCardDetailsExtractActivity.this.onBackPressed();
            }
        });


    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * The View parameter gives it a click-handler signature. onBackPressed passes null because the
     * view is not used.
     */
    public void backMainActivity(View view) {
        finish();
    }
}
