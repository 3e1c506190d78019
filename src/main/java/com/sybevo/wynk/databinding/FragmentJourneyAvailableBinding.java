/*
 * Binds the fragment_journey_available layout to typed final fields: a LinearLayout root holding a
 * ListView and two SwipeRefreshLayouts. A caller either calls inflate, which builds the view tree
 * and passes it to bind, or calls bind directly on a tree inflated elsewhere. bind looks up each
 * child by id and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentJourneyAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ltViewJourney;

  @NonNull
  public final SwipeRefreshLayout swipeJourney;

  @NonNull
  public final SwipeRefreshLayout viewEmptyJourney;

  private FragmentJourneyAvailableBinding(@NonNull LinearLayout rootView,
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
  public static FragmentJourneyAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching happens below by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_journey_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // ltViewJourney is found but swipeJourney is not, id is R.id.swipeJourney and viewEmptyJourney
    // is never searched.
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

      // The cast throws a ClassCastException if rootView is not a LinearLayout, even when all
      // three children were found.
      return new FragmentJourneyAvailableBinding((LinearLayout) rootView, ltViewJourney,
          swipeJourney, viewEmptyJourney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
