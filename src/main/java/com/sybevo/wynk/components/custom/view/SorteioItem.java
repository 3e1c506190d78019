/*
 * A row that shows the string set with setNumber in its R.id.txtNumber child, colored with the
 * app's green on every draw. The number must be set before drawing; later changes appear on the
 * next draw.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevo.wynk.R;

public class SorteioItem extends LinearLayout {

    private String number;
    private TextView tx;

    public SorteioItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Looked up on each draw, so the row's layout must contain R.id.txtNumber.
        tx = findViewById(R.id.txtNumber);

        tx.setText (this.number);

        tx.setTextColor(
                getResources().getColor(R.color.colorGreen));

    }

    public String getNumber() {
        return number;
    }

    public TextView getTx() {
        return tx;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTx(TextView tx) {
        this.tx = tx;
    }

}
