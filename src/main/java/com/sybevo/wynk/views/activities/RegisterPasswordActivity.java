/*
 * Collects a password and its confirmation, then either sends it as a two-factor password change
 * or continues registration on a phone confirmation screen. Saripaar's Validator checks the
 * annotated fields when the confirm button calls validate(), and reports back through
 * onValidationFailed or onValidationSucceeded. While the views are built, the
 * "REGISTER_USE_WHATSAPP" setting is saved in SharedPreferencesUtil; startPhoneRegisterActivity
 * later reads it to choose the WhatsApp or SMS confirmation screen. For a password change,
 * SmsService answers through onValidOk or onCheckSmsFail. onValidOk promotes the pre-user token,
 * loads the session and restarts MainActivity, while onCheckSmsFail turns the error into a dialog
 * message.
 */
package com.sybevo.wynk.views.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.enums.OperationEnum;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.Auth2FaModel;
import com.sybevo.wynk.model.Auth2FaResModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.SmsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterPasswordActivity extends WynkAppCompatActivity implements Validator.ValidationListener {

    private Button confirmButton;
    /**
     * Validator reads these annotations by reflection. Each field must be non-empty and at least 6
     * characters long; that both fields match is checked later in onValidationSucceeded.
     */
    @NotEmpty(message = "Informe sua senha")
    @Password(min = 6, message = "Sua senha deve conter no mínimo 6 dígitos")
    private EditText editTextPassword;
    @NotEmpty(message = "Informe sua senha")
    @Password(min = 6, message = "Sua senha deve conter no mínimo 6 dígitos")
    private EditText editTextPasswordConfirm;
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private LoginService loginService;
    private SettingsService settingsService;
    private SmsService smsService;
    protected Validator validator;

    DatePickerDialog.OnDateSetListener date;

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_password);
        loadingDialog = new LoadingDialog(this);

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The model is read again in onValidationSucceeded, so the value stored here is replaced
        // before it is used.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");

        createComponents();
    }

    private void createComponents() {
        loginService = new LoginService();
        // Validator(this) scans this activity's annotated fields, and results come back to this
        // class through the ValidationListener methods.
        validator = new Validator(this);
        validator.setValidationListener(this);

        confirmButton = findViewById(R.id.confirmButton);
        editTextPassword = findViewById(R.id.editTextPassword);
        editTextPasswordConfirm = findViewById(R.id.editTextPasswordConfirm);

        settingsService = new SettingsService();
        smsService = new SmsService();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateView(v);
            }
        });

        // Define se a confirmação do telefone será feita por WhatsApp ou SMS
        settingsService.getSettings("REGISTER_USE_WHATSAPP", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel settings) {
                // The preference is true only when the value is exactly "1". A null value throws
                // inside the try and is swallowed, and the error listener does nothing, so in both
                // cases the previously stored preference stays in use.
                if (settings != null) {
                    try {
                        SharedPreferencesUtil.setUseWhatsapp(settings.getValue().equals("1"));
                    } catch (Exception e) {
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // For each of the two fields, the old error is cleared first and then the first matching
        // ValidationError message is set. Views are matched by reference, so a field with no error
        // is left cleared.
        for (EditText et : new ArrayList<EditText>() {{
            add(editTextPassword);
            add(editTextPasswordConfirm);
        }}) {
            et.setError(null);
            for (ValidationError error : errors) {
                View view = error.getView();
                String message = error.getCollatedErrorMessage(getApplicationContext());
                if (et == (EditText) view) {
                    et.setError(message);
                    break;
                }
            }
        }
    }

    /**
     * validate() returns no result; what happens next comes from the listener callbacks.
     */
    public void validateView(View view) {
        validator.validate();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        closeLoading();
        finish();
    }

    public void alterProfile(View view) {
        validator.validate();
    }

    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

    /**
     * Acts only when the response has no msg; otherwise it just closes the loading dialog and the
     * user stays on this screen.
     */
    Response.Listener onValidOk = new Response.Listener<Auth2FaResModel>() {
        @Override
        public void onResponse(Auth2FaResModel response) {
            loadingDialog.closeLoading();
            if (response.getMsg() == null) {
                // The pre-user token must be read before it is cleared on the next line. Clearing
                // it first would store an empty token as the session token.
                SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
                SharedPreferencesUtil.setTokenPreUser("");

                SharedPreferencesUtil.setAnonymous(false);

                loginService.getUserSession(new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel response) {
                        Intent it = new Intent(RegisterPasswordActivity.this, MainActivity.class);
                        it.putExtra("actionRedirect", "firstAccess");
                        // CLEAR_TASK together with NEW_TASK removes the whole registration stack,
                        // so going back from MainActivity cannot return to these screens.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(it);

                        finish();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Status codes 403 and 412 end the flow silently, without the generic
                        // dialog.
                        if(error.networkResponse != null &&
                                (error.networkResponse.statusCode == 403 ||
                                        error.networkResponse.statusCode == 412)) {
                            return;
                        }

                        WynkCustomDialog dlg = new WynkCustomDialog(RegisterPasswordActivity.this);
                        dlg.setTitle("Login");
                        dlg.setMessage("Ocorreu um erro ao acessar seus dados!");
                        dlg.show();
                    }
                });


            }
        }
    };


    /**
     * Chooses the dialog message in this order: no connection, then 401, then the server message
     * for 403 or 412 with a support-contact fallback, then the server message for 423 with a
     * generic fallback, then the generic message for anything else. The dialog has no title.
     */
    Response.ErrorListener onCheckSmsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            loadingDialog.closeLoading();

            String msg = null;
            WynkCustomDialog dlg = new WynkCustomDialog(RegisterPasswordActivity.this);
            if (volleyError instanceof NoConnectionError) {
                msg = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            } else if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                msg = "CPF ou senha inválidos.";
            } else if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 403) {
                msg = NetworkResponseUtil.getMessage(volleyError.networkResponse, 403);
                // The double negation means "is blank": a null, empty or whitespace-only server
                // message is replaced by the fixed text.
                if (!StringUtils.isNotBlank(msg)) {
                    msg = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: cliente@suporte.example";
                }
            } else if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 412) {
                msg = NetworkResponseUtil.getMessage(volleyError.networkResponse, 412);
                if (!StringUtils.isNotBlank(msg)) {
                    msg = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: cliente@suporte.example";
                }
            } else if(volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 423) {
                msg = NetworkResponseUtil.getMessage(volleyError.networkResponse, 423);
                if (!StringUtils.isNotBlank(msg)) {
                    msg = "Ocorreu um erro ao acessar seus dados.";
                }
            } else {
                msg = "Ocorreu um erro ao acessar seus dados.";
            }
            dlg.setMessage(msg);
            dlg.show();

        }
    };

    @Override
    public void onValidationSucceeded() {
        // The annotations check each field on its own, so this is the only place where the two
        // entries are compared. A mismatch marks the confirmation field and focuses it.
        if (!editTextPasswordConfirm.getText().toString().equals(editTextPassword.getText().toString())) {
            editTextPasswordConfirm.setError("Senha não confere");
            editTextPasswordConfirm.requestFocus();
            return;
        }
        // Reloads the model from the intent extra, so the password is set on a fresh copy from the
        // previous screen.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        userModel.setPassword(editTextPassword.getText().toString());

        startPhoneRegisterActivity();
    }

    public void startPhoneRegisterActivity() {
        // The null check comes first because equals is called on the enum's viewId, which is
        // compared with the stored operation.
        if (userModel.getOperation() != null && OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())) {
            Auth2FaModel auth2FaModel = new Auth2FaModel();
            auth2FaModel.setPassword(userModel.getPassword());
            smsService.setChangePasswor2fa(auth2FaModel, onValidOk, onCheckSmsFail);
        } else {
            Intent intent;

            if(SharedPreferencesUtil.getUseWhatsapp()) {
                intent = new Intent(this, RegisterConfirmationPhoneWhatsappActivity.class);
            } else {
                intent = new Intent(this, RegisterConfirmationPhoneSmsActivity.class);
            }

            // The operation is overwritten with REGISTER_USER so the confirmation screen treats
            // this as a new registration, whatever value came in.
            userModel.setOperation(OperationEnum.REGISTER_USER.getViewId());
            intent.putExtra("userModel", userModel);
            startActivity(intent);
        }

    }

    /**
     * Sticky, so a logout posted before registration still closes this screen as soon as it
     * registers.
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
        return "Cadastro senha";
    }


}
