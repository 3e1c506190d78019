/*
 * Holds one TextView found under a LinearLayout root, for a list item. The inflate methods create
 * the views from the layout and pass the root to bind. bind returns the holder when the view is
 * found and throws with its resource name when it is not.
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

public final class LayoutItemHeadJourneyExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView value;

  private LayoutItemHeadJourneyExtractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeadJourneyExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeadJourneyExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; the parent, if any, only contributes
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.layout_item_head_journey_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeadJourneyExtractBinding bind(@NonNull View rootView) {
    // A single lookup, so no id tracking is needed: the error path can name R.id.value directly.
    TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
    if (value == null) {
      String missingId = rootView.getResources().getResourceName(R.id.value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached with a non-null value; the root must be a LinearLayout for the cast to succeed.
    return new LayoutItemHeadJourneyExtractBinding((LinearLayout) rootView, value);
  }
}
