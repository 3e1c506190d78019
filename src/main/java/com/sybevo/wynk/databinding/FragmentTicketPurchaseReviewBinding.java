/*
 * Wraps the fragment_ticket_purchase_review layout in an object that exposes its divider, a
 * LinearLayout and three TextViews as fields, with a ConstraintLayout as root. The inflate
 * overloads create the view tree and delegate to bind. bind resolves all five children by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentTicketPurchaseReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A LinearLayout, not an ImageView, despite the iv prefix, so code reaching it gets LinearLayout
   * members only.
   */
  @NonNull
  public final LinearLayout ivEvent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvLocal;

  private FragmentTicketPurchaseReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout ivEvent, @NonNull TextView tvDate,
      @NonNull TextView tvEvent, @NonNull TextView tvLocal) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivEvent = ivEvent;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvLocal = tvLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; a true attachToParent is handled below with addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_purchase_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketPurchaseReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its ID into id first. Breaking out of the block therefore leaves the ID of
    // the view that was not found, ready for the message below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      LinearLayout ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root of the tree to be
      // a ConstraintLayout.
      return new FragmentTicketPurchaseReviewBinding((ConstraintLayout) rootView, divider, ivEvent,
          tvDate, tvEvent, tvLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
