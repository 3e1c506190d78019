/*
 * Hosts a ViewPager filled by IndicateFriendPagerAdapter under a TopBar. The top-bar arrow and the
 * system back button both go through backMainActivity, which only finishes the activity. It
 * extends plain AppCompatActivity rather than WynkAppCompatActivity, so it has no getName
 * override.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.views.fragments.adapters.IndicateFriendPagerAdapter;

public class IndicateFriendActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicate_friend2);

        ViewPager vwPager = findViewById(R.id.vwPager);
        vwPager.setAdapter(new IndicateFriendPagerAdapter(getSupportFragmentManager()));


        Intent intent = getIntent();
        intent.getAction();
        intent.getData();

        TopBar topBar = findViewById(R.id.topBar);
        // The arrow calls backMainActivity directly, so it ends the screen the same way as the
        // overridden onBackPressed.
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

    public void backMainActivity(View view){
        this.finish();
    }
}
