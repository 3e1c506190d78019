/*
 * Compound view that inflates an event summary layout and exposes setters for its date, time,
 * ticket count and optional status line.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevo.wynk.R;

public class ComponenteEventInformation extends LinearLayout {

    private TextView textViewDate;
    private TextView textViewTime;
    private TextView txtTicketCount;
    private TextView txtStatus;

    public ComponenteEventInformation(Context context) {
        super(context);
        init(context);
    }

    public ComponenteEventInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ComponenteEventInformation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.componente_event_information, this);

        txtTicketCount = findViewById(R.id.txtTicketCount);
        textViewDate = findViewById(R.id.textViewDate);
        textViewTime = findViewById(R.id.textViewTime);
        txtStatus = findViewById(R.id.txtStatus);

        // The status starts hidden and appears only after setStatus gets a non-null value.
        txtStatus.setVisibility(GONE);
    }

    public void setDate(String date) {
        textViewDate.setText(date);
    }

    public void setStatus(String status) {
        // A null status hides the line again; an empty string still shows it, blank.
        if (status != null) {
            txtStatus.setText(status);
            txtStatus.setVisibility(VISIBLE);
        } else {
            txtStatus.setVisibility(GONE);
        }
    }

    public void setTime(String time) {
        textViewTime.setText(time);
    }

    public void setTicketCount(Integer ticketCount) {
        // Singular label for counts up to 1 and plural above: 0 gives "0 ingresso", 1 gives "1
        // ingresso" and 3 gives "3 ingressos". The Integer is unboxed for the comparison, so it
        // must be non-null.
        txtTicketCount.setText(((ticketCount > 1) ? ticketCount + " ingressos" : ticketCount + " ingresso"));
    }

}
