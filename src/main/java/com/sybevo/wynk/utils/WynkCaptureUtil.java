/*
 * Prepares a ZXing IntentIntegrator for one of three capture screens. Each method sets the same
 * options: no beep, unlocked orientation and the same prompt text. They differ only in the capture
 * activity and the barcode formats taken from it. Each method changes the integrator passed in and
 * returns it, so a caller can configure it and then start the scan.
 */
package com.sybevo.wynk.utils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.views.activities.CaptureCodeActivity;
import com.sybevo.wynk.views.activities.CaptureCodeReturnEventActivity;
import com.sybevo.wynk.views.activities.CaptureCodeTicketActivity;

public class WynkCaptureUtil {

    public static IntentIntegrator configScan(IntentIntegrator intent) {
        intent.setBeepEnabled(false);
        // The formats come from the capture activity's WYNK_CODE_TYPES, so the scanner looks only
        // for those codes.
        intent.setDesiredBarcodeFormats(CaptureCodeActivity.WYNK_CODE_TYPES);
        intent.setCaptureActivity(CaptureCodeActivity.class);
        intent.setOrientationLocked(false);
        // All three methods show this same prompt.
        intent.setPrompt("Capture sua nota fiscal");

        return intent;
    }

    /**
     * Differs from configScan only in using CaptureCodeReturnEventActivity and its formats.
     */
    public static IntentIntegrator configScanReturnEvent(IntentIntegrator intent) {
        intent.setBeepEnabled(false);
        intent.setDesiredBarcodeFormats(CaptureCodeReturnEventActivity.WYNK_CODE_TYPES);
        intent.setCaptureActivity(CaptureCodeReturnEventActivity.class);
        intent.setOrientationLocked(false);
        intent.setPrompt("Capture sua nota fiscal");

        return intent;
    }

    /**
     * Differs from configScan only in using CaptureCodeTicketActivity and its formats.
     */
    public static IntentIntegrator configScanTicket(IntentIntegrator intent) {
        intent.setBeepEnabled(false);
        intent.setDesiredBarcodeFormats(CaptureCodeTicketActivity.WYNK_CODE_TYPES);
        intent.setCaptureActivity(CaptureCodeTicketActivity.class);
        intent.setOrientationLocked(false);
        intent.setPrompt("Capture sua nota fiscal");

        return intent;
    }
}
