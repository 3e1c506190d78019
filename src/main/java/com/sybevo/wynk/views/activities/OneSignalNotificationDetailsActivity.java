/*
 * Opens the details of a push notification. The id is taken from the "ACTION" JSON extra and the
 * notification is fetched through PushRequestService. The result is shown in a WebView, loading
 * its URL when present and otherwise its short HTML description. The notification is then marked
 * as read. The service is created lazily and reused for both calls.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PushRequestModel;
import com.sybevo.wynk.model.PushRequestReadModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PushRequestService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

public class OneSignalNotificationDetailsActivity extends AppCompatActivity {

    private PushRequestService pushRequestService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);

        // The "ACTION" extra must hold a navigation payload with an id, since the id is read
        // straight away.
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        getPushRequestService().getPushRequestByHash(wynkNavigateModel.id, new WynkResponseCallback<PushRequestModel>() {
            @Override
            public Context getContext() {
                return OneSignalNotificationDetailsActivity.this;
            }

            @Override
            public void onSucess(PushRequestModel result) {
                if (result != null) {
                    WebView webView = OneSignalNotificationDetailsActivity.this.findViewById(R.id.webNotification);
                    WebSettings webSettings = webView.getSettings();
                    // JavaScript is turned on before either load, so pages and inline HTML can run
                    // scripts.
                    webSettings.setJavaScriptEnabled(true);
                    if (result.getUrl() != null) {
                        webView.loadUrl(result.getUrl());
                    } else {
                        // Without a URL, the short description is rendered as inline HTML in UTF-8
                        // with an empty base URL.
                        webView.loadDataWithBaseURL("", result.getShort_description(), "text/html", "UTF-8", "");
                    }

                    // The notification is marked as read only after a non-null result has been
                    // shown.
                    markAsRead(result.getId());
                }
            }
        });
    }

    /**
     * Sends a read receipt for the given push id; the response is not used.
     */
    private void markAsRead(final String pushId) {
        PushRequestReadModel pushRequestReadModel = new PushRequestReadModel();
        pushRequestReadModel.setPush(pushId);
        getPushRequestService().registerPushRead(pushRequestReadModel, new WynkResponseCallback<WynkResponse<PushRequestReadModel>>() {
            @Override
            public Context getContext() {
                return OneSignalNotificationDetailsActivity.this;
            }

            @Override
            public void onSucess(WynkResponse<PushRequestReadModel> result) {

            }
        });
    }

    /**
     * Creates the service on first use, so onCreate and markAsRead share one instance.
     */
    private PushRequestService getPushRequestService() {
        if (pushRequestService == null) {
            pushRequestService = new PushRequestService();
        }
        return pushRequestService;
    }

    @Override
    public void onBackPressed() {
        backActivity(null);
    }

    public void backActivity(View v) {
        finish();
    }

}
