/*
 * Wraps an inflated layout_item_tab tree, whose root must be a RelativeLayout, and exposes its
 * imageTab, txtBullet and txtTitle children as final fields. The inflate overloads produce the
 * tree and delegate to bind, which is the only path to the private constructor, so every instance
 * has all three children resolved.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final TextView txtBullet;

  @NonNull
  public final TextView txtTitle;

  private LayoutItemTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTab,
      @NonNull TextView txtBullet, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageTab = imageTab;
    this.txtBullet = txtBullet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout attributes against a
    // container, so the caller must supply layout params when adding getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run imageTab, then txtBullet, then txtTitle, and the first null breaks out. A tree
    // missing both txtBullet and txtTitle therefore reports txtBullet.
    missingId: {
      id = R.id.imageTab;
      ImageView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.txtBullet;
      TextView txtBullet = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, even when all three children
      // were found.
      return new LayoutItemTabBinding((RelativeLayout) rootView, imageTab, txtBullet, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
