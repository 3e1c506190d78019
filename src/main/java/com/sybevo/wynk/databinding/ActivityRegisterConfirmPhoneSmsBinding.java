/*
 * Holds typed, non-null references to the views of the activity_register_confirm_phone_sms layout:
 * the btnBack RelativeLayout, three LinearLayout groups, and four TextViews including txtPhone.
 * The two inflate overloads build the tree and pass the root to bind, which resolves each child by
 * id in a fixed order and then calls the private constructor. A single failed lookup ends the bind
 * with an exception and no binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityRegisterConfirmPhoneSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout linearEditPhone;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final LinearLayout linearSms;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtPhone;

  /**
   * Reached only from bind, after each view below has passed its null check.
   */
  private ActivityRegisterConfirmPhoneSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull RelativeLayout btnBack,
      @NonNull LinearLayout linearEditPhone, @NonNull LinearLayout linearInf,
      @NonNull LinearLayout linearSms, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.linearEditPhone = linearEditPhone;
    this.linearInf = linearInf;
    this.linearSms = linearSms;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterConfirmPhoneSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterConfirmPhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only supplies layout params here,
    // and attaching is the next step's job.
    View root = inflater.inflate(R.layout.activity_register_confirm_phone_sms, parent, false);
    // attachToParent true with a null parent fails at addView, so a non-null parent must come with
    // a true flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view inflated from this layout; a root that is not a RelativeLayout
   * throws ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityRegisterConfirmPhoneSmsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      // Each lookup first writes its id, so on failure id already names the view that was missing.
      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.linearEditPhone;
      LinearLayout linearEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearEditPhone == null) {
        break missingId;
      }

      id = R.id.linearInf;
      LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
      if (linearInf == null) {
        break missingId;
      }

      id = R.id.linearSms;
      LinearLayout linearSms = ViewBindings.findChildViewById(rootView, id);
      if (linearSms == null) {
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

      // txtPhone is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      return new ActivityRegisterConfirmPhoneSmsBinding((RelativeLayout) rootView, activityLogin,
          btnBack, linearEditPhone, linearInf, linearSms, txt1, txt2, txt3, txtPhone);
    }
    // id is the first failed lookup. For example, if only txtPhone is absent, the message is
    // "Missing required view with ID: com.sybevo.wynk:id/txtPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
