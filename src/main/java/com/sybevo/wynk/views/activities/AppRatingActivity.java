/*
 * Asks the user whether they like the app and sends the answer to the user service. onDislike and
 * onLike are public methods taking a View that build a CustomerAppRatingModel with rate 0 or 1 and
 * post it, closing the screen on any failure. On success the question block is swapped for the
 * response block and the confirm button is rebound: after a dislike it closes the screen, after a
 * like it opens the app's store listing.
 */
package com.sybevo.wynk.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.CardIncitementRecyclerViewAdapter;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CustomerAppRatingModel;
import com.sybevo.wynk.services.RegisterCardIncitementService;
import com.sybevo.wynk.services.api.UserService;

public class AppRatingActivity extends AppCompatActivity {
	RecyclerView recyclerView;
	Button confimButton;
	Button backButton;
	TextView title;
	TextView subtitle;
	LinearLayout question;
	LinearLayout response;
	private CardIncitementRecyclerViewAdapter cardIncitementRecyclerViewAdapter;
	private RegisterCardIncitementService registerCardIncitementService;
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_rating);

		confimButton = (Button) findViewById(R.id.confirmButton);
		backButton = (Button) findViewById(R.id.letLateButtton);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		title = (TextView) findViewById(R.id.title);
		subtitle = (TextView) findViewById(R.id.subtitle);
		question = (LinearLayout) findViewById(R.id.question);
		response = (LinearLayout) findViewById(R.id.response);
		loadingDialog = new LoadingDialog(this);
		registerCardIncitementService = new RegisterCardIncitementService();

		// Only the later button gets a listener here; the confirm button receives a handler only
		// after a rating request succeeds.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppRatingActivity.this.finish();
			}
		});

	}

	public void backMainActivity(View view) {
		finish();
	}

	public void onDislike(View v) {
		CustomerAppRatingModel model = new CustomerAppRatingModel();
		// 0 marks a dislike; onLike sends 1.
		model.setRate(0);

		UserService userService = new UserService();
		userService.setUserAppRating(model, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				question.setVisibility(View.GONE);
				AppRatingActivity.this.response.setVisibility(View.VISIBLE);
				// The dislike path also rewrites the title, clears the subtitle, relabels the
				// button and hides the later button; the like path leaves those as the layout
				// defines them.
				subtitle.setText("");
				title.setText("Obrigado por avaliar o Wynk");
				confimButton.setText("Concluir");
				backButton.setVisibility(View.GONE);
				confimButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						AppRatingActivity.this.finish();
					}
				});
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Any failure closes the screen without a message.
				AppRatingActivity.this.finish();
			}
		});

	}

	public void onLike(View v) {
		CustomerAppRatingModel model = new CustomerAppRatingModel();
		model.setRate(1);

		UserService userService = new UserService();
		userService.setUserAppRating(model, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				question.setVisibility(View.GONE);
				AppRatingActivity.this.response.setVisibility(View.VISIBLE);
				confimButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The market: scheme opens the store app's listing for this package;
						// NO_HISTORY with NEW_DOCUMENT and MULTIPLE_TASK opens it in its own task
						// and keeps it out of the history stack.
						Uri uri = Uri.parse("market://details?id=" + getPackageName());
						Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
						gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
						try {
							startActivity(gotoMarket);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
						}
					}
				});
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				AppRatingActivity.this.finish();
			}
		});

	}
}
