/*
 * Gives typed access to the single ImageView, bannerImageView, inside the RelativeLayout root of
 * layout_item_banner_image. Both inflate overloads produce the root and delegate to bind, which
 * finds the image by id or throws naming it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  private LayoutItemBannerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still lets the inflater derive layout
    // params for the root from that parent; addView then attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bannerImageView;
      // The search covers only the root's descendants, so a root with no children, or one that is
      // not a ViewGroup, makes this null and bind throws.
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      // The cast is checked only here, so a root that is not a RelativeLayout passes the lookup
      // and then fails with ClassCastException.
      return new LayoutItemBannerImageBinding((RelativeLayout) rootView, bannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
