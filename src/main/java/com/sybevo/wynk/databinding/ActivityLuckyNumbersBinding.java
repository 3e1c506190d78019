/*
 * Binds the activity_lucky_numbers layout: inflate or bind yields an object holding the root
 * LinearLayout plus a title bar container, a TabLayout and a ViewPager, all found by ID. Both
 * inflate paths inflate without attaching, optionally add the root to the parent, then call bind.
 * bind builds the object only if all three views exist; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class ActivityLuckyNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnBarTitle;

  @NonNull
  public final TabLayout myLuckyNumbersTab;

  @NonNull
  public final ViewPager pager;

  private ActivityLuckyNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnBarTitle, @NonNull TabLayout myLuckyNumbersTab,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.lnBarTitle = lnBarTitle;
    this.myLuckyNumbersTab = myLuckyNumbersTab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; the parent, if given, only
    // supplies layout params until the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lucky_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyNumbersBinding bind(@NonNull View rootView) {
    int id;
    // Checks lnBarTitle, then myLuckyNumbersTab, then pager; on the first null, id keeps that
    // view's ID for the exception after the block.
    missingId: {
      id = R.id.lnBarTitle;
      LinearLayout lnBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnBarTitle == null) {
        break missingId;
      }

      id = R.id.myLuckyNumbersTab;
      TabLayout myLuckyNumbersTab = ViewBindings.findChildViewById(rootView, id);
      if (myLuckyNumbersTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityLuckyNumbersBinding((LinearLayout) rootView, lnBarTitle, myLuckyNumbersTab,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
