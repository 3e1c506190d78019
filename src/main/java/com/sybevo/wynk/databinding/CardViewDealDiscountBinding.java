/*
 * Inflates a deal discount card layout, a LinearLayout root with a partner logo image and two text
 * views, and binds them to final fields. inflate hands the root to bind after optional attachment.
 * bind checks each child in turn and throws with the resource name of the first one it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class CardViewDealDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView textPartner;

  @NonNull
  public final TextView txtQtdVouchers;

  private CardViewDealDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView partnerLogo, @NonNull TextView textPartner,
      @NonNull TextView txtQtdVouchers) {
    this.rootView = rootView;
    this.partnerLogo = partnerLogo;
    this.textPartner = textPartner;
    this.txtQtdVouchers = txtQtdVouchers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewDealDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewDealDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attachment is deferred; a true
    // attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.card_view_deal_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewDealDiscountBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // Order is partnerLogo, textPartner, txtQtdVouchers; each id is assigned before its lookup, so
    // the message below reports the right child.
    missingId: {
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

      id = R.id.txtQtdVouchers;
      TextView txtQtdVouchers = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdVouchers == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CardViewDealDiscountBinding((LinearLayout) rootView, partnerLogo, textPartner,
          txtQtdVouchers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
