/*
 * Shows a camera scanner with a top bar built from a campaign passed as JSON in the launching
 * intent. A manual-entry button forwards that same JSON to QrCodeActivity, and two buttons request
 * portrait or landscape. onCreate lays out the views and then calls startScanner, which creates
 * the CaptureManager that each later lifecycle callback forwards to. onConfigurationChanged
 * reshapes the scanning frame for the new orientation, highlights the matching button and records
 * the orientation that the two button handlers check.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.Collection;

public class CaptureCodeActivity extends WynkAppCompatActivity implements DecoratedBarcodeView.TorchListener {

    /**
     * Holds the ZXing enum constant's name, so it reads "QR_CODE"; BARCODE_TYPE likewise reads
     * "CODE_128".
     */
    public static final String QRCODE_TYPE = BarcodeFormat.QR_CODE.name();

    public static final String BARCODE_TYPE = BarcodeFormat.CODE_128.name();

    /**
     * Built with Arrays.asList, so the two-entry list has a fixed size and adding or removing
     * entries throws.
     */
    public static final Collection<String> WYNK_CODE_TYPES = Arrays.asList(
            QRCODE_TYPE, BARCODE_TYPE
    );

    /**
     * Kept as a field because inside the anonymous manual-input listener, this refers to the
     * listener and not to the activity.
     */
    private final Context context = this;

    private CaptureManager capture;

    /**
     * Stored by onCreate before startScanner runs, so the CaptureManager can restore its state
     * from it when the activity is recreated.
     */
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
     * Requests portrait, where onConfigurationChanged sets a square frame; it returns early if the
     * last reported orientation is already portrait.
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
     * Requests landscape, which gets the wide, short frame; it returns early if the last reported
     * orientation is already landscape.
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
     * Must run after setContentView, since it looks up the scanner and the buttons in that layout.
     * It creates the CaptureManager that the lifecycle callbacks later forward to, initializes it
     * from the launch intent and the saved state, then starts decoding.
     */
    public void startScanner() {
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        qrCodeButton = findViewById(R.id.qrcode_btn);
        barCodeButton = findViewById(R.id.barcode_btn);

        barcodeScannerView.setTorchListener(this);
        qrCodeButton.setOnClickListener(onQrCodeButtonClick);
        barCodeButton.setOnClickListener(onBarCodeButtonClick);

        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        getWindow()
                .setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        /**
         * Update the control of manual or automatic orientation
         */
        isManualOrientation = false;

        setContentView(R.layout.activity_capture_code);

//        Pick what is passed from the Intent
        final String jsonCampaign = getIntent().getStringExtra(WynkConstants.CAMPAIGN_SERIALIZE);
        // Gson returns null for a null string, so when the extra is absent, the top bar receives a
        // null campaign model.
        PromotionCampainModel model = new Gson().fromJson(jsonCampaign, PromotionCampainModel.class);

        TopBarConfig config = FactoryTopBarConfig.createConfig(getResources().getString(R.string.scan_qr_code_title), listener, model);

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);

        Button btnManualInput = findViewById(R.id.btnManualInput);
        btnManualInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The campaign JSON is passed on unchanged, so the manual-entry screen works with
                // the same campaign.
                Intent intent = new Intent(context, QrCodeActivity.class);
                intent.putExtra(WynkConstants.CAMPAIGN_SERIALIZE, jsonCampaign);
                startActivity(intent);
            }
        });

        startScanner();
    }

    /**
     * Takes a View so it has the signature Android requires for a layout onClick handler; it only
     * finishes the activity.
     */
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

        //Get screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: in landscape, a width of 2340 gives a 2106 by 180 frame; in portrait, a width
        // of 1080 gives a 540 by 540 square.
        int width = displayMetrics.widthPixels;

        //Verify change the orientation button
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = "landscape";

            // Reduce the bar code reading area
            barcodeScannerView.getBarcodeView().setFramingRectSize(new Size(
                    (int) (width * 0.9f), 180
            ));
            // Marks the barcode button as selected and the QR button as not, to match the
            // landscape mode.
            toggleButton(barCodeButton, true);
            toggleButton(qrCodeButton, false);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = "portrait";
            int size = (int) (width * 0.5f);

            // Reset QR code reading area back to square when switching back to portrait
            barcodeScannerView.getBarcodeView().setFramingRectSize(new Size(
                    size, size
            ));
            // Any orientation other than these two leaves the frame, the buttons and the
            // orientation field unchanged.
            toggleButton(barCodeButton, false);
            toggleButton(qrCodeButton, true);
        }
        // The base call runs after the frame and the buttons have been updated.
        super.onConfigurationChanged(newConfig);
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
     * Has the same effect as close.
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
