/*
 * Drives a six-digit SMS confirmation step: six one-character fields are joined into a code, and
 * once it reaches six characters the confirm button sends it with a stored hash to the SMS service
 * for validation. On a valid code the flow branches on the user model's operation: password change
 * opens the password screen, login promotes the pre-user token and loads the session, and any
 * other operation registers the user. A sixty-second countdown keeps the resend button disabled;
 * it starts on creation and again after each resend. Shared preferences carry the verification
 * hash and tokens between these steps.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.SmsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * The activity is itself the TextWatcher for all six code fields, so one onTextChanged moves focus
 * and re-checks the joined code whenever any field changes.
 */
public class RegisterConfirmationCodeActivity extends AppCompatActivity implements TextWatcher {

    private EditText editTextCode1;
    private EditText editTextCode2;
    private EditText editTextCode3;
    private EditText editTextCode4;
    private EditText editTextCode5;
    private EditText editTextCode6;
    private Button confimationButton;
    private LoadingDialog loadingDialog;
    private SmsService smsService;
    private UserModel userModel;
    private RegisterService registerService;
    public LoginService loginService;
    private SettingsService settingsService;
    private TextView txt4;
    private Button btnSendSms;
    /**
     * Holds the running timer so it can be cancelled before a new one starts and on destroy;
     * initCountDownTimer keeps at most one alive.
     */
    private CountDownTimer countDownTimer;
    /**
     * Millisecond values for the countdown: a tick every 1000 ms over a 60000 ms span.
     */
    private final int ONE_SECOND = 1000;
    private final int SIXTY_SECONDS = 60 * 1000;

    public void back(View view) { finish(); }

    /**
     * Success of a resend: stores the returned hash so the next validateCode sends it with the
     * typed code, then restarts the countdown, replacing the one started when the button was
     * tapped so the lockout counts from the response.
     */
    Response.Listener onSmsAppOk = new Response.Listener<Auth2FaResModel>() {
        @Override
        public void onResponse(Auth2FaResModel model) {
            // setando o token
            SharedPreferencesUtil.setVerificationCode(model.getHash());

            //removendo o loding
            loadingDialog.closeLoading();

            //iniciandoCountDown
            initCountDownTimer();

        }
    };

    /**
     * Maps a failed resend to a dialog message: no connection is checked first, then HTTP status
     * 401, 403, 412 and 423; any other case gets the generic text.
     */
    Response.ErrorListener onSmsFail =   new Response.ErrorListener(){
        @Override
        public void onErrorResponse(VolleyError error) {
            //removendo o loding
            loadingDialog.closeLoading();

            //criando variavel de retorno para a dialog
            String retorno;
            WynkCustomDialog dialog = new WynkCustomDialog(RegisterConfirmationCodeActivity.this);

            //Tratando os erros

            //caso não tenha conexão a internet
            if((error instanceof NoConnectionError)){
                retorno = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            }else if((error.networkResponse != null) && (error.networkResponse.statusCode == 401)){
                retorno = "CPF ou senha inválidos.";
            }else if((error.networkResponse != null) && (error.networkResponse.statusCode == 403)){
                // For 403, 412 and 423 the server's own message is preferred; e.g. a 412 with an
                // empty body falls through to the fixed support-contact text.
                retorno = NetworkResponseUtil.getMessage(error.networkResponse, 403);
                // The double negation means the fallback applies when the extracted message is
                // null, empty or only whitespace.
                if(!StringUtils.isNotBlank(retorno)){
                    retorno =    "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                }
            }else if((error.networkResponse != null) && (error.networkResponse.statusCode == 412)){
                retorno =  NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if(!StringUtils.isNotBlank(retorno)){
                    retorno =    "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                }
            }else if((error.networkResponse != null)  && (error.networkResponse.statusCode == 423)){
                retorno =  NetworkResponseUtil.getMessage(error.networkResponse, 423);
                if(!StringUtils.isNotBlank(retorno)){
                    retorno = "Ocorreu um erro ao acessar seus dados.";
                }
            }else {
                retorno = "Ocorreu um erro ao acessar seus dados.";
            }

            dialog.setMessage(retorno);
            dialog.show();
        }
    };

    /**
     * Result handler for the registration request sent from onCheckSmsOk.
     */
    WynkResponseCallback callback = new  WynkResponseCallback<WynkResponse<RegisterUserReturnModel>>(){

        @Override
        public Context getContext() {
            return RegisterConfirmationCodeActivity.this;
        }

        // Returns true for every response.
        @Override
        public boolean onPreSucess(WynkResponse<RegisterUserReturnModel> object) {
            return true;
        }

        // A 423 with a body shows that body as the message; any other failure shows the generic
        // registration error, with the connection hint added when isOnline reports no network.
        @Override
        public void onError(VolleyError error) {

            //definindo o erro
            String msgErro = null;

            //verificando response do erro
            if((error != null) && (error.networkResponse != null) && (error.networkResponse.statusCode == 423)
                    && (error.networkResponse.data != null)){
                // The String constructor decodes the response bytes with the platform default
                // charset.
                msgErro =  new String(error.networkResponse.data);
            }else{
                //caso de um erro generico validar se tem conexão a internet
                msgErro =  isOnline() ? "Ocorreu um erro ao realizar seu cadastro!" : "Ocorreu um erro ao realizar seu cadastro! Verifique sua conexão de internet e tente novamente!";
            }

            //cria alert com a msg
            WynkCustomDialog dialog = new WynkCustomDialog(RegisterConfirmationCodeActivity.this);
            dialog.setMessage(msgErro);
            dialog.show();
        }

        // Registration succeeded: the temporary pre-user token becomes the main token, the
        // temporary slot is cleared and the anonymous flag is dropped, all before the session
        // request is issued.
        @Override
        public void onSucess(WynkResponse<RegisterUserReturnModel> object) {
            //promove o token temporario a token definitivo
            SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
            SharedPreferencesUtil.setTokenPreUser("");
            SharedPreferencesUtil.setAnonymous(false);
            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    // Only after the session loads does navigation happen, through
                    // startMainActivity, which for a registration opens the success screen.
                    startMainActivity();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A 403 or 412 on the session request returns without a dialog; every other
                    // error, including one with no network response, shows the login error dialog.
                    boolean isError403or412 =   (error.networkResponse != null)
                            &&
                            (   error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412);
                    if (isError403or412) return;
                    WynkCustomDialog wynkCustomDialog =  new WynkCustomDialog(RegisterConfirmationCodeActivity.this);
                    wynkCustomDialog.setTitle("Login");
                    wynkCustomDialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                    wynkCustomDialog.show();
                }
            });
        }
    };


    /**
     * Result of code validation. The loading dialog is closed before anything else, so the
     * registration branch runs without it.
     */
    Response.Listener onCheckSmsOk =   new Response.Listener<Auth2FaResModel>() {
        @Override
        public void onResponse(Auth2FaResModel model) {
            //removendo o loding
            loadingDialog.closeLoading();

            //validando o token
            if(model.getValid()){
                // Any exception from cancelling the timer is swallowed so navigation still goes
                // ahead.
                try{
                    cancelDownTimer();
                }catch (Exception ex){

                }
                // The enum value is the receiver, so a null operation does not throw here; it
                // fails both tests and lands in the registration branch.
                if(OperationEnum.CHANGE_PASSWORD.getViewId().equals(userModel.getOperation())){

                    // instanciando a intets de cadastro de senha.
                    Intent intent = new Intent(RegisterConfirmationCodeActivity.this, RegisterPasswordActivity.class);
                    //Passando modal para nova tela
                    intent.putExtra("userModel",userModel);
                    // Passes the same user model on and finishes this screen so Back does not
                    // return to the code entry.
                    startActivity(intent);
                    //remove da pilha
                    finish();
                }else if(OperationEnum.LOGIN.getViewId().equals(userModel.getOperation())){

                    // Realiza o login e manda para activity MainActivity
                    //promove o token temporario a token definitivo
                    SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
                    // Same token promotion as the registration callback, done here directly
                    // because a login has no registration step.
                    SharedPreferencesUtil.setTokenPreUser("");
                    SharedPreferencesUtil.setAnonymous(false);
                    // Session errors here use the same 403/412 silent rule as the registration
                    // callback.
                    loginService.getUserSession(new Response.Listener<UserModel>() {
                        @Override
                        public void onResponse(UserModel response) {
                            startMainActivity();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            boolean isError403or412 =   (error.networkResponse != null)
                                    &&
                                    (   error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412);
                            if (isError403or412) return;
                            WynkCustomDialog wynkCustomDialog =  new WynkCustomDialog(RegisterConfirmationCodeActivity.this);
                            wynkCustomDialog.setTitle("Login");
                            wynkCustomDialog.setMessage("Ocorreu um erro ao acessar seus dados!");
                            wynkCustomDialog.show();
                        }
                    });
                }
                else{
                    //realiza o cadastro invocando um metodo da api
                    registerService.regiterUserWynk(userModel.clone(),callback);
                }

            }else{
                // houve algum erro para validar o codigo retornado
                WynkCustomDialog dialog = new WynkCustomDialog(RegisterConfirmationCodeActivity.this);
                // Reached when the service answers but marks the code as not valid.
                dialog.setMessage("Ocorreu um erro ao validar codigo");
                dialog.show();
            }

        }
    };

    /**
     * Same status-to-message mapping as onSmsFail, applied to a failed validation request.
     */
    Response.ErrorListener onCheckSmsFail =   new Response.ErrorListener(){
        @Override
        public void onErrorResponse(VolleyError error) {
            //removendo o loding
            loadingDialog.closeLoading();

            //criando variavel de retorno para a dialog
            String retorno;
            WynkCustomDialog dialog = new WynkCustomDialog(RegisterConfirmationCodeActivity.this);

            //Tratando os erros

            //caso não tenha conexão a internet
            if((error instanceof NoConnectionError)){
                retorno = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
            }else if((error.networkResponse != null) && (error.networkResponse.statusCode == 401)){
                retorno = "CPF ou senha inválidos.";
            }else if((error.networkResponse != null) && (error.networkResponse.statusCode == 403)){
                retorno = NetworkResponseUtil.getMessage(error.networkResponse, 403);
                if(!StringUtils.isNotBlank(retorno)){
                    retorno =    "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                }
            }else if((error.networkResponse != null) && (error.networkResponse.statusCode == 412)){
                retorno =  NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if(!StringUtils.isNotBlank(retorno)){
                    retorno =    "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                }
            }else if((error.networkResponse != null)  && (error.networkResponse.statusCode == 423)){
                retorno =  NetworkResponseUtil.getMessage(error.networkResponse, 423);
                if(!StringUtils.isNotBlank(retorno)){
                    retorno = "Ocorreu um erro ao acessar seus dados.";
                }
            }else {
                retorno = "Ocorreu um erro ao acessar seus dados.";
            }

            dialog.setMessage(retorno);
            dialog.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_confirm_code);
        //captura da instancia os dados de confirmação
        this.editTextCode1 = findViewById(R.id.editTextConfirmationCode01);
        // The six fields are read in order; their order defines both focus movement and the digit
        // order of the joined code.
        this.editTextCode2 = (EditText) findViewById(R.id.editTextConfirmationCode02);
        this.editTextCode3 = (EditText) findViewById(R.id.editTextConfirmationCode03);
        this.editTextCode4 = (EditText) findViewById(R.id.editTextConfirmationCode04);
        this.editTextCode5 = (EditText) findViewById(R.id.editTextConfirmationCode05);
        this.editTextCode6 = (EditText) findViewById(R.id.editTextConfirmationCode06);
        // Extra watcher only on the last field: once it holds one character the soft keyboard is
        // hidden.
        editTextCode6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 1){
                    hideKeyboard(editTextCode6);
                }
            }
        });
        this.confimationButton = (Button) findViewById(R.id.confirmButton);
        this.txt4 = (TextView) findViewById(R.id.txt4);
        this.btnSendSms = (Button) findViewById(R.id.buttonResend);
        // The resend button starts gray, not clickable and with an empty listener; activeSendSms
        // enables it when the first countdown ends.
        if (this.btnSendSms != null) {
            this.btnSendSms.setClickable(false);
            this.btnSendSms.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button_bg_rounded_corners_gray_2));
            this.btnSendSms.setTextColor(ContextCompat.getColor(this, R.color.colorSubtitle2));
            this.btnSendSms.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }

            });
        }
        // Services and the loading dialog are created before the listeners are attached, since
        // every callback and validateCode uses them.
        this.loadingDialog = new LoadingDialog(this);
        this.smsService =  new SmsService();
        this.registerService = new RegisterService();
        this.loginService = new LoginService();

        //INICIANDO OS EVENTOS
        this.editTextCode1.addTextChangedListener(this);
        // All six fields report to this activity's onTextChanged.
        this.editTextCode2.addTextChangedListener(this);
        this.editTextCode3.addTextChangedListener(this);
        this.editTextCode4.addTextChangedListener(this);
        this.editTextCode5.addTextChangedListener(this);
        this.editTextCode6.addTextChangedListener(this);

        //captura do parametro
        Intent intent = getIntent();
        // The caller must pass a serialized UserModel under "userModel"; its operation drives
        // sendSms, the validation branches and startMainActivity.
        this.userModel = (UserModel) intent.getSerializableExtra("userModel");
        // The first sixty-second lockout begins as soon as the screen is created.
        initCountDownTimer();

        // The help row is made visible and opens a chat link built from the stored help phone
        // number.
        LinearLayout linearLayout =  (LinearLayout) findViewById(R.id.linearInf);
        linearLayout.setVisibility(LinearLayout.VISIBLE);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+SharedPreferencesUtil.getHelpPhone()));
                RegisterConfirmationCodeActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A registration goes to the success screen; any other operation opens the main screen with
     * "firstAccess" and flags that clear the existing task, so Back cannot lead to the login flow.
     */
    private void startMainActivity(){
        if(userModel.getOperation().equals(OperationEnum.REGISTER_USER.getViewId())){
            startActivity(new Intent(RegisterConfirmationCodeActivity.this, RegisterAlertSucessActivity.class));
            finish();
        }else {
            Intent intent = new Intent(RegisterConfirmationCodeActivity.this, MainActivity.class);
            intent.putExtra("actionRedirect", "firstAccess");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Cancels any previous timer first so only one countdown writes to txt4, then starts a new 60
     * s count.
     */
    private void initCountDownTimer(){
        cancelDownTimer();
        countDownTimer = new CountDownTimer(SIXTY_SECONDS, ONE_SECOND) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds; e.g. 42700 ms left shows 42 seconds.
                Long  secondsRemaining = millisUntilFinished / 1000;
                txt4.setText("Você poderá enviar novamente em  " + secondsRemaining.intValue() + " segundos.");
            }

            // When the count ends the resend button is enabled.
            public void onFinish() {
                activeSendSms();
            }
        }.start();
    }

    /**
     * Null check needed because the first call from initCountDownTimer happens before any timer
     * exists.
     */
    private void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from touching views after the activity is destroyed.
        cancelDownTimer();
        super.onDestroy();
    }

    /**
     * Turns the resend button on: colored, clickable and focusable, with txt4 replaced by the
     * resend prompt. A tap requests a new code and immediately locks the button again.
     */
    private void activeSendSms() {
        this.cancelDownTimer();
        if (this.btnSendSms != null) {
            this.btnSendSms.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.resend_button_bg_rounded_corners));
            this.btnSendSms.setTextColor(ContextCompat.getColor(this, R.color.textButtonPrincipal));
            this.btnSendSms.setClickable(true);
            this.btnSendSms.setFocusable(true);
            txt4.setText("Não recebi, reenviar código");
            this.btnSendSms.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    sendSms();
                    activeCounterDownTime();
                }
            });
        }
    }

    /**
     * The resend request carries the user's operation and the "SMS" channel but no code; the
     * returned hash is saved by onSmsAppOk.
     */
    private void sendSms() {
        Auth2FaModel model = new Auth2FaModel();
        model.setOperation(userModel.getOperation());
        model.setChannel("SMS");
        this.smsService.sendCode2Fa(model, onSmsAppOk, onSmsFail);
    }

    /**
     * Reverts the resend button to gray and not clickable, swaps in an empty listener so further
     * taps do nothing, then restarts the countdown.
     */
    private void activeCounterDownTime() {
        if (this.btnSendSms != null) {
            this.btnSendSms.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button_bg_rounded_corners_gray_2));
            this.btnSendSms.setTextColor(ContextCompat.getColor(this, R.color.colorSubtitle2));
            this.btnSendSms.setClickable(false);
            this.btnSendSms.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });
        }

        this.initCountDownTimer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Focus moves to the field after whichever one has it. This runs on any change, deletions
     * included, and for every field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //navegar entre os focos dos caixoes de texto
        if(editTextCode1.hasFocus()){
            editTextCode2.requestFocus();
        }else if(editTextCode2.hasFocus()){
            editTextCode3.requestFocus();
        }else if(editTextCode3.hasFocus()){
            editTextCode4.requestFocus();
        }else if(editTextCode4.hasFocus()){
            editTextCode5.requestFocus();
        }else if(editTextCode5.hasFocus()){
            editTextCode6.requestFocus();
        }else if(editTextCode6.hasFocus()){
            editTextCode2.clearFocus();
        }
        //INICIALIZA A VARIAVEL CODIGO
        String code = this.editTextCode1.getText().toString();
        // The fields are joined in order; e.g. 1, 2, 3, 4, 5, 6 gives "123456".
        code += this.editTextCode2.getText().toString();
        code += this.editTextCode3.getText().toString();
        code += this.editTextCode4.getText().toString();
        code += this.editTextCode5.getText().toString();
        code +=  this.editTextCode6.getText().toString();
        code.trim();
        // Only a joined length of exactly six makes the confirm button active.
        if(code.length() == 6){
            confimationButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button_bg_rounded_corners));
            confimationButton.setTextColor(ContextCompat.getColor(this, R.color.textButtonPrincipal));
            confimationButton.setClickable(true);
            // The click handler rereads the fields at click time, so edits made after enabling are
            // what gets validated.
            confimationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //INICIALIZA A VARIAVEL CODIGO
                    String code = RegisterConfirmationCodeActivity.this.editTextCode1.getText().toString();
                    code += RegisterConfirmationCodeActivity.this.editTextCode2.getText().toString();
                    code += RegisterConfirmationCodeActivity.this.editTextCode3.getText().toString();
                    code += RegisterConfirmationCodeActivity.this.editTextCode4.getText().toString();
                    code += RegisterConfirmationCodeActivity.this.editTextCode5.getText().toString();
                    code +=  RegisterConfirmationCodeActivity.this.editTextCode6.getText().toString();
                    validateCode(code);
                }
            });
        }else{
            // Under six characters the button turns gray and is not clickable again.
            confimationButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button_bg_rounded_corners_gray_2));
            confimationButton.setTextColor(ContextCompat.getColor(this, R.color.colorSubtitle2));
            confimationButton.setClickable(false);
        }



    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Shows the loading dialog; onCheckSmsOk or onCheckSmsFail closes it.
     */
    public void validateCode(String code){

        //open loding
        this.loadingDialog.showLoading();

        Auth2FaModel model = new Auth2FaModel();
        model.setCode(code);
        // Sends the typed code together with the hash stored in preferences, which onSmsAppOk
        // replaces after each resend.
        model.setHash(SharedPreferencesUtil.getVerificationCode());
        this.smsService.validateCode2Fa(model,onCheckSmsOk,onCheckSmsFail);
    }


    /**
     * True when an active network exists and is connected or connecting; only the registration
     * error message uses it.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

}
