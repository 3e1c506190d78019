/*
 * Wraps the terms layout, R.layout.activity_wynk_terms, in an object holding six typed child views
 * under a RelativeLayout root. Construction runs from inflate to bind to the private constructor.
 * bind checks the children in a fixed order and stops at the first absent one, so a partial
 * binding is never returned. The fields are final and public, so callers reach the checkbox, the
 * WebView and the text views without findViewById.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityWynkTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckAccept;

  @NonNull
  public final LinearLayout confirmTermsOfUse;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleTerms;

  @NonNull
  public final WebView txtTerms;

  @NonNull
  public final TextView txtTitle;

  private ActivityWynkTermsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckAccept,
      @NonNull LinearLayout confirmTermsOfUse, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleTerms, @NonNull WebView txtTerms, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ckAccept = ckAccept;
    this.confirmTermsOfUse = confirmTermsOfUse;
    this.linearLayout = linearLayout;
    this.titleTerms = titleTerms;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWynkTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWynkTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wynk_terms, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked for attachment, which requires a non-null parent; addView
      // places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWynkTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Check order matters for the error: if both ckAccept and txtTitle are absent, only ckAccept
      // is named, because the break leaves the block at the first miss.
      CheckBox ckAccept = ViewBindings.findChildViewById(rootView, R.id.ckAccept);
      if (ckAccept == null) {
        id = R.id.ckAccept;
        break missingId;
      }
      LinearLayout confirmTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.confirmTermsOfUse);
      if (confirmTermsOfUse == null) {
        id = R.id.confirmTermsOfUse;
        break missingId;
      }
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }
      TextView titleTerms = ViewBindings.findChildViewById(rootView, R.id.titleTerms);
      if (titleTerms == null) {
        id = R.id.titleTerms;
        break missingId;
      }
      WebView txtTerms = ViewBindings.findChildViewById(rootView, R.id.txtTerms);
      if (txtTerms == null) {
        id = R.id.txtTerms;
        break missingId;
      }
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }
      // Reached only when all six lookups found a view; each break path skips past this return to
      // the error code below.
      return new ActivityWynkTermsBinding((RelativeLayout) rootView, ckAccept, confirmTermsOfUse,
          linearLayout, titleTerms, txtTerms, txtTitle);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name so the message
    // identifies the view; an ID the resources cannot name would raise Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
