/*
 * Binds the views of the activity_login_password layout, rooted in a RelativeLayout, including
 * Material TextInputLayout and TextInputEditText fields. bind looks up InputLayoutPassWord first,
 * then casts the root into activityLogin, then finds the remaining six children in field order.
 * The first absent child stops the build and puts its id in the error. Because the constructor is
 * private and fed only from bind, each public field of an instance holds a found view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sybevo.wynk.R;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding finds this container and passwordTxt by their own ids, independently of each
   * other, and keeps no link between them.
   */
  @NonNull
  public final TextInputLayout InputLayoutPassWord;

  /**
   * Same object as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearForgotPassword;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final TextInputEditText passwordTxt;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView txt1;

  private ActivityLoginPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout InputLayoutPassWord, @NonNull RelativeLayout activityLogin,
      @NonNull RelativeLayout btnBack, @NonNull Button confirmButton,
      @NonNull LinearLayout linearForgotPassword, @NonNull LinearLayout linearInf,
      @NonNull TextInputEditText passwordTxt, @NonNull TextView textForgotPassword,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.InputLayoutPassWord = InputLayoutPassWord;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.linearForgotPassword = linearForgotPassword;
    this.linearInf = linearInf;
    this.passwordTxt = passwordTxt;
    this.textForgotPassword = textForgotPassword;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of this call so the returned view is always the layout root; when
    // attaching is requested, it is done by hand next.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.InputLayoutPassWord;
      TextInputLayout InputLayoutPassWord = ViewBindings.findChildViewById(rootView, id);
      if (InputLayoutPassWord == null) {
        break missingId;
      }

      // The cast sits between lookups. With a root of the wrong type, a missing
      // InputLayoutPassWord is still reported; otherwise the cast fails before btnBack is checked.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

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

      id = R.id.linearForgotPassword;
      LinearLayout linearForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearForgotPassword == null) {
        break missingId;
      }

      id = R.id.linearInf;
      LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
      if (linearInf == null) {
        break missingId;
      }

      id = R.id.passwordTxt;
      TextInputEditText passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.textForgotPassword;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivityLoginPasswordBinding((RelativeLayout) rootView, InputLayoutPassWord,
          activityLogin, btnBack, confirmButton, linearForgotPassword, linearInf, passwordTxt,
          textForgotPassword, txt1);
    }
    // For example, if only passwordTxt is absent, the five lookups before it succeed, id holds
    // R.id.passwordTxt, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
