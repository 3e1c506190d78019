/*
 * Lets a user exchange an entered amount of wynks with the partner passed in through the intent,
 * after a server-side calculation of what that amount yields. onCreate reads the partner JSON and
 * provider name from the intent, wires the views and starts the balance, card and first
 * calculation requests. calcWynks posts the entered amount to creditWynkService.calcLivelo and
 * stores the result in calcExchangeModel. Any edit calls enabledCalc, which hides the execute
 * button until a new calculation succeeds and disableCalc shows it again. The async balance and
 * calculation responses fill shared fields that the key listener and execExchange later read.
 * execExchange validates the amount, confirms with the user and sends the exchange, and its
 * callbacks refresh the balance.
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
import com.sybevo.wynk.model.CalcLiveloModel;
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

public class ExchangeLiveloActivity extends AppCompatActivity {

    /**
     * Compared with the text returned by WynkEditTextUtil.extactText, so only an exact match of
     * that text counts as a zero amount.
     */
    public static final String ZERO = "0";


    EditText editWynks;

    TextView btnCalc;

    TextView btnExecute;

    TextView txtDescAddWynk;

    TextView txtAddWynk;

    TextView txtBalanceWynks;

    LinearLayout btnBack;

    TextView txtValue;

    TextView txtValueCalc;

    LinearLayout linearFinal;

    ImageView image;

    private CardService cardService;

    /**
     * Filled from the getCards response as a fixed-size list backed by the returned array.
     */
    private List<CreditCardModel> listCards;
    private Gson gson = new Gson();
    private PartnerService partnerService = new PartnerService();
    private PartnerExchangeService partnerExchangeService;
    /**
     * Never assigned in this class, so it keeps its default false when passed to
     * getPartnerSelectType.
     */
    private boolean exclusive;
    /**
     * Null until the first calcLivelo response arrives; the key listener skips its min and max
     * checks while it is null.
     */
    CalcLiveloModel calcExchangeModel;
    /**
     * Comes from the EXCHANGE_PROVIDER extra and is sent as the first ExchangeModel argument when
     * the exchange is confirmed.
     */
    private String provider;
    /**
     * Holds the latest getBalance response and is null before the first one arrives.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private LoadingDialog loadingDialog;
    private PartnerModel partner;
    private WynkAnalyticsService wynkAnalyticsService;
    private CreditWynkService creditWynkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_livelo);

        wynkAnalyticsService = new WynkAnalyticsService();
        creditWynkService = new CreditWynkService();
        partnerExchangeService = new PartnerExchangeService();
        // The keyboard stays hidden when the screen opens, and the window pans instead of resizing
        // when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        );

        loadingDialog = new LoadingDialog(this);

        provider = getIntent().getStringExtra("EXCHANGE_PROVIDER");

        // Partner data arrives as JSON in the MODEL extra; the very next statements use partner,
        // so this extra must be present.
        partner = gson.fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);
        TextView btnPurchase = findViewById(R.id.btnPurchase);
        btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionBuyWinks();
            }
        });
        image = findViewById(R.id.image);
        Picasso.get().load(partner.getImageUrl()).into(image);
        txtValue = findViewById(R.id.txtValue);
        linearFinal = findViewById(R.id.linearFinal);

        txtDescAddWynk = findViewById(R.id.txtDescAddWynk);
        txtAddWynk = findViewById(R.id.txtAddWynk);
        txtBalanceWynks = findViewById(R.id.txtBalanceWynks);

        btnCalc = findViewById(R.id.btnCalc);
        editWynks = findViewById(R.id.editWynks);
        txtValueCalc = findViewById(R.id.txtValueCalc);
        LinearLayout linearPurchase = findViewById(R.id.linearPurchase);
        // The Boolean is null-checked before unboxing, so the purchase row is made visible only
        // for an explicit TRUE and otherwise keeps its layout visibility.
        if (partner.getEnabledPurchaseWinks() != null && partner.getEnabledPurchaseWinks()) {
            linearPurchase.setVisibility(View.VISIBLE);
        }


        // Runs on every hardware key event, marking the calculation stale and showing at most one
        // error, checked in order: balance first, then the calculated minimum, then the maximum.
        editWynks.setOnKeyListener(
                new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        enabledCalc();
                        String editRedimir = "0";
                        // Dots are stripped before parsing, so "1.500" becomes 1500; an empty
                        // field or one holding only dots leaves the default "0".
                        if (editWynks.getText() != null && !"".equals(editWynks.getText().toString().replaceAll("\\.", ""))) {
                            editRedimir = editWynks.getText().toString().replaceAll("\\.", "");
                        }
                        if (editRedimir != null && balanceInfoResponseModel != null && balanceInfoResponseModel.getBalance() != null && Double.parseDouble(editRedimir) > balanceInfoResponseModel.getBalance().doubleValue()) {
                            editWynks.setError("Saldo insuficiente");
                        } else if (editRedimir != null && calcExchangeModel != null && calcExchangeModel.getMinWynks() != null && Double.parseDouble(editRedimir) < calcExchangeModel.getMinWynks().longValue()) {
                            editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: " + calcExchangeModel.getMinWynks().longValue() + ")");
                        } else if (editRedimir != null && calcExchangeModel != null && calcExchangeModel.getMaxWynks() != null && Double.parseDouble(editRedimir) > calcExchangeModel.getMaxWynks().longValue()) {
                            editWynks.setError("Qtd de wynks excedeu o máximo (Max: " + calcExchangeModel.getMaxWynks().longValue() + ")");
                        }
                        // Returning false lets the key event still reach the EditText so the typed
                        // character is applied.
                        return false;
                    }
                }
        );
        // Pressing send or done on the keyboard triggers a fresh calculation.
        editWynks.setOnEditorActionListener(onOkChange);
        editWynks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Losing focus hides the keyboard unless the activity is finishing, and any focus
                // change marks the calculation stale.
                if (!b) {
                    if (!isFinishing()) {
                        SoftKeyboardUtil.hideKeyboard(view, ExchangeLiveloActivity.this);
                    }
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
                // The analytics event is sent before the anonymous check, so anonymous users'
                // clicks are recorded too.
                wynkAnalyticsService.sendWynkInfo(WynkBannerCode.EXCHANGE, EventCodeEnum.CLICK);
                if (SharedPreferencesUtil.isAnonymous()) {
                    showAnonymousDialog();
                } else {
                    execExchange();
                }
            }
        });
        // onStart calls refreshBalance as well, so on first launch the balance is requested twice.
        refreshBalance();


        cardService = new CardService();
        // A successful response only stores the card list; a failure shows an error dialog about
        // loading the cards.
        cardService.getCards(new Response.Listener<CreditCardModel[]>() {
            @Override
            public void onResponse(CreditCardModel[] creditCardModels) {
                loadingDialog.closeLoading();
                listCards = Arrays.asList(creditCardModels);

            }
        }, new Response.ErrorListener() {
            @Override

            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(ExchangeLiveloActivity.this);
                dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
                dialog.show();
            }
        });
        // The first calculation runs with the current field text and asks for a suggested amount
        // to pre-fill.
        calcWynks(true);
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcWynks(Boolean.FALSE);
            }
        });
    }

    /**
     * Sends the field text unchanged, dots included, together with the partner hash. A successful
     * response is stored, its currency text goes to txtValueCalc and the execute button is shown.
     * With isBegin true, the suggestion (if any) fills the field and a second request runs with
     * false, so the recursion stops after one extra call.
     */
    private void calcWynks(final Boolean isBegin) {
        CalcLiveloModel model = new CalcLiveloModel();
        model.setPoints(editWynks.getText().toString());
        model.setPartner(partner.getId_hash());

        loadingDialog.showLoading();
        creditWynkService.calcLivelo(model, new Response.Listener<CalcLiveloModel>() {
            @Override
            public void onResponse(CalcLiveloModel responseXML) {
                loadingDialog.closeLoading();
                if (responseXML != null) {
                    loadingDialog.closeLoading();
                    if (responseXML != null) {
                        calcExchangeModel = responseXML;
                        // execExchange later parses this text with Integer.parseInt as the points
                        // to send, so a response whose currency is not a plain integer makes
                        // execExchange fall into its generic error dialog.
                        txtValueCalc.setText(calcExchangeModel.getCurrency());
                        btnExecute.setVisibility(View.VISIBLE);
                        if (isBegin) {
                            if (responseXML.getSuggestion() != null) {
                                editWynks.setText(responseXML.getSuggestion().toString());
                            }
                            calcWynks(false);
                        }
                        // Runs after the recursive call has been issued, greying the calculate
                        // button and keeping execute visible.
                        disableCalc();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();

                WynkCustomDialog dialog = new WynkCustomDialog(ExchangeLiveloActivity.this);
                // A NoConnectionError adds advice to check the internet connection; every other
                // failure gets the shorter message.
                dialog.setMessage((error instanceof NoConnectionError) ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.");
                dialog.show();
            }
        });

    }

    private TextView.OnEditorActionListener onOkChange = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                calcWynks(Boolean.FALSE);
            }
            // Returning false lets the editor's default action run after the recalculation is
            // started.
            return false;
        }
    };

    /**
     * Stores the balance for the key listener and execExchange and shows it formatted through
     * FormatUtil.numberToWynks.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {

        @Override
        public void onResponse(AccountBalanceInfoResponseModel balanceInfoResponseModel) {
            ExchangeLiveloActivity.this.balanceInfoResponseModel = balanceInfoResponseModel;
            txtBalanceWynks.setText(FormatUtil.numberToWynks(balanceInfoResponseModel.getBalance()));
        }
    };
    /**
     * Opens BuyWynksActivity for the first partner returned, passing its name, image, JSON and
     * flags; isExclusive is true only when the partner type equals the VALLEY_BUY type. A null or
     * empty response only closes the loading dialog.
     */
    Response.Listener onSucess = new Response.Listener<PartnerModel[]>() {
        @Override
        public void onResponse(PartnerModel[] response) {
            if (response != null && response.length > 0) {
                Intent activity = new Intent(ExchangeLiveloActivity.this, BuyWynksActivity.class);
                activity.putExtra("EXCHANGE_PROVIDER", response[0].getName());
                activity.putExtra("EXCHANGE_PROVIDER_BACKGROUND", response[0].getImageUrl());
                activity.putExtra("MODEL", new Gson().toJson(response[0]));
                activity.putExtra("isSale", true);
                if (response[0].getType().equals(PartnerTypeEnum.VALLEY_BUY.type)) {
                    activity.putExtra("isExclusive", true);
                } else {
                    activity.putExtra("isExclusive", false);
                }
                startActivity(activity);
            }
            loadingDialog.closeLoading();

        }
    };

    /**
     * Closes the loading dialog and prints the stack trace without telling the user.
     */
    Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            error.printStackTrace();
        }
    };
    /**
     * Errors close the loading dialog and show an exchange-failure dialog. onPreSucess closes the
     * loading dialog, refreshes the balance and returns true, and onSucess refreshes the balance
     * again.
     */
    WynkResponseCallback<WynkResponse<ExchangeResponse>> exchangeCallback = new WynkResponseCallback<WynkResponse<ExchangeResponse>>() {
        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();
            //notify user
            showDefaultError("Atenção", "Ocorreu um erro ao solicitar a troca dos seus Wynks!");
        }

        @Override
        public boolean onPreSucess(WynkResponse<ExchangeResponse> response) {
            loadingDialog.closeLoading();
            refreshBalance();
            return true;
        }

        @Override
        public void onSucess(WynkResponse<ExchangeResponse> response) {
            refreshBalance();
        }

        @Override
        public Context getContext() {
            return ExchangeLiveloActivity.this;
        }
    };

    /**
     * Returns a new ExchangeWyksFragment, not an instance of this activity.
     */
    public static ExchangeWyksFragment newInstance() {
        return new ExchangeWyksFragment();
    }

    @Override
    protected void onStart() {
        // Runs each time the screen becomes visible, so the balance is current after returning
        // from another screen such as the purchase flow.
        refreshBalance();
        super.onStart();
    }

    /**
     * Called after a successful calculation: execute becomes visible and the calculate button is
     * greyed, showing that the calculation matches the field.
     */
    private void disableCalc() {
        btnExecute.setVisibility(View.VISIBLE);
        btnCalc.setTextColor(getResources().getColor(R.color.colorGrey5));
    }

    /**
     * Creates a new service per call; failures are ignored, leaving the previous balance field and
     * text as they were.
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
     * Called on any edit or focus change: execute is hidden and the calculate button turns orange,
     * so the user must recalculate before exchanging and the points sent match the entered amount.
     */
    private void enabledCalc() {
        btnExecute.setVisibility(View.GONE);
        btnCalc.setTextColor(getResources().getColor(R.color.color_orange3));
    }

    /**
     * Shows the loading dialog and asks for partners of the BUY_WYNK type; onSucess or onError
     * closes it.
     */
    private void actionBuyWinks() {
        loadingDialog.showLoading();
        partnerService.getPartnerSelectType(String.valueOf(PartnerTypeEnum.BUY_WYNK.type), exclusive, onSucess, onError);
    }


    /**
     * Rejects a blank field, then a zero amount, then an amount above the balance, before showing
     * a confirmation dialog. For example, "2.000" gives 2000 wynks, and a balance of 1500 shows
     * the insufficient-balance dialog naming 1500. Any exception shows the generic validation
     * error, including a non-numeric field or calculated value and a missing balance or
     * calculation.
     */
    private void execExchange() {
        try {
            if (WynkEditTextUtil.isBlank(editWynks)) {
                WynkCustomDialog dialog = new WynkCustomDialog(this);
                dialog.setMessage("Por favor, digite quantos Livelo deseja tocar.");
                dialog.show();
            } else if (WynkEditTextUtil.isBlank(editWynks) || ZERO.equals(WynkEditTextUtil.extactText(editWynks))) {
                WynkCustomDialog dialog = new WynkCustomDialog(this);
                dialog.setMessage("Desculpe, você precisa trocar pelo menos 1 ponto Livelo.");
                dialog.show();
            } else {
                // Dots are removed before parsing, so "2.000" becomes 2000; any other non-digit
                // character throws and lands in the catch.
                final Number wynks = new Long(WynkEditTextUtil.extactText(editWynks).replaceAll("\\.", ""));
                final Number points = Integer.parseInt(txtValueCalc.getText().toString());

                // Both sides are compared as int values.
                if (wynks.intValue() <= balanceInfoResponseModel.getBalance().intValue()) {
                    final WynkCustomDialog dialog = new WynkCustomDialog(this) {
                        @Override
                        public Boolean showNegativeButton() {
                            return Boolean.TRUE;
                        }

                        @Override
                        public View.OnClickListener callBackPositiveButton() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingDialog.showLoading();
                                    // The request carries the calculated points from txtValueCalc,
                                    // not the entered wynks; the loading dialog stays up until
                                    // exchangeCallback closes it.
                                    creditWynkService.exchangeWynk(new ExchangeModel(provider, points.toString()), exchangeCallback);
                                    dismiss();
                                }
                            };
                        }
                    };
                    dialog.setTitle("Atenção");
                    String message = "Deseja confirmar sua troca?";

                    // The partner's confirm text has {{WYNKS}} replaced by the extracted field
                    // text and {{POINTS}} by the calculated points. For example, "Trocar {{WYNKS}}
                    // por {{POINTS}}" with "2.000" and 100 becomes "Trocar 2.000 por 100".
                    if (StringUtils.isNotBlank(partner.getConfirmMessage())) {
                        message = partner.getConfirmMessage().replace("{{WYNKS}}", WynkEditTextUtil.extactText(editWynks)).replace("{{POINTS}}", Integer.toString(points.intValue()));
                    }
                    // A confirm message from the calculation response takes precedence over the
                    // partner's message or the default question.
                    dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : message);
                    dialog.show();
                } else {
                    WynkCustomDialog dialog = new WynkCustomDialog(this);
                    dialog.setMessage("Saldo insuficiente para a troca! \nVocê pode trocar até " + balanceInfoResponseModel.getBalance().intValue() + " wynks");
                    dialog.show();
                }

            }
        } catch (Exception e) {
            WynkCustomDialog dialog = new WynkCustomDialog(this);
            dialog.setMessage("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks.");
            dialog.show();
        }

    }

    /**
     * Asks an anonymous user to register. "Sim" opens LoginCpfActivity and finishes this screen,
     * while "Não" only closes the dialog.
     */
    private void showAnonymousDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent anonimousIntent = new Intent(ExchangeLiveloActivity.this, LoginCpfActivity.class);
                startActivity(anonimousIntent);
                finish();
            }
        });

        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alerta = builder.create();
        alerta.setTitle("Atenção");
        alerta.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
        alerta.show();
    }
}
