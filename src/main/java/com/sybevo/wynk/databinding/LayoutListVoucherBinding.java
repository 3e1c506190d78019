/*
 * Gives typed access to the layout_list_voucher tree: a LinearLayout root with the ListView
 * listValueVoucher. Either inflate overload builds the tree and defers to bind, which is also the
 * entry point for a tree inflated elsewhere. bind finds the list below the root and returns the
 * holder, or throws with the missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutListVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listValueVoucher;

  private LayoutListVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listValueVoucher) {
    this.rootView = rootView;
    this.listValueVoucher = listValueVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent fails at
    // addView after inflation has already happened.
    View root = inflater.inflate(R.layout.layout_list_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listValueVoucher;
      // The lookup searches the root's descendants, so an id set on the root itself would not be
      // found here.
      ListView listValueVoucher = ViewBindings.findChildViewById(rootView, id);
      if (listValueVoucher == null) {
        break missingId;
      }

      return new LayoutListVoucherBinding((LinearLayout) rootView, listValueVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
