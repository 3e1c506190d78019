/*
 * Binds the layout_item_my_vouchers resource to an object holding its LinearLayout root and three
 * required child views. inflate builds the tree and calls bind, which looks the children up in
 * order and throws on the first one missing.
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

public final class LayoutItemMyVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView txtVoucher;

  @NonNull
  public final TextView txtVoucherExprired;

  private LayoutItemMyVouchersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView partnerLogo, @NonNull TextView txtVoucher,
      @NonNull TextView txtVoucherExprired) {
    this.rootView = rootView;
    this.partnerLogo = partnerLogo;
    this.txtVoucher = txtVoucher;
    this.txtVoucherExprired = txtVoucherExprired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing to attach lets the root take layout parameters from that
    // parent, yet keeps the inflater returning the root itself.
    View root = inflater.inflate(R.layout.layout_item_my_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters only for reporting: with partnerLogo present but txtVoucher and
    // txtVoucherExprired both absent, the exception names txtVoucher.
    missingId: {
      id = R.id.partnerLogo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.txtVoucher;
      TextView txtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucher == null) {
        break missingId;
      }

      id = R.id.txtVoucherExprired;
      TextView txtVoucherExprired = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExprired == null) {
        break missingId;
      }

      return new LayoutItemMyVouchersBinding((LinearLayout) rootView, partnerLogo, txtVoucher,
          txtVoucherExprired);
    }
    // getResourceName gives the full resource name of the first id that was not found, and that
    // name makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
