/*
 * Gives typed access to the views of the campaign establishment list item layout: a LinearLayout
 * root with one image and four text views (local, subtitle, title and type). inflate builds the
 * tree and passes its root to bind. bind resolves the five children in a fixed order and stops at
 * the first missing one. Since every lookup must succeed before the constructor runs, every public
 * field of a returned binding is non-null.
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

public final class LayoutAdapterCampaignStablishmentItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdapterCampaignStablishment;

  /**
   * The four text fields are separate children, each with its own ID; all four must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextView textAdapterCampaignStablishmentLocal;

  @NonNull
  public final TextView textAdapterCampaignStablishmentSubtitle;

  @NonNull
  public final TextView textAdapterCampaignStablishmentTitle;

  @NonNull
  public final TextView textAdapterCampaignStablishmentType;

  private LayoutAdapterCampaignStablishmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAdapterCampaignStablishment,
      @NonNull TextView textAdapterCampaignStablishmentLocal,
      @NonNull TextView textAdapterCampaignStablishmentSubtitle,
      @NonNull TextView textAdapterCampaignStablishmentTitle,
      @NonNull TextView textAdapterCampaignStablishmentType) {
    this.rootView = rootView;
    this.imageAdapterCampaignStablishment = imageAdapterCampaignStablishment;
    this.textAdapterCampaignStablishmentLocal = textAdapterCampaignStablishmentLocal;
    this.textAdapterCampaignStablishmentSubtitle = textAdapterCampaignStablishmentSubtitle;
    this.textAdapterCampaignStablishmentTitle = textAdapterCampaignStablishmentTitle;
    this.textAdapterCampaignStablishmentType = textAdapterCampaignStablishmentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterCampaignStablishmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching. The root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterCampaignStablishmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, the root is added
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_campaign_stablishment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterCampaignStablishmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order of checks decides which ID is reported: image, local, subtitle, title, type. If
    // both subtitle and type are missing, only the subtitle ID appears in the message, because the
    // break happens there.
    missingId: {
      id = R.id.image_adapter_campaign_stablishment;
      ImageView imageAdapterCampaignStablishment = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapterCampaignStablishment == null) {
        break missingId;
      }

      id = R.id.text_adapter_campaign_stablishment_local;
      TextView textAdapterCampaignStablishmentLocal = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterCampaignStablishmentLocal == null) {
        break missingId;
      }

      id = R.id.text_adapter_campaign_stablishment_subtitle;
      TextView textAdapterCampaignStablishmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterCampaignStablishmentSubtitle == null) {
        break missingId;
      }

      id = R.id.text_adapter_campaign_stablishment_title;
      TextView textAdapterCampaignStablishmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterCampaignStablishmentTitle == null) {
        break missingId;
      }

      id = R.id.text_adapter_campaign_stablishment_type;
      TextView textAdapterCampaignStablishmentType = ViewBindings.findChildViewById(rootView, id);
      if (textAdapterCampaignStablishmentType == null) {
        break missingId;
      }

      // The cast of the root comes last, so a non-LinearLayout root with all children present
      // fails with ClassCastException.
      return new LayoutAdapterCampaignStablishmentItemBinding((LinearLayout) rootView,
          imageAdapterCampaignStablishment, textAdapterCampaignStablishmentLocal,
          textAdapterCampaignStablishmentSubtitle, textAdapterCampaignStablishmentTitle,
          textAdapterCampaignStablishmentType);
    }
    // Builds the message from the resource name of the ID that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
