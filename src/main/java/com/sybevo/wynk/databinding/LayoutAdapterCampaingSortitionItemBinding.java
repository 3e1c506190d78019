/*
 * Gives typed access to the views of the campaign sortition list item layout. Its root is a
 * CardView containing a second, nested card, an image and a text view. inflate builds the tree and
 * calls bind, which casts the root and then looks up the bullet card, image and text in that
 * order. The binding is built only when all three are found; otherwise bind throws naming the
 * first missing ID.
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

public final class LayoutAdapterCampaingSortitionItemBinding implements ViewBinding {
  /**
   * Root CardView, returned by getRoot and also stored as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Nested card found by R.id.card_view_bullet. It is a child of the root, unlike cardView, which
   * is the root itself.
   */
  @NonNull
  public final CardView cardViewBullet;

  @NonNull
  public final ImageView imageAdapterCampaign;

  @NonNull
  public final TextView txtSortition;

  private LayoutAdapterCampaingSortitionItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewBullet,
      @NonNull ImageView imageAdapterCampaign, @NonNull TextView txtSortition) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewBullet = cardViewBullet;
    this.imageAdapterCampaign = imageAdapterCampaign;
    this.txtSortition = txtSortition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterCampaingSortitionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterCampaingSortitionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, not parent.
    // attachToParent true then adds it with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_campaing_sortition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterCampaingSortitionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast to CardView before any lookup, so a root of another type fails with
      // ClassCastException, not the missing-view exception.
      CardView cardView = (CardView) rootView;

      // Example: if card_view_bullet is missing, the break leaves id as R.id.card_view_bullet, and
      // neither the image nor the text is looked up.
      id = R.id.card_view_bullet;
      CardView cardViewBullet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBullet == null) {
        break missingId;
      }

      id = R.id.image_adapter_campaign;
      ImageView imageAdapterCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterCampaign == null) {
        break missingId;
      }

      id = R.id.txtSortition;
      TextView txtSortition = ViewBindings.findChildViewById(rootView, id);
      if (txtSortition == null) {
        break missingId;
      }

      return new LayoutAdapterCampaingSortitionItemBinding((CardView) rootView, cardView,
          cardViewBullet, imageAdapterCampaign, txtSortition);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
