/*
 * Shows a screen titled "Estabelecimentos" whose ViewPager uses EstablishmentHomeFragment's pager
 * adapter over the support fragment manager. The top-bar back control and the system back button
 * both just finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.fragments.EstablishmentHomeFragment;

public class EstablishmentListActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The status bar color is applied before the layout is set.
		getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
		setContentView(R.layout.activity_chain_list);
		
		ViewPager pager = (ViewPager) findViewById(R.id.pager_chain_list);
		
		TextView title = (TextView) findViewById(R.id.txtTitle);
		LinearLayout back = (LinearLayout) findViewById(R.id.boxTopBarBack);
		title.setText("Estabelecimentos");
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		EstablishmentHomeFragment.StablishmentHomePagerAdapter adapterPager = new EstablishmentHomeFragment.StablishmentHomePagerAdapter(getSupportFragmentManager());
		pager.setAdapter(adapterPager);
	}
	
	@Override
	public void onBackPressed() {
		// Back goes through backMainActivity, which calls finish() directly instead of the default
		// back handling.
		backMainActivity(null);
	}
	
	public void backMainActivity(View v) {
		this.finish();
	}
}
