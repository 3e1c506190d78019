/*
 * Binds fragment_promotion_campain_result_lottery, whose LinearLayout root holds two
 * LinearLayouts, a FlowLayout and four TextViews. The inflate overloads inflate the layout and
 * pass it to bind, and bind can also take a view inflated elsewhere. bind looks up all seven
 * children in order. It builds the object only when each one exists and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.wefika.flowlayout.FlowLayout;

public final class FragmentPromotionCampainResultLotteryBinding implements ViewBinding {
  /**
   * Root of the bound layout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The linearlayout by identifier boxForLotteryNumbers.
   */
  @NonNull
  public final LinearLayout boxForLotteryNumbers;

  /**
   * The text by identifier lblMyCoupons.
   */
  @NonNull
  public final TextView lblMyCoupons;

  /**
   * The flowlayout by identifier listNumbers.
   */
  @NonNull
  public final FlowLayout listNumbers;

  /**
   * The linearlayout by identifier llContent.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The text by identifier txtLoser.
   */
  @NonNull
  public final TextView txtLoser;

  /**
   * The text by identifier txtNotCoupons.
   */
  @NonNull
  public final TextView txtNotCoupons;

  /**
   * The text by identifier txtWinner.
   */
  @NonNull
  public final TextView txtWinner;

  /**
   * Only reached from bind, after every view has been found.
   */
  private FragmentPromotionCampainResultLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxForLotteryNumbers, @NonNull TextView lblMyCoupons,
      @NonNull FlowLayout listNumbers, @NonNull LinearLayout llContent, @NonNull TextView txtLoser,
      @NonNull TextView txtNotCoupons, @NonNull TextView txtWinner) {
    this.rootView = rootView;
    this.boxForLotteryNumbers = boxForLotteryNumbers;
    this.lblMyCoupons = lblMyCoupons;
    this.listNumbers = listNumbers;
    this.llContent = llContent;
    this.txtLoser = txtLoser;
    this.txtNotCoupons = txtNotCoupons;
    this.txtWinner = txtWinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionCampainResultLotteryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionCampainResultLotteryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root and not parent;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_campain_result_lottery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionCampainResultLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path report exactly which view stopped the
    // binding.
    missingId: {
      id = R.id.boxForLotteryNumbers;
      LinearLayout boxForLotteryNumbers = ViewBindings.findChildViewById(rootView, id);
      if (boxForLotteryNumbers == null) {
        break missingId;
      }

      id = R.id.lblMyCoupons;
      TextView lblMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (lblMyCoupons == null) {
        break missingId;
      }

      id = R.id.listNumbers;
      // listNumbers comes from the com.wefika FlowLayout library but is looked up the same way as
      // the platform widgets.
      FlowLayout listNumbers = ViewBindings.findChildViewById(rootView, id);
      if (listNumbers == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // txtLoser and txtWinner are both required; bind only locates them and does not choose
      // between them.
      id = R.id.txtLoser;
      TextView txtLoser = ViewBindings.findChildViewById(rootView, id);
      if (txtLoser == null) {
        break missingId;
      }

      id = R.id.txtNotCoupons;
      TextView txtNotCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtNotCoupons == null) {
        break missingId;
      }

      id = R.id.txtWinner;
      TextView txtWinner = ViewBindings.findChildViewById(rootView, id);
      if (txtWinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPromotionCampainResultLotteryBinding((LinearLayout) rootView,
          boxForLotteryNumbers, lblMyCoupons, listNumbers, llContent, txtLoser, txtNotCoupons,
          txtWinner);
    }
    // The numeric ID becomes its resource name, so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
