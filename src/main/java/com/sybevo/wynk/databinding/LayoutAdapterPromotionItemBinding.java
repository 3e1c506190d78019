/*
 * Holds an item layout rooted at a LinearLayout, with typed references to a CardView, an ImageView
 * and a TextView. Either inflate overload inflates the layout and hands the root to bind, which
 * also works on a root inflated elsewhere. bind searches the three children in order. It either
 * returns a full instance or throws a NullPointerException naming the first one it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutAdapterPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAdapterCampaign;

  @NonNull
  public final TextView txtTitle;

  private LayoutAdapterPromotionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageAdapterCampaign,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageAdapterCampaign = imageAdapterCampaign;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters, since inflate is told never to
    // attach. Attaching is done by addView, which fails with NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_adapter_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterPromotionItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break out of this block carries the missing
    // child's ID to the error below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_adapter_campaign;
      ImageView imageAdapterCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterCampaign == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all three lookups, so a missing child is reported before
      // any wrong root type.
      return new LayoutAdapterPromotionItemBinding((LinearLayout) rootView, cardView,
          imageAdapterCampaign, txtTitle);
    }
    // For example, if txtTitle is missing, id equals R.id.txtTitle after the first two lookups
    // pass, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
