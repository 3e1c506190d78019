/*
 * Binds the coupon item layout to typed fields for a count container, an origin image, an image
 * container and three text views. inflate builds layout_item_coupon and passes the root to bind.
 * bind resolves six children in a fixed order and returns a binding only when every one is found.
 * Otherwise it throws, naming the first missing id. The root itself is not looked up but cast to
 * RelativeLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bulletCount;

  @NonNull
  public final ImageView imageOrigin;

  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final TextView txtOrigim;

  @NonNull
  public final TextView txtPromotion;

  @NonNull
  public final TextView txtQtdCoupon;

  private LayoutItemCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bulletCount, @NonNull ImageView imageOrigin,
      @NonNull RelativeLayout imageView, @NonNull TextView txtOrigim,
      @NonNull TextView txtPromotion, @NonNull TextView txtQtdCoupon) {
    this.rootView = rootView;
    this.bulletCount = bulletCount;
    this.imageOrigin = imageOrigin;
    this.imageView = imageView;
    this.txtOrigim = txtOrigim;
    this.txtPromotion = txtPromotion;
    this.txtQtdCoupon = txtQtdCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than parent. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCouponBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports. If both bulletCount and txtQtdCoupon
      // are absent, only bulletCount is named, since the first break ends the block.
      id = R.id.bulletCount;
      RelativeLayout bulletCount = ViewBindings.findChildViewById(rootView, id);
      if (bulletCount == null) {
        break missingId;
      }

      id = R.id.imageOrigin;
      ImageView imageOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imageOrigin == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared local type at this
      // assignment. A view with this id that is not a RelativeLayout therefore fails with
      // ClassCastException here instead of being reported as missing.
      id = R.id.imageView;
      RelativeLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtOrigim;
      TextView txtOrigim = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigim == null) {
        break missingId;
      }

      id = R.id.txtPromotion;
      TextView txtPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotion == null) {
        break missingId;
      }

      id = R.id.txtQtdCoupon;
      TextView txtQtdCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdCoupon == null) {
        break missingId;
      }

      return new LayoutItemCouponBinding((RelativeLayout) rootView, bulletCount, imageOrigin,
          imageView, txtOrigim, txtPromotion, txtQtdCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
