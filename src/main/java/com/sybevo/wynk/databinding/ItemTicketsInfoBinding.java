/*
 * Binds the item_tickets_info layout, a ConstraintLayout root, to a typed holder with ten view
 * fields. Nine of them are found by id lookups under the root, while ticketSubscriptions refers to
 * the root itself. Both inflate overloads build the tree and pass it to bind. bind checks the
 * children in field order and either builds the holder or throws NullPointerException naming the
 * first missing id.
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

public final class ItemTicketsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTicketCount;

  @NonNull
  public final View colorSpace;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView link;

  @NonNull
  public final ConstraintLayout lowerSection;

  @NonNull
  public final ConstraintLayout ticketSection;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final ConstraintLayout ticketSubscriptions;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances are made only by bind, after every required child has been resolved.
   */
  private ItemTicketsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTicketCount, @NonNull View colorSpace, @NonNull ImageView icon,
      @NonNull TextView link, @NonNull ConstraintLayout lowerSection,
      @NonNull ConstraintLayout ticketSection, @NonNull ConstraintLayout ticketSubscriptions,
      @NonNull TextView tvDate, @NonNull TextView tvTicketCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTicketCount = clTicketCount;
    this.colorSpace = colorSpace;
    this.icon = icon;
    this.link = link;
    this.lowerSection = lowerSection;
    this.ticketSection = ticketSection;
    this.ticketSubscriptions = ticketSubscriptions;
    this.tvDate = tvDate;
    this.tvTicketCount = tvTicketCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root; bind depends on that, since
    // it casts the root and aliases it as ticketSubscriptions.
    View root = inflater.inflate(R.layout.item_tickets_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketsInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup assigns id and breaks out of the block, skipping the return and reaching
    // the shared throw below.
    missingId: {
      // findChildViewById searches the root's children and their descendants but never tests the
      // root itself, which is why ticketSubscriptions is taken from the root directly instead of
      // being looked up.
      ConstraintLayout clTicketCount = ViewBindings.findChildViewById(rootView, R.id.clTicketCount);
      if (clTicketCount == null) {
        id = R.id.clTicketCount;
        break missingId;
      }

      View colorSpace = ViewBindings.findChildViewById(rootView, R.id.colorSpace);
      if (colorSpace == null) {
        id = R.id.colorSpace;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView link = ViewBindings.findChildViewById(rootView, R.id.link);
      if (link == null) {
        id = R.id.link;
        break missingId;
      }

      ConstraintLayout lowerSection = ViewBindings.findChildViewById(rootView, R.id.lowerSection);
      if (lowerSection == null) {
        id = R.id.lowerSection;
        break missingId;
      }

      ConstraintLayout ticketSection = ViewBindings.findChildViewById(rootView, R.id.ticketSection);
      if (ticketSection == null) {
        id = R.id.ticketSection;
        break missingId;
      }

      // The root view itself carries the ticketSubscriptions id.
      ConstraintLayout ticketSubscriptions = (ConstraintLayout) rootView;

      // Because ticketSubscriptions needs no lookup, it can never be the reported id; a failure
      // always names one of the nine looked-up children.
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, R.id.tvTicketCount);
      if (tvTicketCount == null) {
        id = R.id.tvTicketCount;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ticketSubscriptions, so both fields
      // hold the same ConstraintLayout.
      return new ItemTicketsInfoBinding((ConstraintLayout) rootView, clTicketCount, colorSpace,
          icon, link, lowerSection, ticketSection, ticketSubscriptions, tvDate, tvTicketCount,
          tvTime);
    }
    // getResourceName converts the numeric id into its resource name; for a missing tvTime the
    // message ends with tvTime's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
