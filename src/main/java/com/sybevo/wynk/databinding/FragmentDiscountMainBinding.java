/*
 * Gives typed access to the fragment_discount_main layout: a LinearLayout root with a TabLayout
 * discountTabs and a ViewPager vwPagerDiscount in its tree. Both inflate overloads finish in bind.
 * bind resolves the two ids in order; if either is absent, it throws an exception carrying that
 * id's resource name instead of returning a partly filled binding.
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

public final class FragmentDiscountMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout discountTabs;

  @NonNull
  public final ViewPager vwPagerDiscount;

  private FragmentDiscountMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout discountTabs, @NonNull ViewPager vwPagerDiscount) {
    this.rootView = rootView;
    this.discountTabs = discountTabs;
    this.vwPagerDiscount = vwPagerDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens below and requires parent
    // to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_discount_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // A break leaves id at the failing lookup. discountTabs is checked before vwPagerDiscount, so
    // it is reported first if both are absent.
    missingId: {
      id = R.id.discountTabs;
      TabLayout discountTabs = ViewBindings.findChildViewById(rootView, id);
      if (discountTabs == null) {
        break missingId;
      }

      id = R.id.vwPagerDiscount;
      ViewPager vwPagerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vwPagerDiscount == null) {
        break missingId;
      }

      return new FragmentDiscountMainBinding((LinearLayout) rootView, discountTabs,
          vwPagerDiscount);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.sybevo.wynk:id/vwPagerDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
