/*
 * A compound view that inflates a layout holding a button and a line, reads eight custom
 * attributes into fields and applies them all through setStyle. Each setter stores one value and
 * runs setStyle again, which rebuilds the background and reapplies every property, so the fields
 * alone decide how the view looks. init must inflate and look up the children before setStyle,
 * which uses both.
 */
package com.sybevo.wynk.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sybevo.wynk.R;

public class WynkButton extends LinearLayout {

    /**
     * Looked up in the inflated layout by initComponents; null until then.
     */
    public Button button;
    public LinearLayout line;

    private int color = 0;
    private int cornerRadius = 0;
    private boolean showLine = false;
    private int lineHeight = 0;
    private int lineColor = 0;
    private CharSequence text = "";
    private int textColor = 0;
    private float textSize = 0;

    /**
     * Positions in the attribute array passed to obtainStyledAttributes: index N reads the N-th id
     * listed there, so reordering that array means changing these reads.
     */
    int index0 = 0;
    int index1 = new Integer(1);
    int index2 = new Integer(2);
    int index3 = new Integer(3);
    int index4 = new Integer(4);
    int index5 = new Integer(5);
    int index6 = new Integer(6);
    int index7 = new Integer(7);

    public WynkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.wynk_button, this);
        initComponents();

        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.wynkButtonCornerRadius, R.attr.wynkButtonColor, R.attr.wynkButtonShowLine, R.attr.wynkButtonLineHeight, R.attr.wynkButtonLineColor, R.attr.wynkButtonText, R.attr.wynkButtonTextColor, R.attr.wynkButtonTextSize});
        // Corner radius and line height are read as plain integers and used directly as pixels.
        cornerRadius = a.getInteger(index0, 0);
        // Unset attributes fall back to a white background and black line and text.
        color = a.getColor(index1, Color.parseColor("#FFFFFF"));
        showLine = a.getBoolean(index2, false);
        lineHeight = a.getInteger(index3, 0);
        lineColor = a.getColor(index4, Color.parseColor("#000000"));
        // Stays null when the text attribute is not set.
        text = a.getText(index5);
        textColor = a.getColor(index6, Color.parseColor("#000000"));
        // getDimension returns pixels, and dividing by scaledDensity turns them back into sp,
        // which button.setTextSize expects; e.g. 16sp at scaledDensity 2 reads as 32 px and
        // becomes 16 again. A missing attribute gives 0.
        textSize = a.getDimension(index7, 0) / context.getResources().getDisplayMetrics().scaledDensity;
        a.recycle();

        setStyle();
    }

    //initializing the components
    private void initComponents() {
        button = (Button) findViewById(R.id.wynkButton);
        line = (LinearLayout) findViewById(R.id.wynkButtonLine);
    }

    //with this method the buttons get their styles from the attributes
    private void setStyle() {
        // A new drawable on each call, so corner radius and color always match the current fields.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        this.setBackground(drawable);

        // GONE also removes the line's space from the layout.
        line.setVisibility(showLine ? LinearLayout.VISIBLE : LinearLayout.GONE);
        line.setBackgroundColor(lineColor);
        // Sets the height in pixels on the layout params that the inflated line already has.
        line.getLayoutParams().height = lineHeight;

        button.setText(text);
        // Transparent so the rounded background of the outer layout shows behind the text.
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(textColor);
        button.setTextSize(textSize);
    }

    /**
     * Takes a boxed Integer; passing null fails on unboxing.
     */
    public void setColor(Integer color) {
        this.color = color;
        setStyle();
    }

    public void setLineColor(Integer lineColor) {
        this.lineColor = lineColor;
        setStyle();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setStyle();
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        setStyle();
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        setStyle();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        setStyle();
    }

    /**
     * Expects sp, the same unit init produces from the attribute.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        setStyle();
    }

    public void setText(CharSequence text) {
        this.text = text;
        setStyle();
    }
}
