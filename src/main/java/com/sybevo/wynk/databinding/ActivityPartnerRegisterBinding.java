/*
 * Binds the layout R.layout.activity_partner_register to four typed, final view references under a
 * LinearLayout root. Both inflate methods end in bind, which looks up the views in a fixed order.
 * It builds an instance only when all four are found, and otherwise throws with the first absent
 * ID.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.PartnerRegisterViewPager;

/**
 * Holds references only; it sets no text, image or listener on them.
 */
public final class ActivityPartnerRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtTitlePartnerRegister;

  @NonNull
  public final PartnerRegisterViewPager viewpager;

  /**
   * Private, so only bind builds an instance, and only after checking each child for null.
   */
  private ActivityPartnerRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStep, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtTitlePartnerRegister, @NonNull PartnerRegisterViewPager viewpager) {
    this.rootView = rootView;
    this.imgStep = imgStep;
    this.linearLayout = linearLayout;
    this.txtTitlePartnerRegister = txtTitlePartnerRegister;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own
    // LinearLayout, which bind then casts. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRegisterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Order decides which ID is reported: with both imgStep and viewpager absent, imgStep is
      // named.
      id = R.id.imgStep;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtTitlePartnerRegister;
      TextView txtTitlePartnerRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePartnerRegister == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view with this ID but another class throws ClassCastException at this assignment rather
      // than reaching the error below.
      PartnerRegisterViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only once all four children have been found.
      return new ActivityPartnerRegisterBinding((LinearLayout) rootView, imgStep, linearLayout,
          txtTitlePartnerRegister, viewpager);
    }
    // For example, a missing viewpager is reported as "com.sybevo.wynk:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result, and the message gives the resource name rather
    // than the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
