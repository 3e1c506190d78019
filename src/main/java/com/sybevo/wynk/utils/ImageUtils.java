/*
 * Image helpers: Picasso loading into an ImageView with a drawable fallback, and ZXing rendering
 * of QR and Code 128 codes as black-on-white ARGB bitmaps. Both encoders build a BitMatrix, copy
 * it row by row into an int pixel array and hand that array to a new Bitmap. Content that ZXing
 * rejects with IllegalArgumentException yields null, while WriterException reaches the caller.
 */
package com.sybevo.wynk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;

public abstract class ImageUtils {

    /**
     * Opaque ARGB colors for set and unset matrix cells.
     */
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    public static void load(String url, ImageView imageView) {
        load(url, imageView, R.drawable.capa_loteria);
    }

    /**
     * The fallback drawable is loaded only if building or starting the request throws
     * synchronously, for example on an empty path. Failures during Picasso's asynchronous loading
     * are not caught here.
     */
    public static void load(String url, ImageView imageView, int handlerError) {
        try {
            Picasso.get().load(url).centerCrop().into(imageView);
        } catch (Exception e) {
            Picasso.get().load(handlerError).into(imageView);
        }
    }


    public static Bitmap encodeQRCodeAsBitmap(String contents) throws WriterException {
        BitMatrix result;
        try{
            result = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, 200, 200, null);
        }catch (IllegalArgumentException iae){
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixes = new int[w * h];

        for(int y=0;y<h;y++){
            // Row-major layout: cell (x, y) goes to index y*w + x, matching the stride w passed to
            // setPixels.
            int offSet = y *w;
            for(int x=0;x<w;x++){
                pixes[offSet + x] = result.get(x, y) ? BLACK:WHITE;
            }

        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixes, 0, w, 0, 0, w, h);

        return bitmap;
    }

    public static Bitmap encodeBarCodeAsBitmap(String contents) throws WriterException {
        BitMatrix result;
        try{
            int height = 80;
            // The max always evaluates to 300, so the barcode is requested at 300 by 80 pixels.
            int width = Math.max(95, 300);
            Code128Writer writer = new Code128Writer();
            result = writer.encode(contents, BarcodeFormat.CODE_128, width, height);
        }catch (IllegalArgumentException iae){
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixes = new int[w * h];

        for(int y=0;y<h;y++){
            int offSet = y *w;
            for(int x=0;x<w;x++){
                pixes[offSet + x] = result.get(x, y) ? BLACK : WHITE;
            }

        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixes, 0, w, 0, 0, w, h);

        return bitmap;
    }
}
