/*
 * Inflates or wraps the shopping list layout, a LinearLayout root with a required ViewPager and
 * TopBar that are exposed as final fields. The inflate overloads produce the layout unattached,
 * attach it on request, and pass it to bind. bind creates the binding only when both children are
 * found and otherwise throws, naming the first missing one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerShoppingList;

  @NonNull
  public final TopBar topBar;

  private ActivityShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerShoppingList, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.pagerShoppingList = pagerShoppingList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new layout root itself; inflating attached would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_shopping_list, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The pager is checked before topBar, so when both are absent the message names
      // pager_shopping_list.
      id = R.id.pager_shopping_list;
      ViewPager pagerShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (pagerShoppingList == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after both children were
      // found.
      return new ActivityShoppingListBinding((LinearLayout) rootView, pagerShoppingList, topBar);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
