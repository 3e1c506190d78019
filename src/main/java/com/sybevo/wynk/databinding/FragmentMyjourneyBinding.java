/*
 * Binds the fragment_myjourney layout: both inflate overloads build the view tree and pass its
 * root to bind, which looks up one ListView and two SwipeRefreshLayouts by id and hands them, with
 * the root, to the private constructor. Callers then use the final fields instead of repeated
 * lookups, and bind throws rather than return a binding with any child missing.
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

public final class FragmentMyjourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ltViewJourney;

  @NonNull
  public final SwipeRefreshLayout swipeJourney;

  @NonNull
  public final SwipeRefreshLayout viewEmptyJourney;

  private FragmentMyjourneyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMyjourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyjourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. parent only
    // lends layout params, and attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_myjourney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyjourneyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run ltViewJourney, then swipeJourney, then viewEmptyJourney, so if the last two are
    // both absent the error names only swipeJourney.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMyjourneyBinding((LinearLayout) rootView, ltViewJourney, swipeJourney,
          viewEmptyJourney);
    }
    // id holds the first lookup that failed, rendered as package:type/entry, e.g.
    // com.sybevo.wynk:id/swipeJourney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
