/*
 * Binds the fragment_establishment_select layout: a TabLayout and a ViewPager under a
 * RelativeLayout root. inflate builds the view tree and hands it to bind, which finds both
 * children by id before calling the private constructor. If a child is absent, bind throws naming
 * the first id it cannot find.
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

/**
 * A view binding for the layout resource {@code fragment_establishment_select}.
 */
public final class FragmentEstablishmentSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabEstablishments;

  @NonNull
  public final ViewPager viewPagerEstablishments;

  private FragmentEstablishmentSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabEstablishments, @NonNull ViewPager viewPagerEstablishments) {
    this.rootView = rootView;
    this.tabEstablishments = tabEstablishments;
    this.viewPagerEstablishments = viewPagerEstablishments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstablishmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstablishmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_establishment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstablishmentSelectBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // tabEstablishments is checked before viewPagerEstablishments, so if both are missing the
      // tab's id is the one reported.
      id = R.id.tabEstablishments;
      TabLayout tabEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (tabEstablishments == null) {
        break missingId;
      }

      id = R.id.viewPagerEstablishments;
      ViewPager viewPagerEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEstablishments == null) {
        break missingId;
      }

      return new FragmentEstablishmentSelectBinding((RelativeLayout) rootView, tabEstablishments,
          viewPagerEstablishments);
    }
    // The exception names the resource, e.g. com.sybevo.wynk:id/viewPagerEstablishments, rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
