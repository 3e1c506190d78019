/*
 * Wraps one AlertDialog that shows the dialog_loading layout, with an optional message, and tracks
 * through isShowLoading whether a loading state is meant to be visible. The show methods build a
 * fresh dialog from the shared builder, closeLoading cancels it, and showLoadingAndValid reopens a
 * plain loading dialog only while that flag is still set.
 */
package com.sybevo.wynk.components.custom.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sybevo.wynk.R;

public class LoadingContextDialog {

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Context context;
    LayoutInflater inflater;
    private Boolean isShowLoading = false;

    public LoadingContextDialog() {
    }

    /**
     * The builder is created only for a non-null context, and every show method uses both it and
     * the inflater, so an instance meant for showing needs both.
     */
    public static LoadingContextDialog getInstance(Context context, LayoutInflater inflater) {
        LoadingContextDialog loadingContextDialog = new LoadingContextDialog();
        loadingContextDialog.context = context;
        loadingContextDialog.inflater = inflater;
        if (context != null) {
            loadingContextDialog.builder = new AlertDialog.Builder(context);
        }
        return loadingContextDialog;
    }

    public void showLoading(String message) {
        // Each call inflates a fresh layout and creates a new dialog, after cancelling the previous
        // one, so closeLoading leaves no earlier dialog on screen.
        View dialogLayout = inflater.inflate(R.layout.dialog_loading, null);
        TextView txtMsg = (TextView) dialogLayout.findViewById(R.id.messageOnLoading);
        txtMsg.setText(message);
        builder.setView(dialogLayout);
        if (dialog != null) {
            dialog.cancel();
        }
        dialog = builder.create();
        dialog.show();
        isShowLoading = true;
    }

    public void showLoading() {
        if (dialog != null) {
            dialog.cancel();
        }
        builder.setView(inflater.inflate(R.layout.dialog_loading, null));
        dialog = builder.create();
        dialog.show();
        isShowLoading = true;
    }

    public void showLoadingAndClosePrevious() {
        // Keeps an already visible dialog rather than replacing it; a new one is built only when
        // none exists or the current one is not showing.
        if (dialog == null || !dialog.isShowing()) {
            builder.setView(inflater.inflate(R.layout.dialog_loading, null));
            dialog = builder.create();
            dialog.show();
        }
        isShowLoading = true;
    }

    public void closeLoading() {
        if (dialog != null) {
            dialog.cancel();
            // The flag is cleared only when a dialog exists to cancel.
            isShowLoading = false;
        }
    }

    public void showLoadingAndValid() {
        if (isShowLoading) {
            showLoading();
        }
    }

    public boolean isShowLoading() {
        return this.isShowLoading;
    }

}
