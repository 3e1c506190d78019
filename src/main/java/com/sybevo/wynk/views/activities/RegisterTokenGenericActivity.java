/*
 * Lets the user type a received token and submit it to the generic confirmation service, with a
 * countdown that controls when a resend is allowed. onCreate parses the "ACTION" extra into a
 * navigate model and wires the keyboard's send/done action and the confirm button to confirm. It
 * then starts the countdown, whose length comes from a remote setting. When the countdown ends, or
 * the setting fails to load, the text link below the field becomes a resend link. That link calls
 * send with a null pin and restarts the countdown. send shows a loading dialog that the service
 * callback closes on success or error.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.ConfirmTokenModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.GenericService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.apache.commons.lang3.StringUtils;

public class RegisterTokenGenericActivity extends DMCardActivity {

    private LoadingDialog loadingDialog;
    private GenericService service;
    private SettingsService settingsService;
    private String pin;
    /**
     * Assigned only inside the settings callback, so it is null until the first setting arrives;
     * cancelDownTimer checks for that.
     */
    private CountDownTimer countDownTimer;
    private final int ONE_SECOND = 1000;
    /**
     * Settings key whose value is parsed as the countdown length in milliseconds.
     */
    private final String MILLIS_LOGIN = "millis_in_future_login";
    private EditText txtToken;
    private LinearLayout btnConfirm;
    /**
     * Null when the "ACTION" extra is absent, because Gson returns null for null input; send
     * checks for this before reading id.
     */
    WynkNavigateModel action;
    private TextView text_link;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_token_generic);
        loadingDialog = new LoadingDialog(this);
        service = new GenericService();
        settingsService = new SettingsService();
        setTopBarConfig(R.id.topBar);

        action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        btnConfirm = (LinearLayout) findViewById(R.id.btnConfirm);
        txtToken = (EditText) findViewById(R.id.txtToken);
        text_link = (TextView) findViewById(R.id.text_link);
        txtToken.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false after confirm lets the input method carry on with its default
                // handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    confirm(v);
                }
                return false;
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm(view);
            }
        });

        text_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Puts the link into its inert countdown state and starts fetching the countdown length.
        activeCounterDownTime();
    }

    /**
     * The tapped view is disabled for DELAY1000 to damp repeated submits. Input shorter than three
     * characters, such as "12", only shows an alert; "123" is stored in pin and sent.
     */
    private void confirm(View view) {
        WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
        if ((txtToken.getText() == null || txtToken.getText().length() < 3)) {
            alert(null, "Informer um token valido");
            return;
        }

        pin = txtToken.getText().toString();
        send();
    }


    /**
     * A null or blank title is skipped, so the dialog shows only the message.
     */
    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(this);
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Each call asks the settings service for the value and builds a new timer in the response,
     * replacing the field. The value must be an integer string: for example, "60000" gives a
     * 60-second countdown that ticks once per second.
     */
    private void initCountDownTimer() {

        settingsService.getSettings(MILLIS_LOGIN,
                new Response.Listener<SettingsModel>() {
                    @Override
                    public void onResponse(SettingsModel settingsModel) {
                        countDownTimer = new CountDownTimer((Integer.parseInt(settingsModel.getValue())), ONE_SECOND) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so 59 500 ms remaining is shown as
                                // 59 seconds.
                                Long restOfTime = millisUntilFinished / 1000;
                                text_link.setText("Aguarde (" + restOfTime.intValue() + ") segundos enquanto enviamos seu código por SMS ou e-mail.");

                            }

                            @Override
                            public void onFinish() {
                                // When the countdown runs out, the link switches to resend mode.
                                activeSendSms();

                            }

                        };
                        countDownTimer.start();
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        WynkCustomDialog dialog = new WynkCustomDialog(RegisterTokenGenericActivity.this);
                        dialog.setMessage("Ocorreu um erro ao recuperar informações!");
                        dialog.show();
                        // When the settings fail to load, resend is enabled at once so the user is
                        // not left without a way to request a new code.
                        activeSendSms();
                    }
                });
    }

    /**
     * Cancels any running timer; this is harmless if it has already finished. It makes the link
     * clickable and installs the resend listener, which clears pin before calling send and then
     * starts a fresh countdown.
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
                    send();
                    activeCounterDownTime();
                }
            });
        }
    }

    /**
     * During the countdown the link is made non-clickable and given a no-op listener, so taps do
     * nothing until activeSendSms replaces it.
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
        // Stops the timer before teardown so no further ticks update the views of a destroyed
        // activity.
        cancelDownTimer();
        super.onDestroy();
    }

    /**
     * Builds the request from the current pin, which is null on a resend, and from the action id.
     * The hash is null when either the action or its id is missing. The loading dialog opened here
     * is closed by whichever callback runs.
     */
    private void send() {
        loadingDialog.showLoading();
        ConfirmTokenModel request = new ConfirmTokenModel();
        request.setPin(pin);

        request.setHash((action != null && action.id != null) ?
                action.id : null);

        service.confirmToken(request, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {

                // The dialog is closed and the keyboard hidden only if the loading dialog is still
                // showing.
                if (loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                    SoftKeyboardUtil.hideKeyboard(RegisterTokenGenericActivity.this);
                }
                return true;
            }

            @Override
            public void onError(VolleyError error) {
                if (loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                }
                // After closing the dialog, the base callback handles the error.
                super.onError(error);
            }

            @Override
            public Context getContext() {
                return RegisterTokenGenericActivity.this;
            }
        });

    }
}
