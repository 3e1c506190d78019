/*
 * Connects the welcome-tour layout, R.layout.activity_welcome_tour, to typed view references.
 * inflate builds the view tree and bind finds the single ViewPager under the root. The private
 * constructor then stores both, so every instance comes through bind. Callers read
 * welcomeTourViewPager directly and use getRoot() as the view to display.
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

public final class ActivityWelcomeTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager welcomeTourViewPager;

  private ActivityWelcomeTourBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager welcomeTourViewPager) {
    this.rootView = rootView;
    this.welcomeTourViewPager = welcomeTourViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step; attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_welcome_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeTourBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ViewPager welcomeTourViewPager = ViewBindings.findChildViewById(rootView, R.id.welcomeTourViewPager);
      if (welcomeTourViewPager == null) {
        id = R.id.welcomeTourViewPager;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new ActivityWelcomeTourBinding((LinearLayout) rootView, welcomeTourViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
