/*
 * Gives typed references to the views of the gift card payment option layout: a back button
 * container, an image container, a list and an info container under a RelativeLayout root. Both
 * inflate methods end in bind, and bind can also take a root that is already inflated. bind finds
 * every required child by id before it calls the private constructor. If a child is absent it
 * throws a NullPointerException naming the first missing id, so no binding is ever built with a
 * null field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityAccreditedPaymentOptionGiftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accreditedPaymentOptionGiftCardButtonBack;

  @NonNull
  public final LinearLayout accreditedPaymentOptionGiftCardImage;

  @NonNull
  public final RecyclerView accreditedPaymentOptionGiftCardList;

  @NonNull
  public final LinearLayout accreditedPaymentOptionLinearInf;

  /**
   * Taken by casting the root itself rather than by an id lookup, so it always points to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityAccreditedPaymentOptionGiftCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accreditedPaymentOptionGiftCardButtonBack,
      @NonNull LinearLayout accreditedPaymentOptionGiftCardImage,
      @NonNull RecyclerView accreditedPaymentOptionGiftCardList,
      @NonNull LinearLayout accreditedPaymentOptionLinearInf, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.accreditedPaymentOptionGiftCardButtonBack = accreditedPaymentOptionGiftCardButtonBack;
    this.accreditedPaymentOptionGiftCardImage = accreditedPaymentOptionGiftCardImage;
    this.accreditedPaymentOptionGiftCardList = accreditedPaymentOptionGiftCardList;
    this.accreditedPaymentOptionLinearInf = accreditedPaymentOptionLinearInf;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditedPaymentOptionGiftCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditedPaymentOptionGiftCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so attaching is left to the explicit addView below. A true
    // attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_accredited_payment_option_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditedPaymentOptionGiftCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's id for
    // the message after the block. The order of the checks decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.accredited_payment_option_gift_card_button_back;
      LinearLayout accreditedPaymentOptionGiftCardButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentOptionGiftCardButtonBack == null) {
        break missingId;
      }

      id = R.id.accredited_payment_option_gift_card_image;
      LinearLayout accreditedPaymentOptionGiftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentOptionGiftCardImage == null) {
        break missingId;
      }

      id = R.id.accredited_payment_option_gift_card_list;
      RecyclerView accreditedPaymentOptionGiftCardList = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentOptionGiftCardList == null) {
        break missingId;
      }

      id = R.id.accredited_payment_option_linear_inf;
      LinearLayout accreditedPaymentOptionLinearInf = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentOptionLinearInf == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityAccreditedPaymentOptionGiftCardBinding((RelativeLayout) rootView,
          accreditedPaymentOptionGiftCardButtonBack, accreditedPaymentOptionGiftCardImage,
          accreditedPaymentOptionGiftCardList, accreditedPaymentOptionLinearInf, viewRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the error names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
