/*
 * Lists campaigns in a ViewPager backed by PromotionFragment's pager adapter, under a top bar
 * titled "Campanhas" whose back box closes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.fragments.PromotionFragment;

public class CampaingListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_chain_list);

        ViewPager viewPager = findViewById(R.id.pager_chain_list);
        TextView txtTitle = findViewById(R.id.txtTitle);
        LinearLayout boxTopBarBack = findViewById(R.id.boxTopBarBack);

        txtTitle.setText("Campanhas");

        boxTopBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is given the activity's support fragment manager, so the pages it creates
        // are managed by this activity.
        PromotionFragment.PromotionPagerAdapter promotionPagerAdapter = new PromotionFragment.PromotionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(promotionPagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // The system back press and the top bar's back box both simply finish the activity.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }
}
