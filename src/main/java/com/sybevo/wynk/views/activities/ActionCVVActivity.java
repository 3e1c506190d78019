/*
 * Collects a card's CVV and sends it to the server with the confirmation model passed in the
 * launching intent. onCreate parses the "ACTION" extra into a WynkNavigateModel and its data field
 * into a ConfirmCvvModel, then routes both the keyboard send/done action and the confirm button to
 * confirm. confirm checks the length, stores the text in cvv and calls send, which writes it onto
 * the model, shows the loading dialog and finishes the activity once the request succeeds.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.ConfirmCvvModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.GenericService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.apache.commons.lang3.StringUtils;

public class ActionCVVActivity extends DMCardActivity {

	private LoadingDialog loadingDialog;
	private GenericService service;

	private LinearLayout btnConfirm;
	private EditText txtCvv;
	private String cvv;
	WynkNavigateModel action;
	private ConfirmCvvModel model;

	private SettingsService settingsService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
		setContentView(R.layout.activity_cvv);
		this.loadingDialog = new LoadingDialog(this);
		this.service = new GenericService();
		this.settingsService = new SettingsService();
		this.setTopBarConfig(R.id.topBar);

		this.action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
		// The model comes from the action's data field; it receives the CVV only at send time.
		this.model = new Gson().fromJson(action.data, ConfirmCvvModel.class);

		this.btnConfirm = (LinearLayout) findViewById(R.id.btnConfirm);
		this.txtCvv = (EditText) findViewById(R.id.txtCvv);

		this.txtCvv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Both SEND and DONE submit; returning false leaves the action unconsumed, so the
				// editor's default handling for it also runs.
				if(actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
					confirm(v);
				}

				return false;
			}
		});

		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				confirm(view);
			}
		});
	}

	private void confirm(View view) {
		// Receives the text view on IME actions and the button on clicks, so whichever view
		// triggered the call is the one disabled for DELAY1000, even when validation then fails.
		WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);

		// Only a length of at least three is required: "12" is rejected with an alert, while "123"
		// and "1234" both pass.
		if(this.txtCvv.getText() == null || this.txtCvv.getText().length() < 3) {
			alert(null, "Informer um cvv valido");
			return;
		}

		this.cvv = this.txtCvv.getText().toString();

		this.send();
	}

	private void alert(String title, String message) {
		final WynkCustomDialog alert = new WynkCustomDialog(this);

		if(StringUtils.isNotBlank(title)) {
			alert.setTitle(title);
		}
		alert.setMessage(message);
		alert.show();
	}

	/**
	 * The CVV is copied onto the model just before the request, so the model carries the last
	 * value that passed the length check.
	 */
	private void send() {
		this.loadingDialog.showLoading();

		this.model.setCvv(this.cvv);

		this.service.confirmCvv(this.model, new WynkResponseCallback<WynkResponse<String>>() {
			@Override
			public boolean onPreSucess(WynkResponse<String> response) {
				if(loadingDialog.isShowLoading()) {
					loadingDialog.closeLoading();
				}

				return true;
			}

			@Override
			public void onSucess(WynkResponse<String> response) {
				super.onSucess(response);
				finish();
			}

			@Override
			public void onError(VolleyError error) {
				if(loadingDialog.isShowLoading()) {
					loadingDialog.closeLoading();
				}
				super.onError(error);
			}

			@Override
			public Context getContext() {
				return ActionCVVActivity.this;
			}
		});
	}
}
