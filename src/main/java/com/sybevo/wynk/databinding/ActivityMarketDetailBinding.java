/*
 * Binds the activity_market_detail layout, gathering a RecyclerView, a SwipeRefreshLayout and the
 * app's TopBar beneath a LinearLayout root. inflate always inflates detached, attaches to the
 * parent only on request, and hands the root to bind. bind looks the three views up by ID in
 * declaration order and creates the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing one.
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
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityMarketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ltViewDeal;

  @NonNull
  public final SwipeRefreshLayout swipeDeal;

  @NonNull
  public final TopBar topBar;

  private ActivityMarketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ltViewDeal, @NonNull SwipeRefreshLayout swipeDeal,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.ltViewDeal = ltViewDeal;
    this.swipeDeal = swipeDeal;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message: if both ltViewDeal and topBar are absent, id still
    // holds ltViewDeal's ID at the break, so only that name is reported.
    missingId: {
      id = R.id.ltViewDeal;
      RecyclerView ltViewDeal = ViewBindings.findChildViewById(rootView, id);
      if (ltViewDeal == null) {
        break missingId;
      }

      id = R.id.swipeDeal;
      SwipeRefreshLayout swipeDeal = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeal == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view exception.
      return new ActivityMarketDetailBinding((LinearLayout) rootView, ltViewDeal, swipeDeal,
          topBar);
    }
    // getResourceName yields a package-qualified name of the form package:id/entry, which makes
    // the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
