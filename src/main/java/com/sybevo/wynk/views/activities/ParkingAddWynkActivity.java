/*
 * Lets the user choose how many Wynks to spend on a parking charge and see the resulting discount
 * and final price. The parking comes from the "MODEL_PARKING" extra as JSON. Each calculation
 * sends the typed Wynks and the parking value to the exchange service, and a successful answer
 * fills the discount and total rows and reveals the execute button. On open, a first calculation
 * returns a suggested amount, which is written into the field and calculated again. Execute posts
 * the last result on the EventBus as a ParkingCalcEvent and closes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.ParkingCalcEvent;
import com.sybevo.wynk.model.ParkingCalcExchangeModel;
import com.sybevo.wynk.model.ParkingModel;
import com.sybevo.wynk.services.api.PartnerExchangeService;

import org.greenrobot.eventbus.EventBus;

public class ParkingAddWynkActivity extends AppCompatActivity {
	PartnerExchangeService service;
	TextView txtValue;
	TextView txtDiscount;
	TextView txtValueFinal;
	EditText editWynks;
	TextView btnExecute;
	TextView btnCalc;
	LinearLayout linearFinal;
	LinearLayout linearDiscount;
	LinearLayout linearTotal;
	LinearLayout btnBack;
	private LoadingDialog loadingDialog;
	ParkingModel parkingModel;
	/**
	 * Result of the last successful calculation. Execute sends this object, so it only has meaning
	 * after a calculation has succeeded.
	 */
	ParkingCalcExchangeModel parkingCalcExchangeModel;
	/**
	 * The Wynks text that produced parkingCalcExchangeModel. It is kept apart from the field so
	 * that edits made after calculating are not sent.
	 */
	private String calculatedWynks;

	{
		service = new PartnerExchangeService();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_parking_add_wynk);

		loadingDialog = new LoadingDialog(this);

		parkingModel = new Gson().fromJson(getIntent().getStringExtra("MODEL_PARKING"), ParkingModel.class);

		txtValue = findViewById(R.id.txtValue);
		txtValue.setText(parkingModel.getValueFormated());

		txtDiscount = findViewById(R.id.txtDiscount);
		txtValueFinal = findViewById(R.id.txtValueFinal);

		linearFinal = findViewById(R.id.linearFinal);
		linearDiscount = findViewById(R.id.linearDiscount);
		linearTotal = findViewById(R.id.linearTotal);

		btnBack = findViewById(R.id.btnBack);
		editWynks = findViewById(R.id.editWynks);
		btnCalc = findViewById(R.id.btnCalc);
		btnExecute = findViewById(R.id.btnExecute);

		btnCalc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calcWynks(false);
			}
		});

		// Initial run with whatever the field holds at startup; its answer supplies the
		// suggestion.
		calcWynks(true);

		btnExecute.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wynks, discount and final values all come from the last calculation.
				parkingCalcExchangeModel.setWynks(calculatedWynks);
				parkingCalcExchangeModel.setMoneyValue(parkingModel.getValue());

				EventBus.getDefault().post(new ParkingCalcEvent(parkingCalcExchangeModel));

				onBackPressed();
			}
		});

		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	private void calcWynks(Boolean isBegin) {
		ParkingCalcExchangeModel model = new ParkingCalcExchangeModel();
		// Captured as final so the callback records the exact text that was priced, not whatever
		// the field holds later.
		final String wynks = editWynks.getText().toString();
		model.setWynks(wynks);
		model.setMoneyValue(parkingModel.getValue());

		loadingDialog.showLoading();

		service.parkingCalcExchangeProduct(model, new Response.Listener<ParkingCalcExchangeModel>() {
			@Override
			public void onResponse(ParkingCalcExchangeModel respParkingCalcExchangeModel) {
				loadingDialog.closeLoading();

				if (respParkingCalcExchangeModel != null) {
					parkingCalcExchangeModel = respParkingCalcExchangeModel;
					calculatedWynks = wynks;
					txtValue.setText(parkingModel.getValueFormated());
					txtDiscount.setText(parkingCalcExchangeModel.getDiscountFormated());
					txtValueFinal.setText(parkingCalcExchangeModel.getCurrencyFormated());
					linearFinal.setVisibility(View.VISIBLE);
					linearTotal.setVisibility(View.VISIBLE);
					linearDiscount.setVisibility(View.VISIBLE);
					btnExecute.setVisibility(View.VISIBLE);
					// Only the first run feeds the suggestion back, and the follow-up call passes
					// false, so the chain stops after two requests. For example, a suggestion of
					// 150 puts "150" in the field, and the second calculation prices 150.
					if(isBegin) {
						editWynks.setText(respParkingCalcExchangeModel.getSuggestion().toString());
						calcWynks(false);
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				loadingDialog.closeLoading();
				// After a failure the execute button stays hidden until a later calculation
				// succeeds, so the previous result cannot be sent in the meantime.
				btnExecute.setVisibility(View.GONE);
				Toast.makeText(ParkingAddWynkActivity.this, "Não foi possível calcular. Tente novamente.", Toast.LENGTH_LONG).show();
			}
		});

	}

	@Override
	public void onBackPressed() {
		backMainActivity(null);
	}

	public void backMainActivity(View view) {
		finish();
	}
}
