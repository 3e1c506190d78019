/*
 * Shows one notification passed as JSON in EXTRA_NOTIFICATION in a JavaScript-enabled WebView. It
 * loads the notification's URL when present, else renders its message as HTML. It then marks the
 * notification OPEN on the server and in the list stored by SharedPreferencesUtil. Back, by system
 * button or backActivity, only finishes.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.NotificationStatusEnum;
import com.sybevo.wynk.model.NotificationModel;
import com.sybevo.wynk.services.api.NotificationService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.List;

public class NotificationDetailsActivity extends AppCompatActivity {
  private NotificationService notificationService;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notification_details);

    notificationService = new NotificationService();
    String jsonNotification = getIntent().getStringExtra("EXTRA_NOTIFICATION");
    Gson gson = new Gson();
    // The extra must be present and valid JSON, since notification is used below without a null
    // check.
    NotificationModel notification = gson.fromJson(jsonNotification, NotificationModel.class);

    WebView webView = findViewById(R.id.webNotification);
    webView.getSettings().setJavaScriptEnabled(true);

    if (notification.getUrl() != null) {
      webView.loadUrl(notification.getUrl());
    } else {
      webView.loadDataWithBaseURL("", notification.getMessage(), "text/html", "UTF-8", "");
    }

    // OPEN is set on this copy before sending, and the same status is then copied into the stored
    // list.
    notification.setStatus(NotificationStatusEnum.OPEN.getStatus());
    notificationService.changeStatus(notification, new WynkResponseCallback<WynkResponse<NotificationModel>>() {
      @Override
      public Context getContext() {
        return NotificationDetailsActivity.this;
      }
    });

    // Each stored entry with a matching id takes the new status, and the whole list is written
    // back after every match. Stored ids must be non-null.
    List<NotificationModel> notifications = SharedPreferencesUtil.getNotifications();
    for (NotificationModel item : notifications) {
      if (item.getId().equals(notification.getId())) {
        item.setStatus(notification.getStatus());
        SharedPreferencesUtil.setNotifications(notifications);
      }
    }
  }

  @Override
  public void onBackPressed() {
    backActivity(null);
  }

  /**
   * The public method with a View parameter fits a click handler declared in a layout.
   */
  public void backActivity(View view) {
    this.finish();
  }
}
