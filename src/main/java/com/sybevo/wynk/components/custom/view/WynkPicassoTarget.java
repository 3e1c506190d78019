/*
 * Picasso target that puts each loaded bitmap into one ImageView and keeps a reference to it, so
 * the caller can recycle it later.
 */
package com.sybevo.wynk.components.custom.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class WynkPicassoTarget implements Target {
    private Bitmap mBitmap;
    private ImageView mImageView;

    public WynkPicassoTarget(ImageView imageView) {
        this.mImageView = imageView;
    }

    /**
     * Recycles the kept bitmap at most once, then drops the reference and asks for garbage
     * collection. Any exception thrown here is caught and ignored.
     */
    public void recycle(){
        try {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();

                mBitmap = null;

                System.gc();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
       // A null or already recycled bitmap is ignored, leaving both the view and the kept
       // reference unchanged.
       if(bitmap != null && !bitmap.isRecycled()) {
           mBitmap = bitmap;

           mImageView.setImageBitmap(bitmap);

           mImageView.post(new Runnable() {
               @Override
               public void run() {
               }
           });
       }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // A failed load drops the reference to any bitmap kept from an earlier load, which may still be shown.
        mBitmap = null;
    }
}
