/*
 * Wraps the movie card item layout, whose root is a CardView holding two text views and an image
 * view. inflate builds the tree and passes it to bind, which finds categories, coupon_title and
 * imageView in that order and throws at the first missing one. The resulting fields give the code
 * that fills the card its direct handles, with no further lookups.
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

public final class MovieCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can set card properties without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categories;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Private; bind is the only path in, and it supplies non-null children.
   */
  private MovieCardItemBinding(@NonNull CardView rootView, @NonNull TextView categories,
      @NonNull TextView couponTitle, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.categories = categories;
    this.couponTitle = couponTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card's layout_* attributes are ignored; pass the list as parent
    // for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the manual addView below needs a non-null parent when
    // true is requested.
    View root = inflater.inflate(R.layout.movie_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.categories;
      // The typed local performs the cast, so a view with this ID that is not a TextView throws
      // ClassCastException instead of the missing-view error.
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Expects the layout's root to be a CardView; any other root throws ClassCastException here.
      return new MovieCardItemBinding((CardView) rootView, categories, couponTitle, imageView);
    }
    // id holds the lookup that failed, so the message names it, e.g.
    // "com.sybevo.wynk:id/coupon_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
