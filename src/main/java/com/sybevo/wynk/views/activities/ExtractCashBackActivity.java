/*
 * Hosts ExtractCashBackAndPointsFragment, built with newInstanceShowCashBack, under a fixed
 * "Extrato" title; both the top back box and the system back key finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.fragments.ExtractCashBackAndPointsFragment;

public class ExtractCashBackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_points);
        TextView title =(TextView)findViewById(R.id.txtTitle);
        LinearLayout boxBack =(LinearLayout) findViewById(R.id.boxTopBarBack);

        title.setText("Extrato");

        boxBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Adds the fragment only on first creation, because on recreation the fragment manager
        // restores the existing one and adding it again would stack a second copy;
        // commitAllowingStateLoss lets the commit go through even after state was saved.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.layout_fragment, ExtractCashBackAndPointsFragment.newInstanceShowCashBack());
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }
}
