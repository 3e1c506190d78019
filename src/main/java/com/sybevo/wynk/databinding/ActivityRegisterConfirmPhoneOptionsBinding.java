/*
 * Holds typed, non-null references to the views of the activity_register_confirm_phone_options
 * layout: the btnBack RelativeLayout, three LinearLayout rows and two TextViews. inflate builds
 * the tree and passes its root to bind, which looks up each child by id before the private
 * constructor stores them in final fields.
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

public final class ActivityRegisterConfirmPhoneOptionsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; no other field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout linearSms;

  @NonNull
  public final LinearLayout linearWhatsapp;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ActivityRegisterConfirmPhoneOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull LinearLayout linearEmail,
      @NonNull LinearLayout linearSms, @NonNull LinearLayout linearWhatsapp,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.linearEmail = linearEmail;
    this.linearSms = linearSms;
    this.linearWhatsapp = linearWhatsapp;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterConfirmPhoneOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller is responsible for placing the returned root in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterConfirmPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_confirm_phone_options, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no cast of the root before the lookups here; its RelativeLayout type is only checked
   * by the cast in the return, after every child is found.
   */
  @NonNull
  public static ActivityRegisterConfirmPhoneOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when no descendant has the id, which sends control past the
      // block.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.linearEmail;
      LinearLayout linearEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearEmail == null) {
        break missingId;
      }

      id = R.id.linearSms;
      LinearLayout linearSms = ViewBindings.findChildViewById(rootView, id);
      if (linearSms == null) {
        break missingId;
      }

      id = R.id.linearWhatsapp;
      LinearLayout linearWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsapp == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-id
      // exception.
      return new ActivityRegisterConfirmPhoneOptionsBinding((RelativeLayout) rootView, btnBack,
          linearEmail, linearSms, linearWhatsapp, txt1, txt2);
    }
    // For example, a layout lacking linearSms but holding btnBack and linearEmail gives "Missing
    // required view with ID: com.sybevo.wynk:id/linearSms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
