/*
 * Final screen of the partner sign-up. With no "ERROR" extra, or an empty one, it loads the image
 * at the "URL" extra. Otherwise it hides the image and shows the error text on a background taken
 * from the "COLOR" extra.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;

public class PartnerRegisterCongratulationsActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_partner_register_congratulations);

		ImageView imgFinish = (ImageView) findViewById(R.id.imgFinish);

		View errorView = findViewById(R.id.errorView);

		if(this.getIntent().getStringExtra("ERROR") == null || this.getIntent().getStringExtra("ERROR").isEmpty()) {
			Picasso.get().load(this.getIntent().getStringExtra("URL")).fit().into(imgFinish);
		} else {
			errorView.setVisibility(View.VISIBLE);
			imgFinish.setVisibility(View.GONE);
			TextView txtError = (TextView) findViewById(R.id.txtError);
			txtError.setText(this.getIntent().getStringExtra("ERROR"));
			// COLOR must be a string that Color.parseColor accepts; PartnerRegisterActivity passes
			// the last step's options here.
			errorView.setBackgroundColor(Color.parseColor(this.getIntent().getStringExtra("COLOR")));
		}
	}

	public void closeActivity(View v) {
		finish();
	}
}
