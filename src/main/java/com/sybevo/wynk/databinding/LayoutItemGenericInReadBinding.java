/*
 * Holds two TextViews and an ImageView found under a RelativeLayout root, for use as a list item.
 * Inflating builds the view tree from the layout and then calls bind, which finds the three views
 * by id in a fixed order. If any is absent, bind throws, naming the first one missing.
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

public final class LayoutItemGenericInReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descLink;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private LayoutItemGenericInReadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descLink, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.descLink = descLink;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGenericInReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGenericInReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is the item itself; addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_generic_in_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGenericInReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run as descLink, image, title. If image and title are both absent, only image is
    // reported, because the first failure breaks out.
    missingId: {
      id = R.id.descLink;
      TextView descLink = ViewBindings.findChildViewById(rootView, id);
      if (descLink == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field of the new holder is null; the
      // cast fails if the root is not a RelativeLayout.
      return new LayoutItemGenericInReadBinding((RelativeLayout) rootView, descLink, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
