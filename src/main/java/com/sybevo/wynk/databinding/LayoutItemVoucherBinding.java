/*
 * Binds the layout_item_voucher tree, a LinearLayout root with a single TextView, txtValueVoucher.
 * The inflate overloads and bind share one path: inflate builds the tree and hands its root to
 * bind, which looks up the one child and returns the holder or throws.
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

public final class LayoutItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtValueVoucher;

  private LayoutItemVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtValueVoucher) {
    this.rootView = rootView;
    this.txtValueVoucher = txtValueVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup the block can exit only by the return or by a break carrying
    // txtValueVoucher's id. That id then becomes the message of a NullPointerException, so the
    // field is never left null.
    missingId: {
      id = R.id.txtValueVoucher;
      TextView txtValueVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtValueVoucher == null) {
        break missingId;
      }

      return new LayoutItemVoucherBinding((LinearLayout) rootView, txtValueVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
