/*
 * Collects a mobile number typed through an input mask, stores the unmasked value on the UserModel
 * from the "userModel" extra, and runs a two-request exchange tagged with the SMS channel.
 * sendPreRegister disables the confirm button and calls setCheckPasswor2fa with the CPF and the
 * number prefixed with "55". If the response has no msg, its token is saved and sendCode2Fa is
 * called. onSmsAppOk then stores the returned hash and opens RegisterConfirmationCodeActivity. The
 * button stays disabled until the flow ends: the msg dialog, the final success and the shared
 * error listener each enable it again.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.Auth2FaModel;
import com.sybevo.wynk.model.Auth2FaResModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.services.api.SmsService;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;

public class RegisterForgotPasswordSmsActivity extends AppCompatActivity {



    private LoadingDialog loadingDialog;
    private SmsService smsService;
    /**
     * Taken from the starting intent and written by the click handler without a null check, so
     * callers must supply it; the same instance travels to the next screen.
     */
    private UserModel userModel;
    private RegisterService registerService;

    @NotEmpty(message = "Informe o número de telefone")
    private EditText editTextPhone;
    public LoginService loginService;
    /**
     * Also blocks repeated submits. It is disabled in sendPreRegister and enabled again on every
     * path that ends the flow.
     */
    private Button confirmButton;

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_forgot_password_sms);

        loadingDialog = new LoadingDialog(this);

        smsService = new SmsService();
        registerService = new RegisterService();


        userModel = (UserModel) getIntent().getSerializableExtra("userModel");

        confirmButton = findViewById(R.id.confirmButton);
        editTextPhone = findViewById(R.id.editTextPhone);
        // The watcher from Mask.insert formats the text as the user types, so the field holds mask
        // characters and is passed through Mask.unmask before use.
        editTextPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, editTextPhone));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The unmasked value is both the one length-checked and the one stored on the
                // model.
                String valuePhone = Mask.unmask(editTextPhone.getText().toString());

                // At least 11 characters are required and there is no upper limit: "11987654321"
                // passes, while "1198765432" (10) is rejected.
                if (valuePhone.length() < 11) {
                    editTextPhone.setError("Telefone inválido");
                    editTextPhone.requestFocus();
                    // The early return leaves userModel unchanged and sends no request.
                    return;
                }

                userModel.setPhone(valuePhone);
                sendPreRegister();

            }

        });

        LinearLayout linearInf = findViewById(R.id.linearInf);

        linearInf.setVisibility(View.VISIBLE);

        linearInf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone()));
                startActivity(viewIntent);
            }
        });


    }



    private void closeLoading(){
        if(loadingDialog != null){
            loadingDialog.closeLoading();
        }
    }

    private void sendPreRegister() {
        // Disabled before the request is built, so a second tap while the request is pending does
        // nothing.
        confirmButton.setEnabled(false);

        Auth2FaModel auth2FaModel = new Auth2FaModel();
        auth2FaModel.setCpf(userModel.getCpf());
        // The model keeps the number without a country code and only the request gets "55": a
        // stored "11987654321" is sent as "5511987654321".
        auth2FaModel.setPhone("55" + userModel.getPhone());
        auth2FaModel.setChannel("SMS");
        smsService.setCheckPasswor2fa(auth2FaModel, onCheckPasswordOk, onSmsFail);



    }



    /**
     * A null msg means continue. A non-null msg ends the flow with a dialog and enables the button
     * again so the user can retry.
     */
    Response.Listener onCheckPasswordOk = new Response.Listener<Auth2FaResModel>(){

        @Override
        public void onResponse(Auth2FaResModel auth2FaResModel) {
            if(auth2FaResModel.getMsg()==null) {
                SharedPreferencesUtil.setTokenPreUser(auth2FaResModel.getToken());

                Auth2FaModel auth2FaModel = new Auth2FaModel();
                auth2FaModel.setOperation(userModel.getOperation());
                auth2FaModel.setChannel("SMS");
                // The second request carries only the operation and the channel; on this branch
                // the button stays disabled until onSmsAppOk or onSmsFail runs.
                smsService.sendCode2Fa(auth2FaModel, onSmsAppOk, onSmsFail);
            }else{
                WynkCustomDialog dialog = new WynkCustomDialog(RegisterForgotPasswordSmsActivity.this);
                dialog.setMessage(auth2FaResModel.getMsg());
                dialog.show();
                confirmButton.setEnabled(true);
            }
            // Runs on both branches; on success it runs after sendCode2Fa has been called.
            closeLoading();

        }
    };


    /**
     * Saves the hash before starting the next activity, so it is already stored when
     * RegisterConfirmationCodeActivity opens. The button is enabled again because this activity
     * stays on the back stack.
     */
    Response.Listener onSmsAppOk = new Response.Listener<Auth2FaResModel>(){

        @Override
        public void onResponse(Auth2FaResModel auth2FaResModel) {

            SharedPreferencesUtil.setVerificationCode(auth2FaResModel.getHash());

            loadingDialog.closeLoading();
            confirmButton.setEnabled(true);

            Intent intent = new Intent(RegisterForgotPasswordSmsActivity.this, RegisterConfirmationCodeActivity.class);
            intent.putExtra("userModel",userModel );
            startActivity(intent);
        }
    };

    /**
     * Shared by both requests. It closes the loading dialog and enables the button before choosing
     * a message. NoConnectionError is tested before any status code, and each status branch checks
     * networkResponse for null.
     */
    Response.ErrorListener onSmsFail = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            confirmButton.setEnabled(true);
            WynkCustomDialog dialog = new WynkCustomDialog(RegisterForgotPasswordSmsActivity.this);
            String message = "";
            if(error instanceof NoConnectionError){
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            }else  if (error.networkResponse!=null && error.networkResponse.statusCode == 401) {
                message = "CPF ou senha inválidos.";
            }else if (error.networkResponse!=null && error.networkResponse.statusCode == 403) {
                // For 403, 412 and 423 the message from the response body is preferred; a null or
                // blank result falls back to the contact text (403 and 412) or to the generic text
                // (423).
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);
                if(!StringUtils.isNotBlank(message)){
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: cliente@suporte.example";
                }
            }else if (error.networkResponse!=null && error.networkResponse.statusCode == 412) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if(!StringUtils.isNotBlank(message)){
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: cliente@suporte.example";
                }
            }else if (error.networkResponse!=null && error.networkResponse.statusCode == 423) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 423);
                if(!StringUtils.isNotBlank(message)){
                    message = "Ocorreu um erro ao acessar seus dados.";
                }
            } else {
                // Covers other statuses, for example 500, and errors that carry no
                // networkResponse.
                message = "Ocorreu um erro ao acessar seus dados.";
            }
            dialog.setMessage(message);
            dialog.show();
        }
    };

    /**
     * Returns true only when an active network reports connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
