/*
 * Lets a signed-in user convert a Wynk balance into partner points at the partner's ratio.
 * onCreateView reads the provider name and a JSON partner model from the arguments, wires up the
 * inputs, and requests the account balance and the card list. The balance response fills the Wynk,
 * points and remaining-balance fields. Each edit of the Wynk field recomputes the points shown,
 * capped at what the balance allows. The exchange button validates the input, asks for
 * confirmation, then posts the exchange; a successful reply clears the input and re-requests the
 * balance.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.ExchangeModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.CreditWynkService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.services.response.ExchangeResponse;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragment whose fields are shared between the view setup, the balance callbacks and the exchange
 * flow.
 */
public class ExchangeWyksFragment extends WynkFragment {

	/**
	 * Points text equal to this is rejected as an exchange of zero points.
	 */
	public static final String ZERO = "0";

	private View rootView;

	private Button butExchange;
	private EditText txtValueWynk;
	private EditText txtEchangePartnerPoints;
	private AccountWynkService accountWynkService;
	/**
	 * Stays null until the first balance response, so code reading it must cope with that.
	 */
	private AccountBalanceInfoResponseModel balance;
	private String provider;
	private List<CreditCardModel> listCards;
    private CreditWynkService creditWynkService;
    private WynkAnalyticsService wynkAnalyticsService;
    private LoadingDialog loadingDialog;
    private Gson gson = new Gson();
    private PartnerModel partner;
    /**
     * Partner points per Wynk; calculateToWynk multiplies by it and the Wynk figures divide by it.
     */
    private Number ratio;
    /**
     * The whole balance expressed in partner points, used as the upper cap when typed values are
     * converted.
     */
    private Number balanceToChange;
    private Number balanceWynk;
    private CardService cardService;
    private PartnerExchangeService partnerExchangeService;
	
	private TextView txtInfoPartnerName;
	private LinearLayout linearRule;
	private TextView txtRegras;
	private TextView txtRemainingBalance;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_tab_execute_exchange, container, false);
		wynkAnalyticsService = new WynkAnalyticsService();
		creditWynkService = new CreditWynkService();
		accountWynkService = new AccountWynkService();
		partnerExchangeService = new PartnerExchangeService();
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadingDialog = new LoadingDialog( getActivity() );
		
		// The arguments must hold EXCHANGE_PROVIDER and MODEL; a null Bundle or a missing model
		// makes the following lines throw.
		Bundle args = getArguments();
		provider = args.getString("EXCHANGE_PROVIDER");
        partner = gson.fromJson(args.getString("MODEL"), PartnerModel.class);

        txtRemainingBalance = (TextView)rootView.findViewById(R.id.txtRemainingBalance);

        LinearLayout linearPurchase = (LinearLayout)rootView.findViewById(R.id.linearPurchase);
        // A null flag is checked first so the Boolean is not unboxed from null; the purchase row
        // shows only when the flag is true.
        if( partner.getEnabledPurchaseWinks() != null && partner.getEnabledPurchaseWinks() )
            linearPurchase.setVisibility( View.VISIBLE );

        TextView btnPurchase = (TextView)rootView.findViewById(R.id.btnPurchase);
        btnPurchase.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionBuyWinks();
            }
        });


		// Partner points are read-only; the original key listener is kept in the tag
		txtEchangePartnerPoints = (EditText) rootView.findViewById(R.id.txtEchangePartnerPoints);
		txtEchangePartnerPoints.setTag(txtEchangePartnerPoints.getKeyListener());
		// With no key listener the user cannot type here, but setText still updates the field.
		txtEchangePartnerPoints.setKeyListener(null);
		txtInfoPartnerName = (TextView) rootView.findViewById(R.id.txtInfoPartnerNameOnLabelExchange);
		txtInfoPartnerName.setText(provider);

		butExchange = (Button) rootView.findViewById(R.id.butExchange);
		txtValueWynk = (EditText) rootView.findViewById(R.id.txtValueWynk);
		txtValueWynk.setOnEditorActionListener(onOkChangeWynk);

		txtValueWynk.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every edit of the Wynk amount, including setText calls made by the code,
				// recomputes the partner points.
				if (s != null) { updateRemainingBalance(); }
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});

		butExchange.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				wynkAnalyticsService.sendWynkInfo(WynkBannerCode.EXCHANGE, EventCodeEnum.CLICK);
				// Anonymous users are sent to the sign-up prompt instead of starting an exchange.
				if( SharedPreferencesUtil.isAnonymous() ){
					showAnonymousDialog();
				}else {
					execExchange();
				}
			}
		});

		// The ratio must be read before the balance request, because its response handler divides
		// by it.
		ratio = partner.getRatio();

		refreshBalance();

		cardService = new CardService();

		cardService.getCards(new Response.Listener<CreditCardModel[]>() {
			@Override
			public void onResponse(CreditCardModel[] credit) {
				loadingDialog.closeLoading();
				// Stores the returned cards; a failed request shows a message instead.
				listCards = Arrays.asList(credit);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError e) {
				loadingDialog.closeLoading();
				WynkCustomDialog dialog = new WynkCustomDialog( getActivity() );
				dialog.setMessage( "Ocorreu um erro ao recuperar os cart\u00f5es!");
				dialog.show();
			}
		});
		
		return rootView;
	}

    private void actionBuyWinks(){

        // Only closes the loading dialog on success; on error it adds a connectivity hint when the
        // failure is a NoConnectionError.
        partnerExchangeService.actionBuyWynks(new WynkResponseCallback<WynkResponse<String>>() {

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loadingDialog.closeLoading();
                return true;
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                String msg = "Ocorreu um erro ao acessar seus dados.";
                if(error instanceof NoConnectionError)
                    msg+=" Verifique sua conex\u00e3o com a internet.";

                WynkCustomDialog dialog = new WynkCustomDialog( getActivity() );
                dialog.setMessage( msg );
                dialog.show();

            }

            @Override
            public Context getContext() {
                return getActivity();
            }});

    }

	private void execExchange() {
		// Any exception in validation, such as unparsable text or a balance that has not arrived
		// yet, ends in the generic validation-error dialog.
		try {
			if (WynkEditTextUtil.isBlank(txtValueWynk)) {
				WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
				dialog.setMessage("Por favor, digite quantos Wynks deseja tocar.");
				dialog.show();
			} else if (WynkEditTextUtil.isBlank(txtEchangePartnerPoints) || ZERO.equals(WynkEditTextUtil.extactText(txtEchangePartnerPoints))) {
				WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
				dialog.setMessage("Desculpe, voc\u00ea precisa trocar pelo menos 1 ponto Livelo.");
				dialog.show();
			} else {
                // Dot separators are removed so formatted text like 1.500 parses as 1500.
                Number value = new Long(WynkEditTextUtil.extactText(txtValueWynk).replaceAll("\\.", ""));

                // Rounds the amount down to what converts into whole points. For example, with
                // ratio 0.5 and 1001 typed, 1001 × 0.5 = 500.5 becomes 500, and 500 / 0.5 gives
                // 1000.0 Wynks.
                final Number wynks = calculateToWynk(value).intValue()/ ratio.doubleValue();
				// The check uses the typed amount, not the rounded one, against the integer
				// balance.
				if (value.intValue() > balance.getBalance().intValue()) {
					WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
					dialog.setMessage("Saldo insuficiente para a troca! "
							+ "\nVoc\u00ea pode trocar at\u00e9 " + balance.getBalance().intValue() + " wynks");
					dialog.show();
				} else {

					WynkCustomDialog dialog = new WynkCustomDialog(getActivity()){
						@Override
						public Boolean showNegativeButton() {
							return true;
						}

						@Override
						public View.OnClickListener callBackPositiveButton() {
							return new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									loadingDialog.showLoading();
									// The request is sent only after the user confirms; it carries
									// the provider and the rounded Wynk amount as the Double's
									// string form.
									creditWynkService.exchangeWynk(new ExchangeModel(provider,wynks.toString()), exchangeCallback);
									dismiss();
								}
							};
						}
					};

					dialog.setTitle("Aten\u00e7\u00e3o");
                    // A non-blank partner message has {{WYNKS}} replaced with the integer Wynk
                    // amount and {{POINTS}} with the points field text; otherwise a default
                    // question is shown.
                    dialog.setMessage(StringUtils.isNotBlank(partner.getConfirmMessage()) ? partner.getConfirmMessage().replace("{{WYNKS}}", Integer.toString(wynks.intValue())).replace("{{POINTS}}", WynkEditTextUtil.extactText(txtEchangePartnerPoints)) : "Deseja confirmar sua troca?");
					dialog.show();
				}
			}
		} catch (Exception e) {
			WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
			dialog.setMessage("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks.");
			dialog.show();
		}
	}

	@Override
	public String getName() {
		return "Troco de ponto";
	}

	@Override
	public boolean isValid() {
		// Always reports the fragment as not valid.
		return false;
	}

	private TextView.OnEditorActionListener onOkChangeWynk = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Returning false leaves the editor action unconsumed, so the default IME handling
			// still runs.
			return false;
		}
	};

	Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {

		@Override
		public void onResponse(final AccountBalanceInfoResponseModel response) {
			balance = response;
			// Worked example with balance 1000 and ratio 0.5: points = 500.0, and 500 / 0.5 =
			// 1000.0 Wynks go into the input field.
			balanceToChange = calculateToWynk(balance.getBalance());
			balanceWynk = balanceToChange.longValue()/ratio.doubleValue();
            String text = FormatUtil.numberToWynks(balanceWynk);
			txtValueWynk.setText(FormatUtil.numberToWynks(balanceWynk));

            // Shows the raw balance in Wynks, while the points field gets the truncated point
            // total.
            txtRemainingBalance.setText( FormatUtil.numberToWynks(Integer.valueOf(balance.getBalance().intValue())));
			txtEchangePartnerPoints.setText(FormatUtil.numberToWynks(Integer.valueOf(balanceToChange.intValue())));
            // Puts the cursor after the formatted text that was just set.
            txtValueWynk.setSelection( text.length() );
		}
	};

	Response.ErrorListener onAccountBalanceInfoFail = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError e) {
			WynkCustomDialog dialog = new WynkCustomDialog( getActivity() );
			dialog.setMessage( "Ocorreu um erro ao recuperar as informa\u00e7\u00f5es da sua conta!");
			dialog.show();
		}
	};

	private void updateRemainingBalance() {

		// Returns early until the balance is known, since the cap below needs balanceToChange.
		if (txtValueWynk == null || txtValueWynk.getText() == null || balance == null)
			return;
		Long value = 0L;
		// Empty text counts as 0 Wynks, so the points field drops to 0; unparsable text returns
		// and leaves the points field as it was.
		if (txtValueWynk.getText().toString().trim().length() > 0) {
			String text = txtValueWynk.getText().toString().replaceAll("\\.", "");
            try {
                value = new Long(text);
            } catch (NumberFormatException e) {
                return;
            }
		}

		Number realBalanceIntValue = calculateToWynk(value).intValue()/ratio.doubleValue();
		// With ratio 0.5, typing 1.001 gives 1001 × 0.5 = 500.5, truncated to 500 points.
		Number realBalance = calculateToWynk(value).intValue();

		// Partner points cannot exceed what the balance allows
        if (realBalance.intValue() > balanceToChange.intValue())
			realBalance = Integer.valueOf( balanceToChange.intValue() );

		txtEchangePartnerPoints.setText(FormatUtil.numberToWynks(Integer.valueOf(realBalance.intValue())));
	}

	private Number calculateToWynk( Number balance ){
		// Returns a Double, so callers truncate with intValue or longValue where whole points are
		// needed.
		return balance.doubleValue() * ratio.doubleValue();
	}

	/**
	 * Returns a fragment without arguments; the caller must supply EXCHANGE_PROVIDER and MODEL
	 * before the view is created.
	 */
	public static ExchangeWyksFragment newInstance() {
		return new ExchangeWyksFragment();
	}

	private void refreshBalance(){
        // Both handlers are fields, so every refresh reuses the same success and failure handling.
        accountWynkService.getBalance(onAccountBalanceInfoOk,
                onAccountBalanceInfoFail);
    }

    WynkResponseCallback exchangeCallback = new WynkResponseCallback<WynkResponse<ExchangeResponse>>() {

        @Override
        public void onError(VolleyError error) {
        	loadingDialog.closeLoading();
            showDefaultError("Aten\u00e7\u00e3o", "Ocorreu um erro ao solicitar a troca dos seus Wynks!");
        }

        @Override
        public boolean onPreSucess(WynkResponse<ExchangeResponse> response) {
            loadingDialog.closeLoading();
            // Clearing the input fires the text watcher, which resets the points field to 0 until
            // the refreshed balance arrives.
            txtValueWynk.setText("");
            return true;
        }



        @Override
        public void onSucess(WynkResponse<ExchangeResponse> response) {
            // Re-requesting the balance refills all three fields with the post-exchange totals.
            refreshBalance();
        }

        @Override
        public Context getContext() {
            return getActivity();
        }
    };

	private void showAnonymousDialog(){
		AlertDialog.Builder diaBuilder = new AlertDialog.Builder(getActivity());
		diaBuilder.setPositiveButton("Sim", new  DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Confirming opens the login screen and finishes the current activity; the
				// negative button only closes the dialog.
				Intent intent = new Intent(getActivity(), LoginCpfActivity.class);
				startActivity(intent);
				getActivity().finish();
			}
		});
		diaBuilder.setNegativeButton("N\u00e3o", new  DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog diag = diaBuilder.create();
		diag.setTitle("Aten\u00e7\u00e3o");
		diag.setMessage("Para concluir esta opera\u00e7\u00e3o voc\u00ea precisa realizar seu cadastro. Deseja realiz\u00e1-lo agora?");
		diag.show();
	}
}
