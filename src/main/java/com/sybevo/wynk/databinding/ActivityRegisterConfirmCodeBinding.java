/*
 * Holds typed, non-null references to the views of the activity_register_confirm_code layout: six
 * one-box EditTexts for a confirmation code, confirm and resend buttons, the btnBack
 * RelativeLayout, two LinearLayout groups and four TextViews. Control runs from inflate(inflater)
 * into inflate(inflater, parent, attach), which inflates the layout and hands the root to bind.
 * bind finds each child by id and only then calls the private constructor. Each field is final and
 * set once, so a binding reflects the view tree it was bound to and never refreshes.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityRegisterConfirmCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; bind stores this same object in activityLogin
   * as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child lookup: bind casts the root itself to RelativeLayout, so this field and
   * rootView are one object.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final Button confirmButton;

  /**
   * The code boxes 01 to 06 are six separate views, each with its own id; bind rejects the layout
   * if any one of them is absent.
   */
  @NonNull
  public final EditText editTextConfirmationCode01;

  @NonNull
  public final EditText editTextConfirmationCode02;

  @NonNull
  public final EditText editTextConfirmationCode03;

  @NonNull
  public final EditText editTextConfirmationCode04;

  @NonNull
  public final EditText editTextConfirmationCode05;

  @NonNull
  public final EditText editTextConfirmationCode06;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Private so that bind is the only way in; every argument has passed a null check there before
   * it reaches these fields.
   */
  private ActivityRegisterConfirmCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull RelativeLayout btnBack,
      @NonNull Button buttonResend, @NonNull Button confirmButton,
      @NonNull EditText editTextConfirmationCode01, @NonNull EditText editTextConfirmationCode02,
      @NonNull EditText editTextConfirmationCode03, @NonNull EditText editTextConfirmationCode04,
      @NonNull EditText editTextConfirmationCode05, @NonNull EditText editTextConfirmationCode06,
      @NonNull LinearLayout linearCode, @NonNull LinearLayout linearInf, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.buttonResend = buttonResend;
    this.confirmButton = confirmButton;
    this.editTextConfirmationCode01 = editTextConfirmationCode01;
    this.editTextConfirmationCode02 = editTextConfirmationCode02;
    this.editTextConfirmationCode03 = editTextConfirmationCode03;
    this.editTextConfirmationCode04 = editTextConfirmationCode04;
    this.editTextConfirmationCode05 = editTextConfirmationCode05;
    this.editTextConfirmationCode06 = editTextConfirmationCode06;
    this.linearCode = linearCode;
    this.linearInf = linearInf;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent and the caller
   * must place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static ActivityRegisterConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false here; attaching happens in the step below, if at all.
    View root = inflater.inflate(R.layout.activity_register_confirm_code, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; besides the missing-id exception, a root that is not a
   * RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static ActivityRegisterConfirmCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails here even when every
      // child id is present.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      id = R.id.btnBack;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches; the variable's type sets the cast of the result.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonResend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The boxes are checked from 01 to 06 in order, so if 03 and 05 are both missing, the
      // exception names only editTextConfirmationCode03.
      id = R.id.editTextConfirmationCode01;
      EditText editTextConfirmationCode01 = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmationCode01 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmationCode02;
      EditText editTextConfirmationCode02 = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmationCode02 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmationCode03;
      EditText editTextConfirmationCode03 = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmationCode03 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmationCode04;
      EditText editTextConfirmationCode04 = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmationCode04 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmationCode05;
      EditText editTextConfirmationCode05 = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmationCode05 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmationCode06;
      EditText editTextConfirmationCode06 = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmationCode06 == null) {
        break missingId;
      }

      id = R.id.linearCode;
      LinearLayout linearCode = ViewBindings.findChildViewById(rootView, id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.linearInf;
      LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
      if (linearInf == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as activityLogin, matching the cast at the top of
      // the block.
      return new ActivityRegisterConfirmCodeBinding((RelativeLayout) rootView, activityLogin,
          btnBack, buttonResend, confirmButton, editTextConfirmationCode01,
          editTextConfirmationCode02, editTextConfirmationCode03, editTextConfirmationCode04,
          editTextConfirmationCode05, editTextConfirmationCode06, linearCode, linearInf, txt1, txt2,
          txt3, txt4);
    }
    // getResourceName turns the int id into a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without txt4 gives "Missing required view with ID:
    // com.sybevo.wynk:id/txt4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
