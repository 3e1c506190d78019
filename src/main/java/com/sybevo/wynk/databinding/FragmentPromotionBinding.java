/*
 * Binds the fragment_promotion layout, exposing a ListView and two SwipeRefreshLayouts under a
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind must find
 * all three children before it builds the object; otherwise it throws instead of returning a
 * partial binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * Root of the layout, the same view given to bind; getRoot returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The listview by identifier ltViewPromotionCampain.
   */
  @NonNull
  public final ListView ltViewPromotionCampain;

  /**
   * The swiperefreshlayout by identifier swipePromotions.
   */
  @NonNull
  public final SwipeRefreshLayout swipePromotions;

  /**
   * The swiperefreshlayout by identifier viewEmptyPromotions.
   */
  @NonNull
  public final SwipeRefreshLayout viewEmptyPromotions;

  /**
   * Private, so instances come only from bind after it has found each of the three views.
   */
  private FragmentPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ltViewPromotionCampain, @NonNull SwipeRefreshLayout swipePromotions,
      @NonNull SwipeRefreshLayout viewEmptyPromotions) {
    this.rootView = rootView;
    this.ltViewPromotionCampain = ltViewPromotionCampain;
    this.swipePromotions = swipePromotions;
    this.viewEmptyPromotions = viewEmptyPromotions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, reaches bind; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      // parent may not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break carries the failing ID to the error path; the
    // search order is the ListView, then swipePromotions, then viewEmptyPromotions.
    missingId: {
      id = R.id.ltViewPromotionCampain;
      ListView ltViewPromotionCampain = ViewBindings.findChildViewById(rootView, id);
      if (ltViewPromotionCampain == null) {
        break missingId;
      }

      id = R.id.swipePromotions;
      SwipeRefreshLayout swipePromotions = ViewBindings.findChildViewById(rootView, id);
      if (swipePromotions == null) {
        break missingId;
      }

      id = R.id.viewEmptyPromotions;
      // viewEmptyPromotions is a second SwipeRefreshLayout with its own ID, separate from
      // swipePromotions; both are required.
      SwipeRefreshLayout viewEmptyPromotions = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPromotions == null) {
        break missingId;
      }

      return new FragmentPromotionBinding((LinearLayout) rootView, ltViewPromotionCampain,
          swipePromotions, viewEmptyPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
