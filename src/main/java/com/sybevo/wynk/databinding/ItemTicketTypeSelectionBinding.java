/*
 * Binds the item_ticket_type_selection layout, a ConstraintLayout root with five child views, to a
 * typed holder. The inflate overloads inflate the layout and call bind. bind resolves divider,
 * ivChevron, tvLimitDate, tvPrice and tvType in that order, stopping at the first missing one. The
 * holder is built only when all five lookups succeed, so callers never see a null field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ItemTicketTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get base View methods on it and nothing widget-specific.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvLimitDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only place instances are created, and it reaches this call only after
   * all five lookups succeed.
   */
  private ItemTicketTypeSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivChevron, @NonNull TextView tvLimitDate, @NonNull TextView tvPrice,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivChevron = ivChevron;
    this.tvLimitDate = tvLimitDate;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout itself, not parent, so bind receives the
    // expected ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_ticket_type_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTypeSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first gap. For example, if ivChevron and tvType
      // are both missing, id becomes ivChevron and the remaining lookups never run.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      ImageView ivChevron = ViewBindings.findChildViewById(rootView, R.id.ivChevron);
      if (ivChevron == null) {
        id = R.id.ivChevron;
        break missingId;
      }

      TextView tvLimitDate = ViewBindings.findChildViewById(rootView, R.id.tvLimitDate);
      if (tvLimitDate == null) {
        id = R.id.tvLimitDate;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        id = R.id.tvType;
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemTicketTypeSelectionBinding((ConstraintLayout) rootView, divider, ivChevron,
          tvLimitDate, tvPrice, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name of the missing id, so the
    // failure points at the exact child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
