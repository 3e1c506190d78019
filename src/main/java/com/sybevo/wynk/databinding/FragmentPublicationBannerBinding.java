/*
 * Binds fragment_publication_banner, whose RelativeLayout root holds a TabLayout and a ViewPager.
 * Both inflate overloads end in bind. bind requires both children and throws a
 * NullPointerException naming whichever one is missing first.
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

public final class FragmentPublicationBannerBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout, matching the layout's root element; getRoot returns it as that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The tablayout by identifier tlBannerImage.
   */
  @NonNull
  public final TabLayout tlBannerImage;

  /**
   * The viewpager by identifier vpBannerImage.
   */
  @NonNull
  public final ViewPager vpBannerImage;

  private FragmentPublicationBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tlBannerImage, @NonNull ViewPager vpBannerImage) {
    this.rootView = rootView;
    this.tlBannerImage = tlBannerImage;
    this.vpBannerImage = vpBannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is bound; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_publication_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationBannerBinding bind(@NonNull View rootView) {
    int id;
    // tlBannerImage is checked first, so if both views are missing the message names
    // tlBannerImage.
    missingId: {
      id = R.id.tlBannerImage;
      TabLayout tlBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (tlBannerImage == null) {
        break missingId;
      }

      id = R.id.vpBannerImage;
      ViewPager vpBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (vpBannerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentPublicationBannerBinding((RelativeLayout) rootView, tlBannerImage,
          vpBannerImage);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
