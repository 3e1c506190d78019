/*
 * Binds the fragment_journey_list_prize layout to typed final fields: a LinearLayout root holding
 * a ListView and two SwipeRefreshLayouts. inflate builds the view tree and passes it to bind, or
 * bind is called alone on a tree inflated elsewhere. Each child is checked by id, and the first
 * one missing ends binding with a NullPointerException naming it.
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

public final class FragmentJourneyListPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ltViewJourney;

  @NonNull
  public final SwipeRefreshLayout swipeJourney;

  @NonNull
  public final SwipeRefreshLayout viewEmptyJourney;

  private FragmentJourneyListPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ltViewJourney, @NonNull SwipeRefreshLayout swipeJourney,
      @NonNull SwipeRefreshLayout viewEmptyJourney) {
    this.rootView = rootView;
    this.ltViewJourney = ltViewJourney;
    this.swipeJourney = swipeJourney;
    this.viewEmptyJourney = viewEmptyJourney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyListPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyListPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_journey_list_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyListPrizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the view being looked up. If ltViewJourney is missing, id stays R.id.ltViewJourney
    // and neither SwipeRefreshLayout is searched.
    missingId: {
      id = R.id.ltViewJourney;
      ListView ltViewJourney = ViewBindings.findChildViewById(rootView, id);
      if (ltViewJourney == null) {
        break missingId;
      }

      id = R.id.swipeJourney;
      SwipeRefreshLayout swipeJourney = ViewBindings.findChildViewById(rootView, id);
      if (swipeJourney == null) {
        break missingId;
      }

      id = R.id.viewEmptyJourney;
      SwipeRefreshLayout viewEmptyJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyJourney == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new FragmentJourneyListPrizeBinding((LinearLayout) rootView, ltViewJourney,
          swipeJourney, viewEmptyJourney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
