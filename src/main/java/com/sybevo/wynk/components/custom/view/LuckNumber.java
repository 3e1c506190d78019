/*
 * Tile that shows a LuckNumberModel's number and switches between selected and unselected styles.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.LuckNumberModel;

public class LuckNumber extends LinearLayout {

    private LuckNumberModel model;
    /**
     * Stored so that onDraw can reapply the selection after it finds the text view.
     */
    private Boolean selected = false;
    private TextView tx;

    public LuckNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text view is looked up and the number set on every draw, so the model must be set
        // beforehand.
        tx = findViewById(R.id.txtNumber);
        tx.setText(model.getNumero());
        setNumberSelected(selected);
    }

    public void setNumberSelected(Boolean status) {
        this.selected = status;
        // Before the first draw tx is null, so only the flag changes; a selected tile gets white
        // text on the selected background, and an unselected one green text on the bordered
        // background.
        if (tx != null)
            if (status) {
                this.setBackgroundResource(R.drawable.borde_luck_number_selected);
                tx.setTextColor(Color.WHITE);
            } else {
                this.setBackgroundResource(R.drawable.borde_style_number_div3);
                tx.setTextColor(getResources().getColor(R.color.colorGreen8));
            }
    }

    public LuckNumberModel getModel() {
        return model;
    }

    public Boolean getNumberSelected() {
        return selected;
    }

    public TextView getTx() {
        return tx;
    }

    public void setModel(LuckNumberModel model) {
        this.model = model;
    }

    public void setTx(TextView tx) {
        this.tx = tx;
    }

}
