/*
 * Binds the activity_payment_sucess layout to typed fields: inflate builds the tree, and bind
 * collects btnFinish and txtSucess from it before constructing the binding. activityWelcome is not
 * searched for, because it is the root view itself, so the activityWelcome field and getRoot
 * return the same RelativeLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityPaymentSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityWelcome;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView txtSucess;

  private ActivityPaymentSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWelcome, @NonNull Button btnFinish,
      @NonNull TextView txtSucess) {
    this.rootView = rootView;
    this.activityWelcome = activityWelcome;
    this.btnFinish = btnFinish;
    this.txtSucess = txtSucess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSucessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException before any id is checked. id is still unassigned at this point,
      // which compiles because no break comes before the next assignment.
      RelativeLayout activityWelcome = (RelativeLayout) rootView;

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.txtSucess;
      TextView txtSucess = ViewBindings.findChildViewById(rootView, id);
      if (txtSucess == null) {
        break missingId;
      }

      return new ActivityPaymentSucessBinding((RelativeLayout) rootView, activityWelcome, btnFinish,
          txtSucess);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if btnFinish is
    // found but txtSucess is not, the message names R.id.txtSucess as a string of the form
    // package:id/txtSucess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
