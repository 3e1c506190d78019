/*
 * Binds the layout_item_lottery_sortition layout, whose LinearLayout root is exposed both through
 * getRoot and as layoutItem, alongside a card view and a name text view. bind looks for card_view
 * and txtName under the root and throws if either is absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemLotterySortitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtName;

  private LayoutItemLotterySortitionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout layoutItem, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLotterySortitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLotterySortitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_lottery_sortition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLotterySortitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup uses R.id.card_view, so the layout must define that exact id for cardView to
      // bind.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // layoutItem is the root itself, cast rather than searched for. As a result, layoutItem and
      // getRoot() return the same object, and no missing-id check applies to it.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemLotterySortitionBinding((LinearLayout) rootView, cardView, layoutItem,
          txtName);
    }
    // If card_view is missing, id still holds its value here because the txtName lookup was never
    // reached, so the message names card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
