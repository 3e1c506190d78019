/*
 * Wraps InputMethodManager: each hide path ends in hideSoftInputFromWindow with the window token
 * of some view, which hideSoftKeyboard takes from the focused view or, when nothing has focus, the
 * window's decor view.
 */
package com.sybevo.wynk.views.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class SoftKeyboardUtil {

    /**
     * Hides the keyboard of the activity's focused view. A context that is not an activity is
     * ignored.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            hideSoftKeyboard((Activity) context);
        }
    }

    /**
     * Any view in the window will do, since only its window token is used.
     */
    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view still supplies a window token when no view has focus.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view, activity);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            // With no focused view there is nothing to show the keyboard for, so its state is
            // toggled instead; if it is already showing, this hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
