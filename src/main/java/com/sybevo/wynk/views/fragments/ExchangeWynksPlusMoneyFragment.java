/*
 * Screen for exchanging Wynks, with a money amount, for partner points: it loads the user's cards
 * and Wynk balance, then lets the user type a Wynks amount and a points amount. When either field
 * loses focus or its Done/Send action fires, both fields are reformatted and sent to a server-side
 * calculation, whose money result is displayed and whose response is kept with a snapshot of the
 * inputs it matched. The exchange button checks the balance, that snapshot and the returned
 * min/max limits before opening a payment or credit-card dialog with the calculation model.
 * Loading-dialog events from the EventBus are handled only while the fragment is resumed.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.modal.CreditCardDialog;
import com.sybevo.wynk.views.modal.PaymentDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeWynksPlusMoneyFragment extends WynkFragment {

	/**
	 * Used both as the "no points" value rejected by execExchange and as the Wynks value sent when
	 * the points field drives the calculation.
	 */
	public static final String ZERO = "0";

	private View layoutMinWynks;
	private LoadingDialog loadingDialog;
	private Button butExchange;
	private EditText txtValueWynk;
	private EditText txtEchangePartnerPoints;
	private TextView txtEchangePartnerMoney;
	private TextView txtEchangeDecimal;
	private TextView txtRemainingBalance;
	private TextView txtMinWynks;
	private View rootView;
	private String provider;
	private PartnerModel partner;
	private WynkAnalyticsService wynkAnalyticsService;
	private PartnerExchangeService partnerExchangeService;
	/**
	 * Filled only by the balance callback; until it arrives, execExchange's balance check fails
	 * inside its try and the generic validation error dialog is shown.
	 */
	private AccountBalanceInfoResponseModel balance;
	/**
	 * Null until the card request succeeds; execExchange opens PaymentDialog only when this holds
	 * at least one card, otherwise CreditCardDialog.
	 */
	private List<CreditCardModel> listCards;
	private CardService cardService;
	private AccountWynkService accountWynkService;
	/**
	 * Last calculation response accepted by getValueMoney; reset to null when a new calculation
	 * starts, so an exchange is refused while a request is pending or after one fails.
	 */
	private CalcExchangeModel calcExchangeModel;
	/**
	 * Digits-only Wynks and points text captured when calcExchangeModel was accepted;
	 * isCalcCurrent compares them against the fields to detect edits made after the calculation.
	 */
	private String calcWynks;
	private String calcPoints;
	private Gson gson = new Gson();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_tab_execute_exchange_wynk_plus_money, container, false);
		this.wynkAnalyticsService = new WynkAnalyticsService();
		this.partnerExchangeService = new PartnerExchangeService();
		this.accountWynkService = new AccountWynkService();
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		loadingDialog = new LoadingDialog(getActivity());
		// The arguments must carry the provider label under EXCHANGE_PROVIDER and the partner as
		// JSON under MODEL; the partner's id hash is sent with every calculation.
		this.provider = getArguments().getString("EXCHANGE_PROVIDER");
		this.partner = gson.fromJson(getArguments().getString("MODEL"), PartnerModel.class);

		// The loading dialog opened here is closed by either card callback.
		loadingDialog.showLoading();
		cardService = new CardService();
		cardService.getCards(new Response.Listener<CreditCardModel[]>() {
			@Override
			public void onResponse(CreditCardModel[] cards) {
				loadingDialog.closeLoading();
				listCards = Arrays.asList(cards);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				loadingDialog.closeLoading();
				WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
				dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
				dialog.show();
			}
		});

		txtRemainingBalance = (TextView) rootView.findViewById(R.id.txtRemainingBalance);
		txtEchangePartnerMoney = (TextView) rootView.findViewById(R.id.txtEchangePartnerMoney);
		txtEchangeDecimal = (TextView) rootView.findViewById(R.id.txtEchangeDecimal);

		TextView txtInfoPartnerNameOnLabelExchange = (TextView) rootView
				.findViewById(R.id.txtInfoPartnerNameOnLabelExchange);
		txtInfoPartnerNameOnLabelExchange.setText(provider);

		butExchange = (Button) rootView.findViewById(R.id.butExchange);

		txtEchangePartnerPoints = (EditText) rootView.findViewById(R.id.txtEchangePartnerPoints);

		layoutMinWynks = rootView.findViewById(R.id.layoutMinWynks);
		txtMinWynks = (TextView) rootView.findViewById(R.id.txtMinWynks);
		txtValueWynk = (EditText) rootView.findViewById(R.id.txtValueWynk);
		txtValueWynk.setOnEditorActionListener(onOkChangeWynk);

		// Leaving the Wynks field recalculates with the typed Wynks; the isFinishing check skips
		// the recalculation and keyboard handling while the activity is closing.
		txtValueWynk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus && !getActivity().isFinishing()) {
					updateRemainingBalance(false);
					SoftKeyboardUtil.hideKeyboard(v, getActivity());
				}
			}
		});

		// Returning false lets the editor's default action still run after the recalculation.
		txtValueWynk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
					updateRemainingBalance(false);
				}
				return false;
			}
		});

		// Points-field actions recalculate in points mode, where the Wynks sent is zero and the
		// server may suggest a Wynks amount.
		txtEchangePartnerPoints.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
					updateRemainingBalance(true);
				}
				return false;
			}
		});

		txtEchangePartnerPoints.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					updateRemainingBalance(true);
					SoftKeyboardUtil.hideKeyboard(v, getActivity());
				}
			}
		});

		butExchange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The click is reported to analytics before the anonymous check, so anonymous
				// users' clicks are counted too.
				wynkAnalyticsService.sendWynkInfo(WynkBannerCode.EXCHANGE, EventCodeEnum.CLICK);
				if (SharedPreferencesUtil.isAnonymous()) {
					showAnonymousDialog();
				} else {
					execExchange();
				}
			}
		});

		refreshBalance();
		return rootView;
	}

	private void execExchange() {
		try {
			// Checks run in order and stop at the first failure: Wynks present, points present and
			// not "0", Wynks within balance, calculation still matching the fields, then the
			// calculation's min and max.
			if (WynkEditTextUtil.isBlank(txtValueWynk)) {
				WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
				dialog.setMessage("Por favor, digite quantos Wynks deseja tocar.");
				dialog.show();
			} else if (WynkEditTextUtil.isBlank(txtEchangePartnerPoints)
					|| ZERO.equals(WynkEditTextUtil.extactText(txtEchangePartnerPoints))) {
				WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
				dialog.setMessage("Desculpe, você precisa trocar pelo menos 1 ponto Livelo.");
				dialog.show();
			} else {
				Long wynksValue = 0L;
				// Dots are thousands separators added by the formatting, so "1.500" becomes 1500;
				// any other non-digit throws and lands in the catch below.
				wynksValue = new Long(txtValueWynk.getText().toString().replaceAll("\\.", ""));
				if (wynksValue > this.balance.getBalance().intValue()) {
					WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
					dialog.setMessage("Você pode utilizar " + FormatUtil.numberToWynks(balance.getBalance().intValue())
							+ " Wynks para troca.");
					dialog.show();
				} else if (!isCalcCurrent()) {
					WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
					dialog.setMessage("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks.");
					dialog.show();
				} else if (calcExchangeModel.getMinWynks() != null
						&& wynksValue < calcExchangeModel.getMinWynks().longValue()) {
					WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
					dialog.setTitle("Atenção");
					dialog.setMessage("A quantidade minima de Wynks utilizada na troca é "
							+ FormatUtil.numberToWynks(calcExchangeModel.getMinWynks()) + "!");
					dialog.show();
				} else if (calcExchangeModel.getMaxWynks() != null
						&& wynksValue > calcExchangeModel.getMaxWynks().longValue()) {
					WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
					dialog.setTitle("Atenção");
					dialog.setMessage("A quantidade máxima de Wynks utilizada na troca é "
							+ FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");
					dialog.show();
				} else {
					// The same model returned by the server is updated with the user's digits and
					// the partner id and passed on, so the dialogs receive the calculated values
					// together with the inputs.
					calcExchangeModel.setWynks(WynkEditTextUtil.extactText(txtValueWynk).replaceAll("\\.", ""));
					calcExchangeModel
							.setPoints(WynkEditTextUtil.extactText(txtEchangePartnerPoints).replaceAll("\\.", ""));
					calcExchangeModel.setPartner(this.partner.getId_hash());
					
					if(listCards != null && !listCards.isEmpty()){
						new PaymentDialog(getActivity(), calcExchangeModel, PartnerTypeEnum.LIVELO, partner, listCards).show();
					} else {
						new CreditCardDialog(getActivity(), calcExchangeModel, PartnerTypeEnum.LIVELO).show();
					}
					
					loadingDialog.closeLoading();
				}
			}
		} catch (Exception e) {
			WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
			dialog.setMessage("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks.");
			dialog.show();
		}

	}

	/**
	 * Normalises both fields and requests a new calculation; isPoint tells which field the user
	 * edited. Example: Wynks "1500", points "2.000", isPoint false gives fields "1.500" and
	 * "2.000" and getValueMoney("2000", "1500", false).
	 */
	private void updateRemainingBalance(boolean isPoint) {
		if (txtValueWynk != null && txtEchangePartnerPoints != null) {
			Long wynksValue = 0L;
			// A blank field counts as 0 and is left blank rather than rewritten.
			if (txtValueWynk.getText().toString().trim().length() > 0) {
				wynksValue = new Long(txtValueWynk.getText().toString().replaceAll("\\.", ""));
				txtValueWynk.setText(FormatUtil.numberToWynks(wynksValue));
				// Rewriting the text moves the cursor, so it is put back at the end.
				txtValueWynk.setSelection(txtValueWynk.getText().length());
			}
			Long pointsValue = 0L;
			if (txtEchangePartnerPoints.getText().toString().trim().length() > 0) {
				pointsValue = new Long(txtEchangePartnerPoints.getText().toString().replaceAll("\\.", ""));
				txtEchangePartnerPoints.setText(FormatUtil.numberToWynks(pointsValue));
				txtEchangePartnerPoints.setSelection(txtEchangePartnerPoints.getText().length());
			}
			getValueMoney(pointsValue.toString(), isPoint ? ZERO : wynksValue.toString(), isPoint);
		}
	}

	/**
	 * Compares digits only, so "1.500" and "1500" match; StringUtils.equals treats two nulls as
	 * equal but calcExchangeModel is checked first.
	 */
	private boolean isCalcCurrent() {
		return calcExchangeModel != null
				&& StringUtils.equals(calcWynks, txtValueWynk.getText().toString().replaceAll("\\.", ""))
				&& StringUtils.equals(calcPoints, txtEchangePartnerPoints.getText().toString().replaceAll("\\.", ""));
	}

	private void getValueMoney(String points, String wynks, final boolean isPoint) {
		// Cleared before the request so the exchange button cannot use a calculation made for
		// older inputs.
		calcExchangeModel = null;
		loadingDialog.showLoading();
		CalcExchangeModel objToCalc = new CalcExchangeModel();
		objToCalc.setPartner(partner.getId_hash());
		objToCalc.setWynks(wynks);
		objToCalc.setPoints(points.toString());
		// The server is told which side to compute from: Wynks-driven when the Wynks field was
		// edited, points-driven otherwise.
		objToCalc.setIsWynks(!isPoint);
		partnerExchangeService.calcExchangeLivelo(objToCalc, new Response.Listener<CalcExchangeModel>() {
			@Override
			public void onResponse(CalcExchangeModel response) {
				if(StringUtils.isNotBlank(response.getCurrency())){
					// The stored calculation is replaced only when the response has a currency. A
					// blank response or an error leaves no model, and execExchange refuses the
					// exchange until a calculation succeeds.
					calcExchangeModel = response;
					// A positive currency is shown split at the dot, e.g. "12.50" gives "12" and
					// "50"; zero or negative shows 0,00.
					if (Float.parseFloat(response.getCurrency()) > 0) {
						String[] decimalValue = response.getCurrency().split("\\.");
						txtEchangePartnerMoney.setText(decimalValue[0]);
						txtEchangeDecimal.setText(decimalValue[1]);
					} else {
						txtEchangePartnerMoney.setText("0");
						txtEchangeDecimal.setText("00");
					}
				} else {
					txtEchangePartnerMoney.setText("0");
					txtEchangeDecimal.setText("00");
				}
				

				// Only a points-driven calculation may reveal the minimum Wynks and overwrite the
				// Wynks field with the server's suggestion.
				if (isPoint) {
					Number minWynks = response.getMinWynks();
					if (minWynks != null && minWynks.intValue() > 0) {
						layoutMinWynks.setVisibility(View.VISIBLE);
						txtMinWynks.setText(FormatUtil.numberToWynks(minWynks));
						// Prefill the suggested Wynks amount
						txtValueWynk.setText(FormatUtil.numberToWynks(response.getSuggestion()));
						txtValueWynk.setSelection(txtValueWynk.getText().length());
					} else {
						layoutMinWynks.setVisibility(View.INVISIBLE);
					}
				}
				// The snapshot is taken after any suggestion was written, so the prefilled Wynks
				// count as matching the calculation; a rejected response leaves the old snapshot
				// but calcExchangeModel stays null.
				if (calcExchangeModel == response) {
					calcWynks = txtValueWynk.getText().toString().replaceAll("\\.", "");
					calcPoints = txtEchangePartnerPoints.getText().toString().replaceAll("\\.", "");
				}
				loadingDialog.closeLoading();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On failure only the integer part is reset and calcExchangeModel stays null,
				// which blocks the exchange until a later calculation succeeds.
				txtEchangePartnerMoney.setText(FormatUtil.maskValue("0"));
				loadingDialog.closeLoading();
			}
		});

	}

	/**
	 * Anonymous users are offered registration: "Sim" opens the CPF login screen and finishes the
	 * current activity, "Não" just closes the dialog.
	 */
	private void showAnonymousDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				Intent i = new Intent(getActivity(), LoginCpfActivity.class);
				startActivity(i);
				getActivity().finish();
			}
		});
		alertDialogBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.setTitle("Atenção");
		alertDialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
		alertDialog.show();
	}

	/**
	 * Asynchronous; the result reaches the two listener fields below, which are assigned at
	 * construction and so exist before onCreateView calls this.
	 */
	private void refreshBalance() {
		this.accountWynkService.getBalance(onAccountBalanceInfoOk, onAccountBalanceInfoFail);
	}

	Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
		@Override
		public void onResponse(AccountBalanceInfoResponseModel accountBalanceInfoResponseModel) {
			balance = accountBalanceInfoResponseModel;
			// Shows the balance formatted with thousands separators; execExchange compares against
			// the same intValue.
			txtRemainingBalance.setText(FormatUtil.numberToWynks(Integer.valueOf(balance.getBalance().intValue())));
		}
	};

	Response.ErrorListener onAccountBalanceInfoFail = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
			dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
			dialog.show();
		}
	};

	@Override
	public String getName() {
		return "Troco de ponto";
	}

	/**
	 * Sets no arguments, so the caller must add EXCHANGE_PROVIDER and MODEL before the view is
	 * created.
	 */
	public static ExchangeWynksPlusMoneyFragment newInstance() {
		return new ExchangeWynksPlusMoneyFragment();
	}

	private TextView.OnEditorActionListener onOkChangeWynk = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			return false;
		}
	};

	@Override
	public boolean isValid() {
		return false;
	}

	/**
	 * Sticky subscriptions deliver the most recent event of each type at registration, so a
	 * loading state posted while paused is applied on resume.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMessageEvent(ExchangeCloseLoadingEvent event) {
		loadingDialog.closeLoading();
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMessageEvent(ExchangeOpenLoadingEvent event) {
		loadingDialog.showLoading();
	}

	/**
	 * Registration lasts from resume to pause; the isRegistered guards prevent EventBus from
	 * rejecting a second register or an unregister of an unknown subscriber.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public void onPause() {
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
		super.onPause();
	}

}
