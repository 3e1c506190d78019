/*
 * Binds the shopping item layout, a LinearLayout root holding a card, an image and a name text, to
 * typed fields. Inflate creates the layout and passes the root to bind, which checks the three
 * children in order and either builds the holder or throws naming the first one it could not find.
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

public final class LayoutItemShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id card_view, so it is a child inside the root, not the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView shoppingImage;

  @NonNull
  public final TextView txtShoppingName;

  private LayoutItemShoppingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView shoppingImage, @NonNull TextView txtShoppingName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shoppingImage = shoppingImage;
    this.txtShoppingName = txtShoppingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params fit it; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShoppingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is card_view, shopping_image, txtShoppingName; a root with the card but no image
    // reports shopping_image even if the name is also absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field shoppingImage is found under the id shopping_image, so the layout must keep that
      // id.
      id = R.id.shopping_image;
      ImageView shoppingImage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImage == null) {
        break missingId;
      }

      id = R.id.txtShoppingName;
      TextView txtShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (txtShoppingName == null) {
        break missingId;
      }

      return new LayoutItemShoppingBinding((LinearLayout) rootView, cardView, shoppingImage,
          txtShoppingName);
    }
    // Turns the failing id into a resource name such as package:id/txtShoppingName for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
