/*
 * Scans a ticket's barcode or QR code with the embedded ZXing scanner and broadcasts the decoded
 * text on EventBus. onCreate parses the partner JSON from the "MODEL" extra, wires the buttons and
 * calls startScanner. startScanner builds the CaptureManager whose returnResult posts either a
 * parking or a regular scan event, tagged with the partner's id_hash. The lifecycle callbacks then
 * forward to that manager, so it must exist before onResume runs. A sticky ShowPromotionEvent
 * closes the screen, and orientation changes resize the scan frame and restyle the code-type
 * buttons.
 */
package com.sybevo.wynk.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.ScanResultEvent;
import com.sybevo.wynk.eventbus.ScanResultParkingEvent;
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaptureCodeTicketActivity extends WynkAppCompatActivity implements DecoratedBarcodeView.TorchListener  {
    public static final String BARCODE_TYPE = "CODE_128";
    public static final String NAME_VIEW = "CAPTURE_CODE_VIEW";
    public static final String QRCODE_TYPE = "QR_CODE";
    /**
     * Held so the anonymous click listeners below can build intents, since inside them `this` is
     * the listener and not the activity.
     */
    private final Context context = this;
    private boolean isManualOrientation = false;
    /**
     * Stays null when the "MODEL" extra is absent or fails to parse, which is why every use checks
     * it for null.
     */
    PartnerModel model;

    private boolean isFlashActivate = false;

    LinearLayout btnFlashLight;

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    private LinearLayout btnBack;
    private ImageButton barCodeButton;
    private ImageButton qrCodeButton;
    private Bundle savedInstanceState;
    /**
     * Empty until the first onConfigurationChanged call sets "portrait" or "landscape", so until
     * then neither click listener returns early.
     */
    private String orientation = "";

    public static final Collection<String> WYNK_CODE_TYPES = Arrays.asList(
            "QR_CODE",
            "CODE_128",
            "EAN-13",
            "EAN-8",
            "UPC-A",
            "UPC-E",
            "Code-39",
            "Code-93");

    @Override
    protected String getName() {
        return NAME_VIEW;
    }

    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    /**
     * Forces portrait for QR scanning. isManualOrientation is set even when the screen is already
     * portrait and nothing else changes.
     */
    View.OnClickListener onQrCodeButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            isManualOrientation = true;
            if (CaptureCodeTicketActivity.this.orientation.equals("portrait")) return;

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };

    /**
     * Forces landscape, which suits wide 1D barcodes; same early-return rule as the QR listener.
     */
    View.OnClickListener onBarCodeButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            isManualOrientation = true;
            if (CaptureCodeTicketActivity.this.orientation.equals("landscape")) return;

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    };


    public void startScanner(){
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener((DecoratedBarcodeView.TorchListener) this);

        // The anonymous subclass posts the scan to EventBus and then lets the library finish its
        // own result handling through super.returnResult.
        capture = new CaptureManager(this, barcodeScannerView) {

                @Override
                protected void returnResult(BarcodeResult rawResult) {


                final Intent intent = new Intent();
                intent.putExtra(Intents.Scan.RESULT, rawResult.getText());

                // A missing "isExchange" extra counts as false, so the default is a plain
                // ScanResultEvent.
                Boolean isExchange = Boolean.valueOf(getIntent().getBooleanExtra("isExchange", false));
                if (isExchange) {
                    // Both event kinds carry the same request code, RESULT_OK, an intent holding
                    // the text under Intents.Scan.RESULT and the EASY_CREDIT origin; only the
                    // event class differs.
                    EventBus.getDefault().post(new ScanResultParkingEvent(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent, WynkConstants.INVOICE_ORIGIN_EASY_CREDIT, model != null ? model.getId_hash() : null));
                } else {
                    EventBus.getDefault().post(new ScanResultEvent(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent, WynkConstants.INVOICE_ORIGIN_EASY_CREDIT, model != null ? model.getId_hash() : null));
                }

                super.returnResult(rawResult);
            }

            @Override
            protected void closeAndFinish() {

                super.closeAndFinish();
            }

        };
        // The scan settings are read from this activity's launch intent. decode() then starts
        // decoding, and returnResult above receives the hit.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isManualOrientation = false;
        setContentView(R.layout.activity_capture_ticket_code);

        // May be null. Gson returns null for null input, and malformed JSON is caught below,
        // leaving model null.
        String jsonCampaign = getIntent().getStringExtra("MODEL");

        try {
            model = new Gson().fromJson(jsonCampaign, PartnerModel.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        LinearLayout btnManualInput = findViewById(R.id.btnManualInput);

        btnManualInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, QrCodeTicketActivity.class);
                // The raw JSON is forwarded as-is, under CAMPAIGN_SERIALIZE here but under "MODEL"
                // for the plate screen below.
                intent.putExtra(WynkConstants.CAMPAIGN_SERIALIZE, jsonCampaign);
                startActivity(intent);
            }
        });

        LinearLayout btnPlaca = findViewById(R.id.btnPlaca);
        // Hidden by default. It becomes visible only if the settings call answers with exactly
        // "true".
        btnPlaca.setVisibility(View.GONE);

        if (model != null && model.getId() != null) {
            SettingsService settings = new SettingsService();
            // The settings key is built per partner; for example, id 42 gives
            // "PARKING_PLATE_ENABLE_ID_42". The error listener is empty, so a failed request
            // leaves the button hidden.
            settings.getSettings("PARKING_PLATE_ENABLE_ID_" + model.getId(), new Response.Listener<SettingsModel>() {
                @Override
                public void onResponse(SettingsModel response) {
                    if (response != null && response.getValue() != null && response.getValue().equals("true")) {
                        btnPlaca.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }

        btnPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, QrCodeTicketPlacaActivity.class);
                intent.putExtra("MODEL", jsonCampaign);
                startActivity(intent);
            }
        });

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnFlashLight = findViewById(R.id.btnFlashLight);
        // Devices without a camera flash never see the torch button.
        if (!hasFlash()) {
            btnFlashLight.setVisibility(View.GONE);
        }

        btnFlashLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFlashlight(view);
            }
        });

        // Must run in onCreate, because onResume, onPause, onDestroy and onSaveInstanceState all
        // dereference capture.
        startScanner();


        // The guard avoids registering twice. Because the subscription is sticky, a
        // ShowPromotionEvent posted before this screen opened is delivered right after
        // registration and finishes it at once.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void close(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets first chance at key presses; if it consumes one, the default
        // activity handling is skipped.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The current display width sets the frame width. Both orientations use a full-width frame
        // 190 px high; a 1080 px wide display gives 1080×190.
        final DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Recorded so that the code-type click listeners can skip re-requesting the
            // orientation already in effect.
            this.orientation = "landscape";
            this.barcodeScannerView.getBarcodeView().setFramingRectSize(new com.journeyapps.barcodescanner.Size((int)(width * 1f), 190));
            toggleButton(barCodeButton, true);
            toggleButton(qrCodeButton, false);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.orientation = "portrait";
            this.barcodeScannerView.getBarcodeView().setFramingRectSize(new com.journeyapps.barcodescanner.Size((int)(width * 1f), 190));
            toggleButton(barCodeButton, false);
            toggleButton(qrCodeButton, true);
        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Active means a black tint on the filled background. Inactive means a light tint on the
     * outlined background. This screen's layout has no code-type buttons, so both stay null and
     * are skipped.
     */
    public void toggleButton(ImageButton actualButton, boolean active) {
        if (actualButton == null) return;
        if (active) {
            actualButton.setColorFilter(getResources().getColor(R.color.black));
            actualButton.setBackground(getResources().getDrawable(R.drawable.button_bg__full_rounded_filled));
        } else {
            actualButton.setColorFilter(getResources().getColor(R.color.colorLight));
            actualButton.setBackground(getResources().getDrawable(R.drawable.button_bg__full_rounded));
        }
    }

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Checks for the system camera-flash feature.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * isFlashActivate tracks only what this method last requested. The button background is
     * repainted by the onTorchOn/onTorchOff callbacks, not here.
     */
    public void switchFlashlight(View view) {
        if (!isFlashActivate) {
            barcodeScannerView.setTorchOn();
            isFlashActivate = true;
        } else {
            barcodeScannerView.setTorchOff();
            isFlashActivate = false;
        }
    }

    @Override
    public void onTorchOn() {
        // Yellow background marks the torch as on; the transparent one below marks it off.
        btnFlashLight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_circle_yellow));
    }

    @Override
    public void onTorchOff() {
        btnFlashLight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_circle_transparence));
    }

    /**
     * Runs on the main thread, so finish() is called there whatever thread posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPromotionEvent event) {
        this.finish();
    }
}
