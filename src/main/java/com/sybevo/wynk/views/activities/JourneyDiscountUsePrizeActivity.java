/*
 * Shows a prize to redeem. The PRIZE extra is parsed as a CustomerJourneyModel, and its gift name
 * becomes the title, while the SUBTITLE extra is shown unchanged. Its id_hash is wrapped in a
 * ScratchCardModel, serialised to JSON, Base64-encoded and drawn as a 200 by 200 QR code bitmap.
 * The back button posts RefreshDiscountJourneyEvent before finishing.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.RefreshDiscountJourneyEvent;
import com.sybevo.wynk.model.CustomerJourneyModel;
import com.sybevo.wynk.model.ScratchCardModel;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

public class JourneyDiscountUsePrizeActivity extends AppCompatActivity {

    private LoadingDialog loading;
    private TextView titleGift;
    private TextView subTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_journey_use_prize);

        titleGift = findViewById(R.id.titleGift);
        subTitle = findViewById(R.id.subTitle);
        ImageView imgQrCodeOnSuccess = findViewById(R.id.imgQrCodeOnSuccess);

        loading = new LoadingDialog(this);
        loading.showLoading();

        imgQrCodeOnSuccess.setVisibility(View.VISIBLE);

        String jsonCustomerJourney = getIntent().getStringExtra("PRIZE");
        CustomerJourneyModel customerJourneyModel = new Gson().fromJson(jsonCustomerJourney, CustomerJourneyModel.class);

        titleGift.setText(customerJourneyModel.getGift().getName());
        subTitle.setText(getIntent().getStringExtra("SUBTITLE"));

        ScratchCardModel card = new ScratchCardModel();
        // The QR payload is the JSON of a new ScratchCardModel on which only this id_hash is set.
        card.setId_hash(customerJourneyModel.getId_hash());

        Bitmap bitmap = null;

        try {
            String scratchCard = new Gson().toJson(card);
            // On a WriterException the bitmap stays null, and the image view then receives null.
            bitmap = encodeAsBitmap(getQrcodeString(scratchCard));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        imgQrCodeOnSuccess.setImageBitmap(bitmap);

        loading.closeLoading();
    }

    /**
     * Opaque ARGB colours, with alpha 0xFF, used for set and unset QR modules.
     */
    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK = 0xFF000000;

    /**
     * Returns null when ZXing rejects the input with IllegalArgumentException; otherwise each
     * matrix cell becomes exactly one pixel.
     */
    private Bitmap encodeAsBitmap(String str) throws WriterException {
        BitMatrix result;

        try {
            result = new MultiFormatWriter().encode(
                    str,
                    BarcodeFormat.QR_CODE,
                    200, 200, null
            );
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            // Indexing is row-major: with w of 200, row 2 starts at index 400, and cell (5, 2)
            // lands at 405.
            int offset = y * w;

            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches the row layout built in the loop above.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * The QR holds the Base64 of the UTF-8 bytes rather than the JSON itself, and NO_WRAP keeps
     * that output on one line; if UTF-8 were unsupported, data would stay empty and the result
     * would be an empty string.
     */
    private String getQrcodeString(String code) {
        byte[] data = new byte[0];

        try {
            data = code.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Only RefreshDiscountJourneyEvent is posted here, and the View parameter is never read.
     */
    public void backMainActivity(View view) {
        EventBus.getDefault().post(new RefreshDiscountJourneyEvent());

        finish();
    }
}
