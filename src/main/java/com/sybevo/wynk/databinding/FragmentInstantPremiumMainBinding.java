/*
 * Binds the fragment_instant_premium_main layout, whose root must be a LinearLayout, to a
 * TabLayout and a ViewPager found below it by id. inflate builds the tree and passes the root to
 * bind. bind checks both ids in order and throws on the first one absent, so a returned binding
 * always has both fields set.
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

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;

public final class FragmentInstantPremiumMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout premiumTabs;

  /**
   * The androidx ViewPager, not the MainViewPager used by other bindings here.
   */
  @NonNull
  public final ViewPager vwPager;

  /**
   * Only bind calls this, once both views are found.
   */
  private FragmentInstantPremiumMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout premiumTabs, @NonNull ViewPager vwPager) {
    this.rootView = rootView;
    this.premiumTabs = premiumTabs;
    this.vwPager = vwPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantPremiumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantPremiumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_instant_premium_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantPremiumMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path after this block.
    missingId: {
      id = R.id.premiumTabs;
      TabLayout premiumTabs = ViewBindings.findChildViewById(rootView, id);
      if (premiumTabs == null) {
        break missingId;
      }

      id = R.id.vwPager;
      ViewPager vwPager = ViewBindings.findChildViewById(rootView, id);
      if (vwPager == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, only after both lookups succeed.
      return new FragmentInstantPremiumMainBinding((LinearLayout) rootView, premiumTabs, vwPager);
    }
    // For example, if vwPager is absent, the message ends with a name of the form
    // package:id/vwPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
