/*
 * Binds the shoppings layout: a GridView, two SwipeRefreshLayouts and a TextView under a
 * LinearLayout root. bind looks them up in that order and stops at the first missing one,
 * reporting its resource name. Otherwise all four are held in final fields next to the root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentShoppingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridShopping;

  @NonNull
  public final SwipeRefreshLayout swipeShoppings;

  /**
   * A second, separate refresh layout with its own id. It is a different view from swipeShoppings
   * even though both have the same type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTxtShoppings;

  @NonNull
  public final TextView txtShoppingEmpyt;

  private FragmentShoppingsBinding(@NonNull LinearLayout rootView, @NonNull GridView gridShopping,
      @NonNull SwipeRefreshLayout swipeShoppings, @NonNull SwipeRefreshLayout swipeTxtShoppings,
      @NonNull TextView txtShoppingEmpyt) {
    this.rootView = rootView;
    this.gridShopping = gridShopping;
    this.swipeShoppings = swipeShoppings;
    this.swipeTxtShoppings = swipeTxtShoppings;
    this.txtShoppingEmpyt = txtShoppingEmpyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shoppings, parent, false);
    // Attaching after inflation keeps the inflated root as the view passed to bind. attachToParent
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gridShopping;
      GridView gridShopping = ViewBindings.findChildViewById(rootView, id);
      if (gridShopping == null) {
        break missingId;
      }

      id = R.id.swipeShoppings;
      SwipeRefreshLayout swipeShoppings = ViewBindings.findChildViewById(rootView, id);
      if (swipeShoppings == null) {
        break missingId;
      }

      // Both refresh layouts are required. A layout that has swipeShoppings but not
      // swipeTxtShoppings still fails, with the message naming swipeTxtShoppings.
      id = R.id.swipeTxtShoppings;
      SwipeRefreshLayout swipeTxtShoppings = ViewBindings.findChildViewById(rootView, id);
      if (swipeTxtShoppings == null) {
        break missingId;
      }

      id = R.id.txtShoppingEmpyt;
      TextView txtShoppingEmpyt = ViewBindings.findChildViewById(rootView, id);
      if (txtShoppingEmpyt == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new FragmentShoppingsBinding((LinearLayout) rootView, gridShopping, swipeShoppings,
          swipeTxtShoppings, txtShoppingEmpyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
