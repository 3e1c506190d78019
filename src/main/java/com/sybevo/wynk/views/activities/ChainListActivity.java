/*
 * Shows a ViewPager filled by ChainHomeFragment's pager adapter under a TopBar. The top bar's back
 * action and the system back key both just finish the activity.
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
import com.sybevo.wynk.views.fragments.ChainHomeFragment;

public class ChainListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_chain_list);

        ViewPager viewPagerComumCheckIn = findViewById(R.id.pager_chain_list);
        // The pager adapter is given the support fragment manager, so its pages are managed as
        // fragments of this activity.
        ChainHomeFragment.ChainHomePagerAdapter chainHomePagerAdapter = new ChainHomeFragment.ChainHomePagerAdapter(getSupportFragmentManager());
        viewPagerComumCheckIn.setAdapter(chainHomePagerAdapter);

        TopBar topBar = findViewById(R.id.topBar);
        // The top bar config's back listener leads to finish() through backMainActivity.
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

    /**
     * Public with a View parameter, the shape a layout onClick attribute expects; the view is not
     * used.
     */
    public void backMainActivity(View view) {
        finish();
    }
}
