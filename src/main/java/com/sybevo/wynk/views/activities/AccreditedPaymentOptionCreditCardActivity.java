/*
 * Shows the breakdown of an accredited payment and lets the user pay the remaining amount with a
 * credit card. onCreate decodes the payment model from the "MODEL" JSON extra and requests the
 * establishment. Only a non-null answer copies the establishment's installment flag into the model
 * and calls init, which binds the views, fills the summary rows and wires the execute button. The
 * button either confirms at once when nothing is left to charge, or goes through askPayment, which
 * checks the card and installment choices, asks for confirmation and hands off to confirmPayment.
 * A successful confirmation posts badge-refresh and finish events and closes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.AccreditedPaymentFinishEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccreditedPaymentConfirmModel;
import com.sybevo.wynk.model.AccreditedPaymentTypesModel;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.Numbers;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.ExchangeWyksFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class AccreditedPaymentOptionCreditCardActivity extends AppCompatActivity {

    /**
     * The views below are looked up in init, so they stay null until the establishment request has
     * returned a non-null establishment.
     */
    TextView txtValue;

    LinearLayout linearDiscount;
    LinearLayout linearGiftCard;
    LinearLayout linearGiftCardExclusive;
    LinearLayout linearWynks;

    TextView txtDiscountValue;
    TextView txtGiftValue;
    TextView txtGiftValueExclusive;
    TextView txtWynksValue;

    TextView txtValueFinal;
    TextView btnExecute;

    private WynkAnalyticsService wynkAnalyticsService;

    /**
     * The payment being settled, decoded from the launching intent; its installment flag is
     * overwritten with the establishment's value before init runs.
     */
    private AccreditedPaymentConfirmModel model;

    /**
     * Card and installment picker shown in the layout; askPayment reads its selection, and
     * confirmPayment takes the card's id_hash and the chosen installment from it.
     */
    private WynkPaymentCard paymentCardFragment;

    private LoadingDialog loadingDialog;

    private AccreditedPaymentService service;
    private EstablishmentService establishmentService;

    /**
     * Set only on a successful, non-null establishment response.
     */
    private EstablishmentDetailModel establishmentDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_payment_credit_card);
        // Keeps the soft keyboard hidden when the screen opens, and pans the window instead of
        // resizing it when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        loadingDialog = new LoadingDialog(this);
        Gson gson = new Gson();
        String json = getIntent().getStringExtra("MODEL");
        model = gson.fromJson(json, AccreditedPaymentConfirmModel.class);
        wynkAnalyticsService = new WynkAnalyticsService();
        service = new AccreditedPaymentService();
        establishmentService = new EstablishmentService();
        // The loading dialog stays up until the establishment request answers, whether it succeeds
        // or fails.
        loadingDialog.showLoading();
        establishmentService.getEstablishment(model.getAccredited(), new Response.Listener<EstablishmentDetailModel>() {
            @Override
            public void onResponse(EstablishmentDetailModel establishment) {
                loadingDialog.closeLoading();
                // A null establishment stops here with a warning, so init never runs and the
                // execute button never gets a listener.
                if (establishment == null) {
                    alert("Atenção", "Estabelecimento não localizado.");
                    return;
                }
                establishmentDetailModel = establishment;
                //Configurando se o estabelecimento aceita parcelamento
                model.setInstallmentEnable(establishmentDetailModel.getInstallmentEnable());
                // init runs after the installment flag is copied because the card widget receives
                // this same model object.
                init();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                alertError(error);
            }
        });
        // The top bar is set up right away, independent of the request, so back navigation works
        // while loading or after a failure.
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                onBackPressed();
            }
        });
        TopBar topBar = (TopBar) findViewById(R.id.topBar);
        topBar.config(config);
    }

    private void init() {
        linearDiscount = (LinearLayout) findViewById(R.id.linearDiscount);
        linearGiftCard = (LinearLayout) findViewById(R.id.linearGiftCard);
        linearGiftCardExclusive = (LinearLayout) findViewById(R.id.linearGiftCardExclusive);
        linearWynks = (LinearLayout) findViewById(R.id.linearWynks);
        txtDiscountValue = (TextView) findViewById(R.id.txtDiscountValue);
        txtGiftValue = (TextView) findViewById(R.id.txtGiftValue);
        txtGiftValueExclusive = (TextView) findViewById(R.id.txtGiftValueExclusive);
        txtWynksValue = (TextView) findViewById(R.id.txtWynksValue);
        txtValueFinal = (TextView) findViewById(R.id.txtValueFinal);
        txtValue = (TextView) findViewById(R.id.txtValue);
        btnExecute = (Button) findViewById(R.id.btnExecute);
        paymentCardFragment = (WynkPaymentCard) findViewById(R.id.container_fragment_payment_card);
        // The widget gets the shared model before the amounts are set, so its installment logic
        // sees the establishment's flag.
        paymentCardFragment.setAccreditedPaymentModel(model);
        if (model != null) {
            // The gross price goes in the top row; the formatted currency is shown both as the
            // final amount and as the amount the card widget works with.
            txtValue.setText(Numbers.formatPT_BR(Double.valueOf(model.getPrice())));
            txtValueFinal.setText(model.getCurrencyFormatted());
            paymentCardFragment.setValue(model.getCurrencyFormatted());
            findViewById(R.id.linearTotal).setVisibility(View.VISIBLE);
            findViewById(R.id.linearFinal).setVisibility(View.VISIBLE);
            btnExecute.setVisibility(View.VISIBLE);
            paymentCardFragment.setVisibility(View.VISIBLE);
            // Each existing payment type fills one summary row by its numeric code: 2 the discount
            // row, 3 the gift card row, 6 the exclusive gift card row, and both 4 and 11 the wynks
            // row, so a later 4 or 11 entry overwrites an earlier one's value. Other codes, such
            // as the card type 1 added in confirmPayment, show no row.
            for (AccreditedPaymentTypesModel type : model.getPaymentTypes()) {
                String value = Numbers.formatPT_BR(Double.valueOf(type.getValue()));

                if (type.getType().toString().equals("2")) {
                    linearDiscount.setVisibility(View.VISIBLE);
                    txtDiscountValue.setText(value);
                } else if (type.getType().toString().equals("3")) {
                    linearGiftCard.setVisibility(View.VISIBLE);
                    txtGiftValue.setText(value);
                } else if (type.getType().toString().equals("6")) {
                    linearGiftCardExclusive.setVisibility(View.VISIBLE);
                    txtGiftValueExclusive.setText(value);
                } else if (type.getType().toString().equals("4")) {
                    linearWynks.setVisibility(View.VISIBLE);
                    txtWynksValue.setText(value);
                } else if (type.getType().toString().equals("11")) {
                    linearWynks.setVisibility(View.VISIBLE);
                    txtWynksValue.setText(value);
                }
            }
        }

        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anonymous users get the sign-up prompt before any payment logic runs.
                if(SharedPreferencesUtil.isAnonymous()){
                    showAnonymousDialog();
                    return;
                }
                // Strips R, $, commas, periods and non-breaking spaces from the amount to pay;
                // only a zero amount such as "0.00" becomes "000". In that case the model is
                // confirmed as is, with no card entry added. Any other amount, for example "12.50"
                // giving "1250", goes through askPayment.
                if("000".equals(model.getCurrency().replaceAll("[R$,.\u00A0]", ""))) {
                    loadingDialog.showLoading();
                    service.confirm(model, new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public boolean onPreSucess(WynkResponse<String> response) {
                            loadingDialog.closeLoading();
                            // Posts the badge-refresh and finish events for any subscribers before
                            // the screen closes.
                            EventBus.getDefault().post(new RefreshBadgesEvent());
                            EventBus.getDefault().post(new AccreditedPaymentFinishEvent());
                            finish();
                            return true;
                        }

                        @Override
                        public Context getContext() {
                            return AccreditedPaymentOptionCreditCardActivity.this;
                        }

                        @Override
                        public void onError(VolleyError error) {
                            // Closes the loading dialog before the base callback handles the
                            // error; otherwise the dialog would stay up.
                            loadingDialog.closeLoading();
                            super.onError(error);
                        }
                    });
                } else {
                    askPayment(model);
                }
            }
        });

        // Uses the same zero-amount test as the button. With nothing to charge, the card widget is
        // hidden but keeps its space in the layout (INVISIBLE); otherwise installments are
        // computed for the amount set above.
        if("000".equals(model.getCurrency().replaceAll("[R$,.\u00A0]", ""))){
            paymentCardFragment.setVisibility(View.INVISIBLE);
        } else {
            paymentCardFragment.calcInstallment();
        }
    }

    /**
     * Yes opens the CPF login screen and closes this one, which drops the payment in progress; No
     * only dismisses the dialog.
     */
    private void showAnonymousDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent form = new Intent(AccreditedPaymentOptionCreditCardActivity.this, LoginCpfActivity.class);
                startActivity(form);
                finish();
            }
        });

        alertDialogBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setTitle("Atenção");
        dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
        dialog.show();
    }

    /**
     * Each missing choice opens the matching picker and returns, so the user must press the button
     * again after choosing. The confirmation dialog appears only once a card is selected and, if
     * the establishment allows installments, an installment is chosen.
     */
    private void askPayment(AccreditedPaymentConfirmModel model) {
        //Caso o usuário não tenha selecionado nenhum cartão e ele não seja anônimo.
        if (paymentCardFragment.isCreditCardModelNotSelected()) {
            paymentCardFragment.showCreditCardAddView();
            return;
        }
        //Caso o parcelamento não esteja definido e um estabelecimento aceite parcelamento.
        if(model != null) {
            if(model.getInstallmentEnable()) {
                if (paymentCardFragment.getPaymentInstallmentModel() == null) {
                    paymentCardFragment.openList();
                    return;
                }
            }
        }
        // The positive button runs confirmPayment with this method's model and then dismisses the
        // dialog; the negative button is also shown.
        WynkCustomDialog dialog = new WynkCustomDialog(this) {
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
                return Boolean.TRUE;
            }
        };
        String message = "Tem certeza que deseja realizar o pagamento no valor de ";
        // The amount in the question comes from the card widget rather than from the model.
        message += paymentCardFragment.getValueFormat();
        dialog.setMessage(message);
        dialog.show();
    }

    private void confirmPayment(AccreditedPaymentConfirmModel model) {
        loadingDialog.showLoading();
        //cria outro objeto, copiando os valores, para adicionar o pagamento com cartão de crédito
        AccreditedPaymentConfirmModel confirmPayment = new AccreditedPaymentConfirmModel(model.getPrice(),
                model.getAccredited(), model.getCurrency(),
                model.getCurrencyFormatted(), new ArrayList<>(model.getPaymentTypes()));
        // Builds the card entry: type 1, the selected card's id_hash, and the whole remaining
        // amount parsed from currency, so "12.50" gives 12.5. A currency string that is not a
        // plain decimal makes Double.valueOf throw NumberFormatException.
        AccreditedPaymentTypesModel type = new AccreditedPaymentTypesModel();
        type.setIdHash(paymentCardFragment.getCreditCardModel().getId_hash());
        type.setValue(Double.valueOf(model.getCurrency()));
        type.setType(Integer.valueOf(1));
        // The entry is added to the copied list, so the original model's payment types stay
        // unchanged if the user backs out and tries again.
        confirmPayment.getPaymentTypes().add(type);
        // paymentSolicited is not a constructor argument, so it is carried over separately.
        confirmPayment.setPaymentSolicited(model.getPaymentSolicited());
        //Adicionando o campo parcelamento, caso o mesmo esteja selecionado e caso os campos estejam preenchidos
        if (paymentCardFragment.isPaymentInstallmentEnable()) {
            confirmPayment.setInstallments(paymentCardFragment.getPaymentInstallmentModel().getCode());
            confirmPayment.setCurrencyInstallments(paymentCardFragment.getPaymentInstallmentModel().getCalc().getCurrency());
        }
        // A negative amount is rejected locally with an alert and no request is sent; zero and
        // above go to the server.
        if (type.getValue() >= 0) {
            service.confirm(confirmPayment, new WynkResponseCallback<WynkResponse<String>>() {
                @Override
                public boolean onPreSucess(WynkResponse<String> response) {
                    // Handles success the same way as the zero-amount path in init.
                    loadingDialog.closeLoading();
                    EventBus.getDefault().post(new RefreshBadgesEvent());
                    EventBus.getDefault().post(new AccreditedPaymentFinishEvent());
                    finish();
                    return true;
                }

                @Override
                public void onError(VolleyError error) {
                    loadingDialog.closeLoading();
                    super.onError(error);
                }

                @Override
                public Context getContext() {
                    return AccreditedPaymentOptionCreditCardActivity.this;
                }
            });
        } else {
            loadingDialog.closeLoading();
            alert(null, "O valor mínimo para pagamento utilizando cartão de crédito é de R$ 0,00.");
        }
    }


    /**
     * Closes the loading dialog again in case the caller has not, then shows a connectivity
     * message for NoConnectionError and a generic message for any other failure.
     */
    private void alertError(VolleyError error) {
        loadingDialog.closeLoading();
        alert(null, (error instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados."));
    }

    /**
     * The title is applied only when it has non-whitespace text, so a null title gives an untitled
     * dialog.
     */
    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(this);

        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Static factory that returns a new ExchangeWyksFragment without setting anything on it.
     */
    public static ExchangeWyksFragment newInstance() {
        return new ExchangeWyksFragment();
    }

}
