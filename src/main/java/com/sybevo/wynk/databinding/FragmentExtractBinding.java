/*
 * Binds the fragment_extract layout to typed view references. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind finds ten required descendants by id
 * and wraps them, with the root, in one immutable holder. The root must be a SlidingUpPanelLayout
 * and is held twice: privately as the value of getRoot, and publicly as slidingLayout. Callers can
 * also pass an already inflated tree straight to bind, and both paths end in the same checks. So a
 * layout lacking any listed id fails when the binding is built, not later when a field is used.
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

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.MainViewPager;

public final class FragmentExtractBinding implements ViewBinding {
  /**
   * Same object as slidingLayout; this is what getRoot returns.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout barBalance;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout linearExtract;

  @NonNull
  public final ListView listFilterExtract;

  @NonNull
  public final MainViewPager pagerExtract;

  @NonNull
  public final RecyclerView rclExtract;

  @NonNull
  public final ImageView sldImg;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TabLayout tabLayoutExtract;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtFilter;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private FragmentExtractBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout barBalance, @NonNull LinearLayout divider,
      @NonNull LinearLayout linearExtract, @NonNull ListView listFilterExtract,
      @NonNull MainViewPager pagerExtract, @NonNull RecyclerView rclExtract,
      @NonNull ImageView sldImg, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull TabLayout tabLayoutExtract, @NonNull TextView txtBalance,
      @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.barBalance = barBalance;
    this.divider = divider;
    this.linearExtract = linearExtract;
    this.listFilterExtract = listFilterExtract;
    this.pagerExtract = pagerExtract;
    this.rclExtract = rclExtract;
    this.sldImg = sldImg;
    this.slidingLayout = slidingLayout;
    this.tabLayoutExtract = tabLayoutExtract;
    this.txtBalance = txtBalance;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element cannot become layout params, and
    // the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent only supplies
    // layout params, and attaching is done by hand below. That way bind gets this layout's own
    // root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_extract, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block to the single error path after it. Success
    // returns from inside the block, so falling out of it always means a view was missing.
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

      id = R.id.linearExtract;
      LinearLayout linearExtract = ViewBindings.findChildViewById(rootView, id);
      if (linearExtract == null) {
        break missingId;
      }

      id = R.id.listFilterExtract;
      ListView listFilterExtract = ViewBindings.findChildViewById(rootView, id);
      if (listFilterExtract == null) {
        break missingId;
      }

      // Field names are the ids camel-cased without underscores, so pagerExtract is found under
      // pager_Extract and tabLayoutExtract under tab_layout_Extract.
      id = R.id.pager_Extract;
      MainViewPager pagerExtract = ViewBindings.findChildViewById(rootView, id);
      if (pagerExtract == null) {
        break missingId;
      }

      id = R.id.rclExtract;
      RecyclerView rclExtract = ViewBindings.findChildViewById(rootView, id);
      if (rclExtract == null) {
        break missingId;
      }

      id = R.id.sldImg;
      ImageView sldImg = ViewBindings.findChildViewById(rootView, id);
      if (sldImg == null) {
        break missingId;
      }

      // No lookup backs slidingLayout because it is the root itself. A root of another type fails
      // here with ClassCastException, and only if the seven lookups above have succeeded.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.tab_layout_Extract;
      TabLayout tabLayoutExtract = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutExtract == null) {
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

      // The root is passed twice, once as rootView and once as slidingLayout. Argument order must
      // match the constructor, because several parameters share a type.
      return new FragmentExtractBinding((SlidingUpPanelLayout) rootView, barBalance, divider,
          linearExtract, listFilterExtract, pagerExtract, rclExtract, sldImg,
          slidingLayout, tabLayoutExtract, txtBalance, txtFilter);
    }
    // id still holds the last id tried. For example, if the tab layout is absent, this gives a
    // name of the form package:id/tab_layout_Extract, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
