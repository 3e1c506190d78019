/*
 * Runs the main screen: onCreate sends an open event, joins the EventBus and calls actionInit, and
 * only when that server call succeeds does init build the layout, the service objects, the home
 * fragment, token sync, badge refresh and location tracking. When the call fails, a dialog shows
 * text chosen by HTTP status, and some statuses end in logout. Navigation arrives as an ACTION
 * JSON extra or as an app link with query parameters, and both are read in init and again in
 * onNewIntent. EventBus handlers drive badge refresh, code scanning sent to ReadingCodeService,
 * logout, exit and store prompts. Location works by fused updates delivered through a broadcast
 * PendingIntent under server settings, plus a receiver that forwards fixes to RegisterService for
 * anonymous users.
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.BadgesCompleteRefreshEvent;
import com.sybevo.wynk.eventbus.ClosePublicActivitiesEvent;
import com.sybevo.wynk.eventbus.CloseSkeletonEvent;
import com.sybevo.wynk.eventbus.ExitEvent;
import com.sybevo.wynk.eventbus.FinishMainActivityEvent;
import com.sybevo.wynk.eventbus.GoToPlayStoreEvent;
import com.sybevo.wynk.eventbus.LoginRequestEvent;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.eventbus.NfeCompleteEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.eventbus.ScanResultEvent;
import com.sybevo.wynk.eventbus.ShowMenuEvent;
import com.sybevo.wynk.eventbus.UpdateStatmentEvent;
import com.sybevo.wynk.fcm.FcmUtils;
import com.sybevo.wynk.helpers.Authentication;
import com.sybevo.wynk.helpers.TrueTimeHelper;
import com.sybevo.wynk.location.LocaltionUtil;
import com.sybevo.wynk.location.LocationService;
import com.sybevo.wynk.location.LocationUpdatesBroadcastReceiver;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.LocationModel;
import com.sybevo.wynk.model.LocationSettingModel;
import com.sybevo.wynk.model.ReadingCodeModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.AccreditedPaymentService;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.api.BadgeService;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.api.ReadingCodeService;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.api.UpdateLocationService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.services.general.WynkPackageService;
import com.sybevo.wynk.utils.BannerSettingsPreferences;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.fragments.HomeFragmentV2;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity.class)
public class MainActivity extends Hilt_MainActivity {

    /**
     * Set by the first back press in checkDoubleBackPressed and cleared by mRunnable 1000 ms
     * later, so only a second press inside that window leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Set to true by readNote just before a scan starts.
     */
    private boolean isReadNoteInAction = false;
    /**
     * Created in init, so checkDoubleBackPressed relies on init having run before it can post the
     * reset runnable.
     */
    private Handler mHandler;
    /**
     * Created in init, before actionRedirectType sends its first reading request, which needs it
     * to exist.
     */
    private ReadingCodeService readingCodeService;
    private AccountWynkService accountWynkService;
    private CampaignsService campaignsService;
    private NfeService nfeService;
    /**
     * Created first in onCreate, because actionInit shows it right away and every server callback
     * below closes it.
     */
    private LoadingDialog loading;
    /**
     * Application context set in init; used for the double-back toast.
     */
    private Context context;
    /**
     * Stays null until location permission is granted, and startUpdateLocationBroadcast does
     * nothing while it is null.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private WynkAnalyticsService service;
    /**
     * Built with the field, unlike most services, which are created in onCreate or init.
     */
    private SettingsService settingsService = new SettingsService();
    private BadgeService badgeService;
    private AccreditedPaymentService accreditedPaymentService;
    /**
     * Created lazily by the NfeCompleteEvent handler and reused for each later scan that handler
     * starts.
     */
    private IntentIntegrator integrator;
    private AppScreenService serviceAppScreen;
    /**
     * The home fragment most recently committed, kept so the next showFragmentPanelsAvaiable call
     * can remove it before adding a new one.
     */
    private HomeFragmentV2 lastHomeFragmentV2;
    /**
     * Registered only for anonymous users in setLocation, so onDestroy unregisters it only when it
     * is non-null.
     */
    private LocationReceiver localReceiver;


    /**
     * Reports true while the active network is connected or still connecting; readingCodeRequest
     * uses it to choose its offline message.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // no active network yields null
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loading dialog must exist before actionInit, because that call shows it straight
        // away.
        this.loading = new LoadingDialog(this);

        accreditedPaymentService = new AccreditedPaymentService();
        badgeService = new BadgeService();
        service = new WynkAnalyticsService();
        // Analytics failures are swallowed so they can never stop the screen from starting.
        try {
            service.sendWynkInfo(WynkBannerCode.WYNK_MAIN, EventCodeEnum.OPEN);
        } catch (Exception ignored) {
        }

        // Registering twice throws in EventBus, hence the guard; any sticky events already posted
        // are delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Publishes this activity to the application object so other code can reach the main
        // screen.
        WynkApp.getInstance().setInstanceMain(this);

        // The layout and the rest of setup are deferred to init, which runs only from actionInit's
        // success callback.
        this.actionInit();
    }

    private void init() {
        // The layout must be set before showFragmentPanelsAvaiable, which looks up
        // R.id.superLayoutMain and skips the fragment when that view is missing.
        setContentView(R.layout.activity_main);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        this.readingCodeService = new ReadingCodeService();
        this.accountWynkService = new AccountWynkService();
        this.campaignsService = new CampaignsService();
        this.serviceAppScreen = new AppScreenService();

        //se o token de notificações for setado ou atualizado
        this.registerTokenNotification();
        //settar método que atualizo capture de localização
        startUpdateLocationBroadcast();

        this.nfeService = new NfeService();
        // A non-null actionRedirect extra is sent as the URL of a reading-code request;
        // readingCodeService is already set above.
        this.actionRedirectType(getIntent().getStringExtra("actionRedirect"));

        this.context = getApplicationContext();

        TrueTimeHelper.initTrueTime(this);
        this.mHandler = new Handler();

        // Banner settings go to BannerSettingsPreferences; errors only print a stack trace.
        settingsService.getBannerSettings(settingsModels -> BannerSettingsPreferences.valueOf(settingsModels), Throwable::printStackTrace);

        // The captcha flag is stored as true only when the returned value is exactly "1"; a null
        // response leaves the stored flag as it was, and errors are ignored.
        settingsService.getSettings("PAYMENT_PARAMETER_1", response -> {
            if (response != null)
                SharedPreferencesUtil.setIsCaptcha(response.getValue().equals("1"));
        }, error -> {
        });

        this.showFragmentPanelsAvaiable();

        // Posted after the home fragment is placed, so other activities subscribed to this event
        // can close once the main screen exists.
        EventBus.getDefault().post(new ClosePublicActivitiesEvent());

        // Deep-link handling runs after the home fragment is shown, so any screen it opens appears
        // above the home screen.
        this.navigateAction();
        this.actionNavigateInLink();
        this.refreshBadge();

        this.requestGeoTrackingPermissions();

        // Only anonymous users get the location receiver that pushes fixes to the server.
        if (SharedPreferencesUtil.isAnonymous())
            this.setLocation();
    }

    private void showFragmentPanelsAvaiable() {
        // Skip when the activity is finishing or its state is already saved
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            Log.w("MainActivity", "showFragmentPanelsAvaiable: Activity is finishing or state is saved. Skipping fragment transaction.");
            return;
        }

        // The container view must exist in the layout
        View containerView = findViewById(R.id.superLayoutMain);
        if (containerView == null) {
            Log.e("MainActivity", "showFragmentPanelsAvaiable: Container view (R.id.superLayoutMain) not found in layout.");
            return;
        }

        // The previous home fragment is removed and the container replaced in one transaction, so
        // a recreated screen never shows two home fragments.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        HomeFragmentV2 newHomeFragment = HomeFragmentV2.newInstance();

        if (this.lastHomeFragmentV2 != null && this.lastHomeFragmentV2.isAdded()) {
            fragmentTransaction.remove(this.lastHomeFragmentV2);
        }

        fragmentTransaction.replace(R.id.superLayoutMain, newHomeFragment);

        try {
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            Log.e("MainActivity", "showFragmentPanelsAvaiable: IllegalStateException during fragment commit", e);
            // Fall back to a commit that tolerates state loss
            fragmentTransaction.commitAllowingStateLoss();
        }

        // Saved only after the commit attempt, so the next call removes this instance.
        this.lastHomeFragmentV2 = newHomeFragment;
        // Tells listeners that the skeleton placeholder can close now that real content is in
        // place.
        EventBus.getDefault().post(new CloseSkeletonEvent());

    }

    /**
     * The loading dialog covers the payment-services request; on error the flow falls back to
     * readNote and starts the code scanner.
     */
    private void openCapture() {
        loading.showLoading();
        this.serviceAppScreen.getAppServicesPayment(new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onError(VolleyError error) {
                MainActivity.this.loading.closeLoading();
                MainActivity.this.readNote();
                super.onError(error);
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                // onPreSucess closes the dialog before the base callback handles the response.
                MainActivity.this.loading.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public Context getContext() {
                return MainActivity.this;
            }
        });
    }

    /**
     * Wraps the given string as the URL of a ReadingCodeModel with no coordinates or partner set
     * and sends it; null means there is nothing to redirect.
     */
    private void actionRedirectType(String cnapj) {
        if (cnapj == null) return;
        ReadingCodeModel readingCodeModel = new ReadingCodeModel();
        readingCodeModel.setUrl(cnapj);
        this.readingCodeRequest(readingCodeModel);
    }


    /**
     * Blocks the screen with the loading dialog until the server answers; success runs init, and
     * failure shows a dialog and never runs init.
     */
    private void actionInit() {
        loading.showLoading();
        this.accreditedPaymentService.actionInit(new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                MainActivity.this.loading.closeLoading();
                // The only place init is called, so none of the setup in init happens unless this
                // call succeeds.
                MainActivity.this.init();
                return super.onPreSucess(response);
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                super.onSucess(response);
            }

            @Override
            public void onError(final VolleyError error) {
                MainActivity.this.loading.closeLoading();
                // Both ways of closing this dialog log out on HTTP 401, 403 or 404, sending the
                // user to the splash screen instead of leaving an empty main screen.
                final WynkCustomDialog dialog = new WynkCustomDialog(MainActivity.this) {
                    @Override
                    public void dismiss() {
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401
                                || error.networkResponse != null && error.networkResponse.statusCode == 403
                                || error.networkResponse != null && error.networkResponse.statusCode == 404)
                            MainActivity.this.logout();

                        super.dismiss();
                    }

                    @Override
                    public View.OnClickListener callBackPositiveButton() {
                        // super.dismiss here calls the base dialog's dismiss and skips the
                        // override above, so pressing the button logs out once instead of twice.
                        return v -> {
                            if (error.networkResponse != null && error.networkResponse.statusCode == 401
                                    || error.networkResponse != null && error.networkResponse.statusCode == 403
                                    || error.networkResponse != null && error.networkResponse.statusCode == 404) {
                                MainActivity.this.logout();
                            }

                            super.dismiss();
                        };
                    }
                };

                // The message depends on the error: no connection sets a title and an offline
                // text, 401 asks to log in again, 403 and 412 use the server message or a contact
                // text, 423 uses the server message or a generic text, and anything else gets the
                // generic text. For example, a 412 with a blank body shows the contact text.
                String message;
                if (error instanceof NoConnectionError) {
                    dialog.setTitle("Oooops");
                    message = "Parece que voce não esta conectado a internet. Conecte-se a uma rede e tente novamente.";
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    message = "Ocorreu um erro de permissão. Por favor faça o login novamente.";
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                    message = NetworkResponseUtil.getMessage(error.networkResponse, 403);

                    // Double negation: the fallback applies when the server message is null, empty
                    // or whitespace.
                    if (!StringUtils.isNotBlank(message))
                        message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                    message = NetworkResponseUtil.getMessage(error.networkResponse, 412);

                    if (!StringUtils.isNotBlank(message))
                        message = "Não foi possível entrar no Wynk, por favor entre em contato pelo número: 0800 000 0000 ou e-mail: atendimento@suporte.example";
                } else if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                    message = NetworkResponseUtil.getMessage(error.networkResponse, 423);

                    if (!StringUtils.isNotBlank(message))
                        message = "Ocorreu um erro ao acessar seus dados.";
                } else {
                    message = "Ocorreu um erro ao acessar seus dados.";
                }
                dialog.setMessage(message);
                dialog.show();

                super.onError(error);
            }

            @Override
            public Context getContext() {
                return MainActivity.this;
            }
        });
    }


    /**
     * Stores the fetched badges and tells listeners they are ready; errors while storing or
     * posting are swallowed, and request errors are ignored. It runs from init, onResume and two
     * EventBus events.
     */
    private void refreshBadge() {
        badgeService.get(response -> {
            try {
                SharedPreferencesUtil.setBadges(response);
                EventBus.getDefault().post(new BadgesCompleteRefreshEvent());
            } catch (Exception ignore) {
            }
        }, error -> {
        });
    }

    /**
     * Guarded so that calling it twice, as finish and logout paths can do before onDestroy, does
     * not throw.
     */
    private void unRegister() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a ShowMenuEvent posted before registration still triggers a badge refresh as soon
     * as this activity registers; navigateAction also calls this directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowMenuEvent eventShowMenuEvent) {
        refreshBadge();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBadgesEvent eventRefreshBadgesEvent) {
        refreshBadge();
    }

    /**
     * Unregisters before finishing so sticky events no longer reach this instance while it is
     * closing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishMainActivityEvent eventFinishMainActivityEvent) {
        this.unRegister();
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ScanResultEvent resultEvent) {
        // Cancelled scans are ignored; only RESULT_OK is parsed.
        if (resultEvent.getResultCode() == RESULT_OK) {
            final IntentResult scanResult = IntentIntegrator.parseActivityResult(resultEvent.getRequestCode(), resultEvent.getResultCode(), resultEvent.getData());
            // With no parseable scan result, an error dialog is shown and no request is sent.
            if (scanResult == null) {
                final WynkCustomDialog dialog = new WynkCustomDialog(this);
                dialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
                dialog.show();

                return;
            }

            // Sends the scanned contents with the current coordinates from LocationUtil and the
            // partner carried by the event, and marks the model as coming from a code read.
            final ReadingCodeModel readingCodeModel = new ReadingCodeModel();
            readingCodeModel.setLatitude(LocationUtil.getLatitude());
            readingCodeModel.setLongitude(LocationUtil.getLongitude());
            readingCodeModel.setUrl(scanResult.getContents());

            readingCodeModel.setReadCode(true);
            readingCodeModel.setPartner(resultEvent.getPartner());
            // Shown here and closed by readingCodeRequest's success or error callback.
            loading.showLoading();

            this.readingCodeRequest(readingCodeModel);
        }
    }

    /**
     * Uses readingCodeService, which init creates, so it relies on init having run.
     */
    private void readingCodeRequest(final ReadingCodeModel readingCodeModel) {
        this.readingCodeService.reading(readingCodeModel, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> response) {
                MainActivity.this.loading.closeLoading();
                super.onSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                MainActivity.this.loading.closeLoading();
                try {
                    MainActivity.this.closeLoading();
                    String message = "Ocorreu um erro ao realizar resgate da nota.";
                    // The response body is shown as the message for any status except 500 when a
                    // body exists; otherwise an offline check picks the connectivity text. For
                    // example, a 400 with a text body shows that body, while a 500 with no network
                    // shows the connectivity message.
                    if (error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null)
                        message = new String(error.networkResponse.data);
                    else if (!MainActivity.this.isOnline())
                        message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";

                    final WynkCustomDialog dialog = new WynkCustomDialog(MainActivity.this);
                    dialog.setTitle("Atenção");
                    dialog.setMessage(message);
                    dialog.show();

                    // Every failed request is reported to Crashlytics, and a failure while
                    // building the dialog is reported in its place.
                    FirebaseCrashlytics.getInstance().recordException(error);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                super.onError(error);
            }

            @Override
            public Context getContext() {
                return MainActivity.this;
            }
        });
    }

    /**
     * Opens NotificationActivity with the message under WynkConstants.KEY_NOTIFICATION.
     */
    private void openNotification(final String message) {
        final Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra(WynkConstants.KEY_NOTIFICATION, message);
        startActivity(intent);
    }

    private void registerTokenNotification() {
        // Read before the asynchronous token request, so the comparison uses the value stored when
        // init ran.
        final String tokenLocal = SharedPreferencesUtil.getTokenNotifications();

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }

                // FCM registration token
                final String token = task.getResult();

                if (StringUtils.isNotBlank(token)) {
                    // Registers only when no token is stored or the stored one differs, ignoring
                    // case, so an unchanged token causes no server call.
                    if (StringUtils.isBlank(tokenLocal) || !tokenLocal.equalsIgnoreCase(token)) {
                        FcmUtils fcmUtils = new FcmUtils();
                        fcmUtils.registerTokenNotification(token);
                    }
                }
            }
        });
    }

    /**
     * Clears the session, then restarts at the splash screen in a new task; CLEAR_TASK removes
     * every activity in the old task, so back cannot return here.
     */
    public void logout() {
        Authentication.logout();

        //Back to the splash screen in a fresh task
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        this.unRegister();
        finish();
    }

    /**
     * The first press only arms the flag and shows a toast; a second press within 1000 ms runs the
     * normal back action.
     */
    private void checkDoubleBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this.context, "Pressione voltar novamente para sair.", Toast.LENGTH_SHORT).show();
            mHandler.postDelayed(mRunnable, 1000);
        }
    }


    /**
     * Clears the armed flag once the 1000 ms window ends.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            doubleBackToExitPressedOnce = false;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }


    /**
     * If Play services report a problem the user can resolve, the platform dialog is shown with
     * request code 9000. Without fine location permission a request is made with code 200; with
     * it, the location service and fused client start at once.
     */
    protected void requestGeoTrackingPermissions() {
        final GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int playServicesStatus = instance.isGooglePlayServicesAvailable(getApplicationContext());
        if (playServicesStatus != ConnectionResult.SUCCESS && instance.isUserResolvableError(playServicesStatus))
            instance.getErrorDialog(this, playServicesStatus, 9000).show();

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            startService(new Intent(getApplicationContext(), LocationService.class));
            createFusedLocationClient();
        }

        // The isLocationEnabled extra also starts the service and fused client, whatever the
        // permission check above decided.
        if (getIntent().getBooleanExtra("isLocationEnabled", false)) {
            startService(new Intent(getApplicationContext(), LocationService.class));
            createFusedLocationClient();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        this.logout();
    }

    /**
     * Unregisters first so no further events reach this screen; the dialog's button ends the whole
     * process, not just the activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ExitEvent event) {
        EventBus.getDefault().unregister(this);

        final WynkCustomDialog dialog = new WynkCustomDialog(this) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return v -> {
                    android.os.Process.killProcess(android.os.Process.myPid());
                };
            }
        };

        dialog.setMessage(event.getMessage());
        dialog.show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final GoToPlayStoreEvent event) {
        final WynkCustomDialog dialog = new WynkCustomDialog(this) {
            @Override
            public View.OnClickListener callBackPositiveButton() {
                return v -> {
                    try {
                        // Tries the store app's market scheme first and falls back to the web page
                        // when no app can handle it.
                        MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WynkPackageService.get().getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + WynkPackageService.get().getPackageName())));
                    }
                };
            }
        };
        dialog.setTitle("Atenção");
        dialog.setMessage(event.getMessage());
        dialog.show();
    }

    /**
     * Not sticky, unlike the other handlers, so a login request posted before this activity
     * registers is not replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final LoginRequestEvent event) {
        loginBottomSheet();
    }

    /**
     * CLEAR_TOP brings the existing main screen forward and closes activities above it; the login
     * activity then opens on top of it.
     */
    private void loginBottomSheet() {
        Intent app = new Intent(this, MainActivity.class);
        app.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(app);

        Intent login = new Intent(this, AlertLoginActivity.class);
        startActivity(login);
    }


    private void setLocation() {
        try {
            // The receiver sits on the application context, so onDestroy unregisters it.
            // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
            final IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.LOCATION");
            // The highest usual priority, so this receiver is called early among ordered receivers
            // for the action.
            intentFilter.setPriority(1000);

            localReceiver = new LocationReceiver();

            ContextCompat.registerReceiver(WynkApp.getInstance().getApplicationContext(), localReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

            localReceiver.bindListener(new LocationListener() {
                @Override
                public void notify(WynkLocation wynkLocation) {
                    // A fix without latitude is dropped; otherwise the user's CPF and coordinates
                    // go to RegisterService, and both the answer and any error are ignored.
                    if (wynkLocation != null && wynkLocation.getLatitude() != null) {
                        final LocationModel locationModel = new LocationModel();
                        locationModel.setCpf(SharedPreferencesUtil.getUser().getCpf());
                        locationModel.setLatitude(wynkLocation.getLatitude());
                        locationModel.setLongitude(wynkLocation.getLongitude());

                        final RegisterService service = new RegisterService();
                        service.setLocation(locationModel, response -> {
                        }, error -> {
                        });
                    }
                }

            });
        } catch (Exception ignore) {
        }
    }

    /**
     * Null-safe close used inside the reading error callback.
     */
    private void closeLoading() {
        if (this.loading != null)
            this.loading.closeLoading();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NfeCompleteEvent eventNfeCompleteEvent) {
        // The integrator is built and configured once, and later NfeCompleteEvents reuse it.
        if (this.integrator == null) {
            this.integrator = new IntentIntegrator(this);

            WynkCaptureUtil.configScan(this.integrator);
        }

        integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        this.unRegister();
        // The receiver was registered on the application context, so it must be removed from that
        // same context, or it outlives the activity.
        if (localReceiver != null) WynkApp.getInstance().getApplicationContext().unregisterReceiver(localReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        this.refreshBadge();
    }


    /**
     * Requesting updates needs location permission; a SecurityException is dropped silently and no
     * updates start.
     */
    private void requestLocationUpdates(LocationRequest locationRequest) {
        try {
            mFusedLocationClient.requestLocationUpdates(locationRequest, getPendingIntent());
        } catch (SecurityException unlikely) {
        }
    }

    /**
     * Broadcast para atualizar capture localização
     */
    private void startUpdateLocationBroadcast() {
        // Nothing to configure until createFusedLocationClient has run after permission is
        // granted.
        if (mFusedLocationClient == null)
            return;

        // Dereferenced in both callbacks without a null check, so the preferences must always
        // return a setting object.
        final LocationSettingModel lastSetting = SharedPreferencesUtil.getLastLocationSetting();

        UpdateLocationService locationService = new UpdateLocationService();
        locationService.getSettings(locationSettingModel -> {
            // A server setting whose hash differs from the stored one replaces it: if it is
            // enabled and valid, old updates are removed and new ones requested; otherwise updates
            // stop. Either way the new setting is saved, so an identical setting on the next start
            // changes nothing.
            if (locationSettingModel != null && !locationSettingModel.hash().equals(lastSetting.hash())) {
                if (locationSettingModel.isEnabled() && locationSettingModel.isValidConfig()) {
                    mFusedLocationClient.removeLocationUpdates(getPendingIntent());
                    requestLocationUpdates(createLocationRequest(locationSettingModel));
                    SharedPreferencesUtil.setLastLocationSetting(locationSettingModel);
                } else {
                    mFusedLocationClient.removeLocationUpdates(getPendingIntent());
                    SharedPreferencesUtil.setLastLocationSetting(locationSettingModel);
                }
            } else if (lastSetting.isFirstSetting() && lastSetting.isValidConfig() && lastSetting.isEnabled()) {
                mFusedLocationClient.removeLocationUpdates(getPendingIntent());
                requestLocationUpdates(createLocationRequest(lastSetting));
                SharedPreferencesUtil.setLastLocationSetting(locationSettingModel);
            }
        }, error -> {
            // On a failed request the stored setting decides: a valid, enabled setting requests
            // updates again; otherwise updates are removed.
            if (lastSetting.isValidConfig() && lastSetting.isEnabled()) {
                requestLocationUpdates(createLocationRequest(lastSetting));
            } else {
                mFusedLocationClient.removeLocationUpdates(getPendingIntent());
            }
        });
    }

    /**
     * The client must exist before startUpdateLocationBroadcast, which returns early while it is
     * null.
     */
    private void createFusedLocationClient(){
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        startUpdateLocationBroadcast();
    }

    /**
     * The same action, target and request code 0 on every call give a PendingIntent that matches
     * the one already registered, which lets removeLocationUpdates cancel earlier requests.
     * FLAG_MUTABLE lets the location provider fill the fix into the intent.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(this, LocationUpdatesBroadcastReceiver.class);
        intent.setAction("com.sybevo.wynk.location.updatespendingintent.action.PROCESS_UPDATES");
        return PendingIntent.getBroadcast(this, 0, intent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Copies the interval, fastest interval and maximum wait, which LocationRequest takes in
     * milliseconds, and maps the stored priority through LocaltionUtil.getPriority.
     */
    private LocationRequest createLocationRequest(LocationSettingModel locationSettingModel) {

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(locationSettingModel.getInterval());
        locationRequest.setFastestInterval(locationSettingModel.getFastestInterval());
        locationRequest.setPriority(LocaltionUtil.getPriority(locationSettingModel.getPriority()));
        locationRequest.setMaxWaitTime(locationSettingModel.getMaxWaitTime());

        return locationRequest;
    }

    @Override
    protected void onStart() {
        // Posted before super.onStart on every start, including a return from another screen.
        EventBus.getDefault().post(new UpdateStatmentEvent());
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because navigateAction and actionNavigateInLink read getIntent,
        // which would otherwise still hold the first intent.
        setIntent(intent);
        navigateAction();
        actionNavigateInLink();
    }

    private void navigateAction() {
        String json = getIntent().getStringExtra("ACTION");
        // Gson returns null for a null string, so an intent without the ACTION extra does nothing.
        WynkNavigateModel actionWynk = new Gson().fromJson(json, WynkNavigateModel.class);

        if (actionWynk != null) {
            // A view field sends the action to AppScreenService; without one, the target value
            // selects the menu refresh or the code scanner.
            if (actionWynk.view != null) {
                AppScreenService service = new AppScreenService();
                service.getActionUrl(actionWynk, new WynkResponseCallback<WynkResponse<WynkNavigateModel>>() {
                    @Override
                    public Context getContext() {
                        return MainActivity.this;
                    }
                });
            } else if (NavigateTarget.TELA_DE_MENUS_WYNK.getValue().equals(actionWynk.target)) {
                onMessageEvent(new ShowMenuEvent());
            } else if (NavigateTarget.READ_NOTE.getValue().equals(actionWynk.target)) {
                this.readNote();
            }
        }
    }

    /**
     * Only app links that carry a target query parameter are handled. For example, ?target=3&id=10
     * gives target 3 and id "10"; a non-numeric target ends the method without navigating.
     */
    private void actionNavigateInLink() {
        Intent appLinkIntent = getIntent();
        Uri appLinkData = appLinkIntent.getData();
        if (appLinkIntent != null && appLinkIntent.getData() != null && (appLinkIntent.getData().getQueryParameter("target") != null)) {
            WynkNavigateModel actionWynk = new WynkNavigateModel();
            actionWynk.id = (appLinkData.getQueryParameter("id"));
            try {
                actionWynk.target = Integer.parseInt(appLinkData.getQueryParameter("target"));
            } catch (NumberFormatException e) {
                return;
            }
            actionWynk.data = (appLinkData.getQueryParameter("data"));
            actionWynk.view = (appLinkData.getQueryParameter("view"));

            NavigateTarget navigationTarget = NavigateTarget.forNavigateTarget(actionWynk.target);
            // Opens the screen mapped to the target only when one exists, passing the id as
            // FIND_ID and the whole model as ACTION JSON.
            if (navigationTarget != null && navigationTarget.classNav != null) {
                Intent result = new Intent(MainActivity.this, navigationTarget.classNav);
                result.putExtra("FIND_ID", actionWynk.id);
                result.putExtra("ACTION", new Gson().toJson(actionWynk));

                startActivity(result);
            }
        }
    }

    private boolean readNote() {
        // Anonymous users get the login prompt instead of the scanner, and the method returns true
        // in that case; otherwise it returns false.
        if (SharedPreferencesUtil.isAnonymous()) {
            loginBottomSheet();
            return true;
        }

        final IntentIntegrator integrator = new IntentIntegrator(this);

        // This integrator is set up to return its result as an event, unlike the one reused by the
        // NfeCompleteEvent handler.
        WynkCaptureUtil.configScanReturnEvent(integrator);

        isReadNoteInAction = true;
        integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

        TourService service = new TourService();
        // Tour group "1" is fetched alongside the scanner; the tour opens only when it has a
        // non-blank identification that preferences allow showing, and a failed fetch finishes
        // this activity.
        service.getByGroup("1", null, response -> {
            if (response != null && StringUtils.isNotBlank(response.getIdentification())) {
                if (SharedPreferencesUtil.isShowTour(response.getIdentification())) {
                    final Intent intent = new Intent(MainActivity.this, TourActivity.class);
                    intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                    intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                    MainActivity.this.startActivity(intent);
                }
            }
        }, error -> this.finish());
        return false;
    }

    /**
     * The screen name this activity reports through the base activity.
     */
    @Override
    protected String getName() {
        return "Main";
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
