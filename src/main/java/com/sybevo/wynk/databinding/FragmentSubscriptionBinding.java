/*
 * Holds typed references to the views of the fragment_subscription layout: a RecyclerView and a
 * nested top-bar binding under a ConstraintLayout root. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. bind can also be called directly on a
 * tree that was inflated elsewhere.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTickets;

  /**
   * Wraps the included top bar as its own binding, so its inner views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final CommonTopBarBinding topBar;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTickets, @NonNull CommonTopBarBinding topBar) {
    this.rootView = rootView;
    this.rvTickets = rvTickets;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without attaching the view. Attaching is done by hand just below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_topBar = CommonTopBarBinding.bind(topBar);

      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, rvTickets,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
