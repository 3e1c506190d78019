/*
 * Gives typed access to layout_item_campaign_pager, whose LinearLayout root holds one ImageView,
 * imageTab. Both inflate overloads end in bind, which finds imageTab by id or throws naming the
 * missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemCampaignPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTab;

  private LayoutItemCampaignPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTab) {
    this.rootView = rootView;
    this.imageTab = imageTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCampaignPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCampaignPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, since the flag alone decides
    // whether parent is used.
    View root = inflater.inflate(R.layout.layout_item_campaign_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCampaignPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageTab;
      ImageView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      return new LayoutItemCampaignPagerBinding((LinearLayout) rootView, imageTab);
    }
    // There is only one lookup, so whenever this line is reached id is R.id.imageTab and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
