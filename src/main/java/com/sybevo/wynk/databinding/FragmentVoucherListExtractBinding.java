/*
 * Holds typed references to the fragment_voucher_list_extract layout: a ListView and two
 * SwipeRefreshLayout views under a LinearLayout root. inflate creates the view tree, and bind
 * finds ltView, swipe and viewEmpty by ID in that order. bind returns a binding only if all three
 * exist, and otherwise throws a NullPointerException naming the first absent one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentVoucherListExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ltView;

  /**
   * swipe and viewEmpty share the SwipeRefreshLayout type and differ only by their IDs. Swapping
   * R.id.swipe and R.id.viewEmpty in bind would still compile but would cross the two fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwipeRefreshLayout viewEmpty;

  private FragmentVoucherListExtractBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ltView, @NonNull SwipeRefreshLayout swipe,
      @NonNull SwipeRefreshLayout viewEmpty) {
    this.rootView = rootView;
    this.ltView = ltView;
    this.swipe = swipe;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherListExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherListExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher_list_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherListExtractBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves the ID of the missing view for
    // getResourceName below.
    missingId: {
      id = R.id.ltView;
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      SwipeRefreshLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout.
      return new FragmentVoucherListExtractBinding((LinearLayout) rootView, ltView, swipe,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
