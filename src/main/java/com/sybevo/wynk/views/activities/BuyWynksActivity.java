/*
 * Runs the screen for buying wynks from a partner and paying by card. onCreate reads the partner
 * from the intent, wires the amount field and buttons, loads the account balance and starts a
 * first price calculation. Each successful calculation replaces calcExchangeModel and shows the
 * total and the execute button. Execute checks the amount against that model's limits, attaches
 * card and partner, then goes through the card and installment checks and a confirmation dialog
 * before confirmPayment sends the purchase. The execute path reads calcExchangeModel, which is
 * only assigned in a calculation response, so a calculation must have succeeded first.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CalcBuyWynksModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyWynksActivity extends AppCompatActivity {

    LinearLayout btnBack;
    TextView txtValue, txtBalanceWynks;
    /**
     * Shared by calcWynks for the price calculation and by confirmPayment for the purchase
     * request.
     */
    PartnerExchangeService service = new PartnerExchangeService();
    TextView txtAddWynk, txtDescAddWynk;
    private PartnerModel partnerModel;
    ImageView image;
    /**
     * Latest server calculation result, replaced on each successful calcWynks response. The
     * execute flow mutates this same object with the typed amount, card, partner hash and
     * installments, then sends it to confirmPayment.
     */
    CalcBuyWynksModel calcExchangeModel;
    TextView btnCalc;
    EditText editWynks;
    TextView btnExecute;
    private LoadingDialog loadingDialog;
    private WynkPaymentCard paymentCardFragment;
    TextView txtValueCalc, txtValueFinal;
    LinearLayout linearFinal;

    /**
     * Send or Done on the keyboard triggers a normal, non-initial calculation; returning false
     * leaves the action to the default handling as well.
     */
    private TextView.OnEditorActionListener onOkChange = new EditText.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if ( (actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE) ) {
                calcWynks(false);
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_wynk);
        loadingDialog = new LoadingDialog(this);

        // The intent may carry an ACTION extra whose data field holds the partner JSON. Gson
        // returns null for a null string, so without ACTION the partner is read from the MODEL
        // extra instead.
        WynkNavigateModel navigateModel = new Gson().fromJson(this.getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (navigateModel != null && navigateModel.data != null) {
            partnerModel = new Gson().fromJson(navigateModel.data, PartnerModel.class);
        } else {
            partnerModel = new Gson().fromJson(this.getIntent().getStringExtra("MODEL"), PartnerModel.class);
        }

        image = findViewById(R.id.image);
        Picasso.get().load(partnerModel.getImageUrl()).into(image);

        txtValue = findViewById(R.id.txtValue);
        txtValueFinal = findViewById(R.id.txtValueFinal);
        linearFinal = findViewById(R.id.linearFinal);

        txtDescAddWynk = findViewById(R.id.txtDescAddWynk);
        txtAddWynk = findViewById(R.id.txtAddWynk);

        txtBalanceWynks = findViewById(R.id.txtBalanceWynks);
        btnCalc = findViewById(R.id.btnCalc);
        editWynks = findViewById(R.id.editWynks);
        txtValueCalc = findViewById(R.id.txtValueCalc);

        paymentCardFragment = findViewById(R.id.container_fragment_payment_card);
        paymentCardFragment.setPartnerModel(partnerModel);

        // Shows an inline error on each key event when the typed amount falls outside the limits
        // of the last calculation. Empty text counts as 0; before any calculation, or with a limit
        // missing, no check runs. For example, with min 100, typing 50 shows the minimum error.
        // The raw text is parsed here without removing dots, unlike the execute path.
        editWynks.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String valueToConvert;
                if (editWynks.getText() == null || "".equals(editWynks.getText().toString())) {
                    valueToConvert = "0";
                } else {
                    valueToConvert = editWynks.getText().toString();
                }

                if (valueToConvert != null && calcExchangeModel != null && calcExchangeModel.getMinWynks() != null && Integer.parseInt(valueToConvert) < calcExchangeModel.getMinWynks().longValue()) {
                    editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: " + calcExchangeModel.getMinWynks().longValue() + ")");
                } else if (valueToConvert != null && calcExchangeModel != null && calcExchangeModel.getMaxWynks() != null && Integer.parseInt(valueToConvert) > calcExchangeModel.getMaxWynks().longValue()) {
                    editWynks.setError("Qtd de wynks excedeu o máximo (Max: " + calcExchangeModel.getMaxWynks().longValue() + ")");
                }

                return false;
            }
        });

        editWynks.setOnEditorActionListener(onOkChange);
        // Any text change, focus change or click on the field hides the execute button and
        // highlights the calc button, so a changed amount must be recalculated before buying.
        editWynks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                enabledCalc();
            }
        });
        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden when the field loses focus, but not while the activity is
                // finishing.
                if (!hasFocus) {
                    if(!isFinishing())
                        SoftKeyboardUtil.hideKeyboard(v, BuyWynksActivity.this);
                }
                enabledCalc();
            }
        });
        editWynks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enabledCalc();
            }
        });

        btnExecute = findViewById(R.id.btnExecute);
        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for DELAY3000 to absorb repeated taps while the request
                // starts.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

                // The amount bought is whatever the field holds now; because edits hide this
                // button, it matches the last calculation unless the field was changed without
                // triggering those listeners.
                calcExchangeModel.setWynks(editWynks.getText().toString());

                String valueToConvert;
                if (calcExchangeModel.getWynks() == null || calcExchangeModel.getWynks().trim().length() <= 0) {
                    valueToConvert = "0";
                } else {
                    // Dots are stripped as thousands separators, so "1.500" becomes 1500. With a
                    // minimum of 1000 that passes the first check; "900" would show the minimum
                    // dialog and stop.
                    valueToConvert = calcExchangeModel.getWynks().replaceAll("\\.","");
                }

                if (calcExchangeModel.getMinWynks() != null && Double.parseDouble(valueToConvert) < calcExchangeModel.getMinWynks().doubleValue()) {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(BuyWynksActivity.this);
                    wynkCustomDialog.setTitle("Atenção");
                    wynkCustomDialog.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMinWynks()) + "!");
                    wynkCustomDialog.show();
                    return;
                }

                if (calcExchangeModel.getMaxWynks() != null && Double.parseDouble(valueToConvert) > calcExchangeModel.getMaxWynks().doubleValue()) {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(BuyWynksActivity.this);
                    wynkCustomDialog.setTitle("Atenção");
                    wynkCustomDialog.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");
                    wynkCustomDialog.show();
                    return;
                }

                // Card and partner hash are set only after both limit checks pass, just before the
                // payment checks in askPayment.
                calcExchangeModel.setCreditCard(paymentCardFragment.getCreditCardModel());
                calcExchangeModel.setPartner(partnerModel.getId_hash());

                askPayment(calcExchangeModel);
            }
        });

        refreshBalance();

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The initial calculation runs with isBegin true, which triggers one follow-up calculation
        // in its response.
        calcWynks(true);
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcWynks(false);
            }
        });
    }

    /**
     * Hides execute and colours the calc button orange: the state where the shown total is stale
     * and a recalculation is expected.
     */
    private void enabledCalc() {
        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(getResources().getColor(R.color.color_orange3));
    }
    /**
     * Opposite state to enabledCalc: execute is visible and the calc button is greyed, used after
     * a successful calculation.
     */
    private void disableCalc() {
        btnExecute.setVisibility(View.VISIBLE);
        btnCalc.setTextColor(getResources().getColor(R.color.colorGrey5));
    }

    /**
     * Builds a fresh request from the typed text and the partner hash and shows the loading
     * dialog; only the response callbacks close it. A null response only closes loading and leaves
     * the previous model and views untouched.
     */
    private void calcWynks(final Boolean isBegin) {
        CalcBuyWynksModel buyWynksModel = new CalcBuyWynksModel();
        buyWynksModel.setWynks(editWynks.getText().toString());
        buyWynksModel.setPartner(partnerModel.getId_hash());

        loadingDialog.showLoading();
        service.buyWynksCalcProduct(buyWynksModel, new Response.Listener<CalcBuyWynksModel>() {
                    @Override
                    public void onResponse(final CalcBuyWynksModel calcBuyWynksModel) {
                        loadingDialog.closeLoading();
                        if (calcBuyWynksModel != null) {
                            calcExchangeModel = calcBuyWynksModel;
                            String sSaldo = (editWynks.getText() != null && !("".equals(editWynks.getText().toString()))) ? editWynks.getText().toString() : "0";

                            // The final total is the loaded balance plus the typed amount. With
                            // balance 200 and 300 typed it shows 500; if the balance request has
                            // not returned yet, the balance counts as 0.
                            int wynks = balanceInfoResponseModel != null && balanceInfoResponseModel.getBalance() != null ? balanceInfoResponseModel.getBalance().intValue() : 0;
                            wynks += Integer.parseInt(sSaldo);
                            txtValueFinal.setText(FormatUtil.numberToWynks(wynks));

                            txtValueCalc.setText(calcExchangeModel.getCurrencyFormated());
                            // The payment card gets the new formatted price and any payment choice
                            // made for the previous amount is cleared.
                            paymentCardFragment.setValue(calcExchangeModel.getCurrencyFormated());
                            paymentCardFragment.clearSelectedPayment();

                            linearFinal.setVisibility(View.VISIBLE);
                            btnExecute.setVisibility(View.VISIBLE);

                            // The first calculation is repeated once before installments are computed
                            if (isBegin) {
                                calcWynks(false);
                            } else {
                                // Installments are computed only on a non-initial run, so the
                                // opening pair of calculations computes them once.
                                paymentCardFragment.calcInstallment();
                            }
                            // Runs after the views are filled, leaving execute visible and the
                            // calc button grey.
                            disableCalc();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the loading dialog closes and a dialog names a connection
                        // problem only for NoConnectionError; calcExchangeModel and the shown
                        // total keep their previous values.
                        loadingDialog.closeLoading();
                        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(BuyWynksActivity.this);
                        wynkCustomDialog.setMessage((error instanceof NoConnectionError) ?
                                "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." :
                                "Ocorreu um erro ao acessar seus dados.");
                        wynkCustomDialog.show();
                        return;
                    }
                }
        );
    }

    /**
     * Sticky subscription on the main thread: any CommandEvent closes this screen, including one
     * posted before registration in onCreate, since the last sticky event is delivered on
     * register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandEvent event) {
        finish();
    }

    /**
     * Stored so calcWynks can add the balance to the typed amount; it stays null until the balance
     * request succeeds.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel ;
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            // The balance label is updated from the response; the error listener in refreshBalance
            // does nothing, so on failure the label and balanceInfoResponseModel are left
            // unchanged.
            txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };
    private void refreshBalance(){
        AccountWynkService service = new AccountWynkService();
        service.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    @Override
    public void onBackPressed() {
        // Both the system back action and btnBack end here and simply finish the activity.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a loading dialog that may still be showing when the screen comes back to the
        // foreground.
        if (loadingDialog != null) loadingDialog.closeLoading();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Payment gates run in order: a card must be selected, then, if the partner enables
     * installments, an installment must be chosen. Each unmet gate opens the matching UI and
     * returns, so the user must tap execute again. Only then is the confirmation dialog shown.
     */
    private void askPayment(final CalcBuyWynksModel model) {
        if(paymentCardFragment.isCreditCardModelNotSelected()) {
            paymentCardFragment.showCreditCardAddView();
            return;
        }

        if(partnerModel != null && partnerModel.getInstallmentEnable() && paymentCardFragment.getPaymentInstallmentModel() == null) {
            paymentCardFragment.openList();
            return;
        }

        final String message = "Tem certeza que deseja realizar o pagamento no valor de " + paymentCardFragment.getValueFormat();

        WynkCustomDialog dialog = new WynkCustomDialog(this) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirmation starts the purchase with the same model askPayment
                        // received, then closes the dialog.
                        confirmPayment(model);
                        dismiss();
                    }
                };
            }

            @Override
            public Boolean showNegativeButton() {
                return true;
            }
        };

        // A confirmation message from the server calculation takes precedence over the local text
        // built with the formatted value.
        dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : message);
        dialog.show();
    }

    private void confirmPayment(CalcBuyWynksModel model) {
        // askPayment only reaches this point with an installment chosen when installments are
        // enabled, so the installment code and its calculated currency can be copied onto the
        // model here.
        if(partnerModel != null && partnerModel.getInstallmentEnable()) {
            model.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            model.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }

        loadingDialog.showLoading();
        // The execute button is disabled again for DELAY3000 while the purchase request is in
        // flight.
        WynkUtil.tempDisableButton(btnExecute, WynkConstants.DELAY3000);
        service.confirmBuyWynks(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                // Errors close loading and show a dialog; the screen stays open so the user can
                // retry.
                showDefaultError("Atenção", (error instanceof NoConnectionError) ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Desculpe, ocorreu um erro ao realizar sua troca.");
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loadingDialog.closeLoading();
                return true;
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                loadingDialog.closeLoading();
                // Success posts RefreshBadgesEvent for other subscribers, then closes this screen.
                EventBus.getDefault().post(new RefreshBadgesEvent());
                finish();
            }

            @Override
            public Context getContext() {
                return BuyWynksActivity.this;
            }
        });
    }
}
