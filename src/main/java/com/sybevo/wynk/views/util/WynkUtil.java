package com.sybevo.wynk.views.util;

import android.view.View;

/**
 * View helpers shared by the screens.
 */
public class WynkUtil {

    /**
     * Disables the view and enables it again after delay milliseconds, so repeated taps in that
     * time do nothing.
     */
    public static void tempDisableButton(final View view, long delay) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, delay);
    }
}
