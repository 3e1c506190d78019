/*
 * Runs the first registration screen, which collects CPF, name, email, CEP and birth date, and
 * then hands a new UserModel to the password screen. Annotation validation runs first. It is
 * followed by a CPF check-digit check and a CEP length check, a CPF lookup, and then a server
 * verification; only when that verification succeeds does LoginRegisterPasswordV2 open. Leaving
 * the CPF field runs the same lookup without redirecting, and uses any user it finds to fill empty
 * fields. The terms checkbox controls whether the confirm button is enabled, and the terms screen
 * reports back through a sticky EventBus TermsEvent. A server setting fetched at startup is saved
 * to shared preferences for the password screen to use.
 */
package com.sybevo.wynk.views.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.TermsEvent;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.utils.CPFUtil;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.dialogs.MonthYearPickerDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginRegisterV2 extends AppCompatActivity implements Validator.ValidationListener {

    @NotEmpty(message = "Digite seu CPF")
    @Order(1)
    private EditText editTextCPF;

    @NotEmpty(message = "Digite seu nome")
    private EditText editTextName;

    @Email(message = "Email inválido")
    @NotEmpty(message = "Digite o e-mail")
    @Order(2)
    private EditText editTextEmail;

    @NotEmpty(message = "Informe seu CEP")
    private EditText editTextCEP;

    @NotEmpty(message = "Informe sua data de nascimento")
    private EditText editTextBornDate;


    private TextInputLayout textInputLayoutCPF;
    private TextInputLayout textInputLayoutName;
    private TextInputLayout textInputLayoutEmail;
    private TextInputLayout textInputLayoutCEP;
    private TextInputLayout textInputLayoutBornDate;

    private CheckBox checkBox;
    private Button logInButton;


    private ImageView imageCalendar;
    private Button confirmButton;
    private ImageButton backButton;

    private UserModel userModel;
    private LoadingDialog loadingDialog;
    protected Validator validator;
    private LoginService loginService;
    private SettingsService settingsService;
    private TextView termsTextView;
    /**
     * Created in onCreate and handed to the month/year picker in startPicker; it writes the chosen
     * date into myCalendar.
     */
    DatePickerDialog.OnDateSetListener date;





    /**
     * Created on the first picker open, then keeps the last picked date so the picker reopens on
     * it.
     */
    private Calendar myCalendar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register_v2);

        editTextCPF = (EditText) findViewById(R.id.editTextCPF);
        editTextName = (EditText) findViewById(R.id.editTextName);
        editTextEmail = (EditText) findViewById(R.id.editTextEmail);
        editTextCEP = (EditText) findViewById(R.id.editTexCEP);
        editTextBornDate = (EditText) findViewById(R.id.editTextBornDate);
        imageCalendar = (ImageView) findViewById(R.id.imageCalendar);


        confirmButton = (Button) findViewById(R.id.confirmButton);

        checkBox = (CheckBox) findViewById(R.id.checkBox);
        logInButton = (Button) findViewById(R.id.logInButton);
        backButton = (ImageButton) findViewById(R.id.backButton);

        textInputLayoutCPF = (TextInputLayout) findViewById(R.id.textViewCPF);
        textInputLayoutName = (TextInputLayout) findViewById(R.id.textViewName);
        textInputLayoutEmail = (TextInputLayout) findViewById(R.id.textViewEmail);
        textInputLayoutCEP = (TextInputLayout) findViewById(R.id.textViewCEP);
        textInputLayoutBornDate = (TextInputLayout) findViewById(R.id.textViewBornDate);

        loginService = new LoginService();

        loadingDialog = new LoadingDialog(this);

        settingsService = new SettingsService();

        termsTextView = findViewById(R.id.textView11);

        // The two-argument Html.fromHtml exists from API 24; older devices use the single-argument
        // form. Either way the terms text is underlined.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            termsTextView.setText(Html.fromHtml("Ao criar sua conta, você concorda com nossos <u>Termos de Serviço e Política de Privacidade</u>", Html.FROM_HTML_MODE_COMPACT));
        }
        else {
            termsTextView.setText(Html.fromHtml("Ao criar sua conta, você concorda com nossos <u>Termos de Serviço e Política de Privacidade</u>"));
        }

        termsTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(LoginRegisterV2.this, WynkTermsActivity.class);
                // The current checkbox state is passed in. The user's decision comes back as a
                // TermsEvent handled in onMessageEvent, not as an activity result.
                intent.putExtra("SHOW_CHECK", Boolean.TRUE);
                intent.putExtra("ACCEPT", checkBox.isChecked());
                intent.putExtra("URL","https://terms.example/docs/termos-e-condicoes.html");
                intent.putExtra("TITLE","Termos de uso");
                startActivity(intent);
            }
        });

        // The masks reformat input as it is typed, so later checks, such as the CEP length, count
        // the characters the mask inserts.
        editTextBornDate.addTextChangedListener(Mask.insert(Mask.DATE_MASK, editTextBornDate));
        editTextCPF.addTextChangedListener(Mask.insert(Mask.CPF_MASK, editTextCPF));
        editTextCEP.addTextChangedListener(Mask.insert(Mask.CEP_MASK, editTextCEP));

        validator = new Validator(this);
        validator.setValidationListener(this);

        // On focus loss the CPF is looked up with no redirect, so existing data can prefill blank
        // fields; this also runs when the field is empty or invalid.
        editTextCPF.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus == false) {
                    isRegisteredCPF(false);
                }
            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateView(v);
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button is enabled only while the terms box is checked.
                confirmButton.setEnabled(checkBox.isChecked());
            }
        });




        date  =  new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // The 1 subtracted here undoes the +1 in startPicker, turning a 1-based month back
                // into Calendar's 0-based MONTH; for example, 3 becomes 2 (March).
                myCalendar.set(Calendar.MONTH, monthOfYear - 1);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        imageCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPicker();
            }
        });



        logInButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Finishing first removes this screen from the back stack, so going back from
                // login does not return here.
                finish();
                startActivity(new Intent(LoginRegisterV2.this, LoginActivity.class));
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The guard stops a second registration, which EventBus rejects. Registering also delivers
        // at once the last sticky TermsEvent, if one exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        settingsService.getSettings("REGISTER_USE_WHATSAPP", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel model) {
                if (model != null){
                    try {
                        // "1" gives true and any other value gives false. An exception, such as
                        // one from a null value, is swallowed, and so are network errors, so in
                        // both cases the stored flag keeps its earlier value.
                        SharedPreferencesUtil.setUseWhatsapp(model.getValue().equals("1") ? true : false);
                    }catch (Exception ex){

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";

        // Locale.US keeps the digits ASCII, so for example 5 March 1990 is shown as "05/03/1990",
        // matching the date mask.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        Date date = myCalendar.getTime();
        editTextBornDate.setText(sdf.format(date));
    }

    private void startPicker(){
        int day;
        int month;
        int year;
        // On the first call the calendar is created at today's date; both branches then read the
        // same fields, with the month turned 1-based.
        if (myCalendar == null) {
            myCalendar = Calendar.getInstance();
            day = myCalendar.get(Calendar.DAY_OF_MONTH);
            month = myCalendar.get(Calendar.MONTH) + 1;
            year = myCalendar.get(Calendar.YEAR);
        }else{
            day = myCalendar.get(Calendar.DAY_OF_MONTH);
            month = myCalendar.get(Calendar.MONTH) + 1;
            year = myCalendar.get(Calendar.YEAR);
        }

        // Arguments go in the order month, day, year.
        MonthYearPickerDialog pickerDialog = MonthYearPickerDialog.newInstance(month, day, year);

        pickerDialog.setListener(date);
        pickerDialog.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }


    public void validateView(View v) {
        validator.validate();
    }

    public void startPhoneRegisterActivity() {
        // Opens the password screen and passes the model under the "userModel" key that
        // LoginRegisterPasswordV2 reads.
        Intent intent = new Intent(this, LoginRegisterPasswordV2.class);
        intent.putExtra("userModel", userModel);
        startActivity(intent);
    }

    /**
     * Only fills fields that are blank, so text the user has typed is never overwritten. CPF is
     * never filled here. A birthday that fails to format leaves its field blank.
     */
    private void loadDataUser(UserModel userModel) {

        if (userModel == null) {
            return;
        }

        if ((editTextName != null) && WynkEditTextUtil.isBlank(editTextName) && StringUtils.isNotBlank(userModel.getName())) {
            editTextName.setText(userModel.getName());
        }


        if ((editTextBornDate != null) && WynkEditTextUtil.isBlank(editTextBornDate) && StringUtils.isNotBlank(userModel.getBirthday())) {
            try {
                editTextBornDate.setText(FormatUtil.formatDate(userModel.getBirthday(), "dd/MM/yyyy"));
            } catch (Exception ex) {

            }
        }

        if ((editTextEmail != null) && WynkEditTextUtil.isBlank(editTextEmail) && StringUtils.isNotBlank(userModel.getEmail())) {
            editTextEmail.setText(userModel.getEmail());
        }

        if ((editTextCEP != null) && WynkEditTextUtil.isBlank(editTextCEP) && StringUtils.isNotBlank(userModel.getCep())) {
            editTextCEP.setText(userModel.getCep());
        }

    }

    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

    /**
     * Beyond the annotations, an empty CPF or one failing CPFUtil's check gets the same error on
     * its EditText, takes focus, and stops the flow.
     */
    @Override
    public void onValidationSucceeded() {
        String cpf = editTextCPF.getText().toString();
        if (!cpf.isEmpty()){
            if (!CPFUtil.validateCPF(cpf)){
                editTextCPF.setError("Cpf Inválido!");
                editTextCPF.requestFocus();
                return;
            }
        }else{
            editTextCPF.setError("Cpf Inválido!");
            editTextCPF.requestFocus();
            return ;
        }

        String cep = editTextCEP.getText().toString();

        // A CEP shorter than 8 characters, mask characters included, is rejected.
        if (cep.length() < 8){
            editTextCEP.setError("CEP inválido!");
            editTextCEP.requestFocus();
            return;
        }

        // A new model is built on each confirm, with the birthday kept as typed text; the password
        // is added on the next screen.
        userModel = new UserModel();
        userModel.setCpf(editTextCPF.getText().toString());
        userModel.setName(editTextName.getText().toString());
        userModel.setEmail(editTextEmail.getText().toString());
        userModel.setCep(editTextCEP.getText().toString());
        userModel.setBirthday(editTextBornDate.getText().toString());

        // With redirect set, a successful lookup leads on to verifyCPF.
        isRegisteredCPF(true);
    }

    /**
     * Called both when the CPF field loses focus (redirect false) and on confirm (redirect true).
     * With redirect false, a non-null user prefills blank fields; with redirect true the response
     * is ignored and verification follows. On error a generic message is shown, unless the status
     * is 421, when the response body (or a fallback text if there is no body) is shown in a
     * dialog.
     */
    private void isRegisteredCPF(Boolean redirect) {
        String cpf = editTextCPF.getText().toString();
        loadingDialog.showLoading();
        loginService.getUserByCpf(cpf, response -> {
            closeLoading();
            if (response != null && !redirect) {
                loadDataUser(response);
            }


            if (redirect){
                verifyCPF();
            }

        }, error -> {
            String message = "Desculpe, ocorreu um erro ao verificar seu cpf.";
            if (error.networkResponse != null && error.networkResponse.statusCode == 421) {
                message = "Desculpe, CPF já cadastrado.";
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    // new String(byte[]) decodes the body with the platform default charset.
                    message = new String(error.networkResponse.data);
                }
            }
            closeLoading();

            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(this);
            wynkCustomDialog.setMessage(message);
            wynkCustomDialog.show();

        });
    }

    /**
     * Depends on userModel having been built in onValidationSucceeded. If the server answers with
     * its success flag false, its message is shown and the screen stays open; only success opens
     * the password screen. Errors are handled as in isRegisteredCPF.
     */
    private void verifyCPF() {
        loadingDialog.showLoading();
        loginService.getVerifyCpf(userModel, response -> {
            closeLoading();
            if (!response.getSucess()) {
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(this);
                wynkCustomDialog.setMessage(response.getMsg());
                wynkCustomDialog.show();
                return;
            }
            startPhoneRegisterActivity();
        }, error -> {
            String message = "Desculpe, ocorreu um erro ao verificar seu cpf.";
            if (error.networkResponse != null && error.networkResponse.statusCode == 421) {
                message = "Desculpe, CPF já cadastrado.";
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    message = new String(error.networkResponse.data);
                }
            }
            closeLoading();

            WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(this);
            wynkCustomDialog.setMessage(message);
            wynkCustomDialog.show();

        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        List<TextInputLayout> textInputs = new ArrayList(){{
            add(textInputLayoutCPF);
            add(textInputLayoutName);
            add(textInputLayoutEmail);
            add(textInputLayoutCEP);
            add(textInputLayoutBornDate);
        }};

        // Each layout is cleared and then shows the collated messages of the first error whose
        // view is its EditText.
        for (TextInputLayout input : textInputs) {
            input.setError(null);
            for (ValidationError error : errors) {
                View view = error.getView();
                String message = error.getCollatedErrorMessage(getApplicationContext());
                if (input.getEditText() == view) {
                    input.setError(message);
                    break;
                }
            }
        }

        // onValidationSucceeded never runs when any field fails, so an invalid non-empty CPF is
        // flagged here as well. For example, an empty name together with a mistyped CPF shows both
        // errors at once.
        String cpf = editTextCPF.getText().toString();

        if (!cpf.isEmpty()){
            if (!CPFUtil.validateCPF(cpf)){
                textInputLayoutCPF.setError("Cpf Inválido!");
            }
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TermsEvent event) {
        // setChecked does not fire the checkbox's click listener, so the button state is updated
        // here by hand.
        checkBox.setChecked(event.getAccept());
        confirmButton.setEnabled(checkBox.isChecked());
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering to a destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
