/*
 * Acts as a redirect: it starts DynamicFragmentContainerActivity with a top bar title, the
 * ExchangeSelectFragment class name and an isSale flag, then finishes itself so only the container
 * remains.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.fragments.ExchangeSelectFragment;

public class BuyListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_fragment_container);

        Intent myIntent = new Intent(this, DynamicFragmentContainerActivity.class);

        myIntent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Compre e ganhe Wynks");
        // The fragment is passed by fully qualified class name, not as an instance.
        myIntent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, ExchangeSelectFragment.class.getName());
        myIntent.putExtra("isSale", Boolean.TRUE);
        startActivity(myIntent);

        // Finishing right after startActivity drops this activity from the back stack, so back
        // from the container skips it.
        finish();
    }
}
