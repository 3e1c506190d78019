package com.sybevo.wynk.utils;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Stops a list row's countdown when the row is taken off the window, by a new list or by closing
 * the screen. The timer is the one tagged on the row's countdown view, under that view's id.
 */
public class CountDownDetachListener implements View.OnAttachStateChangeListener {

    private final int timerViewId;

    public CountDownDetachListener(int timerViewId) {
        this.timerViewId = timerViewId;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Object timer = v.findViewById(timerViewId).getTag(timerViewId);
        if (timer instanceof CountDownTimer) {
            ((CountDownTimer) timer).cancel();
        }
    }
}
