/*
 * Collects and checks the details of a new payment card in a full-width dialog, then hands the
 * result to the caller through OnSaveCardListener. Building the dialog wires the input masks, the
 * card-brand icon refresh and the validator, registers with EventBus and opens
 * CardTypeBottomSheet, whose sticky event sets cardType. onCreate starts the reCAPTCHA client
 * asynchronously, and the save button runs the annotation validator and then
 * onValidationSucceeded. That step applies extra CVV and date checks and may fetch a reCAPTCHA
 * token before registerCreditCardValid builds the model, calls save and dismisses.
 */
package com.sybevo.wynk.views.dialogs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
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

/**
 * The context passed in must be an Activity, because the reCAPTCHA listeners cast it to one.
 */
public class PaymentCardDetailDialog extends Dialog implements Validator.ValidationListener {
    private OnSaveCardListener onSaveCardListener;
    @NotEmpty(message = "Digite uma data v\u00e1lida")
    private EditText date;
    @NotEmpty(message = "Digite o nome no cart\u00e3o")
    private EditText nameCard;
    @NotEmpty(message = "Digite o n\u00famero do cart\u00e3o")
    private EditText numberCard;
    @NotEmpty(message = "Digite o c\u00f3digo verificador localizado atr\u00e1s do cart\u00e3o")
    private EditText numberCvv;
    private ImageView imageCard;
    /**
     * Built in init with this dialog as its target, so it scans the annotated fields above.
     */
    private Validator validator;
    private Context context;
    /**
     * Filled in from the sticky CardTypeBottomSheetEvent.
     */
    private Integer cardType;
    /**
     * Stays null until the asynchronous init succeeds and is set back to null if it fails, so
     * onValidationSucceeded must null-check it.
     */
    private RecaptchaTasksClient recaptchaTasksClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width is the full screen width in pixels and height fills the parent.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setLayout(width, height);
        // Initialize the recaptcha client
        initializeRecaptchaClient();
    }

    private void initializeRecaptchaClient() {
        Application application = (Application) context.getApplicationContext();
        // A reCAPTCHA is created and the client is initiated. The siteKey parameter is passed in
        Recaptcha.getTasksClient(application, "YOUR_RECAPTCHA_SITE_KEY", 10000L)
                .addOnSuccessListener((Activity) context, client -> {
                    recaptchaTasksClient = client;
                })
                .addOnFailureListener((Activity) context, e -> {
                    recaptchaTasksClient = null;
                });

    }

    public PaymentCardDetailDialog(@NonNull Context context, OnSaveCardListener onSaveCardListener) {
        super(context);
        // Android requires the window feature to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_card_detail);
        this.onSaveCardListener = onSaveCardListener;
        this.context = context;
        // init needs the inflated layout, so it must run after setContentView.
        init();
    }

    @Override
    public void show() {
        // init has already registered the dialog, so the guard avoids the error EventBus raises on
        // a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Unregistering here also covers the dismiss that follows a successful save.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.dismiss();
    }

    private void init() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.btnClose).setOnClickListener(v -> this.dismiss());

        validator = new Validator(this);
        validator.setValidationListener(this);
        date = findViewById(R.id.editDate);
        nameCard = findViewById(R.id.txtNameCard);
        numberCard = findViewById(R.id.txtNumberCard);
        numberCvv = findViewById(R.id.editCvv);
        imageCard = findViewById(R.id.cardImage);

        // Pressing Send or Done on the keyboard refreshes the brand icon, and returning true marks
        // the action as consumed.
        numberCard.setOnEditorActionListener((v, actionId, event) -> {
            boolean handed = false;
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                CreditCardUtils.getImageCard(v.getText().toString(), imageCard);
                handed = true;
            }

            return handed;
        });

        numberCard.setOnFocusChangeListener((v, hasFocus) -> {
            // The icon is also refreshed when the number field loses focus.
            if (!hasFocus) {
                CreditCardUtils.getImageCard(((EditText) v).getText().toString(), imageCard);
            }
        });

        numberCard.addTextChangedListener(
                Mask.insert(Mask.NUMBER_MASK_CARD, numberCard));
        numberCvv.addTextChangedListener(Mask.insert(Mask.CVV_MASK_CARD, numberCvv));
        date.addTextChangedListener(Mask.insert(Mask.DATE_MASK_CARD, date));

        findViewById(R.id.save).setOnClickListener(this::alterProfile);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starting the bottom sheet right away means its CardTypeBottomSheetEvent arrives while
        // this dialog is registered.
        Intent intent = new Intent(context, CardTypeBottomSheet.class);
        context.startActivity(intent);
    }

    /**
     * Only starts validation; the result comes back through onValidationSucceeded or
     * onValidationFailed.
     */
    public void alterProfile(View v) {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        if (numberCvv.length() < 3) {
            numberCvv.setError("Digite um CVV válido.");
        } else if (WynkEditTextUtil.extactText(date).length() != 5) {
            date.setError("Digite uma data válida.");
        } else {
            if (SharedPreferencesUtil.isCaptcha()) {
                // A null client means the reCAPTCHA init failed or has not finished yet, so saving
                // stops here with an error message.
                if (recaptchaTasksClient == null) {
                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(context);
                    wynkCustomDialog.setMessage("Erro ao inicializar reCAPTCHA. Tente novamente.");
                    wynkCustomDialog.show();
                    return;
                }

                recaptchaTasksClient.executeTask(RecaptchaAction.custom("payment_add"))
                        .addOnSuccessListener((Activity) this.context, token -> {
                            registerCreditCardValid(token);
                        })
                        .addOnFailureListener((Activity) context, exception -> {
                            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(context);
                            wynkCustomDialog.setMessage("Erro ao validar recaptcha");
                            wynkCustomDialog.show();
                        });
            } else {
                // With captcha turned off, the model is built with a null hashCap.
                registerCreditCardValid(null);
            }
        }
    }

    private void registerCreditCardValid(String hashCap) {
        CreditCardExchangeModel creditCardModel = new CreditCardExchangeModel();
        creditCardModel.setSecurityCode(numberCvv.getText().toString());
        creditCardModel.setExpirationDate(date.getText().toString());
        // Spaces are stripped, so "4111 1111 1111 1111" is stored as "4111111111111111", and the
        // brand on the next line is computed from that stripped number.
        creditCardModel.setCardNumber(numberCard.getText().toString().replaceAll(" ", ""));
        creditCardModel.setCardName(nameCard.getText().toString());
        creditCardModel.setBrandCard(CreditCardUtils.getCardType(creditCardModel.getCardNumber()));
        creditCardModel.setHashCap(hashCap);

        CalcExchangeModel model = new CalcExchangeModel();
        model.setCreditCard(creditCardModel);
        onSaveCardListener.save(model);
        // Dismissing also unregisters the dialog from EventBus.
        this.dismiss();
    }

    public void onErrorResponse(VolleyError error) {
        String message = "Ocorreu um erro ao salvar o cartão!";
        // The response body is used as the message only for status 423 with data; every other
        // error shows the default message.
        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423) {
            if (error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            }
        }

        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(context);
        wynkCustomDialog.setMessage(message);
        wynkCustomDialog.show();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);
            // Display error messages
            ((EditText) view).setError(message);
        }
    }

    public interface OnSaveCardListener {
        void save(CalcExchangeModel model);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CardTypeBottomSheet.CardTypeBottomSheetEvent event) {
        // Sticky delivery on the main thread means the last posted card type arrives as soon as
        // the dialog registers.
        this.cardType = event.getCardType();
    }


}
