/*
 * Gives typed access to the views of the activity_account_voucher_detail layout: a LinearLayout
 * root holding a RecyclerView and a TopBar. inflate creates the view tree and hands it to bind.
 * bind finds both children by id and returns the binding, or throws a NullPointerException that
 * names whichever id was absent first.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityAccountVoucherDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycleAccountVoucherDetail;

  public final TopBar topbarAccountVoucherDetail;

  private ActivityAccountVoucherDetailBinding(LinearLayout rootView,
      RecyclerView recycleAccountVoucherDetail,
      TopBar topbarAccountVoucherDetail) {
    this.rootView = rootView;
    this.recycleAccountVoucherDetail = recycleAccountVoucherDetail;
    this.topbarAccountVoucherDetail = topbarAccountVoucherDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountVoucherDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added manually, so the value given to bind is always
   * the layout's root. parent must not be null when attachToParent is true.
   */
  public static ActivityAccountVoucherDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView is checked before the TopBar. If both are missing, only the RecyclerView's id
   * appears in the message.
   */
  public static ActivityAccountVoucherDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_account_voucher_detail;
      RecyclerView recycleAccountVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleAccountVoucherDetail == null) {
        break missingId;
      }

      id = R.id.topbar_account_voucher_detail;
      TopBar topbarAccountVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (topbarAccountVoucherDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountVoucherDetailBinding((LinearLayout) rootView,
          recycleAccountVoucherDetail, topbarAccountVoucherDetail);
    }
    // Reached only after a failed lookup; id still holds that view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
