/*
 * Hosts the shopping list screen: it colors the status bar, fills a ViewPager with the pager
 * adapter nested in ShoppingsFragment, and sends both the top bar's back action and the system
 * back key through backMainActivity, which only finishes the activity.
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
import com.sybevo.wynk.views.fragments.ShoppingsFragment;

public class ShoppingListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_shopping_list);
        final ViewPager viewPager = findViewById(R.id.pager_shopping_list);
        // Reuses the adapter class nested in ShoppingsFragment, built on this activity's fragment
        // manager, so the pages are hosted by this activity rather than by a fragment.
        final ShoppingsFragment.ShoppingHomePagerAdapter adapter = new ShoppingsFragment.ShoppingHomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        
        final TopBar topBar = findViewById(R.id.topBar);
        // The top bar's back action and onBackPressed both call backMainActivity, so a change
        // there affects both ways of leaving the screen.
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
     * Ignores its View argument, which is why the callers here pass null.
     */
    public void backMainActivity(final View view) {
        finish();
    }

}
