/*
 * Binds the layout_list_coupons tree, whose root view is itself a CouponItem, and exposes its
 * txtNumber and txtPrintedDate text views. inflate builds the tree and passes the root to bind.
 * bind finds txtNumber and then txtPrintedDate below the root, and only then casts the root and
 * builds the holder.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CouponItem;

public final class LayoutListCouponsBinding implements ViewBinding {
  @NonNull
  private final CouponItem rootView;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPrintedDate;

  private LayoutListCouponsBinding(@NonNull CouponItem rootView, @NonNull TextView txtNumber,
      @NonNull TextView txtPrintedDate) {
    this.rootView = rootView;
    this.txtNumber = txtNumber;
    this.txtPrintedDate = txtPrintedDate;
  }

  @Override
  @NonNull
  public CouponItem getRoot() {
    // Returns the root typed as CouponItem, so callers reach its own members without casting.
    return rootView;
  }

  @NonNull
  public static LayoutListCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order matters only for the message: when neither text view exists, the exception names
    // txtNumber, the first one tried.
    missingId: {
      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtPrintedDate;
      TextView txtPrintedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintedDate == null) {
        break missingId;
      }

      // The root cast comes last, so a tree that has both children but whose root is not a
      // CouponItem fails with ClassCastException, not the missing-view exception.
      return new LayoutListCouponsBinding((CouponItem) rootView, txtNumber, txtPrintedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
