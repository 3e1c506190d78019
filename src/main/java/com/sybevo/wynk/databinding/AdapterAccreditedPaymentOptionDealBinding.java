/*
 * Binds the adapter_accredited_payment_option_deal layout to a Button, two ImageViews, a TextView
 * and a CardView under a LinearLayout root. Either inflate overload creates the tree and passes it
 * to bind. bind checks the five IDs in field order and throws for the first absent one. When all
 * exist, the private constructor stores them as final fields that callers read directly.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class AdapterAccreditedPaymentOptionDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accreditedPaymentOptionDealButton;

  @NonNull
  public final ImageView accreditedPaymentOptionDealImageValuePrefix;

  @NonNull
  public final TextView accreditedPaymentOptionDealTextValue;

  @NonNull
  public final ImageView adapterAccreditedPaymentOptionDealImage;

  @NonNull
  public final CardView cardView;

  private AdapterAccreditedPaymentOptionDealBinding(@NonNull LinearLayout rootView,
      @NonNull Button accreditedPaymentOptionDealButton,
      @NonNull ImageView accreditedPaymentOptionDealImageValuePrefix,
      @NonNull TextView accreditedPaymentOptionDealTextValue,
      @NonNull ImageView adapterAccreditedPaymentOptionDealImage, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.accreditedPaymentOptionDealButton = accreditedPaymentOptionDealButton;
    this.accreditedPaymentOptionDealImageValuePrefix = accreditedPaymentOptionDealImageValuePrefix;
    this.accreditedPaymentOptionDealTextValue = accreditedPaymentOptionDealTextValue;
    this.adapterAccreditedPaymentOptionDealImage = adapterAccreditedPaymentOptionDealImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, so changes made through it apply to the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static AdapterAccreditedPaymentOptionDealBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root element are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccreditedPaymentOptionDealBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate LayoutParams; adding happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_accredited_payment_option_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccreditedPaymentOptionDealBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the first check, so a missing button is reported even if later IDs are absent too,
      // because the break leaves the block immediately.
      Button accreditedPaymentOptionDealButton = ViewBindings.findChildViewById(rootView, R.id.accredited_payment_option_deal_button);
      if (accreditedPaymentOptionDealButton == null) {
        id = R.id.accredited_payment_option_deal_button;
        break missingId;
      }
      ImageView accreditedPaymentOptionDealImageValuePrefix = ViewBindings.findChildViewById(rootView, R.id.accredited_payment_option_deal_image_value_prefix);
      if (accreditedPaymentOptionDealImageValuePrefix == null) {
        id = R.id.accredited_payment_option_deal_image_value_prefix;
        break missingId;
      }
      TextView accreditedPaymentOptionDealTextValue = ViewBindings.findChildViewById(rootView, R.id.accredited_payment_option_deal_text_value);
      if (accreditedPaymentOptionDealTextValue == null) {
        id = R.id.accredited_payment_option_deal_text_value;
        break missingId;
      }
      ImageView adapterAccreditedPaymentOptionDealImage = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_deal_image);
      if (adapterAccreditedPaymentOptionDealImage == null) {
        id = R.id.adapter_accredited_payment_option_deal_image;
        break missingId;
      }
      // The result is assigned as a CardView, so the element carrying card_view must be a CardView
      // or a subclass, or the assignment throws ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      // Reached only when all five lookups succeeded; any break skips this and falls through to
      // the error code.
      return new AdapterAccreditedPaymentOptionDealBinding((LinearLayout) rootView,
          accreditedPaymentOptionDealButton, accreditedPaymentOptionDealImageValuePrefix,
          accreditedPaymentOptionDealTextValue, adapterAccreditedPaymentOptionDealImage, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resources exception, and its
    // message ends with the resource name of the first absent ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
