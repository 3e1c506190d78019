/*
 * Shows the terms of use in a WebView and moves on to RegisterIdentificationActivity, passing the
 * intent's UserModel along. The terms URL comes from the "TERMOS_DE_USO" setting. The acceptance
 * checkbox can change through a click or through a sticky TermsEvent, and both paths enable the
 * confirm button from checkBox.isChecked().
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.eventbus.TermsEvent;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.SettingsService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterTermActivity extends WynkAppCompatActivity implements Validator.ValidationListener {

    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private Button confirmButton;
    private WebView webview;
    private CheckBox checkBox;
    private SettingsService settingsService;
    protected Validator validator;


    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_term);
        loadingDialog = new LoadingDialog(this);
        settingsService = new SettingsService();
        // Must run before EventBus registration. A sticky TermsEvent is delivered during
        // register() and touches checkBox and confirmButton, so they must already be bound.
        createComponents();

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Read after registration; it is only used when the confirm button is clicked, and by then
        // it is set.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
    }

    private void createComponents() {
        validator = new Validator(this);
        validator.setValidationListener(this);

        checkBox = findViewById(R.id.checkBox);
        confirmButton = findViewById(R.id.confirmButton);
        webview = findViewById(R.id.txtTerms);

        // The click goes straight to navigation without checking the checkbox again. Any gating
        // comes from the button's enabled state, which the checkbox handlers set.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToRegisterIdentification();
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmButton.setEnabled(checkBox.isChecked());
            }
        });

        fillTerms();
    }

    private void fillTerms(){
        // The setting value is loaded as a URL. On a null value or a request error the WebView
        // stays empty, and JavaScript is only enabled when a page is actually loaded.
        settingsService.getSettings("TERMOS_DE_USO", settings -> {
            if (settings != null && settings.getValue() != null) {
                webview.getSettings().setJavaScriptEnabled(true);
                webview.loadUrl(settings.getValue());
            }
        }, error -> {});
    }

    private void navigateToRegisterIdentification() {
        Intent intent = new Intent(this, RegisterIdentificationActivity.class);
        intent.putExtra("userModel", userModel);
        startActivity(intent);
    }

    public void openLogin(View view) {
        Intent intent = new Intent(this, LoginCpfActivity.class);
        startActivity(intent);
    }

    public void validateView(View view) {
        validator.validate();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        closeLoading();
        finish();
    }

    public void alterProfile(View view) {
        validator.validate();
    }

    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every failed view is cast to EditText to show its message.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());

            ((EditText) view).setError(message);
        }
    }

    @Override
    public void onValidationSucceeded() {
    }

    /**
     * Sticky, so an acceptance posted from elsewhere (for example before this screen registered)
     * still sets the checkbox and the button state here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TermsEvent event) {
        checkBox.setChecked(event.getAccept());
        confirmButton.setEnabled(checkBox.isChecked());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected String getName() {
        return "Cadastro termos";
    }

}
