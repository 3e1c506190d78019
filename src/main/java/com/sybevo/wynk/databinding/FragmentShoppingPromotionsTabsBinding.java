/*
 * Binds the promotions tab layout: a ListView, a SwipeRefreshLayout and a TextView under a
 * RelativeLayout root. inflate loads the layout and passes its root to bind. bind checks each id
 * in order and either returns the populated binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentShoppingPromotionsTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ListView rather than a RecyclerView, so callers fill it through a ListAdapter.
   */
  @NonNull
  public final ListView lsPromotions;

  @NonNull
  public final SwipeRefreshLayout swipePromotions;

  @NonNull
  public final TextView txtEmptyPromotions;

  private FragmentShoppingPromotionsTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lsPromotions, @NonNull SwipeRefreshLayout swipePromotions,
      @NonNull TextView txtEmptyPromotions) {
    this.rootView = rootView;
    this.lsPromotions = lsPromotions;
    this.swipePromotions = swipePromotions;
    this.txtEmptyPromotions = txtEmptyPromotions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingPromotionsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. The caller attaches getRoot() wherever
    // it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingPromotionsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the RelativeLayout root. The later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_promotions_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingPromotionsTabsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If lsPromotions and txtEmptyPromotions are both missing, the break happens at this first
      // check, so only lsPromotions appears in the message.
      id = R.id.lsPromotions;
      ListView lsPromotions = ViewBindings.findChildViewById(rootView, id);
      if (lsPromotions == null) {
        break missingId;
      }

      id = R.id.swipePromotions;
      SwipeRefreshLayout swipePromotions = ViewBindings.findChildViewById(rootView, id);
      if (swipePromotions == null) {
        break missingId;
      }

      id = R.id.txtEmptyPromotions;
      TextView txtEmptyPromotions = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPromotions == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new FragmentShoppingPromotionsTabsBinding((RelativeLayout) rootView, lsPromotions,
          swipePromotions, txtEmptyPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
