/*
 * Builds GradientDrawable instances from a mutable Criteria holder. Callers fill a Criteria with
 * shape, fill color, stroke color, stroke width and corner radius, then call draw, which copies
 * all five values into a new drawable. Each call returns a separate drawable, so a Criteria can be
 * changed or reused afterwards without affecting drawables already built.
 */
package com.sybevo.wynk.views.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class DrawableUtil {

    public static Drawable draw(Criteria criteria) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The shape should be one of the four constants listed in Shape; the corner radius set
        // below only shows on RECTANGLE.
        gradientDrawable.setShape(criteria.getShape());
        gradientDrawable.setColor(criteria.getColor());
        gradientDrawable.setStroke(criteria.getStrokeWidth(), criteria.getStrokeColor());
        gradientDrawable.setCornerRadius(criteria.getRadius());

        return gradientDrawable;
    }

    public static class Criteria {
        /**
         * Unset fields stay 0: color 0 is fully transparent, and shape 0 is
         * GradientDrawable.RECTANGLE.
         */
        private int shape;
        private int color;
        private int strokeColor;
        private int strokeWidth;
        private int radius;

        public int getColor() {
            return color;
        }

        public int getRadius() {
            return radius;
        }

        public int getShape() {
            return shape;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public int getStrokeWidth() {
            return strokeWidth;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setShape(int shape) {
            this.shape = shape;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }

        public void setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }
    }

    /**
     * SOURCE retention means this annotation serves only lint and compile-time checks of shape
     * arguments and is not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({GradientDrawable.LINE, GradientDrawable.OVAL, GradientDrawable.RECTANGLE, GradientDrawable.RING})
    public @interface Shape {
    }
}
