/*
 * Hosts any fragment named in the intent under a top bar, with the bar's title also taken from the
 * intent. onCreate colors the status bar and configures the TopBar, whose back action finishes the
 * activity. On first creation it instantiates the named fragment class, passing all intent extras
 * as its arguments, then adds it to fragment_container.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;

public class DynamicFragmentContainerActivity extends AppCompatActivity {

    /**
     * Keys callers use to pass the top bar title and the fragment's fully qualified class name.
     */
    public static final String INTENT_EXTRA_TOPBAR_TITLE = "topBarTitle";
    public static final String INTENT_EXTRA_FRAGMENT_NAME = "fragmentName";

    private OnClickTopBackListener onClickTopBackListener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            DynamicFragmentContainerActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        setContentView(R.layout.activity_dynamic_fragment_container);
        prepareTopBar(getIntent().getStringExtra(INTENT_EXTRA_TOPBAR_TITLE), onClickTopBackListener);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            prepareFragment(Fragment.instantiate(this, getIntent().getStringExtra(INTENT_EXTRA_FRAGMENT_NAME), getIntent().getExtras()));
        }
    }

    private void prepareTopBar(String topBarTitle, OnClickTopBackListener onClickTopBackListener) {
        TopBarConfig config = FactoryTopBarConfig.createConfig(topBarTitle, onClickTopBackListener);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);
    }

    private void prepareFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }
}
