/*
 * Binds the layout_adapter_account_vouchers_detail_item layout, a LinearLayout root holding a
 * nested LinearLayout, an image and two text views, to a typed holder. Both inflate overloads
 * produce the view tree and pass it to bind. bind resolves the four children by id in field order.
 * It returns a holder only when all four are present, and otherwise throws NullPointerException
 * naming the first missing id.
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

public final class LayoutAdapterAccountVouchersDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by id below the root, so it is never the same object as rootView
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final ImageView imageAccountVouchersDetailItem;

  @NonNull
  public final TextView textAccountVouchersDetailExpireItem;

  @NonNull
  public final TextView textAccountVouchersDetailTitleItem;

  /**
   * Private, so callers reach it only through bind, which passes non-null views after all four
   * lookups.
   */
  private LayoutAdapterAccountVouchersDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderLayout, @NonNull ImageView imageAccountVouchersDetailItem,
      @NonNull TextView textAccountVouchersDetailExpireItem,
      @NonNull TextView textAccountVouchersDetailTitleItem) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.imageAccountVouchersDetailItem = imageAccountVouchersDetailItem;
    this.textAccountVouchersDetailExpireItem = textAccountVouchersDetailExpireItem;
    this.textAccountVouchersDetailTitleItem = textAccountVouchersDetailTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterAccountVouchersDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a
    // container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterAccountVouchersDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which keeps
    // bind's LinearLayout cast valid.
    View root = inflater.inflate(R.layout.layout_adapter_account_vouchers_detail_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterAccountVouchersDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The first failed lookup decides the message. For example, if borderLayout and the title
      // text are both missing, id is borderLayout and the later lookups are skipped.
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, R.id.borderLayout);
      if (borderLayout == null) {
        id = R.id.borderLayout;
        break missingId;
      }

      // The resource ids use snake_case while the fields use camelCase, so renaming an id in the
      // layout means updating both the lookup and the id recorded for the error.
      ImageView imageAccountVouchersDetailItem = ViewBindings.findChildViewById(rootView, R.id.image_account_vouchers_detail_item);
      if (imageAccountVouchersDetailItem == null) {
        id = R.id.image_account_vouchers_detail_item;
        break missingId;
      }

      TextView textAccountVouchersDetailExpireItem = ViewBindings.findChildViewById(rootView, R.id.text_account_vouchers_detail_expire_item);
      if (textAccountVouchersDetailExpireItem == null) {
        id = R.id.text_account_vouchers_detail_expire_item;
        break missingId;
      }

      TextView textAccountVouchersDetailTitleItem = ViewBindings.findChildViewById(rootView, R.id.text_account_vouchers_detail_title_item);
      if (textAccountVouchersDetailTitleItem == null) {
        id = R.id.text_account_vouchers_detail_title_item;
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a view of any other type throws
      // ClassCastException.
      return new LayoutAdapterAccountVouchersDetailItemBinding((LinearLayout) rootView,
          borderLayout, imageAccountVouchersDetailItem, textAccountVouchersDetailExpireItem,
          textAccountVouchersDetailTitleItem);
    }
    // getResourceName turns the recorded numeric id into its resource name, so the exception names
    // the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
