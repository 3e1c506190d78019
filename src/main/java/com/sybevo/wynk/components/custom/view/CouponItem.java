/*
 * Coupon tile that draws a CouponModel's code and, when one is present, its print date, and styles
 * itself by selection and coupon status.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CouponModel;
import com.sybevo.wynk.utils.FormatUtil;

public class CouponItem extends LinearLayout {

    private CouponModel model;
    /**
     * Kept apart from the views so that a selection made before the first draw is applied once
     * onDraw finds the text view.
     */
    private Boolean selected = false;
    private TextView tx;
    private TextView printedDate;

    public CouponItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The child views are looked up on every draw, so setModel must be called before the view
        // is first drawn.
        printedDate = findViewById(R.id.txtPrintedDate);
        tx = findViewById(R.id.txtNumber);

        tx.setText(" " + this.model.getCode() + " ");
        setNumberSelected(selected);

        if (model.getPrintedDate() == null) {
            printedDate.setVisibility(GONE);
        } else {
            // The date follows the "Impressão: " prefix as a two-digit day, month and year.
            printedDate.setText("Impress\u00e3o: " + FormatUtil.formatDate(this.model.getPrintedDate(), "dd/MM/yy"));
        }
    }

    public void setNumberSelected(Boolean status) {
        this.selected = status;
        // Without a text view, a model or a status, only the flag is stored, and onDraw applies it
        // later.
        if (tx != null && this.model != null && this.model.getStatus() != null) {
            // status 3: code is shown struck through, regardless of selection
            if (this.model.getStatus() == 3) {
                this.setBackgroundResource(R.drawable.borde_style_number_div);
                tx.setTextColor(Color.BLACK);
                tx.setPaintFlags(tx.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (status) {
                this.setBackgroundResource(R.drawable.borde_luck_number_selected);
                tx.setTextColor(Color.WHITE);
            } else {
                this.setBackgroundResource(R.drawable.borde_style_number_div);
                tx.setTextColor(Color.BLACK);
            }
        }
    }

    public CouponModel getModel() {
        return model;
    }

    public Boolean getNumberSelected() {
        return selected;
    }

    public TextView getTx() {
        return tx;
    }

    public void setModel(CouponModel model) {
        this.model = model;
    }

    public void setTx(TextView tx) {
        this.tx = tx;
    }

}
