/*
 * Shows a customer voucher: optional campaign and gift images loaded with Picasso, the gift title
 * and the instruction text rendered as HTML. A redeemed voucher shows its redemption date, and any
 * other status shows a QR code. The QR content is the voucher id_hash wrapped in a
 * ScratchCardModel, serialized to JSON with Gson, Base64-encoded by getQrcodeString and drawn by
 * encodeAsBitmap. The bitmap is built for both states, but it is only made visible when the
 * voucher is not redeemed.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.CustomerVoucherStatus;
import com.sybevo.wynk.model.CustomerVoucherModel;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.utils.StringUtil;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PremiumDialog extends Dialog {

    /**
     * Opaque ARGB colours for the dark and light QR modules written by encodeAsBitmap.
     */
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    public PremiumDialog(Context context, CustomerVoucherModel customerVoucher) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_scratch_card_sucess);

        ImageView imageTitle = findViewById(R.id.imageTitle);
        final ImageView giftImage = findViewById(R.id.giftImage);

        final TextView titleOnScratch = findViewById(R.id.titleOnScratch);
        final TextView titleGift = findViewById(R.id.titleGift);
        final TextView subTitleOnScratch = findViewById(R.id.subTitleOnScratch);
        final ImageView qrCodeImage = findViewById(R.id.imgQrCodeOnSuccess);
        final TextView txtRedemption = findViewById(R.id.txtRedemption);
        //closeImage
        findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Picasso loads only when a URL is present; otherwise the image view keeps what the layout
        // sets.
        if(customerVoucher.getCampaignImage() != null){
            Picasso.get()
                    .load(customerVoucher.getCampaignImage())
                    .into(imageTitle);
        }

        if(customerVoucher.getGift().getImage() != null){
            Picasso.get()
                    .load(customerVoucher.getGift().getImage())
                    .into(giftImage);
        }

        titleGift.setText(customerVoucher.getGift().getTitle());

        subTitleOnScratch.setText(StringUtil.FormatHtmlText( customerVoucher.getInstructionText()) );

        // The two outcomes are exclusive: the redemption text or the QR image becomes visible,
        // never both, from this branch.
        if(customerVoucher.getStatus() == CustomerVoucherStatus.REDEMPTION){
            txtRedemption.setVisibility(View.VISIBLE);
            // The API pattern has a literal T and no time zone, and the output keeps only
            // day/month/year. If parsing fails, the label stays visible with its layout text.
            SimpleDateFormat simpleDateFormatApi = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat simpleDateFormatBr = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date redemptionDate = simpleDateFormatApi.parse(customerVoucher.getRedemption());
                txtRedemption.setText("Prêmio resgatado em: " + simpleDateFormatBr.format(redemptionDate));
            }catch (Exception e){

            }
        }else{
            qrCodeImage.setVisibility(View.VISIBLE);
        }

        // On WriterException the QR image view gets no bitmap and construction continues.
        try {
            ScratchCardModel scratchCardModel = new ScratchCardModel();
            scratchCardModel.setId_hash(customerVoucher.getId_hash());
            String scratchCardJson = new Gson().toJson(scratchCardModel);
            String qrCode = getQrcodeString(scratchCardJson);
            Bitmap bitmap = encodeAsBitmap(qrCode);
            qrCodeImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
        }
    }

    /**
     * Turns the string into UTF-8 bytes and Base64-encodes them with NO_WRAP, so the result is a
     * single line with no breaks. It returns an empty string only if the encoding is unsupported.
     */
    private String getQrcodeString(String data) {
        String encodedData = "";
        try {
            byte[] dataBytes = new byte[0];
            dataBytes = data.getBytes("UTF-8");
            encodedData = Base64.encodeToString(dataBytes, Base64.NO_WRAP); // no line breaks
        } catch (UnsupportedEncodingException e) {
        }
        return encodedData;

    }


    /**
     * ZXing fills a 200x200 module matrix. An IllegalArgumentException returns null, which
     * setImageBitmap then shows as no image.
     */
    private Bitmap encodeAsBitmap(String str) throws WriterException {
        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, 200, 200, null);
        } catch (IllegalArgumentException iae) {
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        // Fills the pixel array row by row; with w = 200, module (3, 2) lands at index 2 * 200 + 3
        // = 403, matching the stride w given to setPixels.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
