/*
 * Second step of login: the user enters a token, which is sent together with the login model from
 * the previous screen to authenticateWynkV2. The "MODEL" and "MODEL_RESPONSE" extras are parsed,
 * and the last response's hash is attached to each attempt. When the response carries a token, the
 * user session is fetched. The app then either opens the notification preferences screen, whose
 * result comes back through onActivityResult, or starts MainActivity as a fresh task. A countdown
 * read from a remote setting controls the resend link, and failed logins are turned into messages
 * by HTTP status.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.LoginModel;
import com.sybevo.wynk.model.LoginResponseModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;

import java.net.HttpURLConnection;

public class RegisterTokenLoginActivity extends DMCardActivity {

    private LoadingDialog loadingDialog;
    private LoginService loginService;
    private SettingsService settingsService;
    private String pin;
    private CountDownTimer countDownTimer;
    private final int ONE_SECOND = 1000;
    /**
     * Settings key whose value is parsed as the countdown length in milliseconds.
     */
    private final String MILLIS_LOGIN = "millis_in_future_login";
    private EditText txtToken;
    private LinearLayout btnConfirm;
    private Boolean resendToken = false;
    /**
     * Holds the latest login response; its hash goes into the next login call. It is replaced on
     * every successful callback and cleared before a resend.
     */
    LoginResponseModel responseLogin;
    /**
     * login() sets pin and hash on this same instance before each request, so it must have been
     * parsed from the extra.
     */
    LoginModel model;
    /**
     * Both flags start false and are forwarded to MainActivity from onActivityResult; each is set
     * only by the matching preferences result.
     */
    private Boolean isLocationEnabled = false;
    private Boolean isNotificationEnabled = false;

    private TextView text_link;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_token_login);
        loadingDialog = new LoadingDialog(this);
        loginService = new LoginService();
        settingsService = new SettingsService();

        setTopBarConfig(R.id.topBar);

        model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), LoginModel.class);
        responseLogin = new Gson().fromJson(getIntent().getStringExtra("MODEL_RESPONSE"), LoginResponseModel.class);

        btnConfirm = (LinearLayout) findViewById(R.id.btnConfirm);
        txtToken = (EditText) findViewById(R.id.txtToken);
        text_link = (TextView) findViewById(R.id.text_link);
        txtToken.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    confirm();
                }
                return false;
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });

        text_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts the countdown immediately, replacing the finishing listener set just above with a
        // no-op one.
        activeCounterDownTime();
    }

    /**
     * Input shorter than three characters only shows an alert. Otherwise the entered text becomes
     * pin, and login sends it with the hash from responseLogin.
     */
    private void confirm() {

        if ((txtToken.getText() == null || txtToken.getText().length() < 3)) {
            alert(null, "Informer um token valido");
            return;
        }

        pin = txtToken.getText().toString();
        if (pin == null) {
            responseLogin = null;
            resendToken = true;
        }
        login();
    }

    /**
     * A location result asks for notifications next if that preference has not been shown yet;
     * otherwise it opens MainActivity with both flags. A notification result always opens
     * MainActivity and closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // quando solicitando permissão de localização do WYNK
        if (requestCode == PreferencesLocationActivity.REQUEST_CODE) {
            isLocationEnabled = (resultCode == PreferencesLocationActivity.RESULT_GRANTED);
            if (!SharedPreferencesUtil.getShowNotifications()) {
                Intent i = new Intent(RegisterTokenLoginActivity.this, PreferencesNotificationActivity.class);
                startActivityForResult(i, PreferencesNotificationActivity.REQUEST_CODE);
            } else {
                Intent intent = new Intent(RegisterTokenLoginActivity.this, MainActivity.class);
                intent.putExtra("isLocationEnabled", isLocationEnabled);
                intent.putExtra("isNotificationEnabled", isNotificationEnabled);
                // CLEAR_TASK combined with NEW_TASK clears the existing task, so Back from
                // MainActivity does not return to the login screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            // quando solicitando permissão de notificação do WYNK
        } else if (requestCode == PreferencesNotificationActivity.REQUEST_CODE) {
            isNotificationEnabled = (resultCode == PreferencesNotificationActivity.RESULT_GRANTED);
            Intent intent = new Intent(RegisterTokenLoginActivity.this, MainActivity.class);
            intent.putExtra("isLocationEnabled", isLocationEnabled);
            intent.putExtra("isNotificationEnabled", isNotificationEnabled);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(this);
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Fetches the countdown length asynchronously and builds a new timer in the response. For
     * example, a value of "30000" gives 30 ticks, one per second. The value must parse as an
     * integer.
     */
    private void initCountDownTimer() {
        settingsService.getSettings(MILLIS_LOGIN,
                new Response.Listener<SettingsModel>() {
                    @Override
                    public void onResponse(SettingsModel settingsModel) {
                        countDownTimer = new CountDownTimer((Integer.parseInt(settingsModel.getValue())), ONE_SECOND) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so 29 900 ms remaining shows 29
                                // seconds.
                                Long restOfTime = millisUntilFinished / 1000;
                                text_link.setText("Aguarde (" + restOfTime.intValue() + ") segundos enquanto enviamos seu código por SMS ou e-mail.");

                            }

                            @Override
                            public void onFinish() {
                                activeSendSms();

                            }

                        };
                        countDownTimer.start();
                    }

                },
                new Response.ErrorListener() {
                    // On failure only a dialog is shown; the link keeps the no-op listener set by
                    // activeCounterDownTime.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        WynkCustomDialog dialog = new WynkCustomDialog(RegisterTokenLoginActivity.this);
                        dialog.setMessage("Ocorreu um erro ao recuperar informações!");
                        dialog.show();
                    }
                });
    }

    /**
     * Cancels the timer and turns the link into a resend action. The action clears pin and
     * responseLogin, so the next login goes out with a null pin and null hash, and then the
     * countdown restarts.
     */
    private void activeSendSms() {
        cancelDownTimer();
        if (text_link != null) {
            text_link.setClickable(true);
            text_link.setFocusable(true);
            text_link.setText("Não recebeu o código? Toque aqui para reenviar.");
            text_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pin = null;
                    responseLogin = null;
                    login();
                    activeCounterDownTime();
                }
            });
        }
    }

    /**
     * Makes the link inert with a no-op listener for the length of the countdown, then fetches
     * that length.
     */
    private void activeCounterDownTime() {

        if (text_link != null) {
            text_link.setClickable(false);
            text_link.setClickable(false);
            text_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // nada acontecer
                }
            });
        }
        initCountDownTimer();
    }

    private void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so its callbacks do not touch views of a destroyed
        // activity.
        cancelDownTimer();
        super.onDestroy();
    }

    /**
     * Stores the response first, so even a response without a token replaces the hash used by the
     * next attempt. A null response or a missing token just closes the loading dialog and resets
     * resendToken.
     */
    Response.Listener<LoginResponseModel> onLoginOk = new Response.Listener<LoginResponseModel>() {
        @Override
        public void onResponse(final LoginResponseModel response) {

            responseLogin = response;

            if (response == null || response.getToken() == null) {
                loadingDialog.closeLoading();
                if (resendToken) {
                    resendToken = false;
                }
                return;
            }

            // With a token present, the session is loaded before leaving this screen; a session
            // error closes the loading dialog and shows a dialog instead.
            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(final UserModel userResponse) {
                    // If the notification preference has not been shown, that screen opens; its
                    // result is handled in onActivityResult's notification branch, which starts
                    // MainActivity. The loading dialog is closed only in the other branch.
                    if (!SharedPreferencesUtil.getShowNotifications()) {
                        Intent i = new Intent(RegisterTokenLoginActivity.this, PreferencesNotificationActivity.class);
                        startActivityForResult(i, PreferencesNotificationActivity.REQUEST_CODE);
                    } else {
                        loadingDialog.closeLoading();
                        Intent intent = new Intent(RegisterTokenLoginActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadingDialog.closeLoading();
                    WynkCustomDialog dialog = new WynkCustomDialog(RegisterTokenLoginActivity.this);
                    dialog.setTitle("Login");
                    dialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                    dialog.show();
                }
            });

        }

    };

    /**
     * The checks run in order. NoConnectionError comes first because it carries no network
     * response. Then 401 gives a fixed message, and 403 and 412 use the server's message, falling
     * back to a fixed contact text. 423 uses the server's message only when it is not blank: a 423
     * with an empty body keeps the default text. Each status branch checks that networkResponse is
     * non-null before reading statusCode.
     */
    Response.ErrorListener onLoginFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(final VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(RegisterTokenLoginActivity.this);


            String message = "Ocorreu um erro ao acessar seus dados.";
            if (error instanceof NoConnectionError) {
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                message = "CPF ou senha inválidos.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, HttpURLConnection.HTTP_FORBIDDEN);
                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@support.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@support.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                String serverMessage = NetworkResponseUtil.getMessage(error.networkResponse, 423);
                if (StringUtils.isNotBlank(serverMessage)) {
                    message = serverMessage;
                }
            }

            dialog.setMessage(message);
            dialog.show();
        }
    };

    /**
     * Shows the loading dialog, which the success and failure listeners close. The hash is null
     * when there is no earlier response or that response has no hash.
     */
    private void login() {
        loadingDialog.showLoading();
        model.setPin(pin);
        model.setHash((responseLogin != null && responseLogin.getHash() != null) ?
                responseLogin.getHash() : null);
        loginService.authenticateWynkV2(model, onLoginOk, onLoginFail);
    }
}
