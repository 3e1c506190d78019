/*
 * Runs the same camera scanner screen, but when a code is decoded it posts a result event on the
 * default EventBus before the library's own result handling runs. onCreate reads an optional
 * partner model from the "MODEL" extra and a campaign from the campaign extra, configures the top
 * bar with a fixed title, and then calls startScanner. startScanner builds a CaptureManager whose
 * returnResult posts a ScanResultParkingEvent when the "isExchange" extra is true and a
 * ScanResultEvent otherwise, carrying the partner's id hash when a model was read. Lifecycle
 * callbacks forward to that manager, and configuration changes record the orientation that the two
 * orientation buttons check.
 */
package com.sybevo.wynk.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.ScanResultEvent;
import com.sybevo.wynk.eventbus.ScanResultParkingEvent;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

/**
 * <b>Description: </b>Standard activity that can be used to use the scanner.<br>
 * When you scan the code, it will send a {@link ScanResultEvent} (or a {@link ScanResultParkingEvent}
 * for exchanges) to the EventBus with the information read.
 */
public class CaptureCodeReturnEventActivity extends WynkAppCompatActivity implements DecoratedBarcodeView.TorchListener {

    public static final String QRCODE_TYPE = BarcodeFormat.QR_CODE.name();

    public static final String BARCODE_TYPE = BarcodeFormat.CODE_128.name();
    /**
     * Eight entries: the first two are ZXing enum names and the rest are literal strings.
     * Arrays.asList makes the list fixed-size.
     */
    public static final Collection<String> WYNK_CODE_TYPES = Arrays.asList(
            QRCODE_TYPE, BARCODE_TYPE, "EAN-13", "EAN-8", "UPC-A",
            "UPC-E", "Code-39",
            "Code-93"
    );

    /**
     * Kept as a field because inside the anonymous manual-input listener, this refers to the
     * listener and not to the activity.
     */
    private final Context context = this;

    private ViewfinderView viewfinderView;
    /**
     * Read from the MODEL extra in onCreate. It stays null when the extra is missing or fails to
     * parse, and returnResult then sends a null id hash.
     */
    private PartnerModel model;
    /**
     * Read by both adjust methods, which change nothing while this field or previewSize is null.
     */
    private Rect framingRect;
    private Size previewSize;
    private CaptureManager capture;

    private Bundle savedInstanceState;

    private DecoratedBarcodeView barcodeScannerView;

    private boolean isManualOrientation = false;

    /**
     * Starts empty, so the first press of either orientation button always requests a change;
     * onConfigurationChanged later sets it to "portrait" or "landscape".
     */
    private String orientation = "";

    private ImageButton qrCodeButton, barCodeButton;

    public static final String NAME_VIEW = "CAPTURE_CODE_VIEW";

    /**
     * Given to the top bar config, so the bar's back action closes this screen.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    /**
     * Requests portrait; it returns early if the last reported orientation is already portrait.
     */
    View.OnClickListener onQrCodeButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isManualOrientation = true;
            if (orientation.equals("portrait")) {
                return;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };

    /**
     * Requests landscape; it returns early if the last reported orientation is already landscape.
     */
    View.OnClickListener onBarCodeButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isManualOrientation = true;
            if (orientation.equals("landscape")) {
                return;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    };

    @Override
    protected String getName() {
        return NAME_VIEW;
    }

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    /**
     * Must run after setContentView, since it looks up the scanner, the buttons and the viewfinder
     * in that layout. It builds a CaptureManager subclass so that each decoded result passes
     * through the override below.
     */
    public void startScanner() {

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);

        qrCodeButton = findViewById(R.id.qrcode_btn);
        barCodeButton = findViewById(R.id.barcode_btn);
        viewfinderView = findViewById(R.id.zxing_viewfinder_view);

        qrCodeButton.setOnClickListener(onQrCodeButtonClick);
        barCodeButton.setOnClickListener(onBarCodeButtonClick);

        capture = new CaptureManager(this, barcodeScannerView) {

            @Override
            protected void returnResult(BarcodeResult rawResult) {
                Intent returnIntent = new Intent();
                // The decoded text goes under the "SCAN_RESULT" key. The origin is always the
                // easy-credit constant, whatever the value of the exchange flag.
                returnIntent.putExtra("SCAN_RESULT", rawResult.getText());
                String origin = WynkConstants.INVOICE_ORIGIN_EASY_CREDIT;

                // When "isExchange" is true a ScanResultParkingEvent is posted. When it is missing
                // or false a ScanResultEvent is posted. Both carry the same request code, result
                // intent and origin.
                if (getIntent().getBooleanExtra("isExchange", false)) {
                    EventBus.getDefault()
                            .post(new ScanResultParkingEvent(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, returnIntent, origin, model != null ? model.getId_hash() : null));
                } else {
                    EventBus.getDefault()
                            .post(new ScanResultEvent(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, returnIntent, origin, model != null ? model.getId_hash() : null));
                }
                // Called after posting, so subscribers receive the event before the library's
                // default result handling runs.
                super.returnResult(rawResult);
            }

            // Only delegates, so closing keeps the library's default behavior.
            @Override
            protected void closeAndFinish() {
                super.closeAndFinish();
            }
        };
        // Reads the scanner options from the launch intent and then starts decoding; a successful
        // read ends in the returnResult override above.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow()
                .setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        /**
         * Update the control of manual or automatic orientation
         */
        isManualOrientation = false;

        setContentView(R.layout.activity_capture_code);

//        Pick what is passed from the Intent
        final String jsonCampaign = getIntent().getStringExtra(WynkConstants.CAMPAIGN_SERIALIZE);
        // Any Throwable from reading or parsing MODEL is printed and ignored, which leaves model
        // null. A missing extra makes Gson return null without throwing.
        try {
            String modeltoStr = getIntent().getStringExtra("MODEL");
            model = new Gson().fromJson(modeltoStr, PartnerModel.class);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        // Null when the campaign extra is absent, because Gson returns null for a null string.
        PromotionCampainModel modelCp = new Gson().fromJson(jsonCampaign, PromotionCampainModel.class);

        // The title here is a fixed literal, not a string resource.
        TopBarConfig config = FactoryTopBarConfig.createConfig("Crédito Fácil", listener, modelCp);

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);

        Button btnManualInput = findViewById(R.id.btnManualInput);
        btnManualInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the campaign JSON is forwarded; the partner model and the exchange flag are
                // not passed to the manual-entry screen.
                Intent intent = new Intent(context, QrCodeActivity.class);
                intent.putExtra(WynkConstants.CAMPAIGN_SERIALIZE, jsonCampaign);
                startActivity(intent);
            }
        });

        startScanner();
    }

    public void close(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // capture is assigned in onCreate through startScanner, so these forwards rely on onCreate
        // having completed.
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
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees the key first; the default activity handling runs only when the
        // scanner view does not consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The base call runs first here, before the orientation field and the frame are updated.
        super.onConfigurationChanged(newConfig);

        // Any orientation other than these two leaves the orientation field and the frame
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = "landscape";

            // For landscape orientation, swap the framing rect's width and height
            adjustPreviewAreaForLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = "portrait";

            adjustPreviewAreaForPortrait();
        }
    }

    /**
     * Swaps the frame's width and height around its fixed top-left corner, then invalidates the
     * scanner view so it redraws. Example: left 100, top 200, 500 wide and 300 tall becomes right
     * 400 and bottom 700, that is 300 wide and 500 tall.
     */
    private void adjustPreviewAreaForLandscape() {
        if (framingRect == null || previewSize == null) {
            return; // Skip adjustment if not initialized yet
        }

        int width = framingRect.width();
        int height = framingRect.height();
        framingRect.set(framingRect.left, framingRect.top,
                framingRect.left + height, framingRect.top + width);

        // Force redraw
        barcodeScannerView.invalidate();
    }

    /**
     * Rebuilds the frame from its own current width and height at the same top-left corner, so the
     * rectangle keeps its size, then invalidates the scanner view so it redraws.
     */
    private void adjustPreviewAreaForPortrait() {
        if (framingRect == null || previewSize == null) {
            return; // Skip adjustment if not initialized yet
        }

        int width = framingRect.width();
        int height = framingRect.height();
        framingRect.set(framingRect.left, framingRect.top,
                framingRect.left + width, framingRect.top + height);

        // Force redraw
        barcodeScannerView.invalidate();
    }

    /**
     * <b>Description: </b>Toggle button color on selection.
     *
     * @param button Button Object.
     * @param done   Defines if it will be selected or not.
     */
    public void toggleButton(ImageButton button, boolean done) {
        // When selected, the button gets a black tint on the filled rounded background; otherwise
        // a light tint on the plain rounded background.
        if (done) {
            button.setColorFilter(getResources().getColor(R.color.black));
            button.setBackground(getResources().getDrawable(R.drawable.button_bg__full_rounded_filled));
        } else {
            button.setColorFilter(getResources().getColor(R.color.colorLight));
            button.setBackground(getResources().getDrawable(R.drawable.button_bg__full_rounded));
        }
    }

    /**
     * Has the same effect as close; the View parameter gives it the signature of a layout onClick
     * handler.
     */
    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Reports whether the device declares the camera-flash system feature.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
