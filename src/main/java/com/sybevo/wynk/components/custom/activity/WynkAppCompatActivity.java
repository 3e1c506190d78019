/*
 * Base activity that reports each screen to analytics and tracks whether the app is in the
 * foreground. onCreate caches the WynkApp instance and sends the subclass's getName, so getName
 * must already work before the subclass's own onCreate body runs. onPause and onResume set the
 * application's visible flag and swallow any exception. setupUI walks a view tree so that touching
 * any non-EditText view hides the soft keyboard.
 */
package com.sybevo.wynk.components.custom.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

public abstract class WynkAppCompatActivity extends AppCompatActivity {

    private WynkApp application;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the app's Application class to be WynkApp; otherwise it throws
        // ClassCastException.
        application = (WynkApp) getApplication();
        this.sendViewToAnalytics();
    }

    protected void setupUI(View view, Activity activity) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    SoftKeyboardUtil.hideSoftKeyboard(activity);
                    // Returning false leaves the touch unconsumed, so the view still gets its
                    // normal click and scroll handling.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // For a LinearLayout holding a Button and an EditText, the listener goes on the layout
            // and the Button but not on the EditText, so tapping the field keeps the keyboard
            // open.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, activity);
            }
        }
    }

    protected abstract String getName();

    protected void sendViewToAnalytics() {
        this.application.sendToAnalytics(getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            this.application.setVisible(Boolean.FALSE);
        } catch (Exception ex) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            this.application.setVisible(Boolean.TRUE);
        } catch (Exception ex) {

        }
    }
}
