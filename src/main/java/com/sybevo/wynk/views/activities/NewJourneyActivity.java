/*
 * Hosts a tabbed pager for starting a new journey: the pager adapter supplies the pages and the
 * tab strip mirrors them. Tab selection changes are passed on to whichever page implements the
 * selectable interface, so a page learns when it gains or loses focus. The top bar back action and
 * the system back button both close the activity, and a fixed ad code is reported for interstitial
 * posting.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.views.fragments.adapters.NewJourneyTabsPagerAdapter;

public class NewJourneyActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, SelectableFragmentListener, PostableInterstitialAd {

    /**
     * Set once in onCreate. The tab callbacks, select and unSelect all reach pages through it, so
     * they depend on onCreate having run first.
     */
    private NewJourneyTabsPagerAdapter adapter;

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_journey);

        ViewPager vPager = findViewById(R.id.pager_new_journey);
        vPager.setAdapter(this.adapter = new NewJourneyTabsPagerAdapter(getSupportFragmentManager()));
        // Retains every page rather than only the neighbours of the current one, so with 3 pages
        // all 3 stay alive when the user jumps between tabs.
        vPager.setOffscreenPageLimit(adapter.getCount());

        TabLayout tabs = findViewById(R.id.tabs_new_journey);
        // Builds the tabs from the adapter's pages and keeps them in step with swipes. The extra
        // listener added next lets this activity relay selection changes to the pages.
        tabs.setupWithViewPager(vPager);
        tabs.addOnTabSelectedListener(this);


        TopBar topBar = findViewById(R.id.topBar);
        // The top bar's back action goes through the same path as the system back button.
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Back press only finishes this screen, returning to whatever activity started it.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The page is looked up by tab index, so tab order must match the adapter's page order.
        // Pages that do not implement the selectable interface are skipped.
        Fragment fragment = adapter.getFragment(tab.getPosition());
        if (fragment instanceof SelectableFragmentListener)
            ((SelectableFragmentListener) fragment).select();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Same index lookup as onTabSelected, telling the page that lost focus.
        Fragment fragment = adapter.getFragment(tab.getPosition());
        if (fragment instanceof SelectableFragmentListener)
            ((SelectableFragmentListener) fragment).unSelect();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void select() {

        // canLoad becomes true if at least one WynkFragment page reports its view as shown.
        // Non-WynkFragment pages never affect it.
        Boolean canLoad = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = adapter.getFragment(i);

            if (fragment instanceof WynkFragment) {

                if (((WynkFragment) fragment).isViewShown()) {
                    canLoad = true;
                }
            }
        }
        if (!canLoad && adapter.getCount() > 0) {
            adapter.getFragment(0);
        }
    }

    @Override
    public void unSelect() {
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.getFragment(i);
        }
    }

    @Override
    public WynkBannerCode getAdCode() {
        // Constant code, independent of which tab is selected.
        return WynkBannerCode.ESTABLISHMENT_HOME_TAB;
    }
}
