/*
 * Binds the fragment_journey_list layout to typed final fields: a LinearLayout root with a toolbar
 * LinearLayout, a ListView, a TextView and two SwipeRefreshLayouts. inflate builds the tree and
 * hands it to bind, and bind can also be called alone on a tree inflated elsewhere. Each child is
 * looked up by id in a fixed order, and the first one missing stops the lookup with a
 * NullPointerException.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentJourneyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxSpinnerOnToolbar;

  @NonNull
  public final ListView ltViewJourney;

  @NonNull
  public final SwipeRefreshLayout swipeJourney;

  @NonNull
  public final TextView txtRegionSpinner;

  @NonNull
  public final SwipeRefreshLayout viewEmptyJourney;

  private FragmentJourneyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxSpinnerOnToolbar, @NonNull ListView ltViewJourney,
      @NonNull SwipeRefreshLayout swipeJourney, @NonNull TextView txtRegionSpinner,
      @NonNull SwipeRefreshLayout viewEmptyJourney) {
    this.rootView = rootView;
    this.boxSpinnerOnToolbar = boxSpinnerOnToolbar;
    this.ltViewJourney = ltViewJourney;
    this.swipeJourney = swipeJourney;
    this.txtRegionSpinner = txtRegionSpinner;
    this.viewEmptyJourney = viewEmptyJourney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent is used only for layout params. The
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_journey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, and id always holds the one being tried. If
    // boxSpinnerOnToolbar and ltViewJourney are found but swipeJourney is not, the break leaves id
    // as R.id.swipeJourney, and txtRegionSpinner and viewEmptyJourney are never searched.
    missingId: {
      id = R.id.boxSpinnerOnToolbar;
      LinearLayout boxSpinnerOnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (boxSpinnerOnToolbar == null) {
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

      id = R.id.txtRegionSpinner;
      TextView txtRegionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtRegionSpinner == null) {
        break missingId;
      }

      id = R.id.viewEmptyJourney;
      SwipeRefreshLayout viewEmptyJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyJourney == null) {
        break missingId;
      }

      return new FragmentJourneyListBinding((LinearLayout) rootView, boxSpinnerOnToolbar,
          ltViewJourney, swipeJourney, txtRegionSpinner, viewEmptyJourney);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
