/*
 * Binds the views of the activity_login_register_password_v2 layout, whose root must be a
 * ScrollView, to final fields. Inflation passes the root to bind. bind finds all ten fields as
 * children by id in declaration order and calls the private constructor only when every one is
 * present. No field shares the root here, so getRoot is the only way to reach the ScrollView. The
 * password and confirmation fields, each an edit text plus an input layout, are looked up
 * separately, and nothing in the binding ties one to another.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sybevo.wynk.R;

public final class ActivityLoginRegisterPasswordV2Binding implements ViewBinding {
  /**
   * Set from bind's argument with a cast, only after all ten lookups succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPasswordConfirm;

  @NonNull
  public final LinearLayout linearContentCheckbox;

  @NonNull
  public final LinearLayout superLayout;

  @NonNull
  public final TextInputLayout textInputLayoutPassWord;

  @NonNull
  public final TextInputLayout textInputLayoutPassWordConfirm;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Private and reached only from bind, which passes the ten checked children in their declared
   * order.
   */
  private ActivityLoginRegisterPasswordV2Binding(@NonNull ScrollView rootView,
      @NonNull ImageButton backButton, @NonNull Button confirmButton,
      @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputEditText editTextPasswordConfirm,
      @NonNull LinearLayout linearContentCheckbox, @NonNull LinearLayout superLayout,
      @NonNull TextInputLayout textInputLayoutPassWord,
      @NonNull TextInputLayout textInputLayoutPassWordConfirm, @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordConfirm = editTextPasswordConfirm;
    this.linearContentCheckbox = linearContentCheckbox;
    this.superLayout = superLayout;
    this.textInputLayoutPassWord = textInputLayoutPassWord;
    this.textInputLayoutPassWordConfirm = textInputLayoutPassWordConfirm;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the ScrollView root rather than the parent, and
    // the manual attach below controls placement.
    View root = inflater.inflate(R.layout.activity_login_register_password_v2, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterPasswordV2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups start here. Because no field here is the root itself, every field goes through
      // findChildViewById, and any of the ten could be the missing id reported.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPasswordConfirm;
      TextInputEditText editTextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.linearContentCheckbox;
      LinearLayout linearContentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearContentCheckbox == null) {
        break missingId;
      }

      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassWord;
      TextInputLayout textInputLayoutPassWord = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassWord == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassWordConfirm;
      TextInputLayout textInputLayoutPassWordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassWordConfirm == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The ScrollView cast is the last step, so a root of another type fails with
      // ClassCastException only after all ten children were found.
      return new ActivityLoginRegisterPasswordV2Binding((ScrollView) rootView, backButton,
          confirmButton, editTextPassword, editTextPasswordConfirm, linearContentCheckbox,
          superLayout, textInputLayoutPassWord, textInputLayoutPassWordConfirm, textView10, textView9);
    }
    // For example, if only textView9 is absent, the nine earlier lookups succeed, id ends as
    // R.id.textView9, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
