/*
 * Shows a prompt that either opens LoginCpfActivity or is dismissed. The close image and the
 * finish button both just finish the activity, while the confirm button starts the login screen
 * without finishing this one, so the prompt stays on the back stack behind it.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;

public class AlertLoginActivity extends AppCompatActivity {

	private LoadingDialog loading;

	private ImageView btnClose;

	private Button btnFinish;
	private Button confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alert_login);

		loading = new LoadingDialog(this);
		btnClose = (ImageView) findViewById(R.id.closeExt);
		btnFinish = (Button) findViewById(R.id.btnFinish);
		confirmButton = (Button) findViewById(R.id.confirmButton);


		this.btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		this.btnFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		this.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pressing back from the login screen returns to this prompt.
				Intent intent = new Intent(AlertLoginActivity.this, LoginCpfActivity.class);
				AlertLoginActivity.this.startActivity(intent);
			}
		});
	}


}
