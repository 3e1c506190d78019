/*
 * Inflates or wraps the establishment list layout, a LinearLayout root with a required ViewPager
 * and TopBar. Both inflate overloads pass the new, unattached root to bind. bind returns a binding
 * only if both children are present and otherwise throws with the resource name of the first one
 * missing.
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

public final class ActivityStablishmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerStablishmentList;

  @NonNull
  public final TopBar topBar;

  private ActivityStablishmentListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerStablishmentList, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.pagerStablishmentList = pagerStablishmentList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStablishmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStablishmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the new root; inflating attached would hand back the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_stablishment_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStablishmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The pager is checked first, so when both children are absent the message names
      // pager_stablishment_list.
      id = R.id.pager_stablishment_list;
      ViewPager pagerStablishmentList = ViewBindings.findChildViewById(rootView, id);
      if (pagerStablishmentList == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups succeeded.
      return new ActivityStablishmentListBinding((LinearLayout) rootView, pagerStablishmentList,
          topBar);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
