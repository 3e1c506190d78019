/*
 * Binds layout activity_notification_details to three typed fields, a LinearLayout, a TextView and
 * a WebView, under a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind checks each id in turn and throws naming the first missing one; otherwise the private
 * constructor stores the views and getRoot returns the root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Declared as WebView, so the layout's webNotification entry must be a WebView or a subclass for
   * bind to accept it.
   */
  @NonNull
  public final WebView webNotification;

  private ActivityNotificationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull WebView webNotification) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.webNotification = webNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own RelativeLayout, which bind
    // casts. Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Checked last. If linearLayout were also missing, only linearLayout would be reported,
      // since the block exits at the first null.
      id = R.id.webNotification;
      WebView webNotification = ViewBindings.findChildViewById(rootView, id);
      if (webNotification == null) {
        break missingId;
      }

      return new ActivityNotificationDetailsBinding((RelativeLayout) rootView, linearLayout,
          textView, webNotification);
    }
    // Reports the symbolic name of the id left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
