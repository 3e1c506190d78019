/*
 * Wraps the activity_tour layout's views in a binding with typed fields, including a TabLayout and
 * a ViewPager. The inflate methods create the RelativeLayout root and hand it to bind. bind looks
 * up the five children and throws for the first one missing. Unlike the other bindings in this
 * package, this class has no nullability annotations, but its checks still ensure that no field is
 * null.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;

/**
 * A view binding for res/layout/activity_tour.xml
 */
public final class ActivityTourBinding implements ViewBinding {
  /**
   * Returned by getRoot; this root view holds every child view that bind found.
   */
  private final RelativeLayout rootView;

  public final ImageView btnNext;
  public final CheckBox ckNotShow;
  public final TextView closeTour;
  public final TabLayout tabTour;
  public final ViewPager tourViewPager;

  /**
   * Private, so each instance comes from bind with all five views already found.
   */
  private ActivityTourBinding(RelativeLayout rootView, ImageView btnNext, CheckBox ckNotShow,
      TextView closeTour, TabLayout tabTour, ViewPager tourViewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ckNotShow = ckNotShow;
    this.closeTour = closeTour;
    this.tabTour = tabTour;
    this.tourViewPager = tourViewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTourBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityTourBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always passed false, so the view is attached only by the explicit addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTourBinding bind(View rootView) {
    // Finds each required child in turn; the first missing one breaks out to the error below.
    int id;
    // If several ids are missing, the first in this order is the one reported; with ckNotShow and
    // tabTour absent, the error names ckNotShow.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ckNotShow;
      CheckBox ckNotShow = ViewBindings.findChildViewById(rootView, id);
      if (ckNotShow == null) {
        break missingId;
      }

      id = R.id.closeTour;
      TextView closeTour = ViewBindings.findChildViewById(rootView, id);
      if (closeTour == null) {
        break missingId;
      }

      id = R.id.tabTour;
      TabLayout tabTour = ViewBindings.findChildViewById(rootView, id);
      if (tabTour == null) {
        break missingId;
      }

      id = R.id.tourViewPager;
      ViewPager tourViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tourViewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found, and it throws
      // ClassCastException for another root type.
      return new ActivityTourBinding((RelativeLayout) rootView, btnNext, ckNotShow, closeTour,
          tabTour, tourViewPager);
    }
    // id still names the failed lookup, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
