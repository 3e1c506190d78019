/*
 * Builds the whole dialog in its constructor, from the dialog_voucher layout, with one click
 * handler per button.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.VoucherUserdEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether the voucher was used. Confirming posts VoucherUserdEvent, on which the voucher
 * screen marks it used; closing only dismisses.
 */
public class VoucherDialog extends Dialog {

    public VoucherDialog(Context context) {
        super(context);
        // Has to come before setContentView; Android refuses window features once content has been
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_voucher);

        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the default bus, so only subscribers registered there at the moment of
                // the tap hear it; the event carries no data.
                EventBus.getDefault().post(new VoucherUserdEvent());
                dismiss();
            }
        });
    }
}
