/*
 * Picasso calls transform with the loaded bitmap. It cuts the centred square, paints that square
 * through a clamped shader as a circle on a new bitmap, and recycles the bitmaps it no longer
 * returns, as Picasso expects when the output differs from the input.
 */
package com.sybevo.wynk.components.custom.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the image to a centred square and then to a circle.
 */
public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Offsets centre the square: a 300×200 source gives size 200, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can hand back the source itself when the crop covers all of it, so the
        // source is recycled only when a new bitmap was made.
        if (squared != source) {
            source.recycle();
        }

        // getConfig can be null for some bitmaps, and ARGB_8888 is used then.
        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, size, config);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float radius = size / 2f;
        new Canvas(bitmap).drawCircle(radius, radius, radius, paint);

        squared.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Fixed cache key, since the output depends only on the input image.
        return "circle";
    }
}
