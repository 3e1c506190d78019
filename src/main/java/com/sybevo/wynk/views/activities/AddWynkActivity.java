/*
 * Lets the user type a number of Wynks, asks the gift card service to price the exchange, and
 * hands the result back through EventBus. The starting CalcAddWynkModel arrives as JSON in the
 * "MODEL" extra and supplies the gift, money value and formatted value. The calc button sends
 * those with the typed amount; on a non-null reply the result and the amount used are kept and the
 * discount, total and execute rows appear. The execute button posts an AddWynkCalcEvent with that
 * stored result and closes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.AddWynkCalcEvent;
import com.sybevo.wynk.model.CalcAddWynkModel;
import com.sybevo.wynk.model.GifitCardCalcExchangeModel;
import com.sybevo.wynk.services.api.GiftCardsService;

import org.greenrobot.eventbus.EventBus;

public class AddWynkActivity extends AppCompatActivity {

	LinearLayout btnBack;
	EditText editWynks;
	TextView btnCalc;
	TextView txtValue;
	TextView txtDiscount;
	TextView txtValueFinal;
	LinearLayout linearDiscount;
	LinearLayout linearTotal;
	LinearLayout linearFinal;
	TextView btnExecute;
	CalcAddWynkModel model;
	/**
	 * Last non-null calculation result; it stays null until a calculation succeeds, and the
	 * execute button only becomes visible after that.
	 */
	GifitCardCalcExchangeModel calcExchangeModel;
	/**
	 * Amount that produced calcExchangeModel, kept apart from the edit box so text changed after
	 * the last calculation is not what gets posted.
	 */
	String calcWynks;

	private LoadingDialog loadingDialog;

	/**
	 * Created at field initialization, before onCreate runs.
	 */
	GiftCardsService service = new GiftCardsService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parking_add_wynk);

		this.loadingDialog = new LoadingDialog(this);
		this.model = new Gson().fromJson(this.getIntent().getStringExtra("MODEL"), CalcAddWynkModel.class);

		this.txtValue = (TextView) findViewById(R.id.txtValue);
		this.txtValue.setText(this.model.getValueFormated());
		this.txtDiscount = (TextView) findViewById(R.id.txtDiscount);
		this.txtValueFinal = (TextView) findViewById(R.id.txtValueFinal);
		this.linearFinal = (LinearLayout) findViewById(R.id.linearFinal);
		this.linearDiscount = (LinearLayout) findViewById(R.id.linearDiscount);
		this.linearTotal = (LinearLayout) findViewById(R.id.linearTotal);
		this.btnBack = (LinearLayout) findViewById(R.id.btnBack);
		this.editWynks = (EditText) findViewById(R.id.editWynks);
		this.btnExecute = (TextView) findViewById(R.id.btnExecute);

		this.btnCalc = (TextView) findViewById(R.id.btnCalc);

		this.btnCalc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A fresh request model per tap, shadowing the activity's model field; the outer
				// one is reached through AddWynkActivity.this.
				GifitCardCalcExchangeModel model = new GifitCardCalcExchangeModel();
				model.setGift(AddWynkActivity.this.model.getGift());
				// Captured as final so the listener records exactly the text that was sent, even
				// if the box changes before the reply.
				final String wynks = AddWynkActivity.this.editWynks.getText().toString();
				model.setWynks(wynks);
				model.setMoneyValue(AddWynkActivity.this.model.getMoneyValue());
				AddWynkActivity.this.loadingDialog.showLoading();

				AddWynkActivity.this.service.calcExchange(model, new Response.Listener<GifitCardCalcExchangeModel>() {
					@Override
					public void onResponse(GifitCardCalcExchangeModel model) {
						AddWynkActivity.this.loadingDialog.closeLoading();

						// A null reply only closes the dialog; any earlier result stays on screen
						// and remains what execute posts.
						if(model != null) {
							calcExchangeModel = model;
							calcWynks = wynks;

							AddWynkActivity.this.txtValue.setText(AddWynkActivity.this.model.getValueFormated());
							AddWynkActivity.this.txtDiscount.setText(calcExchangeModel.getDiscountFormated());
							AddWynkActivity.this.txtValueFinal.setText(calcExchangeModel.getCurrencyFormated());
							AddWynkActivity.this.linearFinal.setVisibility(View.VISIBLE);
							AddWynkActivity.this.linearTotal.setVisibility(View.VISIBLE);
							AddWynkActivity.this.linearDiscount.setVisibility(View.VISIBLE);
							AddWynkActivity.this.btnExecute.setVisibility(View.VISIBLE);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Errors just close the dialog, with no message and no change to the shown
						// result.
						AddWynkActivity.this.loadingDialog.closeLoading();
					}
				});
			}
		});


		this.btnExecute.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// At tap time the wynks used for the calculation and the money value are copied
				// onto the stored calculation result before posting.
				calcExchangeModel.setWynks(calcWynks);
				calcExchangeModel.setMoneyValue(model.getMoneyValue());
				// Subscribers receive the stored result; onBackPressed then finishes this
				// activity.
				EventBus.getDefault().post(new AddWynkCalcEvent(calcExchangeModel));
				AddWynkActivity.this.onBackPressed();
			}
		});


		this.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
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
