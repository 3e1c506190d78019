/*
 * Binds the activity_place_group_web_view layout, rooted in a LinearLayout, to a RelativeLayout
 * field named linearLayout, a titleText TextView and a ViewPager vwPager. inflate builds the tree,
 * and bind resolves the three children in order before constructing the binding. The binding only
 * holds the ViewPager and does not set its adapter or any content.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;

public final class ActivityPlaceGroupWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type comes from the view in the layout, not from the id name: the view with id
   * linearLayout is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager vwPager;

  private ActivityPlaceGroupWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearLayout, @NonNull TextView titleText,
      @NonNull ViewPager vwPager) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.vwPager = vwPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceGroupWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceGroupWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_group_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceGroupWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vwPager;
      // This is the androidx ViewPager; a view with this id but of another class fails the
      // assignment with ClassCastException and never reaches the missing-id path.
      ViewPager vwPager = ViewBindings.findChildViewById(rootView, id);
      if (vwPager == null) {
        break missingId;
      }

      return new ActivityPlaceGroupWebViewBinding((LinearLayout) rootView, linearLayout, titleText,
          vwPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
