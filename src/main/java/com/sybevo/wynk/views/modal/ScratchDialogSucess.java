/*
 * Builds a dialog that summarizes a scratch card: campaign image, gift title, subtitle or
 * instructions, an optional redemption date and a QR code. The QR payload is a new
 * ScratchCardModel holding only the card's id_hash. That model is serialized with Gson, encoded as
 * UTF-8, Base64-encoded without line breaks, and rendered by ZXing into a 200x200 black-and-white
 * bitmap. All of this work happens in the constructor, and show and dismiss just delegate to
 * Dialog.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.utils.StringUtil;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

import org.apache.commons.lang3.StringUtils;

public class ScratchDialogSucess extends Dialog {
    /**
     * Opaque ARGB colours for the QR modules; the 0xFF alpha byte makes both fully opaque.
     */
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    public ScratchDialogSucess(Context context, ScratchCardModel scratchCard) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_scratch_card_sucess);
        ImageView imageTitle = findViewById(R.id.imageTitle);
        ImageView giftImage = findViewById(R.id.giftImage);
        TextView titleOnScratch = findViewById(R.id.titleOnScratch);
        TextView titleGift = findViewById(R.id.titleGift);
        TextView subTitleOnScratch = findViewById(R.id.subTitleOnScratch);
        ImageView imgQrCodeOnSuccess = findViewById(R.id.imgQrCodeOnSuccess);
        TextView txtRedemption = findViewById(R.id.txtRedemption);

        View boxClose = findViewById(R.id.closeImage);
        boxClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ScratchDialogSucess.this.dismiss();
                    }
                });
        if(scratchCard.getCampaignImage() != null){
            Picasso.get().load(scratchCard.getCampaignImage()).into(imageTitle);
        }
        // A non-contemplated card hides the gift title and shows the gift's title in red in the
        // main title. A contemplated card shows the gift title and the instruction text passed
        // through StringUtil.FormatHtmlText.
        if(!scratchCard.isContemplated()){
            titleGift.setVisibility(View.GONE);
            titleOnScratch.setText(scratchCard.getGift().getTitle());
            titleOnScratch.setTextColor(Color.RED);
            if (scratchCard.getGift().getSubtitle()!=null){
                subTitleOnScratch.setText(scratchCard.getGift().getSubtitle());
            }
        }else {
            titleGift.setText(scratchCard.getGift().getTitle());
            subTitleOnScratch.setText(StringUtil.FormatHtmlText(scratchCard.getInstructionText()));
            // Status 5 with a non-blank redemption shows that value reformatted from the API
            // pattern to day/month/year; if parsing fails, the text view stays visible but unset.
            // In this branch the QR visibility stays as the layout sets it. Otherwise a missing
            // gift or gift type 2 hides the QR, and any other type shows it.
            if(scratchCard.getStatus() == 5 && StringUtils.isNotBlank(scratchCard.getRedemption())){
                txtRedemption.setVisibility(View.VISIBLE);
                SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    txtRedemption.setText("Prêmio resgatado em: "+myFormat.format(apiFormat.parse(scratchCard.getRedemption())));
                } catch (Exception e) {
                    //DO NOTHING
                }

            } else if (scratchCard.getGift()==null || scratchCard.getGift().getType()==2) {
                imgQrCodeOnSuccess.setVisibility(View.GONE);
            }else {imgQrCodeOnSuccess.setVisibility(View.VISIBLE);}
        }
        // The gift image loads in both branches.
        Picasso.get().load(scratchCard.getGift().getImage()).into(giftImage);
        try {
            // Only id_hash is set on a fresh model, so the QR encodes that field rather than the
            // whole card.
            ScratchCardModel qrCodeModel = new ScratchCardModel();
            qrCodeModel.setId_hash(scratchCard.getId_hash());
            // encodeAsBitmap returns null for an IllegalArgumentException, which clears the image;
            // a WriterException leaves the layout's image unchanged.
            Bitmap bitmap = encodeAsBitmap(getQrcodeString(new Gson().toJson(qrCodeModel)));
            imgQrCodeOnSuccess.setImageBitmap(bitmap);
        } catch (WriterException e) {
            //DO NOTHING
        }
    }

    private String getQrcodeString(String qrcode) {
        byte[]data = new byte[0];
        try {
            data = qrcode.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            // DO NOTHING
        }
        // NO_WRAP keeps the Base64 text on one line, so the QR contents carry no newline
        // characters.
        return Base64.encodeToString(data,Base64.NO_WRAP);
    }

    private Bitmap encodeAsBitmap(String contents) throws WriterException {
        BitMatrix result;
        try {
            // Null hints leave ZXing's defaults in place; the returned matrix size is read back
            // below rather than assumed to be 200.
            result = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, 200, 200, null);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Pixels are row-major: point (x, y) goes to index y*w + x, so with w = 200 the point
            // (3, 2) lands at 403.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches the row-major layout of the pixel array.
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
