/*
 * Binds the activity_web_view_full layout to its single WebView, web_view_dialog. inflate loads
 * the layout and hands the root to bind, which returns a binding if the WebView is found below the
 * root and otherwise throws, naming that id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityWebViewFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewDialog;

  private ActivityWebViewFullBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewDialog) {
    this.rootView = rootView;
    this.webViewDialog = webViewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated root as the return value; the optional attach is
    // done by addView, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_web_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.web_view_dialog;
      WebView webViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (webViewDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since otherwise the cast throws a ClassCastException.
      return new ActivityWebViewFullBinding((LinearLayout) rootView, webViewDialog);
    }
    // Only one id is looked up, so a failure always names web_view_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
