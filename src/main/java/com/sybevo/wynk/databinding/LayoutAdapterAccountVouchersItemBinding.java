/*
 * Gives typed access to the views of the account vouchers list item layout: a LinearLayout root
 * holding a border layout, an image and two text views. Both inflate methods end in bind. bind
 * looks up each required child by ID in a fixed order, then either builds the binding or throws an
 * exception naming the first missing ID. Every field is final and is set once in the private
 * constructor, so callers read the public fields only after inflate or bind has returned.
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

public final class LayoutAdapterAccountVouchersItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final ImageView imageAccountVouchers;

  @NonNull
  public final TextView textAccountVouchersAmountAvailable;

  @NonNull
  public final TextView textAccountVouchersTitle;

  private LayoutAdapterAccountVouchersItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderLayout, @NonNull ImageView imageAccountVouchers,
      @NonNull TextView textAccountVouchersAmountAvailable,
      @NonNull TextView textAccountVouchersTitle) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.imageAccountVouchers = imageAccountVouchers;
    this.textAccountVouchersAmountAvailable = textAccountVouchersAmountAvailable;
    this.textAccountVouchersTitle = textAccountVouchersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterAccountVouchersItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterAccountVouchersItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always false here; attaching is done separately below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_account_vouchers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterAccountVouchersItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if borderLayout is found but image_account_vouchers is not, id holds
    // R.id.image_account_vouchers at the break, the two text lookups are skipped, and the
    // exception message names that ID.
    missingId: {
      id = R.id.borderLayout;
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.image_account_vouchers;
      ImageView imageAccountVouchers = ViewBindings.findChildViewById(rootView, id);
      if (imageAccountVouchers == null) {
        break missingId;
      }

      id = R.id.text_account_vouchers_amount_available;
      TextView textAccountVouchersAmountAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textAccountVouchersAmountAvailable == null) {
        break missingId;
      }

      id = R.id.text_account_vouchers_title;
      TextView textAccountVouchersTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccountVouchersTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new LayoutAdapterAccountVouchersItemBinding((LinearLayout) rootView, borderLayout,
          imageAccountVouchers, textAccountVouchersAmountAvailable, textAccountVouchersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
