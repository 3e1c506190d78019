/*
 * Receives an incoming link, shows the loading layout and forwards the link's data URI to
 * MainActivity. It then finishes at once, so this screen does not stay on the back stack.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;

public class NavigateInLinkActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);

		// Only the data URI is copied to the MainActivity intent; the incoming action and extras
		// are not passed on.
		Intent startMain = new Intent(this, MainActivity.class);
		startMain.setData(getIntent().getData());
		startActivity(startMain);

		// Finishing right after startActivity leaves MainActivity as the visible screen once this
		// one closes.
		finish();
	}

	private void actionNavigateInLink() {
		Intent intent = getIntent();
		String action = intent.getAction();
		Uri linkUri = intent.getData();

		if (intent == null || intent.getData() == null || intent.getData().getQueryParameter("target") == null)
			return;

		WynkNavigateModel navigate = new WynkNavigateModel();
		navigate.id = linkUri.getQueryParameter("id");
		navigate.target = Integer.parseInt(linkUri.getQueryParameter("target"));
		navigate.data = linkUri.getQueryParameter("data");
		navigate.view = linkUri.getQueryParameter("view");

		NavigateTarget navigateTarget = NavigateTarget.forNavigateTarget(navigate.target);

		if (navigateTarget == null || navigateTarget.classNav == null)
			return;

		Intent notificationIntent = new Intent(this, navigateTarget.classNav);
		notificationIntent.putExtra("FIND_ID", navigate.id);
		notificationIntent.putExtra("ACTION", new Gson().toJson(navigate));
		startActivity(notificationIntent);
		finish();
	}
}
