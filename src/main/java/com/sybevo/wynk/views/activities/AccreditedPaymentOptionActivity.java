/*
 * Lets the user pay an establishment. The amount is either typed into a currency field or fixed by
 * a pre-solicited payment passed in the intent. Each amount or option change builds an
 * AccreditedPaymentCalcListModel from the boolean option flags and sends it to the service. Each
 * response goes through the same steps: it fills the selected and available option lists, builds
 * `confirmModel`, shows the payment button, fetches card installments when a card is needed, and
 * rewrites the flags from the returned options. EventBus events toggle options (which triggers a
 * recalculation), swap the card, supply a token that confirms at once, or close the screen.
 * Confirming goes through a dialog to `confirmPayment`, which sends the final request.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.AccreditedPaymentFinishEvent;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionCalcEvent;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionEvent;
import com.sybevo.wynk.eventbus.ConfirmTokenLiveloEvent;
import com.sybevo.wynk.eventbus.PaymentExchangeEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.AccreditedPaymentCalcListModel;
import com.sybevo.wynk.model.AccreditedPaymentCalcListResultModel;
import com.sybevo.wynk.model.AccreditedPaymentConfirmModel;
import com.sybevo.wynk.model.AccreditedPaymentFormModel;
import com.sybevo.wynk.model.AccreditedPaymentOptionModel;
import com.sybevo.wynk.model.AccreditedPaymentSolicitedModel;
import com.sybevo.wynk.model.AccreditedPaymentTypesModel;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.Numbers;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.dialogs.PaymentInstallmentDialog;
import com.sybevo.wynk.views.fragments.adapters.AccreditedPaymentFormAdapter;
import com.sybevo.wynk.views.fragments.adapters.AccreditedPaymentOptionAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Ties together the calculation service, the establishment service and analytics. All fields are
 * written on the main thread, either by Volley listeners or by main-thread EventBus subscribers,
 * so they are shared without locking.
 */
public class AccreditedPaymentOptionActivity extends AppCompatActivity {

    /**
     * Request and result codes, together with the extra key, that `onActivityResult` matches
     * before it reads a JSON payload from the result intent.
     */
    public static final int REQUEST_CODE = 1;
    public static final int RESULT_CODE = 1002;
    public static final String INTENT_EXTRA_KEY = "INTENT_EXTRA_KEY";

    private RecyclerView recyclerPaymentOption;
    private RecyclerView recyclerPaymentOptionAvailable;
    private AccreditedPaymentOptionAdapter adapter;
    private AccreditedPaymentOptionAdapter adapterOptionAvailable;
    private EditText editValue;
    private View buttonPayment;
    /**
     * Holds all options from the latest calculation response. `markAvilable` walks this list to
     * decide which flags the next request sends.
     */
    private List<AccreditedPaymentOptionModel> list;

    //Installment
    private TextView textSelectInstallmentLabel;
    /**
     * The installment plan the user picked. It stays null until `calcInstallment` succeeds or the
     * dialog returns a choice. `confirmPayment` sends installments only when it is non-null.
     */
    private PaymentInstallmentModel paymentInstallmentModel;
    private LinearLayout recyclerPaymentFormLayout;
    private LinearLayout installmentCard;
    private RecyclerView recyclerPaymentForm;
    private AccreditedPaymentFormAdapter adapterForm;
    /**
     * The payment forms from `getListFormPayment`, null until that response arrives. Element 0 is
     * read as the card form in `askPayment` and `confirmPayment`.
     */
    private List<AccreditedPaymentFormModel> listFormPayment;
    /**
     * The calculation for a fixed amount, deferred until the payment forms have loaded. It stays
     * null when the amount is typed.
     */
    private Runnable firstCalc;

    private LoadingDialog loadingDialog;
    private TextView textPaymentValue;
    private TextView textCreditcardSum;
    private TextView txtPaymentLabel;
    private TextView textPaymentLabelAvailable;
    private LinearLayout layoutPaymentValue;

    public interface OnPaymentOptionSelectedListener {
        void itemSelected(AccreditedPaymentOptionEvent event);
    }

    private TextView txtEstablishmentName;
    private TextView txtEstablishmentAdress;

    private AccreditedPaymentService service;

    /**
     * The pre-solicited payment. It is null when the user types the amount. When set, it supplies
     * the amount and accredited hash, and its id hash becomes the payment-solicited id on every
     * request.
     */
    private AccreditedPaymentSolicitedModel model;
    private EstablishmentService establishmentService;
    /**
     * Establishment details, null until `getEstablishment` succeeds. `isPaymentInstallmentEnable`
     * reads it, and `calcInstallment` takes the accredited hash from it.
     */
    private EstablishmentDetailModel stablishmentDetailModel;

    private ImageView imgEstablishment;
    private ImageView imgEdit;

    private WynkAnalyticsService wynkAnalyticsService;

    private FirebaseAnalytics mFirebaseAnalytics;

    //INIT Pontos Payment
    private Boolean isGift = true;
    /**
     * All option flags start true, so the first calculation asks the server to consider every
     * option. After each response, `markAvilable` overwrites them with what the server reports as
     * used.
     */
    private Boolean isGiftExclusive = true;
    private Boolean isDiscountPomotional = true;
    private Boolean isDiscount = true;
    private Boolean isWynks = true;
    private Boolean isLivelo = true;
    private Boolean isCashbackAccredited = true;
    private Boolean isCashbackChain = true;
    private Boolean isCashbackWynk = true;
    private Boolean isFirstCalc = true;
    /**
     * False until a calculation response says whether a card must cover part of the amount. It
     * decides whether installments are fetched and whether the card id is attached on confirm.
     */
    private Boolean isCreditCard = false;
    //END Pontos Payment

    private AccreditedPaymentConfirmModel confirmModel;

    /**
     * The last token event received. Once set, `confirmPayment` adds its token, payment data and
     * payment id to the request.
     */
    private ConfirmTokenLiveloEvent confirmTokenLiveloEvent = null;

    Gson gson = new Gson();

    /**
     * A navigation model parsed from the "ACTION" extra. Gson returns null when the extra is
     * absent, which falls through to the plain intent extras.
     */
    private WynkNavigateModel action = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_payment_option);

        //analytics
        wynkAnalyticsService =  new WynkAnalyticsService();
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        loadingDialog = new LoadingDialog(this);
        service =  new AccreditedPaymentService();
        establishmentService = new EstablishmentService();
        editValue = findViewById(R.id.activity_accredited_payment_option_edit_value);
        imgEdit = findViewById(R.id.imgEdit);
        txtEstablishmentName = findViewById(R.id.txtEstablishmentName);
        txtEstablishmentAdress = findViewById(R.id.txtEstablishmentAdress);
        textPaymentValue = findViewById(R.id.activity_accredited_payment_option_value);
        imgEstablishment = findViewById(R.id.imgEstablishment);
        recyclerPaymentOption = findViewById(R.id.accredited_payment_option_recycler);
        recyclerPaymentOptionAvailable = findViewById(R.id.accredited_payment_option_recycler_available);
        recyclerPaymentFormLayout =  findViewById(R.id.accredited_payment_form_recycler_layout);
        installmentCard = findViewById(R.id.installmentCard);
        recyclerPaymentForm = findViewById(R.id.accredited_payment_form_recycler);
        buttonPayment = findViewById(R.id.activity_accredited_payment_option_button_payment);
        textCreditcardSum = findViewById(R.id.activity_accredited_payment_option_text_sum);
        txtPaymentLabel = findViewById(R.id.txtPaymentLabel);
        textPaymentLabelAvailable = findViewById(R.id.textPaymentLabelAvailable);
        textSelectInstallmentLabel = findViewById(R.id.payment_card_fragment_text_split);
        layoutPaymentValue = findViewById(R.id.activity_accredited_payment_option_text_value);

        action =  new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        // There are three entry paths. With a promotions-list action, only the establishment hash
        // is known and `model` stays null. With action data, the action carries the solicited
        // payment. Otherwise the intent extras carry both.
        if(action != null && action.target != null && NavigateTarget.LISTAGEM_DE_PROMOCOES_DE_ESTABELECIMENTOS_PAYMENT_OPTIONS.getValue().equals(action.target)) {
            // The id is stored back as ACCREDITED_HASH because later requests read the hash from
            // the intent rather than from `action`.
            getIntent().putExtra("ACCREDITED_HASH", action.id);
            getEstablishment(action.id);
        } else if(action != null && action.data != null) {
            this.model =  new Gson().fromJson(action.data, AccreditedPaymentSolicitedModel.class);
            // The action id becomes the solicited payment's id hash, which later requests send as
            // the payment-solicited id.
            this.model.setId_hash(action.id);
            getEstablishment(this.model.getAccredited());
        } else {
            this.model =  new Gson().fromJson(getIntent().getStringExtra("PAYMENT_SOLICITED"), AccreditedPaymentSolicitedModel.class);
            getEstablishment(getIntent().getStringExtra("ACCREDITED_HASH"));
        }

        recyclerPaymentOption.setLayoutManager(new LinearLayoutManager(this));
        recyclerPaymentOption.setClickable(true);
        recyclerPaymentOptionAvailable.setLayoutManager(new LinearLayoutManager(this));
        recyclerPaymentOptionAvailable.setClickable(true);
        recyclerPaymentForm.setLayoutManager(new LinearLayoutManager(this));
        recyclerPaymentForm.setClickable(true);

        editValue.setSelection(editValue.getText().length());

        // Any key press hides the options, because the old calculation no longer matches the
        // amount. Returning false lets the key still reach the field.
        editValue.setOnKeyListener((View view, int i, KeyEvent keyEvent) -> {

            disablePaymentOptions();

            // Stripping "R", "$", commas, periods and non-breaking spaces leaves the cents as
            // digits. For example, "12,34" becomes "1234".
            String value = editValue.getText().toString().replaceAll("[R$,.\u00A0]", "");

            evaluatePaymentOptionsVisibility(value);


            editValue.setSelection(editValue.getText().length());
            return false;
        });
        editValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The calculation is sent only from the keyboard's send or done action, not on
                // every keystroke.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId ==  EditorInfo.IME_ACTION_DONE) {

                    disablePaymentOptions();

                    String value = editValue.getText().toString().replaceAll("[R$,.\u00A0]", "");

                    if(!Numbers.greaterThanZero(value)) {

                        editValue.setError("Informe o Valor em reais (R$)");

                    }else  {

                        loadingDialog.showLoading();

                        // The cleaned digits are cents. `BigDecimal.valueOf(1234, 2)` gives 12.34,
                        // which is sent as the total.
                        BigDecimal price = BigDecimal.valueOf(Integer.valueOf(value), 2);

                        AccreditedPaymentCalcListModel calc = new AccreditedPaymentCalcListModel();
                        // Typed amounts take the establishment hash from the intent, which every
                        // entry path fills.
                        calc.setAccredited(getIntent().getStringExtra("ACCREDITED_HASH"));

                        //INIT Pontos Payment
                        calc.setDiscount(isDiscount);
                        calc.setGift(isGift);
                        calc.setGiftExclusive(isGiftExclusive);
                        calc.setDiscountPomotional(isDiscountPomotional);
                        calc.setWynks(isWynks);
                        calc.setLivelo(isLivelo);
                        //END Pontos Payment

                        calc.setFirstCalc(isFirstCalc);

                        calc.setTotal(price.doubleValue());
                        calc.setCashbackAccredited(isCashbackAccredited);
                        calc.setCashbackChain(isCashbackChain);
                        calc.setCashbackWynk(isCashbackWynk);

                        if(model != null ) {
                            calc.setPaymentSolicited(model.getId_hash());
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, price.toString());
                        bundle.putDouble(FirebaseAnalytics.Param.VALUE, calc.getTotal());
                        mFirebaseAnalytics.logEvent("add_to_cart", bundle);

                        service.getPaymentOptionsCalc(calc, new Response.Listener<AccreditedPaymentCalcListResultModel>() {
                            @Override
                            public void onResponse(AccreditedPaymentCalcListResultModel resultModel) {

                                loadingDialog.closeLoading();

                                if(resultModel == null) {
                                    return;
                                }

                                // Kept so that `markAvilable` can read which options the server
                                // applied.
                                list = Arrays.asList(resultModel.getOptions());

                                createAdapterAndAdapterOptionAvailable(resultModel);

                                confirmModel = new AccreditedPaymentConfirmModel();
                                // The server's currency string is cleaned the same way. For
                                // example, "20.00" gives 2000 cents, which becomes 20.00 again.
                                BigDecimal price = BigDecimal.valueOf(Integer.valueOf(resultModel.getCurrency().replaceAll("[R$,.\u00A0]", "")), 2);

                                String priceFormatted = Numbers.formatPT_BR(price);

                                confirmModel.setPrice(price.doubleValue());
                                confirmModel.setCurrency(price.toString());
                                confirmModel.setCurrencyFormatted(priceFormatted);
                                confirmModel.setPaymentTypes(new ArrayList<AccreditedPaymentTypesModel>());
                                confirmModel.setAccredited(getIntent().getStringExtra("ACCREDITED_HASH"));

                                // Order matters here. `createAdapterAndAdapterOptionAvailable`
                                // sets `isCreditCard`, which `formPaymentVisible` reads.
                                // `markAvilable` runs last, so its flags only affect the next
                                // request.
                                enablePaymentOptions();

                                formPaymentVisible(price, priceFormatted);

                                markAvilable(resultModel);
                            }

                        }, calcErrorListener);
                    }

                }

                return false;
            }
        });
        editValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The keyboard is hidden when the field loses focus, but not while the activity is
                // finishing.
                if(!hasFocus) {
                    if(!isFinishing()){
                        SoftKeyboardUtil.hideKeyboard(v, AccreditedPaymentOptionActivity.this);
                    }
                }
            }
        });
        editValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field hides the options and puts the cursor at the end, ready for
                // more digits.
                disablePaymentOptions();
                editValue.setSelection(editValue.getText().length());
            }
        });
        // Reformats every edit as currency. The `current` guard stops recursion: `setText` fires
        // `onTextChanged` again, and the new text then equals `current` and is skipped.
        editValue.addTextChangedListener(new TextWatcher() {

            String current = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {

                    // Digits are read as cents. Typing after "12,34" gives "123,45" once
                    // reformatted, because "12345" divided by 100 is 123.45. An empty result
                    // formats as zero.
                    String cleanString = s.toString().replaceAll("[R$,.\u00A0 ]", "");
                    String formatted = Numbers.formatPT_BR(cleanString.trim().isEmpty() ? 0 : Double.parseDouble(cleanString.trim()) / 100);

                    current = formatted;
                    editValue.setText(formatted);
                    editValue.setSelection(formatted.trim().length());

                    evaluatePaymentOptionsVisibility(cleanString);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        buttonPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for the WynkConstants.DELAY3000 interval, so repeated
                // taps do not start several confirmations.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                confirm();
            }
        });

        // A pre-solicited payment fixes the amount. The field is locked, the edit icon is hidden,
        // and the calculation runs without waiting for the keyboard, once the payment forms arrive.
        if(model != null) {
            disablePaymentOptions();

            // The solicited value is treated as cents once its symbols are stripped. For example,
            // "R$50,00" becomes "5000", which formats 50.00 into the field.
            String value = model.getValue().replaceAll("[R$,.\u00A0]", "");
            String formatted = Numbers.formatPT_BR(Double.parseDouble(value.trim()) / 100);

            editValue.setText(formatted);
            editValue.setSelection(formatted.trim().length());
            editValue.setEnabled(false);

            imgEdit.setVisibility(View.GONE);

            loadingDialog.showLoading();

            BigDecimal price = BigDecimal.valueOf(Integer.valueOf(value), 2);

            AccreditedPaymentCalcListModel calc = new AccreditedPaymentCalcListModel();
            // The hash comes from the solicited payment, not the intent. This path works even when
            // ACCREDITED_HASH was never put in the intent.
            calc.setAccredited(model.getAccredited());

            //INIT Pontos Payment
            calc.setDiscount(isDiscount);
            calc.setGift(isGift);
            calc.setGiftExclusive(isGiftExclusive);
            calc.setDiscountPomotional(isDiscountPomotional);
            calc.setWynks(isWynks);
            calc.setLivelo(isLivelo);
            calc.setCashbackAccredited(isCashbackAccredited);
            calc.setCashbackChain(isCashbackChain);
            calc.setCashbackWynk(isCashbackWynk);
            //END Pontos Payment

            calc.setFirstCalc(isFirstCalc);

            calc.setTotal(price.doubleValue());
            if (model != null) {
                calc.setPaymentSolicited(model.getId_hash());
            }

            // The request is captured in a Runnable with the flags as they are now, and run later
            // by the payment-forms listener.
            firstCalc = () -> service.getPaymentOptionsCalc(calc, new Response.Listener<AccreditedPaymentCalcListResultModel>() {
                @Override
                public void onResponse(AccreditedPaymentCalcListResultModel resultModel) {

                    loadingDialog.closeLoading();

                    if (resultModel == null) {
                        return;
                    }

                    list = Arrays.asList(resultModel.getOptions());

                    createAdapterAndAdapterOptionAvailable(resultModel);

                    confirmModel = new AccreditedPaymentConfirmModel();
                    // This path parses the currency as a Long, but otherwise shapes the response
                    // exactly like the typed-amount path.
                    BigDecimal price = BigDecimal.valueOf(Long.valueOf(resultModel.getCurrency().replaceAll("[R$,.\u00A0]", "")), 2);

                    String priceFormatted = Numbers.formatPT_BR(price);

                    confirmModel.setPrice(price.doubleValue());
                    confirmModel.setCurrency(price.toString());
                    confirmModel.setCurrencyFormatted(priceFormatted);
                    confirmModel.setPaymentTypes(new ArrayList<>());
                    // Falls back to the intent hash when the solicited payment carries no
                    // accredited value.
                    confirmModel.setAccredited(model != null && model.getAccredited() != null ? model.getAccredited() : getIntent().getStringExtra("ACCREDITED_HASH"));

                    enablePaymentOptions();

                    formPaymentVisible(price, priceFormatted);

                    markAvilable(resultModel);
                }
            }, calcErrorListener);

            // Only flags a non-positive solicited value as an error on the field. The calculation
            // is still queued.
            evaluatePaymentOptionsVisibility(value);
        }

        // Closes any loading dialog, including the one shown for a fixed amount. On a null array
        // it returns before `firstCalc` runs, so that calculation is never sent.
        service.getListFormPayment(new Response.Listener<AccreditedPaymentFormModel[]>() {
            @Override
            public void onResponse(AccreditedPaymentFormModel[] array) {

                loadingDialog.closeLoading();

                if(array == null) {
                    return;
                }

                listFormPayment = Arrays.asList(array);
                // The first form's option is an untyped object. The Gson round trip turns it into
                // a CreditCardModel, whose type parsed as 1 shows the installment card.
                CreditCardModel creditCardModel = gson.fromJson(gson.toJson(array[0].getOption()), CreditCardModel.class);

                if(creditCardModel != null && creditCardModel.getType() != null) {
                    installmentCard.setVisibility(Double.parseDouble(creditCardModel.getType()) == 1 ? View.VISIBLE : View.GONE);
                }

                // adapterForm is created only here, and formPaymentVisible writes into it when a
                // calculation returns, so a fixed amount's calculation is sent only now.
                adapterForm = new AccreditedPaymentFormAdapter(AccreditedPaymentOptionActivity.this, listFormPayment);
                recyclerPaymentForm.setAdapter(adapterForm);
                if (firstCalc != null) {
                    firstCalc.run();
                }
            }
        }, errorListener);

        // Registration delivers any sticky events already posted at once. A token that arrives
        // this way is only stored, because `confirmModel` is still null.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        final TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                onBackPressed();
            }
        });
        final TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);

        // Opens the installment picker over the current `installmentList`. Confirming stores the
        // choice and renders its HTML label.
        recyclerPaymentFormLayout.setOnClickListener(v -> {
            PaymentInstallmentDialog dialog = new PaymentInstallmentDialog(this, installmentList);
            // With no plan chosen, the dialog starts cleared instead of preselecting a row.
            if (paymentInstallmentModel == null) {
                dialog.clear();
            }
            dialog.setConfirmOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored even when null, which removes installments from the next
                    // `confirmPayment`.
                    paymentInstallmentModel = dialog.getPaymentInstallmentModel();

                    if (dialog.getPaymentInstallmentModel() != null) {
                        // From API N onward, `fromHtml` takes flags. Here they force line breaks
                        // at divs, lists and paragraphs in compact mode. Older versions use the
                        // single-argument form.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel()
                                    , Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                            | Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel()));
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
    }

    /**
     * Shows the options the server applied and the ones still available, hiding either group when
     * it is empty. It sets `isCreditCard`, then fills the payment value label.
     */
    private void createAdapterAndAdapterOptionAvailable(AccreditedPaymentCalcListResultModel resultModel) {
        List<AccreditedPaymentOptionModel> optionSelected = resultModel.getOptionsSelected();
        List<AccreditedPaymentOptionModel> optionAvailable = resultModel.getOptionsAvailable();
        // A missing card flag counts as no card needed.
        isCreditCard = resultModel.getCreditCard() != null ? resultModel.getCreditCard() : false;
        String cleanValue = editValue.getText().toString().replaceAll("[R$,.\u00A0]", "");
        if(!optionSelected.isEmpty()){
            // The boolean marks the adapter as the selected group. The available list below gets
            // false.
            adapter = new AccreditedPaymentOptionAdapter(optionSelected, cleanValue, true );
            recyclerPaymentOption.setAdapter(adapter);
            recyclerPaymentOption.setVisibility(View.VISIBLE);
            txtPaymentLabel.setVisibility(View.VISIBLE);
            textCreditcardSum.setVisibility(View.VISIBLE);
        } else {
            // Adapters are cleared when a group is empty, so stale rows are not kept.
            adapter = null;
            recyclerPaymentOption.setVisibility(View.GONE);
            txtPaymentLabel.setVisibility(View.GONE);
            textCreditcardSum.setVisibility(View.GONE);
        }
        if(!optionAvailable.isEmpty()) {
            adapterOptionAvailable =  new AccreditedPaymentOptionAdapter(optionAvailable, cleanValue, false);
            recyclerPaymentOptionAvailable.setAdapter(adapterOptionAvailable);
            recyclerPaymentOptionAvailable.setVisibility(View.VISIBLE);
            textPaymentLabelAvailable.setVisibility(View.VISIBLE);
        } else {
            adapterOptionAvailable = null;
            textPaymentLabelAvailable.setVisibility(View.GONE);
            recyclerPaymentOptionAvailable.setVisibility(View.GONE);
        }
        // When a card is needed, the label shows the typed amount. Otherwise it shows the typed
        // amount minus the server currency. For example, 50,00 typed with "20.00" returned shows
        // 30.00.
        if (isCreditCard) {
            textPaymentValue.setText(editValue.getText());
        } else {
            BigDecimal calcValue = BigDecimal.valueOf(Long.valueOf(resultModel.getCurrency().replaceAll("[R$,.\u00A0]", "")), 2);
            String cleanEditValue = editValue.getText().toString().replaceAll("[R$,.\u00A0]", "");
            String valueFormatted = Numbers.formatPT_BR(BigDecimal.valueOf(Long.valueOf(cleanEditValue), 2).subtract(calcValue));
            textPaymentValue.setText(valueFormatted);
        }
        layoutPaymentValue.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds every option flag from the latest response. All flags are reset to false first, so
     * an option type missing from `list` is not requested next time. Types not in the switch are
     * ignored.
     */
    private void markAvilable(AccreditedPaymentCalcListResultModel resultModel) {

        //INIT Pontos Payment
        isGift = false;
        isGiftExclusive = false;
        isDiscount = false;
        isDiscountPomotional = false;
        isWynks = false;
        isLivelo = false;
        //END Pontos Payment

        isFirstCalc = false;

        isCashbackAccredited = false;
        isCashbackChain = false;
        isCashbackWynk = false;

        // The server may keep the first-calculation mode on. Without its flag, the mode ends after
        // one response.
        if(resultModel.getFirstCalc() != null) {
            isFirstCalc = resultModel.getFirstCalc();
        }


        for(AccreditedPaymentOptionModel optionModel: list) {
            switch (optionModel.getType()) {
                case "9":
                    isCashbackAccredited = optionModel.getUsed();
                    break;
                case "10":
                    isCashbackChain = optionModel.getUsed();
                    break;
                case "11":
                    isCashbackWynk = optionModel.getUsed();
                    break;
                case "2":
                    isDiscount = optionModel.getUsed();
                    break;
                case "8":
                    isDiscountPomotional = optionModel.getUsed();
                    break;
                case "3":
                    isGift = optionModel.getUsed();
                    break;
                case "6":
                    isGiftExclusive = optionModel.getUsed();
                    break;
                case "4":
                    isWynks = optionModel.getUsed();
                    break;
                case "7":
                    isLivelo = optionModel.getUsed();
                    break;
            }
        }
    }

    /**
     * A card with a positive price gets the price pushed into the payment form row, and
     * installments are fetched. Otherwise the installment row is hidden. It becomes visible again
     * only when `calcInstallment` succeeds with a non-empty list.
     */
    private void formPaymentVisible(BigDecimal price, String priceFormatted) {
        if(price.doubleValue()  > 0 && isCreditCard) {
            // Null until the payment forms have loaded. The typed-amount path can get here before
            // then, and then skips the row update.
            if (adapterForm != null) {
                adapterForm.valuePayment = priceFormatted;
                recyclerPaymentForm.getAdapter().notifyDataSetChanged();
            }
            calcInstallment(priceFormatted);
        } else {
            recyclerPaymentFormLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the logo, name and address for the header, and keeps the details for installment
     * checks. When no solicited payment fixed the amount, it focuses the field and shows the
     * keyboard. Errors only close the loading dialog.
     */
    private void getEstablishment(String hash) {
        establishmentService.getEstablishment(hash, new Response.Listener<EstablishmentDetailModel>() {
            @Override
            public void onResponse(EstablishmentDetailModel response) {

                loadingDialog.closeLoading();

                if(response != null) {
                    Picasso.get().load(response.getLogo()).fit().into(imgEstablishment);
                    txtEstablishmentName.setText(response.getName());
                    txtEstablishmentAdress.setText(response.getAddressResume());
                    stablishmentDetailModel =  response;

                    if (model==null) {
                        SoftKeyboardUtil.showKeyboard(AccreditedPaymentOptionActivity.this);
                        editValue.requestFocus();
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
     * Only marks the field with an error when the cleaned value is not above zero. It never shows
     * or hides views.
     */
    private void evaluatePaymentOptionsVisibility(String value) {
        if(!Numbers.greaterThanZero(value)) {
            editValue.setError("Informe o Valor em reais (R$)");
        }
    }

    /**
     * Hides every option list, the installment row, the labels and the payment button. No
     * confirmation can start until a new calculation succeeds.
     */
    private void disablePaymentOptions() {
        recyclerPaymentOption.setVisibility(View.GONE);
        recyclerPaymentOptionAvailable.setVisibility(View.GONE);
        recyclerPaymentFormLayout.setVisibility(View.GONE);
        buttonPayment.setVisibility(View.GONE);
        txtPaymentLabel.setVisibility(View.GONE);
        textPaymentLabelAvailable.setVisibility(View.GONE);
    }

    /**
     * Shows only the button. The option lists are shown separately by
     * `createAdapterAndAdapterOptionAvailable`.
     */
    private void enablePaymentOptions() {
        buttonPayment.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a generic message, or a connection message when Volley reports no connection. `alert`
     * also hides the payment options.
     */
    private void alertError(VolleyError error) {
        loadingDialog.closeLoading();
        String message = "Ocorreu um erro ao acessar seus dados.";
        if(error instanceof NoConnectionError) {
            message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
        }
        alert(null, message);
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            alertError(error);
        }
    };

    /**
     * Calculation failures hide the options and show the server's response body as the message.
     * With no response or no connection, a fixed text is used instead.
     */
    private Response.ErrorListener calcErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            disablePaymentOptions();

            // Errors without a server response (e.g. no connection) carry no body
            String message = error.networkResponse != null && error.networkResponse.data != null
                    ? new String(error.networkResponse.data)
                    : "Ocorreu um erro ao acessar seus dados.";

            if(error instanceof NoConnectionError) {
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            }
            final String finalMessage = message;

            final WynkCustomDialog dialog = new WynkCustomDialog(AccreditedPaymentOptionActivity.this);
            dialog.setMessage(finalMessage);
            dialog.show();
        }
    };

    /**
     * The dialog shows a title only when one is given. Every caller here passes null.
     */
    private void alert(String title, String message) {
        disablePaymentOptions();
        final WynkCustomDialog dialog = new WynkCustomDialog(this);
        if(StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Stores the token so that every later `confirmPayment` includes it. If a calculation has
     * already produced `confirmModel`, it confirms at once without the dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmTokenLiveloEvent event){
        confirmTokenLiveloEvent = event;
        if (confirmModel != null) {
            confirmPayment(confirmModel);
        }
    }

    /**
     * Unregisters so that sticky events are no longer delivered to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Closes the screen when another component posts that the payment finished.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final AccreditedPaymentFinishEvent event){

        finish();
    }

    /**
     * Sets the flag for the option type to the event's availability, then recalculates with all
     * current flags. An unknown type still triggers the recalculation. A non-positive amount only
     * marks the field with an error.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final AccreditedPaymentOptionCalcEvent event) {

        switch (event.getType()) {
            case "9":
                isCashbackAccredited = event.getAvailable();
                break;
            case "10":
                isCashbackChain = event.getAvailable();
                break;
            case "11":
                isCashbackWynk = event.getAvailable();
                break;
            case "2":
                isDiscount = event.getAvailable();
                break;
            case "8":
                isDiscountPomotional = event.getAvailable();
                break;
            case "3":
                isGift = event.getAvailable();
                break;
            case "6":
                isGiftExclusive = event.getAvailable();
                break;
            case "4":
                isWynks = event.getAvailable();
                break;
            case "7":
                isLivelo = event.getAvailable();
                break;
        }

        String value = editValue.getText().toString().replaceAll("[R$,.\u00A0]", "");

        if(!Numbers.greaterThanZero(value)) {

            editValue.setError("Informe o Valor em reais (R$)");

        }else  {

            BigDecimal price = BigDecimal.valueOf(Integer.valueOf(value), 2);

            AccreditedPaymentCalcListModel calc = new AccreditedPaymentCalcListModel();

            // Uses the solicited payment's hash when present, otherwise the intent hash.
            calc.setAccredited(model != null && model.getAccredited() != null ? model.getAccredited() : getIntent().getStringExtra("ACCREDITED_HASH"));

            calc.setDiscount(isDiscount);
            calc.setGift(isGift);
            calc.setGiftExclusive(isGiftExclusive);
            calc.setDiscountPomotional(isDiscountPomotional);
            calc.setWynks(isWynks);
            calc.setLivelo(isLivelo);

            calc.setCashbackAccredited(isCashbackAccredited);
            calc.setCashbackChain(isCashbackChain);
            calc.setCashbackWynk(isCashbackWynk);

            calc.setFirstCalc(isFirstCalc);

            calc.setTotal(price.doubleValue());
            if(model != null) {
                calc.setPaymentSolicited(model.getId_hash());
            }

            loadingDialog.showLoading();

            service.getPaymentOptionsCalc(calc, new Response.Listener<AccreditedPaymentCalcListResultModel>() {
                @Override
                public void onResponse(AccreditedPaymentCalcListResultModel resultModel) {

                    loadingDialog.closeLoading();

                    if(resultModel == null) {
                        return;
                    }

                    // Handled exactly like the other calculation responses, so option lists,
                    // `confirmModel` and flags all reflect the new choice.
                    list = Arrays.asList(resultModel.getOptions());
                    createAdapterAndAdapterOptionAvailable(resultModel);

                    confirmModel = new AccreditedPaymentConfirmModel();
                    BigDecimal price = BigDecimal.valueOf(Long.valueOf(resultModel.getCurrency().replaceAll("[R$,.\u00A0]", "")), 2);

                    String priceFormatted = Numbers.formatPT_BR(price);

                    confirmModel.setPrice(price.doubleValue());
                    confirmModel.setCurrency(price.toString());
                    confirmModel.setCurrencyFormatted(priceFormatted);
                    confirmModel.setPaymentTypes(new ArrayList<AccreditedPaymentTypesModel>());
                    confirmModel.setAccredited(model != null && model.getAccredited() != null ? model.getAccredited() : getIntent().getStringExtra("ACCREDITED_HASH"));

                    enablePaymentOptions();

                    formPaymentVisible(price, priceFormatted);

                    markAvilable(resultModel);
                }

            }, calcErrorListener);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through `backMainActivity`, so the keyboard is hidden before finishing.
        backMainActivity(null);
    }

    /**
     * Ignores its view argument. It hides the keyboard and finishes the activity.
     */
    public void backMainActivity(View view) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        finish();
    }

    /**
     * Attaches the solicited id, then sends anonymous users to registration. A zero total gets a
     * simple confirmation, and any other total goes to `askPayment`.
     */
    private void confirm() {
        if(model != null) {
            confirmModel.setPaymentSolicited(model.getId_hash());
        }

        if(SharedPreferencesUtil.isAnonymous()){
            showAnonymousDialog();
        } else {
            // A zero total has currency "0.00", which cleans to "000". Nothing is charged, so the
            // generic confirmation is used.
            if("000".equals(confirmModel.getCurrency().replaceAll("[R$,.\u00A0]", ""))) {
                final WynkCustomDialog dialog = new WynkCustomDialog(this){

                    @Override
                    public View.OnClickListener callBackPositiveButton() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmPayment(confirmModel);
                                dismiss();
                            }
                        };
                    }

                    @Override
                    public Boolean showNegativeButton() {
                        return true;
                    }
                };
                dialog.setMessage("Confirmar pagamento e/ou resgate?");
                dialog.show();
            }else {
                askPayment(confirmModel);
            }
        }
    }

    private void askPayment(AccreditedPaymentConfirmModel model){
        // When a card is needed but the first form holds no card, PaymentActivity is opened with
        // the exchange flag instead of confirming. A card can come back through the
        // PaymentExchangeEvent handler.
        if(listFormPayment.get(0).getOption() == null && isCreditCard) {
            Intent intent = new Intent(AccreditedPaymentOptionActivity.this, PaymentActivity.class);
            intent.putExtra("PAYMENTE_EXCHANGE", Boolean.TRUE);
            startActivity(intent);
        } else {
            final WynkCustomDialog dialog = new WynkCustomDialog(this){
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
            // Card payments show the amount in the confirmation text. Other payments get a plain
            // question.
            if(isCreditCard) {
                dialog.setMessage("Tem certeza que deseja realizar o pagamento no valor de " + model.getCurrencyFormatted());
            } else {
                dialog.setMessage("Tem certeza que deseja realizar o pagamento?");
            }
            dialog.show();
        }
    }

    /**
     * Builds the final request from the current flags, the token event, the typed total and the
     * card. For a non-zero total, it requires a payment type before calling `confirmNewPayment`.
     * Every caller passes `confirmModel`, so `confirm` and the field are the same object here.
     */
    private void confirmPayment(AccreditedPaymentConfirmModel confirm){

        if(!loadingDialog.isShowLoading()) {
            loadingDialog.showLoading();
        }

        // After confirming with isLivelo set, the amount is locked so it cannot change between
        // token and payment.
        if(isLivelo) {
            editValue.setEnabled(false);
            imgEdit.setVisibility(View.GONE);
        }

        AccreditedPaymentTypesModel paymentTypes = null;
        String valueString = confirmModel.getCurrency().replaceAll("[R$,.\u00A0]", "");

        if(!"000".equals(valueString)) {

            // The card is rebuilt from the first form's option, as in the forms listener. Its id
            // hash is used only when a card is needed.
            CreditCardModel creditCardModel = gson.fromJson(gson.toJson(listFormPayment.get(0).getOption()), CreditCardModel.class);

            paymentTypes = new AccreditedPaymentTypesModel();

            if (isCreditCard) {
                paymentTypes.setIdHash(creditCardModel.getId_hash());
            }

            // The currency is the plain `BigDecimal` string, such as "12.34", so it parses
            // directly as a double.
            paymentTypes.setValue(Double.valueOf(confirm.getCurrency()));
            paymentTypes.setType(Integer.valueOf("1"));


            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, confirm.getCurrency());
            bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "1");
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, confirm.getPrice());
            mFirebaseAnalytics.logEvent("add_payment_info", bundle);
        }

        AccreditedPaymentCalcListModel calc = new AccreditedPaymentCalcListModel();

        calc.setAccredited(confirm != null && confirm.getAccredited() != null ? confirm.getAccredited() : getIntent().getStringExtra("ACCREDITED_HASH"));

        //INIT Pontos Payment
        calc.setDiscount(isDiscount);
        calc.setGift(isGift);
        calc.setGiftExclusive(isGiftExclusive);
        calc.setDiscountPomotional(isDiscountPomotional);
        calc.setWynks(isWynks);
        calc.setLivelo(isLivelo);
        calc.setCashbackAccredited(isCashbackAccredited);
        calc.setCashbackChain(isCashbackChain);
        calc.setCashbackWynk(isCashbackWynk);
        //END Pontos Payment

        calc.setFirstCalc(isFirstCalc);
        // The solicited id from `confirm` is the default. A token event replaces it with the
        // event's payment id.
        calc.setPaymentSolicited(confirmModel.getPaymentSolicited());

        if(confirmTokenLiveloEvent != null) {
            calc.setToken(confirmTokenLiveloEvent.getToken());
            calc.setPaymentLivelo(confirmTokenLiveloEvent.getDataPaymentLivelo());
            calc.setPaymentSolicited(confirmTokenLiveloEvent.getPaymentId());
        }

        // The total is read again from the field, not from `confirmModel`. A fixed amount locks
        // the field, and isLivelo locks it after a confirm.
        BigDecimal price = BigDecimal.valueOf(Integer.valueOf(editValue.getText().toString().replaceAll("[R$,.\u00A0]", "")), 2);
        calc.setTotal(price.doubleValue());

        calc.setPaymentTypesModel(paymentTypes);

        // A zero total proceeds with no payment type. Otherwise the type's value must be
        // non-negative, and anything else gets the alert below.
        if((paymentTypes != null && paymentTypes.getValue() >= 0)  ||  "000".equals(valueString)) {
            calc.setInstallmentEnable(false);
            // Installments are sent only when the establishment allows them, the total is
            // non-zero, a card is needed and a plan was chosen. Otherwise installments are
            // explicitly disabled.
            if (isPaymentInstallmentEnable() && !"000".equals(valueString) && isCreditCard && paymentInstallmentModel != null) {
                calc.setInstallmentEnable(true);
                calc.setInstallments(paymentInstallmentModel.getCode());
                calc.setCurrencyInstallments(paymentInstallmentModel.getCalc().getCurrency());
            }

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, confirm.getCurrency());
            bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, new Date().getDate());
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, confirm.getPaymentSolicited());
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, confirm.getPrice());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);

            service.confirmNewPayment(calc, new WynkResponseCallback<WynkResponse<String>>() {
                @Override
                public boolean onPreSucess(WynkResponse<String> data) {
                    // Closes loading on success, posts RefreshBadgesEvent so other screens update
                    // their badges, and logs the analytics event.
                    if (loadingDialog.isShowLoading()) {
                        loadingDialog.closeLoading();
                    }

                    wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);

                    EventBus.getDefault().post(new RefreshBadgesEvent());
                    return true;
                }

                @Override
                public void onError(VolleyError e) {
                    if (loadingDialog.isShowLoading()) {
                        loadingDialog.closeLoading();
                    }
                    // After closing loading, error handling is left to the base callback.
                    super.onError(e);
                }

                @Override
                public Context getContext() {
                    return AccreditedPaymentOptionActivity.this;
                }
            });
        } else {
            if(loadingDialog.isShowLoading()) {
                loadingDialog.closeLoading();
            }

            alert(null, "O valor mínimo para pagamento utilizando cartão de crédito é de R$ 0,00.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the pairing of REQUEST_CODE with RESULT_CODE is handled. The extra is read as JSON
        // and parsed into an AccreditedPaymentOptionEvent.
        if(requestCode == REQUEST_CODE){
            if(resultCode == RESULT_CODE) {

                String resultData = data.getExtras().getString(INTENT_EXTRA_KEY);

                Gson gson = new Gson();
                AccreditedPaymentOptionEvent event = gson.fromJson(resultData, AccreditedPaymentOptionEvent.class);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * "Sim" opens LoginCpfActivity and finishes this screen. "Não" just closes the dialog.
     */
    private void showAnonymousDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(AccreditedPaymentOptionActivity.this, LoginCpfActivity.class);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        final AlertDialog builderReverse = builder.create();
        builderReverse.setTitle("Atenção");
        builderReverse.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
        builderReverse.show();
    }

    /**
     * Puts the delivered card into the first card-type form, with its alias as the description. It
     * shows the installment card only for type 1 and refreshes the form list. Only the first
     * matching form changes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentExchangeEvent paymentExchangeEvent){
        if(paymentExchangeEvent != null && paymentExchangeEvent.getCreditCardModel() != null ) {
            for(AccreditedPaymentFormModel form: listFormPayment){
                if(form.isTypeCard()) {
                    form.setOption(paymentExchangeEvent.getCreditCardModel());
                    form.setDescription(paymentExchangeEvent.getCreditCardModel().getAlias());
                    installmentCard.setVisibility(Double.parseDouble(paymentExchangeEvent.getCreditCardModel().getType()) == 1 ? View.VISIBLE : View.GONE);
                    recyclerPaymentForm.getAdapter().notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    /**
     * Installment plans from the last `calcInstallment`, sorted by code. Null before the first
     * call and after an error.
     */
    private List<PaymentInstallmentModel> installmentList;
    /**
     * Returns at once when installments are disabled. Otherwise it shows loading and requests the
     * plans for the establishment and amount. On success it shows the row, sorts the plans and
     * preselects the first one.
     */
    public void calcInstallment(String currency) {
        if (!isPaymentInstallmentEnable()) return;
        WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>> callback =  new WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>>() {
            @Override
            public void onSucess(WynkResponse<PaymentInstallmentModel[]> data) {
                loadingDialog.closeLoading();
                installmentList = Arrays.asList(data.data);
                if (installmentList != null && !installmentList.isEmpty()) {
                    recyclerPaymentFormLayout.setVisibility(View.VISIBLE);
                    Collections.sort(installmentList,
                            new Comparator<PaymentInstallmentModel>() {
                                @Override
                                public int compare(PaymentInstallmentModel lhs,
                                                   PaymentInstallmentModel rhs) {
                                    // Subtraction orders the plans ascending by code, so `get(0)`
                                    // is the lowest code and becomes the default plan.
                                    return lhs.getCode() - rhs.getCode();
                                }
                            });

                    paymentInstallmentModel = installmentList.get(0);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel()
                                , Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                        | Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textSelectInstallmentLabel.setText(Html.fromHtml(paymentInstallmentModel.getPortionValueHtmlFormatedLabel()));
                    }
                }
            }

            @Override
            public void onError(VolleyError e) {
                loadingDialog.closeLoading();
                // Clearing the list on error means the dialog opens without stale plans.
                installmentList = null;
                alertError(e);
            }

            @Override
            public Context getContext() {
                return AccreditedPaymentOptionActivity.this;
            }
        };

        loadingDialog.showLoading();

        if (isPaymentInstallmentEnable()) {
        AccreditedPaymentConfirmModel calc = new AccreditedPaymentConfirmModel();
        calc.setAccredited(stablishmentDetailModel.getId_hash());
        // The formatted currency is reduced to cents. For example, "12,34" gives 1234, which is
        // sent as 12.34.
        currency = currency.replaceAll("[R$,.\u00A0]", "").trim();
        if (model != null && model.getId() != null) {
            // The solicited id is sent only when the model carries an id.
            calc.setPaymentSolicited(model.getId_hash());
        }
        service.listCalculated(calc, BigDecimal.valueOf(Long.valueOf(currency), 2).doubleValue(), callback );
        }
    }

    public boolean isPaymentInstallmentEnable() {
        // False while the establishment is still loading or has no installment flag. Only an
        // explicit true enables installments.
        return stablishmentDetailModel != null && stablishmentDetailModel.getInstallmentEnable() != null && stablishmentDetailModel.getInstallmentEnable();
    }

    /**
     * Exposes the model from the latest calculation. It is null before the first success.
     */
    public AccreditedPaymentConfirmModel getConfirmModel() {
        return confirmModel;
    }
}
