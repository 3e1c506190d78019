/*
 * Binds the dialog_help_webview layout, giving typed access to its close ImageView and its WebView
 * under a LinearLayout root. inflate creates the tree, and bind resolves both children by id. If
 * either is absent, bind throws a NullPointerException naming the first missing one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogHelpWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpCloseImage;

  @NonNull
  public final WebView webViewHelpDialog;

  private DialogHelpWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helpCloseImage, @NonNull WebView webViewHelpDialog) {
    this.rootView = rootView;
    this.helpCloseImage = helpCloseImage;
    this.webViewHelpDialog = webViewHelpDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_help_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.helpCloseImage;
      ImageView helpCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (helpCloseImage == null) {
        break missingId;
      }

      // The layout id is web_view_help_dialog while the field name is camel-cased. The lookup uses
      // the layout id, and that is the name shown in the error message.
      id = R.id.web_view_help_dialog;
      WebView webViewHelpDialog = ViewBindings.findChildViewById(rootView, id);
      if (webViewHelpDialog == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogHelpWebviewBinding((LinearLayout) rootView, helpCloseImage,
          webViewHelpDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
