/*
 * Binds the second quick access item layout, a LinearLayout root with an image and a name, to
 * typed fields without a card view. Inflate creates the layout and hands the root to bind, which
 * finds the image and name, reuses the root as layoutItem, and throws naming the first child not
 * found.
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

import com.sybevo.wynk.R;

public final class LayoutItemQuickAcessV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Holds the root LinearLayout, the same object as getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtName;

  private LayoutItemQuickAcessV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layoutItem, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.img = img;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuickAcessV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuickAcessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params; attaching is done
    // by addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_quick_acess_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuickAcessV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With the image present and the name missing, id ends as R.id.txtName and the exception names
    // that view.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Comes from casting the root, so it adds no lookup and no failure case of its own.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemQuickAcessV2Binding((LinearLayout) rootView, img, layoutItem, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
