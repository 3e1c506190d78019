/*
 * Lets the user choose how many wynks to spend on a payment to an accredited partner, then returns
 * that choice to the calling screen as JSON. onCreate reads the partner hash and amount from the
 * intent, wires the input and buttons, and loads the wynk balance, which is loaded again on each
 * onStart. calcWynks asks the server for the value of the entered wynks and stores the result in
 * calcExchangeModel. The key listener and execExchange then check the entry against that result
 * and the stored balance. Any edit or focus change hides the execute button until a new
 * calculation succeeds.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.AccreditedPaymentModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

/**
 * Wynks screen
 */
public class AccreditedPaymentOptionWynkActivity extends AppCompatActivity {

    /**
     * Compared as an exact string in execExchange, so only a bare "0" reaches the "at least 1
     * wynk" message; "00" goes on to the balance check.
     */
    public static final String ZERO = "0";
    EditText editWynks;
    TextView txtBalanceWynks;
    TextView txtValueCalc;
    TextView txtValue;
    TextView btnExecute;
    TextView txtAddWynk;
    TextView btnCalc;

    /**
     * Last successful calculation result, null until calcWynks succeeds. Supplies the min/max
     * limits for the key listener and the currency value that execExchange sends back.
     */
    AccreditedPaymentModel calcExchangeModel;

    TextView txtDescAddWynk;
    LinearLayout btnBack;
    LinearLayout linearFinal;

    private PartnerExchangeService partnerExchangeService;

    private WynkAnalyticsService wynkAnalyticsService;
    private LoadingDialog loadingDialog;
    private AccreditedPaymentService creditWynkService;
    /**
     * Latest balance from refreshBalance, null until the first response arrives. Both the key
     * listener and execExchange compare the entered wynks against it.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    /**
     * Partner hash from the "ACCREDITED_HASH" extra. It is sent with each calculation and copied
     * into the returned event.
     */
    private String hashAccredites;
    /**
     * Raw "AMOUNT" extra. calcWynks trims it and divides it by 100 before sending it.
     */
    private String amount;

    /**
     * Sets up the screen, its listeners and loads the balance.
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accredited_payment_wynk);

        wynkAnalyticsService = new WynkAnalyticsService();
        creditWynkService = new AccreditedPaymentService();
        partnerExchangeService = new PartnerExchangeService();

        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );

        loadingDialog = new LoadingDialog(this);

        hashAccredites = getIntent().getStringExtra("ACCREDITED_HASH");
        amount = getIntent().getStringExtra("AMOUNT");

        TextView btnPurchase = (TextView) findViewById(R.id.btnPurchase);

        btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionBuyWinks();
            }
        });

        txtValue = (TextView) findViewById(R.id.txtValue);
        linearFinal = (LinearLayout) findViewById(R.id.linearFinal);
        txtDescAddWynk = (TextView) findViewById(R.id.txtDescAddWynk);
        txtAddWynk = (TextView) findViewById(R.id.txtAddWynk);
        txtBalanceWynks = (TextView) findViewById(R.id.txtBalanceWynks);
        btnCalc = (TextView) findViewById(R.id.btnCalc);
        editWynks = (EditText) findViewById(R.id.editWynks);
        txtValueCalc = (TextView) findViewById(R.id.txtValueCalc);
        LinearLayout layout = findViewById(R.id.linearPurchase);
        layout.setVisibility(View.VISIBLE);

        // Runs on every key event and shows at most one error, checked in order: balance, then
        // minimum, then maximum. An empty field counts as "0". A value that cannot be parsed,
        // such as one with a decimal or thousands separator, shows no error here.
        editWynks.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                String text = editWynks.getText() == null || "".equals(editWynks.getText().toString()) ? "0" : editWynks.getText().toString();

                try {
                    if (text != null && balanceInfoResponseModel != null && balanceInfoResponseModel.getBalance() != null &&
                            Double.parseDouble(text) > balanceInfoResponseModel.getBalance().doubleValue()) {
                        editWynks.setError("Saldo insuficiente");
                    } else if (text != null && calcExchangeModel != null && calcExchangeModel.getMinWynks() != null &&
                            Integer.parseInt(text) < calcExchangeModel.getMinWynks().longValue()) {
                        editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: " + calcExchangeModel.getMinWynks() + ")");
                    } else if (text != null && calcExchangeModel != null && calcExchangeModel.getMaxWynks() != null &&
                            Integer.parseInt(text) > calcExchangeModel.getMaxWynks().longValue()) {
                        editWynks.setError("Qtd de wynks excedeu o máximo (Max: " + calcExchangeModel.getMaxWynks() + ")");
                    }
                } catch (NumberFormatException e) {
                    // Not a plain number; execExchange validates it on submit.
                }

                // Returning false lets the EditText still handle the key, so typing works and the
                // error only decorates the field.
                return false;
            }
        });

        // The Send and Done keyboard actions start a calculation without pressing btnCalc.
        editWynks.setOnEditorActionListener(onOkChange);

        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hides the keyboard when focus leaves the field, except while the activity is
                // finishing.
                if (!b && !isFinishing()) {
                    SoftKeyboardUtil.hideKeyboard(view, AccreditedPaymentOptionWynkActivity.this);
                }
                // Any focus change counts as a possible edit, so the execute button is hidden
                // until the value is calculated again.
                enabledCalc();
            }
        });

        editWynks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enabledCalc();
            }
        });

        // The view is cast to Button but stored in a TextView field; only visibility and the click
        // listener are used.
        btnExecute = (Button) findViewById(R.id.btnExecute);
        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anonymous users get the registration prompt instead of the exchange, so nothing
                // is returned to the caller.
                if (SharedPreferencesUtil.isAnonymous()) {
                    showAnonymousDialog();
                } else {
                    execExchange();
                }
            }
        });

        // Balance Info
        refreshBalance();

        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                onBackPressed();
            }
        });
        TopBar topBar = ((TopBar) findViewById(R.id.topBar));
        topBar.config(config);

        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcWynks(Boolean.FALSE);
            }
        });
    }

    /**
     * Calculates when the keyboard's Send or Done action fires. Returning false keeps the editor's
     * default handling of that action.
     */
    private TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            //Ao terminar a edicao do campo efetua o calculo.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                calcWynks(Boolean.FALSE);
            }
            return false;
        }
    };

    /**
     * Sends the entered text, partner hash and scaled amount to the calculation service, with the
     * loading dialog shown until a reply arrives. Example: an AMOUNT extra of "1590" is sent as
     * 15.9. A missing or non-numeric AMOUNT throws before any request is sent. On a reply with
     * data, the result replaces calcExchangeModel, its formatted currency is displayed, and
     * disableCalc reveals the execute button.
     */
    private void calcWynks(Boolean isBegin) {
        AccreditedPaymentModel param = new AccreditedPaymentModel();
        param.setWynks(editWynks.getText().toString());
        param.setAccredited(this.hashAccredites);
        param.setAmount(Double.parseDouble(this.amount.trim()) / 100);

        loadingDialog.showLoading();

        creditWynkService.calcWynk(param, new WynkResponseCallback<WynkResponse<AccreditedPaymentModel>>() {
            @Override
            public void onSucess(WynkResponse<AccreditedPaymentModel> response) {
                loadingDialog.closeLoading();
                if (response != null) {
                    loadingDialog.closeLoading();

                    if (response != null && response.data != null) {
                        calcExchangeModel = response.data;
                        txtValueCalc.setText(calcExchangeModel.getCurrencyFormatted());
                        btnExecute.setVisibility(View.VISIBLE);
                        if (isBegin) {
                            editWynks.setText(response.data.getSuggestion());
                            calcWynks(false);
                        }
                        disableCalc();
                    }
                }
            }

            // Closes the loading dialog first, then passes the error to the base callback's
            // default handling.
            public void onError(VolleyError e) {
                loadingDialog.closeLoading();
                super.onError(e);
            }

            /**
             * Get context.
             *
             * @return context
             */
            @Override
            public Context getContext() {
                // Gives the callback this activity as its context.
                return AccreditedPaymentOptionWynkActivity.this;
            }
        });
    }

    /**
     * Counterpart of enabledCalc: shows the execute button, hides the keyboard and greys the
     * calculate button to mark the value as calculated.
     */
    private void disableCalc() {
        btnExecute.setVisibility(View.VISIBLE);
        SoftKeyboardUtil.hideKeyboard(this);
        btnCalc.setTextColor(getResources().getColor(R.color.colorGrey5));
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStart()
     */
    @Override
    protected void onStart() {
        // Reloads the balance each time the screen becomes visible, so after onCreate the first
        // start requests it twice.
        refreshBalance();
        super.onStart();
    }

    /**
     * Refresh balance screen.
     */
    private void refreshBalance() {
        // Balance Info
        new AccountWynkService().getBalance(onAccountBalanceInfoOk,new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });
    }

    /**
     * Enabled CalcWynks action
     */
    private void enabledCalc() {
        // Hides the execute button and colours the calculate button orange, so a changed value
        // must be recalculated before it can be submitted.
        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(getResources().getColor(R.color.color_orange3));
    }

    /**
     * Handler for the purchase button. It shows the loading dialog and closes it on either
     * outcome.
     */
    private void actionBuyWinks() {
        loadingDialog.showLoading();

        partnerExchangeService.actionBuyWynks(new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loadingDialog.closeLoading();
                return true;
            }

            public void onError(VolleyError e) {
                loadingDialog.closeLoading();

                WynkCustomDialog wynkDialog = new WynkCustomDialog(AccreditedPaymentOptionWynkActivity.this);

                // A NoConnectionError gets a message asking the user to check the connection; any
                // other error gets a generic data-access message.
                wynkDialog.setMessage(e instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.");
                wynkDialog.show();
            }

            /**
             * Get context.
             *
             * @return context
             */
            @Override
            public Context getContext() {
                return AccreditedPaymentOptionWynkActivity.this;
            }
        });
    }

    /**
     * Validates the entered wynks and returns the payment option to the caller.
     */
    private void execExchange() {
        // Checks run in order: blank field, then a non-"0" entry that is checked against the
        // balance, then anything else, which is "0". Any exception shows the generic validation
        // message. Examples are a non-numeric entry, or a balance or calculation result that has
        // not loaded yet.
        try {
            if (WynkEditTextUtil.isBlank(editWynks)) {

                WynkCustomDialog wynkDialog = new WynkCustomDialog(this);

                String msg = "Por favor, digite quantos Wynks deseja utilizar.";
                wynkDialog.setMessage(msg);
                wynkDialog.show();

            } else if (!WynkEditTextUtil.isBlank(editWynks) && !ZERO.equals(WynkEditTextUtil.extactText(editWynks))) {

                // Dots are removed before parsing, so "1.500" becomes 1500. With a balance of 1200
                // this shows the insufficient-balance dialog, which states 1200 as the limit.
                if (new Long(WynkEditTextUtil.extactText(editWynks).replaceAll("\\.", "")).intValue() > balanceInfoResponseModel.getBalance().intValue()) {

                    WynkCustomDialog wynkDialog = new WynkCustomDialog(this);

                    wynkDialog.setMessage("Saldo insuficiente para a troca! \nVocê pode trocar até "
                            + balanceInfoResponseModel.getBalance().intValue() + " wynks");

                    wynkDialog.show();

                } else {
                    // The returned value is the currency from the last calculation, not a value
                    // derived from the current text, so it is accurate only if the execute button
                    // was revealed by a calculation of the same entry.
                    AccreditedPaymentOptionEvent paymentOptionModel = new AccreditedPaymentOptionEvent();
                    paymentOptionModel.setIdHash(this.hashAccredites);
                    paymentOptionModel.setType("4");
                    paymentOptionModel.setValue(calcExchangeModel.getCurrency());
                    // Removes every 'R', '$', ',', '.' and non-breaking space, so "1.500" is sent
                    // as "1500".
                    paymentOptionModel.setWynks(editWynks.getText().toString().replaceAll("[R$,.\u00a0]", ""));

                    // Reuses the launching intent, so the original extras go back with the JSON
                    // under the caller's key and result code.
                    Intent intent = getIntent();
                    String json = new Gson().toJson(paymentOptionModel); // serializes target to Json
                    intent.putExtra(AccreditedPaymentOptionActivity.INTENT_EXTRA_KEY, json);
                    setResult(AccreditedPaymentOptionActivity.RESULT_CODE, intent);

                    finish();//finishing activity
                }

            } else {
                WynkCustomDialog wynkDialog = new WynkCustomDialog(this);

                wynkDialog.setMessage("Desculpe, você precisa utilizar pelo menos 1 ponto wynk.");
                wynkDialog.show();
            }

        } catch (Exception e) {
            WynkCustomDialog wynkDialog = new WynkCustomDialog(this);

            wynkDialog.setMessage("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks.");
            wynkDialog.show();
        }
    }

    /**
     * Callback for balance
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        // Stores the balance for later checks and shows it formatted as wynks.
        @Override
        public void onResponse(AccountBalanceInfoResponseModel accountBalanceInfoResponseModel) {

            balanceInfoResponseModel = accountBalanceInfoResponseModel;

            txtBalanceWynks.setText(FormatUtil.numberToWynks(accountBalanceInfoResponseModel.getBalance()));
        }
    };

    /**
     * Show anonymous dialog.
     */
    private void showAnonymousDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(AccreditedPaymentOptionWynkActivity.this, LoginCpfActivity.class);
                startActivity(intent);
                finish();
            }
        };

        builder.setPositiveButton("Sim", dialogClickListener);

        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.create();
        alert.setTitle("Atenção");
        alert.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
        alert.show();
    }
}
