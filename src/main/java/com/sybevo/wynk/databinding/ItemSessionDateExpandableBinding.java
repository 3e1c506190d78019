/*
 * Holds typed references to the nine child views of the item_session_date_expandable layout, whose
 * root is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks each
 * child up by id in a fixed order and either builds the holder from all of them or throws at the
 * first one missing. Every field is final and set once in the private constructor, so a holder
 * keeps pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ItemSessionDateExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chipRecyclerView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clEvent;

  /**
   * Typed only as View, so callers get base View methods on it and no widget-specific ones.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrices;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ItemSessionDateExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chipRecyclerView, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clEvent, @NonNull View divider, @NonNull ImageView ivChevron,
      @NonNull TextView tvDay, @NonNull TextView tvDayOfWeek, @NonNull TextView tvMonth,
      @NonNull TextView tvPrices) {
    this.rootView = rootView;
    this.chipRecyclerView = chipRecyclerView;
    this.clDate = clDate;
    this.clEvent = clEvent;
    this.divider = divider;
    this.ivChevron = ivChevron;
    this.tvDay = tvDay;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvMonth = tvMonth;
    this.tvPrices = tvPrices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionDateExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionDateExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the ConstraintLayout root as the returned view, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.item_session_date_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionDateExpandableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup record its id and jump past the return to the
    // shared throw. Java's definite-assignment rule accepts this because every path that leaves
    // the block by break has already set id.
    missingId: {
      RecyclerView chipRecyclerView = ViewBindings.findChildViewById(rootView, R.id.chipRecyclerView);
      if (chipRecyclerView == null) {
        id = R.id.chipRecyclerView;
        break missingId;
      }

      // The checks run in field order and stop at the first gap. For example, if both ivChevron
      // and tvPrices are missing, id ends up as ivChevron and the tvPrices lookup never runs.
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, R.id.clDate);
      if (clDate == null) {
        id = R.id.clDate;
        break missingId;
      }

      ConstraintLayout clEvent = ViewBindings.findChildViewById(rootView, R.id.clEvent);
      if (clEvent == null) {
        id = R.id.clEvent;
        break missingId;
      }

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

      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        id = R.id.tvDay;
        break missingId;
      }

      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, R.id.tvDayOfWeek);
      if (tvDayOfWeek == null) {
        id = R.id.tvDayOfWeek;
        break missingId;
      }

      TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
      if (tvMonth == null) {
        id = R.id.tvMonth;
        break missingId;
      }

      TextView tvPrices = ViewBindings.findChildViewById(rootView, R.id.tvPrices);
      if (tvPrices == null) {
        id = R.id.tvPrices;
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; a view of any other type throws
      // ClassCastException before the holder is built.
      return new ItemSessionDateExpandableBinding((ConstraintLayout) rootView, chipRecyclerView,
          clDate, clEvent, divider, ivChevron, tvDay, tvDayOfWeek, tvMonth, tvPrices);
    }
    // getResourceName turns the recorded numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
