/*
 * Runs a screen where the user pays for partner points with Wynks plus money, using the partner
 * JSON and provider name passed in the fragment arguments. On creation it starts two background
 * loads: the saved cards and the Wynk balance. Leaving or confirming either input field formats
 * both numbers and asks calcExchangeEsfera for a quote, and the quote's currency is shown split
 * into integer and decimal parts. The exchange button checks the inputs against the balance and
 * the stored quote, then hands that quote to a payment or card dialog. Every step reads the fields
 * filled in by these callbacks, and loading events are handled only between onResume and onPause.
 */
package com.sybevo.wynk.views.fragments;

import android.app.Activity;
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

public class ExchangeWynksPlusMoneyFragmentEsfera extends WynkFragment {

    /**
     * Literal matched against the points field to reject a zero-point exchange; it is also masked
     * into the money label when a quote fails.
     */
    public static final String ZERO = "0";
    private View rootView;
    private TextView txtRemainingBalance;
    private EditText txtEchangePartnerPoints;
    private TextView txtEchangePartnerMoney;
    private TextView txtEchangeDecimal;
    private Button butExchange;
    private EditText txtValueWynk;
    private AccountWynkService accountWynkService;
    /**
     * Only used to rebuild the partner from the JSON string in the "MODEL" argument.
     */
    private Gson gson = new Gson();
    /**
     * Set by onAccountBalanceInfoOk and null until that call succeeds; execExchange uses it as the
     * upper bound for Wynks.
     */
    private AccountBalanceInfoResponseModel balance;
    private LoadingDialog loadingDialog;
    private PartnerExchangeService partnerExchangeService;
    /**
     * Holds the last successful quote. It is null after a failed quote or one with a blank
     * currency, and execExchange reads its min and max bounds and then fills it for the dialogs.
     */
    private CalcExchangeModel calcExchangeModel;
    private CardService cardService;
    /**
     * Stays null until getCards answers, so an early exchange opens the new-card dialog instead of
     * the payment dialog.
     */
    private List<CreditCardModel> listCards;
    private WynkAnalyticsService wynkAnalyticsService;

    private TextView.OnEditorActionListener onOkChangeWynk = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            return false;
        }
    };

    private String provider;

    private PartnerModel partner;

    private View layoutMinWynks;

    private TextView txtMinWynks;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_execute_exchange_wynk_plus_money, container, false);

        wynkAnalyticsService = new WynkAnalyticsService();

        partnerExchangeService = new PartnerExchangeService();
        accountWynkService = new AccountWynkService();

        Activity activity = getActivity();
        // ADJUST_PAN shifts the window rather than resizing the layout when the keyboard opens,
        // and STATE_HIDDEN keeps the keyboard closed when the screen opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        loadingDialog = new LoadingDialog(getActivity());

        // Both argument keys are read without null checks, so the fragment must be created with
        // "EXCHANGE_PROVIDER" and "MODEL" already set.
        Bundle arguments = getArguments();
        provider = arguments.getString("EXCHANGE_PROVIDER");
        partner = gson.fromJson(arguments.getString("MODEL"), PartnerModel.class);

        // Both card callbacks close this loading dialog, so it stays up only until the card
        // request ends either way.
        loadingDialog.showLoading();

        cardService = new CardService();
        cardService.getCards(new Response.Listener<CreditCardModel[]>() {
            @Override
            public void onResponse(CreditCardModel[] creditCardModels) {
                loadingDialog.closeLoading();

                // Arrays.asList wraps the response array in a fixed-size list, so the list cannot
                // grow or shrink later.
                listCards = Arrays.asList(creditCardModels);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.closeLoading();

                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
                dialog.show();
            }
        });

        txtRemainingBalance = (TextView) this.rootView.findViewById(R.id.txtRemainingBalance);
        txtEchangePartnerMoney = (TextView) this.rootView.findViewById(R.id.txtEchangePartnerMoney);
        txtEchangeDecimal = (TextView) this.rootView.findViewById(R.id.txtEchangeDecimal);
        TextView txtPartnerName = (TextView) this.rootView.findViewById(R.id.txtInfoPartnerNameOnLabelExchange);
        txtPartnerName.setText(provider);

        butExchange = (Button) this.rootView.findViewById(R.id.butExchange);
        txtEchangePartnerPoints = (EditText) this.rootView.findViewById(R.id.txtEchangePartnerPoints);
        layoutMinWynks = this.rootView.findViewById(R.id.layoutMinWynks);
        txtMinWynks = (TextView) this.rootView.findViewById(R.id.txtMinWynks);

        txtValueWynk = (EditText) this.rootView.findViewById(R.id.txtValueWynk);
        txtValueWynk.setOnEditorActionListener(onOkChangeWynk);
        // Losing focus requotes in Wynk mode. The isFinishing guard skips the formatting, the
        // request and the keyboard call while the activity is closing.
        txtValueWynk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (!getActivity().isFinishing()) {
                    updateRemainingBalance(false);
                    SoftKeyboardUtil.hideKeyboard(view, getActivity());
                    }}
            }
        });
        // This listener replaces the one set just above, because a TextView keeps only one
        // editor-action listener.
        txtValueWynk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only SEND or DONE trigger a quote. Returning false leaves the event unconsumed,
                // so the keyboard's default action still runs.
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE) {
                    updateRemainingBalance(false);
                }
                return false;
            }
        });

        txtEchangePartnerPoints.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE) {
                    // Points mode: updateRemainingBalance sends zero Wynks, and the response may
                    // overwrite the Wynk field with the server's suggestion.
                    updateRemainingBalance(true);
                }
                return false;
            }
        });

        txtEchangePartnerPoints.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    updateRemainingBalance(true);
                    SoftKeyboardUtil.hideKeyboard(v, getActivity());
                }
            }
        });

        butExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wynkAnalyticsService.sendWynkInfo(WynkBannerCode.EXCHANGE, EventCodeEnum.CLICK);
                // Anonymous users get a sign-up prompt and never reach validation.
                if (SharedPreferencesUtil.isAnonymous()) {
                    showAnonymousDialog();
                } else {
                    execExchange();
                }
            }
        });


        // The balance loads in the background; an exchange tapped before it arrives fails the
        // balance check inside the try and shows the generic error.
        refreshBalance();

        return this.rootView;
    }

    /**
     * Checks run in order and stop at the first failure: Wynks entered, at least one point, Wynks
     * within balance, then the quote's min and max. Only after all of them pass is the stored
     * quote filled and a dialog opened.
     */
    private void execExchange() {
        try {

            if (WynkEditTextUtil.isBlank(txtValueWynk)) {
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Por favor, digite quantos Wynks deseja tocar.");
                dialog.show();
                return;
            }

            if (WynkEditTextUtil.isBlank(txtEchangePartnerPoints) || ZERO.equals(WynkEditTextUtil.extactText(txtEchangePartnerPoints))) {
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Desculpe, você precisa trocar pelo menos 1 ponto Esfera.");
                dialog.show();
                return;
            }

            Long minWynks = 0L;
            // Dots are removed before parsing, so "1.500" becomes 1500. Text that still is not a
            // number throws, and the catch shows the generic message.
            minWynks = new Long(txtValueWynk.getText().toString().replaceAll("\\.", ""));
            // The Wynk amount is compared with the balance truncated to int. With a balance of
            // 1000, typing "1.200" gives 1200 > 1000, and the dialog names the usable amount.
            if (minWynks > balance.getBalance().intValue()) {
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Você pode utilizar " + FormatUtil.numberToWynks(balance.getBalance().intValue()) + " Wynks para troca.");
                dialog.show();
                return;
            }

            // Either bound may be null and is then skipped. If no quote is stored, this
            // dereference throws and ends in the catch below.
            if (calcExchangeModel.getMinWynks() != null) {
                if (minWynks < calcExchangeModel.getMinWynks().longValue()) {
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setTitle("Atenção");
                    dialog.setMessage("A quantidade minima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMinWynks()) + "!");
                    dialog.show();
                    return;
                }
            }

            if (calcExchangeModel.getMaxWynks() != null) {
                if (minWynks > calcExchangeModel.getMaxWynks().longValue()) {
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setTitle("Atenção");
                    dialog.setMessage("A quantidade máxima de Wynks utilizada na troca é " + FormatUtil.numberToWynks(calcExchangeModel.getMaxWynks()) + "!");
                    dialog.show();
                    return;
                }
            }

            // Writes onto the shared stored quote rather than a copy, so the dialog gets the
            // user's dot-free amounts together with the server's currency.
            calcExchangeModel.setWynks(WynkEditTextUtil.extactText(txtValueWynk).replaceAll("\\.", ""));
            calcExchangeModel.setPoints(WynkEditTextUtil.extactText(txtEchangePartnerPoints).replaceAll("\\.", ""));
            calcExchangeModel.setPartner(partner.getId_hash());

            // Saved cards open the payment dialog with the card list; no cards, or a list not
            // loaded yet, opens the dialog for entering a card.
            boolean hasCards = (listCards != null && !listCards.isEmpty());

            if (hasCards) {
                PaymentDialog paymentDialog = new PaymentDialog(getActivity(), calcExchangeModel, PartnerTypeEnum.ESFERA, partner, listCards);
                paymentDialog.show();
            } else {
                CreditCardDialog creditCardDialog = new CreditCardDialog(getActivity(), calcExchangeModel, PartnerTypeEnum.ESFERA);
                creditCardDialog.show();
            }

            // Closes any loading dialog left open by a quote request or an
            // ExchangeOpenLoadingEvent before the chosen dialog takes over.
            loadingDialog.closeLoading();

        } catch (Exception e) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setMessage("Desculpe, ocorreu um erro ao validar a troca dos seus Wynks.");
            dialog.show();
        }
    }

    /**
     * Parses both fields after removing dots, rewrites each through FormatUtil.numberToWynks and
     * puts the cursor at the end. Empty fields count as 0. The boolean picks which side the server
     * computes from.
     */
    private void updateRemainingBalance(boolean changePartnerPoints) {

        // Guards calls that arrive before onCreateView has bound the fields.
        if (txtValueWynk != null && txtEchangePartnerPoints != null) {

            Long minWynks = 0L;
            Long maxPoints = 0L;

            if (txtValueWynk.getText().toString().trim().length() > 0) {
                minWynks = new Long(txtValueWynk.getText().toString().replaceAll("\\.", ""));
                txtValueWynk.setText(FormatUtil.numberToWynks(minWynks));
                txtValueWynk.setSelection(txtValueWynk.getText().length());
            }

            if (txtEchangePartnerPoints.getText().toString().trim().length() > 0) {
                maxPoints = new Long(txtEchangePartnerPoints.getText().toString().replaceAll("\\.", ""));
                txtEchangePartnerPoints.setText(FormatUtil.numberToWynks(maxPoints));
                txtEchangePartnerPoints.setSelection(txtEchangePartnerPoints.getText().length());
            }

            // In points mode the Wynk value is dropped, e.g. points "2.500" with Wynks "800" sends
            // points 2500 and Wynks 0.
            if (changePartnerPoints) {
                minWynks = 0L;
            }

            getValueMoney(maxPoints.toString(), minWynks.toString(), changePartnerPoints);
        }
    }

    /**
     * Builds a fresh request model each time, so the stored quote is replaced only by the
     * response. isWynks is true when the Wynk field changed and false when the points field
     * changed.
     */
    private void getValueMoney(String points, String wynks, final boolean changePartnerPoints) {

        loadingDialog.showLoading();

        CalcExchangeModel model = new CalcExchangeModel();
        model.setPartner(partner.getId_hash());
        model.setWynks(wynks);
        model.setPoints(points.toString());
        model.setIsWynks(!changePartnerPoints);

        partnerExchangeService.calcExchangeEsfera(model, new Response.Listener<CalcExchangeModel>() {
            @Override
            public void onResponse(CalcExchangeModel calcExchangeModel) {

                // The parameter shadows the field, so the qualified assignment below is what
                // stores it. A blank currency discards the stored quote and shows 0,00.
                if (StringUtils.isNotBlank(calcExchangeModel.getCurrency())) {
                    ExchangeWynksPlusMoneyFragmentEsfera.this.calcExchangeModel = calcExchangeModel;
                    if (Float.parseFloat(calcExchangeModel.getCurrency()) > 0) {
                        // The positive branch splits the currency at the decimal point, e.g.
                        // "12.50" shows "12" and "50"; without one the decimals show "00".
                        String[] decimalValue = calcExchangeModel.getCurrency().split("\\.");
                        txtEchangePartnerMoney.setText(decimalValue[0]);
                        txtEchangeDecimal.setText(decimalValue.length > 1 ? decimalValue[1] : "00");
                    } else {
                        txtEchangePartnerMoney.setText("0");
                        txtEchangeDecimal.setText("00");
                    }
                } else {
                    ExchangeWynksPlusMoneyFragmentEsfera.this.calcExchangeModel = null;
                    txtEchangePartnerMoney.setText("0");
                    txtEchangeDecimal.setText("00");
                }

                // The local response is still read here even when the stored quote was just
                // cleared for a blank currency.
                if (changePartnerPoints) {
                    Number minWynksVal = calcExchangeModel.getMinWynks();
                    // A positive minimum shows the minimum row and replaces the Wynk field with
                    // the server's suggestion; otherwise the row goes INVISIBLE, which keeps its
                    // space in the layout.
                    if (minWynksVal != null && minWynksVal.intValue() > 0) {
                        layoutMinWynks.setVisibility(View.VISIBLE);
                        txtMinWynks.setText(FormatUtil.numberToWynks(minWynksVal));
                        txtValueWynk.setText(FormatUtil.numberToWynks(calcExchangeModel.getSuggestion()));
                        txtValueWynk.setSelection(txtValueWynk.getText().length());
                    } else {
                        layoutMinWynks.setVisibility(View.INVISIBLE);
                    }
                }

                loadingDialog.closeLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a failed quote only the integer part is reset, and the stored quote is cleared.
                ExchangeWynksPlusMoneyFragmentEsfera.this.calcExchangeModel = null;
                txtEchangePartnerMoney.setText(FormatUtil.maskValue(ZERO));
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * "Sim" opens the CPF login screen and finishes the host activity; "Não" has an empty handler,
     * so the dialog just closes.
     */
    private void showAnonymousDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent it = new Intent(getActivity(), LoginCpfActivity.class);
                startActivity(it);
                getActivity().finish();
            }
        });
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Atenção");
        alert.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
        alert.show();
    }

    private void refreshBalance() {
        accountWynkService.getBalance(onAccountBalanceInfoOk, onAccountBalanceInfoFail);
    }


    /**
     * Stores the balance for execExchange's upper-bound check and shows it truncated to int and
     * formatted.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {

        @Override
        public void onResponse(AccountBalanceInfoResponseModel balance) {
            ExchangeWynksPlusMoneyFragmentEsfera.this.balance = balance;
            txtRemainingBalance.setText((FormatUtil.numberToWynks(Integer.valueOf(ExchangeWynksPlusMoneyFragmentEsfera.this.balance.getBalance().intValue()))));
        }
    };


    /**
     * Only reports the failure; balance stays null, so later exchanges end in the generic
     * validation error.
     */
    Response.ErrorListener onAccountBalanceInfoFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
            dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
            dialog.show();
        }
    };


    @Override
    public String getName() {
        return "Troco de ponto";
    }

    @Override
    public boolean isValid() {
        return false;
    }




    public static ExchangeWynksPlusMoneyFragmentEsfera newInstance() {
        return new ExchangeWynksPlusMoneyFragmentEsfera();
    }

    /**
     * Sticky subscription: on registration in onResume, the last posted event of this type is
     * delivered again on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent event) {
        loadingDialog.closeLoading();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event) {
        loadingDialog.showLoading();
    }

    /**
     * Registering here and unregistering in onPause means loading events reach this fragment only
     * while it is resumed. The isRegistered check prevents registering the same subscriber twice,
     * which EventBus rejects.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

}
