/*
 * Binds the tabs, top bar and view pager of the activity_deal_discount_available_list layout to
 * typed fields. inflate builds the layout and hands its root to bind. bind resolves the three ids
 * and either returns an instance whose fields are all non-null or throws, naming the first id that
 * is absent.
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
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityDealDiscountAvailableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDealDiscountAvailableListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull TopBar topBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealDiscountAvailableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDiscountAvailableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens on the next lines, and
    // asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_deal_discount_available_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDiscountAvailableListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order is tabs, topBar, viewPager, so if tabs and viewPager are both absent, the
    // message reports tabs.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a root that is not a LinearLayout ends
      // in ClassCastException rather than the missing-view message.
      return new ActivityDealDiscountAvailableListBinding((LinearLayout) rootView, tabs, topBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
