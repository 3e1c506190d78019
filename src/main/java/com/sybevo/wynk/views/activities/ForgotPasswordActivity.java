/*
 * Lets a user ask for a password-reset link by email, using the Saripaar annotations on the email
 * field to validate it before any request is made. The send button and the keyboard's send or done
 * action both run the validator. On success, its listener opens a loading dialog and calls
 * LoginService.forgotPassword with the two Volley listeners. Those listeners close the loading
 * dialog and show a WynkCustomDialog. After the success dialog is confirmed, the user goes back to
 * LoginActivity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.ChangePasswordModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.List;

public class ForgotPasswordActivity extends WynkAppCompatActivity {
    private LoginService loginService;

    /**
     * Both rules are checked on each validate() call, and a failure reports the messages of every
     * rule that broke. These are the only annotated fields, so every ValidationError in the
     * failure callback points at this EditText.
     */
    @Email(message = "Digite um e-mail válido")
    @NotEmpty(message = "Digite seu email")
    @Order(1)
    private EditText email;
    private Validator validator;
    private LoadingDialog loadingDialog;

    /**
     * Volley delivers the response as a String, but the body is ignored. Reaching this listener is
     * enough to tell the user that the reset link was sent.
     */
    Response.Listener onSolicitationOk = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            closeLoading();
            // The positive button is overridden only in this success dialog, so confirming it
            // leaves the screen through back(). The error dialog keeps the default button
            // behaviour.
            WynkCustomDialog customDialog = new WynkCustomDialog(ForgotPasswordActivity.this) {
                @Override
                public View.OnClickListener callBackPositiveButton() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            back();
                        }
                    };
                }
            };

            customDialog.setTitle("Esqueci minha senha");
            customDialog.setMessage("Foi enviado um link para a criação de uma nova senha");

            customDialog.show();

        }
    };

    Response.ErrorListener onSolicitationFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            closeLoading();

            // This is the generic message, used for timeouts or other failures where
            // networkResponse is null and for any status not handled below.
            String message = "Desculpe, ocorreu um erro na sua solicitação.";

            // Status 423 maps to a fixed "email not in our records" message. Status 412 shows the
            // server's raw body, decoded with the platform default charset. Each branch checks
            // networkResponse for null first, because errors without an HTTP response leave it
            // unset.
            if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                message = "Desculpe, não achamos esse email no nosso cadastro.";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 412 && error.networkResponse.data != null) {
                message = new String(error.networkResponse.data);
            }

            WynkCustomDialog customDialog = new WynkCustomDialog(ForgotPasswordActivity.this);

            customDialog.setMessage(message);

            customDialog.show();


        }
    };


    /**
     * The null check covers a callback arriving when no loading dialog has been created. The
     * dialog is only created in onValidationSucceeded.
     */
    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        loginService = new LoginService();

        email = findViewById(R.id.textForgotEmail);
        // Returning false lets the IME still carry out its default handling of the action after
        // validation has been started.
        email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    validator.validate();
                }

                return false;
            }
        });



        Button btnSendToView = findViewById(R.id.btnSendSolicitation);

        // The validator is assigned further down in onCreate, but this click handler only runs
        // after onCreate returns, so validator is set by then.
        btnSendToView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });

        validator = new Validator(this);

        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // A new LoadingDialog is created for each attempt and stored in the field.
                // closeLoading therefore always closes the dialog from the latest submission.
                loadingDialog = new LoadingDialog(ForgotPasswordActivity.this);

                loadingDialog.showLoading();

                loginService.forgotPassword(new ChangePasswordModel(email.getText().toString()), onSolicitationOk, onSolicitationFail);


            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getApplicationContext());
                    ((EditText) view).setError(message);
                }
            }
        });



    }

    @Override
    protected String getName() {
        return "Esqueci a senha";
    }

    /**
     * The View parameter gives it a click-handler signature. It behaves exactly like back(): it
     * opens LoginActivity and finishes this activity, so it is not left on the back stack.
     */
    public void back(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public void back() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
