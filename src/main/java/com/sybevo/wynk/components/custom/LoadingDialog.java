/*
 * Manages a loading AlertDialog for one activity. Each show call inflates a fresh loading view
 * into the shared builder, dismisses any dialog of this instance that is still showing and then
 * shows a new one, so at most one of its loaders is visible at a time. closeLoading dismisses that
 * dialog. The constructor accepts a null activity, but every show method reads the activity first,
 * so callers must pass a real one.
 */
package com.sybevo.wynk.components.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sybevo.wynk.R;

public class LoadingDialog {

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Activity activity;
    /**
     * Set true by both showLoading overloads and set false only when closeLoading actually
     * dismisses; showLoadingAndClosePrevious leaves it unchanged.
     */
    private Boolean isShowLoading = false;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            builder = new AlertDialog.Builder(activity);
        }
    }

    public void showLoading(String message) {
        // Nothing is shown for a finishing activity, which keeps a new dialog window from being
        // attached to an activity that is going away.
        if (activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_loading, null);

        TextView tvMessage = view.findViewById(R.id.messageOnLoading);
        tvMessage.setText(message);

        // Each call inflates a new view and creates a new dialog, after dismissing the previous one.
        builder.setView(view);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.show();
        isShowLoading = true;
    }

    public void showLoading() {
        if (activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.dialog_loading, null));
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.show();
        isShowLoading = true;
    }

    /**
     * Opens a loader only if none is showing; a loader already visible is kept rather than
     * replaced.
     */
    public void showLoadingAndClosePrevious() {
        if (activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        if (dialog == null || !dialog.isShowing()) {
            builder.setView(inflater.inflate(R.layout.dialog_loading, null));
            dialog = builder.create();
            dialog.show();
        }
    }

    public void closeLoading() {
        // While the activity is finishing nothing is dismissed, and the flag stays true.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
            isShowLoading = false;
        }
    }

    /**
     * Reopens a loader only when the flag shows that one was opened and never closed.
     */
    public void showLoadingAndValid() {
        if (isShowLoading) {
            showLoading();
        }
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }
}
