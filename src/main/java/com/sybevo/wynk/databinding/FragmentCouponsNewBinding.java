/*
 * Binds the fragment_coupons_new layout: a ConstraintLayout root with two TextViews, a
 * ConstraintLayout Group and a RecyclerView, all required. Both inflate overloads lead into bind,
 * which checks the four children in a fixed order. It creates the binding only when all four are
 * found and otherwise throws a NullPointerException naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentCouponsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponsHistory;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing header's
   * visibility affects those views together.
   */
  @NonNull
  public final Group header;

  @NonNull
  public final TextView linkHistory;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCouponsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponsHistory, @NonNull Group header, @NonNull TextView linkHistory,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.couponsHistory = couponsHistory;
    this.header = header;
    this.linkHistory = linkHistory;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field couponsHistory maps to the snake_case id coupons_history, while the other ids
      // keep their camelCase names.
      id = R.id.coupons_history;
      TextView couponsHistory = ViewBindings.findChildViewById(rootView, id);
      if (couponsHistory == null) {
        break missingId;
      }

      id = R.id.header;
      Group header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linkHistory;
      TextView linkHistory = ViewBindings.findChildViewById(rootView, id);
      if (linkHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with a ClassCastException if the layout root is another
      // type.
      return new FragmentCouponsNewBinding((ConstraintLayout) rootView, couponsHistory, header,
          linkHistory, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
