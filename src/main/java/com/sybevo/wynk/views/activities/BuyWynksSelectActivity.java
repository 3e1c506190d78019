/*
 * Lets the user pick one of a partner's vouchers and pay for it by card to add Wynks to their
 * balance. onCreate reads the partner from the intent, loads the current balance and the partner's
 * vouchers, and wires the controls. Choosing a voucher in openList triggers calcWynks, which asks
 * the server for a price and then shows the payment button. Pressing that button runs askPayment,
 * which first requires a card and, when the partner allows installments, an installment plan, then
 * asks for confirmation before confirmPayment sends the purchase. The activity finishes on
 * success, on back, or when a CommandEvent arrives over EventBus.
 */
package com.sybevo.wynk.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.VoucherAdapter;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.CalcBuyWynksModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerVoucherModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyWynksSelectActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    private PartnerExchangeService service;
    private TextView textSelectValue;
    private TextView textSelectBalance;
    private TextView textSelectCurrency;
    private TextView textBalance;
    private TextView buttonPayment;
    private PartnerModel partnerModel;
    private WynkPaymentCard paymentCardFragment;
    private VoucherAdapter adapter;
    /**
     * Last balance returned by the server. It stays null if the balance request fails, and
     * calcWynks then treats the balance as 0.
     */
    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    /**
     * Price quote returned by calcWynks. The payment button refuses to proceed while it is null,
     * and its fields are overwritten before it is sent as the purchase request.
     */
    private CalcBuyWynksModel calcExchangeModel;
    /**
     * Voucher last picked in the list dialog. It is set before calcWynks runs, and calcWynks reads
     * it.
     */
    private PartnerVoucherModel currentVoucher;

    {
        // Runs at construction, before onCreate, so calcWynks and confirmPayment share one service
        // instance.
        this.service = new PartnerExchangeService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_wynk_select);

        // The "ACTION" extra wins when it parses and carries data. Gson returns null for a null
        // string, so a missing "ACTION" extra falls through to the "MODEL" extra as the partner
        // JSON.
        WynkNavigateModel navigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        String jsonData = navigateModel != null && navigateModel.data != null ? navigateModel.data : getIntent().getStringExtra("MODEL");
        this.partnerModel = new Gson().fromJson(jsonData, PartnerModel.class);

        this.textBalance = this.findViewById(R.id.buy_wynks_select_text_balance);
        this.textSelectValue = this.findViewById(R.id.buy_wynks_select_text_select_value);
        this.textSelectCurrency = this.findViewById(R.id.buy_wynks_select_text_select_currency);
        this.textSelectBalance = this.findViewById(R.id.buy_wynks_select_text_select_balance);
        this.buttonPayment = this.findViewById(R.id.buy_wynks_select_button_payment);

        this.paymentCardFragment = this.findViewById(R.id.container_fragment_payment_card);
        this.paymentCardFragment.setPartnerModel(partnerModel);

        this.loadingDialog = new LoadingDialog(this);

        this.findViewById(R.id.buy_wynks_select_linear_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.findViewById(R.id.buy_wynks_select_linear_select_value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList();
            }
        });
        this.buttonPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both a chosen voucher and at least one successful price quote are required
                // before payment can start.
                if (currentVoucher == null || calcExchangeModel == null) {
                    alert("Atenção", "Selecione o valor desejado");
                } else {


                    // The server's quote is reused as the purchase request. The voucher value,
                    // voucher id and partner id are copied back in from the current selection.
                    calcExchangeModel.setWynks(currentVoucher.getValue().toString());
                    calcExchangeModel.setVoucher(currentVoucher.getId_hash());
                    calcExchangeModel.setPartner(partnerModel.getId_hash());

                    askPayment(calcExchangeModel);
                }
            }
        });
        // The guard is there because EventBus rejects registering the same subscriber twice.
        // Registering also delivers any sticky CommandEvent at once, which finishes the activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        AccountWynkService accountWynkService = new AccountWynkService();
        accountWynkService.getBalance(new Response.Listener<AccountBalanceInfoResponseModel>() {
            @Override
            public void onResponse(AccountBalanceInfoResponseModel responseModel) {

                // Kept for calcWynks, which adds the voucher value to this balance.
                BuyWynksSelectActivity.this.balanceInfoResponseModel = responseModel;

                textBalance.setText(FormatUtil.numberToWynks(responseModel.getBalance()));
                textSelectBalance.setText(FormatUtil.numberToWynks(responseModel.getBalance()));

            }
        }, new Response.ErrorListener() {
            // A failed balance request is ignored. Both labels keep their previous text and
            // balanceInfoResponseModel stays null.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        PartnerVoucherService exchangeService = new PartnerVoucherService();
        exchangeService.getVouchers(this.partnerModel.getId_hash(), new Response.Listener<PartnerVoucherModel[]>() {
            @Override
            public void onResponse(PartnerVoucherModel[] response) {

                loadingDialog.closeLoading();
                // The adapter exists only after the vouchers arrive; openList hands this instance
                // to its list.
                adapter = new VoucherAdapter(BuyWynksSelectActivity.this, Arrays.asList(response));

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                alertError(error);
            }
        });
    }

    /**
     * The title is set only when it is not blank, so the null title from alertError leaves the
     * dialog's default.
     */
    private void alert(String title, String message) {
        WynkCustomDialog customDialog = new WynkCustomDialog(this);
        if (StringUtils.isNotBlank(title)) {
            customDialog.setTitle(title);
        }
        customDialog.setMessage(message);
        customDialog.show();
    }

    private void alertError(VolleyError error) {
        loadingDialog.closeLoading();
        // A NoConnectionError gets the message that also asks the user to check the internet
        // connection. Every other Volley error gets the generic message.
        alert(null, error instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.");
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen through backMainActivity.
        backMainActivity(null);
    }

    /**
     * Takes a View so it can act as a click handler; the argument is ignored.
     */
    public void backMainActivity(View v) {
        finish();
    }

    private void openList() {
        final Dialog dialogList = new Dialog(this);

        dialogList.setTitle("Selecione");
        dialogList.setContentView(R.layout.layout_list_voucher);

        ListView listValueVoucher = dialogList.findViewById(R.id.listValueVoucher);
        listValueVoucher.setAdapter(this.adapter);
        listValueVoucher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The selection is stored before calcWynks, which reads currentVoucher both for
                // the request and for the projected balance.
                currentVoucher = adapter.getItem(position);
                textSelectValue.setText(currentVoucher.getName());
                calcWynks();

                dialogList.cancel();
            }
        });
        dialogList.show();
    }

    private void calcWynks() {

        CalcBuyWynksModel model = new CalcBuyWynksModel();
        model.setWynks(currentVoucher.getValue().toString());
        model.setPartner(this.partnerModel.getId_hash());
        model.setVoucher(currentVoucher.getId_hash());

        // The payment button stays hidden until a non-null quote arrives. If the request fails or
        // returns null, the button remains hidden.
        buttonPayment.setVisibility(View.GONE);
        loadingDialog.showLoading();
        service.buyWynksCalcProduct(model, new Response.Listener<CalcBuyWynksModel>() {
            @Override
            public void onResponse(CalcBuyWynksModel data) {
                loadingDialog.closeLoading();

                if (data != null) {
                    calcExchangeModel = data;
                    // The projected balance is the current balance truncated to an int plus the
                    // voucher value. For example, a balance of 150 and a voucher worth 50 show 200
                    // in textSelectBalance, while textBalance keeps showing 150.
                    String voucherValue = currentVoucher != null ? currentVoucher.getValue().toString() : "0";
                    int balance = balanceInfoResponseModel != null && balanceInfoResponseModel.getBalance() != null ? balanceInfoResponseModel.getBalance().intValue() : 0;
                    textSelectBalance.setText(FormatUtil.numberToWynks(Integer.valueOf(balance + Integer.parseInt(voucherValue))));

                    // The formatted price goes both to the label and to the payment card, before
                    // calcInstallment is called on the card.
                    textSelectCurrency.setText(calcExchangeModel.getCurrencyFormated());
                    paymentCardFragment.setValue(calcExchangeModel.getCurrencyFormated());

                    buttonPayment.setVisibility(View.VISIBLE);
                    paymentCardFragment.calcInstallment();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                alertError(error);
            }
        });
    }

    private void askPayment(final CalcBuyWynksModel model) {

        // These checks run in order, and each one ends the flow. Without a card, the add-card view
        // opens. With installments enabled and no plan chosen, the plan list opens. Only after
        // both pass is confirmation asked, so the user presses pay again after each step.
        if (paymentCardFragment.isCreditCardModelNotSelected()) {
            paymentCardFragment.showCreditCardAddView();
            return;
        }

        if (this.partnerModel != null && this.partnerModel.getInstallmentEnable() && paymentCardFragment.getPaymentInstallmentModel() == null) {
            paymentCardFragment.openList();
            return;
        }

        // The positive button sends the purchase and then closes the dialog. showNegativeButton
        // returning true adds a way to cancel.
        final WynkCustomDialog customDialog = new WynkCustomDialog(this) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        customDialog.setMessage("Tem certeza que deseja realizar o pagamento no valor de " + paymentCardFragment.getValueFormat());
        customDialog.show();
    }

    private void confirmPayment(CalcBuyWynksModel model) {

        // The installment code and currency are copied only for partners with installments
        // enabled. In that case askPayment has already ensured that a plan is chosen.
        if (this.partnerModel != null && this.partnerModel.getInstallmentEnable()) {
            model.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            model.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }

        // Disables the button for the DELAY3000 interval to block repeated submissions while the
        // request is in flight.
        WynkUtil.tempDisableButton(buttonPayment, WynkConstants.DELAY3000);
        loadingDialog.showLoading();
        model.setCreditCard(paymentCardFragment.getCreditCardModel());
        service.confirmBuyWynks(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onError(VolleyError error) {
                alertError(error);
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> data) {
                loadingDialog.closeLoading();
                return true;
            }

            @Override
            public void onSucess(WynkResponse<String> data) {
                loadingDialog.closeLoading();
                // Posts RefreshBadgesEvent so other subscribers can update after the purchase,
                // then closes this screen.
                EventBus.getDefault().post(new RefreshBadgesEvent());
                BuyWynksSelectActivity.this.finish();
            }

            @Override
            public Context getContext() {
                return BuyWynksSelectActivity.this;
            }
        });
    }

    /**
     * Sticky subscription on the main thread. Any CommandEvent closes this activity, including one
     * posted before the activity registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommandEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hides any loading spinner whenever the activity returns to the foreground.
        if (this.loadingDialog != null) {
            this.loadingDialog.closeLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in onCreate so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
