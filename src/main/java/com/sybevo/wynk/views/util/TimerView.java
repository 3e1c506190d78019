/*
 * Shows a countdown as mm:ss inside the inflated timer_view layout and notifies a
 * TimerViewListener when it ends. Every constructor calls init, which inflates the layout and
 * finds the text view that onTick updates. setTimer replaces any running CountDownTimer with a new
 * one ticking every minValue seconds, and cancelTimer stops it.
 */
package com.sybevo.wynk.views.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.TimerViewListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class TimerView extends FrameLayout {

    private TextView textValue;
    private CountDownTimer countDownTimer;

    /**
     * Tick interval in seconds; setTimer multiplies it by 1000.
     */
    private int minValue = 1;

    private TimerViewListener timerViewListener;

    public TimerView(Context context) {
        super(context);
        init();
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.timer_view, this);

        textValue = findViewById(R.id.valueTextView);
    }

    public void setTimer(int seconds) {
        // Computed as int milliseconds, so values above 2,147,483 seconds overflow.
        int totalTime = seconds * 1000;
        int timeInterval = minValue * 1000;

        // Cancelling first ensures only one countdown writes to textValue at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(totalTime, timeInterval) {
            public void onTick(long millisUntilFinished) {
                textValue.setText(getDateFormated(millisUntilFinished));
            }

            public void onFinish() {
                if (timerViewListener != null) {
                    // The listener is notified only if one was set before the countdown ended.
                    this.cancel();
                    timerViewListener.onFinish();
                }
            }
        };

        countDownTimer.start();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private String getDateFormated(long milliseconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The remaining milliseconds are treated as an instant after the epoch and formatted in
        // UTC, which yields minutes and seconds. For example, 90,000 ms prints 01:30, while
        // 3,700,000 ms prints 01:40 because hours are not in the pattern.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Log.d("formatter", formatter.format(calendar.getTime()));

        return formatter.format(calendar.getTime());
    }

    public void setTimerViewListener(TimerViewListener timerViewListener) {
        this.timerViewListener = timerViewListener;
    }
}
