/*
 * Clips the normal ImageView drawing to a circle whose diameter is the view's shorter side, and
 * rebuilds the path on every draw so size changes are picked up.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cut to the largest circle centred in the view.
 */
public class CircleImage extends AppCompatImageView {

    private final Path clip = new Path();

    public CircleImage(Context context) {
        super(context);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore keep the clip from reaching anything drawn on this canvas afterwards.
        // For example, a 200×100 view gets a circle of radius 50 centred at (100, 50).
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
