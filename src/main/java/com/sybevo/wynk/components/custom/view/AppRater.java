/*
 * Shows at most one app-rating dialog at a time, tracked through a static weak reference. The
 * title, the message and the two button labels come from the model's custom texts when they are
 * non-blank, and from string resources otherwise. A button click notifies the static callback,
 * reports the choice to RateAppService when a model was given, and closes the dialog; the dismiss
 * listener then frees the slot so a later call can show a new dialog.
 */
package com.sybevo.wynk.components.custom.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AppRateModel;
import com.sybevo.wynk.services.actions.WynkRateAppModel;
import com.sybevo.wynk.services.api.RateAppService;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

public class AppRater {

    private final static String APP_PNAME = "com.sybevo.wynk";

    /**
     * Cleared on dismiss; while it still holds a dialog, showRateDialog returns without showing
     * another.
     */
    private static WeakReference<AlertDialog> sDialogRef;
    /**
     * Static, so one registered callback serves every later dialog until setCallback replaces it.
     */
    private static Callback sCallback;

    public static void init(Context context) {
        // A null model means default resource texts and no RateAppService report from either
        // button.
        init(context, null);
    }

    /**
     * Shows the rate dialog, using the custom texts of the model when present.
     *
     * @param context used to retrieve message and buttons values
     */
    public static void init(Context context, WynkRateAppModel rateAppModel) {
        showRateDialog(context, rateAppModel);
    }

    public static void showRateDialog(Context mContext, WynkRateAppModel rateAppModel) {

        if (sDialogRef != null && sDialogRef.get() != null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        // Each label falls back to its resource when the model, its customTexts or the text itself
        // is null or blank; for example, a positiveButtonText of only spaces shows the default
        // positive label.
        builder.setPositiveButton(rateAppModel != null && rateAppModel.customTexts != null && StringUtils.isNotBlank(rateAppModel.customTexts.positiveButtonText) ? rateAppModel.customTexts.positiveButtonText : mContext.getString(R.string.rtapp_dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (sCallback != null) {
                    sCallback.onPositiveClicked();
                }

                if (rateAppModel != null) {
                    RateAppService appRateService = new RateAppService();
                    appRateService.sendPositiveOption(new AppRateModel(rateAppModel.sourceType, rateAppModel.sourceTypeId));
                }

                try {
                    // Runs after the callback and the report, so both happen even when no app can
                    // open the market link.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
                } catch (ActivityNotFoundException e) {
                    // No app handles the market link; the dialog still closes below.
                }
                dialog.dismiss();
            }
        });

        builder.setNeutralButton(rateAppModel != null && rateAppModel.customTexts != null && StringUtils.isNotBlank(rateAppModel.customTexts.neutralButtonText) ? rateAppModel.customTexts.neutralButtonText : mContext.getString(R.string.rtapp_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (sCallback != null) {
                    sCallback.onCancelClicked();
                }

                if (rateAppModel != null) {
                    RateAppService appRateService = new RateAppService();
                    appRateService.sendNeutralOption(new AppRateModel(rateAppModel.sourceType, rateAppModel.sourceTypeId));
                }

                dialog.dismiss();

            }
        });

        builder.setTitle(rateAppModel != null && rateAppModel.customTexts != null && StringUtils.isNotBlank(rateAppModel.customTexts.title) ? rateAppModel.customTexts.title : mContext.getString(R.string.rtapp_dialog_title));
        builder.setMessage(rateAppModel != null && rateAppModel.customTexts != null && StringUtils.isNotBlank(rateAppModel.customTexts.message) ? rateAppModel.customTexts.message : mContext.getString(R.string.rtapp_dialog_message));

        AlertDialog dialog = builder.create();
        // With back and outside touch disabled, the two buttons are the only way for the user to
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (sCallback != null) {
                    sCallback.onDismiss();
                }
                sDialogRef.clear();
            }
        });

        dialog.show();
        // Stored after show(); the dismiss listener relies on this reference being set.
        sDialogRef = new WeakReference<>(dialog);
    }

    public static void setCallback(Callback callback) {
        sCallback = callback;
    }

    public interface Callback {

        public void onPositiveClicked();

        public void onCancelClicked();

        public void onDismiss();

    }
}
