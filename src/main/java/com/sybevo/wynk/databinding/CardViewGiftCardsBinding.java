/*
 * Inflates a gift card item layout, a LinearLayout root with a circular partner logo from the
 * hdodenhof CircleImageView library and three text views, and binds them to final fields. Both
 * inflate overloads end in bind. bind resolves the children in a fixed order and throws naming the
 * first missing one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardViewGiftCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so a view with this id of another type makes the lookup's assignment
   * throw ClassCastException.
   */
  @NonNull
  public final CircleImageView partnerLogo;

  @NonNull
  public final TextView textPartner;

  @NonNull
  public final TextView txtBullet;

  @NonNull
  public final TextView txtQtdVouchers;

  private CardViewGiftCardsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView partnerLogo, @NonNull TextView textPartner,
      @NonNull TextView txtBullet, @NonNull TextView txtQtdVouchers) {
    this.rootView = rootView;
    this.partnerLogo = partnerLogo;
    this.textPartner = textPartner;
    this.txtBullet = txtBullet;
    this.txtQtdVouchers = txtQtdVouchers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.card_view_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewGiftCardsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // Order is partnerLogo, textPartner, txtBullet, txtQtdVouchers; for example, a layout without
    // txtBullet and txtQtdVouchers reports txtBullet.
    missingId: {
      id = R.id.partnerLogo;
      CircleImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtQtdVouchers;
      TextView txtQtdVouchers = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdVouchers == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new CardViewGiftCardsBinding((LinearLayout) rootView, partnerLogo, textPartner,
          txtBullet, txtQtdVouchers);
    }
    // The id of the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
