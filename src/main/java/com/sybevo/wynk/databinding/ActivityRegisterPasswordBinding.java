/*
 * Binds the views of the register-password layout to typed fields, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up seven required children in a fixed order and throws on the first one that
 * is absent. The private constructor runs only after every lookup succeeded, so each field holds a
 * non-null view. The root ConstraintLayout is kept in rootView and is also exposed as
 * activityLogin, and both refer to the same object.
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

public final class ActivityRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching the children for it.
   */
  @NonNull
  public final ConstraintLayout activityLogin;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPasswordConfirm;

  @NonNull
  public final TextView textPasswordDescription;

  @NonNull
  public final TextView textPasswordDescriptionCharacter;

  @NonNull
  public final TextView txt1;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityRegisterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLogin, @NonNull RelativeLayout btnBack,
      @NonNull Button confirmButton, @NonNull EditText editTextPassword,
      @NonNull EditText editTextPasswordConfirm, @NonNull TextView textPasswordDescription,
      @NonNull TextView textPasswordDescriptionCharacter, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordConfirm = editTextPasswordConfirm;
    this.textPasswordDescription = textPasswordDescription;
    this.textPasswordDescriptionCharacter = textPasswordDescriptionCharacter;
    this.txt1 = txt1;
  }

  /**
   * Returns the top-level view fixed at construction, which is the one to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the parent only supplies layout params, and adding the root
    // stays under the attachToParent check below. A true attachToParent with a null parent fails
    // on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * any of the seven children is missing.
   */
  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout activityLogin = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id on the view that failed. For
      // example, if btnBack is found but confirmButton is not, id equals R.id.confirmButton when
      // the block exits.
      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPasswordConfirm;
      EditText editTextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.text_password_description;
      TextView textPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordDescription == null) {
        break missingId;
      }

      id = R.id.text_password_description_character;
      TextView textPasswordDescriptionCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordDescriptionCharacter == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityRegisterPasswordBinding((ConstraintLayout) rootView, activityLogin,
          btnBack, confirmButton, editTextPassword, editTextPasswordConfirm,
          textPasswordDescription, textPasswordDescriptionCharacter, txt1);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
