/*
 * Runs app start-up. It shows a loading dialog and forces a Portuguese locale, then runs a chain
 * of asynchronous settings requests in which each callback starts the next step. The
 * minimum-version check comes first. It either stops on an update dialog or goes on to the
 * anonymous-access flag, then to logUser and initApp. A logged-in user goes to MainActivity,
 * possibly through the device-admin and notification screens. Anyone else logs in anonymously with
 * the Firebase messaging token. onActivityResult collects the preference results, and an EventBus
 * subscription can show an update dialog at any time.
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.splashscreen.SplashScreen;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.GoToPlayStoreEvent;
import com.sybevo.wynk.helpers.Authentication;
import com.sybevo.wynk.model.LoginResponseModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.general.WynkPackageService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends WynkAppCompatActivity {

    /**
     * Request code sent with the device-admin activation intent from initMainActivity.
     */
    private static final int REQUEST_CODE_ENABLE_ADMIN = 1;

    /**
     * Shown in onCreate. It is closed only where routing reaches initMainActivity or the anonymous
     * session succeeds, so error dialogs and the update dialog appear with it still open.
     */
    private LoadingDialog loadingDialog;
    private LoginService loginService;
    private SettingsService settingsService;
    private TourService tourService;
    /**
     * Results from the location and notification preference screens. They are set in
     * onActivityResult and sent to MainActivity as intent extras, and each stays false until its
     * screen returns.
     */
    private Boolean isLocationEnabled = false;
    private Boolean isNotificationEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Created before installSplashScreen and super.onCreate, so the dialog exists before any
        // callback in the start-up chain can try to close it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading("Aguarde, configurando aplicativo...");

        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // Sets Portuguese as the JVM default locale and on this activity's resource configuration,
        // so formatting and resource lookups use it whatever the device language is.
        Locale locale = new Locale("pt");
        Locale.setDefault(locale);

        Configuration config =
                new Configuration();
        config.setLocale(locale);
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        loginService = new LoginService();
        settingsService = new SettingsService();
        tourService = new TourService();

        // Starts the main start-up chain. The update dialog, the anonymous flag lookup and all
        // routing happen in its callbacks, not in the code below.
        checkMinorVersion();

        // Registering here lets a sticky GoToPlayStoreEvent that was posted earlier still reach
        // onMessageEvent. The check is there because EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // This request and the one below run apart from the start-up chain and only cache values
        // in shared preferences. A failed request leaves the stored value as it was. Any value
        // other than "0" turns statement points on, so both "1" and "yes" give true.
        settingsService.getSettings("statement_enable_points", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel response) {
                if (response != null && response.getValue() != null) {
                    SharedPreferencesUtil.setEnableStamentPoints(!response.getValue().equals("0"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });



        settingsService.getSettings("HELP_PHONE", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel response) {
                if (response != null && response.getValue() != null) {
                    SharedPreferencesUtil.setHelpPhone(response.getValue());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                
            }
        });


    }

    /**
     * Logged-in users go straight to initMainActivity. For others, the current FCM token is
     * compared with the stored one. A new token is saved and showAnonymus is passed on as given,
     * while an unchanged token passes the inverted flag. If the token fetch fails, nothing more
     * happens.
     */
    private void initApp(Boolean showAnonymus) {
        if (Authentication.isLoggedIn()) {
            initMainActivity();
        } else {

            final String tokenLocal = SharedPreferencesUtil.getTokenNotifications();

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }

                            // Obter novo token do FCM
                            String token = task.getResult();

                            // salva o token localmente quando for diferente do atual
                            if (StringUtils.isNotBlank(token) && (StringUtils.isBlank(tokenLocal) || !tokenLocal.equalsIgnoreCase(token))) {
                                SharedPreferencesUtil.setTokenNotifications(token);
                                initWelcomeActivity(showAnonymus);
                            } else {
                                initWelcomeActivity(!showAnonymus);
                            }
                        }
                    });

        }
    }

    /*
     *  A validação é feita entre o código da versão atual e a versão mínima configurada no servidor
     *  */
    private void checkMinorVersion() {
        // An exception while reading the version code or package name skips the check and goes to
        // the anonymous lookup. A request error and a version at or above the minimum do the same.
        // Only the update dialog ends the chain, so a user below the minimum never reaches login.
        try {
            Integer code = WynkPackageService.get().getVersionCode();
            final String name = WynkPackageService.get().getPackageName();

            settingsService.getSettings("minor-version", new Response.Listener<SettingsModel>() {
                @Override
                public void onResponse(SettingsModel response) {
                    // Parsed as a double, so version code 41 against "42" gives 41 < 42.0 and
                    // shows the dialog. A non-numeric value is treated like a missing value.
                    if (response != null && response.getValue() != null &&
                            code != null && isBelowMinimum(code, response.getValue())) {

                        // The positive button opens the store app's market URI for this package.
                        // If no activity can handle that URI, it falls back to the web listing.
                        WynkCustomDialog dialog = new WynkCustomDialog(SplashActivity.this) {
                            @Override
                            public View.OnClickListener callBackPositiveButton() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            SplashActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name)));
                                        } catch (ActivityNotFoundException anfe) {
                                            SplashActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + name)));
                                        }
                                    }
                                };
                            }

                        };
                        dialog.setTitle("Atenção");
                        dialog.setMessage("É necessario atualizar o aplicativo.");
                        dialog.show();

                    } else {
                        isAnonymousEnabled();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    isAnonymousEnabled();
                }
            });
        } catch (Exception e) {
            isAnonymousEnabled();
        }
    }

    /**
     * Unparsable values return false, so a malformed setting lets start-up go on. The caller must
     * rule out null first, because Double.parseDouble(null) throws NullPointerException, which
     * this catch does not handle.
     */
    private static boolean isBelowMinimum(Integer code, String value) {
        try {
            return code < Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Reads has_anonymous. Only a value that trims to exactly "1" turns the anonymous option on,
     * so " 1 " gives true while "true" or "2" give false. Every outcome, including request errors
     * and exceptions, calls logUser and then clearCache, in that order.
     */
    private void isAnonymousEnabled() {

        try {
            settingsService.getSettings("has_anonymous", new Response.Listener<SettingsModel>() {
                @Override
                public void onResponse(SettingsModel response) {
                    Boolean showAnonymus = response != null && response.getValue() != null && StringUtils.isNotBlank(response.getValue()) && response.getValue().trim().equals("1");
                    logUser(showAnonymus);
                    clearCache();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    logUser(false);
                    clearCache();
                }
            });
        } catch (Exception ex) {
            logUser(false);
            clearCache();
        }
    }

    /**
     * Fetches the FCM token again and uses it for the anonymous login call. A failed fetch or a
     * blank token shows an error dialog instead. The result of loginService.fcm goes to
     * onAnonymousLoginOk or onAnonymousFail.
     */
    private void initWelcomeActivity(Boolean showAnonymous) {

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {

                            WynkCustomDialog dialog = new WynkCustomDialog(SplashActivity.this); //NOSONAR
                            dialog.setMessage("Desculpe, ocorreu um problema ao tentar este modo de acesso.");
                            dialog.show();

                            return;
                        }
                        // Obter novo token do FCM
                        String token = task.getResult();

                        if (StringUtils.isNotBlank(token)) {

                            loginService.fcm(token, onAnonymousLoginOk, onAnonymousFail);

                        } else {

                            WynkCustomDialog dialog = new WynkCustomDialog(SplashActivity.this); //NOSONAR
                            dialog.setMessage("Desculpe, ocorreu um problema ao tentar este modo de acesso.");
                            dialog.show();
                        }
                    }
                });
    }


    /**
     * After a successful anonymous login, the session is loaded before MainActivity starts. finish
     * removes the splash from the back stack so Back does not return to it. A session error only
     * shows a dialog.
     */
    Response.Listener<LoginResponseModel> onAnonymousLoginOk = new Response.Listener<LoginResponseModel>() {
        @Override
        public void onResponse(LoginResponseModel response) {


            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    loadingDialog.closeLoading();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    WynkCustomDialog dialog = new WynkCustomDialog(SplashActivity.this); //NOSONAR
                    dialog.setMessage("Desculpe, ocorreu um erro ao tentar este modo de acesso.");
                    dialog.show();
                }
            });


        }
    };

    /**
     * Chooses the message by the kind of error. When the status is 403 or 412, the text comes from
     * NetworkResponseUtil, and the support contact text is used if that text is blank.
     */
    Response.ErrorListener onAnonymousFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

            String message;
            // The status branches null-check networkResponse, so an error without one falls
            // through to the generic message.
            if (error instanceof NoConnectionError)
                message = "Não foi possível acessar ao Wynk. Verifique sua conexão com a internet.";
            else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 403);
                if (!StringUtils.isNotBlank(message))
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
            } else if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                message = NetworkResponseUtil.getMessage(error.networkResponse, 412);
                if (!StringUtils.isNotBlank(message))
                    message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
            } else {
                message = "Desculpe, ocorreu um erro ao tentar este modo de acesso.";
            }


            WynkCustomDialog dialog = new WynkCustomDialog(SplashActivity.this); //NOSONAR
            dialog.setMessage(message);
            dialog.show();

        }
    };

    /**
     * If the device-admin permission check fails, the system activation screen is launched. The
     * next screen is started right after it without waiting for that result. If notifications are
     * not set up yet, the preference screen opens for a result and the splash stays alive so
     * onActivityResult can pass the choice on; otherwise MainActivity starts and the splash
     * finishes.
     */
    private void initMainActivity() {

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BIND_DEVICE_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            ComponentName cn = new ComponentName(getApplicationContext(), DeviceAdminReceiver.class);
            Intent mIntent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            mIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, cn);
            mIntent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Please activate device administrator");
            startActivityForResult(mIntent, REQUEST_CODE_ENABLE_ADMIN);
        }

        boolean showNotification = SharedPreferencesUtil.getShowNotifications();
        if (!showNotification) {
            startActivityForResult(new Intent(this, PreferencesNotificationActivity.class), PreferencesNotificationActivity.REQUEST_CODE);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        loadingDialog.closeLoading();
    }

    /**
     * The location result may lead on to the notification screen. The notification result always
     * ends in MainActivity with both flags as extras. Only the notification branch calls finish.
     * Any other request code does nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PreferencesLocationActivity.REQUEST_CODE) {
            isLocationEnabled = resultCode == PreferencesLocationActivity.RESULT_GRANTED;
            boolean show = SharedPreferencesUtil.getShowNotifications();
            if (!show) {
                startActivityForResult(new Intent(this, PreferencesNotificationActivity.class), PreferencesNotificationActivity.REQUEST_CODE);
            } else {
                Intent intentMain = new Intent(this, MainActivity.class);
                intentMain.putExtra("isLocationEnabled", isLocationEnabled);
                intentMain.putExtra("isNotificationEnabled", isNotificationEnabled);
                startActivity(intentMain);
            }
        } else if (requestCode == PreferencesNotificationActivity.REQUEST_CODE) {
            isNotificationEnabled = resultCode == PreferencesNotificationActivity.RESULT_GRANTED;

            Intent intentMain = new Intent(this, MainActivity.class);
            intentMain.putExtra("isLocationEnabled", isLocationEnabled);
            intentMain.putExtra("isNotificationEnabled", isNotificationEnabled);
            startActivity(intentMain);
            finish();
        }
    }

    /**
     * When the user is logged in but the cached region or indications token is missing, the
     * session is fetched again before routing. initApp runs whether or not that request succeeds,
     * but Crashlytics is tagged only on success. Otherwise routing and tagging happen at once from
     * cached data.
     */
    private void logUser(Boolean showAnonymus) {
        if (Authentication.isLoggedIn() && (SharedPreferencesUtil.getCurrentRegion() == null || StringUtils.isBlank(SharedPreferencesUtil.getTokenIndications()))) {
            loginService.getUserSession(new Response.Listener<UserModel>() {
                @Override
                public void onResponse(UserModel response) {

                    initApp(showAnonymus);
                    callCrashlytics(SharedPreferencesUtil.getUser());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    initApp(showAnonymus);
                }
            });
        } else {
            initApp(showAnonymus);
            callCrashlytics(SharedPreferencesUtil.getUser());
        }

    }

    /**
     * Tags crash reports with the stored user's identifier, e-mail and name. A null user is
     * skipped, and any exception from Crashlytics is swallowed so start-up goes on.
     */
    private void callCrashlytics(UserModel userModel) {
        if (userModel != null) {

            try {

                FirebaseCrashlytics.getInstance().setUserId(userModel.getCpf());
                FirebaseCrashlytics.getInstance().setCustomKey("UserEmail", userModel.getEmail());
                FirebaseCrashlytics.getInstance().setCustomKey("Name", userModel.getName());


            } catch (Exception ex) {

            }
        }
    }


    /**
     * Sticky and delivered on the main thread, so an event posted before registration still shows
     * this dialog once onCreate registers. The message comes from the event. Afterwards
     * stopService is called with this activity's launch intent.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoToPlayStoreEvent event) {
        WynkCustomDialog dialog = new WynkCustomDialog(this) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            SplashActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WynkPackageService.get().getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            SplashActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + WynkPackageService.get().getPackageName())));
                        }
                    }
                };
            }

        };
        dialog.setTitle("Atenção");
        dialog.setMessage(event.getMessage());
        dialog.show();
        stopService(getIntent());
    }

    /**
     * Removes the saved establishment filter. It runs on every has_anonymous outcome, right after
     * logUser has started routing.
     */
    private void clearCache() {
        SharedPreferencesUtil.removeFilterEstablishment();
    }

    /**
     * Matches the registration in onCreate, so EventBus stops delivering events to this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Screen name returned to the WynkAppCompatActivity base class.
     */
    @Override
    protected String getName() {
        return "Tela de apresentação";
    }
}
