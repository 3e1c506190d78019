/*
 * Binds the credit statement layout, a ListView and a SwipeRefreshLayout under a LinearLayout
 * root. It uses the same two ids as the plain statement binding but inflates a different layout
 * resource. Because the ids match, bind here accepts any LinearLayout root that contains both ids,
 * including one inflated from the other layout. A missing view ends in a NullPointerException
 * naming its id.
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

public final class FragmentStatementCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvwStatement;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentStatementCreditBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvwStatement, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.lvwStatement = lvwStatement;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value. The parent, if
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_statement_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementCreditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lvwStatement;
      ListView lvwStatement = ViewBindings.findChildViewById(rootView, id);
      if (lvwStatement == null) {
        break missingId;
      }

      // Reached only after lvwStatement was found, so this check reports a missing swipe_container
      // even when the list is present.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view message.
      return new FragmentStatementCreditBinding((LinearLayout) rootView, lvwStatement,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
