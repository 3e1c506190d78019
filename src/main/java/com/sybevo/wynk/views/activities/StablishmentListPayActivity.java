/*
 * Shows the payment variant of the establishment list pager in the shared list layout, without
 * reading any intent data. The top bar back action and the system Back button both finish the
 * activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.views.fragments.EstablishmentHomeFragment;

public class StablishmentListPayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_stablishment_list);

        ViewPager mViewPager = findViewById(R.id.pager_stablishment_list);
        // This adapter gets only the fragment manager, so what the list shows is decided entirely
        // inside the adapter class.
        mViewPager.setAdapter(new EstablishmentHomeFragment.StablishmentHomePagerAdapterPay(getSupportFragmentManager()));

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                StablishmentListPayActivity.this.backMainActivity(null);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        StablishmentListPayActivity.this.backMainActivity(null);
    }

    /**
     * Finishing brings back the activity that started this one.
     */
    public void backMainActivity(View view) {
        finish();
    }
}
