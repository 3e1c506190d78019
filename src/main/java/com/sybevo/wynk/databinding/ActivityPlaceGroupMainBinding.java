/*
 * Binds the activity_place_group_main layout to eight child views found by id, including a
 * CircleImage, plus the root under a second field. inflate creates the tree, and bind resolves the
 * children one at a time in a fixed order. The first absent id ends the search and is reported in
 * a NullPointerException. drawerLayout is not a child lookup but the RelativeLayout root itself,
 * so it is the same object that getRoot returns.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class ActivityPlaceGroupMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView placegroupMainImage;

  @NonNull
  public final CircleImage placegroupMainImageLogo;

  @NonNull
  public final TextView placegroupMainTextName;

  @NonNull
  public final TextView placegroupMainTextSite;

  @NonNull
  public final TextView placegroupMainTextSubtitle;

  @NonNull
  public final LinearLayout superLayout;

  private ActivityPlaceGroupMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull RelativeLayout drawerLayout,
      @NonNull ImageView imageBack, @NonNull ImageView placegroupMainImage,
      @NonNull CircleImage placegroupMainImageLogo, @NonNull TextView placegroupMainTextName,
      @NonNull TextView placegroupMainTextSite, @NonNull TextView placegroupMainTextSubtitle,
      @NonNull LinearLayout superLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.drawerLayout = drawerLayout;
    this.imageBack = imageBack;
    this.placegroupMainImage = placegroupMainImage;
    this.placegroupMainImageLogo = placegroupMainImageLogo;
    this.placegroupMainTextName = placegroupMainTextName;
    this.placegroupMainTextSite = placegroupMainTextSite;
    this.placegroupMainTextSubtitle = placegroupMainTextSubtitle;
    this.superLayout = superLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceGroupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only as a source of layout params. When attachToParent is
    // true, the root is added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_place_group_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceGroupMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after btnBack is found. If btnBack is missing, the
      // NullPointerException comes first.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.placegroup_main_image;
      ImageView placegroupMainImage = ViewBindings.findChildViewById(rootView, id);
      if (placegroupMainImage == null) {
        break missingId;
      }

      // These ids are snake_case resource names while the fields are camelCase, so
      // placegroup_main_image_logo feeds placegroupMainImageLogo. A change to the id in the layout
      // has to be matched here.
      id = R.id.placegroup_main_image_logo;
      CircleImage placegroupMainImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (placegroupMainImageLogo == null) {
        break missingId;
      }

      id = R.id.placegroup_main_text_name;
      TextView placegroupMainTextName = ViewBindings.findChildViewById(rootView, id);
      if (placegroupMainTextName == null) {
        break missingId;
      }

      id = R.id.placegroup_main_text_site;
      TextView placegroupMainTextSite = ViewBindings.findChildViewById(rootView, id);
      if (placegroupMainTextSite == null) {
        break missingId;
      }

      id = R.id.placegroup_main_text_subtitle;
      TextView placegroupMainTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placegroupMainTextSubtitle == null) {
        break missingId;
      }

      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      return new ActivityPlaceGroupMainBinding((RelativeLayout) rootView, btnBack, drawerLayout,
          imageBack, placegroupMainImage, placegroupMainImageLogo, placegroupMainTextName,
          placegroupMainTextSite, placegroupMainTextSubtitle, superLayout);
    }
    // For example, if the first seven lookups succeed and superLayout is absent, id is
    // R.id.superLayout and the message ends with id/superLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
