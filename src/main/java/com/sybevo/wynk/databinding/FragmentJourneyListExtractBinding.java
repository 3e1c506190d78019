/*
 * Binds the fragment_journey_list_extract layout to typed final fields: a LinearLayout root with
 * an ImageView, a ListView, a TextView and two SwipeRefreshLayouts. inflate builds the tree and
 * hands it to bind, and bind also works on a tree inflated elsewhere. Children are looked up by id
 * in a fixed order, and a NullPointerException names the first missing one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentJourneyListExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ListView ltViewJourney;

  @NonNull
  public final SwipeRefreshLayout swipeJourney;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final SwipeRefreshLayout viewEmptyJourney;

  private FragmentJourneyListExtractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull ListView ltViewJourney,
      @NonNull SwipeRefreshLayout swipeJourney, @NonNull TextView txtEmpty,
      @NonNull SwipeRefreshLayout viewEmptyJourney) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.ltViewJourney = ltViewJourney;
    this.swipeJourney = swipeJourney;
    this.txtEmpty = txtEmpty;
    this.viewEmptyJourney = viewEmptyJourney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyListExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyListExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows layout params from parent. Attaching happens
    // through addView below, which fails with a NullPointerException if parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_journey_list_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyListExtractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so it names the view that was missing when a break
    // leaves the block. For example, a tree lacking only txtEmpty yields R.id.txtEmpty after
    // imgEmpty, ltViewJourney and swipeJourney were found, and viewEmptyJourney is not searched.
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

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

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.viewEmptyJourney;
      SwipeRefreshLayout viewEmptyJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyJourney == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, even after all
      // five children were found.
      return new FragmentJourneyListExtractBinding((LinearLayout) rootView, imgEmpty, ltViewJourney,
          swipeJourney, txtEmpty, viewEmptyJourney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
