/*
 * Collects a payment card's holder name, number, CVV and expiry, then submits it through
 * CardService. onCreate wires input masks, updates a brand image when the number is finished,
 * opens CardTypeBottomSheet and starts creating a reCAPTCHA client. The card type chosen in that
 * sheet comes back as a sticky EventBus event and is kept in cardType. Pressing save runs the
 * Saripaar validator over the @NotEmpty fields; if they pass, onValidationSucceeded checks CVV and
 * date lengths, then, when captcha is enabled, obtains a token before registerCreditCardValid
 * builds and sends the card.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CreditCardPersistModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.activities.credit.card.CardTypeBottomSheet;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.CreditCardUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditCardRegisterV2 extends AppCompatActivity implements
        Validator.ValidationListener {

    /**
     * Site key passed to Recaptcha.getTasksClient when the client is created.
     */
    private static final String SECRET_KEY = "YOUR_RECAPTCHA_SITE_KEY";

    protected Validator validator;
    private CardService cardService = new CardService();
    View save;
    @NotEmpty(message = "Digite o nome no cartão")
    private EditText nameCard;

    @NotEmpty(message = "Digite o número do cartão")
    private EditText numberCard;

    @NotEmpty(message = "Digite o código verificador localizado atrás do cartão")
    private EditText numberCvv;

    @NotEmpty(message = "Digite uma data válida")
    private EditText date;

    /**
     * Card type chosen in CardTypeBottomSheet; it stays null until the sticky event arrives, and
     * "" + null then yields the text "null" in registerCreditCardValid.
     */
    private Integer cardType;
    private ImageButton backButton;
    private ImageView imageCard;
    private LoadingDialog loading;
    /**
     * Stays null until initialization succeeds; onValidationSucceeded checks for null before using
     * it.
     */
    private RecaptchaTasksClient recaptchaTasksClient = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_credit_card_register_v2);

        date = (EditText) findViewById(R.id.editDate);
        nameCard = (EditText) findViewById(R.id.txtNameCard);
        numberCard = (EditText) findViewById(R.id.txtNumberCard);
        numberCvv = (EditText) findViewById(R.id.editCvv);
        imageCard = (ImageView) findViewById(R.id.cardImage);
        backButton = (ImageButton) findViewById(R.id.backButton);
        save = findViewById(R.id.save);

        cardService = new CardService();
        loading = new LoadingDialog(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        numberCard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The brand image is refreshed from the typed number on the send or done key;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = v.getText().toString();
                    CreditCardUtils.getImageCard(text, imageCard);
                    handled = true;
                }
                return handled;
            }
        });

        numberCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Refreshes the brand image when the number field loses focus.
                if(!b) {
                    String text = ((EditText)view).getText().toString();
                    CreditCardUtils.getImageCard(text, imageCard);
                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreditCardRegisterV2.this.alterProfile(view);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        numberCard.addTextChangedListener(Mask.insert(Mask.NUMBER_MASK_CARD, numberCard));
        numberCvv.addTextChangedListener(Mask.insert(Mask.CVV_MASK_CARD, numberCvv));
        date.addTextChangedListener(Mask.insert(Mask.DATE_MASK_CARD, date));

        // EventBus throws if a subscriber is registered twice, hence the guard; the sticky
        // subscription still delivers a card type posted earlier.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The card type sheet opens each time this activity is created, on top of the form.
        startActivity(new Intent(this, CardTypeBottomSheet.class));

        initializeRecaptchaClient();
    }

    private void initializeRecaptchaClient() {
        // Waits up to 10000 ms for the client; a failure is ignored here and only shows up at save
        // time as an error dialog.
        Recaptcha.getTasksClient(getApplication(), SECRET_KEY, 10000L)
                .addOnSuccessListener(this, new OnSuccessListener<RecaptchaTasksClient>() {
                    @Override
                    public void onSuccess(RecaptchaTasksClient client) {
                        recaptchaTasksClient = client;
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    public void alterProfile(View view) {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Runs only after the @NotEmpty checks pass; a CVV shorter than 3 characters or an
        // extracted date not exactly 5 characters long stops the flow with a field error.
        if (this.numberCvv.length() < 3) {
            this.numberCvv.setError("Digite um CVV válido.");
        } else if (WynkEditTextUtil.extactText(this.date).length() != 5) {
            this.date.setError("Digite uma data válida.");
        } else {

            // When captcha is off, the card is sent with a null token.
            if (SharedPreferencesUtil.isCaptcha()){
                {
                    if (this.recaptchaTasksClient == null) {
                        WynkCustomDialog dialog = new WynkCustomDialog(this);
                        dialog.setMessage("Erro ao inicializar reCAPTCHA. Tente novamente.");
                        dialog.show();
                        return;
                    }
                    // Runs the "payment_add" action; the returned token is handed on to the card
                    // model, and a failure only shows a dialog.
                    this.recaptchaTasksClient.executeTask(RecaptchaAction.custom("payment_add"))
                            .addOnSuccessListener(this, new OnSuccessListener<String>() {
                                @Override
                                public void onSuccess(String success) {
                                    registerCreditCardValid(success);
                                }
                            })
                            .addOnFailureListener(this, new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    WynkCustomDialog dialog = new WynkCustomDialog(CreditCardRegisterV2.this);
                                    dialog.setMessage("Erro ao validar recaptcha");
                                    dialog.show();
                                }
                            });
                }
            } else {
                registerCreditCardValid(null);
            }
        }
    }

    /**
     *
     * Método auxiliar para realizar o registro do cartão.
     *
     * @param token String. Token do recaptcha.
     */
    private void registerCreditCardValid(String token){
        CreditCardPersistModel card = new CreditCardPersistModel();
        card.setSecurityCode(this.numberCvv.getText().toString());
        card.setExpirationDate(this.date.getText().toString());
        // Spaces are removed before the number is stored and passed to getCardType, e.g. "1234
        // 5678" becomes "12345678".
        card.setCardNumber(this.numberCard.getText().toString().replaceAll(" ", ""));
        card.setCardName(this.nameCard.getText().toString());
        card.setBrandCard(CreditCardUtils.getCardType(card.getCardNumber()));
        card.setType("" + this.cardType);
        // The reCAPTCHA token, or null when captcha is disabled.
        card.setHashCap(token);

        loading.showLoading();

        // Every callback closes the loading dialog; only onError shows a message, and after
        // success the screen stays open.
        this.cardService.saveCard(card, new WynkResponseCallback<WynkResponse<CreditCardPersistModel>>() {
            @Override
            public void onError(VolleyError error) {
                loading.closeLoading();
                showDefaultError("Atenção", "Desculpe, ocorreu um erro ao realizar sua troca.");

            }

            @Override
            public boolean onPreSucess(WynkResponse<CreditCardPersistModel> response) {
                loading.closeLoading();
                return true;
            }

            @Override
            public void onSucess(WynkResponse<CreditCardPersistModel> response) {
                loading.closeLoading();
            }

            @Override
            public Context getContext() {
                return CreditCardRegisterV2.this;
            }
        });
    }


    // Error
    public void onErrorResponse(VolleyError volleyError) {
        String message = "Ocorreu um erro ao salvar o cartão!";
        if(volleyError != null && volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 423
                && volleyError.networkResponse.data != null)
            message = new String(volleyError.networkResponse.data);

        WynkCustomDialog dialog  = new WynkCustomDialog(this);
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view receives the collated message for its rules; the cast holds because
        // every annotated field is an EditText.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages ;)
            ((EditText) view).setError(message);
        }
    }

    /**
     * Sticky and delivered on the main thread, so the selection reaches this activity even if it
     * was posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CardTypeBottomSheet.CardTypeBottomSheetEvent event) {
        this.cardType = event.getCardType();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
