/*
 * Holds typed references into the activity_register_address_user layout: a ConstraintLayout
 * containing a back control, a confirm Button, seven EditText fields and a TextView. Both inflate
 * overloads end in bind. bind checks the required children one by one and builds the instance
 * through the private constructor only if all are found. The root is reachable both as
 * activityLogin and through getRoot. The first child not found aborts bind with a
 * NullPointerException carrying its resource name.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Apart from getRoot, the public surface is the final fields and the three static factories.
 */
public final class ActivityRegisterAddressUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityLogin;

  /**
   * Typed RelativeLayout, so the layout must declare this ID on a RelativeLayout or a subclass of
   * it.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editTextCEP;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextComplement;

  @NonNull
  public final EditText editTextNeighborhood;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final EditText editTextPublicPlace;

  @NonNull
  public final EditText editTextState;

  @NonNull
  public final TextView txt1;

  private ActivityRegisterAddressUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLogin, @NonNull RelativeLayout btnBack,
      @NonNull Button confirmButton, @NonNull EditText editTextCEP, @NonNull EditText editTextCity,
      @NonNull EditText editTextComplement, @NonNull EditText editTextNeighborhood,
      @NonNull EditText editTextNumber, @NonNull EditText editTextPublicPlace,
      @NonNull EditText editTextState, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.editTextCEP = editTextCEP;
    this.editTextCity = editTextCity;
    this.editTextComplement = editTextComplement;
    this.editTextNeighborhood = editTextNeighborhood;
    this.editTextNumber = editTextNumber;
    this.editTextPublicPlace = editTextPublicPlace;
    this.editTextState = editTextState;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAddressUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAddressUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater. Passing true for
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_register_address_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAddressUserBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a jump target: any failed lookup breaks to the error path and skips
    // the remaining lookups.
    missingId: {
      // The root is taken directly rather than searched for, because the child search does not
      // match the root. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout activityLogin = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      // The found view is cast to the declared type on assignment. A view with this ID but another
      // type throws ClassCastException instead of reaching the missing-ID path.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editTextCEP;
      EditText editTextCEP = ViewBindings.findChildViewById(rootView, id);
      if (editTextCEP == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextComplement;
      EditText editTextComplement = ViewBindings.findChildViewById(rootView, id);
      if (editTextComplement == null) {
        break missingId;
      }

      id = R.id.editTextNeighborhood;
      EditText editTextNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (editTextNeighborhood == null) {
        break missingId;
      }

      id = R.id.editTextNumber;
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.editTextPublicPlace;
      EditText editTextPublicPlace = ViewBindings.findChildViewById(rootView, id);
      if (editTextPublicPlace == null) {
        break missingId;
      }

      id = R.id.editTextState;
      EditText editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as activityLogin, so both fields point to one
      // object.
      return new ActivityRegisterAddressUserBinding((ConstraintLayout) rootView, activityLogin,
          btnBack, confirmButton, editTextCEP, editTextCity, editTextComplement,
          editTextNeighborhood, editTextNumber, editTextPublicPlace, editTextState, txt1);
    }
    // id still holds the ID of the failed lookup. For example, it is R.id.editTextState if only
    // that view is absent, since every earlier lookup succeeded and no later one ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
