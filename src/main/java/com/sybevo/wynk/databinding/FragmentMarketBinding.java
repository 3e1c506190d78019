/*
 * Holds typed, final references to the views of the fragment_market layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and hand its root to bind. bind looks up
 * five children by ID in a fixed order, then either constructs the binding or throws naming the
 * first ID it could not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxSpinnerOnToolbar;

  @NonNull
  public final ListView ltViewMarket;

  @NonNull
  public final SwipeRefreshLayout swipeMarket;

  @NonNull
  public final TextView txtRegionSpinner;

  /**
   * Same type as swipeMarket, so the two are told apart only by their IDs in bind and by argument
   * position in the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout viewEmptyMarket;

  private FragmentMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxSpinnerOnToolbar, @NonNull ListView ltViewMarket,
      @NonNull SwipeRefreshLayout swipeMarket, @NonNull TextView txtRegionSpinner,
      @NonNull SwipeRefreshLayout viewEmptyMarket) {
    this.rootView = rootView;
    this.boxSpinnerOnToolbar = boxSpinnerOnToolbar;
    this.ltViewMarket = ltViewMarket;
    this.swipeMarket = swipeMarket;
    this.txtRegionSpinner = txtRegionSpinner;
    this.viewEmptyMarket = viewEmptyMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root, which bind casts.
    // Attaching, when asked, happens in the next step instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break jumps past the return to the throw below, with id still set to the lookup that
    // failed. For example, a layout lacking ltViewMarket stops there and never checks the three
    // later IDs.
    missingId: {
      id = R.id.boxSpinnerOnToolbar;
      LinearLayout boxSpinnerOnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boxSpinnerOnToolbar == null) {
        break missingId;
      }

      id = R.id.ltViewMarket;
      ListView ltViewMarket = ViewBindings.findChildViewById(rootView, id);
      if (ltViewMarket == null) {
        break missingId;
      }

      id = R.id.swipeMarket;
      SwipeRefreshLayout swipeMarket = ViewBindings.findChildViewById(rootView, id);
      if (swipeMarket == null) {
        break missingId;
      }

      id = R.id.txtRegionSpinner;
      TextView txtRegionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtRegionSpinner == null) {
        break missingId;
      }

      id = R.id.viewEmptyMarket;
      SwipeRefreshLayout viewEmptyMarket = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMarket == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // all five children were found.
      return new FragmentMarketBinding((LinearLayout) rootView, boxSpinnerOnToolbar, ltViewMarket,
          swipeMarket, txtRegionSpinner, viewEmptyMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
