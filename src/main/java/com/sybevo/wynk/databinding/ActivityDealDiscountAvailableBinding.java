/*
 * Binds the activity_deal_discount_available layout, topped by a LinearLayout, to a RecyclerView
 * and a TopBar. inflate builds the tree and passes the root to bind, which looks up both ids. bind
 * calls the private constructor only when both are found; a missing one ends in a
 * NullPointerException. No adapter or layout manager is set here, so the RecyclerView comes back
 * exactly as inflated.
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

public final class ActivityDealDiscountAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView partnerRecyclerView;

  @NonNull
  public final TopBar topBar;

  private ActivityDealDiscountAvailableBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDealDiscountAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own container layout params are ignored and the view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDiscountAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deal_discount_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDiscountAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.partner_recycler_view;
      // Searched first, so if both views are absent the message names partner_recycler_view.
      RecyclerView partnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top view is not a LinearLayout.
      return new ActivityDealDiscountAvailableBinding((LinearLayout) rootView,
          partnerRecyclerView, topBar);
    }
    // Produces a NullPointerException naming the view, e.g. "com.sybevo.wynk:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
