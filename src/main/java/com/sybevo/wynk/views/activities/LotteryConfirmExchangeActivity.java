/*
 * Shows the checkout screen for a lottery bet and submits the exchange of Wynks and/or money for
 * it. onCreate rebuilds the partner, the lottery and the chosen numbers from JSON intent extras,
 * then asks the lottery service for a quote; the quote is kept in calcExchangeModel and drives the
 * value labels and the later confirmation. Pressing the execute button runs executeValidate, which
 * either confirms a zero-cost exchange directly or opens a PaymentCardDialog, whose confirm path
 * goes through askPayment and confirmPayment to PartnerExchangeService. Loading state is shared
 * through the loadingDialog field and through Exchange*LoadingEvent messages posted on EventBus,
 * to which this activity subscribes between onCreate and onDestroy.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.LotteryNumberSelectedAdapter;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangePaymentNewCreditCardEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.LotteryExchangeModel;
import com.sybevo.wynk.model.LotteryModel;
import com.sybevo.wynk.model.LuckNumberModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.LotteryService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.dialogs.PaymentCardDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryConfirmExchangeActivity extends WynkAppCompatActivity {

    /**
     * Card lists are loaded into listCards by the onOk listener; the payment card actually used is
     * read from the PaymentCardDialog.
     */
    private CreditCardModel creditCard;
    private List<CreditCardModel> listCards;
    private PartnerExchangeService service = new PartnerExchangeService();
    private CardService cardService;
    private AccountWynkService accountWynkService;
    private LoadingDialog loadingDialog;
    private PartnerModel model;
    private ListView ltView;
    private View btnExecute;
    private LotteryNumberSelectedAdapter adapter;
    private String provider;
    private ArrayList<LuckNumberModel> listSelected;
    private LotteryModel currentLottery;
    private TextView txtValue, txtDiscount, txtValueFinal, btnCalc, txtValueWynks;
    private EditText editWynks;
    /**
     * Last quote returned by calcWynks; it is null until the first calculation succeeds and is
     * then reused and mutated by executeValidate, askPayment and confirmPayment.
     */
    private LotteryExchangeModel calcExchangeModel;
    /**
     * Read from the "isSale" extra; when true the Wynks inputs are hidden and the flag is copied
     * onto every calculation and confirmation request.
     */
    private boolean isSale;
    private LotteryService lotteryService;
    private TextView txtQtdWynksSelected;
    /**
     * Filled asynchronously by refreshBalance; stays null if the balance call fails, in which case
     * the balance check in the Wynks field is skipped.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_confirm_exchange);

        lotteryService = new LotteryService(LotteryConfirmExchangeActivity.this);

        cardService = new CardService();

        accountWynkService = new AccountWynkService();

        // provider is read here but the confirmation uses the partner name from the MODEL extra
        // instead.
        provider = getIntent().getStringExtra("EXCHANGE_PROVIDER");

        isSale = getIntent().getBooleanExtra("isSale", Boolean.FALSE);

        // In sale mode the user cannot enter Wynks, so the quote is calculated with whatever text
        // editWynks holds (normally empty).
        if (isSale) {
            findViewById(R.id.linearWynks).setVisibility(View.GONE);
            findViewById(R.id.linearEditWynks).setVisibility(View.GONE);
            TextView linearBtnExtractLabel = (TextView) findViewById(R.id.linearBtnExtractLabel);
            linearBtnExtractLabel.setText("Efetuar pagamento");
        }

        loadingDialog = new LoadingDialog(LotteryConfirmExchangeActivity.this);

        // The MODEL, LOTTERY and LIST_SELECTED extras are JSON strings produced by Gson on the
        // calling side; currentLottery is dereferenced right away below, so the LOTTERY extra is
        // required.
        model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);

        ltView = (ListView) findViewById(R.id.ltView);

        btnExecute = findViewById(R.id.linearBtnExtract);

        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executeValidate(model);
            }
        });

        currentLottery = new Gson().fromJson(getIntent().getStringExtra("LOTTERY"), LotteryModel.class);

        // An anonymous TypeToken subclass is needed so Gson keeps the generic element type and
        // builds LuckNumberModel objects instead of maps.
        Type listType = new TypeToken<ArrayList<LuckNumberModel>>() {
        }.getType();

        listSelected = new Gson().fromJson(getIntent().getStringExtra("LIST_SELECTED"), listType);

        txtValueWynks = (TextView) findViewById(R.id.txtValueWynks);
        txtValueWynks.setText(currentLottery.getWynksCostFormated() + " Wynks");

        txtValue = (TextView) findViewById(R.id.txtValue);
        txtValue.setText((currentLottery.getCurrencyCostFormated()));

        txtDiscount = (TextView) findViewById(R.id.txtDiscount);
        // Placeholders shown until calcWynks returns: no discount and the full currency cost as
        // the final value.
        txtDiscount.setText("R$ 0,00");

        txtValueFinal = (TextView) findViewById(R.id.txtValueFinal);
        txtValueFinal.setText((currentLottery.getCurrencyCostFormated()));

        btnCalc = (TextView) findViewById(R.id.btnCalc);

        editWynks = (EditText) findViewById(R.id.editWynks);

        // Validates the typed amount on each key event by removing dots used as thousands
        // separators, so "1.500" is read as 1500. The balance check comes first, then the quote's
        // minimum and maximum, and only the first failing rule sets an error. Returning false
        // leaves the key to be handled normally by the EditText.
        editWynks.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                String valueWynks = null;
                if(editWynks.getText() != null && !"".equals(editWynks.getText().toString().replaceAll("\\.", ""))){
                    valueWynks = editWynks.getText().toString().replaceAll("\\.", "");
                }
                // getMinWynks and getMaxWynks are strings parsed with Integer.parseInt, so the
                // quote must supply integer texts for these checks.
                if(valueWynks != null && balanceInfoResponseModel != null && Double.parseDouble(valueWynks) > balanceInfoResponseModel.getBalance().doubleValue()){
                    editWynks.setError("Saldo insuficiente");
                }else if(valueWynks != null && calcExchangeModel != null && Double.parseDouble(valueWynks) < Integer.parseInt(calcExchangeModel.getMinWynks())){
                    editWynks.setError("Qtd de wynks deve ser maior que a informada (Min: " + calcExchangeModel.getMinWynks() + ")");
                }else if(valueWynks != null && calcExchangeModel != null && Double.parseDouble(valueWynks) > Integer.parseInt(calcExchangeModel.getMaxWynks())){
                    editWynks.setError("Qtd de wynks excedeu o máximo (Max: " + calcExchangeModel.getMaxWynks() + ")");
                }
                return false;
            }
        });

        // Recalculates the quote from the current field contents; without this the discount shown
        // would not follow edits to the Wynks amount.
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calcWynks(false);
            }
        });

        adapter = new LotteryNumberSelectedAdapter(LotteryConfirmExchangeActivity.this, listSelected, currentLottery.getWynksCost().toString(), currentLottery.getDescricao());
        ltView.setAdapter(adapter);

        // Cards, quote and balance are requested in parallel; their callbacks only fill fields, so
        // their order of arrival does not matter.
        getListCard();
        calcWynks(false);

        // The isRegistered guard avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        refreshBalance();

    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Errors are ignored, leaving balanceInfoResponseModel as it was.
     */
    private void refreshBalance() {
        accountWynkService.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Entry point of the execute button. Anonymous users are sent to LoginCpfActivity instead of
     * paying. Otherwise the entered Wynks, partner, numbers and lottery are copied into the stored
     * quote, and its currency decides the path: 0 means nothing is charged, so a simple confirm
     * dialog calls confirmPayment without a card; any other value opens the card payment dialog.
     */
    private void executeValidate(PartnerModel model) {

        if (SharedPreferencesUtil.isAnonymous()) {

            AlertDialog.Builder alert = new AlertDialog.Builder(LotteryConfirmExchangeActivity.this);
            alert.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(LotteryConfirmExchangeActivity.this, LoginCpfActivity.class);
                    startActivity(intent);
                    // finish() removes this screen, so after login the user does not return to the
                    // pending checkout.
                    finish();
                }
            });

            alert.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            AlertDialog mDialog = alert.create();
            mDialog.setTitle("Atenção");
            mDialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
            mDialog.show();

            return;

        }

        // An empty field is sent as "0" Wynks; otherwise dots are stripped as in the key listener,
        // e.g. "2.000" becomes "2000".
        String qtdWynk = null;
        if (editWynks != null && editWynks.getText().toString().trim().length() > 0) {
            qtdWynk = editWynks.getText().toString().replaceAll("\\.", "");
        } else {
            qtdWynk = "0";
        }

        // calcExchangeModel must already hold a quote here; it is assigned only in the calcWynks
        // success path.
        calcExchangeModel.setProvider(model.getName());
        calcExchangeModel.setPartner(model.getId_hash());
        calcExchangeModel.setWynks(qtdWynk);
        calcExchangeModel.setNumbers(listSelected);
        calcExchangeModel.setLottery(currentLottery);

        // getCurrency must be a plain numeric string such as "0" or "12.50" for
        // Double.parseDouble; a formatted value like "R$ 12,50" would throw here.
        if (0f == Double.parseDouble(calcExchangeModel.getCurrency())) {

            WynkCustomDialog dialog = new WynkCustomDialog(LotteryConfirmExchangeActivity.this) {
                @Override
                public Boolean showNegativeButton() {
                    return true;
                }

                @Override
                public View.OnClickListener callBackPositiveButton() {

                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The loading dialog is shown before the request so that
                            // callbackLottry can close it in any outcome.
                            loadingDialog.showLoading();
                            confirmPayment(calcExchangeModel, null);
                            dismiss();
                        }
                    };
                }
            };

            dialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : "Deseja confirmar sua troca?");
            dialog.show();

        } else {

            PaymentCardDialog dialog = new PaymentCardDialog(LotteryConfirmExchangeActivity.this);
            dialog.setPartnerModel(model);
            // The dialog gets the raw currency so it can compute installment options before being
            // shown.
            dialog.setValue(calcExchangeModel.getCurrency());
            dialog.calcInstallment();

            dialog.setOnConfirmClickListener(new PaymentCardDialog.OnConfirmClickListener() {
                @Override
                public void onClick(View v) {
                    askPayment(calcExchangeModel, dialog);
                }
            });

            dialog.show();
        }

    }

    /**
     * Requests a fresh quote for the current Wynks text, lottery id, numbers and sale flag. On
     * success it replaces calcExchangeModel, updates the labels and reveals the execute button;
     * when isBegin is true it also puts the server's suggested Wynks into the field and requests
     * one more quote for that amount. On error only the loading dialog is closed, and the previous
     * quote stays in place.
     */
    private void calcWynks(Boolean isBegin) {

        LotteryExchangeModel model = new LotteryExchangeModel();
        model.setWynks(editWynks.getText().toString());
        model.setLotteryId(currentLottery.getId().toString());
        model.setNumbers(listSelected);
        model.setIsSale(isSale);

        loadingDialog.showLoading();
        lotteryService.executeCalcWynkExchange(model, new Response.Listener<LotteryExchangeModel>() {
            @Override
            public void onResponse(LotteryExchangeModel response) {

                loadingDialog.closeLoading();

                if (response != null) {

                    calcExchangeModel = response;

                    txtValue.setText(currentLottery.getCurrencyCostFormated());
                    txtDiscount.setText(calcExchangeModel.getDiscountFormated());
                    txtValueFinal.setText(calcExchangeModel.getCurrencyFormated());

                    btnExecute.setVisibility(View.VISIBLE);

                    if (isBegin) {
                        editWynks.setText(response.getSuggestion().toString());
                        // Passing false stops the recursion after one extra round trip.
                        calcWynks(false);
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });

    }

    /**
     * Loads saved credit cards into listCards through onOk, or shows an error dialog through
     * onFail.
     */
    public void getListCard() {
        cardService.getCards(onOk, onFail);
    }

    /**
     * Sticky subscribers also receive the last matching event posted before registration, so an
     * event posted while this screen was being created is still delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangePaymentNewCreditCardEvent event) {
        loadingDialog.showLoading();
        // Confirmation for a newly added card arrives as an event carrying its own model, and is
        // sent with callbackLottery rather than callbackLottry.
        service.confirmExchangeLottery(event.getCalcLotteryModel(), callbackLottery);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeCloseLoadingEvent event) {
        loadingDialog.closeLoading();
    }

    /**
     * Posted by askPayment's confirm button so the loading state is set through the same channel
     * that later closes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExchangeOpenLoadingEvent event) {
        loadingDialog.showLoading();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Public with a View parameter so it can also serve as a click handler; it only closes this
     * activity.
     */
    public void backMainActivity(View view) {
        finish();
    }

    WynkResponseCallback callback = new WynkResponseCallback<WynkResponse<LuckNumberModel[]>>() {

        @Override
        public void onSucess(WynkResponse<LuckNumberModel[]> response) {

        }

        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();
            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public boolean onPreSucess(WynkResponse<LuckNumberModel[]> response) {
            loadingDialog.closeLoading();
            return true;
        }

        @Override
        public Context getContext() {
            return LotteryConfirmExchangeActivity.this;
        }

    };

    /**
     * Raw Listener type; the response is stored for the balance check in the Wynks key listener.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {

        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
        }
    };

    /**
     * Advances the payment dialog one step per confirm click: first it makes the user add a card
     * if none is selected, then it opens the installment list when installments are enabled, none
     * is chosen yet and the amount is not zero, and only after that asks for final confirmation.
     * The zero test strips "R$", dots, commas and non-breaking spaces and then trims, so "R$ 0,00"
     * becomes "000" while "R$ 12,50" becomes "1250".
     */
    private void askPayment(LotteryExchangeModel model, final PaymentCardDialog dialog) {

        if (dialog.isCreditCardModelNotSelected()) {

            dialog.showCreditCardAddView();

        } else if (dialog.isPaymentInstallmentEnable() && dialog.getPaymentInstallmentModel() == null && !"000".equals(model.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {

            dialog.openList();

        } else {

            WynkCustomDialog mDialog = new WynkCustomDialog(LotteryConfirmExchangeActivity.this) {
                @Override
                public Boolean showNegativeButton() {
                    return true;
                }

                @Override
                public View.OnClickListener callBackPositiveButton() {

                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            EventBus.getDefault().post(new ExchangeOpenLoadingEvent());

                            // Only the card's id_hash is put on the request model; confirmPayment
                            // then also sets the full card conversion on calcExchangeModel, which
                            // is the same object when called from here.
                            CreditCardExchangeModel cardEx = new CreditCardExchangeModel();
                            cardEx.setId_hash(dialog.getCreditCardModel().getId_hash());
                            model.setCreditCard(cardEx);

                            confirmPayment(model, dialog);

                            dismiss();

                        }
                    };
                }
            };

            String text = "Tem certeza que deseja realizar o pagamento no valor de " + dialog.getValueFormat();
            // A server-supplied confirmation text takes precedence over the local message with the
            // formatted value.
            mDialog.setMessage(calcExchangeModel.getConfirmMessage() != null ? calcExchangeModel.getConfirmMessage() : text);
            mDialog.show();

        }

    }

    /**
     * Sends the exchange to PartnerExchangeService. With a dialog, installment code and
     * installment amount are copied when installments apply to a non-zero value, and the selected
     * card is attached to calcExchangeModel; with a null dialog (zero-cost path) no card data is
     * added. isSale is set last so the request always reflects this screen's mode.
     */
    private void confirmPayment(LotteryExchangeModel model, PaymentCardDialog dialog) {

        if (dialog != null) {

            if (dialog.isPaymentInstallmentEnable() && !"000".equals(model.getCurrency().replaceAll("[R$.,\u00A0]", "").trim())) {
                // getPaymentInstallmentModel is dereferenced here; askPayment only reaches this
                // call with installments enabled after a plan has been chosen or the amount is
                // zero.
                model.setInstallments(dialog.getPaymentInstallmentModel().getCode());
                model.setCurrencyInstallments(dialog.getPaymentInstallmentModel().getCalc().getCurrency());
            }

            calcExchangeModel.setCreditCard(CreditCardExchangeModel.valueOf(dialog.getCreditCardModel()));

        }

        loadingDialog.showLoading();

        model.setIsSale(isSale);

        service.confirmExchangeLottery(model, callbackLottry);

    }

    /**
     * Handles the result of confirmPayment. Each outcome closes the local loading dialog and also
     * posts ExchangeCloseLoadingEvent so other subscribers, including this activity, drop their
     * loading state; success additionally posts RefreshBadgesEvent so badge counters can be
     * updated.
     */
    private WynkResponseCallback callbackLottry = new WynkResponseCallback<WynkResponse<?>>() {

        @Override
        public void onSucess(WynkResponse<?> response) {
            loadingDialog.closeLoading();
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua compra.");
        }

        @Override
        public boolean onPreSucess(WynkResponse<?> response) {
            loadingDialog.closeLoading();
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public Context getContext() {
            return LotteryConfirmExchangeActivity.this;
        }
    };

    // On Ok get List of Cards
    Response.Listener onOk = new Response.Listener<CreditCardModel[]>() {
        @Override
        public void onResponse(CreditCardModel[] response) {
            listCards = Arrays.asList(response);
        }
    };

    /**
     * Any failure while loading cards is reported with a generic dialog; listCards then stays
     * unset.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            WynkCustomDialog dialog = new WynkCustomDialog(LotteryConfirmExchangeActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar os cartões!");
            dialog.show();
        }
    };



    /**
     * Result handler for the new-card event path. It closes loading only by posting
     * ExchangeCloseLoadingEvent, which this activity's own sticky subscriber turns into
     * loadingDialog.closeLoading(), and on success also posts RefreshBadgesEvent.
     */
    WynkResponseCallback callbackLottery = new WynkResponseCallback<WynkResponse<LuckNumberModel[]>>() {

        @Override
        public void onSucess(WynkResponse<LuckNumberModel[]> response) {
            EventBus.getDefault().post(new RefreshBadgesEvent());
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
        }

        @Override
        public void onError(VolleyError error) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
        }

        @Override
        public boolean onPreSucess(WynkResponse<LuckNumberModel[]> response) {
            EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            return true;
        }

        @Override
        public Context getContext() {
            return LotteryConfirmExchangeActivity.this;
        }

    };

}
