/*
 * Wraps the inflated activity_validate_documento_warning layout in an object whose final fields
 * point at its confirmButton and linearLayout views, so callers do not look them up themselves.
 * Both inflate overloads load the layout and pass its root to bind. bind looks each id up in turn
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityValidateDocumentoWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityValidateDocumentoWarningBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateDocumentoWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateDocumentoWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching stays false so
    // inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_validate_documento_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateDocumentoWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityValidateDocumentoWarningBinding((LinearLayout) rootView, confirmButton,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view, e.g. "Missing required view with ID:
    // com.sybevo.wynk:id/confirmButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
