/*
 * Hosts a ViewPager filled by AssociationFragment's pager adapter beneath a top bar. The top bar's
 * back event, the system back button and backMainActivity all end in finish, so leaving this
 * screen never starts another one.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.views.fragments.AssociationFragment;

public class AssociationListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_list);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager_association_list);
        // The adapter is given the support fragment manager, so its pages are managed as this
        // activity's fragments.
        viewPager.setAdapter(new AssociationFragment.AssociationHomePagerAdapter(getSupportFragmentManager()));

        TopBar topBar = (TopBar) findViewById(R.id.topBar);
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

    public void backMainActivity(View v) {
        finish();
    }

}
