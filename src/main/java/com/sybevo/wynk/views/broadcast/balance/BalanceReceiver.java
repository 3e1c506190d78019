/*
 * Receives balance broadcasts and forwards the text to one bound listener. bindListener must run
 * before a matching broadcast arrives, because onReceive calls the listener directly.
 */
package com.sybevo.wynk.views.broadcast.balance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.apache.commons.lang3.StringUtils;

public class BalanceReceiver extends BroadcastReceiver {

    private BalanceListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (action.equals(BalanceListener.ACTION_BALANCE)) {

            final Bundle extras = intent.getExtras();
            // Missing extras and null, empty or whitespace-only values are dropped, so update only
            // ever gets non-blank text.
            if (null != extras && StringUtils.isNotBlank(extras.getString(BalanceListener.KEY_BALANCE))) {

                listener.update(extras.getString(BalanceListener.KEY_BALANCE));
            }
        }
    }

    /**
     * Replaces any earlier listener, so only the last one bound is called.
     */
    public void bindListener(final BalanceListener listener) {
        this.listener = listener;
    }
}
