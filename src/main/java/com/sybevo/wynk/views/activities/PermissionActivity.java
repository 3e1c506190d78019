/*
 * Settings screen with two switches, offer notifications and Livelo, each saved through
 * SharedPreferencesUtil and sent to the server when toggled. onCreate builds both services and the
 * loading dialog before createComponents, because createComponents restores each switch's saved
 * state and that restore can fire the listeners at once. The notification switch calls UserService
 * directly. The Livelo switch goes through liveloEnable, which wraps an AccreditedPaymentService
 * request in the loading dialog. Back, top-bar back and backMainActivity all just finish the
 * activity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.ActionAlertConfirmModel;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PermissionActivity extends WynkAppCompatActivity {

    /**
     * Used by liveloEnable and its callback, so it must exist before createComponents, since
     * restoring the Livelo switch may call liveloEnable.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userService and service are assigned here, ahead of createComponents, because the switch
        // listeners use them and can run during that call.
        userService = new UserService();
        service = new AccreditedPaymentService();
        loadingDialog = new LoadingDialog(this);
        setContentView(R.layout.activity_permission);
        createComponents();
    }

    /**
     * Top-bar back action; it only finishes, the same as the system back button.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    private void createComponents() {
        TopBarConfig config = FactoryTopBarConfig.createConfig(listener);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);

        //NOTIFICAÇÃO DE OFERTAS
        SwitchCompat chkNotification = findViewById(R.id.chkNotification);
        // The listener is attached before setChecked below, so restoring a saved value that
        // differs from the switch's current state runs it and sends the preference to the server
        // again.
        chkNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The local flag is written before the request, and nothing here reverts it if the
                // request fails.
                SharedPreferencesUtil.setShowNotifications(isChecked);
                if (isChecked) {
                    userService.enableNotifications();
                } else {
                    userService.unableNotifications();
                }
            }
        });
        chkNotification.setChecked(SharedPreferencesUtil.getShowNotifications());

        //LIVELO
        SwitchCompat chkLivelo = findViewById(R.id.chkLivelo);
        chkLivelo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.setShowLivelo(isChecked);
                // Both branches pass isChecked straight through: true enables, false disables.
                if(isChecked){
                    liveloEnable(true);
                }else{
                    liveloEnable(false);
                }
            }
        });
        // Same restore order as the notification switch: a saved value that differs from the
        // switch triggers liveloEnable and a request.
        chkLivelo.setChecked(SharedPreferencesUtil.getShowLivelo());
    }

    private AccreditedPaymentService service;

    /**
     * Shows the loading dialog unless it is already up, sends the new Livelo permission as an
     * ActionAlertConfirmModel, and closes the dialog on success or error.
     */
    private void liveloEnable(boolean isEnabled){
        if(!loadingDialog.isShowLoading()){
            loadingDialog.showLoading();
        }

        ActionAlertConfirmModel model = new ActionAlertConfirmModel();
        model.setEnabled(isEnabled);

        service.updatePermissionLivelo(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                if(loadingDialog.isShowLoading()){
                    loadingDialog.closeLoading();
                }

                return true;
            }

            @Override
            public void onError(VolleyError error) {
                if(loadingDialog.isShowLoading()){
                    loadingDialog.closeLoading();
                }
                // The dialog is closed before the base callback's own error handling runs.
                super.onError(error);
            }

            @Override
            public Context getContext() {
                return PermissionActivity.this;
            }
        });
    }

    private UserService userService;

    @Override
    protected String getName() {
        return "Permissões";
    }

    @Override
    public void onBackPressed() {
        // Routed through backMainActivity so both exits share one path.
        backMainActivity(null);
    }

    /**
     * Takes a View so it fits a click-handler signature; the argument is ignored, which is why
     * onBackPressed can pass null.
     */
    public void backMainActivity(View view) {
        finish();
    }
}
