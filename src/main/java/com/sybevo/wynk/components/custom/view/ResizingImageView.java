/*
 * An image view that, unless a dimension is measured EXACTLY, sizes itself to its drawable's
 * aspect ratio. The size must fit within its max width and height and within AT_MOST parent
 * limits. The setters copy the limits into fields that onMeasure reads. The drawable's intrinsic
 * size is treated as dp and scaled by the app's display density.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sybevo.wynk.WynkApp;

public class ResizingImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * These are the upper bounds used by onMeasure; they stay 0 until setMaxWidth or setMaxHeight
     * runs.
     */
    private int mMaxWidth;
    private int mMaxHeight;

    public ResizingImageView(Context context) {
        super(context);
    }

    public ResizingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        this.mMaxWidth = maxWidth;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        super.setMaxHeight(maxHeight);
        this.mMaxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable drawable = this.getDrawable();

        if (drawable == null) {
            return;     // nothing to do
        }

        int width;
        int height;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An exact size from the parent wins, so the super measurement is kept unchanged.
        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) {
            return;     // keep calculated values
        }

        // With UNSPECIFIED only the max limit applies; AT_MOST takes the smaller of the parent
        // size and the max.
        width = mMaxWidth;

        if (widthMode == MeasureSpec.AT_MOST) {
            int widthSpecSize =  MeasureSpec.getSize(widthMeasureSpec);
            width = Math.min(widthSpecSize, width);
        }

        height = mMaxHeight;

        if (heightMode == MeasureSpec.AT_MOST) {
            int heightSpecSize =  MeasureSpec.getSize(heightMeasureSpec);
            height = Math.min(heightSpecSize, height);
        }

        int imageWidth = convertDipToPixels(drawable.getIntrinsicWidth());
        int imageHeight = convertDipToPixels(drawable.getIntrinsicHeight());

        // Worked example: 100x50 px gives a ratio of 2. With bounds of 80 wide and 30 high, the
        // width clamps to 80, giving height 40. The height then clamps to 30, giving a final width
        // of 60.
        float imageRatio = (float) imageWidth / (float) imageHeight;

        imageWidth = Math.max(imageWidth, getSuggestedMinimumWidth());
        imageWidth = Math.min(imageWidth, width);

        imageHeight = (int)((float)imageWidth / imageRatio);
        // Raising the height to the minimum can break the ratio; the width recomputed below
        // follows the clamped height.
        imageHeight = Math.max(imageHeight, getSuggestedMinimumHeight());
        imageHeight = Math.min(imageHeight, height);

        imageWidth = (int) ((float)imageHeight * imageRatio);

        // final check
        if (imageWidth > width) {
            // The minimum-height step or rounding can push the recomputed width past its bound;
            // clamp it and refit the height from the ratio.
            imageWidth = width;
            imageHeight = (int) ((float)imageWidth / imageRatio);
        }

        setMeasuredDimension(imageWidth, imageHeight);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 24 dp at density 2.625 is
     * 63.0, plus 0.5, truncated to 63. It uses the application's resources, not the view's
     * context.
     */
    public int convertDipToPixels(float dips) {
        return (int) (dips * WynkApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

}
