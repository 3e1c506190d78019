/*
 * Asks for CPF digits to confirm a lowering record and registers it through LoweringService.
 * Pressing save runs the Saripaar validator on the @NotEmpty CPF field. On success the text must
 * have at least four characters; it is then stored on the model as its digits and sent with
 * register. Meanwhile the dialog posts a loading event and dismisses itself at once. The callback
 * closes the loading overlay on both outcomes, and on success also posts RefreshLoweringEvent for
 * screens that listen for it.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.eventbus.RefreshLoweringEvent;
import com.sybevo.wynk.model.LoweringModel;
import com.sybevo.wynk.services.api.LoweringService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoweringConfirmDialog extends Dialog implements Validator.ValidationListener {

    /**
     * Supplied by the caller and changed in place, since onValidationSucceeded writes the typed
     * digits into it before sending.
     */
    private LoweringModel model;
    private Context context;
    protected Validator validator;

    private LoweringService service;
    @NotEmpty(message = "Digite uma CPF válido")
    private EditText txtCPF;

    private Boolean isCpfValid = false;

    public LoweringConfirmDialog(Context context, LoweringModel model) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        setContentView(R.layout.dialog_lowering_confirm);
        this.service = new LoweringService();

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.btnClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        findViewById(R.id.save)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        continue1(v);
                    }
                });

        validator = new Validator(this);
        validator.setValidationListener(this);


        txtCPF = (EditText) findViewById(R.id.txtCPF);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int wi_width = getContext().getResources().getDisplayMetrics().widthPixels * 90 / 100;
        getWindow().setLayout(wi_width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void continue1(View v) {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Runs after the non-empty check, so it catches 1 to 3 characters. "123" sets the error
        // and keeps the dialog open, while "1234" goes on. Longer text is sent as typed, and no
        // mask is added to this field here.
        if (txtCPF.length() < 4) {
            txtCPF.setError("Informe os digitos do cpf.");
            return;
        }

        model.setDigits(txtCPF.getText().toString());
        service.register(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                // The loading overlay is closed before the refresh event is posted, and the
                // superclass still decides the returned value.
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                EventBus.getDefault().post(new RefreshLoweringEvent());
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
                // After the overlay is closed, error handling is left to the superclass.
                super.onError(error);
            }


            @Override
            public Context getContext() {
                return LoweringConfirmDialog.this.context;
            }
        });
        // Posted after register is called and just before the dialog closes, and the callbacks
        // post the matching close event.
        EventBus.getDefault().post(new ExchangeOpenLoadingEvent());

        this.dismiss();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The cast holds because txtCPF, an EditText, is the only annotated field.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);

            // Display error messages ;)
            ((EditText) view).setError(message);

        }
    }
}
