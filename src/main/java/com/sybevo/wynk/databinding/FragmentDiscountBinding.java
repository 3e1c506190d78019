/*
 * Gives typed access to the fragment_discount layout: a LinearLayout root whose tree contains the
 * RecyclerView rclInDiscount and the SwipeRefreshLayout swipeDiscount. Inflating goes through
 * inflate, which calls bind. bind looks up both ids and returns a binding only if both exist;
 * otherwise it throws, naming the missing one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclInDiscount;

  @NonNull
  public final SwipeRefreshLayout swipeDiscount;

  private FragmentDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclInDiscount, @NonNull SwipeRefreshLayout swipeDiscount) {
    this.rootView = rootView;
    this.rclInDiscount = rclInDiscount;
    this.swipeDiscount = swipeDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, when given, only shapes the root's layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Only a break reaches the code after this block. rclInDiscount is checked first, so it is the
    // one reported if both are absent.
    missingId: {
      id = R.id.rclInDiscount;
      RecyclerView rclInDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rclInDiscount == null) {
        break missingId;
      }

      id = R.id.swipeDiscount;
      SwipeRefreshLayout swipeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (swipeDiscount == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind gets a root of another type.
      return new FragmentDiscountBinding((LinearLayout) rootView, rclInDiscount, swipeDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
