/*
 * Shows an invoice returned by the server and lets the user confirm it, optionally with the
 * invoice value and a seller code. The constructor fills the views from the model's returned
 * NfeModel and chooses between a processing-notice layout and a full-details layout. The finish
 * button builds a ConfirmNfModel only when there is something to send, shows the loading dialog
 * and calls NfeService on the campaign or easy-credit endpoint depending on the origin. Both
 * callbacks close the loading dialog, and every dismiss posts badge and journey refresh events.
 * Private helpers can swap in journey layouts leading to PromotionCampaignSucessActivity.
 */
package com.sybevo.wynk.views.modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.WebViewHelpDialog;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.eventbus.RefreshJourneyEvent;
import com.sybevo.wynk.eventbus.RequestInterstitialEvent;
import com.sybevo.wynk.model.ConfirmNfModel;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeModel;
import com.sybevo.wynk.model.ResumeNfModel;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.PromotionCampaignSucessActivity;
import com.sybevo.wynk.views.util.WynkConstants;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class NfcDialog extends Dialog {
	/**
	 * Handles confirmations that are not from a campaign. On success it requests the easy-credit
	 * result interstitial, closes the loading dialog and dismisses, which also posts the refresh
	 * events.
	 */
	WynkResponseCallback callbackEasyCredit = new WynkResponseCallback<WynkResponse<NfAggregateModel[]>>(){

		@Override
		public void onError(VolleyError error) {
			loadingDialog.closeLoading();
			// A 403 or 412 status only closes the dialog. Any other error shows the server's
			// response body as text, or a fixed message when there is no response or no body.
			if(error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
				dismiss();
			}else{
				showDefaultError("Atenção", error.networkResponse != null && error.networkResponse.data != null  ? new String(error.networkResponse.data) : "Ocorreu um erro ao confirmar seu crédito.");
			}
		}
		@Override
		public void onSucess(WynkResponse<NfAggregateModel[]> response) {

			EventBus.getDefault().post(new RequestInterstitialEvent(WynkBannerCode.RESULT_PROCESS_INVOICE_EASY_CREDIT));
			loadingDialog.closeLoading();
			dismiss();
		}

		@Override
		public Context getContext() {return context;                }

		@Override
		public boolean onPreSucess(WynkResponse<NfAggregateModel[]> response) {
			return true;
		}
	};


	/**
	 * Same handling as callbackEasyCredit, except that success requests the in-campaign result
	 * interstitial.
	 */
	WynkResponseCallback callbackCampaign = new WynkResponseCallback<WynkResponse<NfAggregateModel[]>>(){

		@Override
		public void onError(VolleyError error) {
			loadingDialog.closeLoading();
			if(error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
				dismiss();
			}else{
				showDefaultError("Atenção", error.networkResponse != null && error.networkResponse.data != null  ? new String(error.networkResponse.data) : "Ocorreu um erro ao confirmar seu crédito.");
			}
		}
		@Override
		public void onSucess(WynkResponse<NfAggregateModel[]> response) {
			EventBus.getDefault().post(new RequestInterstitialEvent(WynkBannerCode.RESULT_PROCESS_INVOICE_IN_CAMPAIGN));
			loadingDialog.closeLoading();
			dismiss();
		}

		@Override
		public Context getContext() {
			return context;                }

		@Override
		public boolean onPreSucess(WynkResponse<NfAggregateModel[]> response) {
			return true;
		}
	};
	private Context context;
	private NfeService service;
	private LoadingDialog loadingDialog;
	/**
	 * Sent with campaign confirmations and passed to PromotionCampaignSucessActivity from the
	 * journey screens.
	 */
	private String campaignHash;


	/**
	 * origim selects the confirmation endpoint. The context must be an Activity because the
	 * loading dialog casts it, and model.getReturnedNf() must be non-null since its fields are
	 * read throughout.
	 */
	public NfcDialog(Context context, NfAggregateModel model, String origim, String url, String campaignHash,String typeSignature) {
		super(context);
		this.context = context;
		this.campaignHash = campaignHash;
		service = new NfeService();

		NfeModel nfeModel = model.getReturnedNf();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_custom_nfc);

		loadingDialog = new LoadingDialog((Activity)context);


		View btnFinish = findViewById(R.id.btnFinish);
		View btnClose = findViewById(R.id.btnClose);
		ImageView imgEstablishment = (ImageView) findViewById(R.id.imgEstablishment);
		TextView lbPercentDescription = (TextView) findViewById(R.id.lbPercentDescription);
		TextView txtCnpj = (TextView) findViewById(R.id.txtCnpj);
		TextView txtCpf = (TextView) findViewById(R.id.txtCPF);
		TextView txtTotal = (TextView) findViewById(R.id.txtTotal);
		TextView txtDate = (TextView) findViewById(R.id.txtDate);
		EditText editValueNf = (EditText) findViewById(R.id.editValueNf);


		// Uses the same cents-entry formatting: with "R$ 1,23" shown, typing 4 yields "R$ 1,234",
		// which is stripped to "1234" and shown again as "R$ 12,34".
		editValueNf.addTextChangedListener(new TextWatcher() {

			NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
			private String current = "";

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// The listener is removed while setText runs and the text is compared with
				// current, so the formatted text it writes does not start another pass.
				if (!s.toString().equals(current)) {
					editValueNf.removeTextChangedListener(this);

					String cleanString = s.toString().replaceAll("[R$,.\u00A0]", "");
					double parsed = cleanString.trim().isEmpty() ? 0 : Double.parseDouble(cleanString.trim());
					String formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format((parsed/100));

					current = formatted;
					editValueNf.setText(formatted);
					editValueNf.setSelection(formatted.length());

					editValueNf.addTextChangedListener(this);
				}
			}
			public void afterTextChanged(Editable s) {
			}
		});

		TextView txtAttention = (TextView) findViewById(R.id.txtAttention);
		LinearLayout lineAttention = (LinearLayout) findViewById(R.id.lineAttention);
		LinearLayout lineEmission = (LinearLayout) findViewById(R.id.lineEmission);
		LinearLayout lineValue = (LinearLayout) findViewById(R.id.lineValue);
		LinearLayout lineCpf = (LinearLayout) findViewById(R.id.lineCpf);
		LinearLayout boxValueNf = (LinearLayout) findViewById(R.id.boxValueNf);



		// A non-blank processing description switches to the notice layout: the message replaces
		// the emission, value and CPF lines, and the value input appears only when
		// showValueConfirm is true. Otherwise the details are shown and the value input stays
		// hidden.
		if(StringUtils.isNotBlank(nfeModel.getDescrProcessing())){
			lineAttention.setVisibility(View.VISIBLE);
			lineEmission.setVisibility(View.GONE);
			lineValue.setVisibility(View.GONE);
			txtAttention.setVisibility(View.VISIBLE);
			lineCpf.setVisibility(View.GONE);
			txtAttention.setText(nfeModel.getDescrProcessing());
			if(nfeModel.getShowValueConfirm() != null && nfeModel.getShowValueConfirm()) {
				boxValueNf.setVisibility(View.VISIBLE);
			}
		}else {
			lineAttention.setVisibility(View.GONE);
			lineEmission.setVisibility(View.VISIBLE);
			lineValue.setVisibility(View.VISIBLE);
			txtAttention.setVisibility(View.GONE);
			lineCpf.setVisibility(View.VISIBLE);
			boxValueNf.setVisibility(View.GONE);
		}


		View boxSellerCode = findViewById(R.id.boxSellerCode);
		// Seller code entry is offered only when the server sets showSellerCode; a null Boolean
		// counts as false.
		if(nfeModel.getShowSellerCode() != null && nfeModel.getShowSellerCode()) {
			boxSellerCode.setVisibility(View.VISIBLE);
		}

		// The help icon needs both the seller code box and a non-blank help URL, which it opens in
		// a WebViewHelpDialog.
		if(nfeModel.getShowSellerCode() != null && nfeModel.getShowSellerCode() && StringUtils.isNotBlank(nfeModel.getUrlHelpSellerCode() )) {
			View helpSellerCode = findViewById(R.id.helpSellerCode);
			helpSellerCode.setVisibility(View.VISIBLE);
			helpSellerCode.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					WebViewHelpDialog helpDialog = new WebViewHelpDialog(context,nfeModel.getUrlHelpSellerCode());
					helpDialog.show();
				}
			});
		}


		TextView txtMessageForLimit = (TextView) findViewById(R.id.txtMessageForLimit);
		if(StringUtils.isNotBlank(nfeModel.getMessageForLimit())) {
			txtMessageForLimit.setVisibility(View.VISIBLE);
			txtMessageForLimit.setText(nfeModel.getMessageForLimit());
		}else {
			txtMessageForLimit.setVisibility(View.GONE);
		}

		txtCnpj.setText(nfeModel.getCnpj());
		txtCpf.setText(nfeModel.getCpf());
		txtTotal.setText(nfeModel.getValor());
		txtDate.setText(nfeModel.getData());
		lbPercentDescription.setText(nfeModel.getRazaoSocial());
		// Falls back to the bundled ico_accredited drawable when the server gives no image URL.
		if(nfeModel.getImage() != null && StringUtils.isNotBlank(nfeModel.getImage())) {
			Picasso.get().load(nfeModel.getImage()).into(imgEstablishment);
		}else {
			Picasso.get().load(R.drawable.ico_accredited).into(imgEstablishment);
		}

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		btnFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Stays null when no invoice value is required and no seller code is entered, and
				// the service is then called with null.
				ConfirmNfModel confirmNfModel = null;

				EditText editSellerCode = (EditText) findViewById(R.id.editSellerCode);
				EditText editValueNf = (EditText) findViewById(R.id.editValueNf);

				// The value is required only when showValueConfirm is true. Blank text and a zero
				// amount show the same error: "R$ 0,00" strips to "000", parses to 0 and is
				// rejected, while "R$ 12,34" gives 1234 and passes.
				if(nfeModel.getShowValueConfirm() != null &&  nfeModel.getShowValueConfirm()){
					if(StringUtils.isBlank(editValueNf.getText())){
						editValueNf.setError("O campo é obrigatório.");
						editValueNf.invalidate();
						return;
					}
					Double value = Double.parseDouble(editValueNf.getText().toString().replaceAll("[R$.,\u00A0]", ""));
					if(value.doubleValue() == BigDecimal.ZERO.doubleValue()){
						editValueNf.setError("O campo é obrigatório.");
						editValueNf.invalidate();
						return;
					}
					confirmNfModel = new ConfirmNfModel();
					// The sent value keeps its decimal comma and thousands dots, so "R$ 1.234,56"
					// becomes "1.234,56".
					confirmNfModel.setValueNf(editValueNf.getText().toString().replaceAll("[R$\u00A0]", "").trim());
				}

				// A seller code is added to the model built above, or to a new one when no value
				// was required.
				if(editSellerCode != null && editSellerCode.getText() != null && StringUtils.isNotBlank(editSellerCode.getText().toString())){
					if(confirmNfModel == null) {
						confirmNfModel = new ConfirmNfModel();
					}
					confirmNfModel.setSellerCode(editSellerCode.getText().toString().trim());
				}

				// Every callback path closes this loading dialog again.
				loadingDialog.showLoading();


				// The origin is matched case-insensitively, and only the campaign endpoint also
				// receives campaignHash.
				if(WynkConstants.INVOICE_ORIGIN_CAMPAING.equalsIgnoreCase(origim)){
					service.confirmWynkCampaing(campaignHash, nfeModel.getId(),confirmNfModel, callbackCampaign);
				}else{
					service.confirmWynkNfe(nfeModel.getId(), confirmNfModel, callbackEasyCredit);
				}

			}
		});
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int layoutWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
		getWindow().setLayout(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Any exception from Dialog.show is caught and ignored, so a failure to display leaves the
	 * dialog hidden instead of crashing.
	 */
	public void show() {
		try {
			super.show();
		}catch (Exception e) {

		}
	}

	/**
	 * Every close path, including the close button, a 403 or 412 error and a successful
	 * confirmation, posts both refresh events before the dialog goes away.
	 */
	@Override
	public void dismiss() {
		EventBus.getDefault().post(new RefreshBadgesEvent());
		EventBus.getDefault().post(new RefreshJourneyEvent());
		super.dismiss();
	}

	/**
	 * Returns the first item only when it carries a reward. An empty array, or a first item
	 * without rewards, yields null, and items after the first are never checked.
	 */
	private NfAggregateModel getModel(NfAggregateModel[] data) {
		if(data.length > 0){
			NfAggregateModel item = data[0];
			if(isAnyValue(item)){
				return  item;
			}
		}
		return null;
	}

	/**
	 * True when the redeem summary has a positive scratch total, coupon count or wynks count,
	 * checked in that order. A null summary or null counts give false; for example, 0 scratches,
	 * null coupons and 3 wynks return true.
	 */
	private Boolean isAnyValue(NfAggregateModel item) {
		ResumeNfModel resume = item.getResumeReedemNF();

		if(resume == null) {
			return  false;
		}

		if(resume.getTotalScratch() != null && resume.getTotalScratch() > 0) {
			return true;
		}

		if(resume.getAmountCoupons() != null && resume.getAmountCoupons().intValue() > 0) {
			return true;
		}

		if(resume.getWynks() != null && resume.getWynks().intValue() > 0) {
			return true;
		}

		return false;
	}


	/**
	 * Replaces the dialog content with the journey progress layout and rebinds btnFinish and a new
	 * loading dialog. value must carry a campaign journey model, since every field below is read
	 * from it.
	 */
	private void nfcDialogJourney(NfAggregateModel value, NfAggregateModel[] data) {
		setContentView(R.layout.dialog_journey_custom_nfc);

		loadingDialog = new LoadingDialog((Activity)context);

		View btnFinish = findViewById(R.id.btnFinish);

		TextView lbPercentDescription = (TextView) findViewById(R.id.lbPercentDescription);
		TextView lbSubtitle = (TextView) findViewById(R.id.lbSubtitle);
		TextView lbDescription = (TextView) findViewById(R.id.lbDescription);
		TextView desc = (TextView) findViewById(R.id.desc);
		TextView valueMedium = (TextView) findViewById(R.id.valueMedium);
		TextView txtBalance = (TextView) findViewById(R.id.txtBalance);
		ImageView imageJourney = (ImageView) findViewById(R.id.imageJourney);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar);



		lbPercentDescription.setText(value.getResumeReedemNF().getCampaignJourneyModel().getJourneyPercentDescription());

		valueMedium.setText(FormatUtil.numberToCurrency(Double.valueOf( value.getResumeReedemNF().getCampaignJourneyModel().getAverageTicket())));

		txtBalance.setText(FormatUtil.numberToCurrency(Double.valueOf(value.getResumeReedemNF().getCampaignJourneyModel().getBalance())));
		// The bar's maximum is the average ticket and its progress is the balance, both cut to
		// whole numbers by intValue, so 150.75 and 42.90 give 150 and 42.
		seekBar.setMax(new BigDecimal( value.getResumeReedemNF().getCampaignJourneyModel().getAverageTicket()).intValue());
		seekBar.setProgress(new BigDecimal( value.getResumeReedemNF().getCampaignJourneyModel().getBalance()).intValue());
		lbDescription.setText(value.getResumeReedemNF().getCampaignJourneyModel().getTitleDetail());
		desc.setText(value.getResumeReedemNF().getCampaignJourneyModel().getCompleteMoneyText());

		// Keeps the bar read-only by restoring the progress on user drags
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int originalProgress;
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
				if (fromUser) {
					seekBar.setProgress(originalProgress);
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Remembers the value from before the drag so that onProgressChanged can snap user
				// moves back to it.
				originalProgress = seekBar.getProgress();
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		btnFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the whole response array as JSON under "MODEL" together with the campaign
				// hash, then dismisses, which posts the refresh events.
				Intent intent = new Intent(context, PromotionCampaignSucessActivity.class);
				intent.putExtra("MODEL", new Gson().toJson(data));
				intent.putExtra(WynkConstants.CAPTURE_CAMPAING_HASH, campaignHash);
				context.startActivity(intent);
				dismiss();
			}
		});
	}



	/**
	 * Prize variant of the journey screen: it shows the gift description and subtitle and finishes
	 * the same way as nfcDialogJourney.
	 */
	private void nfcDialogJourneyPrize(NfAggregateModel value, NfAggregateModel[] data) {
		setContentView(R.layout.dialog_journey_prize_custom_nfc);

		loadingDialog = new LoadingDialog((Activity)context);

		View btnFinish = findViewById(R.id.btnFinish);

		TextView lbGiftDescription = (TextView) findViewById(R.id.lbGiftDescription);
		TextView lbSubtitle = (TextView) findViewById(R.id.lbSubtitle);



		lbGiftDescription.setText(value.getResumeReedemNF().getCampaignJourneyModel().getJourneyGiftDescription());
		lbSubtitle.setText(value.getResumeReedemNF().getCampaignJourneyModel().getSubtitle());

		btnFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, PromotionCampaignSucessActivity.class);
				intent.putExtra("MODEL", new Gson().toJson(data));
				intent.putExtra(WynkConstants.CAPTURE_CAMPAING_HASH, campaignHash);
				context.startActivity(intent);
				dismiss();
			}
		});
	}

}
