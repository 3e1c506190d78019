/*
 * Binds a LinearLayout-rooted layout holding a ViewPager and a TopBar, so callers reach both
 * without their own lookups. inflate creates the tree and passes it to bind. bind finds the pager
 * first and then the TopBar, and throws a NullPointerException naming whichever one is missing
 * first.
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
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityChainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerChainList;

  /**
   * If the view with the topBar ID is not a TopBar, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TopBar topBar;

  private ActivityChainListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerChainList, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.pagerChainList = pagerChainList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself. If attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is pager_chain_list, while the field is pagerChainList.
      id = R.id.pager_chain_list;
      ViewPager pagerChainList = ViewBindings.findChildViewById(rootView, id);
      if (pagerChainList == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityChainListBinding((LinearLayout) rootView, pagerChainList, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
