/*
 * Adds a payment card or edits a stored one, chosen by the IS_EDIT_CARD extra. In edit mode,
 * createComponents asks CardService for the card named by the CREDIT_CARD JSON extra, and onOk
 * fills the form with a masked number; in add mode, CardTypeBottomSheet opens and its event sets
 * cardType. Submitting runs the Saripaar validator, then onValidationSucceeded checks CVV and date
 * length and fetches a reCAPTCHA token when SharedPreferencesUtil enables it.
 * registerCreditCardValid then builds a CreditCardPersistModel and calls saveCard. The reCAPTCHA
 * client arrives asynchronously after onCreate and stays null until then.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.model.CreditCardPersistModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.activities.credit.card.CardTypeBottomSheet;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.CreditCardUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterCreditCardActivity extends WynkAppCompatActivity implements Validator.ValidationListener {

    private WynkAnalyticsService wynkAnalyticsService;

    protected Validator validator;

    @NotEmpty(message = "Digite uma data válida")
    private EditText date;

    @NotEmpty(message = "Digite o nome no cartão")
    private EditText nameCard;

    @NotEmpty(message = "Digite o número do cartão")
    private EditText numberCard;

    @NotEmpty(message = "Digite o código verificador localizado atrás do cartão")
    private EditText numberCvv;

    private LoadingDialog loadingDialog;

    /**
     * Read from the intent with false as default; it selects edit or add behaviour in onCreate,
     * createComponents and onValidationSucceeded.
     */
    private Boolean isEditCard;

    private WynkCustomDialog alertDialog;

    private ImageView imageCard;

    /**
     * Parsed from the CREDIT_CARD extra; Gson returns null for a null string, and the value serves
     * only as the key for getCardByIdHash in edit mode.
     */
    private CreditCardModel creditCardModel;

    /**
     * Set only by onOk; when non-null, registerCreditCardValid saves this loaded object instead of
     * a new one.
     */
    private CreditCardPersistModel creditCardModelEdit;

    /**
     * Set by onOk from the stored card or by the bottom sheet event, whichever arrives last, and
     * sent as text through cardType + "", which turns an unset value into the text null.
     */
    private Integer cardType;

    /**
     * Stays null until initializeRecaptchaClient succeeds; onValidationSucceeded tests it before
     * asking for a token.
     */
    private RecaptchaTasksClient recaptchaTasksClient = null;

    private CardService cardService = new CardService();

    /**
     * Edit-mode success keeps the loaded card, then copies its fields into the form and closes the
     * loading dialog opened in createComponents.
     */
    Response.Listener<CreditCardPersistModel> onOk = new Response.Listener<CreditCardPersistModel>() {
        @Override
        public void onResponse(CreditCardPersistModel creditCardModel) {
            creditCardModelEdit = creditCardModel;

            // The type string is parsed as a double and truncated, so both "2" and "2.0" give 2.
            cardType = (int)Double.parseDouble(creditCardModel.getType());

            String mExpirationDate = creditCardModel.getExpirationDate();

            // A seven-character value in MM/YYYY form splits on the slash into MM and YYYY, and
            // substring(2) keeps the last two year digits, so the field gets MMYY; other lengths
            // are shown unchanged.
            if (StringUtils.isNotBlank(creditCardModelEdit.getExpirationDate()) && creditCardModelEdit.getExpirationDate().length() == 7){
                String[] parts = creditCardModelEdit.getExpirationDate().split("/");
                mExpirationDate = parts[0] + parts[1].substring(2);
            }

            date.setText(mExpirationDate);
            numberCard.setText(creditCardModel.getCardNumber());

            // The full number set just above is replaced by three dot groups and its last four
            // digits; substring(size - 4, size) needs at least four characters.
            int size = creditCardModelEdit.getCardNumber().length();
            numberCard.setText("•••• •••• •••• " + creditCardModelEdit.getCardNumber().substring(size - 4, size));
            nameCard.setText(creditCardModel.getCardName());

            // The brand image comes from the full stored number, not the masked text now in the
            // field.
            CreditCardUtils.getImageCard(creditCardModelEdit.getCardNumber(), imageCard);

            loadingDialog.closeLoading();
        }
    };
    /**
     * Edit-mode failure closes the loading dialog and reports that the card could not be loaded.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog customDialog = new WynkCustomDialog(RegisterCreditCardActivity.this);
            customDialog.setMessage("Ocorreu um erro ao recuperar os cartão!");
            customDialog.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_creditcard);

        wynkAnalyticsService = new WynkAnalyticsService();
        // Sends an OPEN event under the ESTABLISHMENT_DETAIL banner code each time the screen is
        // created.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);

        loadingDialog = new LoadingDialog(this);
        isEditCard = getIntent().getBooleanExtra("IS_EDIT_CARD", false);

        creditCardModel = new Gson().fromJson(getIntent().getStringExtra("CREDIT_CARD"), CreditCardModel.class);

        // Registration happens before CardTypeBottomSheet opens, so its event finds this
        // subscriber; the guard avoids the exception EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        createComponents();
        // Only new cards pick a type; the subscriber below is sticky, so it also receives an event
        // posted before it registered.
        if (!isEditCard) {
            Intent cardTypeActivity = new Intent(this, CardTypeBottomSheet.class);
            startActivity(cardTypeActivity);
        }

        // This second guarded call finds the activity already registered and does nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initializeRecaptchaClient();
    }

    private void initializeRecaptchaClient() {
        // Requests a reCAPTCHA tasks client with the given site key and a 10000-millisecond
        // timeout. Both listeners are scoped to this activity, so Play services removes them when
        // it stops.
        Recaptcha.getTasksClient(
                        getApplication(),
                        "YOUR_RECAPTCHA_SITE_KEY",
                        10000)
                .addOnSuccessListener(
                        this,
                        new OnSuccessListener<RecaptchaTasksClient>() {
                            @Override
                            public void onSuccess(RecaptchaTasksClient client) {
                                // On failure nothing is stored, so with captcha enabled a submit
                                // shows the initialization error dialog.
                                recaptchaTasksClient = client;
                            }
                        })
                .addOnFailureListener(
                        this,
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                            }
                        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CardTypeBottomSheet.CardTypeBottomSheetEvent cardTypeBottomSheetEvent) {
        cardType = cardTypeBottomSheetEvent.getCardType();
    }

    private void createComponents() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        date = (EditText) findViewById(R.id.editDate);
        nameCard = (EditText) findViewById(R.id.txtNameCard);
        numberCard = (EditText) findViewById(R.id.txtNumberCard);
        numberCvv = (EditText) findViewById(R.id.editCvv);
        imageCard = (ImageView) findViewById(R.id.cardImage);

        // The brand image refreshes on the keyboard's send or done action, and again when the
        // field loses focus unless the activity is finishing.
        numberCard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = v.getText().toString();
                    CreditCardUtils.getImageCard(text, imageCard);
                    return true;
                }
                return false;
            }
        });

        numberCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!isFinishing()) {
                        String text = ((EditText) v).getText().toString();
                        CreditCardUtils.getImageCard(text, imageCard);
                    }
                }
            }
        });

        // The card-number mask adds spaces, which registerCreditCardValid strips before saving;
        // the CVV and date masks shape those fields as they are typed.
        numberCard.addTextChangedListener(Mask.insert(Mask.NUMBER_MASK_CARD, numberCard));
        numberCvv.addTextChangedListener(Mask.insert(Mask.CVV_MASK_CARD, numberCvv));
        date.addTextChangedListener(Mask.insert(Mask.DATE_MASK_CARD, date));

        String title = null;
        // In edit mode the number and CVV are locked and filled later by onOk, which closes the
        // loading dialog opened here; onFail closes it on error.
        if (isEditCard) {
            loadingDialog.showLoading();
            numberCard.setEnabled(false);
            numberCvv.setEnabled(false);

            numberCvv.setHint("•••");

            cardService.getCardByIdHash(creditCardModel, onOk, onFail);
            title = "Editar Cartão";
        } else {
            numberCard.setHint("Número do cartão");
            numberCvv.setHint("CVV");
            nameCard.setHint("Nome");
            date.setHint("MM/AA");
            title = "Adicionar Cartão";
        }

        TopBar topBar = findViewById(R.id.topBar);
        // The top bar's back action takes the same path as the system back button.
        topBar.config(FactoryTopBarConfig.createConfig(title, new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Closing the loading dialog first keeps it from staying over a finished activity.
     */
    public void backMainActivity(View view) {
        closeLoading();
        finish();
    }

    /**
     * Submit entry point: validate() ends in onValidationSucceeded or onValidationFailed.
     */
    public void alterProfile(View view) {
        this.validator.validate();
    }

    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Shown before the checks; failed checks and both reCAPTCHA callbacks close it.
        loadingDialog.showLoading();

        // length() counts the text as displayed, so fewer than three characters are rejected. An
        // edited card's CVV field is locked and empty, so only a new card's CVV is checked.
        if (!isEditCard && numberCvv.length() < 3) {
            numberCvv.setError("Digite um CVV válido.");
            closeLoading();
        } else if (WynkEditTextUtil.extactText(date).length() != 5) {
            date.setError("Digite uma data válida.");
            closeLoading();
        } else {
            // With captcha disabled, the card is saved at once with a null hashCap.
            if (SharedPreferencesUtil.isCaptcha()) {
                if (recaptchaTasksClient == null) {
                    closeLoading();
                    WynkCustomDialog customDialog = new WynkCustomDialog(this);
                    customDialog.setMessage("Erro ao inicializar reCAPTCHA. Tente novamente.");
                    customDialog.show();
                } else {
                    // The token for the payment_add action becomes hashCap; on failure an error
                    // dialog is shown and nothing is saved.
                    recaptchaTasksClient.executeTask(RecaptchaAction.custom("payment_add"))
                            .addOnSuccessListener(
                                    this,
                                    new OnSuccessListener<String>() {
                                        @Override
                                        public void onSuccess(String hashCap) {
                                            loadingDialog.closeLoading();

                                            registerCreditCardValid(hashCap);
                                        }
                                    })
                            .addOnFailureListener(
                                    this,
                                    new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            loadingDialog.closeLoading();

                                            WynkCustomDialog customDialog = new WynkCustomDialog(RegisterCreditCardActivity.this);
                                            customDialog.setMessage("Erro ao validar inclusão do cartão");
                                            customDialog.show();
                                        }
                                    });
                }
            } else {
                registerCreditCardValid(null);
            }
        }
    }

    private void registerCreditCardValid(String hashCap) {
        // An edited card is the one loaded by hash: its hash, number and CVV go back as loaded,
        // because the locked fields hold no CVV and only a masked number.
        CreditCardPersistModel creditCard = creditCardModelEdit != null ? creditCardModelEdit : new CreditCardPersistModel();
        if (creditCardModelEdit == null) {
            creditCard.setSecurityCode(numberCvv.getText().toString());
        }
        // Expiry and name come from the form for both new and edited cards, with the expiry as the
        // masked text.
        creditCard.setExpirationDate(date.getText().toString());
        if (creditCardModelEdit == null) {
            creditCard.setCardNumber(numberCard.getText().toString().replaceAll(" ", ""));
        }
        creditCard.setCardName(nameCard.getText().toString());
        // The brand is computed from the number held on creditCard, which for an edited card is
        // the loaded full number.
        creditCard.setBrandCard(CreditCardUtils.getCardType(creditCard.getCardNumber()));
        creditCard.setType(cardType + "");
        // hashCap is null when captcha is off.
        creditCard.setHashCap(hashCap);

        loadingDialog.showLoading();
        // Each callback closes the loading dialog; on error, showDefaultError shows a default
        // dialog.
        cardService.saveCard(creditCard, new WynkResponseCallback<WynkResponse<CreditCardPersistModel>>() {
            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");
            }

            @Override
            public boolean onPreSucess(WynkResponse<CreditCardPersistModel> response) {
                loadingDialog.closeLoading();

                return true;
            }

            @Override
            public void onSucess(WynkResponse<CreditCardPersistModel> creditCardModelWynkResponse) {
                loadingDialog.closeLoading();
            }

            @Override
            public Context getContext() {
                return RegisterCreditCardActivity.this;
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its collated message; every annotated field is an EditText, so
        // the cast holds.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());
            ((EditText) view).setError(message);
        }
    }

    private void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Sticky, so a LogoutEvent posted earlier closes this screen as soon as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it, EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getName() {
        return "Editar cartão";
    }
}
