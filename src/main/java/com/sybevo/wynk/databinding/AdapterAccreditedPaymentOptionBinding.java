/*
 * Binds the adapter_accredited_payment_option layout, the largest here, to eight required children
 * under a LinearLayout root: two LinearLayouts, one ImageView and five TextViews. inflate produces
 * the tree and delegates to bind. bind resolves the eight IDs in turn and exits the labeled block
 * at the first one not found; otherwise it builds the instance through the private constructor.
 * Every child is required, so a view added to the layout is reachable through this class only once
 * it also has a field, a constructor parameter and a lookup here.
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

public final class AdapterAccreditedPaymentOptionBinding implements ViewBinding {
  /**
   * Kept separate from the child fields so getRoot can return the outermost view, which is the
   * same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout adapterAccreditedPaymentOptionButton;

  @NonNull
  public final TextView adapterAccreditedPaymentOptionButtonTextAction;

  @NonNull
  public final TextView adapterAccreditedPaymentOptionButtonTextValue;

  @NonNull
  public final ImageView adapterAccreditedPaymentOptionImage;

  @NonNull
  public final LinearLayout adapterAccreditedPaymentOptionLayout;

  @NonNull
  public final TextView adapterAccreditedPaymentOptionSum;

  @NonNull
  public final TextView adapterAccreditedPaymentOptionTextDescription;

  @NonNull
  public final TextView adapterAccreditedPaymentOptionTextTitle;

  /**
   * Arguments arrive in the same order as the checks in bind, and bind has already confirmed that
   * each one is non-null.
   */
  private AdapterAccreditedPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterAccreditedPaymentOptionButton,
      @NonNull TextView adapterAccreditedPaymentOptionButtonTextAction,
      @NonNull TextView adapterAccreditedPaymentOptionButtonTextValue,
      @NonNull ImageView adapterAccreditedPaymentOptionImage,
      @NonNull LinearLayout adapterAccreditedPaymentOptionLayout,
      @NonNull TextView adapterAccreditedPaymentOptionSum,
      @NonNull TextView adapterAccreditedPaymentOptionTextDescription,
      @NonNull TextView adapterAccreditedPaymentOptionTextTitle) {
    this.rootView = rootView;
    this.adapterAccreditedPaymentOptionButton = adapterAccreditedPaymentOptionButton;
    this.adapterAccreditedPaymentOptionButtonTextAction = adapterAccreditedPaymentOptionButtonTextAction;
    this.adapterAccreditedPaymentOptionButtonTextValue = adapterAccreditedPaymentOptionButtonTextValue;
    this.adapterAccreditedPaymentOptionImage = adapterAccreditedPaymentOptionImage;
    this.adapterAccreditedPaymentOptionLayout = adapterAccreditedPaymentOptionLayout;
    this.adapterAccreditedPaymentOptionSum = adapterAccreditedPaymentOptionSum;
    this.adapterAccreditedPaymentOptionTextDescription = adapterAccreditedPaymentOptionTextDescription;
    this.adapterAccreditedPaymentOptionTextTitle = adapterAccreditedPaymentOptionTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccreditedPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no layout parameters
    // from a container until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccreditedPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_accredited_payment_option, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; addView appends the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccreditedPaymentOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups use ViewBindings.findChildViewById on rootView's descendants, and each result is
      // cast to the variable's type, so an ID found on a view of another class throws
      // ClassCastException instead of reaching the missing-view path.
      LinearLayout adapterAccreditedPaymentOptionButton = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_button);
      if (adapterAccreditedPaymentOptionButton == null) {
        id = R.id.adapter_accredited_payment_option_button;
        break missingId;
      }
      TextView adapterAccreditedPaymentOptionButtonTextAction = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_button_text_action);
      if (adapterAccreditedPaymentOptionButtonTextAction == null) {
        id = R.id.adapter_accredited_payment_option_button_text_action;
        break missingId;
      }
      TextView adapterAccreditedPaymentOptionButtonTextValue = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_button_text_value);
      if (adapterAccreditedPaymentOptionButtonTextValue == null) {
        id = R.id.adapter_accredited_payment_option_button_text_value;
        break missingId;
      }
      ImageView adapterAccreditedPaymentOptionImage = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_image);
      if (adapterAccreditedPaymentOptionImage == null) {
        id = R.id.adapter_accredited_payment_option_image;
        break missingId;
      }
      LinearLayout adapterAccreditedPaymentOptionLayout = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_layout);
      if (adapterAccreditedPaymentOptionLayout == null) {
        id = R.id.adapter_accredited_payment_option_layout;
        break missingId;
      }
      TextView adapterAccreditedPaymentOptionSum = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_sum);
      if (adapterAccreditedPaymentOptionSum == null) {
        id = R.id.adapter_accredited_payment_option_sum;
        break missingId;
      }
      TextView adapterAccreditedPaymentOptionTextDescription = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_text_description);
      if (adapterAccreditedPaymentOptionTextDescription == null) {
        id = R.id.adapter_accredited_payment_option_text_description;
        break missingId;
      }
      // Last of the eight checks; if only this view is absent, the seven views already found are
      // dropped and the exception names adapter_accredited_payment_option_text_title.
      TextView adapterAccreditedPaymentOptionTextTitle = ViewBindings.findChildViewById(rootView, R.id.adapter_accredited_payment_option_text_title);
      if (adapterAccreditedPaymentOptionTextTitle == null) {
        id = R.id.adapter_accredited_payment_option_text_title;
        break missingId;
      }
      // The cast to LinearLayout relies on the layout's root element, so a different root type
      // fails here even though all children were found.
      return new AdapterAccreditedPaymentOptionBinding((LinearLayout) rootView,
          adapterAccreditedPaymentOptionButton, adapterAccreditedPaymentOptionButtonTextAction,
          adapterAccreditedPaymentOptionButtonTextValue, adapterAccreditedPaymentOptionImage,
          adapterAccreditedPaymentOptionLayout, adapterAccreditedPaymentOptionSum,
          adapterAccreditedPaymentOptionTextDescription, adapterAccreditedPaymentOptionTextTitle);
    }
    // getResourceName reports the ID as a full resource name rather than a bare integer, so the
    // thrown message says which entry of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
