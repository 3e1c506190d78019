/*
 * Inflates an exchange card layout whose root is a CardView and binds a button, two images and two
 * text views beneath it. bind fills the cardView field from the root itself instead of a lookup,
 * so rootView and cardView refer to the same object. The inflate overloads always route through
 * bind, which throws on the first child it cannot find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class CardViewExchangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button butExchange;

  /**
   * Same object as rootView; it is taken from the root, not searched for among the children.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView partnerBackground;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView textPartner;

  @NonNull
  public final TextView txtBullet;

  private CardViewExchangeBinding(@NonNull CardView rootView, @NonNull Button butExchange,
      @NonNull CardView cardView, @NonNull ImageView partnerBackground,
      @NonNull ImageView partnerLogo, @NonNull TextView textPartner, @NonNull TextView txtBullet) {
    this.rootView = rootView;
    this.butExchange = butExchange;
    this.cardView = cardView;
    this.partnerBackground = partnerBackground;
    this.partnerLogo = partnerLogo;
    this.textPartner = textPartner;
    this.txtBullet = txtBullet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.card_view_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewExchangeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      // butExchange is checked before the root cast, so a layout missing it reports the missing id
      // even if the root is the wrong type.
      id = R.id.butExchange;
      Button butExchange = ViewBindings.findChildViewById(rootView, id);
      if (butExchange == null) {
        break missingId;
      }

      // The root is cast directly, so no missing-view check applies to cardView; a root that is
      // not a CardView throws ClassCastException here, after butExchange has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.partnerBackground;
      ImageView partnerBackground = ViewBindings.findChildViewById(rootView, id);
      if (partnerBackground == null) {
        break missingId;
      }

      id = R.id.partnerLogo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.textPartner;
      TextView textPartner = ViewBindings.findChildViewById(rootView, id);
      if (textPartner == null) {
        break missingId;
      }

      id = R.id.txtBullet;
      TextView txtBullet = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      // Five lookups succeeded to reach this point; the root is passed twice, once as rootView and
      // once as cardView.
      return new CardViewExchangeBinding((CardView) rootView, butExchange, cardView,
          partnerBackground, partnerLogo, textPartner, txtBullet);
    }
    // For example, a missing txtBullet yields "Missing required view with ID:
    // com.sybevo.wynk:id/txtBullet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
