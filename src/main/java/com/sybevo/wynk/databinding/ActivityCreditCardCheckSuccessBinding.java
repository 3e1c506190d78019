/*
 * Binds the activity_credit_card_check_success layout to typed fields for its confirm button and
 * LinearLayout. inflate creates the view tree and calls bind, which finds both ids and builds the
 * object, or throws once it meets an absent id. The fields are final and set only in the private
 * constructor, so they never change after binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityCreditCardCheckSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityCreditCardCheckSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardCheckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's own top view. A given parent only supplies layout params,
    // and the add below does the attaching.
    View root = inflater.inflate(R.layout.activity_credit_card_check_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardCheckSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // findChildViewById searches the children of rootView and returns null when rootView is not
      // a ViewGroup, so a non-group root fails at this first lookup.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, and throws ClassCastException if the top view is not
      // a ConstraintLayout.
      return new ActivityCreditCardCheckSuccessBinding((ConstraintLayout) rootView, confirmButton,
          linearLayout);
    }
    // A missing view ends in a NullPointerException naming it, e.g.
    // "com.sybevo.wynk:id/confirm_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
