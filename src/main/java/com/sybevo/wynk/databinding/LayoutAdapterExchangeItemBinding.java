/*
 * Holds an item layout rooted at a LinearLayout, with typed references to a CardView, an ImageView
 * and a TextView inside it. Both inflate overloads end in bind. bind looks up the three children
 * in order and either returns a complete instance or throws a NullPointerException that names the
 * first child not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutAdapterExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterPromo;

  @NonNull
  public final TextView textAdapterPromo;

  private LayoutAdapterExchangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageAdapterPromo,
      @NonNull TextView textAdapterPromo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageAdapterPromo = imageAdapterPromo;
    this.textAdapterPromo = textAdapterPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens afterwards through
    // addView. If attachToParent is true while parent is null, that addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_adapter_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterExchangeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break out of this block it holds the ID of the
    // child that was missing.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_adapter_promo;
      ImageView imageAdapterPromo = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterPromo == null) {
        break missingId;
      }

      id = R.id.text_adapter_promo;
      TextView textAdapterPromo = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterPromo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found. A missing child
      // is therefore reported before a wrong root type could raise ClassCastException.
      return new LayoutAdapterExchangeItemBinding((LinearLayout) rootView, cardView,
          imageAdapterPromo, textAdapterPromo);
    }
    // For example, with card_view present but image_adapter_promo absent, id holds
    // R.id.image_adapter_promo and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
