/*
 * Collects a phone number and asks the server to deliver a check tagged with the WHATSAPP channel,
 * then moves to a waiting screen instead of a code-entry screen. send shows the loading dialog and
 * calls setCheckPasswor2fa with the CPF and the phone reduced to digits with "55" added in front.
 * If the response has no msg, its token is saved and sendCode2Fa is called. onWhatsAppOk keeps
 * that response in a field and passes it, together with the UserModel, to
 * RegisterAutorizationWhatsAppWaintActivity. A single error listener serves both requests.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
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

public class RegisterForgotPasswordWhatsappActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    private SmsService smsService;
    /**
     * Must come from the starting intent; the click handler writes the phone into it without a
     * null check.
     */
    private UserModel userModel;
    private RegisterService registerService;

    /**
     * Holds the latest sendCode2Fa response; written only in onWhatsAppOk.
     */
    private Auth2FaResModel auth2FaResModel;

    @NotEmpty(message = "Informe o número de telefone")
    private EditText editTextPhone;
    public LoginService loginService;
    private Button confirmButton;

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_forgot_password_whatsapp);

        confirmButton = findViewById(R.id.confirmButton);
        editTextPhone = findViewById(R.id.editTextPhone);
        // The mask watcher reformats the text while the user types, so the stored phone can
        // contain formatting characters until removerMascara strips them.
        editTextPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, editTextPhone));
        registerService = new RegisterService();

        loadingDialog = new LoadingDialog(this);

        smsService = new SmsService();
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks the displayed text, mask characters included, and needs more than five
                // characters. Unlike the SMS screen, it stores the masked text as is.
                if (editTextPhone != null && editTextPhone.getText().toString().length() > 5) {
                    userModel.setPhone(editTextPhone.getText().toString());
                    send();
                } else {
                    editTextPhone.setError("Telefone inválido!");
                    editTextPhone.requestFocus();
                }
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

    private void send(){

        // Shown before the request; onCheckPasswordOk or onSmsFail closes it.
        loadingDialog.showLoading();

        Auth2FaModel auth2FaModel = new Auth2FaModel();
        auth2FaModel.setCpf(userModel.getCpf());
        // Digits are extracted before the prefix is added: "(11) 98765-4321" becomes "11987654321"
        // and is sent as "5511987654321".
        auth2FaModel.setPhone(adicionarCodigoPais(removerMascara(userModel.getPhone())));
        auth2FaModel.setChannel("WHATSAPP");
        smsService.setCheckPasswor2fa(auth2FaModel, onCheckPasswordOk, onSmsFail);
    }

    private void closeLoading(){
        if(loadingDialog != null){
            loadingDialog.closeLoading();
        }
    }

    /**
     * A null msg means continue with sendCode2Fa; a non-null msg, even an empty one, ends the flow
     * with a dialog.
     */
    Response.Listener onCheckPasswordOk = new Response.Listener<Auth2FaResModel>(){

        @Override
        public void onResponse(Auth2FaResModel auth2FaResModel) {
            if(auth2FaResModel.getMsg()==null) {
                SharedPreferencesUtil.setTokenPreUser(auth2FaResModel.getToken());
                Auth2FaModel auth2FaModel = new Auth2FaModel();
                auth2FaModel.setOperation(userModel.getOperation());
                // The second request carries only the operation and the channel.
                auth2FaModel.setChannel("WHATSAPP");
                smsService.sendCode2Fa(auth2FaModel, onWhatsAppOk, onSmsFail);
            }else{
                WynkCustomDialog dialog = new WynkCustomDialog(RegisterForgotPasswordWhatsappActivity.this);
                dialog.setMessage(auth2FaResModel.getMsg());
                dialog.show();
            }
            // Runs on both branches, after sendCode2Fa has been called on the success branch.
            closeLoading();

        }
    };

    Response.Listener onWhatsAppOk = new Response.Listener<Auth2FaResModel>(){

        @Override
        public void onResponse(Auth2FaResModel auth2FaResModel) {
            closeLoading();
            RegisterForgotPasswordWhatsappActivity.this.auth2FaResModel = auth2FaResModel;

            Intent intent = new Intent(RegisterForgotPasswordWhatsappActivity.this, RegisterAutorizationWhatsAppWaintActivity.class);
            // Both extras go through putExtra, so the waiting screen receives the full response
            // along with the UserModel.
            intent.putExtra("auth2FaResModel",auth2FaResModel );
            intent.putExtra("userModel",userModel );
            startActivity(intent);
            closeLoading();
        }
    };

    /**
     * Covers both requests. NoConnectionError is tested before any status, and each status branch
     * checks networkResponse for null before reading statusCode.
     */
    Response.ErrorListener onSmsFail = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(RegisterForgotPasswordWhatsappActivity.this);
            String message = "";
            if(error instanceof NoConnectionError){
                message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            }else  if (error.networkResponse!=null && error.networkResponse.statusCode == 401) {
                message = "CPF ou senha inválidos.";
            }else if (error.networkResponse!=null && error.networkResponse.statusCode == 403) {
                // For 403, 412 and 423 the message from the response body is used if it is not
                // blank; otherwise the fixed fallback text for that status is used.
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
                // Covers any other status and errors that carry no networkResponse.
                message = "Ocorreu um erro ao acessar seus dados.";
            }
            dialog.setMessage(message);
            dialog.show();
        }
    };

    /**
     * Keeps only the characters 0–9, so a string with no digits becomes empty, and a null argument
     * throws NullPointerException.
     */
    private static String removerMascara(String numero) {
        return numero.replaceAll("[^0-9]", "");
    }

    /**
     * Plain concatenation with no check of the existing digits: "11987654321" becomes
     * "5511987654321".
     */
    private static String adicionarCodigoPais(String numero) {
        return "55" + numero;
    }
}
