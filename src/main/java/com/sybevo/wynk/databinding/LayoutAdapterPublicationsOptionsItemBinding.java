/*
 * Holds an item layout rooted at a LinearLayout, with typed references to a RelativeLayout and a
 * TextView inside it. Both inflate overloads end in bind. bind looks up the two children in order
 * and returns an instance only when both exist. Otherwise it throws a NullPointerException naming
 * the first one not found.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutAdapterPublicationsOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout navItem;

  @NonNull
  public final TextView txtName;

  private LayoutAdapterPublicationsOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout navItem, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.navItem = navItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterPublicationsOptionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterPublicationsOptionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach, so the returned view is the layout root that bind expects.
    // When attachToParent is true, a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.layout_adapter_publications_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterPublicationsOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id ahead of each lookup means that, after a break, id names whichever of the two
    // children was absent.
    missingId: {
      id = R.id.nav_item;
      RelativeLayout navItem = ViewBindings.findChildViewById(rootView, id);
      if (navItem == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new LayoutAdapterPublicationsOptionsItemBinding((LinearLayout) rootView, navItem,
          txtName);
    }
    // For example, if nav_item is present but txt_name is not, id is R.id.txt_name and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
