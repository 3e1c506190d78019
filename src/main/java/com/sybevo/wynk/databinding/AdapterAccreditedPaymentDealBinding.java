/*
 * Binds the adapter_accredited_payment_deal layout to five typed child views under a LinearLayout
 * root: a CircleImage and four TextViews for description, title, value and old value. inflate
 * creates the tree and always ends in bind, which resolves each child by ID. The private
 * constructor stores the result in final fields, so the references cannot change after binding.
 * Because bind accepts any already inflated view, a caller holding a view tree can wrap it without
 * inflating again.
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
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class AdapterAccreditedPaymentDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterAccreditedPaymentDealDescription;

  @NonNull
  public final CircleImage adapterAccreditedPaymentDealImage;

  @NonNull
  public final TextView adapterAccreditedPaymentDealTitle;

  @NonNull
  public final TextView adapterAccreditedPaymentDealValue;

  @NonNull
  public final TextView adapterAccreditedPaymentDealValueOld;

  private AdapterAccreditedPaymentDealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterAccreditedPaymentDealDescription,
      @NonNull CircleImage adapterAccreditedPaymentDealImage,
      @NonNull TextView adapterAccreditedPaymentDealTitle,
      @NonNull TextView adapterAccreditedPaymentDealValue,
      @NonNull TextView adapterAccreditedPaymentDealValueOld) {
    this.rootView = rootView;
    this.adapterAccreditedPaymentDealDescription = adapterAccreditedPaymentDealDescription;
    this.adapterAccreditedPaymentDealImage = adapterAccreditedPaymentDealImage;
    this.adapterAccreditedPaymentDealTitle = adapterAccreditedPaymentDealTitle;
    this.adapterAccreditedPaymentDealValue = adapterAccreditedPaymentDealValue;
    this.adapterAccreditedPaymentDealValueOld = adapterAccreditedPaymentDealValueOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccreditedPaymentDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccreditedPaymentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_accredited_payment_deal, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false the view stays detached even though the parent shaped its layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccreditedPaymentDealBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextView adapterAccreditedPaymentDealDescription = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_deal_description);
      if (adapterAccreditedPaymentDealDescription == null) {
        id = R.id.adapter_accredited_payment_deal_description;
        break missingId;
      }
      // The result is cast to the variable's type, so a view with this ID that is not a
      // CircleImage fails with ClassCastException rather than being reported as missing.
      CircleImage adapterAccreditedPaymentDealImage = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_deal_image);
      if (adapterAccreditedPaymentDealImage == null) {
        id = R.id.adapter_accredited_payment_deal_image;
        break missingId;
      }
      TextView adapterAccreditedPaymentDealTitle = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_deal_title);
      if (adapterAccreditedPaymentDealTitle == null) {
        id = R.id.adapter_accredited_payment_deal_title;
        break missingId;
      }
      TextView adapterAccreditedPaymentDealValue = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_deal_value);
      if (adapterAccreditedPaymentDealValue == null) {
        id = R.id.adapter_accredited_payment_deal_value;
        break missingId;
      }
      TextView adapterAccreditedPaymentDealValueOld = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_deal_value_old);
      if (adapterAccreditedPaymentDealValueOld == null) {
        id = R.id.adapter_accredited_payment_deal_value_old;
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose outermost element has another type
      // fails here even after every child was found.
      return new AdapterAccreditedPaymentDealBinding((LinearLayout) rootView,
          adapterAccreditedPaymentDealDescription, adapterAccreditedPaymentDealImage,
          adapterAccreditedPaymentDealTitle, adapterAccreditedPaymentDealValue,
          adapterAccreditedPaymentDealValueOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved resource name; for example, a missing
    // old-value view yields a message ending in "id/adapter_accredited_payment_deal_value_old".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
