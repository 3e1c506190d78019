/*
 * Gives typed access to the views of the chain list item layout: a LinearLayout root with a card,
 * an image and a text view. inflate builds the tree from R.layout.layout_adapter_chain_item and
 * passes it to bind. bind finds the card, image and text in that order and throws naming the first
 * ID it cannot find. A returned binding holds final, non-null references to all four views.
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

public final class LayoutAdapterChainItemBinding implements ViewBinding {
  /**
   * Root of the item, exposed by getRoot and filled by a cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the campaign item bindings, this card is looked up as a child by R.id.card_view and is
   * not the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterChain;

  @NonNull
  public final TextView textAdapterChain;

  private LayoutAdapterChainItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageAdapterChain,
      @NonNull TextView textAdapterChain) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageAdapterChain = imageAdapterChain;
    this.textAdapterChain = textAdapterChain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterChainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterChainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only sets the root's layout params. The root is added
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_chain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterChainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: with the card and image present but text_adapter_chain absent, id ends as
    // R.id.text_adapter_chain and the message names it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_adapter_chain;
      ImageView imageAdapterChain = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterChain == null) {
        break missingId;
      }

      id = R.id.text_adapter_chain;
      TextView textAdapterChain = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterChain == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found.
      return new LayoutAdapterChainItemBinding((LinearLayout) rootView, cardView, imageAdapterChain,
          textAdapterChain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
