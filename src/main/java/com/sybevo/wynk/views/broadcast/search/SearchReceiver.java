/*
 * Forwards the search filter from a matching broadcast to the bound listener, which must be bound
 * before the broadcast arrives.
 */
package com.sybevo.wynk.views.broadcast.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SearchReceiver extends BroadcastReceiver {

    private SearchListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (action.equals(SearchListener.ACTION_SEARCH_ESTABLISMENT)) {

            final Bundle extras = intent.getExtras();
            if (null != extras) {

                // Passed on unchecked: a missing key gives null and a blank filter passes through
                // as is.
                listener.changeFilter(extras.getString(SearchListener.KEY_FILTER_SEARCH));
            }
        }
    }

    public void bindListener(final SearchListener listener) {
        this.listener = listener;
    }
}
