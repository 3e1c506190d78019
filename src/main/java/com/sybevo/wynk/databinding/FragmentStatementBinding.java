/*
 * Binds the statement layout, pairing a ListView with a SwipeRefreshLayout under a LinearLayout
 * root. bind requires both views and names the first missing id in a NullPointerException. inflate
 * only loads the layout, optionally adds it to a parent, and hands the root to bind.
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

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvwStatement;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentStatementBinding(@NonNull LinearLayout rootView, @NonNull ListView lvwStatement,
      @NonNull SwipeRefreshLayout swipeContainer) {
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
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    // Runs after inflation so the view passed to bind is the layout root. The parent must be
    // non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lvwStatement;
      ListView lvwStatement = ViewBindings.findChildViewById(rootView, id);
      if (lvwStatement == null) {
        break missingId;
      }

      // The resource id is swipe_container while the field is swipeContainer. Any lookup by id
      // must use the underscore form.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new FragmentStatementBinding((LinearLayout) rootView, lvwStatement, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
