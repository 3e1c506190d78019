/*
 * Binds a layout whose only looked-up child is a WebView. inflate creates the tree from the layout
 * resource and passes its root to bind. bind returns a binding holding the LinearLayout root and
 * the WebView, or throws if the WebView id is absent.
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

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewDialog;

  private DialogWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webViewDialog) {
    this.rootView = rootView;
    this.webViewDialog = webViewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because it never attaches; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if takes the place of the labelled block used by the
    // other bindings, and the thrown message has the same form.
    int id = R.id.web_view_dialog;
    WebView webViewDialog = ViewBindings.findChildViewById(rootView, id);
    if (webViewDialog == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after the WebView is found, so a missing WebView is reported
    // before a wrong root type.
    return new DialogWebviewBinding((LinearLayout) rootView, webViewDialog);
  }
}
