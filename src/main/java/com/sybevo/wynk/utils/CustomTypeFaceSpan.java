package com.sybevo.wynk.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws the spanned text with the given Typeface, e.g. a font loaded from resources.
 */
public class CustomTypeFaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypeFaceSpan(String family, Typeface type) {
        super(family);
        this.newType = type;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(newType);
    }
}
