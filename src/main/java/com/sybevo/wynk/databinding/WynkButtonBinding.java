/*
 * Holds typed references to the views of the wynk_button layout, a LinearLayout root containing a
 * Button and a second LinearLayout. The inflate overloads inflate the layout and delegate to bind,
 * which requires both children and throws on the first one missing.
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

public final class WynkButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button wynkButton;

  /**
   * Unlike similarly named fields in the other bindings, this is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout wynkButtonLine;

  private WynkButtonBinding(@NonNull LinearLayout rootView, @NonNull Button wynkButton,
      @NonNull LinearLayout wynkButtonLine) {
    this.rootView = rootView;
    this.wynkButton = wynkButton;
    this.wynkButtonLine = wynkButtonLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WynkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WynkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done on the next line so bind receives the template root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wynk_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WynkButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the missing view's id for the message; if
    // wynkButton is absent, wynkButtonLine is never searched.
    missingId: {
      id = R.id.wynkButton;
      Button wynkButton = ViewBindings.findChildViewById(rootView, id);
      if (wynkButton == null) {
        break missingId;
      }

      id = R.id.wynkButtonLine;
      LinearLayout wynkButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (wynkButtonLine == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after
      // both children are found.
      return new WynkButtonBinding((LinearLayout) rootView, wynkButton, wynkButtonLine);
    }
    // Resolves the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
