/*
 * Gives typed access to layout_item_cashback: a LinearLayout root holding a CardView, an ImageView
 * and two TextViews, with the root itself exposed a second time as layoutItem. inflate inflates
 * the layout, attaches it to the parent only when asked and passes it to bind. bind looks up the
 * children in a fixed order and reads layoutItem straight from the root. It builds the binding
 * only when all four lookups succeed; otherwise it throws naming the first missing id.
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

public final class LayoutItemCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and layoutItem return one object.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValue;

  private LayoutItemCashbackBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView img, @NonNull LinearLayout layoutItem, @NonNull TextView txtName,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCashbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id is card_view, while the field uses the name cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so layoutItem, which is the root, is taken
      // by cast and needs no null check. A root that is not a LinearLayout fails here with
      // ClassCastException, after card_view and img were already found.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new LayoutItemCashbackBinding((LinearLayout) rootView, cardView, img, layoutItem,
          txtName, txtValue);
    }
    // If card_view and img are found but txtName is missing, id holds R.id.txtName here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
