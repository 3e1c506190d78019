/*
 * Hosts the points statement screen. It colours the status bar, sets a fixed title and makes the
 * back box finish the activity. It places an ExtractCashBackAndPointsFragment, created through its
 * points factory, into layout_fragment.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.fragments.ExtractCashBackAndPointsFragment;

public class ExtractPointsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor requires API 21 or later.
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        setContentView(R.layout.activity_extract_points);

        TextView txtTitle = findViewById(R.id.txtTitle);
        LinearLayout boxTopBarBack = findViewById(R.id.boxTopBarBack);

        txtTitle.setText("Extrato");

        boxTopBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtractPointsActivity.this.finish();
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // The fragment is built on every onCreate but added only on a first launch. After a
        // recreation the fragment manager restores the earlier one, and adding again would stack a
        // duplicate in layout_fragment.
        ExtractCashBackAndPointsFragment fragment = ExtractCashBackAndPointsFragment.newInstanceShowPoints();
        if (savedInstanceState == null) {
            transaction.add(R.id.layout_fragment, fragment);
        }

        // On a recreation nothing was added, so this commits an empty transaction.
        // commitAllowingStateLoss does not throw if state was already saved, at the cost of
        // possibly losing the transaction.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View v) {
        finish();
    }
}
