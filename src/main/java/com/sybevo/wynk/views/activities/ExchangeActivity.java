/*
 * Forwards at once to DynamicFragmentContainerActivity, configured to host ExchangeSelectFragment
 * under the "Troque seus Wynks" title with isSale false. It then finishes, so this screen never
 * stays on the back stack.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.fragments.ExchangeSelectFragment;

public class ExchangeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_fragment_container);

        Intent intent = new Intent(ExchangeActivity.this, DynamicFragmentContainerActivity.class);
        intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Troque seus Wynks");
        intent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, ExchangeSelectFragment.class.getName());
        intent.putExtra("isSale", Boolean.FALSE);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Public with a View argument so a layout click can call it; the view is unused, so null is
     * passed from onBackPressed.
     */
    public void backMainActivity(View view) {
        finish();
    }

}
