/*
 * First login step: takes a CPF, checks it and sends the user to registration or to the password
 * screen. Saripaar validates the annotated field (@NotEmpty), and onValidationSucceeded also
 * requires CPFUtil.validateCPF. After that getUserByCpf runs. A successful lookup opens the
 * registration terms with the CPF, an error with status 421 opens LoginActivity, and any other
 * error only closes the loading dialog. The activity registers on EventBus in onCreate and
 * unregisters in onDestroy, and a LogoutEvent finishes it.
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

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.LoginModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.CPFUtil;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginCpfActivity extends WynkAppCompatActivity implements Validator.ValidationListener{

	/**
	 * Saripaar scans this activity's annotated view fields and reports through the
	 * ValidationListener methods below.
	 */
	protected Validator validator;

    /**
     * The only annotated field, so a validation failure always refers to this view.
     */
    @NotEmpty(message = "Digite seu CPF")
    @Order(1)
    private EditText editTextCPF;

    private Button confirmButton;
    private LoginService loginService;

    private LoadingDialog loadingDialog;
    private TextView textCreate;

	public void back(View view) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_cpf);

        loadingDialog = new LoadingDialog(this);

		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		createComponents();
    }

    private void createComponents() {
        this.loginService = new LoginService();

	    validator = new Validator(this);
	    validator.setValidationListener(this);

        this.editTextCPF = findViewById(R.id.cpfText);
        this.confirmButton = (Button) findViewById(R.id.confirmButton);
        this.textCreate = findViewById(R.id.textCreate);

        // The mask watcher edits the text as it is typed; later steps read the field as the
        // watcher leaves it.
        this.editTextCPF.addTextChangedListener(Mask.insert(Mask.CPF_MASK, editTextCPF));
		this.editTextCPF.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Send or Done only hides the keyboard and consumes the action; submitting needs
				// the confirm button.
				if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
					SoftKeyboardUtil.hideKeyboard(v, LoginCpfActivity.this);
					return true;
				}

				return false;
			}
		});

		this.editTextCPF.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Hides the keyboard on focus loss only while the activity is not finishing.
				if(!hasFocus && !LoginCpfActivity.this.isFinishing()) {
					SoftKeyboardUtil.hideKeyboard(v, LoginCpfActivity.this);
				}
			}
		});

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	validateView(v);
            }
        });

        // Opens the terms screen without a userModel extra, unlike navigateToTerms, which passes
        // the CPF.
        this.textCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(LoginCpfActivity.this, RegisterTermActivity.class);
				LoginCpfActivity.this.startActivity(myIntent);
            }
        });
    }

	@Override
	public void onValidationSucceeded() {
		String cpf = editTextCPF.getText().toString();

		// Passing the annotations only proves the field is non-empty, so the CPF itself is checked
		// here.
		if (!cpf.isEmpty() && CPFUtil.validateCPF(cpf) ) {
			checkCpf();
		} else {
			editTextCPF.setError("Cpf Inválido!");
			editTextCPF.requestFocus();
		}
	}

	private void checkCpf() {
        String cpf = editTextCPF.getText().toString();

        loadingDialog.showLoading();

        // Exactly one callback runs, and each one closes the loading dialog shown above.
        loginService.getUserByCpf(
	     	cpf,
	        foundUser -> {
				closeLoading();
	        	navigateToTerms(cpf);
			}, error -> {
	        	// Only status 421 moves on to the password screen. Errors without a network
	        	// response, or with other codes, show nothing to the user.
	        	if (error.networkResponse != null && error.networkResponse.statusCode == 421) {
	        		navigateToLoginPassword(cpf);
				}
	        	closeLoading();
			}
		);
    }

    private void navigateToTerms(String cpf)
	{
		UserModel userModel = new UserModel();
		userModel.setCpf(cpf);

		Intent myIntent = new Intent(LoginCpfActivity.this, RegisterTermActivity.class);
		myIntent.putExtra("userModel", userModel);
		startActivity(myIntent);
	}

	private void navigateToLoginPassword(String cpf)
	{
		LoginModel loginModel = new LoginModel();
		loginModel.setCpf(cpf);

		Intent myIntent = new Intent(LoginCpfActivity.this, LoginActivity.class);
		myIntent.putExtra("loginModel", loginModel);
		startActivity(myIntent);
	}

	@Override
	public void onValidationFailed(List<ValidationError> errors) {
		// Clears each listed field's error, then sets the first matching validation message,
		// matched by view identity.
		List<EditText> editTextList = new ArrayList<EditText>() {
			{
				add(editTextCPF);
			}
		};

		for (EditText editText:editTextList) {
			editText.setError(null); //clear

			for (ValidationError error: errors) {
				View failedView = error.getView();
				String failureMessage = error.getCollatedErrorMessage(getApplicationContext());

				if (editText==(EditText)failedView){
					editText.setError(failureMessage);
					break;
				}
			}
		}
		String cpf = editTextCPF.getText().toString();

		// After the annotation messages, a non-empty but invalid CPF gets the invalid-CPF error
		// instead.
		if (!cpf.isEmpty() && !CPFUtil.validateCPF(cpf) ) {
			editTextCPF.setError("Cpf Inválido!");
		}
	}

	/**
	 * Triggers validation; the result arrives in onValidationSucceeded or onValidationFailed.
	 */
	public void validateView(View v) {
		validator.validate();
	}

	public void onBackPressed() {
		this.backMainActivity(null);
	}

	public void backMainActivity(View v) {
		closeLoading();
		this.finish();
	}

	@Override
	protected void onDestroy() {
		// Unregisters only if registered, since EventBus unregister of an unknown subscriber only
		// logs a warning.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	protected String getName() {
		return "Login CPF";
	}

	public void alterProfile(View view) {
		validator.validate();
	}

    private void closeLoading() {
        // Allows being called even when the dialog field is null.
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

	/**
	 * Being sticky, a LogoutEvent posted before registration is also delivered when this screen
	 * registers.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMessageEvent(LogoutEvent event) {
        LoginCpfActivity.this.finish();
	}
}
