/*
 * Binds the activity_market layout: a LinearLayout root containing the app's TopBar view and a
 * ViewPager. Callers use inflate, which inflates without attaching, optionally adds the root to
 * the parent and then calls bind, or they call bind directly on an existing tree. bind looks up
 * topBar before vwPager and throws a NullPointerException naming the first one not found.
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

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager vwPager;

  private ActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull TopBar topBar,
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
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout rather than the parent; a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Only reached when both views exist, so neither getRoot nor either field returns null
      // afterwards.
      return new ActivityMarketBinding((LinearLayout) rootView, topBar, vwPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
