/*
 * Binds the adapter_accredited_payment_external_option layout to an ImageView and three TextViews
 * held under a LinearLayout root. Either inflate overload leads into bind, which finds each child
 * and throws at the first absent ID. When all are present, bind hands every view to the private
 * constructor. The instance keeps no state beyond these final references, so it stays valid for as
 * long as the view tree it was built from.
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

public final class AdapterAccreditedPaymentExternalOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterAccreditedPaymentOptionImage;

  @NonNull
  public final TextView adapterAccreditedPaymentOptionTextDescription;

  @NonNull
  public final TextView adapterAccreditedPaymentOptionTextTitle;

  @NonNull
  public final TextView txtValuePayment;

  private AdapterAccreditedPaymentExternalOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterAccreditedPaymentOptionImage,
      @NonNull TextView adapterAccreditedPaymentOptionTextDescription,
      @NonNull TextView adapterAccreditedPaymentOptionTextTitle,
      @NonNull TextView txtValuePayment) {
    this.rootView = rootView;
    this.adapterAccreditedPaymentOptionImage = adapterAccreditedPaymentOptionImage;
    this.adapterAccreditedPaymentOptionTextDescription = adapterAccreditedPaymentOptionTextDescription;
    this.adapterAccreditedPaymentOptionTextTitle = adapterAccreditedPaymentOptionTextTitle;
    this.txtValuePayment = txtValuePayment;
  }

  /**
   * Narrowed to LinearLayout so callers need no cast when treating the root as that type; it is
   * the same view object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccreditedPaymentExternalOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccreditedPaymentExternalOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent's LayoutParams apply
    // to the root, while the caller's flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.adapter_accredited_payment_external_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccreditedPaymentExternalOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup searches below rootView by ID, and the order of these checks decides which ID
      // is reported when several are absent.
      ImageView adapterAccreditedPaymentOptionImage = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_image);
      if (adapterAccreditedPaymentOptionImage == null) {
        id = R.id.adapter_accredited_payment_option_image;
        break missingId;
      }
      TextView adapterAccreditedPaymentOptionTextDescription = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_text_description);
      if (adapterAccreditedPaymentOptionTextDescription == null) {
        id = R.id.adapter_accredited_payment_option_text_description;
        break missingId;
      }
      TextView adapterAccreditedPaymentOptionTextTitle = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_text_title);
      if (adapterAccreditedPaymentOptionTextTitle == null) {
        id = R.id.adapter_accredited_payment_option_text_title;
        break missingId;
      }
      // For example, a layout lacking only txtValuePayment passes the first three checks and
      // reaches this one, so the exception names txtValuePayment.
      TextView txtValuePayment = ViewBindings.findChildViewById(rootView, R.id.txtValuePayment);
      if (txtValuePayment == null) {
        id = R.id.txtValuePayment;
        break missingId;
      }
      return new AdapterAccreditedPaymentExternalOptionBinding((LinearLayout) rootView,
          adapterAccreditedPaymentOptionImage, adapterAccreditedPaymentOptionTextDescription,
          adapterAccreditedPaymentOptionTextTitle, txtValuePayment);
    }
    // Reached only through a break, with id holding the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
