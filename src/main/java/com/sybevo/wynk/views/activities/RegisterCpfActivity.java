/*
 * Collects a CPF in a masked field, checks it and looks it up through LoginService before opening
 * RegisterIdentificationActivity. Tapping confirm runs the Saripaar validator.
 * onValidationSucceeded then tests the number with CPFUtil, stores it in a new UserModel and calls
 * isRegisteredCPF(true), whose success callback opens the next screen with that model. The
 * keyboard's send or done action and loss of focus call isRegisteredCPF(false), which only shows
 * the loading dialog and any error dialog. The activity is an EventBus subscriber from onCreate to
 * onDestroy and finishes on a LogoutEvent.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.CPFUtil;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterCpfActivity extends WynkAppCompatActivity implements Validator.ValidationListener {

    /**
     * Created in createComponents; validate() checks this activity's annotated fields and answers
     * through onValidationSucceeded or onValidationFailed.
     */
    protected Validator validator;

    @NotEmpty(message = "Digite seu CPF")
    @Order(1)
    private EditText editTextCPF;

    private Button confirmButton;

    private LoadingDialog loadingDialog;
    private LoginService loginService;

    /**
     * Assigned only in onValidationSucceeded, so startPhoneRegisterActivity sends the CPF of the
     * latest confirmed submit.
     */
    private UserModel userModel;

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_cpf);

        // Created before createComponents so the listeners that reach isRegisteredCPF find a
        // dialog to show.
        loadingDialog = new LoadingDialog(this);

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        createComponents();
    }

    private void createComponents() {
        loginService = new LoginService();

        validator = new Validator(this);
        validator.setValidationListener(this);

        editTextCPF = (EditText) findViewById(R.id.cpfText);
        confirmButton = (Button) findViewById(R.id.confirmButton);

        // The mask rewrites the text as it is typed, so every later getText() read is the masked
        // form, including what CPFUtil and getUserByCpf receive.
        editTextCPF.addTextChangedListener(Mask.insert(Mask.CPF_MASK, editTextCPF));

        editTextCPF.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the send or done action; other actions fall through to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    isRegisteredCPF(false);
                    SoftKeyboardUtil.hideKeyboard(v, RegisterCpfActivity.this);
                    return true;
                }
                return false;
            }
        });

        editTextCPF.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Focus is also lost while the activity closes, and this check keeps a lookup
                    // and its loading dialog from starting then.
                    if (!isFinishing()) {
                        isRegisteredCPF(false);
                    }
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateView(view);
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The double-brace list holds just the CPF field. Its old error is cleared, and the first
        // error whose view is that field supplies the new message.
        for (EditText view : new ArrayList<EditText>() {{
            add(editTextCPF);
        }}) {
            view.setError(null);
            for (ValidationError error : errors) {
                View key = error.getView();
                String message = error.getCollatedErrorMessage(getApplicationContext());
                if (view == (EditText) key) {
                    view.setError(message);
                    break;
                }
            }
        }
        String cpf = editTextCPF.getText().toString();
        // A CPF that is present but fails CPFUtil gets the invalid-CPF message, replacing any
        // annotation message set above.
        if (!cpf.isEmpty()) {
            if (!CPFUtil.validateCPF(editTextCPF.getText().toString())) {
                editTextCPF.setError("Cpf Inválido!");
            }
        }
    }

    public void openLogin(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void validateView(View view) {
        this.validator.validate();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * The loading dialog is closed before finishing so it is not left showing over a finished
     * activity.
     */
    public void backMainActivity(View view) {
        closeLoading();
        finish();
    }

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
        String text = editTextCPF.getText().toString();
        // Empty text and text failing CPFUtil both end with the same error and move focus to the
        // field; only a valid CPF reaches the lookup with isCheckCpf true.
        if (!text.isEmpty()) {
            if (CPFUtil.validateCPF(editTextCPF.getText().toString())) {
                userModel = new UserModel();
                userModel.setCpf(editTextCPF.getText().toString());
                isRegisteredCPF(true);
            } else {
                editTextCPF.setError("Cpf Inválido!");
                editTextCPF.requestFocus();
            }
        } else {
            editTextCPF.setError("Cpf Inválido!");
            editTextCPF.requestFocus();
        }
    }

    private void isRegisteredCPF(Boolean isCheckCpf) {
        String cpf = editTextCPF.getText().toString();

        loadingDialog.showLoading();

        loginService.getUserByCpf(cpf, (UserModel user) -> {
            closeLoading();
            if (user != null) {
                if (isCheckCpf) {
                }
            }

            // Navigation depends only on isCheckCpf, not on whether a user came back, so a
            // confirmed submit moves on with or without a match.
            if (isCheckCpf) {
                verifyCPF();
            }
        }, (VolleyError error) -> {
            String errorMsg = "Desculpe, ocorreu um erro ao verificar seu cpf.";


            // For status 421 the message becomes the response body decoded as a string when a body
            // exists, and otherwise the CPF message; any other failure keeps the generic message.
            if (error.networkResponse != null && error.networkResponse != null && error.networkResponse.statusCode == 421) {
                errorMsg = "Desculpe, CPF já cadastrado.";

                errorMsg = error.networkResponse != null && error.networkResponse.data != null ? new String(error.networkResponse.data) : errorMsg;
            }

            closeLoading();

            WynkCustomDialog customDialog = new WynkCustomDialog(this);
            customDialog.setMessage(errorMsg);
            customDialog.show();
        });
    }

    private void verifyCPF() {
        startPhoneRegisterActivity();
    }

    public void startPhoneRegisterActivity() {
        Intent registerIdentificationActivity = new Intent(this, RegisterIdentificationActivity.class);
        // UserModel travels as an intent extra under the key userModel, so the receiving screen
        // reads it by that key.
        registerIdentificationActivity.putExtra("userModel", userModel);
        startActivity(registerIdentificationActivity);
    }

    /**
     * Sticky delivery means a LogoutEvent posted before this activity registered still reaches it,
     * closing the screen right after onCreate registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected String getName() {
        return "Cadastro CPF";
    }
}
