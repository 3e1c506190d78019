/*
 * Collects a phone number for a registration already under way, then runs two server calls in
 * sequence before moving on to code confirmation. The confirm button runs annotation-based
 * validation of the phone field. On success, a length check runs, the phone is stored on the user
 * model received through the intent, and a pre-registration request is sent. A successful
 * pre-registration saves the returned token and asks the SMS service to send a code keyed by the
 * user's CPF. When the SMS request succeeds, the returned code is saved and an information dialog
 * is shown; dismissing that dialog opens the confirmation screen.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.PreRegisterReturnModel;
import com.sybevo.wynk.model.SmsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.services.api.SmsService;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.List;

public class LoginRegisterV2Phone extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * The Validator built in onCreate checks only this annotation, so an empty field fails here
     * while the length rule is enforced separately in onValidationSucceeded.
     */
    @NotEmpty(message = "Informe o número de telefone")
    private EditText editTextPhone;
    private Button confirmButton;
    private TextInputLayout textInputLayoutPhone;
    private ImageButton backButton;

    private LoadingDialog loadingDialog;
    private UserModel userModel;

    private RegisterService registerService;
    public AlertDialog smsDialog;
    private SmsService smsService;

    protected Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v2_phone);

        editTextPhone = (EditText) findViewById(R.id.phonedEditText);
        confirmButton = findViewById(R.id.confirmButton);
        textInputLayoutPhone = findViewById(R.id.textViewPhone);
        backButton = findViewById(R.id.backButton);

        loadingDialog = new LoadingDialog(this);
        // The model comes from the "userModel" extra and is dereferenced later without null
        // checks, so the launching screen must always supply it.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");

        this.registerService = new RegisterService();
        this.smsService = new SmsService();

        validator = new Validator(this);
        validator.setValidationListener(this);

        // The SMS dialog is built once with a no-op OK button; its cancel and dismiss listeners
        // are attached only after the SMS request succeeds.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        smsDialog = builder.create();
        smsDialog.setMessage("Enviamos um sms com o código para verificação do seu telefone, aguarde o recebimento e digite para confirmação do seu cadastro.");

        // The mask watcher formats the text as it is typed, and every place that reads the field
        // passes the text through Mask.unmask first.
        editTextPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, editTextPhone));

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateView(view);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void validateView(View view) {
        validator.validate();
    }

    /**
     * Returns false when no network is active; it is used only to pick the error text after a
     * failed pre-registration.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    public void startConfirmPhoneActivity() {
        // Reads the field again, so the model carries whatever the field holds at the moment the
        // dialog is dismissed.
        userModel.setPhone(Mask.unmask(editTextPhone.getText().toString()));
        Intent intent = new Intent(LoginRegisterV2Phone.this, LoginV2ConfirmationCode.class);
        intent.putExtra("userModel", userModel);
        startActivity(intent);
    }

    private void sendPreRegister() {
        loadingDialog.showLoading();
        registerService.preRegisterWynk(userModel.clone(), sucessPre, onPreRegisterFail);
    }

    Response.Listener sucessPre = new Response.Listener<PreRegisterReturnModel>() {
        @Override
        public void onResponse(final PreRegisterReturnModel preRegisterReturnModel) {
            // The pre-registration token is saved before the SMS request is issued.
            SharedPreferencesUtil.setTokenPreUser(preRegisterReturnModel.getToken());
            SmsModel smsModel = new SmsModel(userModel.getCpf());
            smsService.senderSms(smsModel, onSmsOk, onSmsFail);
            // The loading dialog is closed as soon as the SMS request is sent, and both SMS
            // callbacks call closeLoading again.
            closeLoading();
        }
    };

    Response.ErrorListener onPreRegisterFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            closeLoading();

            String message = "Ocorreu um erro ao registrar seus dados!";

            // A 423 response with a body shows that body, decoded with the platform default
            // charset, word for word. Any other failure uses the generic text, or the connectivity
            // text when isOnline reports no network. For example, a 500 while offline shows the
            // connectivity text. A 423 with a body shows the server text even offline, because
            // that branch is checked first.
            if (error != null
                    && error.networkResponse != null
                    && error.networkResponse.statusCode == 423
                    && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao registrar seus dados! Verifique sua conexão de internet e tente novamente!";
            }

            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(LoginRegisterV2Phone.this);
            wynkCustomDialog.setMessage(message);
            wynkCustomDialog.show();
        }
    };

    Response.Listener onSmsOk = new Response.Listener<String>() {
        @Override
        public void onResponse(final String code) {
            SharedPreferencesUtil.setVerificationCode(code);
            closeLoading();
            smsDialog.show();
            // These listeners are set after show(). Any dismissal, including the OK button or a
            // cancel, runs onDismiss and opens the confirmation screen.
            smsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // A cancel also dismisses, and onDismiss opens the confirmation.
                }
            });
            smsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startConfirmPhoneActivity();
                }
            });
        }
    };

    Response.ErrorListener onSmsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            closeLoading();
            // A 403 or 412 only closes the loading dialog and leaves the user on this screen. Any
            // other error, including one with no network response, shows a dialog whose cancel or
            // dismiss finishes the activity.
            if (error.networkResponse != null &&
                    (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                return;
            }
            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(LoginRegisterV2Phone.this);
            wynkCustomDialog.setMessage("Ocorreu um erro ao enviar o código de verificação para seu telefone!");
            wynkCustomDialog.show();
            wynkCustomDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            wynkCustomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            // The logged number is the one stored on the model by onValidationSucceeded.
            FirebaseCrashlytics.getInstance()
                    .log("Ocorreu um erro ao enviar o código de verificação para seu telefone!" +
                            " Numero: " + userModel.getPhone());
        }
    };

    @Override
    public void onValidationSucceeded() {
        String phone = Mask.unmask(editTextPhone.getText().toString());
        // The check counts characters of the unmasked text. A 10-character result is rejected with
        // an error on the layout, while 11 or more proceeds to pre-registration.
        if (phone.length() < 11) {
            textInputLayoutPhone.setError("Telefone inválido");
            editTextPhone.requestFocus();
            return;
        }
        userModel.setPhone(phone);
        sendPreRegister();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every error writes to the same layout, so when there are several errors the last message
        // is the one left visible.
        for (ValidationError error : errors) {
            error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());
            textInputLayoutPhone.setError(message);
        }
    }

    /**
     * Called from several callbacks in one request flow; it only forwards to
     * LoadingDialog.closeLoading when a dialog exists.
     */
    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

}
