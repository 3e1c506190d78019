/*
 * Binds the fragment_associations layout: its inflate overloads build the tree and pass it to
 * bind. bind looks up four required views by id and hands them, with the LinearLayout root, to the
 * private constructor. A missing id ends bind with a NullPointerException naming that id, so an
 * instance always carries all four views.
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

public final class FragmentAssociationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridShopping;

  @NonNull
  public final SwipeRefreshLayout swipeShoppings;

  /**
   * swipeShoppings and swipeTxtShoppings are distinct SwipeRefreshLayout instances, so refresh
   * listeners and the refreshing flag must be set on each one that should respond.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTxtShoppings;

  @NonNull
  public final TextView txtShoppingEmpyt;

  private FragmentAssociationsBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridShopping, @NonNull SwipeRefreshLayout swipeShoppings,
      @NonNull SwipeRefreshLayout swipeTxtShoppings, @NonNull TextView txtShoppingEmpyt) {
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
  public static FragmentAssociationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then calls parent.addView
    // itself; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_associations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order gridShopping, swipeShoppings, swipeTxtShoppings,
      // txtShoppingEmpyt, and the first one that comes back null is the one reported.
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

      // The cast to LinearLayout is unchecked, so binding a tree whose root is another type fails
      // here with a ClassCastException after all lookups succeed.
      return new FragmentAssociationsBinding((LinearLayout) rootView, gridShopping, swipeShoppings,
          swipeTxtShoppings, txtShoppingEmpyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
