/*
 * Shows a title-less dialog built from the anonymous-user layout, whose close control dismisses
 * it. show() returns without displaying anything when the hosting AppCompatActivity is already
 * finishing, so the window is never added to an activity that is going away.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;

public class AlertAnonymousDialog extends Dialog {
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    private Context context;

    public AlertAnonymousDialog(final Context context) {
        super(context);
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_custom_anonymous);
        findViewById(R.id.closeAnonymousDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Only an AppCompatActivity context is checked; any other kind of context always goes on
        // to super.show().
        if (context instanceof AppCompatActivity && ((AppCompatActivity) context).isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
