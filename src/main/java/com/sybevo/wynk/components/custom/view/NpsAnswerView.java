/*
 * Shows one answer option as a text plus an image loaded with Picasso inside a tappable box, and
 * switches the box background when the answer is selected. All work happens in onDraw, which looks
 * up the child views R.id.text, R.id.image and R.id.viewText and fills them from the model.
 * setModel must therefore be called before the view is drawn. The editable flag must be set before
 * then too, because it decides at draw time whether a click listener is attached.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AnswerModel;

public class NpsAnswerView extends LinearLayout {

    private TextView tx;
    private CircleImage image;
    private Boolean editable = true;
    private AnswerModel model;
    private LinearLayout viewText;
    private Boolean selectedAnswer = false;

    public NpsAnswerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        tx = findViewById(R.id.text);
        image = findViewById(R.id.image);
        viewText = findViewById(R.id.viewText);

        // model is dereferenced here, so a view drawn before setModel throws a
        // NullPointerException.
        tx.setText (model.getText());

        Picasso.get().load(model.getImage()).into(image);

        // The listener is only attached while editable is true; setting editable to false after a
        // draw does not remove a listener that is already attached.
        if(this.editable){
            viewText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the selection, and changeColor repaints the box right away
                    // rather than waiting for the next draw.
                    selectedAnswer = !selectedAnswer;
                    changeColor();
                }
            });
        }

        // Reapplied on every draw, so a value stored with setSelectedAnswer shows up on the next
        // draw.
        changeColor();

    }

    /**
     * Picks the plain rounded background, or the selected variant when selectedAnswer is true;
     * viewText must already have been looked up by onDraw.
     */
    private void changeColor() {

        Integer background = R.drawable.bg_answer_rounded;

        if(selectedAnswer){
            background = R.drawable.bg_answer_selected_rounded;
        }

        viewText.setBackground(ContextCompat.getDrawable(getContext(), background));

    }

    public Boolean getEditable() {
        return editable;
    }

    public CircleImage getImage() {
        return image;
    }

    public AnswerModel getModel() {
        return model;
    }

    public Boolean getSelectedAnswer() {
        return selectedAnswer;
    }

    public TextView getTx() {
        return tx;
    }

    public LinearLayout getViewText() {
        return viewText;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setImage(CircleImage image) {
        this.image = image;
    }

    public void setModel(AnswerModel model) {
        this.model = model;
    }

    /**
     * Only stores the flag; the background changes on the next draw or tap.
     */
    public void setSelectedAnswer(Boolean selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setTx(TextView tx) {
        this.tx = tx;
    }

    public void setViewText(LinearLayout viewText) {
        this.viewText = viewText;
    }
}
