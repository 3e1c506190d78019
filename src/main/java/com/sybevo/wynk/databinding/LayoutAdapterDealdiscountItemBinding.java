/*
 * Gives typed access to the views of the deal discount list item layout: a LinearLayout root with
 * a card, an image and a text view. Both inflate methods end in bind. bind resolves the three
 * children by ID in a fixed order and throws naming the first one that is absent. The fields are
 * final and are set once by the private constructor.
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

public final class LayoutAdapterDealdiscountItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterPromo;

  @NonNull
  public final TextView textAdapterPromo;

  private LayoutAdapterDealdiscountItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAdapterDealdiscountItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterDealdiscountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // addView below attaches it only on request, and only when parent is non-null.
    View root = inflater.inflate(R.layout.layout_adapter_dealdiscount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterDealdiscountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if card_view is absent, id is R.id.card_view at the break, and image_adapter_promo
    // and text_adapter_promo are never looked up.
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

      // The root is cast to LinearLayout only after all lookups have succeeded.
      return new LayoutAdapterDealdiscountItemBinding((LinearLayout) rootView, cardView,
          imageAdapterPromo, textAdapterPromo);
    }
    // getResourceName gives the readable name of the last assigned ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
