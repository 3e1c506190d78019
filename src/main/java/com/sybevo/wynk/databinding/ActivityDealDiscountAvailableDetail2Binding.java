/*
 * Holds typed references to the views of the activity_deal_discount_available_detail2 layout, so
 * callers do not need to look up ids again. An instance comes from one of two paths: inflate
 * builds the layout from the resource and passes its root to bind, or bind is called directly on a
 * view tree that already exists. bind resolves each required id in a fixed order. It then either
 * returns an instance whose public fields are all non-null or throws. After construction the
 * instance holds nothing but these final view references.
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
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class ActivityDealDiscountAvailableDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout buttonDealDiscountAvailableCoupon;

  @NonNull
  public final LinearLayout buttonDealDiscountAvailableStablishment;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CircleImage imgIcon;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final TextView txtDealTitle10;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores them.
   */
  private ActivityDealDiscountAvailableDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout buttonDealDiscountAvailableCoupon,
      @NonNull LinearLayout buttonDealDiscountAvailableStablishment, @NonNull ImageView imageBack,
      @NonNull CircleImage imgIcon, @NonNull LinearLayout linearButton,
      @NonNull TextView txtDealTitle10, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonDealDiscountAvailableCoupon = buttonDealDiscountAvailableCoupon;
    this.buttonDealDiscountAvailableStablishment = buttonDealDiscountAvailableStablishment;
    this.imageBack = imageBack;
    this.imgIcon = imgIcon;
    this.linearButton = linearButton;
    this.txtDealTitle10 = txtDealTitle10;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealDiscountAvailableDetail2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDiscountAvailableDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout params and the
    // inflater returns the layout root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_deal_discount_available_detail2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDiscountAvailableDetail2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in declaration order and only the first absent one is reported, e.g. if both
    // imgIcon and viewPager are missing the exception names imgIcon.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_deal_discount_available_coupon;
      LinearLayout buttonDealDiscountAvailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (buttonDealDiscountAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.button_deal_discount_available_stablishment;
      LinearLayout buttonDealDiscountAvailableStablishment = ViewBindings.findChildViewById(rootView, id);
      if (buttonDealDiscountAvailableStablishment == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      CircleImage imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linearButton;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.txtDealTitle10;
      TextView txtDealTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (txtDealTitle10 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityDealDiscountAvailableDetail2Binding((LinearLayout) rootView, btnBack,
          buttonDealDiscountAvailableCoupon, buttonDealDiscountAvailableStablishment, imageBack,
          imgIcon, linearButton, txtDealTitle10, viewPager);
    }
    // getResourceName turns the failed id into its full package:id/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
