/*
 * Collects a money amount for a LoweringModel and hands it on to LoweringConfirmDialog. A text
 * watcher rewrites every edit of the amount field into Brazilian real format and treats the typed
 * digits as cents. The save button runs the Saripaar validator. If validation fails,
 * onValidationFailed puts the library's messages on the field. If it succeeds,
 * onValidationSucceeded adds its own zero-amount check, stores the amount on the model, opens the
 * confirmation dialog and closes this one.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.GiftCardConfirmModel;
import com.sybevo.wynk.model.LoweringModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.FormatUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LoweringValueDialog extends Dialog implements Validator.ValidationListener {

    /**
     * Checks the annotated fields of this dialog and reports to onValidationSucceeded or
     * onValidationFailed, because this dialog is registered as its listener in the constructor.
     */
    protected Validator validator;

    /**
     * Only blank text fails this rule; after any edit the watcher leaves a formatted amount such
     * as "R$ 0,00" in the field.
     */
    @NotEmpty(message = "Digite um valor válido")
    private EditText valueSelected;

    private LoginService loginService;
    private GiftCardConfirmModel modelConfirm;
    private Context context;
    private Boolean isCpfValid = false;
    private GiftCardsService service;
    private LoweringModel model;

    public LoweringValueDialog(Context context, LoweringModel model) {
        super(context);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        setContentView(R.layout.dialog_lowering_value);

        service = new GiftCardsService();
        loginService = new LoginService();
        // A transparent window background leaves the layout's own background as the only one
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continue1(v);
            }
        });

        validator = new Validator(this);
        validator.setValidationListener(this);

        valueSelected = (EditText) findViewById(R.id.valueSelected);


        valueSelected.addTextChangedListener(new TextWatcher() {

            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            private String current = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Skips the change made by its own setText below, and the listener is also
                // detached during that setText so it is not re-entered. For example, with "R$
                // 0,01" shown, typing 2 gives "R$ 0,012", which is stripped to "0012", parsed as
                // 12, divided by 100 and shown as "R$ 0,12".
                if (!s.toString().equals(current)) {
                    valueSelected.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[R$,.\u00A0]", "");
                    // Deleting every digit leaves an empty string, which becomes 0 and shows as
                    // "R$ 0,00" instead of failing in parseDouble.
                    double parsed = cleanString.trim().isEmpty() ? 0 : Double.parseDouble(cleanString.trim());
                    String formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format((parsed/100));
                    current = formatted;
                    valueSelected.setText(formatted);
                    // Keeps the cursor at the end so the next digit lands as the new last cent.
                    valueSelected.setSelection(formatted.trim().length());
                    valueSelected.addTextChangedListener(this);
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sizes the window to 90% of the screen width, so 1080 px gives 972 px, and lets the
        // height follow the content.
        int layoutWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        getWindow().setLayout(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Passes the same model instance on, then closes this dialog so only the confirmation stays
     * open.
     */
    private void openRevision(LoweringModel model) {
        new LoweringConfirmDialog(getContext(), model).show();
        dismiss();
    }
    
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The outcome is delivered through the two ValidationListener methods below, not returned
     * here.
     */
    public void continue1(View view) {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Text shorter than three characters or a zero amount is rejected here, because @NotEmpty
        // lets it through.
        if(valueSelected.length()< 3 || valueSelected.getText().toString().replaceAll("[^1-9]", "").isEmpty()) {
            // For "R$ 0,00", removing everything but the digits 1 to 9 leaves nothing, so this
            // error shows; "R$ 0,05" keeps "5" and passes.
            valueSelected.setError("Digite um valor válido.");
            return;
        }
        // The amount is written onto the model passed to the constructor, so the caller's
        // reference sees it too.
        model.setCurrency(FormatUtil.valueDouble(valueSelected.getText().toString()));
        openRevision(model);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every error's view is cast to EditText; valueSelected is the only annotated field here.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);

            ((EditText) view).setError(message);
        }
    }
}
