/*
 * Offers WhatsApp as the channel for the one-time code and routes the request by the operation in
 * the "userModel" extra. Login asks SmsService for a WhatsApp code directly. Password change opens
 * RegisterForgotPasswordWhatsappActivity with no network call. Every other operation pre-registers
 * through RegisterService, stores the token, then requests the code. A successful code request
 * opens RegisterAutorizationWhatsAppWaintActivity with the response and userModel. A "no WhatsApp"
 * option hands the user to RegisterConfirmPhoneOptionsActivity, and sticky EditPhoneEvent posts
 * that pass a length filter replace the shown number.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.OperationEnum;
import com.sybevo.wynk.eventbus.EditPhoneEvent;
import com.sybevo.wynk.model.Auth2FaModel;
import com.sybevo.wynk.model.Auth2FaResModel;
import com.sybevo.wynk.model.PreRegisterReturnModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.services.api.SmsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterConfirmationPhoneWhatsappActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    private LinearLayout btnEditPhone;
    /**
     * Bound to the same view id as btnEditPhone, so both fields hold one view: onCreate sets its
     * visibility through this field and its click listener through the other.
     */
    private LinearLayout linearEditPhone;
    private TextView txt3;
    private TextView txt1;
    private TextView txtPhone, txtWhatsapp,txtWhatsappDesc;
    /**
     * Holds the last successful code response so it can be forwarded whole as an extra.
     */
    private Auth2FaResModel auth2FaResModel;
    private LinearLayout linearWhatsapp;
    private LinearLayout linearNoHaveWhatsapp;
    private UserModel userModel;
    private SmsService smsService;
    private RegisterService registerService;
    public LoginService loginService;


    /**
     * Same chain as the SMS screen but with channel "WHATSAPP". The loading dialog closes as soon
     * as sendCode2Fa returns.
     */
    Response.Listener<PreRegisterReturnModel> sucessPre = res -> {
        SharedPreferencesUtil.setTokenPreUser(res.getToken());
        Auth2FaModel auth2FaModel = new Auth2FaModel();
        auth2FaModel.setOperation(userModel.getOperation());
        auth2FaModel.setChannel("WHATSAPP");
        this.smsService.sendCode2Fa(auth2FaModel, this.onWhatsAppOk, this.onSmsFail);
        closeLoading();
    };


    /**
     * Unlike the SMS screen, no hash is stored in preferences. The full response travels as the
     * "auth2FaResModel" extra, and the loading dialog closes only after the next screen is
     * started.
     */
    Response.Listener<Auth2FaResModel> onWhatsAppOk = res -> {
        this.auth2FaResModel = res;
        Intent intent = new Intent(this, RegisterAutorizationWhatsAppWaintActivity.class);
        intent.putExtra("auth2FaResModel", auth2FaResModel);
        intent.putExtra("userModel", userModel);
        startActivity(intent);
        closeLoading();
    };

    /**
     * Only a 423 with a body shows the server text; otherwise the generic text is shown, or the
     * connectivity hint when offline.
     */
    Response.ErrorListener onPreRegisterFail = error -> {
        closeLoading();
        WynkCustomDialog customDialog = new WynkCustomDialog(this);
        String msg = "Ocorreu um erro ao registrar seus dados!";
        if (error == null || error.networkResponse == null || error.networkResponse.statusCode != 423 || error.networkResponse.data == null) {
            if (!isOnline()) {
                msg = "Ocorreu um erro ao registrar seus dados! Verifique sua conexão de internet e tente novamente!";
            }
        } else {
            msg = new String(error.networkResponse.data);
        }
        customDialog.setMessage(msg);
        customDialog.show();
    };

    /**
     * Despite its name, this handles WhatsApp code failures on both the login and pre-register
     * paths. Statuses 403, 412 and 423 use the server message when it is not blank, and any other
     * status keeps the generic text.
     */
    Response.ErrorListener onSmsFail = error -> {
        this.loadingDialog.closeLoading();
        WynkCustomDialog customDialog = new WynkCustomDialog(RegisterConfirmationPhoneWhatsappActivity.this);
        String msg = "Ocorreu um erro ao acessar seus dados.";
        if (error instanceof NoConnectionError) {
            msg = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            msg = "CPF ou senha inválidos.";
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
            msg = NetworkResponseUtil.getMessage(error.networkResponse, 403);
            if (!StringUtils.isNotBlank(msg)) {
                msg = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: contato@empresa.example";
            }
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
            msg = NetworkResponseUtil.getMessage(error.networkResponse, 412);
            if (!StringUtils.isNotBlank(msg)) {
                msg = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: contato@empresa.example";
            }
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
            msg = NetworkResponseUtil.getMessage(error.networkResponse, 423);
            if (!StringUtils.isNotBlank(msg)) {
                msg = "Ocorreu um erro ao acessar seus dados.";
            }
        }
        customDialog.setMessage(msg);
        customDialog.show();
    };

    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_confirm_phone_whatsapp);
        this.linearWhatsapp = findViewById(R.id.linearWhatsapp);
        this.btnEditPhone = findViewById(R.id.linearEditPhone);
        this.linearNoHaveWhatsapp = findViewById(R.id.linearNoHaveWhatsapp);
        this.linearEditPhone = findViewById(R.id.linearEditPhone);
        this.txtPhone = findViewById(R.id.txtPhone);
        this.txt3 = findViewById(R.id.txt3);
        this.txt1 = findViewById(R.id.txt1);
        this.txtWhatsapp = findViewById(R.id.txtWhatsapp);
        this.txtWhatsappDesc = findViewById(R.id.txtWhatsappDesc);
        this.registerService = new RegisterService();
        this.loadingDialog = new LoadingDialog(this);
        this.smsService = new SmsService();
        // A missing extra leaves userModel null, and the next line then throws
        // NullPointerException.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        // Password change keeps the WhatsApp option but relabels it as an authorization request
        // and hides the number.
        if (OperationEnum.LOGIN.getViewId().equals(userModel.getOperation())) {
            this.txtPhone.setText(substituirDigitos(userModel.getPhone()));
        } else if (OperationEnum.REGISTER_USER.getViewId().equals(userModel.getOperation())) {
            this.txtPhone.setText(userModel.getPhone());
            this.linearEditPhone.setVisibility(View.VISIBLE);
        } else if (OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())) {
            this.txt1.setText("Vamos recuperar sua senha");
            this.txtWhatsapp.setText("Whatsapp");
            this.txtWhatsappDesc.setText("Solicite a autorização para troca de senha");
            this.txtPhone.setVisibility(View.GONE);
            this.txt3.setVisibility(View.GONE);
        } else {
            this.txtPhone.setText(userModel.getPhone());
        }

        // Unlike the SMS screen, the phone is not unmasked here, so userModel is sent exactly as
        // received or as last set by onMessageEvent.
        linearWhatsapp.setOnClickListener(e -> {
            sendPreRegister();
        });


        btnEditPhone.setOnClickListener(e -> {
            Intent intent = new Intent(RegisterConfirmationPhoneWhatsappActivity.this, RegisterEditPhoneActivity.class);
            intent.putExtra("userModel", userModel);
            startActivity(intent);
        });

        // Passes "WHATSAPP" as the channel extra along with userModel to the options screen.
        linearNoHaveWhatsapp.setOnClickListener(e -> {
            Intent intent = new Intent(RegisterConfirmationPhoneWhatsappActivity.this, RegisterConfirmPhoneOptionsActivity.class);
            intent.putExtra("channel", "WHATSAPP");
            intent.putExtra("userModel", userModel);
            startActivity(intent);
        });

        LinearLayout linearInf = findViewById(R.id.linearInf);
        linearInf.setVisibility(View.VISIBLE);
        linearInf.setOnClickListener(e -> {
            String url = "https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private void sendPreRegister() {
        this.loadingDialog.showLoading();
        // Three routes: login requests the code now, password change only navigates and closes the
        // dialog it just opened, and every other operation pre-registers a clone of userModel
        // first.
        if (OperationEnum.LOGIN.getViewId().equals(userModel.getOperation())) {
            Auth2FaModel auth2FaModel = new Auth2FaModel();
            auth2FaModel.setOperation(userModel.getOperation());
            auth2FaModel.setChannel("WHATSAPP");
            this.smsService.sendCode2Fa(auth2FaModel, onWhatsAppOk, onSmsFail);
        } else if (OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())) {
            Intent intent = new Intent(this, RegisterForgotPasswordWhatsappActivity.class);
            intent.putExtra("userModel", userModel);
            startActivity(intent);
            closeLoading();
        } else {
            registerService.preRegisterWynk(this.userModel.clone(), sucessPre, onPreRegisterFail);
        }
    }

    // Método para substituir por '*' os dígitos das posições 2 a 6, após remover o prefixo "55"
    public static String substituirDigitos(String input) {
        // Needs a non-null input of at least two characters or substring throws. For example,
        // "5511987654321" loses the "55" and becomes "11*****4321".
        if (input.substring(0, 2).equals("55")) {
            input = input.substring(2);
        }
        char[] caracteres = input.toCharArray();
        for (int i = 0; i < caracteres.length; i++) {
            if (i >= 2 && i <= 6) {
                caracteres[i] = '*';
            }
        }
        return new String(caracteres);
    }

    private void closeLoading() {
        // The null check covers callbacks arriving before onCreate has built the dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.closeLoading();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditPhoneEvent event) {
        // Numbers of nine characters or fewer, or null, are ignored: "119876543" is dropped, while
        // "11987654321" replaces the shown number.
        if (event.getNumberPhone() != null && event.getNumberPhone().length() > 9) {
            userModel.setPhone(event.getNumberPhone());
            txtPhone.setText(userModel.getPhone());
        }
    }

    @Override
    public void finish() {
        // finish and onDestroy share the guarded unregister, so whichever runs second is a no-op.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A connecting network also counts as online, so onPreRegisterFail shows the connectivity
        // hint only when no active network exists or it is fully down.
        return null != networkInfo && networkInfo.isConnectedOrConnecting();
    }
}
