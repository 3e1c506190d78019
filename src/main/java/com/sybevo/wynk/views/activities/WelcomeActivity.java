/*
 * Entry screen that offers login and registration, shows the app version and, when a remote
 * setting enables it, a support contact row. onCreate lays out the window, reads that setting and
 * registers with EventBus. The sticky handlers close the screen on ClosePublicActivitiesEvent and
 * show a store-update dialog on GoToPlayStoreEvent. Two listener fields handle the outcome of an
 * anonymous login: success fetches the user session and moves to MainActivity, and failure picks
 * an error message from the response. Registration is undone in onDestroy.
 */
package com.sybevo.wynk.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.ClosePublicActivitiesEvent;
import com.sybevo.wynk.eventbus.GoToPlayStoreEvent;
import com.sybevo.wynk.model.LoginResponseModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.general.WynkPackageService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends WynkAppCompatActivity {
    private LoadingDialog loadingDialog;
    private LoginService loginService;
    private SettingsService settingsService;

    /**
     * Unregistering before super keeps EventBus from delivering events to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected String getName() {
        return "Tela inicial";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These flags let the layout extend under the system bars, with a translucent navigation
        // bar.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        loadingDialog = new LoadingDialog(this);
        loginService = new LoginService();
        settingsService = new SettingsService();

        setContentView(R.layout.activity_welcome);

        WynkPackageService wynkPackageService = WynkPackageService.get();

        TextView txtVersion = (TextView) findViewById(R.id.txtVersionName);

        // The version label combines a fixed Portuguese prefix with the version name from
        // WynkPackageService.
        txtVersion.setText("Versão " + wynkPackageService.getVersionName());

        final LinearLayout linearInf = (LinearLayout) findViewById(R.id.linearInf);
        // INVISIBLE keeps the row's space in the layout while it is hidden, until the setting says
        // to show it.
        linearInf.setVisibility(View.INVISIBLE);

        settingsService.getSettings("SHOW_WHATSAPP_SUPPORT_IN_WELCOME", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel response) {
                // Only the exact value 1 shows the row; any other value leaves it invisible.
                if (response != null && response.getValue().equals("1")) {
                    linearInf.setVisibility(View.VISIBLE);
                    linearInf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // Opens a chat link for the help phone number stored in
                            // SharedPreferencesUtil and lets the system pick the app that handles
                            // it.
                            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + SharedPreferencesUtil.getHelpPhone()));
                            startActivity(intent);
                        }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed settings request keeps the row hidden.
                linearInf.setVisibility(View.INVISIBLE);
            }
        });

        // Guarded because EventBus throws when the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Handles a successful anonymous login by requesting the user session; the loading dialog
     * stays open across both requests and is closed by the session callbacks. Only when the
     * session arrives does the screen hand over to MainActivity and finish, so a session failure
     * leaves the user here with an error dialog.
     */
    Response.Listener onAnonymousLoginOk = new Response.Listener<LoginResponseModel>() {
        @Override
        public void onResponse(LoginResponseModel response) {
            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    loadingDialog.closeLoading();
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    WelcomeActivity.this.startActivity(intent);
                    WelcomeActivity.this.finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadingDialog.closeLoading();
                    WynkCustomDialog dialog = new WynkCustomDialog(WelcomeActivity.this);
                    dialog.setMessage("Desculpe, ocorreu um erro ao tentar este modo de acesso.");
                    dialog.show();
                }
            });
        }
    };

    /**
     * Chooses the error text by checking cases in order: no connection, then HTTP 403, then HTTP
     * 412, otherwise a generic message. For 403 and 412 the server's message is read from the
     * response, and if it is null, empty or blank the fixed contact message is used instead. For
     * example, a 412 with no message in its body shows the contact text, while a 500 shows the
     * generic one.
     */
    Response.ErrorListener onAnonymousFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();

            String message = "Desculpe, ocorreu um erro ao tentar este modo de acesso.";

            if(error instanceof NoConnectionError) {
                message = "Não foi possível acessar ao Wynk. Verifique sua conexão com a internet.";
            } else if(error.networkResponse != null && error.networkResponse.statusCode == 403) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);

                if(!StringUtils.isNotBlank(message)) {
                    message =  "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                }
            } else if(error.networkResponse != null && error.networkResponse.statusCode == 412) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 412);

                if(!StringUtils.isNotBlank(message)) {
                    message =  "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                }
            }

            WynkCustomDialog dialog = new WynkCustomDialog(WelcomeActivity.this);
            dialog.setMessage(message);
            dialog.show();
        }
    };

    /**
     * Sticky, so a close event posted before this screen registered still finishes it once
     * registration happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClosePublicActivitiesEvent event) {
        finish();
    }

    /**
     * Takes a View so it fits an android:onClick handler declared in a layout, and it leaves this
     * screen on the back stack.
     */
    public void openLogin(View view) {
        Intent intent = new Intent(this, LoginCpfActivity.class);
        startActivity(intent);
    }

    /**
     * Shows a dialog with the event's message, whose positive button opens this app's store page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoToPlayStoreEvent event) {
        WynkCustomDialog dialog = new WynkCustomDialog(this) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // Tries the store app's market URI first and falls back to the web store page
                    // when no activity can handle that URI.
                    try {
                        WelcomeActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + WynkPackageService.get().getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        WelcomeActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + WynkPackageService.get().getPackageName())));
                    }

                    }
                };
            }
        };
        dialog.setTitle("Atenção");
        dialog.setMessage(event.getMessage());
        dialog.show();
    }

    /**
     * Has the same handler shape as openLogin and starts registration at the terms screen.
     */
    public void openRegister(View view) {
        Intent intent = new Intent(this, RegisterTermActivity.class);
        startActivity(intent);
    }
}
