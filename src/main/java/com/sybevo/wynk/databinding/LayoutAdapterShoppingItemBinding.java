/*
 * Holds an item layout rooted at a LinearLayout, with typed references to a CardView, an ImageView
 * and a TextView. The inflate overloads inflate the layout and pass the root to bind, and bind may
 * also be called on its own with an existing root. bind resolves the three children in a fixed
 * order and returns a complete instance. Otherwise it throws a NullPointerException naming the
 * first child that was missing.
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

public final class LayoutAdapterShoppingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterShopping;

  @NonNull
  public final TextView textAdapterShopping;

  private LayoutAdapterShoppingItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageAdapterShopping,
      @NonNull TextView textAdapterShopping) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageAdapterShopping = imageAdapterShopping;
    this.textAdapterShopping = textAdapterShopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate, which keeps the returned view equal to the layout root.
    // Attaching then happens through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.layout_adapter_shopping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterShoppingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is preceded by storing its ID in id, so that a break leaves the missing child's
    // ID ready for the error message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_adapter_shopping;
      ImageView imageAdapterShopping = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterShopping == null) {
        break missingId;
      }

      id = R.id.text_adapter_shopping;
      TextView textAdapterShopping = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterShopping == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all three children exist, so a missing child is
      // always the error reported first.
      return new LayoutAdapterShoppingItemBinding((LinearLayout) rootView, cardView,
          imageAdapterShopping, textAdapterShopping);
    }
    // For example, if card_view is absent, the very first lookup breaks out, id is R.id.card_view,
    // and the other two children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
