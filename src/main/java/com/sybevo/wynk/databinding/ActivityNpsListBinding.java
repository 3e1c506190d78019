/*
 * Binds layout activity_nps_list to a ViewPager, a material TabLayout and the app's TopBar under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind looks up the
 * three ids in order and throws naming the first missing one; otherwise the private constructor
 * stores the views and getRoot returns the root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityNpsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class does not connect tab to pager; any linking has to be done by the code that uses the
   * binding.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TopBar topBar;

  private ActivityNpsListBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tab, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tab = tab;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout root itself, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_nps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when pager, tab and topBar were all found. If pager were missing, tab and
      // topBar would not be searched at all.
      return new ActivityNpsListBinding((RelativeLayout) rootView, pager, tab, topBar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
