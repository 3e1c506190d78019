/*
 * Gives typed access to the two child views, layoutFragment and topBar, of the
 * activity_extract_points layout, whose root is a LinearLayout; inflate builds the layout and
 * forwards the root to bind.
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

@SuppressWarnings("all")
public final class ActivityExtractPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFragment;

  @NonNull
  public final TopBar topBar;

  private ActivityExtractPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFragment, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_extract_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up under the id layout_fragment, which is spelled differently from the field. It is
      // checked before topBar, so if both are missing only layout_fragment is reported.
      id = R.id.layout_fragment;
      LinearLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityExtractPointsBinding((LinearLayout) rootView, layoutFragment, topBar);
    }
    // getResourceName turns the first missing id into a package:id/entry name, for example one
    // ending in id/topBar when only topBar is absent, and the failure is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
