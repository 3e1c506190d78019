/*
 * Registers a user by phone number. The phone field is validated and sent with a pre-registration
 * request, and then a verification code goes out by SMS or WhatsApp, depending on which button was
 * pressed. On the SMS path the code is stored and an info dialog is shown; closing that dialog
 * opens the confirmation-code screen. On the WhatsApp path a link from the server is opened, a
 * visible countdown starts, and a second timer polls the server every retry interval until it
 * reports "VALID". The user is then registered, the pre-user token becomes the session token, and
 * the main screen opens. Both timers are cancelled when validation succeeds or the activity is
 * destroyed.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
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
import com.sybevo.wynk.model.RegisterUserReturnModel;
import com.sybevo.wynk.model.SmsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.model.WhatsAppValidModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.services.api.SmsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as its own Saripaar validation listener, so calling validator.validate() ends in
 * onValidationSucceeded or onValidationFailed.
 */
public class LoginRegisterV3Phone extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * Created in onCreate with this activity as target, so it checks the annotated fields declared
     * here.
     */
    protected Validator validator;

    /**
     * If the field is empty, validation fails with this message, and onValidationFailed shows it
     * on textInputLayoutPhone.
     */
    @NotEmpty(message = "Informe o número de telefone")
    private EditText editTextPhone;

    private TextInputLayout textInputLayoutPhone;

    private ImageButton backButton;

    private TextView confirmButton;

    private View confirmButtonWhats;

    private TextView txtWhatsappBtn;
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private RegisterService registerService;
    private SmsService smsService;
    public LoginService loginService;
    private View vwTimer;

    private TextView txtTimer;
    /**
     * Drives the visible countdown; it is only created on the WhatsApp path, so it may stay null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Schedules each WhatsApp status check; a new instance replaces it every time a check comes
     * back not yet valid.
     */
    private CountDownTimer countDownTimerCheck;
    /**
     * Built once in onCreate and reused for every SMS send; its dismiss listener is attached in
     * onSmsOk.
     */
    public AlertDialog smsDialog;
    private final int ONE_SECOND = 1000;
    /**
     * Set by whichever confirm button was pressed before validation, then read in sucessPre to
     * choose the SMS or WhatsApp sender.
     */
    private boolean isWhatsAppRegister;

    /**
     * Countdown length in milliseconds; the server reply in onWhatsAppOk overwrites this default.
     */
    private int timeout = 30000;
    /**
     * Delay in milliseconds before each WhatsApp status check; the server reply also overwrites
     * it.
     */
    private int retry = 3000 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v3_phone);
        editTextPhone = (EditText) findViewById(R.id.phonedEditText);
        confirmButton = (TextView) findViewById(R.id.confirmButton);
        textInputLayoutPhone = (TextInputLayout) findViewById(R.id.textViewPhone);
        backButton = findViewById(R.id.backButton);
        vwTimer = findViewById(R.id.vwTimer);
        txtTimer = findViewById(R.id.txtTimer);
        confirmButtonWhats = findViewById(R.id.confirmButtonWhats);
        txtWhatsappBtn = (TextView) findViewById(R.id.txtWhatsappBtn);
        loadingDialog = new LoadingDialog(this);
        // Later steps call methods on userModel without a null check, so the launching screen must
        // pass it under "userModel".
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        registerService = new RegisterService();
        loginService = new LoginService();
        smsService = new SmsService();
        validator = new Validator(this);
        validator.setValidationListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The listener does nothing itself; pressing OK still dismisses the dialog, and that
        // dismissal is what onSmsOk hooks into.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        smsDialog = builder.create();
        smsDialog.setMessage("Enviamos um sms com o código para verificação do seu telefone, aguarde o recebimento e digite para confirmação do seu cadastro.");
        // Formats the text as the user types; Mask.unmask is used wherever digits are needed.
        editTextPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, editTextPhone));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWhatsAppRegister = false;
                validateView(view);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        confirmButtonWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWhatsAppRegister = true;
                validateView(view);
            }
        });
    }

    /**
     * The view argument is unused; the outcome arrives asynchronously through the validation
     * listener methods.
     */
    public void validateView(View view) {
        validator.validate();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null active network, for example in airplane mode, counts as offline; this only
        // changes the wording of error messages.
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    public void startConfirmPhoneActivity() {
        // Stores the unmasked digits again before handing userModel to the confirmation screen as
        // an intent extra.
        userModel.setPhone(Mask.unmask(editTextPhone.getText().toString()));
        Intent intent = new Intent(this, LoginV2ConfirmationCode.class);
        intent.putExtra("userModel", userModel);
        startActivity(intent);
    }

    /**
     * The loading dialog stays open until sucessPre or onPreRegisterFail closes it; a clone of
     * userModel is sent, not the field itself.
     */
    private void sendPreRegister() {
        loadingDialog.showLoading();
        registerService.preRegisterWynk(userModel.clone(), sucessPre, onPreRegisterFail);
    }

    Response.Listener sucessPre = new Response.Listener<PreRegisterReturnModel>() {
        @Override
        public void onResponse(PreRegisterReturnModel response) {
            // Kept as the pre-user token; after a successful WhatsApp registration,
            // callback.onSucess promotes it to the main token.
            SharedPreferencesUtil.setTokenPreUser(response.getToken());
            // The message request is keyed by the CPF from userModel, not by the phone just
            // entered.
            SmsModel smsModel = new SmsModel(userModel.getCpf());
            if (isWhatsAppRegister) {
                smsService.senderWhatsApp(smsModel, onWhatsAppOk, onSmsFail);
            } else {
                smsService.senderSms(smsModel, onSmsOk, onSmsFail);
            }
            // Loading is closed as soon as the send request is dispatched, not when it replies.
            closeLoading();
        }
    };

    Response.ErrorListener onPreRegisterFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            closeLoading();
            WynkCustomDialog wynkDialog = new WynkCustomDialog(LoginRegisterV3Phone.this);

            String message = "";

            // A 423 reply with a body shows the server's own text as the message; otherwise
            // connectivity decides between the two fixed messages.
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423 && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao registrar seus dados! Verifique sua conexão de internet e tente novamente!";
            } else {
                message = "Ocorreu um erro ao registrar seus dados!";
            }

            wynkDialog.setMessage(message);

            wynkDialog.show();
        }
    };

    @Override
    public void onValidationSucceeded() {
        String phone = Mask.unmask(editTextPhone.getText().toString());
        // The check counts unmasked characters, so ten digits, such as a number missing its
        // leading 9, is rejected even though @NotEmpty passed.
        if (phone.length() < 11) {
            textInputLayoutPhone.setError("Telefone inválido");
            editTextPhone.requestFocus();
        } else {
            userModel.setPhone(phone);
            sendPreRegister();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every error writes to the same layout, so with several errors only the last message
        // stays visible.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());
            textInputLayoutPhone.setError(message);
        }
    }

    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

    /**
     * Used as the success listener of senderSms, whose reply is stored as the verification code.
     */
    Response.Listener onSmsOk = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            if (isWhatsAppRegister)  {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response));
                startActivity(intent);
                initCountDownTimer();
                closeLoading();
            } else {
                // Saves the code so the confirmation screen can compare against it.
                SharedPreferencesUtil.setVerificationCode(response);
                closeLoading();
                smsDialog.show();
                smsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // A cancel also dismisses, and onDismiss opens the confirmation.
                    }
                });
                // Registered after show(), but it still fires when the user presses OK or cancels,
                // and that opens LoginV2ConfirmationCode.
                smsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startConfirmPhoneActivity();
                    }
                });
            }
        }
    };

    /**
     * Success listener for senderWhatsApp; the reply carries the link to open plus timing values.
     */
    Response.Listener onWhatsAppOk = new Response.Listener<WhatsAppValidModel>() {
        @Override
        public void onResponse(WhatsAppValidModel response) {
            // These must be assigned before the timers are built, because each CountDownTimer
            // reads timeout or retry at construction.
            timeout = response.getTimeout();
            retry = response.getRetry();

            // Leaves this screen for the WhatsApp link, while both timers keep running here.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl()));
            startActivity(intent);
            initCountDownTimer();
            initCountDownTimerCheck();
            closeLoading();
        }
    };

    Response.ErrorListener onSmsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            closeLoading();

            // A 403 or 412 reply only closes the loading dialog, with no message and no finish.
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                return;
            }

            WynkCustomDialog wynkDialog = new WynkCustomDialog(LoginRegisterV3Phone.this);
            wynkDialog.setMessage("Ocorreu um erro ao enviar o código de verificação para seu telefone!");
            wynkDialog.show();
            // Whether the dialog is cancelled or dismissed, this activity finishes, so the user
            // goes back to the previous screen.
            wynkDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            wynkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            // Logs the failure with the phone number to Crashlytics as a breadcrumb for later
            // crash reports.
            FirebaseCrashlytics.getInstance().log("Ocorreu um erro ao enviar o código de verificação para seu telefone! Numero: " + userModel.getPhone());
        }
    };

    private void initCountDownTimer() {
        vwTimer.setVisibility( View.VISIBLE);
        // Both buttons are hidden during the countdown and relabelled for a retry, so they read as
        // retry options when onFinish shows them again.
        confirmButtonWhats.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        confirmButton.setText("Validar com SMS");
        txtWhatsappBtn.setText("Tentar novamente com WhatsApp");
        countDownTimer = new CountDownTimer(timeout, ONE_SECOND) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29,400 ms remaining shows 29 seconds.
                Long seconds = millisUntilFinished / 1000;
                txtTimer.setText( "Aguarde " + seconds.intValue() + " segundos enquanto validamos");
            }

            @Override
            public void onFinish() {
                // When time runs out, only the UI is restored; status polling through
                // countDownTimerCheck keeps going on its own schedule.
                vwTimer.setVisibility( View.GONE);
                confirmButtonWhats.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }


    // Asks the server for the WhatsApp validation status once the retry interval has passed.
    private void initCountDownTimerCheck() {

        // onTick is empty; the timer serves only as a one-shot delay of retry milliseconds before
        // a single check.
        countDownTimerCheck = new CountDownTimer(retry, ONE_SECOND) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Each check is one request; a further one is scheduled only by onCheckSmsOk when
                // the status is not yet valid.
                smsService.checkWhatsApp(onCheckSmsOk, onCheckSmsFail);
            }
        }.start();

    }

    Response.Listener onCheckSmsOk = new Response.Listener<String>() {
        @Override
        public void onResponse(String statusResp) {
            loadingDialog.closeLoading();
            // A reply arriving after the screen is gone neither polls again nor registers.
            if (isFinishing() || isDestroyed()) return;
            // The status is compared without regard to case, so "valid" also matches; any other
            // value schedules another check after retry ms.
            if (statusResp.toUpperCase().equals("VALID") ) {
                try {
                    // Stops both the visible countdown and any pending check before registering,
                    // so no second registration can start.
                    cancelDownTimer();
                } catch (Exception e) {}

                // Registers with a clone of userModel; the result goes to callback below.
                registerService.regiterUserWynk(userModel.clone(), callback);
                return;
            }
            initCountDownTimerCheck();
        }
    };

    /**
     * Handles the registration reply; getContext supplies this activity to the response machinery.
     */
    WynkResponseCallback callback = new WynkResponseCallback<WynkResponse<RegisterUserReturnModel>>() {

        @Override
        public void onError(VolleyError error) {
            WynkCustomDialog dialog = new WynkCustomDialog(LoginRegisterV3Phone.this);

            String message = "";

            // Same message rule as onPreRegisterFail: a 423 body is shown verbatim, and otherwise
            // the connectivity state picks the fixed text.
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423 && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao realizar seu cadastro! Verifique sua conexão de internet e tente novamente!";
            } else {
                message = "Ocorreu um erro ao realizar seu cadastro!";
            }


            dialog.setMessage(message);
            dialog.show();
        }

        @Override
        public boolean onPreSucess(WynkResponse<RegisterUserReturnModel> response) {
            return true;
        }

        @Override
        public void onSucess(WynkResponse<RegisterUserReturnModel> response) {
            // Moves the pre-user token saved in sucessPre into the main token slot and clears the
            // pre-user slot, so the session request runs as the registered user.
            SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
            SharedPreferencesUtil.setTokenPreUser("");
            SharedPreferencesUtil.setAnonymous(false);

            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel user) {
                    // The returned user is not used here; the reply only confirms the session
                    // before the main screen opens.
                    startMainActivity();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // As in onSmsFail, a 403 or 412 reply ends silently, leaving the user on this
                    // screen.
                    if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                        return;
                    }

                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(LoginRegisterV3Phone.this);
                    wynkCustomDialog.setTitle("Login");
                    wynkCustomDialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                    wynkCustomDialog.show();
                }
            });
        }

        @Override
        public Context getContext() {
            return LoginRegisterV3Phone.this;
        }
    };

    /**
     * Error listener for the status check; it never schedules another check, so polling stops
     * after any failed request.
     */
    Response.ErrorListener onCheckSmsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();

            String message = null;
            WynkCustomDialog dialog = new WynkCustomDialog(LoginRegisterV3Phone.this);

            // A NoConnectionError is checked first, because it may carry no network response.
            if (error instanceof NoConnectionError) {
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                message = "CPF ou senha inválidos.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);

                // The server's message for that status is preferred; the fixed fallback is used
                // only when it is null or blank.
                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: contato@empresa.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 412);

                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: contato@empresa.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                // A 423 uses the server's message too, with a generic fallback when it is blank.
                message = NetworkResponseUtil.getMessage(error.networkResponse, 423);

                if (!StringUtils.isNotBlank(message)) {
                    message = "Ocorreu um erro ao acessar seus dados.";
                }
            } else {
                message = "Ocorreu um erro ao acessar seus dados.";
            }

            dialog.setMessage(message);
            dialog.show();
        }
    };

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // The "firstAccess" extra tells MainActivity under "actionRedirect" that this is a new
        // registration.
        intent.putExtra("actionRedirect", "firstAccess");
        startActivity(intent);
        // Finishes this screen, so going back from the main screen does not return to
        // registration.
        finish();
    }

    /**
     * Each timer is null-checked because on the SMS path neither is ever created.
     */
    private void cancelDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (countDownTimerCheck != null)
            countDownTimerCheck.cancel();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a pending timer from sending a status check or touching views
        // after the activity is gone.
        cancelDownTimer();
        super.onDestroy();
    }
}
