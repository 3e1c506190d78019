/*
 * Holds four TextViews found under a LinearLayout root, for a list item. The inflate methods
 * create the views from the layout and pass the root to bind. bind finds each text by id in order
 * and returns the holder only when all four exist; otherwise it throws, naming the first missing
 * id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemJourneyExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbDate;

  @NonNull
  public final TextView lbDay;

  @NonNull
  public final TextView lbDescr;

  @NonNull
  public final TextView lbValue;

  /**
   * Private: only bind creates instances, and only after all four lookups have succeeded, so no
   * field is null.
   */
  private LayoutItemJourneyExtractBinding(@NonNull LinearLayout rootView, @NonNull TextView lbDate,
      @NonNull TextView lbDay, @NonNull TextView lbDescr, @NonNull TextView lbValue) {
    this.rootView = rootView;
    this.lbDate = lbDate;
    this.lbDay = lbDay;
    this.lbDescr = lbDescr;
    this.lbValue = lbValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemJourneyExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemJourneyExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so the inflated root, not
    // the parent, is bound.
    View root = inflater.inflate(R.layout.layout_item_journey_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemJourneyExtractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as lbDate, lbDay, lbDescr, lbValue. If lbDay is missing, id is R.id.lbDay when
    // the break leaves the block, and lbDescr and lbValue are never checked.
    missingId: {
      id = R.id.lbDate;
      TextView lbDate = ViewBindings.findChildViewById(rootView, id);
      if (lbDate == null) {
        break missingId;
      }

      id = R.id.lbDay;
      TextView lbDay = ViewBindings.findChildViewById(rootView, id);
      if (lbDay == null) {
        break missingId;
      }

      id = R.id.lbDescr;
      TextView lbDescr = ViewBindings.findChildViewById(rootView, id);
      if (lbDescr == null) {
        break missingId;
      }

      id = R.id.lbValue;
      TextView lbValue = ViewBindings.findChildViewById(rootView, id);
      if (lbValue == null) {
        break missingId;
      }

      // All four views are the same TextView type, so the argument order alone decides which field
      // gets which view.
      return new LayoutItemJourneyExtractBinding((LinearLayout) rootView, lbDate, lbDay, lbDescr,
          lbValue);
    }
    // id holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
