/*
 * Second login step: checks the password for a CPF passed in the "loginModel" extra. On open it
 * sends an analytics event and reads the 2FA_LOGIN_CHANNEL setting, which picks the confirmation
 * activity for a second factor. Submitting calls authenticateWynkV3. A token without a pre-token
 * loads the user session and goes on to MainActivity, through the notification preferences screen
 * if it has not been shown yet. Any other non-null reply stores the pre-token and opens the
 * second-factor screen. onActivityResult chains the preference screens and passes their outcomes
 * to MainActivity. The forgot-password link starts a phone confirmation for a password change.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.OperationEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.LoginModel;
import com.sybevo.wynk.model.LoginResponseModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;

public class LoginActivity extends WynkAppCompatActivity {

    private WynkAnalyticsService wynkAnalyticsService;
    private LoginService loginService;
    private Button confirmButton;
    private LoadingDialog loadingDialog;
    private LoginModel model;
    /**
     * Set once the settings request ends; while it is still null, the second-factor path falls
     * back to the SMS activity.
     */
    private Class secondFactor;

    /**
     * Filled from the preference screens' result codes in onActivityResult and passed to
     * MainActivity as extras.
     */
    private Boolean isLocationEnabled = false;
    private Boolean isNotificationEnabled= false;

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);

        this.wynkAnalyticsService = new WynkAnalyticsService();
        this.wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);

        loadingDialog = new LoadingDialog(this);
        loginService = new LoginService();
        // Both login and forgot password read the CPF from this model, so the extra must be
        // present.
        model = (LoginModel) getIntent().getSerializableExtra("loginModel");

        confirmButton = (Button) findViewById(R.id.confirmButton);

        LinearLayout linearForgotPassword = (LinearLayout) findViewById(R.id.linearForgotPassword);

        linearForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Carries the CPF with the CHANGE_PASSWORD operation. The channel extra is fixed
                // to "WHATSAPP", and this screen finishes so back does not return to it.
                UserModel userModel = new UserModel();
                userModel.setOperation(OperationEnum.CHANGE_PASSWORD.getViewId());
                userModel.setCpf(model.getCpf());

                Intent myIntent = new Intent(LoginActivity.this, RegisterConfirmPhoneOptionsActivity.class);
                myIntent.putExtra("channel", "WHATSAPP");
                myIntent.putExtra("userModel", userModel);

                startActivity(myIntent);
                LoginActivity.this.finish();
            }
        });

        EditText editPassword = findViewById(R.id.passwordTxt);

        editPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the Send and Done keyboard actions submit. Returning false leaves the event
                // to the default editor handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                }
                return false;
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        LinearLayout linearInf = (LinearLayout) findViewById(R.id.linearInf);
        // Hidden right after lookup; its click handler opens a WhatsApp send link with the help
        // phone number from SharedPreferencesUtil.
        linearInf.setVisibility(View.GONE);
        linearInf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(
                        "https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone()));
                startActivity(intent);
            }
        });

        // The dialog covers the settings request and is closed in both the response and the error
        // listener.
        loadingDialog.showLoading();
        new SettingsService().getSettings("2FA_LOGIN_CHANNEL", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel response) {
                loadingDialog.closeLoading();
                if (response != null) {
                    try {
                        // Only the first pipe-separated part is used. "WHATSAPP|SMS" picks the
                        // WhatsApp activity, while "SMS|WHATSAPP" or "" picks SMS. A null value
                        // throws inside the try and also picks SMS. A null response leaves
                        // secondFactor null.
                        String[] values = response.getValue().split("\\|");

                        if (values != null && values[0].equals("WHATSAPP"))
                            secondFactor = RegisterConfirmationPhoneWhatsappActivity.class;
                        else
                            secondFactor = RegisterConfirmationPhoneSmsActivity.class;

                    } catch (Exception e) {
                        secondFactor = RegisterConfirmationPhoneSmsActivity.class;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                // When the settings call fails, SMS is the channel.
                secondFactor = RegisterConfirmationPhoneSmsActivity.class;
            }
        });
    }

    private void login() {
        EditText editTextPassword = findViewById(R.id.passwordTxt);

        // Only a fully empty field is rejected; whitespace still goes to the server.
        if (editTextPassword.getText().toString().isEmpty()) {
            editTextPassword.setError("Informe a senha!");
            editTextPassword.requestFocus();
            return;
        }

        loadingDialog.showLoading();

        // The password is written onto the shared model that already holds the CPF, and that model
        // is sent as is.
        model.setPassword(editTextPassword.getText().toString());

        loginService.authenticateWynkV3(model, onLoginOk, onLoginFail);
    }

    /**
     * Created as a field initializer, so it holds references to this activity's loadingDialog and
     * model fields, which are read when the reply arrives.
     */
    Response.Listener onLoginOk = new Response.Listener<LoginResponseModel>() {
        @Override
        public void onResponse(LoginResponseModel response) {
            loadingDialog.closeLoading();

            // Full session only when a token arrives without a pre-token. Every other non-null
            // response goes down the second-factor path.
            if (response != null && response.getToken() != null && response.getPreToken() == null) {
                loginService.getUserSession(new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel response) {
                        // If the notification preference screen has not been shown yet, it opens
                        // for a result, and onActivityResult continues to MainActivity.
                        if (!SharedPreferencesUtil.getShowNotifications()) {
                            Intent myIntent = new Intent(LoginActivity.this, PreferencesNotificationActivity.class);
                            startActivityForResult(myIntent, PreferencesNotificationActivity.REQUEST_CODE);
                        } else {
                            loadingDialog.closeLoading();
                            Intent myIntent = new Intent(LoginActivity.this, MainActivity.class);
                            // CLEAR_TASK with NEW_TASK removes the login screens from the back
                            // stack before MainActivity opens.
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.closeLoading();
                        WynkCustomDialog dialog = new WynkCustomDialog(LoginActivity.this);
                        dialog.setTitle("Login");
                        dialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                        dialog.show();
                    }
                });
            } else {
                if (response == null) {
                    WynkCustomDialog dialog = new WynkCustomDialog(LoginActivity.this);
                    dialog.setMessage("Ocorreu um erro ao acessar seus dados.");
                    dialog.show();
                    return;
                }
                // The pre-token is saved for the second-factor screen; an ordinary token is not
                // stored on this path.
                SharedPreferencesUtil.setTokenPreUser(response.getPreToken());

                UserModel userModel = new UserModel();
                userModel.setCpf(model.getCpf());
                userModel.setEmail(response.getEmail());
                userModel.setPhone(response.getPhone());
                userModel.setOperation(OperationEnum.LOGIN.getViewId());

                // Falls back to SMS if the 2FA setting has not arrived or failed to parse.
                Intent myIntent = new Intent(LoginActivity.this,
                        secondFactor != null ? secondFactor : RegisterConfirmationPhoneSmsActivity.class);
                myIntent.putExtra("userModel", userModel);

                // This screen is not finished, so back from the second factor returns to it.
                LoginActivity.this.startActivity(myIntent);
            }
        }
    };

    Response.ErrorListener onLoginFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(LoginActivity.this);

            String message = null;

            // Maps the failure to a message. No connection gives a connection hint and 401 gives
            // invalid credentials. 403, 412 and 423 use the server message from
            // NetworkResponseUtil, and any other case gets the generic text. For example, a 403
            // with a blank message falls back to the contact text.
            if (error instanceof NoConnectionError) {
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                message = "CPF ou senha inválidos.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);
                // Negating isNotBlank is true for null, empty or whitespace-only messages, and
                // only then is the fallback used.
                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: suporte@contato.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if (!StringUtils.isNotBlank(message)) {
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: suporte@contato.example";
                }
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Records whether location was granted. It then either opens the notification preference
        // screen or goes straight to MainActivity with both flags, without finishing here.
        if (requestCode == PreferencesLocationActivity.REQUEST_CODE) {

            isLocationEnabled = resultCode == PreferencesLocationActivity.RESULT_GRANTED;

            if (!SharedPreferencesUtil.getShowNotifications()) {
                Intent myIntent = new Intent(LoginActivity.this, PreferencesNotificationActivity.class);
                startActivityForResult(myIntent, PreferencesNotificationActivity.REQUEST_CODE);
            } else {
                Intent myIntent = new Intent(LoginActivity.this, MainActivity.class);
                myIntent.putExtra("isLocationEnabled", isLocationEnabled);
                myIntent.putExtra("isNotificationEnabled", isNotificationEnabled);
                startActivity(myIntent);
            }
        } else if (requestCode == PreferencesNotificationActivity.REQUEST_CODE) {

            // Notification is the last preference step: it starts MainActivity with both flags and
            // finishes this screen.
            isNotificationEnabled = resultCode == PreferencesNotificationActivity.RESULT_GRANTED;

            Intent myIntent = new Intent(LoginActivity.this, MainActivity.class);
            myIntent.putExtra("isLocationEnabled", isLocationEnabled);
            myIntent.putExtra("isNotificationEnabled", isNotificationEnabled);
            startActivity(myIntent);
            finish();
        }
    }


    @Override
    protected String getName() {
        return "Login Wynk";
    }

}
