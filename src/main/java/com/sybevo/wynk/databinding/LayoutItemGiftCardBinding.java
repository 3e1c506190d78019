/*
 * Holds a CircleImage and two TextViews under a RelativeLayout root, for a list item. The inflate
 * methods create the views from the layout resource and hand the root to bind. bind finds each
 * view by id in order, builds the holder only when all are present, and otherwise throws with the
 * name of the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutItemGiftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own CircleImage class. A view with this id but another class in the layout
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImage imgEstablishment;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutItemGiftCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImage imgEstablishment, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgEstablishment = imgEstablishment;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below so that bind
    // still gets the item root.
    View root = inflater.inflate(R.layout.layout_item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After the image passes, id moves on to R.id.txtSubtitle; if that text is missing, the break
    // leaves id holding it for the message below.
    missingId: {
      id = R.id.imgEstablishment;
      CircleImage imgEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgEstablishment == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutItemGiftCardBinding((RelativeLayout) rootView, imgEstablishment, txtSubtitle,
          txtTitle);
    }
    // Reached only by a break, with id still set to the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
