/*
 * Inflates a parking exchange card layout with a CardView root, binding the root as cardView along
 * with a CircleImage, an inner LinearLayout and a text view. inflate attaches optionally and calls
 * bind. bind casts the root first, then looks up the three children and throws on the first one
 * missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class CardViewExchangeParkingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImage cardViewExchangeParkingImageTittle;

  @NonNull
  public final LinearLayout cardViewExchangeParkingLayout;

  @NonNull
  public final TextView cardViewExchangeParkingTextTittle;

  private CardViewExchangeParkingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircleImage cardViewExchangeParkingImageTittle,
      @NonNull LinearLayout cardViewExchangeParkingLayout,
      @NonNull TextView cardViewExchangeParkingTextTittle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewExchangeParkingImageTittle = cardViewExchangeParkingImageTittle;
    this.cardViewExchangeParkingLayout = cardViewExchangeParkingLayout;
    this.cardViewExchangeParkingTextTittle = cardViewExchangeParkingTextTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewExchangeParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewExchangeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails on addView; otherwise the root is attached
    // only by that call.
    View root = inflater.inflate(R.layout.card_view_exchange_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewExchangeParkingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Unlike the children, the root is cast before any lookup, so a root that is not a CardView
      // throws ClassCastException before any missing-view check runs.
      CardView cardView = (CardView) rootView;

      // Resource ids here are snake_case while the fields are camelCase. Messages show the
      // resource form, e.g. "com.sybevo.wynk:id/card_view_exchange_parking_layout".
      id = R.id.card_view_exchange_parking_image_tittle;
      CircleImage cardViewExchangeParkingImageTittle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExchangeParkingImageTittle == null) {
        break missingId;
      }

      // The inner LinearLayout is looked up after the image, so if both are missing the image id
      // is reported.
      id = R.id.card_view_exchange_parking_layout;
      LinearLayout cardViewExchangeParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExchangeParkingLayout == null) {
        break missingId;
      }

      id = R.id.card_view_exchange_parking_text_tittle;
      TextView cardViewExchangeParkingTextTittle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExchangeParkingTextTittle == null) {
        break missingId;
      }

      // All three children were found; rootView and cardView receive the same CardView.
      return new CardViewExchangeParkingBinding((CardView) rootView, cardView,
          cardViewExchangeParkingImageTittle, cardViewExchangeParkingLayout,
          cardViewExchangeParkingTextTittle);
    }
    // id holds the snake_case resource id of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
