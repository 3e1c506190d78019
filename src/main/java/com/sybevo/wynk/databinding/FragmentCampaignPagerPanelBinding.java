/*
 * Binds the fragment_campaign_pager_panel layout, which has a RelativeLayout root, to three
 * required views: closeTour, a Material TabLayout and a ViewPager. inflate builds the tree and
 * passes it to bind. bind looks each id up in that order and throws a NullPointerException naming
 * the first missing one, so only a complete set reaches the private constructor.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;

public final class FragmentCampaignPagerPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * closeTour is typed as a LinearLayout, not a Button, so click handling has to be set on this
   * container.
   */
  @NonNull
  public final LinearLayout closeTour;

  /**
   * The TabLayout and the ViewPager are separate references that this class never connects. Tabs
   * follow the pager only if the caller links the two, for example with
   * TabLayout.setupWithViewPager.
   */
  @NonNull
  public final TabLayout tabTour;

  /**
   * The androidx ViewPager rather than ViewPager2, so its pages come from a PagerAdapter.
   */
  @NonNull
  public final ViewPager tourViewPager;

  private FragmentCampaignPagerPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeTour, @NonNull TabLayout tabTour,
      @NonNull ViewPager tourViewPager) {
    this.rootView = rootView;
    this.closeTour = closeTour;
    this.tabTour = tabTour;
    this.tourViewPager = tourViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignPagerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignPagerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_pager_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignPagerPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeTour;
      LinearLayout closeTour = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to RelativeLayout is unchecked; a root of another type fails here with a
      // ClassCastException after all three lookups succeed.
      return new FragmentCampaignPagerPanelBinding((RelativeLayout) rootView, closeTour, tabTour,
          tourViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
