/*
 * Lets the user pick which backend environment the app talks to, then switches to it. Five
 * switches act as one exclusive group: the shared changeEvent listener keeps at most one checked,
 * falls back to Prod when none is, and records the pick in env, key and keyOneSignal. On
 * confirmation, alterEnviroment starts getUrl, which fetches the base URL setting by key, or
 * builds one from the typed IP for Manual. getOneSignal then fetches the id setting by
 * keyOneSignal. For every choice but Manual, values are saved to SharedPreferencesUtil only after
 * both requests succeed, and then the user is logged out and the login screen opened.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.helpers.Authentication;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class EnvironmentActivity extends WynkAppCompatActivity {
    private SwitchCompat rdTI;
    private SwitchCompat rdHomol;
    private SwitchCompat rdProd;
    private SwitchCompat rdPreProd;
    private SwitchCompat rdManual;
    private LinearLayout linearIp;
    private EditText txtIpManual;
    /**
     * Environment currently selected on screen, which can differ from the saved one until a change
     * completes; the request callbacks read it when they run.
     */
    private EnvironmentEnum env;
    /**
     * Settings key passed to SettingsService to fetch the base URL. Manual reuses the TI key,
     * though getUrl does not send it for Manual.
     */
    private String key;
    /**
     * Settings key for the one-signal id, paired with key for each environment.
     */
    private String keyOneSignal;
    private SettingsService settingsService;
    /**
     * Base URL from the first request, held here between the two requests until getOneSignal's
     * success saves it.
     */
    private String urlEnvironment;


    /**
     * Settings keys for each environment's base URL; the selection copies one of them into key.
     */
    public static final String HOMOL_KEY = "base_url_homol";
    public static final String TI_KEY = "base_url_ti";
    public static final String PRE_PROD_KEY = "base_url_pre_prod";
    public static final String PROD_KEY = "base_url";


    /**
     * Settings keys for each environment's one-signal id; the selection copies one of them into
     * keyOneSignal.
     */
    public static final String HOMOL_KEY_ONE_SIGNAL = "one_signal_app_id_homol";
    public static final String TI_KEY_ONE_SIGNAL = "one_signal_app_id_ti";
    public static final String PRE_PROD_KEY_ONE_SIGNAL = "one_signal_app_id_pre_prod";
    public static final String PROD_KEY_ONE_SIGNAL = "one_signal_app_id_prod";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.settingsService = new SettingsService();
        setContentView(R.layout.activity_environment);
        createComponents();
    }


    private void createComponents(){
        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                onBackPressed();
            }
        });

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(topBarConfig);

        this.rdTI = findViewById(R.id.chkTI);
        this.rdHomol = findViewById(R.id.chkHomol);
        this.rdProd = findViewById(R.id.chkProd);
        this.rdPreProd = findViewById(R.id.chkPreProd);
        this.rdManual = findViewById(R.id.chkManual);
        this.linearIp = findViewById(R.id.linearIp);
        this.txtIpManual = findViewById(R.id.txtIpManual);

        // The IP box is shown only for Manual, so it starts hidden and the restore below or the
        // listener reveals it.
        this.linearIp.setVisibility(View.GONE);

        // Listeners are attached before the switches are reset, so any setChecked call below that
        // changes a switch's state already runs changeEvent, including its Prod fallback.
        this.rdTI.setOnCheckedChangeListener(this.changeEvent);
        this.rdHomol.setOnCheckedChangeListener(this.changeEvent);
        this.rdProd.setOnCheckedChangeListener(this.changeEvent);
        this.rdPreProd.setOnCheckedChangeListener(this.changeEvent);
        this.rdManual.setOnCheckedChangeListener(this.changeEvent);

        this.rdTI.setChecked(false);
        this.rdHomol.setChecked(false);
        this.rdProd.setChecked(false);
        this.rdPreProd.setChecked(false);
        this.rdManual.setChecked(false);

        // Restores the saved environment. Checking a switch here runs changeEvent, which clears
        // the others and sets env, key and keyOneSignal; each branch then sets the same values
        // again. If env matches none of the five, this chain sets neither key nor keyOneSignal.
        env = SharedPreferencesUtil.getEnvironment();
        if (env.equals(EnvironmentEnum.PROD)){
            rdProd.setChecked(true);
            key = PROD_KEY;
            keyOneSignal = PROD_KEY_ONE_SIGNAL;
        } else if (env.equals(EnvironmentEnum.TI)){
            rdTI.setChecked(true);
            key = TI_KEY;
            keyOneSignal = TI_KEY_ONE_SIGNAL;
        } else if (env.equals(EnvironmentEnum.HOMOL)){
            rdHomol.setChecked(true);
            key = HOMOL_KEY;
            keyOneSignal = HOMOL_KEY_ONE_SIGNAL;
        } else if (env.equals(EnvironmentEnum.PRE_PROD)){
            rdPreProd.setChecked(true);
            key = PRE_PROD_KEY;
            keyOneSignal = PRE_PROD_KEY_ONE_SIGNAL;
        } else if (env.equals(EnvironmentEnum.MANUAL)){
            rdManual.setChecked(true);
            // Manual reuses the TI keys and also shows the IP box.
            key = TI_KEY;
            keyOneSignal = TI_KEY_ONE_SIGNAL;
            linearIp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by all five switches so they behave like radio buttons; only a switch turning on
     * changes state, and turning one off hits no branch. Example: with Prod on, tapping Homol runs
     * this with chkHomol and true; rdProd.setChecked(false) re-enters with chkProd and false,
     * matches nothing, and skips the fallback because Homol is already checked; then env becomes
     * HOMOL.
     */
    private CompoundButton.OnCheckedChangeListener changeEvent = new CompoundButton.OnCheckedChangeListener(){
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch(buttonView.getId()){
                case R.id.chkHomol:
                      if (isChecked){
                              rdTI.setChecked(false);
                              rdProd.setChecked(false);
                              rdPreProd.setChecked(false);
                              rdManual.setChecked(false);
                              linearIp.setVisibility(View.GONE);
                              env = EnvironmentEnum.HOMOL;
                              key = HOMOL_KEY;
                              keyOneSignal = HOMOL_KEY_ONE_SIGNAL;
                          }
                    break;
                case R.id.chkManual:
                      if (isChecked){
                              rdHomol.setChecked(false);
                              rdTI.setChecked(false);
                              rdPreProd.setChecked(false);
                              rdProd.setChecked(false);
                              linearIp.setVisibility(View.VISIBLE);
                              env = EnvironmentEnum.MANUAL;
                              key = TI_KEY;
                              keyOneSignal = TI_KEY_ONE_SIGNAL;
                          }
                    break;
                case R.id.chkPreProd:
                      if (isChecked){
                              rdTI.setChecked(false);
                              rdProd.setChecked(false);
                              rdHomol.setChecked(false);
                              rdManual.setChecked(false);
                              linearIp.setVisibility(View.GONE);
                              env = EnvironmentEnum.PRE_PROD;
                              key = PRE_PROD_KEY;
                              keyOneSignal = PRE_PROD_KEY_ONE_SIGNAL;
                          }
                    break;
                case R.id.chkProd:
                      if (isChecked){
                              rdHomol.setChecked(false);
                              rdTI.setChecked(false);
                              rdPreProd.setChecked(false);
                              rdManual.setChecked(false);
                              linearIp.setVisibility(View.GONE);
                              env = EnvironmentEnum.PROD;
                              key = PROD_KEY;
                              keyOneSignal = PROD_KEY_ONE_SIGNAL;
                          }
                    break;
                case R.id.chkTI:
                      if (isChecked){
                              rdHomol.setChecked(false);
                              rdProd.setChecked(false);
                              rdPreProd.setChecked(false);
                              rdManual.setChecked(false);
                              linearIp.setVisibility(View.GONE);
                              env = EnvironmentEnum.TI;
                              key = TI_KEY;
                              keyOneSignal = TI_KEY_ONE_SIGNAL;
                          }
                    break;
            }

            // Fall back to production when no environment is selected
            if (!rdHomol.isChecked() && !rdTI.isChecked() && !rdProd.isChecked() && !rdPreProd.isChecked() && !rdManual.isChecked()){
                // Reached when the only checked switch is turned off. Checking Prod re-enters the
                // listener through the chkProd case, so env, key and keyOneSignal become Prod's;
                // tapping Prod while it is on therefore leaves it on.
                rdProd.setChecked(true);
            }
        }
    };

    /**
     * Back only finishes this screen through backMainActivity, so an unconfirmed selection is
     * discarded and nothing is saved.
     */
    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view){
        this.finish();
    }

    /**
     * Asks for confirmation first, because completing the switch logs the user out. The View
     * argument is not used, and the negative button does nothing beyond closing the dialog.
     */
    public void alterEnviroment(View view) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        // getUrl requests the one-signal id only after the URL request succeeds.
                        // Only getOneSignal's success logs out and closes this screen. Each callback
                        // reads env when its response arrives, not when Yes was pressed.
                        getUrl();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Tem certeza que deseja alterar o ambiente? Você terá que efetuar novo login.")
                .setPositiveButton("Sim", dialogClickListener)
                .setNegativeButton("Não", dialogClickListener).show();
    }

    /**
     * First of the two steps; getOneSignal is called from here on every path that does not stop
     * early.
     */
    private void getUrl(){
        if (this.env.equals(EnvironmentEnum.MANUAL)){
            // Blank or whitespace-only input shows the error dialog and returns before anything is
            // saved.
            if (this.txtIpManual.getText().toString().trim().isEmpty()){
                WynkCustomDialog customDialog = new WynkCustomDialog(EnvironmentActivity.this);
                customDialog.setMessage("Ocorreu um erro ao alterar ambiente!");
                customDialog.show();
                return;
            }
            SharedPreferencesUtil.setEnvironment(EnvironmentEnum.MANUAL);
            SharedPreferencesUtil.setUrlEnvironment("http://10.3.0." + this.txtIpManual.getText().toString() + ":8081/api");
            getOneSignal();
        } else {
            // On success the URL that came back is kept and the one-signal id is requested; the
            // environment and URL are saved with the id. On error nothing stored changes.
            settingsService.getSettings(key, new Response.Listener<SettingsModel>() {
                @Override
                public void onResponse(SettingsModel response) {
                    urlEnvironment = response.getValue();
                    getOneSignal();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only reports the failure; the screen stays open, so Yes can be pressed
                    // again.
                    WynkCustomDialog customDialog = new WynkCustomDialog(EnvironmentActivity.this);
                    customDialog.setMessage("Ocorreu um erro ao alterar ambiente!");
                    customDialog.show();
                }
            });
        }

    }

    private void getOneSignal(){
        if (this.env.equals(EnvironmentEnum.MANUAL)){
            // Manual fetches no one-signal id and does not rerun the Application's onCreate;
            // getUrl has already saved the environment and URL.
            SharedPreferencesUtil.setEnvironment(EnvironmentEnum.MANUAL);
            logout();
        } else {
            settingsService.getSettings(keyOneSignal, new Response.Listener<SettingsModel>() {
                @Override
                public void onResponse(SettingsModel response) {
                    // Saves all three values together, using env and urlEnvironment as they are at
                    // the moment this response arrives.
                    SharedPreferencesUtil.setEnvironment(env);
                    SharedPreferencesUtil.setUrlEnvironment(urlEnvironment);
                    SharedPreferencesUtil.setIdOneSignalEnvironment(response.getValue());
                    // Calls the Application's onCreate directly after the new values are saved, so
                    // its setup runs again with them before logout.
                    getApplication().onCreate();
                    logout();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Nothing new has been saved on this path, so the previously stored
                    // environment stays in effect.
                    WynkCustomDialog customDialog = new WynkCustomDialog(EnvironmentActivity.this);
                    customDialog.setMessage("Ocorreu um erro ao alterar ambiente!");
                    customDialog.show();
                }
            });
        }
    }

    /**
     * Ends the session, opens LoginCpfActivity and finishes this screen so Back does not return to
     * it.
     */
    public void logout(){
        Authentication.logout();
        startActivity(new Intent(this, LoginCpfActivity.class));
        finish();
    }

    @Override
    protected String getName() {
        return "Ambiente";
    }
}
