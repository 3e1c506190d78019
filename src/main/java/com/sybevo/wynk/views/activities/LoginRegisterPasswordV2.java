/*
 * Collects the password for a registration in progress: two fields are validated by annotations,
 * then compared, and the password is stored on the user model passed in by the previous screen. A
 * confirm click calls validateView, which runs the validator; the validator calls back either
 * onValidationSucceeded or onValidationFailed. On success the updated model goes to one of two
 * phone-registration screens, chosen by a stored preference.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginRegisterPasswordV2 extends AppCompatActivity implements Validator.ValidationListener {


    /**
     * The validator checks these annotations on each field separately; whether the two fields
     * match is checked afterwards in onValidationSucceeded.
     */
    @NotEmpty(message = "Informe sua senha")
    @Password(min = 6, message = "Sua senha deve conter no mínimo 6 dígitos")
    private EditText editTextPassword;


    @NotEmpty(message = "Informe sua senha")
    @Password(min = 6, message = "Sua senha deve conter no mínimo 6 dígitos")
    private EditText editTextPasswordConfirm;

    private ImageButton backButton;

    protected Validator validator;
    private LoginService loginService;
    /**
     * Set only in onValidationSucceeded, from the intent extra, before startPhoneRegisterActivity
     * sends it on.
     */
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private Button confirmButton;

    private TextInputLayout textInputLayoutPassword;
    private TextInputLayout textInputLayoutPassWordConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register_password_v2);

        editTextPassword = (EditText) findViewById(R.id.editTextPassword);
        editTextPasswordConfirm = (EditText) findViewById(R.id.editTextPasswordConfirm);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        backButton = (ImageButton) findViewById(R.id.backButton);

        // onValidationFailed matches errors to layouts through getEditText, so each layout must
        // wrap the EditText fetched above.
        textInputLayoutPassword = (TextInputLayout) findViewById(R.id.textInputLayoutPassWord);
        textInputLayoutPassWordConfirm = (TextInputLayout) findViewById(R.id.textInputLayoutPassWordConfirm);


        loginService = new LoginService();

        loadingDialog = new LoadingDialog(this);

        validator = new Validator(this);
        // Without this listener the results of validate() would reach no callback.
        validator.setValidationListener(this);

        confirmButton.setEnabled(true);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateView(v);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    public void validateView(View v) {
        // Runs the annotation rules and answers through onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Clears layout errors left by an earlier failed attempt.
        textInputLayoutPassword.setError(null);
        textInputLayoutPassWordConfirm.setError(null);

        // On a mismatch the error goes on the EditText itself, not its layout, and the method
        // stops before the model is read or changed.
        if (!editTextPasswordConfirm.getText().toString().equals(editTextPassword.getText().toString())){
            editTextPasswordConfirm.setError("Senha não confere");
            editTextPasswordConfirm.requestFocus();
            return ;
        }

        // LoginRegisterV2 puts the partly filled UserModel (CPF, name, email, CEP, birthday) under
        // the same "userModel" key.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");

        userModel.setPassword(editTextPassword.getText().toString());

        startPhoneRegisterActivity();
    }

    public void startPhoneRegisterActivity() {
        Intent intent = null;
        // The flag is written by LoginRegisterV2 from the server setting REGISTER_USE_WHATSAPP;
        // true opens LoginRegisterV3Phone, otherwise LoginRegisterV2Phone opens.
        if (SharedPreferencesUtil.getUseWhatsapp()){
            intent = new Intent(this, LoginRegisterV3Phone.class);
        }else{
            intent = new Intent(this, LoginRegisterV2Phone.class);
        }

        intent.putExtra("userModel", userModel);
        // This screen is not finished, so going back from the phone screen returns here.
        startActivity(intent);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        List<TextInputLayout> textInputs = new ArrayList(){{
            add(textInputLayoutPassword);
            add(textInputLayoutPassWordConfirm);

        }};

        // For each layout, its error is cleared first and then set from the first error whose view
        // is its EditText. getCollatedErrorMessage joins the messages of every rule that failed on
        // that view, so an empty field can show both the empty and the minimum-length messages.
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
    }

}
