/*
 * Binds the activity_credit_card_check_retry layout to typed fields for a cancel button, a confirm
 * button and a LinearLayout. The inflate overloads create the tree and delegate to bind. bind
 * checks the three ids in turn and builds the object only when all are found. Otherwise it throws
 * a NullPointerException that names the first missing one.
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

public final class ActivityCreditCardCheckRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityCreditCardCheckRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button confirmButton,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardCheckRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardCheckRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card_check_retry, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardCheckRetryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so a view that has this id but is not a Button throws
      // ClassCastException at this assignment rather than yielding null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ActivityCreditCardCheckRetryBinding((ConstraintLayout) rootView, btnCancel,
          confirmButton, linearLayout);
    }
    // getResourceName turns the int id into a full package:type/entry name for the message, for
    // example ending in id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
