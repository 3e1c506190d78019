/*
 * Holds an item layout rooted at a LinearLayout, with typed references to a CardView, an ImageView
 * and two TextViews. Both inflate overloads inflate the layout and pass its root to bind, which
 * callers may also call directly. bind looks up the four children in a fixed order and returns
 * only when every one is present. Otherwise it throws a NullPointerException that names the first
 * one missing.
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

public final class LayoutAdapterMarketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterPromo;

  @NonNull
  public final TextView textAdapterPromo;

  @NonNull
  public final TextView textAdapterQuantity;

  private LayoutAdapterMarketItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageAdapterPromo,
      @NonNull TextView textAdapterPromo, @NonNull TextView textAdapterQuantity) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageAdapterPromo = imageAdapterPromo;
    this.textAdapterPromo = textAdapterPromo;
    this.textAdapterQuantity = textAdapterQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so bind always receives the layout root instead of the parent. The
    // parent, if any, only provides layout parameters, and attaching through addView needs it to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it pointing at the child that was not
    // found.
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

      // This is the last lookup. Only if it succeeds is an instance built with all four children.
      id = R.id.text_adapter_quantity;
      TextView textAdapterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterQuantity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups. A missing child therefore wins
      // over a wrong root type in what gets reported.
      return new LayoutAdapterMarketItemBinding((LinearLayout) rootView, cardView, imageAdapterPromo,
          textAdapterPromo, textAdapterQuantity);
    }
    // For example, if only text_adapter_quantity is absent, three lookups pass, id ends as
    // R.id.text_adapter_quantity, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
