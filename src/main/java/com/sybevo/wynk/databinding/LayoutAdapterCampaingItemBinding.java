/*
 * Gives typed access to the views of the campaign list item layout, whose root is itself a
 * CardView holding an image and two text views. inflate creates the tree and calls bind. bind
 * casts the root first and then looks up the image, description and title in order, throwing on
 * the first missing one. The cardView field and getRoot return the same object.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutAdapterCampaingItemBinding implements ViewBinding {
  /**
   * Root of the item and also the value stored in cardView, since bind takes both from the same
   * view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it by casting rootView, so it is identical to getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imagePromotionCampain;

  @NonNull
  public final TextView lbdescriptionPromotionCampain;

  @NonNull
  public final TextView lbtitlePromotionCampain;

  private LayoutAdapterCampaingItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imagePromotionCampain,
      @NonNull TextView lbdescriptionPromotionCampain,
      @NonNull TextView lbtitlePromotionCampain) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imagePromotionCampain = imagePromotionCampain;
    this.lbdescriptionPromotionCampain = lbdescriptionPromotionCampain;
    this.lbtitlePromotionCampain = lbtitlePromotionCampain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterCampaingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterCampaingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_adapter_campaing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterCampaingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any ID lookup. A root that is not a CardView throws
      // ClassCastException before the missing-view check, and id is not yet assigned at this
      // point.
      CardView cardView = (CardView) rootView;

      // Example: if imagePromotionCampain is missing, id holds R.id.imagePromotionCampain at the
      // break, and the description and title lookups are skipped.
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

      // rootView is cast again for the root field, giving the same object as cardView.
      return new LayoutAdapterCampaingItemBinding((CardView) rootView, cardView,
          imagePromotionCampain, lbdescriptionPromotionCampain, lbtitlePromotionCampain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
