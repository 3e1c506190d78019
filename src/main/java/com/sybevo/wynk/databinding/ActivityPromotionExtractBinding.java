/*
 * Gives typed, non-null access to the views of the activity_promotion_extract layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both routes end in bind, which looks up twenty child
 * views by ID and only then calls the private constructor. If any lookup fails, no binding is
 * built and a NullPointerException names the missing resource; getRoot hands back the same root
 * that was bound.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Instances never change: every field is final and assigned once in the private constructor, so a
 * binding always holds the views found when bind ran, and each newly inflated tree needs its own
 * binding.
 */
public final class ActivityPromotionExtractBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the ViewBinding interface requires; its LinearLayout
   * type matches the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once a binding exists, because bind throws before the
   * constructor runs if any of them is absent.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout boxExtractResumePromotion;

  @NonNull
  public final LinearLayout boxHeaderOnBackShoppingPromotionExtract;

  @NonNull
  public final LinearLayout boxInfoNotDataInExtractResumePromotion;

  @NonNull
  public final LinearLayout boxInfoResumePromotion;

  @NonNull
  public final LinearLayout boxOnBackShoppingPromotionExtract;

  @NonNull
  public final LinearLayout boxTextForExchangeBalance;

  @NonNull
  public final LinearLayout boxTextForMoreCoupons;

  /**
   * Declared as LinearLayout, so only View and ViewGroup methods are available on it, not Button
   * ones.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnExchangeBalance;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgAddInvoiceOnShoppingPromotion;

  @NonNull
  public final ImageView imgOnShoppingPromotionExtract;

  @NonNull
  public final ListView lvwInvoices;

  @NonNull
  public final SwipeRefreshLayout swipeOnShoppingPromotionExtract;

  @NonNull
  public final TextView txtAmountChangeInvoice;

  @NonNull
  public final TextView txtPromotionBalance;

  @NonNull
  public final TextView txtPromotionCouponsMore;

  @NonNull
  public final TextView txtTitleOnShoppingPromotionExtract;

  @NonNull
  public final TextView txtValueToComplete;

  /**
   * Private so that only bind creates instances, after every view has been found; it stores the
   * references without checking them.
   */
  private ActivityPromotionExtractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout boxExtractResumePromotion,
      @NonNull LinearLayout boxHeaderOnBackShoppingPromotionExtract,
      @NonNull LinearLayout boxInfoNotDataInExtractResumePromotion,
      @NonNull LinearLayout boxInfoResumePromotion,
      @NonNull LinearLayout boxOnBackShoppingPromotionExtract,
      @NonNull LinearLayout boxTextForExchangeBalance, @NonNull LinearLayout boxTextForMoreCoupons,
      @NonNull LinearLayout btnBack, @NonNull Button btnExchangeBalance,
      @NonNull ImageView imageBack, @NonNull ImageView imgAddInvoiceOnShoppingPromotion,
      @NonNull ImageView imgOnShoppingPromotionExtract, @NonNull ListView lvwInvoices,
      @NonNull SwipeRefreshLayout swipeOnShoppingPromotionExtract,
      @NonNull TextView txtAmountChangeInvoice, @NonNull TextView txtPromotionBalance,
      @NonNull TextView txtPromotionCouponsMore, @NonNull TextView txtTitleOnShoppingPromotionExtract,
      @NonNull TextView txtValueToComplete) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boxExtractResumePromotion = boxExtractResumePromotion;
    this.boxHeaderOnBackShoppingPromotionExtract = boxHeaderOnBackShoppingPromotionExtract;
    this.boxInfoNotDataInExtractResumePromotion = boxInfoNotDataInExtractResumePromotion;
    this.boxInfoResumePromotion = boxInfoResumePromotion;
    this.boxOnBackShoppingPromotionExtract = boxOnBackShoppingPromotionExtract;
    this.boxTextForExchangeBalance = boxTextForExchangeBalance;
    this.boxTextForMoreCoupons = boxTextForMoreCoupons;
    this.btnBack = btnBack;
    this.btnExchangeBalance = btnExchangeBalance;
    this.imageBack = imageBack;
    this.imgAddInvoiceOnShoppingPromotion = imgAddInvoiceOnShoppingPromotion;
    this.imgOnShoppingPromotionExtract = imgOnShoppingPromotionExtract;
    this.lvwInvoices = lvwInvoices;
    this.swipeOnShoppingPromotionExtract = swipeOnShoppingPromotionExtract;
    this.txtAmountChangeInvoice = txtAmountChangeInvoice;
    this.txtPromotionBalance = txtPromotionBalance;
    this.txtPromotionCouponsMore = txtPromotionCouponsMore;
    this.txtTitleOnShoppingPromotionExtract = txtTitleOnShoppingPromotionExtract;
    this.txtValueToComplete = txtValueToComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is no container to build layout params from the root's layout attributes,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityPromotionExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_promotion_extract, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root view is the LinearLayout root of this layout, whether just
   * inflated here or obtained elsewhere.
   */
  @NonNull
  public static ActivityPromotionExtractBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed check breaks out of this labeled block, which skips the return and falls through
    // to the throw with id still holding the ID just tried. For example, if backButton is found
    // but boxExtractResumePromotion is not, id equals R.id.boxExtractResumePromotion and the
    // message carries that resource's name.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.boxExtractResumePromotion;
      LinearLayout boxExtractResumePromotion = ViewBindings.findChildViewById(rootView, id);
      if (boxExtractResumePromotion == null) {
        break missingId;
      }

      id = R.id.boxHeaderOnBackShoppingPromotionExtract;
      LinearLayout boxHeaderOnBackShoppingPromotionExtract = ViewBindings.findChildViewById(rootView, id);
      if (boxHeaderOnBackShoppingPromotionExtract == null) {
        break missingId;
      }

      id = R.id.boxInfoNotDataInExtractResumePromotion;
      LinearLayout boxInfoNotDataInExtractResumePromotion = ViewBindings.findChildViewById(rootView, id);
      if (boxInfoNotDataInExtractResumePromotion == null) {
        break missingId;
      }

      id = R.id.boxInfoResumePromotion;
      LinearLayout boxInfoResumePromotion = ViewBindings.findChildViewById(rootView, id);
      if (boxInfoResumePromotion == null) {
        break missingId;
      }

      id = R.id.boxOnBackShoppingPromotionExtract;
      LinearLayout boxOnBackShoppingPromotionExtract = ViewBindings.findChildViewById(rootView, id);
      if (boxOnBackShoppingPromotionExtract == null) {
        break missingId;
      }

      id = R.id.boxTextForExchangeBalance;
      LinearLayout boxTextForExchangeBalance = ViewBindings.findChildViewById(rootView, id);
      if (boxTextForExchangeBalance == null) {
        break missingId;
      }

      id = R.id.boxTextForMoreCoupons;
      LinearLayout boxTextForMoreCoupons = ViewBindings.findChildViewById(rootView, id);
      if (boxTextForMoreCoupons == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // findChildViewById is generic and returns the requested type through an unchecked cast, so
      // a view of another class under this ID would fail with ClassCastException at this
      // assignment.
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExchangeBalance;
      Button btnExchangeBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeBalance == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgAddInvoiceOnShoppingPromotion;
      ImageView imgAddInvoiceOnShoppingPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgAddInvoiceOnShoppingPromotion == null) {
        break missingId;
      }

      id = R.id.imgOnShoppingPromotionExtract;
      ImageView imgOnShoppingPromotionExtract = ViewBindings.findChildViewById(rootView, id);
      if (imgOnShoppingPromotionExtract == null) {
        break missingId;
      }

      id = R.id.lvwInvoices;
      ListView lvwInvoices = ViewBindings.findChildViewById(rootView, id);
      if (lvwInvoices == null) {
        break missingId;
      }

      id = R.id.swipeOnShoppingPromotionExtract;
      SwipeRefreshLayout swipeOnShoppingPromotionExtract = ViewBindings.findChildViewById(rootView, id);
      if (swipeOnShoppingPromotionExtract == null) {
        break missingId;
      }

      id = R.id.txtAmountChangeInvoice;
      TextView txtAmountChangeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountChangeInvoice == null) {
        break missingId;
      }

      id = R.id.txtPromotionBalance;
      TextView txtPromotionBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionBalance == null) {
        break missingId;
      }

      id = R.id.txtPromotionCouponsMore;
      TextView txtPromotionCouponsMore = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCouponsMore == null) {
        break missingId;
      }

      id = R.id.txtTitleOnShoppingPromotionExtract;
      TextView txtTitleOnShoppingPromotionExtract = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOnShoppingPromotionExtract == null) {
        break missingId;
      }

      id = R.id.txtValueToComplete;
      TextView txtValueToComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtValueToComplete == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast still requires the passed root
      // itself to be a LinearLayout, otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityPromotionExtractBinding((LinearLayout) rootView, backButton,
          boxExtractResumePromotion, boxHeaderOnBackShoppingPromotionExtract,
          boxInfoNotDataInExtractResumePromotion, boxInfoResumePromotion,
          boxOnBackShoppingPromotionExtract, boxTextForExchangeBalance, boxTextForMoreCoupons,
          btnBack, btnExchangeBalance, imageBack, imgAddInvoiceOnShoppingPromotion,
          imgOnShoppingPromotionExtract, lvwInvoices, swipeOnShoppingPromotionExtract,
          txtAmountChangeInvoice, txtPromotionBalance, txtPromotionCouponsMore,
          txtTitleOnShoppingPromotionExtract, txtValueToComplete);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind: no binding object ever exists for a tree
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
