/*
 * Lets the user pick a verification channel (WhatsApp, email or SMS) for either user registration
 * or a password change, using the "userModel" and "channel" intent extras. All three options start
 * hidden. For REGISTER_USER, one option is chosen from the channel extra; for any other operation,
 * the visible options come from a settings lookup whose key depends on the operation. Each click
 * passes the same userModel on to the next activity. The userModel extra must be present, because
 * its operation is read straight away in onCreate.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.OperationEnum;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;

public class RegisterConfirmPhoneOptionsActivity extends AppCompatActivity {

    /**
     * Read from the intent once and handed unchanged to whichever screen the user picks.
     */
    private UserModel userModel;
    private LinearLayout linearWhatsapp, linearEmail, linearSms;
    private TextView txt1;
    public LoginService loginService;
    private LoadingDialog loadingDialog;
    private SettingsService settingsService;

    /**
     * Closes this screen and returns to the previous activity.
     */
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_confirm_phone_options);

        linearWhatsapp = findViewById(R.id.linearWhatsapp);
        linearEmail = findViewById(R.id.linearEmail);
        linearSms = findViewById(R.id.linearSms);
        txt1 = findViewById(R.id.txt1);
        settingsService = new SettingsService();
        loadingDialog = new LoadingDialog(this);
        settingsService = new SettingsService();

        // Only consulted on the REGISTER_USER path.
        String channel = getIntent().getStringExtra("channel");
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");

        // Hiding all three first means only the options enabled below end up visible.
        linearWhatsapp.setVisibility(View.GONE);
        linearEmail.setVisibility(View.GONE);
        linearSms.setVisibility(View.GONE);

        // This key is used for every operation except CHANGE_PASSWORD, which switches to
        // "RECOVER_PASSWORD_TYPE" and also replaces the heading text.
        String key = "2FA_LOGIN_CHANNEL";
        if(OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())){
            txt1.setText("Selecione uma das opções disponíveis a baixo para alterar a sua senha");
            key = "RECOVER_PASSWORD_TYPE";
        }

        // Registration skips the settings call and shows exactly one option: a null channel or any
        // value other than "WHATSAPP" shows WhatsApp, while "WHATSAPP" shows SMS instead; for
        // example, channel "SMS" makes WhatsApp visible.
        if(OperationEnum.REGISTER_USER.getViewId().equals(userModel.getOperation())){
            if (channel == null || !channel.equals("WHATSAPP")) {
                linearWhatsapp.setVisibility(View.VISIBLE);
            } else {
                linearSms.setVisibility(View.VISIBLE);
            }
        }else{
            // Closed by both the success listener and the error listener.
            loadingDialog.showLoading();
            settingsService.getSettings(key, new Response.Listener<SettingsModel>() {
                @Override
                public void onResponse(SettingsModel response) {
                    loadingDialog.closeLoading();
                    if (response != null) {
                        // Any exception while reading or splitting the value is caught and
                        // ignored, and options already made visible stay visible.
                        try {
                            // The value is a pipe-separated list; split takes a regex, so the pipe
                            // has to be escaped, and "EMAIL|SMS" gives ["EMAIL", "SMS"].
                            String[] channels =  response.getValue().split("\\|");

                            // Worked cases: "WHATSAPP" shows all three options, "EMAIL" shows
                            // email and SMS, "SMS" shows SMS only, and an unrecognised entry shows
                            // nothing.
                            for(String item : channels){
                                // Each channel falls through and also enables the options below it
                                switch (item){
                                    case "WHATSAPP":
                                        linearWhatsapp.setVisibility(View.VISIBLE);
                                        linearEmail.setVisibility(View.VISIBLE);
                                    case "EMAIL":
                                        linearEmail.setVisibility(View.VISIBLE);
                                    case "SMS":
                                        linearSms.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a failed lookup every option stays hidden, so the user has nothing to
                    // pick.
                    loadingDialog.closeLoading();
                }
            });
        }

        // Routes by operation: CHANGE_PASSWORD opens the forgot-password WhatsApp screen, and any
        // other operation opens phone confirmation by WhatsApp.
        linearWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newScreen = null;
                if (OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())) {
                    newScreen = new Intent(RegisterConfirmPhoneOptionsActivity.this, RegisterForgotPasswordWhatsappActivity.class);
                } else {
                    newScreen = new Intent(RegisterConfirmPhoneOptionsActivity.this, RegisterConfirmationPhoneWhatsappActivity.class);
                }
                // Passed on under the same "userModel" key this screen reads, so the next screen
                // can read it the same way.
                newScreen.putExtra("userModel", userModel);
                startActivity(newScreen);
            }
        });

        linearSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newScreen = null;
                // Follows the same split as the WhatsApp handler, but with the SMS screens.
                if (OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())) {
                    newScreen = new Intent(RegisterConfirmPhoneOptionsActivity.this, RegisterForgotPasswordSmsActivity.class);
                } else {
                    newScreen = new Intent(RegisterConfirmPhoneOptionsActivity.this, RegisterConfirmationPhoneSmsActivity.class);
                }
                newScreen.putExtra("userModel", userModel);
                startActivity(newScreen);
            }
        });

        // Always opens the forgot-password email screen, whatever the operation; the registration
        // branch never makes this option visible.
        linearEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newScreen = new Intent(RegisterConfirmPhoneOptionsActivity.this, RegisterForgotPasswordEmailActivity.class);
                newScreen.putExtra("userModel", userModel);
                startActivity(newScreen);

            }
        });
    }
}
