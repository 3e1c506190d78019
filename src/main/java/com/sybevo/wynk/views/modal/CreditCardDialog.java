/*
 * Collects a new credit card for an exchange payment and hands it to the rest of the app over
 * EventBus. Either constructor stores the model for its partner type, inflates the layout and
 * calls init(), which wires close and save and then runs createComponents() for input masks, the
 * card-brand image and the Saripaar Validator. Saving runs the validator. onValidationSucceeded
 * then applies extra CVV and date-length checks, builds a CreditCardExchangeModel, attaches it to
 * the lottery or calc model, posts ExchangePaymentNewCreditCardEvent and dismisses. Only the model
 * passed to the chosen constructor is set, so partnerTypeEnum must match that constructor.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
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

import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.eventbus.ExchangePaymentNewCreditCardEvent;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.CreditCardExchangeModel;
import com.sybevo.wynk.model.LotteryExchangeModel;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.util.CreditCardUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditCardDialog extends Dialog implements Validator.ValidationListener {
    @NotEmpty(message = "Digite o nome no cartão")
    private EditText nameCard;

    @NotEmpty(message = "Digite o número do cartão")
    private EditText numberCard;

    @NotEmpty(message = "Digite o código verificador localizado atrás do cartão")
    private EditText numberCvv;

    @NotEmpty(message = "Digite uma data válida")
    private EditText date;


    private ImageView imageCard;
    private Context context;

    /**
     * Built in createComponents with this dialog as the annotated target, so validate() checks the
     * four EditText fields above.
     */
    protected Validator validator;

    private CalcExchangeModel model;
    private LotteryExchangeModel lotteryModel;
    private PartnerTypeEnum partnerTypeEnum;

    /**
     * Runs when the dialog is first created for showing, after the constructor. It widens the
     * window to 90% of the screen width; for example, a 1080-pixel-wide display gives 972.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CreditCardDialog(Context context, CalcExchangeModel model, PartnerTypeEnum partnerTypeEnum) {
        super(context);

        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        this.partnerTypeEnum = partnerTypeEnum;
        setContentView(R.layout.dialog_register_creditcard);
        init();
    }

    public CreditCardDialog(Context context, LotteryExchangeModel lotteryModel, PartnerTypeEnum partnerTypeEnum) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.lotteryModel = lotteryModel;
        this.partnerTypeEnum = partnerTypeEnum;
        setContentView(R.layout.dialog_register_creditcard);
        init();
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void init() {
        // The transparent window background means only the inflated layout is drawn, without the
        // default dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alterProfile(v);
            }
        });
        createComponents();
    }

    private void createComponents() {
        date = findViewById(R.id.editDate);
        nameCard = findViewById(R.id.txtNameCard);
        numberCard = findViewById(R.id.txtNumberCard);
        numberCvv = findViewById(R.id.editCvv);
        imageCard = findViewById(R.id.cardImage);
        // A Send or Done keyboard action updates the brand image from the current number and
        // consumes the action. Other actions return false, so default handling continues.
        numberCard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    CreditCardUtils.getImageCard(textView.getText().toString(), imageCard);
                    handled = true;
                }
                return handled;
            }
        });
        // Also refreshes the brand image when the number field loses focus without a keyboard
        // action.
        numberCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    CreditCardUtils.getImageCard(((EditText) v).getText().toString(), imageCard);
                }
            }
        });
        // Each mask reformats its field as the user types. onValidationSucceeded removes spaces
        // from the card number, so any spaces the mask inserts are not stored.
        numberCard.addTextChangedListener(Mask.insert(Mask.NUMBER_MASK_CARD, numberCard));
        numberCvv.addTextChangedListener(Mask.insert(Mask.CVV_MASK_CARD, numberCvv));
        date.addTextChangedListener(Mask.insert(Mask.DATE_MASK_CARD, date));
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    public void alterProfile(View v) {
        // The result arrives through the ValidationListener callbacks below, not through a return
        // value.
        validator.validate();
    }


    @Override
    public void onValidationSucceeded() {
        // @NotEmpty only rejects empty text, so length is checked here: a CVV of 1 or 2 characters
        // marks the field and stops the save.
        if (numberCvv.length() < 3) {
            numberCvv.setError("Digite um CVV válido.");
            return;
        }
        // Only an extracted length of exactly 5 passes. The stored expiration date is the raw
        // field text, not this extracted value.
        if (WynkEditTextUtil.extactText(date).length() != 5) {
            date.setError("Digite uma data válida.");
            return;
        }

        CreditCardExchangeModel creditCardModel = new CreditCardExchangeModel();
        creditCardModel.setSecurityCode(numberCvv.getText().toString());
        creditCardModel.setExpirationDate(date.getText().toString());
        // Spaces are removed so that the stored number and the brand lookup on the next line both
        // see the number without them.
        creditCardModel.setCardNumber(numberCard.getText().toString().replaceAll(" ", ""));
        creditCardModel.setCardName(nameCard.getText().toString());
        // The brand is derived from the cleaned number, so this line must follow setCardNumber.
        creditCardModel.setBrandCard(CreditCardUtils.getCardType(creditCardModel.getCardNumber()));
        // LOTTERY needs the LotteryExchangeModel constructor, and every other partner type needs
        // the CalcExchangeModel one; otherwise the model used here is null.
        if (partnerTypeEnum == PartnerTypeEnum.LOTTERY) {
            lotteryModel.setCreditCard(creditCardModel);
            EventBus.getDefault().post(new ExchangePaymentNewCreditCardEvent(partnerTypeEnum, lotteryModel));
        } else {
            model.setCreditCard(creditCardModel);
            EventBus.getDefault().post(new ExchangePaymentNewCreditCardEvent(partnerTypeEnum, model));
        }
        // Reached only on a complete save; every early return above leaves the dialog open with an
        // error shown on a field.
        dismiss();
    }

    /**
     * For an HTTP 423 response that carries data, the body bytes become the alert text, decoded
     * with the platform default charset. Any other error, including null, shows the fixed message.
     */
    public void onErrorResponse(VolleyError error) {
        String message = "Ocorreu um erro ao salvar o cartão!";
        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423 && error.networkResponse.data != null) {
            message = new String(error.networkResponse.data);
        }
        WynkCustomDialog alert = new WynkCustomDialog(this.context);
        alert.setMessage(message);
        alert.show();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view is cast to EditText; all four annotated fields are EditTexts, so the
        // cast holds for them.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);
            ((EditText) view).setError(message);
        }
    }
}
