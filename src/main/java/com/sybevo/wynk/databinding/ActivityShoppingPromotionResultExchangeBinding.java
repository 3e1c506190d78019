/*
 * Inflates or wraps the promotion exchange result layout, a LinearLayout root with eleven required
 * children: three LinearLayout boxes, a Button and seven TextViews. Callers go through one of the
 * inflate overloads or call bind directly on an existing view. Either way, bind checks every id in
 * field order and creates the binding only when all are found. If one is missing, it throws naming
 * the first missing id, so no instance ever has a null field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityShoppingPromotionResultExchangeBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, and typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxCoupons;

  @NonNull
  public final LinearLayout boxResultScratchs;

  @NonNull
  public final LinearLayout boxWynks;

  @NonNull
  public final Button btnOnPromotionShopping;

  @NonNull
  public final TextView txtResultCouponAmount;

  @NonNull
  public final TextView txtResultPlusCouponAmount;

  @NonNull
  public final TextView txtResultPlusScratchAmount;

  @NonNull
  public final TextView txtResultPlusWynks;

  @NonNull
  public final TextView txtResultScratchAmount;

  @NonNull
  public final TextView txtResultWynk;

  @NonNull
  public final TextView txtShoppingPromotionTitle;

  /**
   * Private, so every instance comes from bind with all eleven views already verified as non-null.
   */
  private ActivityShoppingPromotionResultExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxCoupons, @NonNull LinearLayout boxResultScratchs,
      @NonNull LinearLayout boxWynks, @NonNull Button btnOnPromotionShopping,
      @NonNull TextView txtResultCouponAmount, @NonNull TextView txtResultPlusCouponAmount,
      @NonNull TextView txtResultPlusScratchAmount, @NonNull TextView txtResultPlusWynks,
      @NonNull TextView txtResultScratchAmount, @NonNull TextView txtResultWynk,
      @NonNull TextView txtShoppingPromotionTitle) {
    this.rootView = rootView;
    this.boxCoupons = boxCoupons;
    this.boxResultScratchs = boxResultScratchs;
    this.boxWynks = boxWynks;
    this.btnOnPromotionShopping = btnOnPromotionShopping;
    this.txtResultCouponAmount = txtResultCouponAmount;
    this.txtResultPlusCouponAmount = txtResultPlusCouponAmount;
    this.txtResultPlusScratchAmount = txtResultPlusScratchAmount;
    this.txtResultPlusWynks = txtResultPlusWynks;
    this.txtResultScratchAmount = txtResultScratchAmount;
    this.txtResultWynk = txtResultWynk;
    this.txtShoppingPromotionTitle = txtShoppingPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root itself; with attachToParent true, that root has been added to the
    // parent, but the parent is not returned.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingPromotionResultExchangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingPromotionResultExchangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new layout root that bind must
    // search. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_shopping_promotion_result_exchange, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingPromotionResultExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three boxes are checked first, so if boxCoupons and txtResultWynk are both missing,
      // only boxCoupons is reported.
      id = R.id.boxCoupons;
      LinearLayout boxCoupons = ViewBindings.findChildViewById(rootView, id);
      if (boxCoupons == null) {
        break missingId;
      }

      id = R.id.boxResultScratchs;
      LinearLayout boxResultScratchs = ViewBindings.findChildViewById(rootView, id);
      if (boxResultScratchs == null) {
        break missingId;
      }

      id = R.id.boxWynks;
      LinearLayout boxWynks = ViewBindings.findChildViewById(rootView, id);
      if (boxWynks == null) {
        break missingId;
      }

      id = R.id.btnOnPromotionShopping;
      // This lookup uses the same id name as in the shopping promotion binding but resolves it
      // only beneath this layout's root, so the two layouts do not interfere.
      Button btnOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtResultCouponAmount;
      // Each text view below is required; a layout variant without any one of them cannot be bound
      // by this class.
      TextView txtResultCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtResultCouponAmount == null) {
        break missingId;
      }

      id = R.id.txtResultPlusCouponAmount;
      TextView txtResultPlusCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtResultPlusCouponAmount == null) {
        break missingId;
      }

      id = R.id.txtResultPlusScratchAmount;
      TextView txtResultPlusScratchAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtResultPlusScratchAmount == null) {
        break missingId;
      }

      id = R.id.txtResultPlusWynks;
      TextView txtResultPlusWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtResultPlusWynks == null) {
        break missingId;
      }

      id = R.id.txtResultScratchAmount;
      TextView txtResultScratchAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtResultScratchAmount == null) {
        break missingId;
      }

      id = R.id.txtResultWynk;
      TextView txtResultWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtResultWynk == null) {
        break missingId;
      }

      id = R.id.txtShoppingPromotionTitle;
      TextView txtShoppingPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShoppingPromotionTitle == null) {
        break missingId;
      }

      // All eleven children were found. The cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityShoppingPromotionResultExchangeBinding((LinearLayout) rootView, boxCoupons,
          boxResultScratchs, boxWynks, btnOnPromotionShopping, txtResultCouponAmount,
          txtResultPlusCouponAmount, txtResultPlusScratchAmount, txtResultPlusWynks,
          txtResultScratchAmount, txtResultWynk, txtShoppingPromotionTitle);
    }
    // id holds the lookup that broke out of the block. getResourceName gives its package:id/entry
    // name, e.g. package:id/boxWynks when only the first two boxes were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
