/*
 * Binds the activity_exchange layout: a LinearLayout root with boxBack, linearLayout, an
 * ImageView, a Material TabLayout, a TextView and an AndroidX ViewPager. inflate creates the tree
 * and passes it to bind. bind resolves the six children by id in that order and throws on the
 * first one missing. A returned binding therefore holds every view, and its fields never change.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView partnerBackground;

  /**
   * A Material Components TabLayout, found by id like the plain views.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtBackOnExchage;

  /**
   * The support ViewPager from androidx.viewpager; a layout that uses another pager class under
   * this id fails with ClassCastException in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBack,
      @NonNull LinearLayout linearLayout, @NonNull ImageView partnerBackground,
      @NonNull TabLayout tabs, @NonNull TextView txtBackOnExchage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.boxBack = boxBack;
    this.linearLayout = linearLayout;
    this.partnerBackground = partnerBackground;
    this.tabs = tabs;
    this.txtBackOnExchage = txtBackOnExchage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; the parent, when non-null,
    // supplies only the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boxBack;
      LinearLayout boxBack = ViewBindings.findChildViewById(rootView, id);
      if (boxBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.partnerBackground;
      ImageView partnerBackground = ViewBindings.findChildViewById(rootView, id);
      if (partnerBackground == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The assignment casts the found view to TabLayout, so a view of another class with id tabs
      // throws instead of breaking to the missing-view path.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtBackOnExchage;
      TextView txtBackOnExchage = ViewBindings.findChildViewById(rootView, id);
      if (txtBackOnExchage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityExchangeBinding((LinearLayout) rootView, boxBack, linearLayout,
          partnerBackground, tabs, txtBackOnExchage, viewPager);
    }
    // Looks up the name of the id that failed, for example com.sybevo.wynk:id/viewPager, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
