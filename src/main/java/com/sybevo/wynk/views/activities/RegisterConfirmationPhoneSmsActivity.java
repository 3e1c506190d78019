/*
 * Shows the phone number that a one-time code will be sent to by SMS, and starts the send when the
 * user taps the SMS option. The text on screen depends on the operation in the "userModel" intent
 * extra: login masks the number, user registration also shows an edit button, and password change
 * hides the number. For login the code is requested straight from SmsService. For any other
 * operation RegisterService first pre-registers the user, the returned token is stored, and only
 * then is the code requested. A successful code request saves the returned hash and opens
 * RegisterConfirmationCodeActivity, while EditPhoneEvent posts on EventBus can replace the number
 * at any time.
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
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterConfirmationPhoneSmsActivity extends AppCompatActivity {
    private LinearLayout btnSendSms;
    private LinearLayout btnEditPhone;
    private RegisterService registerService;
    private TextView txtPhone;
    private TextView txt1;
    private TextView txt3;
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private SmsService smsService;
    public LoginService loginService;


    /**
     * Second step of the non-login path: the token from pre-registration is saved before the SMS
     * code request is built with the same operation. closeLoading runs as soon as sendCode2Fa
     * returns, and onSmsAppOk or onSmsFail close the dialog again later.
     */
    Response.Listener<PreRegisterReturnModel> sucessPre = res -> {
        SharedPreferencesUtil.setTokenPreUser(res.getToken());
        Auth2FaModel auth2FaModel = new Auth2FaModel();
        auth2FaModel.setOperation(userModel.getOperation());
        auth2FaModel.setChannel("SMS");
        this.smsService.sendCode2Fa(auth2FaModel, this.onSmsAppOk, this.onSmsFail);
        closeLoading();
    };

    /**
     * Only a 423 response that carries a body shows the server text, decoded with the platform
     * default charset. Every other failure keeps the generic text, or switches to the connectivity
     * hint when isOnline is false. For example, a 500 while offline shows the connectivity hint.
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
     * The returned hash is kept in shared preferences, so the code screen gets only userModel as
     * an extra. After the button path, that userModel already holds the unmasked phone.
     */
    Response.Listener<Auth2FaResModel> onSmsAppOk = res -> {
        SharedPreferencesUtil.setVerificationCode(res.getHash());
        this.loadingDialog.closeLoading();
        Intent intent = new Intent(RegisterConfirmationPhoneSmsActivity.this, RegisterConfirmationCodeActivity.class);
        intent.putExtra("userModel", userModel);
        startActivity(intent);
    };

    /**
     * Maps code-request failures to a dialog message. NoConnectionError is checked before any
     * status code. For 403, 412 and 423 the text comes from NetworkResponseUtil and falls back to
     * a fixed text when blank. For example, a 412 with an empty body shows the support-contact
     * text, and an unlisted status such as 500 keeps the first generic message.
     */
    Response.ErrorListener onSmsFail = error -> {
        this.loadingDialog.closeLoading();
        WynkCustomDialog customDialog = new WynkCustomDialog(RegisterConfirmationPhoneSmsActivity.this);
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

    /**
     * Takes a View so it can act as a click handler. Going through finish also drops the EventBus
     * registration.
     */
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_confirm_phone_sms);
        this.btnSendSms = findViewById(R.id.linearSms);
        this.btnEditPhone = findViewById(R.id.linearEditPhone);
        this.txtPhone = findViewById(R.id.txtPhone);
        this.txt1 = findViewById(R.id.txt1);
        this.txt3 = findViewById(R.id.txt3);
        this.loadingDialog = new LoadingDialog(this);
        this.smsService = new SmsService();
        this.registerService = new RegisterService();
        // The extra is required: without it getSerializableExtra yields null and the next line
        // throws NullPointerException.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        if (OperationEnum.LOGIN.getViewId().equals(userModel.getOperation())) {
            // Login shows the number masked, e.g. "5511987654321" is shown as "11*****4321".
            this.txtPhone.setText(substituirDigitos(userModel.getPhone()));
        } else if (OperationEnum.REGISTER_USER.getViewId().equals(userModel.getOperation())) {
            this.txtPhone.setText(userModel.getPhone());
            this.btnEditPhone.setVisibility(View.VISIBLE);
        } else if (OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())) {
            this.txt1.setText("Vamos recuperar sua senha");
            this.txtPhone.setVisibility(View.GONE);
            this.txt3.setVisibility(View.GONE);
        } else {
            this.txtPhone.setText(userModel.getPhone());
        }

        btnSendSms.setOnClickListener(e -> {
            // The unmasked phone is written back into userModel, so the pre-register clone and the
            // next screen both receive it. txtPhone still shows the earlier text.
            String phoneUnmask = Mask.unmask(userModel.getPhone());
            userModel.setPhone(phoneUnmask);
            sendPreRegister();
        });

        // An edited number reaches this screen only through onMessageEvent.
        btnEditPhone.setOnClickListener(e -> {
            Intent intent = new Intent(RegisterConfirmationPhoneSmsActivity.this, RegisterEditPhoneActivity.class);
            intent.putExtra("userModel", userModel);
            startActivity(intent);
        });

        LinearLayout linearInf = findViewById(R.id.linearInf);
        linearInf.setVisibility(View.VISIBLE);
        // Opens a WhatsApp chat link built from the help phone stored in shared preferences.
        // ACTION_VIEW throws ActivityNotFoundException if no app can handle it.
        linearInf.setOnClickListener(e -> {
            String url = "https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });

        // The guard keeps a repeated onCreate from registering twice. finish or onDestroy undoes
        // the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static String substituirDigitos(String input) {
        // Needs a non-null input of at least two characters, otherwise substring throws. Only a
        // leading "55" is stripped.
        if (input.substring(0, 2).equals("55")) {
            input = input.substring(2);
        }
        char[] caracteres = input.toCharArray();
        // Masks indices 2 to 6 only, so a short input is masked partially: "1198" becomes "11**".
        for (int i = 0; i < caracteres.length; i++) {
            if (i >= 2 && i <= 6) {
                caracteres[i] = '*';
            }
        }
        return new String(caracteres);
    }

    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A network that is still connecting also counts as online, which suppresses the
        // connectivity hint.
        return null != networkInfo && networkInfo.isConnectedOrConnecting();
    }

    private void closeLoading() {
        // The null check covers failure callbacks arriving before onCreate has built the dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.closeLoading();
        }
    }

    private void sendPreRegister() {
        this.loadingDialog.showLoading();
        // Login skips pre-registration and asks for the code directly. Other operations send
        // userModel.clone() rather than the field itself.
        if (OperationEnum.LOGIN.getViewId().equals(userModel.getOperation())) {
            Auth2FaModel auth2FaModel = new Auth2FaModel();
            auth2FaModel.setOperation(userModel.getOperation());
            auth2FaModel.setChannel("SMS");
            this.smsService.sendCode2Fa(auth2FaModel, onSmsAppOk, onSmsFail);
        } else {
            registerService.preRegisterWynk(this.userModel.clone(), sucessPre, onPreRegisterFail);
        }
    }

    @Override
    public void finish() {
        // finish and onDestroy both unregister behind the same guard, so the one that runs second
        // does nothing.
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

    /**
     * Sticky delivery means an EditPhoneEvent posted before registration is applied as soon as
     * onCreate registers. The number is taken as is, with no length check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditPhoneEvent event) {
        userModel.setPhone(event.getNumberPhone());
        txtPhone.setText(userModel.getPhone());
    }
}
