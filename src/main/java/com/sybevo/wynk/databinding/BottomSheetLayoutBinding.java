/*
 * Inflates the terms bottom sheet layout: a LinearLayout root holding a close button, a confirm
 * button, an accept checkbox, two text views and a WebView, each exposed as a final field. inflate
 * builds the view tree and bind resolves the six children by id. Callers then read the fields
 * directly, so a holder only exists with every child present.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Instances come only from bind, through the private constructor, so every field holds a view
 * found under rootView.
 */
public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkBoxAccept;

  @NonNull
  public final TextView textViewDocumentCount;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView webViewTerms;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull Button buttonConfirm,
      @NonNull CheckBox checkBoxAccept, @NonNull TextView textViewDocumentCount,
      @NonNull TextView textViewTitle, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.checkBoxAccept = checkBoxAccept;
    this.textViewDocumentCount = textViewDocumentCount;
    this.textViewTitle = textViewTitle;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached view with no parent layout params; the caller
    // attaches it through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails on parent.addView; the root is added to the
    // parent only after inflation, never by the inflater.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // Six lookups run in the order buttonClose, buttonConfirm, checkBoxAccept,
    // textViewDocumentCount, textViewTitle, webViewTerms. The first null stops the search, so a
    // layout missing only webViewTerms performs five successful lookups before throwing.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkBoxAccept;
      CheckBox checkBoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAccept == null) {
        break missingId;
      }

      id = R.id.textViewDocumentCount;
      TextView textViewDocumentCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentCount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-view error.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, buttonClose, buttonConfirm,
          checkBoxAccept, textViewDocumentCount, textViewTitle, webViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
