/*
 * Shows one DealDiscountNumeroModel, read as JSON from the "MODEL" extra, with its title and icon.
 * Below them, two buttons act as tabs over a two-page ViewPager: the coupon button selects page 0
 * and the establishment button selects page 1, each swapping the two button backgrounds to mark
 * which one is selected. The back button and the system back both finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.DealDiscountNumeroModel;

public class DealDiscountAvailableDetail2Activity extends AppCompatActivity {

    private TabLayout tabs;

    /**
     * The back button, through onBackPressed, and the system back both go through this listener,
     * which just finishes the activity.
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
        setContentView(R.layout.activity_deal_discount_available_detail2);
        // The "MODEL" extra is required. Gson returns null for a missing string, and the getTitle
        // call below would then throw.
        DealDiscountNumeroModel model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), DealDiscountNumeroModel.class);
        TextView txtDealTitle10 = findViewById(R.id.txtDealTitle10);
        txtDealTitle10.setText(model.getTitle());
        CircleImage imgIcon = findViewById(R.id.imgIcon);
        Picasso.get().load(model.getImage()).into(imgIcon);
        LinearLayout btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ViewPager viewPager = findViewById(R.id.viewPager);

        View buttonCoupon = findViewById(R.id.button_deal_discount_available_coupon);
        View buttonStablishment = findViewById(R.id.button_deal_discount_available_stablishment);

        // Both buttons and the pager are locals captured by these click handlers. Their starting
        // backgrounds come from the layout, since nothing here sets them before a click.
        buttonCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected button gets the filled grey background and the other gets the grey
                // outline. Page 0 of the pager adapter is the coupon fragment.
                buttonCoupon.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                buttonStablishment.setBackground(getResources().getDrawable(R.drawable.bg_border_rounded_grey));
                viewPager.setCurrentItem(0);
            }
        });

        buttonStablishment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonCoupon.setBackground(getResources().getDrawable(R.drawable.bg_border_rounded_grey));
                buttonStablishment.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                // Page 1 of the pager adapter is the establishment fragment.
                viewPager.setCurrentItem(1);

            }
        });

        // The adapter receives the same model object that was used to fill the header.
        DealDiscountAvailableDetail2PagerAdapter dealDiscountAvailableDetail2PagerAdapter = new DealDiscountAvailableDetail2PagerAdapter(this.getSupportFragmentManager(), model);
        viewPager.setAdapter(dealDiscountAvailableDetail2PagerAdapter);
    }

    @Override
    public void onBackPressed() {
        listener.onEvent();
    }
}
