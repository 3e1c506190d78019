/*
 * Binds the scratch-list layout, which holds a top bar and a ViewPager. inflate builds the tree
 * from R.layout.activity_scratch_list and passes it to bind. bind creates the binding only if both
 * children are present, and otherwise throws a NullPointerException naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityScratchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager vwPager;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityScratchListBinding(@NonNull LinearLayout rootView, @NonNull TopBar topBar,
      @NonNull ViewPager vwPager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.vwPager = vwPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a parent supplies layout params only. A true attachToParent with
   * a null parent fails at addView.
   */
  @NonNull
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scratch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityScratchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports topBar.
      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vwPager;
      ViewPager vwPager = ViewBindings.findChildViewById(rootView, id);
      if (vwPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ActivityScratchListBinding((LinearLayout) rootView, topBar, vwPager);
    }
    // Resolves the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
