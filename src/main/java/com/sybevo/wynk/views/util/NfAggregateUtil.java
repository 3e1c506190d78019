/*
 * Decides what to show for NfAggregateModel results. isAsynchronous scans an array for any entry
 * whose process type is 1. resolveNfcDialog routes one model: when its origin type is 2, it posts
 * an interstitial request and opens the promotion success screen. Otherwise it shows an NfcDialog
 * when a returned Nf value is present, and does nothing when it is absent.
 */
package com.sybevo.wynk.views.util;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.RequestInterstitialEvent;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.views.activities.PromotionCampaignSucessActivity;
import com.sybevo.wynk.views.modal.NfcDialog;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class NfAggregateUtil {

    /**
     * Null arrays and null entries are skipped, and the scan stops at the first entry with process
     * type 1; e.g. {null, type 0, type 1} gives true.
     */
    public static Boolean isAsynchronous(NfAggregateModel[] modelList) {
        if (modelList != null) {
            for (NfAggregateModel model : modelList) {
                if (model != null) {
                    if (model.getProcessType() != null && model.getProcessType().equals(1)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static void resolveNfcDialog(Context context, NfAggregateModel model, String originType, String title, String campaignHash, String messagemInom) {

        // model must be non-null. The model's own origin type decides the route, while the
        // originType string only picks which interstitial code is posted; a null string keeps the
        // easy-credit code because equals is called on the constant.
        if (model.getOriginType() != null && model.getOriginType().equals(2)) {
            WynkBannerCode code = WynkBannerCode.RESULT_PROCESS_INVOICE_EASY_CREDIT;

            if (WynkConstants.INVOICE_ORIGIN_CAMPAING.equals(originType)) {
                code = WynkBannerCode.RESULT_PROCESS_INVOICE_IN_CAMPAIGN;
            }

            EventBus.getDefault().post(new RequestInterstitialEvent(code));

            Intent intent = new Intent(context, PromotionCampaignSucessActivity.class);
            // The activity receives the model as a one-element JSON array under "MODEL", not as a
            // single object.
            intent.putExtra("MODEL", new Gson().toJson(Arrays.asList(model)));
            intent.putExtra(WynkConstants.CAPTURE_CAMPAING_HASH, campaignHash);

            context.startActivity(intent);

            return;
        }

        // Without a returned Nf value no dialog is shown and nothing else happens.
        if (model.getReturnedNf() == null) {
            return;
        }

        NfcDialog modal = new NfcDialog(context, model, originType, title, campaignHash, messagemInom);

        modal.show();
    }
}
