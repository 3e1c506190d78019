/*
 * Runs the screen where a user types a four-digit SMS confirmation code to finish registering.
 * onCreate reads the UserModel from the launching intent and starts a thirty-second countdown.
 * When the countdown finishes, the text view turns into a resend link, and each resend restarts
 * the countdown. The confirm button joins the four fields and calls validateCode. A successful
 * check cancels the countdown and registers the user through RegisterService. Successful
 * registration then promotes the pre-user token, loads the session through LoginService and opens
 * MainActivity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CheckSmsModel;
import com.sybevo.wynk.model.RegisterUserReturnModel;
import com.sybevo.wynk.model.SmsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.services.api.SmsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;

public class LoginV2ConfirmationCode extends AppCompatActivity implements TextWatcher {

    /**
     * Tick interval and total countdown length, both in milliseconds, passed to CountDownTimer.
     */
    private final int ONE_SECOND = 1000;
    private final int THIRTY_SECONDS = 30000;
    private EditText editTextCode1;
    private EditText editTextCode2;
    private EditText editTextCode3;
    private EditText editTextCode4;
    private Button confimationButton;
    private TextView btnSendSms;
    /**
     * Only one countdown is kept live, because initCountDownTimer cancels the previous one before
     * replacing this reference.
     */
    private CountDownTimer countDownTimer;
    /**
     * Comes from the "userModel" intent extra. Its CPF is used for resends, and a clone of it is
     * sent to registration, so the launching intent must supply it.
     */
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private SmsService smsService;
    private RegisterService registerService;
    public LoginService loginService;
    private ImageView backButton;


    /**
     * Called when a resend request succeeds. It restarts the thirty-second countdown, which
     * cancels any countdown already running.
     */
    Response.Listener onSmsOk = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            loadingDialog.closeLoading();
            initCountDownTimer();
        }
    };

    /**
     * Picks the dialog text by checking in order: a NoConnectionError first, then HTTP status 401,
     * 403, 412 and 423. Any other status keeps the generic message.
     */
    Response.ErrorListener onSmsFail = new Response.ErrorListener(){
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(LoginV2ConfirmationCode.this);
            String message = "Ocorreu um erro ao acessar seus dados.";
            if (error instanceof NoConnectionError) {
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conex\u00e3o com a internet.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                message =  "CPF ou senha inv\u00e1lidos.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);
                // Means the server message is null, empty or whitespace-only. For example, a 412
                // whose body yields no message shows this fixed fallback text instead.
                if (!StringUtils.isNotBlank(message)) {
                    message = "N\u00e3o foi poss\u00edvel entrar no Wynk, por favor entre em contato pelo n\u00famero: 0800 000 0000 ou e-mail: suporte@contato.example";
                }
            } else if (error.networkResponse != null &&
                    error.networkResponse.statusCode == 412) {
                message =  NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if (!StringUtils.isNotBlank(message)) {
                    message = "N\u00e3o foi poss\u00edvel entrar no Wynk, por favor entre em contato pelo n\u00famero: 0800 000 0000 ou e-mail: suporte@contato.example";
                }
            } else if (error.networkResponse != null &&
                    error.networkResponse.statusCode == 423) {
                String lockedUserMessage =  NetworkResponseUtil.getMessage(error.networkResponse, 423);
                // Unlike 403 and 412, a blank 423 message leaves the generic text in place rather
                // than using a fallback.
                if (StringUtils.isNotBlank(lockedUserMessage)) {
                    message = lockedUserMessage;
                }
            }
            dialog.setMessage(message);
            dialog.show();
        }
    };

    /**
     * Receives the outcome of registerService.regiterUserWynk, which onCheckSmsOk starts.
     */
    WynkResponseCallback callback = new WynkResponseCallback<WynkResponse<RegisterUserReturnModel>>() {
        @Override
        public void onError(VolleyError error) {
            String message = "Ocorreu um erro ao realizar seu cadastro!";

            // A 423 response with a body takes priority, and its raw body is shown as the message.
            // isOnline is consulted only when this branch does not apply.
            if (error != null && error.networkResponse != null
                    && error.networkResponse.statusCode == 423
                    && error.networkResponse.data != null) {
                // The byte-to-String constructor decodes with the platform default charset.
                message = new String(error.networkResponse.data);
            } else if (!LoginV2ConfirmationCode.this.isOnline()) {
                message = "Ocorreu um erro ao realizar seu cadastro! Verifique sua conex\u00e3o de internet e tente novamente!";
            }

            WynkCustomDialog dialog = new WynkCustomDialog(LoginV2ConfirmationCode.this);
            dialog.setMessage(message);
            dialog.show();
        }



        @Override
        public void onSucess(WynkResponse<RegisterUserReturnModel> response) {
            // The order matters: the pre-user token must be copied into the main token before it
            // is overwritten with an empty string.
            SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
            SharedPreferencesUtil.setTokenPreUser("");
            SharedPreferencesUtil.setAnonymous(false);
            // MainActivity is started only after the session request succeeds, so a failed fetch
            // leaves the user on this screen.
            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel userModel) {
                    LoginV2ConfirmationCode.this.startMainActivity();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // 403 and 412 responses end here without a dialog. Every other failure,
                    // including one with no network response, shows the login error.
                    if(error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) return;
                    WynkCustomDialog dialog = new WynkCustomDialog(LoginV2ConfirmationCode.this);
                    dialog.setTitle("Login");
                    dialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                    dialog.show();
                }
            });
        }

        @Override
        public Context getContext() {
            return LoginV2ConfirmationCode.this;
        }

        @Override
        public boolean onPreSucess(WynkResponse<RegisterUserReturnModel> response) {
            return true;
        }
    };

    Response.Listener onCheckSmsOk = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            loadingDialog.closeLoading();
            // Any exception while cancelling is swallowed so that registration still starts after
            // a valid code.
            try {
                cancelDownTimer();
            }catch (Exception e){}


            // Passes userModel.clone() rather than the field itself.
            registerService.regiterUserWynk(userModel.clone(),
                    callback);

        }
    };

    /**
     * Maps errors to messages with the same branch order and fallbacks as onSmsFail.
     */
    Response.ErrorListener onCheckSmsFail = new Response.ErrorListener(){
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(LoginV2ConfirmationCode.this);
            String message = "Ocorreu um erro ao acessar seus dados.";
            if (error instanceof NoConnectionError) {
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conex\u00e3o com a internet.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                message =  "CPF ou senha inv\u00e1lidos.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);
                if (!StringUtils.isNotBlank(message)) {
                    message = "N\u00e3o foi poss\u00edvel entrar no Wynk, por favor entre em contato pelo n\u00famero: 0800 000 0000 ou e-mail: suporte@contato.example";
                }
            } else if (error.networkResponse != null &&
                    error.networkResponse.statusCode == 412) {
                message =  NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if (!StringUtils.isNotBlank(message)) {
                    message = "N\u00e3o foi poss\u00edvel entrar no Wynk, por favor entre em contato pelo n\u00famero: 0800 000 0000 ou e-mail: suporte@contato.example";
                }
            } else if (error.networkResponse != null &&
                    error.networkResponse.statusCode == 423) {
                String lockedUserMessage =  NetworkResponseUtil.getMessage(error.networkResponse, 423);
                if (StringUtils.isNotBlank(lockedUserMessage)) {
                    message = lockedUserMessage;
                }
            }
            dialog.setMessage(message);
            dialog.show();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_login_v2_confirmation_code);

        editTextCode1 = findViewById(R.id.editTextConfirmationCode01);
        editTextCode2 = findViewById(R.id.editTextConfirmationCode02);
        editTextCode3 = findViewById(R.id.editTextConfirmationCode03);
        editTextCode4 = findViewById(R.id.editTextConfirmationCode04);
        confimationButton = findViewById(R.id.confirmButton);
        btnSendSms = findViewById(R.id.TextViewSms);
        backButton = (ImageView) this.findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginV2ConfirmationCode.this.finish();
            }
        });

        loadingDialog = new LoadingDialog(this);

        smsService = new SmsService();
        registerService = new RegisterService();
        loginService = new LoginService();

        // The activity is the single TextWatcher for all four fields, so onTextChanged uses focus
        // to tell which field changed.
        editTextCode1.addTextChangedListener(this);
        editTextCode2.addTextChangedListener(this);
        editTextCode3.addTextChangedListener(this);
        editTextCode4.addTextChangedListener(this);

        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        // The countdown starts at once. The resend text view has no click listener until the
        // countdown finishes and activeSendSms installs one.
        initCountDownTimer();

        confimationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String code1 = editTextCode1.getText().toString();
                String code2 = editTextCode2.getText().toString();
                String code3 = editTextCode3.getText().toString();
                String code4 = editTextCode4.getText().toString();

                // Empty fields are simply skipped. For example, "1", "2", "" and "4" give "124",
                // which is sent without any length check.
                String code = code1 + code2 + code3 + code4;

                LoginV2ConfirmationCode.this.validateCode(code);

            }
        });
    }

    /**
     * Finishing after startActivity removes this screen from the back stack. The "firstAccess"
     * extra goes to MainActivity under the "actionRedirect" key.
     */
    private void startMainActivity(){
        final Intent intent = new Intent(LoginV2ConfirmationCode.this,
                MainActivity.class);
        intent.putExtra("actionRedirect","firstAccess");
        this.startActivity(intent);
        this.finish();

    }

    private void initCountDownTimer () {
        cancelDownTimer();
        countDownTimer = new CountDownTimer(THIRTY_SECONDS, ONE_SECOND) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates to whole seconds. For example, 12400 ms left shows
                // 12.
                Long delayTime = millisUntilFinished / 1000;


                btnSendSms.setText("Aguarde " + delayTime.intValue()
                        + " segundos enquanto enviamos seu c\u00f3digo por SMS.");
            }

            public void onFinish() {
                // When the countdown ends, the text view becomes the resend link.
                LoginV2ConfirmationCode.this.activeSendSms();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps ticks from updating views after the activity is destroyed.
        cancelDownTimer();
        super.onDestroy();
    }

    private void cancelDownTimer() {
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    private void activeSendSms() {
        cancelDownTimer();
        if (btnSendSms != null) {
            btnSendSms.setClickable(true);
            btnSendSms.setFocusable(true);
            btnSendSms.setText("N\u00e3o recebi, reenviar c\u00f3digo");
            // Each tap sends the SMS request and then immediately locks the link and restarts the
            // countdown. If the request succeeds, onSmsOk restarts it again from thirty seconds.
            btnSendSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSms();
                    LoginV2ConfirmationCode.this.activeCounterDownTime();
                }
            });
        }
    }

    private void sendSms(){
        // Only the CPF from the intent's UserModel is sent. The reply is handled by onSmsOk or
        // onSmsFail.
        SmsModel smsModel = new SmsModel(this.userModel.getCpf());
        smsService.senderSms(smsModel, onSmsOk, onSmsFail);
    }

    private void activeCounterDownTime() {
        if (btnSendSms != null) {
            btnSendSms.setClickable(false);
            // The resend listener is replaced with one that does nothing, so taps during the
            // countdown have no effect.
            btnSendSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        initCountDownTimer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // Advance focus to the next code field as each digit is typed
        if(editTextCode1.hasFocus()){
            // Any change moves focus forward, including a deletion, because the callback does not
            // inspect count or before.
            editTextCode2.requestFocus();
        } else if (editTextCode2.hasFocus()){
            editTextCode3.requestFocus();
        } else if (editTextCode3.hasFocus()){
            editTextCode4.requestFocus();
        } else if (editTextCode4.hasFocus()){
            // On the last field, focus is cleared rather than moved, so the chain stops there.
            editTextCode4.clearFocus();
        }


    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Shows the loading dialog, which onCheckSmsOk or onCheckSmsFail closes. On success,
     * registration follows through callback.
     */
    public void validateCode(String code) {
        loadingDialog.showLoading();
        CheckSmsModel checkSmsModel = new CheckSmsModel(code);
        smsService.checkSms(checkSmsModel, onCheckSmsOk, onCheckSmsFail);
    }

    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr
                .getActiveNetworkInfo();

        // With no active network, getActiveNetworkInfo returns null, so the result is false. A
        // network that is still connecting counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
