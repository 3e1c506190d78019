/*
 * Binds the layout_item_market layout, whose root is a CardView, to typed fields for an image and
 * two text views. inflate hands the inflated root to bind. bind stores the root twice, as rootView
 * and as cardView, then looks up the three children and throws, naming the first one absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemMarketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView and getRoot(), so changing its properties changes what
   * the root shows.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageMarket;

  @NonNull
  public final TextView lbdescriptionMarket;

  @NonNull
  public final TextView lbtitleMarket;

  private LayoutItemMarketBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageMarket, @NonNull TextView lbdescriptionMarket,
      @NonNull TextView lbtitleMarket) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageMarket = imageMarket;
    this.lbdescriptionMarket = lbdescriptionMarket;
    this.lbtitleMarket = lbtitleMarket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by casting the root, not by lookup, so no id check guards it. A root that is not a
      // CardView throws ClassCastException here, before any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.imageMarket;
      ImageView imageMarket = ViewBindings.findChildViewById(rootView, id);
      if (imageMarket == null) {
        break missingId;
      }

      id = R.id.lbdescriptionMarket;
      TextView lbdescriptionMarket = ViewBindings.findChildViewById(rootView, id);
      if (lbdescriptionMarket == null) {
        break missingId;
      }

      // Last of the three checks; reaching it means imageMarket and lbdescriptionMarket were both
      // found.
      id = R.id.lbtitleMarket;
      TextView lbtitleMarket = ViewBindings.findChildViewById(rootView, id);
      if (lbtitleMarket == null) {
        break missingId;
      }

      return new LayoutItemMarketBinding((CardView) rootView, cardView, imageMarket,
          lbdescriptionMarket, lbtitleMarket);
    }
    // id holds imageMarket, lbdescriptionMarket or lbtitleMarket here, whichever lookup first
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
