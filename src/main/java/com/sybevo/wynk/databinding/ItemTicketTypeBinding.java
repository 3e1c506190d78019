/*
 * Binds the item_ticket_type layout, a ConstraintLayout root with one image and four text views,
 * to a typed holder. Both inflate overloads inflate the layout and pass it to bind, so either path
 * yields the same checked result. bind resolves the five children in a fixed order. It builds the
 * holder only when all five are found, and otherwise throws NullPointerException carrying the
 * resource name of the first missing id.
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

public final class ItemTicketTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTicketDescription;

  /**
   * Private, so the fields can be filled only through bind, after every lookup has returned a
   * view.
   */
  private ItemTicketTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTicket,
      @NonNull TextView tvDate, @NonNull TextView tvLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvTicketDescription) {
    this.rootView = rootView;
    this.ivTicket = ivTicket;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvTicketDescription = tvTicketDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and not parent, which
    // keeps bind's cast to ConstraintLayout valid.
    View root = inflater.inflate(R.layout.item_ticket_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup stores its id and breaks out of the block, which skips the return and
    // reaches the shared throw after it.
    missingId: {
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, R.id.ivTicket);
      if (ivTicket == null) {
        id = R.id.ivTicket;
        break missingId;
      }

      // The order of checks decides which id is reported. For example, if tvDate and tvPrice are
      // both missing, the message names tvDate.
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
      if (tvLabel == null) {
        id = R.id.tvLabel;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvTicketDescription = ViewBindings.findChildViewById(rootView, R.id.tvTicketDescription);
      if (tvTicketDescription == null) {
        id = R.id.tvTicketDescription;
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new ItemTicketTypeBinding((ConstraintLayout) rootView, ivTicket, tvDate, tvLabel,
          tvPrice, tvTicketDescription);
    }
    // getResourceName maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
