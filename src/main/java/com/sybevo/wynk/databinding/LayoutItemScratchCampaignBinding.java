/*
 * Binds the scratch campaign item layout, a LinearLayout root with a round establishment image and
 * a background container, to typed fields. Inflate creates the layout and passes the root to bind,
 * which looks up the image and then the container and throws naming the first one missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutItemScratchCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom CircleImage, so the layout must use that class for this id or the lookup
   * result will not match the field type.
   */
  @NonNull
  public final CircleImage imgStmEstablishment;

  @NonNull
  public final RelativeLayout viewBackgroundImage;

  private LayoutItemScratchCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImage imgStmEstablishment, @NonNull RelativeLayout viewBackgroundImage) {
    this.rootView = rootView;
    this.imgStmEstablishment = imgStmEstablishment;
    this.viewBackgroundImage = viewBackgroundImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemScratchCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemScratchCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the attach step below runs through addView and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_scratch_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemScratchCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A root holding the background container but not the image leaves with id equal to
    // R.id.imgStmEstablishment, since the image is checked first.
    missingId: {
      id = R.id.imgStmEstablishment;
      CircleImage imgStmEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgStmEstablishment == null) {
        break missingId;
      }

      id = R.id.viewBackgroundImage;
      RelativeLayout viewBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutItemScratchCampaignBinding((LinearLayout) rootView, imgStmEstablishment,
          viewBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
