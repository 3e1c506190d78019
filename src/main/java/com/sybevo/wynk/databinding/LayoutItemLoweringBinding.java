/*
 * Binds the layout_item_lowering layout into final fields: a RelativeLayout root holding a button,
 * four image views, four text views and three linear layouts. inflate builds the tree and calls
 * bind, which looks up each child by id in field declaration order and stops at the first missing
 * one. Because every lookup must succeed, a layout variant that drops any of these ids cannot be
 * bound.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemLoweringBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns it without a cast at call sites; bind performs the
   * cast once.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ImageView imageMarket;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgEstablishment;

  @NonNull
  public final ImageView imgValue;

  @NonNull
  public final TextView lbdExpired;

  @NonNull
  public final TextView lbtBalance;

  @NonNull
  public final TextView lbtValue;

  @NonNull
  public final TextView lbtitleSender;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout typeDiscount;

  @NonNull
  public final LinearLayout typeGift;

  private LayoutItemLoweringBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUse,
      @NonNull ImageView imageMarket, @NonNull ImageView imgBalance,
      @NonNull ImageView imgEstablishment, @NonNull ImageView imgValue, @NonNull TextView lbdExpired,
      @NonNull TextView lbtBalance, @NonNull TextView lbtValue, @NonNull TextView lbtitleSender,
      @NonNull LinearLayout linearBalance, @NonNull LinearLayout typeDiscount,
      @NonNull LinearLayout typeGift) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.imageMarket = imageMarket;
    this.imgBalance = imgBalance;
    this.imgEstablishment = imgEstablishment;
    this.imgValue = imgValue;
    this.lbdExpired = lbdExpired;
    this.lbtBalance = lbtBalance;
    this.lbtValue = lbtValue;
    this.lbtitleSender = lbtitleSender;
    this.linearBalance = linearBalance;
    this.typeDiscount = typeDiscount;
    this.typeGift = typeGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLoweringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLoweringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. The following addView does
    // the attaching, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_lowering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLoweringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups share one id variable, and each assignment comes before its check, so the id
    // at a break identifies the missing view. For example, it would be R.id.lbtValue if btnUse
    // through lbtBalance were found but lbtValue was not.
    missingId: {
      id = R.id.btnUse;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.imageMarket;
      ImageView imageMarket = ViewBindings.findChildViewById(rootView, id);
      if (imageMarket == null) {
        break missingId;
      }

      id = R.id.imgBalance;
      ImageView imgBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.imgEstablishment;
      ImageView imgEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgEstablishment == null) {
        break missingId;
      }

      id = R.id.imgValue;
      ImageView imgValue = ViewBindings.findChildViewById(rootView, id);
      if (imgValue == null) {
        break missingId;
      }

      id = R.id.lbdExpired;
      TextView lbdExpired = ViewBindings.findChildViewById(rootView, id);
      if (lbdExpired == null) {
        break missingId;
      }

      id = R.id.lbtBalance;
      TextView lbtBalance = ViewBindings.findChildViewById(rootView, id);
      if (lbtBalance == null) {
        break missingId;
      }

      id = R.id.lbtValue;
      TextView lbtValue = ViewBindings.findChildViewById(rootView, id);
      if (lbtValue == null) {
        break missingId;
      }

      id = R.id.lbtitleSender;
      TextView lbtitleSender = ViewBindings.findChildViewById(rootView, id);
      if (lbtitleSender == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      // findChildViewById is generic, so the LinearLayout type is only enforced when the result is
      // assigned; a view with this id of another type would throw ClassCastException.
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.typeDiscount;
      LinearLayout typeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (typeDiscount == null) {
        break missingId;
      }

      id = R.id.typeGift;
      LinearLayout typeGift = ViewBindings.findChildViewById(rootView, id);
      if (typeGift == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would still compile.
      return new LayoutItemLoweringBinding((RelativeLayout) rootView, btnUse, imageMarket,
          imgBalance, imgEstablishment, imgValue, lbdExpired, lbtBalance, lbtValue, lbtitleSender,
          linearBalance, typeDiscount, typeGift);
    }
    // Reached only through a break, so id is always assigned by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
