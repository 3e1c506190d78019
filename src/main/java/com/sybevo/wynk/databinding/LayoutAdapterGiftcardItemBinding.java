/*
 * Holds an item layout rooted at a LinearLayout, with typed references to a CardView, an ImageView
 * and a TextView. The inflate overloads inflate the layout and then call bind, which can also be
 * used alone on an existing root. bind checks the children in a fixed order. It returns only once
 * all three are found, and otherwise throws a NullPointerException naming the first absent one.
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

public final class LayoutAdapterGiftcardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterPromo;

  @NonNull
  public final TextView textAdapterPromo;

  private LayoutAdapterGiftcardItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAdapterGiftcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterGiftcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. The
    // optional attach is done by addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_adapter_giftcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterGiftcardItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this labelled block report exactly which
    // view was absent.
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

      // The root is cast only here, after every lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new LayoutAdapterGiftcardItemBinding((LinearLayout) rootView, cardView,
          imageAdapterPromo, textAdapterPromo);
    }
    // If text_adapter_promo were the only child missing, the first two lookups pass, id ends as
    // R.id.text_adapter_promo, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
