/*
 * Binds the activity_vouchers layout to a RecyclerView and a TopBar. inflate loads the layout and
 * hands its root to bind, which checks partner_recycler_view first and topBar second, building the
 * binding only when both are present and throwing otherwise.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.partner_recycler_view; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RecyclerView partnerRecyclerView;

  @NonNull
  public final TopBar topBar;

  private ActivityVouchersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView partnerRecyclerView, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.partnerRecyclerView = partnerRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays the returned value because the inflater does not attach it; when
    // attachToParent is true, the root is added to parent by hand.
    View root = inflater.inflate(R.layout.activity_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVouchersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both views are missing, the break comes at partner_recycler_view and topBar is never
    // looked up.
    missingId: {
      id = R.id.partner_recycler_view;
      RecyclerView partnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Cast to LinearLayout to match getRoot; a different root type gives a ClassCastException
      // here.
      return new ActivityVouchersBinding((LinearLayout) rootView, partnerRecyclerView, topBar);
    }
    // For example, a missing topBar gives "Missing required view with ID:
    // com.sybevo.wynk:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
