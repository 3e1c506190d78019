/*
 * Waits for the user to confirm a two-factor request through the URL delivered in the
 * Auth2FaResModel extra, then continues the operation recorded on the UserModel. onCreate opens
 * that URL and starts two CountDownTimers: a visible countdown that closes the screen when the
 * timeout runs out, and a single-shot poll that asks SmsService whether the request has been
 * confirmed and is re-armed by onCheckOk. Once a check reports valid, both timers are cancelled
 * and the code is validated. onValidOk then opens the password screen, logs the user in, or
 * registers the user through callback. Check and validation failures share onCheckSmsFail, and the
 * finish override cancels both timers whenever the screen closes.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.OperationEnum;
import com.sybevo.wynk.model.Auth2FaModel;
import com.sybevo.wynk.model.Auth2FaResModel;
import com.sybevo.wynk.model.RegisterUserReturnModel;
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

public class RegisterAutorizationWhatsAppWaintActivity extends DMCardActivity {

    private RegisterService registerService;
    public LoginService loginService;
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private SmsService smsService;
    private Auth2FaResModel auth2FaResModel;
    private CountDownTimer countDownTimer;
    private CountDownTimer timeoutTimer;
    private TextView txtWaint;

    /**
     * Tick interval for both timers.
     */
    private final int ONE_SECOND = 1000; // in milliseconds
    private final int SIXTY_SECONDS = ONE_SECOND * 60;
    /**
     * Both hold milliseconds; onCreate overwrites these defaults with the parsed extra before
     * either timer is built.
     */
    private int timeout = 30000;
    private int retry = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is set before super.onCreate: API 26 alone gets an unspecified orientation,
        // and every other version is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_autotization_whatsapp_waint);
        txtWaint = findViewById(R.id.txtWaint);
        this.userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        this.auth2FaResModel = (Auth2FaResModel) getIntent().getSerializableExtra("auth2FaResModel");
        this.registerService = new RegisterService();
        this.loginService = new LoginService();
        this.loadingDialog = new LoadingDialog(this);
        this.smsService = new SmsService();
        // Both values must be decimal strings; parseInt throws NumberFormatException otherwise,
        // for example on "30s".
        this.timeout = Integer.parseInt(auth2FaResModel.getTimeout());
        this.retry = Integer.parseInt(auth2FaResModel.getRetry());
        // The URL goes to whichever app handles ACTION_VIEW for it, while this screen stays alive
        // behind it so the timers keep counting and polling.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(auth2FaResModel.getUrl())));
        initCountDownTimerCheck();
        initCountDown();
    }

    private void initCountDown() {
        timeoutTimer = new CountDownTimer(timeout, ONE_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 29999 ms left shows 29 seconds.
                Long seconds = millisUntilFinished / 1000;
                txtWaint.setText("Estamos aguardando sua confirmação " + seconds.intValue() + " segundos.");
            }

            @Override
            public void onFinish() {
               // Timing out closes the screen through the finish override, which also cancels the
               // poll timer; no message is shown.
               finish();
            }
        };
        timeoutTimer.start();
    }

    // Polls the 2FA status once the retry interval has elapsed
    private void initCountDownTimerCheck() {
        // Single-shot timer. onCheckOk re-arms it after every response that is not valid while the
        // screen is open, which is what repeats the polling. onCheckSmsFail does not re-arm it, so
        // one failed check ends the polling.
        countDownTimer = new CountDownTimer(retry, ONE_SECOND) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Each poll sends the request hash with the user's phone, and the listener that
                // receives the reply decides whether to poll again.
                Auth2FaModel auth2FaModel = new Auth2FaModel();
                auth2FaModel.setHash(auth2FaResModel.getHash());
                auth2FaModel.setPhone(userModel.getPhone());
                smsService.checkCode2Fa(auth2FaModel, onCheckOk, onCheckSmsFail);
            }
        }.start();
    }

    Response.Listener<Auth2FaResModel> onCheckOk = new Response.Listener<Auth2FaResModel>() {
        @Override
        public void onResponse(Auth2FaResModel response) {
            loadingDialog.closeLoading();
            // A reply arriving after the screen closed (the timeout) neither polls again nor validates.
            if (isFinishing()) return;

            // A valid status stops both timers and then submits the returned code, once.
            if (response.getValid()) {
                // Any exception from cancelling is swallowed so the validation request below is
                // still sent.
                try {
                    cancelDownTimer();
                } catch (Exception ex) {
                }
                Auth2FaModel auth2FaModel = new Auth2FaModel();
                auth2FaModel.setHash(auth2FaResModel.getHash());
                auth2FaModel.setCode(response.getCode());
                // Validation failures use the same onCheckSmsFail handler as check failures, so
                // they show the same mapped messages.
                smsService.validateCode2Fa(auth2FaModel, onValidOk, onCheckSmsFail);
                return;
            }
            initCountDownTimerCheck();
        }
    };


    Response.Listener<Auth2FaResModel> onValidOk = new Response.Listener<Auth2FaResModel>() {
        @Override
        public void onResponse(Auth2FaResModel response) {
            loadingDialog.closeLoading();
            // A reply that is not valid does nothing further; both timers were cancelled before
            // validation, so the screen stays open with neither polling nor countdown.
            if (response.getValid()) {
                // Comparing from the enum side means a null operation matches neither branch and
                // falls through to registration.
                if (OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())) {
                    Intent returnIntent = new Intent(RegisterAutorizationWhatsAppWaintActivity.this, RegisterPasswordActivity.class);
                    returnIntent.putExtra("userModel", userModel);
                    startActivity(returnIntent);
                    finish();
                } else if (OperationEnum.LOGIN.getViewId().equals(userModel.getOperation())) {
                    // The token saved for the pending user becomes the session token, and the
                    // pending slot is emptied, before the session is fetched.
                    SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
                    SharedPreferencesUtil.setTokenPreUser("");
                    SharedPreferencesUtil.setAnonymous(false);
                    loginService.getUserSession(new Response.Listener<UserModel>() {
                        @Override
                        public void onResponse(UserModel response) {
                            Intent returnIntent = new Intent(RegisterAutorizationWhatsAppWaintActivity.this, MainActivity.class);
                            returnIntent.putExtra("actionRedirect", "firstAccess");
                            // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task,
                            // removing the sign-up screens below it.
                            returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(returnIntent);
                            finish();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Statuses 403 and 412 show no dialog here; any other status, or no
                            // network response at all, shows a generic login error and the screen
                            // stays open.
                            if (error.networkResponse == null || (error.networkResponse.statusCode != 403 && error.networkResponse.statusCode != 412)) {
                                WynkCustomDialog dialog = new WynkCustomDialog(RegisterAutorizationWhatsAppWaintActivity.this);
                                dialog.setTitle("Login");
                                dialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                                dialog.show();
                            }
                        }
                    });
                } else {
                    // userModel.clone() is sent instead of the field itself, while the field's own
                    // operation later picks the destination in callback.
                    registerService.regiterUserWynk(userModel.clone(), callback);
                }
            }
        }
    };

    Response.ErrorListener onCheckSmsFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(RegisterAutorizationWhatsAppWaintActivity.this);
            String message;
            // Messages are chosen in this order: no connection, 401, then 403, 412 and 423. For
            // those three, the server message from NetworkResponseUtil is used unless it is blank
            // (null, empty or whitespace), with a fixed fallback text in that case. Any other
            // error gets the generic message.
            if (error instanceof NoConnectionError) {
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                message = "CPF ou senha inválidos.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);

                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: cliente@suporte.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 412);

                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: cliente@suporte.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 423);

                if (!StringUtils.isNotBlank(message)) {
                    message = "Ocorreu um erro ao acessar seus dados.";
                }
            } else {
                message = "Ocorreu um erro ao acessar seus dados.";
            }
            // Only the dialog appears; the poll is not re-armed here, and the countdown, if still
            // running, later closes the screen.
            dialog.setMessage(message);

            dialog.show();
        }
    };

    WynkResponseCallback callback = new WynkResponseCallback<WynkResponse<RegisterUserReturnModel>>() {
        @Override
        public Context getContext() {
            return RegisterAutorizationWhatsAppWaintActivity.this;
        }

        @Override
        public void onSucess(WynkResponse<RegisterUserReturnModel> response) {
            // Same token promotion as the login branch, done only after registration succeeds.
            SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
            SharedPreferencesUtil.setTokenPreUser("");
            SharedPreferencesUtil.setAnonymous(false);
            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    // REGISTER_USER leads to the success screen; any other operation goes straight
                    // to MainActivity in a fresh task.
                    if (userModel.getOperation().equals(OperationEnum.REGISTER_USER.getViewId())) {
                        Intent intent = new Intent(RegisterAutorizationWhatsAppWaintActivity.this, RegisterAlertSucessActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent returnIntent = new Intent(RegisterAutorizationWhatsAppWaintActivity.this, MainActivity.class);
                        returnIntent.putExtra("actionRedirect", "firstAccess");
                        returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(returnIntent);
                        finish();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // As in the login branch, 403 and 412 stay silent and any other failure shows
                    // a login error dialog.
                    if (error.networkResponse == null || (error.networkResponse.statusCode != 403 && error.networkResponse.statusCode != 412)) {
                        WynkCustomDialog dialog = new WynkCustomDialog(RegisterAutorizationWhatsAppWaintActivity.this);
                        dialog.setTitle("Login");
                        dialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                        dialog.show();
                    }
                }
            });
        }

        @Override
        public boolean onPreSucess(WynkResponse<RegisterUserReturnModel> response) {
            return true;
        }

        @Override
        public void onError(VolleyError error) {
            String message;

            // A 423 with a body shows that body as the message, decoded with the platform default
            // charset; otherwise the wording depends on isOnline.
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 423 && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            } else if (!isOnline()) {
                message = "Ocorreu um erro ao realizar seu cadastro! Verifique sua conexão de internet e tente novamente!";
            } else {
                message = "Ocorreu um erro ao realizar seu cadastro!";
            }

            WynkCustomDialog dialog = new WynkCustomDialog(RegisterAutorizationWhatsAppWaintActivity.this);
            dialog.setMessage(message);

            dialog.show();
        }
    };


    /**
     * The null checks let this run from finish before onCreate has built either timer, and
     * cancelling a timer that already finished has no effect.
     */
    private void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so it selects the generic message
        // rather than the connectivity one.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void finish() {
        // Every path that closes the screen passes through here, so neither timer ticks or polls
        // afterwards; a request already in flight can still answer, which onCheckOk guards against
        // with isFinishing.
        cancelDownTimer();
        super.finish();
    }



}
