/*
 * Binds the event-images layout (a RelativeLayout root holding a TabLayout and a ViewPager) into
 * one object with typed references. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id and either returns the binding or throws,
 * naming the first id it could not find.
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

public final class FragmentEventImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tlEventImage;

  @NonNull
  public final ViewPager vpEventImage;

  private FragmentEventImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tlEventImage, @NonNull ViewPager vpEventImage) {
    this.rootView = rootView;
    this.tlEventImage = tlEventImage;
    this.vpEventImage = vpEventImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent without adding the root to it. Adding happens below only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this block it still holds the id
    // that failed. The lookups run in declaration order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.tlEventImage;
      TabLayout tlEventImage = ViewBindings.findChildViewById(rootView, id);
      if (tlEventImage == null) {
        break missingId;
      }

      id = R.id.vpEventImage;
      ViewPager vpEventImage = ViewBindings.findChildViewById(rootView, id);
      if (vpEventImage == null) {
        break missingId;
      }

      return new FragmentEventImagesBinding((RelativeLayout) rootView, tlEventImage, vpEventImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
