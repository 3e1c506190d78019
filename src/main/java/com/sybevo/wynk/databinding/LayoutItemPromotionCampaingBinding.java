/*
 * Binds the layout_item_promotion_campaing resource to an object with a LinearLayout root, an
 * ImageView and two TextViews. inflate creates the tree and calls bind, which looks up the three
 * children in order and throws with the name of the first missing id.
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

public final class LayoutItemPromotionCampaingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePromotionCampain;

  @NonNull
  public final TextView lbdescriptionPromotionCampain;

  @NonNull
  public final TextView lbtitlePromotionCampain;

  private LayoutItemPromotionCampaingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePromotionCampain,
      @NonNull TextView lbdescriptionPromotionCampain,
      @NonNull TextView lbtitlePromotionCampain) {
    this.rootView = rootView;
    this.imagePromotionCampain = imagePromotionCampain;
    this.lbdescriptionPromotionCampain = lbdescriptionPromotionCampain;
    this.lbtitlePromotionCampain = lbtitlePromotionCampain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPromotionCampaingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPromotionCampaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater hands back this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_item_promotion_campaing, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPromotionCampaingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order imagePromotionCampain, lbdescriptionPromotionCampain,
    // lbtitlePromotionCampain. If only the description view is absent, the block exits after the
    // second check and that id is reported.
    missingId: {
      id = R.id.imagePromotionCampain;
      ImageView imagePromotionCampain = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionCampain == null) {
        break missingId;
      }

      id = R.id.lbdescriptionPromotionCampain;
      TextView lbdescriptionPromotionCampain = ViewBindings.findChildViewById(rootView, id);
      if (lbdescriptionPromotionCampain == null) {
        break missingId;
      }

      id = R.id.lbtitlePromotionCampain;
      TextView lbtitlePromotionCampain = ViewBindings.findChildViewById(rootView, id);
      if (lbtitlePromotionCampain == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new LayoutItemPromotionCampaingBinding((LinearLayout) rootView, imagePromotionCampain,
          lbdescriptionPromotionCampain, lbtitlePromotionCampain);
    }
    // getResourceName resolves the stored id through the root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
