/*
 * Binds the gift cards list layout to typed fields: a LinearLayout whose required children are a
 * RecyclerView and a TopBar. The inflate overloads create the tree and call bind. bind stops with
 * an exception naming the id if either child is absent.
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

public final class ActivityGiftCardsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once an instance exists. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView partnerRecyclerView;

  @NonNull
  public final TopBar topBar;

  private ActivityGiftCardsListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGiftCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_cards_list, parent, false);
    // A true attachToParent with a null parent throws from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
missingId: {
      // Found under the id partner_recycler_view, whose camel-case form is the field name.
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

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityGiftCardsListBinding((LinearLayout) rootView, partnerRecyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
