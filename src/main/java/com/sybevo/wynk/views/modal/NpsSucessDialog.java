/*
 * Shows a message in a title-less dialog whose button closes it; show and dismiss only delegate to
 * Dialog.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sybevo.wynk.R;

public class NpsSucessDialog extends Dialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public NpsSucessDialog(Context context, String message) {
        super(context);
        // Must run before setContentView, because Android rejects feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_nps_sucess);

        TextView txtMessage = findViewById(R.id.txtMessage);
        TextView btnFinish = findViewById(R.id.btnFinish);

        // The caller's message goes in as plain text; no HTML formatting is applied here.
        txtMessage.setText(message);

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }
}
