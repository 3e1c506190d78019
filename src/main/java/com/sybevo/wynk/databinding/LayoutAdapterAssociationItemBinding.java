/*
 * Gives typed access to the views of the association list item layout: a LinearLayout root with a
 * card, an image and a text view. inflate creates the view tree from
 * R.layout.layout_adapter_association_item and hands it to bind. bind resolves the three children
 * in order and fails on the first one that is absent. The binding holds only final references, so
 * it reflects the views found at bind time.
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

public final class LayoutAdapterAssociationItemBinding implements ViewBinding {
  /**
   * Top view of the item, which the caller adds to a list or parent; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterShopping;

  @NonNull
  public final TextView textAdapterShopping;

  private LayoutAdapterAssociationItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAdapterAssociationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterAssociationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Only when attachToParent is true is it
    // added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_association_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterAssociationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in declaration order: card_view, then image_adapter_shopping, then
    // text_adapter_shopping. If card_view is missing, id is still R.id.card_view and neither later
    // lookup runs.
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

      // The LinearLayout cast is applied to the root only; the children were already typed by
      // findChildViewById.
      return new LayoutAdapterAssociationItemBinding((LinearLayout) rootView, cardView,
          imageAdapterShopping, textAdapterShopping);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
