/*
 * Abstract base for a chain of activities that share these intent extra keys and result codes.
 * When a child started with REQUEST_CODE returns RESULT_FINISH, this activity returns the same
 * code and finishes, so each screen in the chain closes in turn. Subclasses also get a helper that
 * makes a layout's TopBar back action finish the screen, and one that turns a Bitmap into Base64
 * JPEG text.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;

import java.io.ByteArrayOutputStream;

public abstract class DMCardActivity extends AppCompatActivity {

    /**
     * Each key includes the fully qualified class name, which keeps it apart from plain keys such
     * as "MODEL" that are used in other intents.
     */
    public static final String DMCARD_QUERY_INTENT_EXTRA_KEY = "com.sybevo.wynk.views.activities.DMCardActivity.DMCARD_QUERY_INTENT_EXTRA_KEY";
    public static final String DMCARD_REQUEST_INTENT_EXTRA_KEY = "com.sybevo.wynk.views.activities.DMCardActivity.DMCARD_REQUEST_INTENT_EXTRA_KEY";
    public static final String DMCARD_UPLOAD_IMAGE_INTENT_EXTRA_KEY = "com.sybevo.wynk.views.activities.DMCardActivity.DMCARD_UPLOAD_IMAGE_INTENT_EXTRA_KEY";
    public static final String DMCARD_UPLOAD_IMAGE_URL_INTENT_EXTRA_KEY = "com.sybevo.wynk.views.activities.DMCardActivity.DMCARD_UPLOAD_IMAGE_URL_INTENT_EXTRA_KEY";
    public static final String DMCARD_CAMERA_FACING_INTENT_EXTRA_KEY = "com.sybevo.wynk.views.activities.DMCardActivity.DMCARD_CAMERA_FACING_INTENT_EXTRA_KEY";
    public static final String DMCARD_INVOICE_RESUME_INTENT_EXTRA_KEY = "com.sybevo.wynk.views.activities.DMCardActivity.DMCARD_INVOICE_RESUME_INTENT_EXTRA_KEY";
    /**
     * The result codes start at 1001, well clear of the platform's RESULT_CANCELED (0), RESULT_OK
     * (-1) and RESULT_FIRST_USER (1).
     */
    public static final int REQUEST_CODE = 1;
    public static final int RESULT_FINISH = 1001;
    public static final int RESULT_CAMERA_CANCEL = 1002;
    public static final int RESULT_CAMERA_CONFIRM = 1003;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_FINISH on REQUEST_CODE is acted on here. A subclass that needs
        // RESULT_CAMERA_CANCEL or RESULT_CAMERA_CONFIRM must override this method and still call
        // super so the finish chain keeps working.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_FINISH) {
                setResult(RESULT_FINISH);
                finish();
            }
        }
    }

    /**
     * The argument is used as the view id of the TopBar, so call this after setContentView. If
     * that id is not in the current layout, findViewById returns null and the config call throws.
     */
    protected void setTopBarConfig(int requestCode) {
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                finish();
            }
        });
        TopBar appBar = findViewById(requestCode);
        appBar.config(config);

    }

    protected String getBase64(Bitmap bitmap)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels are lost even at quality 100.
        // Base64.DEFAULT also inserts line breaks into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

}
