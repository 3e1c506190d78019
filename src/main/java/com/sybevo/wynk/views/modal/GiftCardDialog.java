/*
 * Collects a recipient CPF and an optional message for a gift card, then routes to one of two
 * follow-up dialogs. Pressing save runs the Saripaar validator over the @NotEmpty field.
 * onValidationSucceeded then checks the CPF locally and looks it up through LoginService. A found
 * user, or an HTTP 421 error, leads to confirm(); anything else opens GiftCardRevisonDialog with
 * its message shown. confirm() asks GiftCardsService to validate the CPF and opens
 * GiftCardConfirmDialog with the reply, posting loading events on the default EventBus around the
 * request, while btnIndefined skips the CPF and opens the revision dialog with its message hidden.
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.model.CampaignGiftCardResumedDetailModel;
import com.sybevo.wynk.model.GiftCardConfirmModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.CPFUtil;
import com.sybevo.wynk.utils.Mask;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftCardDialog extends Dialog implements Validator.ValidationListener {
    private EditText txtMsg;
    /**
     * Campaign whose id hash is copied onto the confirmation reply. confirm() shadows this name
     * with a local, so it reaches the field through GiftCardDialog.this.model.
     */
    private CampaignGiftCardResumedDetailModel model;
    private Context context;
    protected Validator validator;
    private GiftCardConfirmModel modelConfirm;
    private GiftCardsService service;
    private LoginService loginService;

    @NotEmpty(message = "Digite uma CPF válido")
    private EditText txtCPF;

    private Boolean isCpfValid = false;

    public GiftCardDialog(Context context, CampaignGiftCardResumedDetailModel model) {
        super(context);
        // Requested before setContentView because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        setContentView(R.layout.dialog_gift_card);
        this.service = new GiftCardsService();
        this.loginService = new LoginService();

        // A transparent window background means only the layout's own background is drawn, not the
        // default dialog frame.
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

        findViewById(R.id.btnIndefined)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false keeps the revision dialog's txtMessage hidden, unlike the
                        // failed-lookup path in onValidationSucceeded, which passes true.
                        openRevision(model,false);
                    }
                });

        validator = new Validator(this);
        validator.setValidationListener(this);


        txtCPF = (EditText) findViewById(R.id.txtCPF);
        txtMsg = (EditText) findViewById(R.id.txtMsg);

        // The mask watcher reformats the CPF as it is typed, so the field's text and length
        // include the characters the mask inserts.
        txtCPF.addTextChangedListener(Mask.insert(Mask.CPF_MASK, txtCPF));


        txtCPF.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateCpf();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 90 / 100 = 972 px, and the height wraps the content.
        int wi_width = getContext().getResources().getDisplayMetrics().widthPixels * 90 / 100;
        getWindow().setLayout(wi_width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets isCpfValid only from the asynchronous lookup, so the flag changes when a callback runs,
     * not when this method returns. A non-null user, or an error whose network response has status
     * 421, sets it true. A null user or any other error, including one with no network response,
     * sets it false. A CPF that fails CPFUtil leaves the flag unchanged.
     */
    private void validateCpf() {
        String cpf = txtCPF.getText().toString();

        if (CPFUtil.validateCPF(cpf)) {
            this.loginService.getUserByCpf(cpf, new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    if (response != null) {
                        isCpfValid = true;
                    } else {
                        isCpfValid = false;
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (error.networkResponse != null && error.networkResponse.statusCode == 421) {
                        isCpfValid = true;
                    } else {
                        isCpfValid = false;
                    }
                }
            });
        }
    }

    private void openRevision(CampaignGiftCardResumedDetailModel model, Boolean showMessage) {
        // Opens the revision dialog with no prefilled contact data, then closes this one.
        new GiftCardRevisonDialog(getContext(), model, null, showMessage).show();
        this.dismiss();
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
        // Results arrive through onValidationSucceeded or onValidationFailed, since the
        // constructor registered this dialog as the listener.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Text shorter than 11 characters is rejected before CPFUtil runs. The lookup then picks
        // the route by the same rule as validateCpf: a user or status 421 leads to confirm, and
        // anything else leads to the revision dialog with its message shown.
        if (txtCPF.length() >= 11 && CPFUtil.validateCPF(txtCPF.getText().toString())) {
            this.loginService.getUserByCpf(txtCPF.getText().toString(), new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    if (response != null) {
                        confirm();
                    } else {
                        openRevision(model,true);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (error.networkResponse != null && error.networkResponse.statusCode == 421) {
                        confirm();
                    } else {
                        openRevision(model,true);
                    }
                }
            });
        } else {
            txtCPF.setError("Digite um cpf válido.");
        }
    }

    private void confirm() {
        // Only the CPF is sent. The gift's id hash and the typed message are added to the server's
        // reply afterwards.
        GiftCardConfirmModel model = new GiftCardConfirmModel();
        model.setCpf(txtCPF.getText().toString());
        // The loading overlay opens before the request and both callbacks close it, so success and
        // error paths alike end the loading state.
        EventBus.getDefault().post(new ExchangeOpenLoadingEvent());
        service.validateGiftCards(model, new Response.Listener<GiftCardConfirmModel>() {
            @Override
            public void onResponse(GiftCardConfirmModel response) {
                modelConfirm = response;
                // A null reply skips the extra fields but is still passed on to
                // GiftCardConfirmDialog.
                if (modelConfirm != null) {
                    modelConfirm.setIdHashGift(GiftCardDialog.this.model.getId_hash());
                    modelConfirm.setMessage(txtMsg.getText().toString());
                }

                // Uses the context given to the constructor. confirm() dismisses this dialog right
                // after queuing the request, without waiting for the reply.
                new GiftCardConfirmDialog(context, modelConfirm, GiftCardDialog.this.model).show();
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the loading overlay is closed, and this dialog is not reopened.
                EventBus.getDefault().post(new ExchangeCloseLoadingEvent());
            }
        });
        this.dismiss();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The cast to EditText holds because the only annotated field, txtCPF, is an EditText.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);

            // Display error messages ;)
            ((EditText) view).setError(message);
        }
    }
}
