/*
 * Binds the fragment_coupons layout: a LinearLayout root with a ListView and a SwipeRefreshLayout,
 * both required. Construction goes only through bind, reached directly or after inflate. The
 * private constructor stores the three views as given, so getRoot returns the same LinearLayout
 * that was passed to bind.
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

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listCoupons;

  @NonNull
  public final SwipeRefreshLayout swipeCoupons;

  private FragmentCouponsBinding(@NonNull LinearLayout rootView, @NonNull ListView listCoupons,
      @NonNull SwipeRefreshLayout swipeCoupons) {
    this.rootView = rootView;
    this.listCoupons = listCoupons;
    this.swipeCoupons = swipeCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the view; the addView below does it instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    // The ListView is checked before the SwipeRefreshLayout, so if both are absent the error names
    // listCoupons.
    missingId: {
      id = R.id.listCoupons;
      ListView listCoupons = ViewBindings.findChildViewById(rootView, id);
      if (listCoupons == null) {
        break missingId;
      }

      id = R.id.swipeCoupons;
      SwipeRefreshLayout swipeCoupons = ViewBindings.findChildViewById(rootView, id);
      if (swipeCoupons == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails on this cast.
      return new FragmentCouponsBinding((LinearLayout) rootView, listCoupons, swipeCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
