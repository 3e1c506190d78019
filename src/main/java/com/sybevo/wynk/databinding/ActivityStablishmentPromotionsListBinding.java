/*
 * Inflates or wraps the establishment promotions list layout, a RelativeLayout root with three
 * required children: an ImageView, a ViewPager and a TopBar. The inflate overloads create the root
 * unattached, attach it to a parent on request, and pass it to bind. bind looks up the ids in
 * field order and returns a new binding only when all three exist. Otherwise it throws, naming the
 * first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityStablishmentPromotionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView findEstablishment;

  @NonNull
  public final ViewPager pagerStablishmentList;

  @NonNull
  public final TopBar topBar;

  /**
   * Private, so instances come only from bind after all three lookups succeeded.
   */
  private ActivityStablishmentPromotionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView findEstablishment, @NonNull ViewPager pagerStablishmentList,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.findEstablishment = findEstablishment;
    this.pagerStablishmentList = pagerStablishmentList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityStablishmentPromotionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStablishmentPromotionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new RelativeLayout; with true, inflate
    // would return the parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_stablishment_promotions_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStablishmentPromotionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findEstablishment is checked first, so if it and topBar are both missing, only
      // findEstablishment is reported.
      id = R.id.findEstablishment;
      ImageView findEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (findEstablishment == null) {
        break missingId;
      }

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

      // All children were found; the cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new ActivityStablishmentPromotionsListBinding((RelativeLayout) rootView,
          findEstablishment, pagerStablishmentList, topBar);
    }
    // id holds the failed lookup, e.g. R.id.topBar when only the first two were found, and
    // getResourceName turns it into package:id/topBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
