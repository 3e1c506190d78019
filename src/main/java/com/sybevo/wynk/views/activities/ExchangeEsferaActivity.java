/*
 * Runs a screen where the user exchanges a typed amount of wynks for points of the partner passed
 * in the launching Intent as JSON. At start it loads the partner image, the wynk balance and the
 * card list, then runs a server calculation. Each successful calculation stores a CalcEsferaModel:
 * its limits back the live checks on the amount field, and its currency value becomes the amount
 * sent on exchange. Tapping or focusing the field hides the execute button until a calculation
 * succeeds again. Confirming opens a dialog whose positive button sends the request, after which
 * the balance is fetched again.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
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
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CalcEsferaModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.ExchangeModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.CreditWynkService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.services.response.ExchangeResponse;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.fragments.ExchangeWyksFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExchangeEsferaActivity extends AppCompatActivity {

    LinearLayout btnBack;
    TextView btnExecute;
    EditText editWynks;
    TextView txtValue;
    ImageView image;
    TextView btnCalc;
    TextView txtValueCalc;
    /**
     * Latest calculation result. It stays null until the first calcEsfera response arrives, and
     * until then the key listener skips its min and max checks.
     */
    CalcEsferaModel calcExchangeModel;
    LinearLayout linearFinal;
    TextView txtBalanceWynks;
    TextView txtAddWynk;
    TextView txtDescAddWynk;
    private CreditWynkService creditWynkService;
    private PartnerModel partner;
    /**
     * Comes from the EXCHANGE_PROVIDER extra and is sent unchanged as the provider of the
     * ExchangeModel when the exchange is confirmed.
     */
    private String provider;
    private boolean exclusive;
    private WynkAnalyticsService wynkAnalyticsService;
    private Gson gson = new Gson();
    private CardService cardService;
    private LoadingDialog loadingDialog;
    /**
     * Latest balance from refreshBalance. The key listener skips its balance check while this is
     * null, and execExchange compares the typed amount against it.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private PartnerService partnerService = new PartnerService();
    private PartnerExchangeService partnerExchangeService;

    private List<CreditCardModel> listCards;
    /**
     * Pressing send or done on the keyboard recalculates with the typed amount. Returning false
     * leaves the action unconsumed, so the framework's default handling still runs.
     */
    private TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                calcWynks(false);
            }
            return false;
        }
    };

    /**
     * The exact text that execExchange rejects as an amount, and the value the key listener checks
     * when the field is empty.
     */
    public static final String ZERO = "0";

    /**
     * Reads the Intent extras before anything else, because the image URL, the purchase flag and
     * the calculation request all come from the partner. The balance request, the card request and
     * the first calculation all start here and finish asynchronously in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_esfera);

        wynkAnalyticsService = new WynkAnalyticsService();
        creditWynkService = new CreditWynkService();
        partnerExchangeService = new PartnerExchangeService();

        // Keeps the keyboard hidden on entry and pans the window, rather than resizing it, when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        loadingDialog = new LoadingDialog(this);

        provider = getIntent().getStringExtra("EXCHANGE_PROVIDER");
        // The MODEL extra must hold a PartnerModel as JSON, since every later step reads partner.
        this.partner = gson.fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);

        TextView btnPurchase = (TextView) findViewById(R.id.btnPurchase);
        btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionBuyWinks();
            }
        });

        image = (ImageView) findViewById(R.id.image);

        Picasso.get()
                .load(this.partner.getImageUrl())
                .into(image);

        txtValue = (TextView) findViewById(R.id.txtValue);

        linearFinal = (LinearLayout)findViewById(R.id.linearFinal);

        txtDescAddWynk = (TextView) findViewById(R.id.txtDescAddWynk);
        txtAddWynk = (TextView) findViewById(R.id.txtAddWynk);
        txtBalanceWynks = (TextView) findViewById(R.id.txtBalanceWynks);

        btnCalc = (TextView) findViewById(R.id.btnCalc);
        editWynks = (EditText) findViewById(R.id.editWynks);

        txtValueCalc = (TextView) findViewById(R.id.txtValueCalc);

        LinearLayout linearPurchase = (LinearLayout) findViewById(R.id.linearPurchase);

        // The purchase block keeps its layout visibility unless the partner flag is explicitly
        // true; a null flag counts as false.
        if (this.partner.getEnabledPurchaseWinks() != null
                && this.partner.getEnabledPurchaseWinks()) {
            linearPurchase.setVisibility(View.VISIBLE);
        }

        // Runs on every key event and validates the whole current text against the balance and the
        // last calculated limits.
        editWynks.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // An empty field is checked as zero, so with minWynks 100 an empty field still
                // gets the minimum error.
                String strWynks = ZERO;

                Editable editable = editWynks.getText();

                if (editable != null && !"".equals(editWynks.getText().toString())) {

                    // For example "1.500" becomes "1500"; with a balance of 1000 the first check
                    // then fails and shows the insufficient balance error.
                    strWynks = editWynks.getText().toString().replaceAll("\\.", "");

                }

                // The checks run in order and only the first that fails sets an error. Dots are
                // stripped as thousand separators, as in execExchange, before any check parses
                // the text. Returning false lets the EditText still handle the key.
                if (strWynks != null && balanceInfoResponseModel != null && balanceInfoResponseModel.getBalance() != null && Double.parseDouble(strWynks) > balanceInfoResponseModel.getBalance().doubleValue()) {

                    editWynks.setError("Saldo insuficiente");

                } else if (strWynks != null && calcExchangeModel != null && calcExchangeModel.getMinWynks() != null && Integer.parseInt(strWynks) < calcExchangeModel.getMinWynks().longValue()) {

                    // For example, with minWynks 100 the text "50" sets this error. This check
                    // parses with Integer.parseInt, while the balance check uses parseDouble.
                    editWynks.setError("Qtd de wynks deve ser maior que a informada " + "(Min: " + calcExchangeModel.getMinWynks().longValue() + ")");

                } else if (strWynks != null && calcExchangeModel != null && calcExchangeModel.getMaxWynks() != null && Integer.parseInt(strWynks) > calcExchangeModel.getMaxWynks().longValue()) {

                    // For example, with maxWynks 5000 and a balance of at least 6000, typing 6000
                    // passes the first two checks and fails here.
                    editWynks.setError("Qtd de wynks excedeu o máximo " + "(Max: " + calcExchangeModel.getMaxWynks().longValue() + ")");

                }

                return false;
            }
        });

        editWynks.setOnEditorActionListener(onOkChange);

        // Losing focus closes the keyboard, unless the activity is finishing. Any focus change,
        // gained or lost, also marks the last calculation stale through enabledCalc.
        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!isFinishing())
                        SoftKeyboardUtil.hideKeyboard(v, ExchangeEsferaActivity.this);
                }

                enabledCalc();
            }
        });

        // A tap on the field also marks the calculation stale, so the execute button stays hidden
        // until the user recalculates.
        editWynks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enabledCalc();
            }

        });

        btnExecute = (Button) findViewById(R.id.btnExecute);
        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is logged before the anonymous check, so clicks by anonymous users are
                // counted too.
                wynkAnalyticsService.sendWynkInfo(WynkBannerCode.EXCHANGE, EventCodeEnum.CLICK);
                // Users without a registration are offered sign-up instead of the exchange.
                if (SharedPreferencesUtil.isAnonymous()) {
                    showAnonymousDialog();
                } else {
                    execExchange();
                }
            }
        });

        // The key listener and execExchange both read this balance. Until it arrives, the listener
        // skips its balance check and execExchange ends in its generic error dialog.
        refreshBalance();

        cardService = new CardService();

        // On success the cards are kept in listCards; on failure listCards stays null and an error
        // dialog is shown.
        cardService.getCards(new Response.Listener<CreditCardModel[]>() {

            @Override
            public void onResponse(CreditCardModel[] creditCardrsResponse) {
                loadingDialog.closeLoading();
                listCards = Arrays.asList(creditCardrsResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.closeLoading();
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeEsferaActivity.this);
                wynkCustomDialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
                wynkCustomDialog.show();
            }
        });

        // The first calculation passes true, so its response fills in the suggested amount and
        // triggers a second calculation.
        calcWynks(true);

        btnBack = (LinearLayout) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calcWynks(false);
            }
        });

    }

    /**
     * Sends the field text and the partner's hash id to calcEsfera while the loading dialog shows.
     * On success it stores the result, shows its currency in txtValueCalc and marks the
     * calculation current. On failure it shows a dialog, which also mentions the connection when
     * the error is a NoConnectionError. With begin true it calls itself once more with false, so
     * at most two requests chain.
     */
    private void calcWynks(Boolean begin){
        CalcEsferaModel wynkCaleResquestEsfera = new CalcEsferaModel();
        // The text is sent as typed, dots included; the key listener and execExchange strip the
        // dots before parsing.
        wynkCaleResquestEsfera.setPoints(this.editWynks.getText().toString());

        wynkCaleResquestEsfera.setPartner(partner.getId_hash());

        loadingDialog.showLoading();

        creditWynkService.calcEsfera(wynkCaleResquestEsfera, new Response.Listener<CalcEsferaModel>() {
            @Override
            public void onResponse(CalcEsferaModel response) {
                loadingDialog.closeLoading();
                if (response != null) {
                    loadingDialog.closeLoading();
                    if (response != null) {
                        calcExchangeModel = response;
                        txtValueCalc.setText(calcExchangeModel.getCurrency());
                        btnExecute.setVisibility(View.VISIBLE);
                        // On the first calculation, fill in the suggested amount and recalculate with it
                        if (begin) {
                            if(response.getSuggestion() != null) {
                                editWynks.setText(response.getSuggestion().toString());
                            }
                            // The nested call passes false, so the chain stops after one level.
                            // When no suggestion came back, the second request repeats the same
                            // text.
                            calcWynks(false);
                        }
                        disableCalc();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.closeLoading();

                String message = "Ocorreu um erro ao acessar seus dados.";
                if (volleyError instanceof NoConnectionError) {
                    message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
                }
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeEsferaActivity.this);
                wynkCustomDialog.setMessage(message);
                wynkCustomDialog.show();
            }
        });

    }


    /**
     * Stores the balance for the validations and shows it formatted as wynks.
     */
    Response.Listener<AccountBalanceInfoResponseModel> onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel accountBalanceInfoResponse) {

            balanceInfoResponseModel = accountBalanceInfoResponse;

            txtBalanceWynks.setText(FormatUtil.numberToWynks(accountBalanceInfoResponse.getBalance()));
        }
    };

    /**
     * Marks the calculation as current: the execute button becomes visible and the calculate
     * button turns grey. enabledCalc reverses both.
     */
    private void disableCalc() {
        btnExecute.setVisibility(View.VISIBLE);
        btnCalc.setTextColor(this.getResources().getColor(R.color.colorGrey5));
    }


    /**
     * Fetches the balance into onAccountBalanceInfoOk. Errors are ignored, so a failed refresh
     * keeps the previous balance and its text. It is called from onCreate, from onStart and after
     * an exchange.
     */
    private void refreshBalance() {
        AccountWynkService accountWynkService = new AccountWynkService();
        accountWynkService.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Marks the calculation stale: it hides the execute button and highlights the calculate
     * button, so a changed amount has to be recalculated before it can be submitted.
     */
    private void enabledCalc() {
        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(this.getResources().getColor(R.color.color_orange3));
    }

    /**
     * Loads partners of the buy-wynks type while the loading dialog shows; onSucess or onError
     * closes it.
     */
    private void actionBuyWinks() {
        this.loadingDialog.showLoading();

        this.partnerService.getPartnerSelectType(String.valueOf(PartnerTypeEnum.BUY_WYNK.type), exclusive, onSucess, onError);
    }

    /**
     * Opens BuyWynksActivity for the first partner returned, passing its name, its image URL, its
     * full JSON and a sale flag.
     */
    Response.Listener<PartnerModel[]> onSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] response) {
            // Only the first returned partner is used. With an empty or null result nothing opens,
            // and the loading dialog is just closed.
            if (response != null && response.length > 0) {
                Intent intent = new Intent(ExchangeEsferaActivity.this, BuyWynksActivity.class);
                intent.putExtra("EXCHANGE_PROVIDER", response[0].getName());
                intent.putExtra("EXCHANGE_PROVIDER_BACKGROUND", response[0].getImageUrl());
                Gson gsonPartner = new Gson();
                intent.putExtra("MODEL", gsonPartner.toJson(response[0]));
                intent.putExtra("isSale", true);

                // Only a partner of the VALLEY_BUY type opens as exclusive; any other type passes
                // false.
                if (response[0].getType().equals(PartnerTypeEnum.VALLEY_BUY.type)) {
                    intent.putExtra("isExclusive", true);
                } else {
                    intent.putExtra("isExclusive", false);
                }

                startActivity(intent);
                loadingDialog.closeLoading();
            } else {
                loadingDialog.closeLoading();
            }
        }
    };

    /**
     * A failure only closes the loading dialog and prints the stack trace, so the user sees no
     * message.
     */
    Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            loadingDialog.closeLoading();
            volleyError.printStackTrace();
        }
    };

    /**
     * Handles the exchange request started from the confirmation dialog. On error it closes the
     * loading dialog and shows an alert; on success it closes the loading dialog and fetches the
     * balance again.
     */
    WynkResponseCallback exchangeCallback = new WynkResponseCallback<WynkResponse<ExchangeResponse>>() {
        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();
            showDefaultError("Atenção", "Ocorreu um erro ao solicitar a troca dos seus Wynks!");
        }

        @Override
        public boolean onPreSucess(WynkResponse<ExchangeResponse> response) {
            loadingDialog.closeLoading();
            refreshBalance();

            return true;
        }

        @Override
        public Context getContext() {
            return ExchangeEsferaActivity.this;
        }

        @Override
        public void onSucess(WynkResponse<ExchangeResponse> response) {
            // Fetches the balance once more after the success step.
            refreshBalance();
        }
    };

    /**
     * Validates the amount and then shows either a dialog with the reason or the confirmation
     * dialog. Any exception thrown along the way, such as a failed number parse, ends in the
     * generic validation dialog from the catch block.
     */
    private void execExchange() {
        try {
            // An empty field asks for an amount and stops here.
            if (WynkEditTextUtil.isBlank(editWynks)) {
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeEsferaActivity.this);
                wynkCustomDialog.setMessage("Por favor, digite quantos Esfera deseja tocar.");
                wynkCustomDialog.show();
                return;
            } else if (!WynkEditTextUtil.isBlank(editWynks) && !ZERO.equals(WynkEditTextUtil.extactText(editWynks))) {

                // Dots are removed before parsing, so "2.000" becomes 2000.
                Long longValue = new Long(WynkEditTextUtil.extactText(editWynks).replaceAll("\\.", ""));
                // The amount sent is the calculated value shown in txtValueCalc, not the typed
                // text. If that text is not a plain integer the parse throws, and the catch block
                // shows the generic dialog.
                final Integer wynks = Integer.parseInt(this.txtValueCalc.getText().toString());

                // Compared as ints. For example, typing 2000 with a balance of 1500 stops here,
                // with a message naming 1500 as the limit.
                if (longValue.intValue() > balanceInfoResponseModel.getBalance().intValue()) {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeEsferaActivity.this);
                    wynkCustomDialog.setMessage("Saldo insuficiente para a troca! \nVocê pode trocar até " + balanceInfoResponseModel.getBalance().intValue() + " wynks");
                    wynkCustomDialog.show();
                    return;
                } else {

                    // This dialog also has a cancel button. Its confirm button starts the request
                    // and dismisses the dialog, and the loading dialog stays open until
                    // exchangeCallback closes it.
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeEsferaActivity.this) {
                        @Override
                        public Boolean showNegativeButton() {
                            return true;
                        }

                        @Override
                        public View.OnClickListener callBackPositiveButton() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingDialog.showLoading();
                                    // Combines the provider from the Intent with the calculated
                                    // amount.
                                    creditWynkService.exchangeWynk(new ExchangeModel(provider, wynks.toString()), exchangeCallback);
                                    dismiss();
                                }
                            };
                        }
                    };

                    wynkCustomDialog.setTitle("Atenção");

                    String message = "Deseja confirmar sua troca?";
                    // If the partner's own template is not blank, {{WYNKS}} is replaced with the
                    // typed text and {{POINTS}} with the calculated amount. For example,
                    // "{{WYNKS}} por {{POINTS}}" with "1.000" and 500 gives "1.000 por 500".
                    if (StringUtils.isNotBlank(this.partner.getConfirmMessage())) {
                        message = this.partner.getConfirmMessage().replace("{{WYNKS}}",WynkEditTextUtil.extactText(editWynks)).replace("{{POINTS}}",Integer.toString(wynks));
                    }
                    // A confirm message from the last calculation takes precedence over both the
                    // partner template and the default text.
                    wynkCustomDialog.setMessage(
                            calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : message
                    );
                    wynkCustomDialog.show();


                }

            } else {
                // Reached when the typed text is exactly "0".
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeEsferaActivity.this);
                wynkCustomDialog.setMessage("Desculpe, você precisa trocar pelo menos 1 ponto Esfera.");
                wynkCustomDialog.show();
            }
        } catch (Exception ex) {
            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(ExchangeEsferaActivity.this);
            wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks.");
            wynkCustomDialog.show();
        }
    }


    /**
     * Asks an anonymous user to register. Yes opens LoginCpfActivity and finishes this screen; no
     * only closes the dialog.
     */
    private void showAnonymousDialog(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(ExchangeEsferaActivity.this, LoginCpfActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialogBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle("Atenção");
        dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
        dialog.show();
    }

    /**
     * Builds a new ExchangeWyksFragment with no arguments.
     */
    public static ExchangeWyksFragment newInstance() { return new ExchangeWyksFragment(); }


    /**
     * Fetches the balance each time the screen starts, so returning from another screen, such as
     * the purchase flow, shows a current value. Together with the call in onCreate, a fresh launch
     * sends two balance requests.
     */
    @Override
    protected void onStart() {
        refreshBalance();
        super.onStart();
    }
}
