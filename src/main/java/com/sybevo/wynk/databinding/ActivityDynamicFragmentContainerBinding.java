/*
 * Binds the activity_dynamic_fragment_container layout, a LinearLayout root holding a fragment
 * container LinearLayout and a TopBar. Callers either inflate, which creates the view tree and
 * hands it to bind, or call bind on a tree they already have. bind resolves both required children
 * by id, then either returns an instance holding all three references or throws with the name of
 * the first id it did not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityDynamicFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TopBar topBar;

  private ActivityDynamicFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while attaching
    // stays under the attachToParent flag and is done by the addView just below.
    View root = inflater.inflate(R.layout.activity_dynamic_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicFragmentContainerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose top element is not a LinearLayout passes
      // both lookups and then fails here with ClassCastException rather than a missing-id error.
      return new ActivityDynamicFragmentContainerBinding((LinearLayout) rootView, fragmentContainer,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
