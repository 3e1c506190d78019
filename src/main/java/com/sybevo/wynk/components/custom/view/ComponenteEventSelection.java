/*
 * Compound view for one selectable event session: a radio button beside date and time texts.
 * Callers fill in the texts, then may check, hide or disable the radio, or call setDisable to show
 * the whole row as unavailable.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sybevo.wynk.R;

public class ComponenteEventSelection extends LinearLayout {

    private RadioButton radioButton;
    private TextView textViewDate;
    private TextView textViewTime;

    public ComponenteEventSelection(Context context) {
        super(context);
        init(context);
    }

    public ComponenteEventSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ComponenteEventSelection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.componente_event_selection, this);

        radioButton = findViewById(R.id.radioButton);
        textViewDate = findViewById(R.id.textViewDate);
        textViewTime = findViewById(R.id.textViewTime);

    }

    public void setDate(String date) {
        this.textViewDate.setText(date);
    }

    public void setTime(String time) {
        textViewTime.setText(time);
    }

    public void setChecked(boolean checked) {
        this.radioButton.setChecked(checked);
    }

    /**
     * Hides the radio only; it keeps its checked state.
     */
    public void setRadioGone() {
        this.radioButton.setVisibility(GONE);
    }

    public void setRadioDisable() {
        this.radioButton.setEnabled(false);
    }

    /**
     * Disables the radio, and strikes through and fades the texts as they stand at the time of
     * this call.
     */
    public void setDisable() {
        this.radioButton.setEnabled(false);

        // The strike is a span on the current text, so a later setDate or setTime replaces it with
        // plain text and the strike is lost, though the fading stays.
        SpannableString spanDate = new SpannableString(this.textViewDate.getText());
        spanDate.setSpan(new StrikethroughSpan(), 0, spanDate.length(), 0);
        this.textViewDate.setText(spanDate);

        SpannableString spanTime = new SpannableString(this.textViewTime.getText());
        spanTime.setSpan(new StrikethroughSpan(), 0, spanTime.length(), 0);
        this.textViewTime.setText(spanTime);

        this.textViewDate.setAlpha(0.5f);
        this.textViewTime.setAlpha(0.5f);
        // Alpha multiplies down the view hierarchy, so the date and time, already at 0.5
        // themselves, end up at 0.5 × 0.5 = 0.25 opacity.
        this.setAlpha(0.5f);
    }

}
