/*
 * Gives typed access to the views of the activity_extract layout, whose root is a
 * SlidingUpPanelLayout. An instance comes from inflate, which builds the layout and hands its root
 * to bind, or from bind called directly on a root built elsewhere. bind resolves each required
 * child id in a fixed order and throws on the first one it cannot find, so every public field of a
 * returned binding is non-null. The fields are final, so a binding points at the same views for
 * its whole life.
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
import com.sybevo.wynk.components.custom.view.TopBar;

@SuppressWarnings("all")
public final class ActivityExtractBinding implements ViewBinding {
  /**
   * Always the same object as slidingLayout, since bind passes the one root into both constructor
   * arguments.
   */
  @NonNull
  private final com.sothree.slidinguppanel.SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout barBalance;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ListView listFilterExtract;

  @NonNull
  public final LinearLayout lnEstablishment;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rclEstablishment;

  @NonNull
  public final ImageView sldImg;

  /**
   * Not found by id but taken from the root itself in bind, so it equals what getRoot returns.
   */
  @NonNull
  public final com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtFilter;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityExtractBinding(
      @NonNull com.sothree.slidinguppanel.SlidingUpPanelLayout rootView,
      @NonNull LinearLayout barBalance, @NonNull LinearLayout divider,
      @NonNull ListView listFilterExtract, @NonNull LinearLayout lnEstablishment,
      @NonNull ViewPager pager, @NonNull RecyclerView rclEstablishment, @NonNull ImageView sldImg,
      @NonNull com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout,
      @NonNull TabLayout tabLayout, @NonNull TopBar topBar, @NonNull TextView txtBalance,
      @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.barBalance = barBalance;
    this.divider = divider;
    this.listFilterExtract = listFilterExtract;
    this.lnEstablishment = lnEstablishment;
    this.pager = pager;
    this.rclEstablishment = rclEstablishment;
    this.sldImg = sldImg;
    this.slidingLayout = slidingLayout;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.txtBalance = txtBalance;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public com.sothree.slidinguppanel.SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_extract, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, which needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order and stop at the first miss, so only one id is ever reported: with
    // barBalance present and divider absent, the block exits with id set to R.id.divider and later
    // views are never searched.
    missingId: {
      id = R.id.barBalance;
      LinearLayout barBalance = ViewBindings.findChildViewById(rootView, id);
      if (barBalance == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.listFilterExtract;
      ListView listFilterExtract = ViewBindings.findChildViewById(rootView, id);
      if (listFilterExtract == null) {
        break missingId;
      }

      id = R.id.lnEstablishment;
      LinearLayout lnEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (lnEstablishment == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rclEstablishment;
      RecyclerView rclEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (rclEstablishment == null) {
        break missingId;
      }

      id = R.id.sldImg;
      ImageView sldImg = ViewBindings.findChildViewById(rootView, id);
      if (sldImg == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout = (com.sothree.slidinguppanel.SlidingUpPanelLayout) rootView;

      // The id here is tab_layout while the field is tabLayout, so an edit to the layout must keep
      // that id spelling.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      return new ActivityExtractBinding((com.sothree.slidinguppanel.SlidingUpPanelLayout) rootView,
          barBalance, divider, listFilterExtract, lnEstablishment, pager, rclEstablishment, sldImg,
          slidingLayout, tabLayout, topBar, txtBalance, txtFilter);
    }
    // Reached only through a break, so id holds the first id not found; getResourceName turns it
    // into a name of the form package:id/entry, for example one ending in id/divider in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
