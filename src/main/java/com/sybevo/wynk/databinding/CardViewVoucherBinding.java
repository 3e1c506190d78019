/*
 * Inflates a voucher card layout, a LinearLayout root with a partner logo image and three text
 * views, and exposes them as final fields. inflate builds the tree and optionally attaches it.
 * bind then looks up the four children in order and returns the holder or throws naming the first
 * missing id.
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

public final class CardViewVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView textPartner;

  @NonNull
  public final TextView txtBullet;

  @NonNull
  public final TextView txtQtdVouchers;

  private CardViewVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView partnerLogo,
      @NonNull TextView textPartner, @NonNull TextView txtBullet,
      @NonNull TextView txtQtdVouchers) {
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
  public static CardViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.card_view_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewVoucherBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // Order is partnerLogo, textPartner, txtBullet, txtQtdVouchers, so if only txtQtdVouchers is
    // absent three lookups succeed before the throw.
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

      // The root must be a LinearLayout for this cast.
      return new CardViewVoucherBinding((LinearLayout) rootView, partnerLogo, textPartner,
          txtBullet, txtQtdVouchers);
    }
    // id is the last one assigned, from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
