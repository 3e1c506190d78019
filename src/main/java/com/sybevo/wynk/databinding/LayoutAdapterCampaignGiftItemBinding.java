/*
 * Gives typed access to the views of the campaign gift list item layout: a LinearLayout root with
 * one image and two separate text views. inflate builds the tree and then calls bind, which is
 * also usable on a view that was inflated elsewhere. bind checks the image and both text views in
 * order and throws naming the first absent ID. A built binding therefore always has all three
 * children set.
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

public final class LayoutAdapterCampaignGiftItemBinding implements ViewBinding {
  /**
   * Root of the item, exposed by getRoot. It is cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdapterCampaignGift;

  @NonNull
  public final TextView textAdapterCampaignGift;

  /**
   * Second text view of the item, a different child from textAdapterCampaignGift with its own ID,
   * text_adapter_campaign_gift1.
   */
  @NonNull
  public final TextView textAdapterCampaignGift1;

  private LayoutAdapterCampaignGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAdapterCampaignGift, @NonNull TextView textAdapterCampaignGift,
      @NonNull TextView textAdapterCampaignGift1) {
    this.rootView = rootView;
    this.imageAdapterCampaignGift = imageAdapterCampaignGift;
    this.textAdapterCampaignGift = textAdapterCampaignGift;
    this.textAdapterCampaignGift1 = textAdapterCampaignGift1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterCampaignGiftItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterCampaignGiftItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. addView below then attaches it only on request, and only when parent is non-null.
    View root = inflater.inflate(R.layout.layout_adapter_campaign_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterCampaignGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: when the image and the first text are found but text_adapter_campaign_gift1 is not,
    // id ends as R.id.text_adapter_campaign_gift1 and the thrown message names it.
    missingId: {
      id = R.id.image_adapter_campaign_gift;
      ImageView imageAdapterCampaignGift = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterCampaignGift == null) {
        break missingId;
      }

      id = R.id.text_adapter_campaign_gift;
      TextView textAdapterCampaignGift = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterCampaignGift == null) {
        break missingId;
      }

      id = R.id.text_adapter_campaign_gift1;
      TextView textAdapterCampaignGift1 = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterCampaignGift1 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new LayoutAdapterCampaignGiftItemBinding((LinearLayout) rootView,
          imageAdapterCampaignGift, textAdapterCampaignGift, textAdapterCampaignGift1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
