/*
 * Exposes the title text, an inner LinearLayout and the ViewPager of the activity_discount_list
 * layout as typed fields. inflate builds the layout and passes its root to bind. bind returns an
 * instance only after finding all three ids; the first missing id ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;

public final class ActivityDiscountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager vwPagerDiscount;

  private ActivityDiscountListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleText,
      @NonNull ViewPager vwPagerDiscount) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.vwPagerDiscount = vwPagerDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; the explicit
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // linearLayout is checked first, so whenever it is missing it is the id reported, no matter
    // whether titleText or vwPagerDiscount also are.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vwPagerDiscount;
      ViewPager vwPagerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vwPagerDiscount == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ActivityDiscountListBinding((LinearLayout) rootView, linearLayout, titleText,
          vwPagerDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
