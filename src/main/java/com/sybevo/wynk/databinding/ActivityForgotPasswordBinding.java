/*
 * Wraps the activity_forgot_password layout in an object holding typed references to its button,
 * image, labels and email field, so callers do not repeat view lookups. Both inflate methods end
 * in bind, and a caller that already has an inflated root can call bind directly. bind resolves
 * each required child by id and builds the immutable holder only when every one is found;
 * otherwise it throws before any holder exists. The root must be a RelativeLayout, because bind
 * casts it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same object in activityLogin as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is the same object
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final Button btnSendSolicitation;

  @NonNull
  public final ImageView imgWynk;

  @NonNull
  public final TextView lblInfoForgotPassword;

  @NonNull
  public final EditText textForgotEmail;

  @NonNull
  public final TextView txt1;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull Button btnSendSolicitation,
      @NonNull ImageView imgWynk, @NonNull TextView lblInfoForgotPassword,
      @NonNull EditText textForgotEmail, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnSendSolicitation = btnSendSolicitation;
    this.imgWynk = imgWynk;
    this.lblInfoForgotPassword = lblInfoForgotPassword;
    this.textForgotEmail = textForgotEmail;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root; attaching is done separately below. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the first id that was not found.
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout, before any child is looked
      // up.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      id = R.id.btnSendSolicitation;
      Button btnSendSolicitation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSolicitation == null) {
        break missingId;
      }

      id = R.id.imgWynk;
      ImageView imgWynk = ViewBindings.findChildViewById(rootView, id);
      if (imgWynk == null) {
        break missingId;
      }

      id = R.id.lblInfoForgotPassword;
      TextView lblInfoForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblInfoForgotPassword == null) {
        break missingId;
      }

      id = R.id.textForgotEmail;
      EditText textForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (textForgotEmail == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, activityLogin,
          btnSendSolicitation, imgWynk, lblInfoForgotPassword, textForgotEmail, txt1);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // txt1 gives a message ending in ":id/txt1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
