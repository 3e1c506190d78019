/*
 * Keeps the cover in an offscreen ARGB bitmap that is created in onSizeChanged and drawn over
 * whatever lies beneath the view. Touches trace a smoothed path, which is stroked onto the mask
 * with a CLEAR paint to punch transparent holes. The listener hears each down, move and up, and
 * after each lift checkProgress samples the mask to report a percentage and decide completion. The
 * completed flag is shared state: it makes later touches fall through, and it makes a later resize
 * create an empty mask instead of a fresh cover.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grey cover, optionally printed with a watermark, laid over the card. Dragging a finger erases
 * it; once COMPLETE_PERCENT of it is gone the rest is cleared and the listener's onCompleted runs
 * once.
 */
public class ScratchView extends View {

    /**
     * onPosition gets the touch point and the MotionEvent action: 0 down, 1 up, 2 move.
     */
    public interface EraseStatusListener {
        /**
         * The empty default means listeners only have to implement position and completion; it is
         * called after each lift with a value from 0 to 100.
         */
        default void onProgress(int percent) {
        }

        void onPosition(float x, float y, int action);

        void onCompleted(View view);
    }

    /**
     * Percent of sampled points that must be transparent after a lift for the cover to finish.
     */
    private static final int COMPLETE_PERCENT = 70;
    /**
     * Eraser stroke width in dp, converted to pixels in the constructor.
     */
    private static final float STROKE_WIDTH_DP = 30f;
    /**
     * Pixel spacing of the sample grid in checkProgress: a 300×200 mask gives 30×20 = 600 samples.
     */
    private static final int SAMPLE_STEP = 10;

    private final Paint erasePaint = new Paint();
    private final Paint watermarkPaint = new Paint();
    private final Path erasePath = new Path();
    /**
     * Null until the view first gets a non-zero size; until then nothing is drawn and touches are
     * ignored.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Bitmap watermark;
    private EraseStatusListener eraseStatusListener;
    /**
     * Set to true by checkProgress; nothing in this class resets it.
     */
    private boolean completed;
    /**
     * Previous touch point, used as the control point of the next quadratic segment.
     */
    private float lastX;
    private float lastY;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setAntiAlias(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // SRC_ATOP prints the watermark only where the cover is still there.
        watermarkPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void setEraseStatusListener(EraseStatusListener eraseStatusListener) {
        this.eraseStatusListener = eraseStatusListener;
    }

    /**
     * The watermark is printed onto the mask at once if the mask exists; otherwise onSizeChanged
     * prints it when the mask is made.
     */
    public void setWatermark(BitmapDrawable drawable) {
        this.watermark = drawable.getBitmap();
        drawWatermark();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A bitmap cannot be created with a zero or negative size, so such sizes keep the old
        // mask.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Each resize replaces the mask, so earlier scratching is lost and the cover starts full
        // again unless the view has already completed.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(completed ? Color.TRANSPARENT : Color.LTGRAY);
        drawWatermark();
    }

    private void drawWatermark() {
        if (maskCanvas != null && watermark != null) {
            // The watermark is stretched to fill the whole mask, whatever its aspect ratio.
            maskCanvas.drawBitmap(watermark, null, new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), watermarkPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After completion, or before a mask exists, the view stops consuming touches.
        if (completed || maskCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                erasePath.reset();
                erasePath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The curve ends at the midpoint of the last and current points, with the last
                // point as control, which smooths the stroke. Because the path is not reset on
                // move, the whole stroke so far is cleared again each time, which changes nothing
                // already cleared.
                erasePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                maskCanvas.drawPath(erasePath, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // On lift the stroke is run out to the final point and drawn, then the path is
                // emptied for the next stroke.
                erasePath.lineTo(x, y);
                maskCanvas.drawPath(erasePath, erasePaint);
                erasePath.reset();
                invalidate();
                break;
            // Other actions, such as cancel or extra pointers, are consumed without drawing,
            // updating lastX and lastY, or calling the listener.
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        if (eraseStatusListener != null) {
            eraseStatusListener.onPosition(x, y, event.getAction());
        }
        // Progress is measured only on lift, so the full-mask scan does not run on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            checkProgress();
        }
        return true;
    }

    /**
     * Counts the erased share of the cover on a grid of sample points.
     */
    private void checkProgress() {
        int erased = 0;
        int total = 0;
        for (int x = 0; x < maskBitmap.getWidth(); x += SAMPLE_STEP) {
            for (int y = 0; y < maskBitmap.getHeight(); y += SAMPLE_STEP) {
                total++;
                // A sample counts only at zero alpha, so anti-aliased stroke edges with partial
                // alpha are not counted as erased.
                if (Color.alpha(maskBitmap.getPixel(x, y)) == 0) {
                    erased++;
                }
            }
        }
        // Integer division truncates: 419 of 600 samples gives 69, just short of 70. The guard
        // keeps an empty grid from dividing by zero.
        int percent = total == 0 ? 0 : erased * 100 / total;
        if (eraseStatusListener != null) {
            eraseStatusListener.onProgress(percent);
        }
        // Completion clears the whole mask and sets the flag before calling onCompleted. Since
        // touches are refused from then on, no later lift can reach this check again.
        if (percent >= COMPLETE_PERCENT) {
            completed = true;
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
            if (eraseStatusListener != null) {
                eraseStatusListener.onCompleted(this);
            }
        }
    }
}
