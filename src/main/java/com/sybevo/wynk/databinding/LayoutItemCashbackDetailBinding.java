/*
 * Gives typed access to layout_item_cashback_detail: a LinearLayout root, also exposed as
 * layoutItem, with a RecyclerView and a TextView, txtDay. inflate delivers the inflated root to
 * bind. bind casts the root, then finds recyclerDetail and txtDay in that order, and either builds
 * the binding or throws naming the first missing id. The RecyclerView is handed out as found, with
 * nothing set on it here.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemCashbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final TextView txtDay;

  private LayoutItemCashbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull RecyclerView recyclerDetail,
      @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.recyclerDetail = recyclerDetail;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCashbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCashbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_cashback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCashbackDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root rather than searched, since findChildViewById only looks below the
      // root. A non-LinearLayout root fails here with ClassCastException before any lookup.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // Checked before txtDay, so a layout missing both views reports recyclerDetail.
      id = R.id.recyclerDetail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      return new LayoutItemCashbackDetailBinding((LinearLayout) rootView, layoutItem, recyclerDetail,
          txtDay);
    }
    // id holds R.id.recyclerDetail or R.id.txtDay, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
