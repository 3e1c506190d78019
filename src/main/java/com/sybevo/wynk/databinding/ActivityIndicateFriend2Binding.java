/*
 * Binds a LinearLayout screen holding a TopBar and a ViewPager to typed fields. The inflate
 * overloads create the views and hand them to bind. bind requires both children and throws with
 * the missing id's resource name if either is absent.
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

public final class ActivityIndicateFriend2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topBar;

  /**
   * Non-null once constructed; no adapter is attached to it here.
   */
  @NonNull
  public final ViewPager vwPager;

  private ActivityIndicateFriend2Binding(@NonNull LinearLayout rootView, @NonNull TopBar topBar,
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
  public static ActivityIndicateFriend2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicateFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the return value; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_indicate_friend2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicateFriend2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
missingId: {
      // Example: with both topBar and vwPager absent, the break happens here with id equal to
      // R.id.topBar, so the message names topBar.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityIndicateFriend2Binding((LinearLayout) rootView, topBar, vwPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
