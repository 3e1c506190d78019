/*
 * Binds the fragment_main_scratch_cards layout to typed final fields. The root is a
 * SlidingUpPanelLayout holding a ListView, a LinearLayout, a RecyclerView, a TabLayout, a
 * ViewPager, an ImageView and a TextView. inflate builds the tree and passes it to bind, or bind
 * is called on a tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first missing one. The root itself is also exposed as a
 * field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sybevo.wynk.R;

public final class FragmentMainScratchCardsBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ListView listFilterScratch;

  @NonNull
  public final LinearLayout lnCampaign;

  @NonNull
  public final RecyclerView rclCampaign;

  @NonNull
  public final TabLayout scratchCardsTabs;

  @NonNull
  public final ViewPager scratchPager;

  @NonNull
  public final ImageView sldImgOnScratchFilter;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutOnScratch;

  @NonNull
  public final TextView txtFilter;

  private FragmentMainScratchCardsBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ListView listFilterScratch, @NonNull LinearLayout lnCampaign,
      @NonNull RecyclerView rclCampaign, @NonNull TabLayout scratchCardsTabs,
      @NonNull ViewPager scratchPager, @NonNull ImageView sldImgOnScratchFilter,
      @NonNull SlidingUpPanelLayout slidingLayoutOnScratch, @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.listFilterScratch = listFilterScratch;
    this.lnCampaign = lnCampaign;
    this.rclCampaign = rclCampaign;
    this.scratchCardsTabs = scratchCardsTabs;
    this.scratchPager = scratchPager;
    this.sldImgOnScratchFilter = sldImgOnScratchFilter;
    this.slidingLayoutOnScratch = slidingLayoutOnScratch;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScratchCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScratchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only lends layout params. addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_scratch_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScratchCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, if
    // scratchPager is missing, id is R.id.scratchPager after four successful lookups, and
    // sldImgOnScratchFilter and txtFilter are never searched.
    missingId: {
      id = R.id.listFilterScratch;
      ListView listFilterScratch = ViewBindings.findChildViewById(rootView, id);
      if (listFilterScratch == null) {
        break missingId;
      }

      id = R.id.lnCampaign;
      LinearLayout lnCampaign = ViewBindings.findChildViewById(rootView, id);
      if (lnCampaign == null) {
        break missingId;
      }

      id = R.id.rclCampaign;
      RecyclerView rclCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rclCampaign == null) {
        break missingId;
      }

      id = R.id.scratchCardsTabs;
      TabLayout scratchCardsTabs = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardsTabs == null) {
        break missingId;
      }

      id = R.id.scratchPager;
      ViewPager scratchPager = ViewBindings.findChildViewById(rootView, id);
      if (scratchPager == null) {
        break missingId;
      }

      id = R.id.sldImgOnScratchFilter;
      ImageView sldImgOnScratchFilter = ViewBindings.findChildViewById(rootView, id);
      if (sldImgOnScratchFilter == null) {
        break missingId;
      }

      // The sliding layout is the root itself rather than a child, so it is cast instead of
      // searched and can never be reported missing. A root of another type throws a
      // ClassCastException here, before txtFilter is looked up.
      SlidingUpPanelLayout slidingLayoutOnScratch = (SlidingUpPanelLayout) rootView;

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as slidingLayoutOnScratch.
      return new FragmentMainScratchCardsBinding((SlidingUpPanelLayout) rootView, listFilterScratch,
          lnCampaign, rclCampaign, scratchCardsTabs, scratchPager, sldImgOnScratchFilter,
          slidingLayoutOnScratch, txtFilter);
    }
    // getResourceName gives the resource name for the int id, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
