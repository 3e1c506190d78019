/*
 * Gives typed access to layout_item_cashback_detail_2, whose LinearLayout root is also exposed as
 * layoutItem and holds two TextViews, txtName and txtValue. inflate hands the inflated root to
 * bind. bind checks the root's type first, then finds the two text views or throws naming the
 * missing one.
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

public final class LayoutItemCashbackDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValue;

  private LayoutItemCashbackDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView txtName, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCashbackDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCashbackDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_cashback_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCashbackDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before id is ever set.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // txtName is searched before txtValue, so when both are missing only txtName is reported.
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new LayoutItemCashbackDetail2Binding((LinearLayout) rootView, layoutItem, txtName,
          txtValue);
    }
    // Every break follows an assignment to id, so here it holds R.id.txtName or R.id.txtValue,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
