/*
 * Binds the activity_credi_card_check_cancel layout to typed fields for its two buttons and its
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up every view by id before it calls the private constructor, so a returned object never holds a
 * null field. If a view is absent, bind instead throws a NullPointerException naming the first
 * absent id. getRoot hands back the ConstraintLayout at the top of the tree.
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

public final class ActivityCrediCardCheckCancelBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityCrediCardCheckCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrediCardCheckCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrediCardCheckCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own top view rather than
    // parent. A given parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_credi_card_check_cancel, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrediCardCheckCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so with btn_cancel present and both later views absent, the
      // message names btn_continue.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityCrediCardCheckCancelBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, linearLayout);
    }
    // This gives a name of the form "com.sybevo.wynk:id/btn_cancel" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
