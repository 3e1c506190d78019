/*
 * Binds the item_ticket_category layout, a ConstraintLayout root with an image and a text child,
 * to a typed holder. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves the two children in order and returns the holder, or throws NullPointerException naming
 * the first id it cannot find.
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

public final class ItemTicketCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTicket;

  @NonNull
  public final TextView tvTicketCategory;

  private ItemTicketCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icTicket, @NonNull TextView tvTicketCategory) {
    this.rootView = rootView;
    this.icTicket = icTicket;
    this.tvTicketCategory = tvTicketCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, so the inflater returns the
    // layout root itself and not parent.
    View root = inflater.inflate(R.layout.item_ticket_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If icTicket is missing, the tvTicketCategory lookup is skipped, so only one missing id is
      // ever reported.
      ImageView icTicket = ViewBindings.findChildViewById(rootView, R.id.icTicket);
      if (icTicket == null) {
        id = R.id.icTicket;
        break missingId;
      }

      TextView tvTicketCategory = ViewBindings.findChildViewById(rootView, R.id.tvTicketCategory);
      if (tvTicketCategory == null) {
        id = R.id.tvTicketCategory;
        break missingId;
      }

      // Reached only when both lookups succeeded, so the @NonNull fields never hold null.
      return new ItemTicketCategoryBinding((ConstraintLayout) rootView, icTicket, tvTicketCategory);
    }
    // The message carries the resource name of the missing id, so a layout that lacks a child
    // fails with that child's name rather than with a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
