/*
 * Binds the scratch-card success dialog layout and gives typed access to its children: the result
 * container, the close, gift, title and QR-code images, the title, subtitle, gift and redemption
 * texts, and a RelativeLayout title bar. Both inflate overloads build the tree from
 * dialog_custom_scratch_card_sucess and pass it to bind. bind looks up the ten children by ID and
 * either constructs the binding or throws, naming the first missing one. The root is taken as a
 * LinearLayout and is what getRoot returns.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogCustomScratchCardSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxResultScratchCard;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView imgQrCodeOnSuccess;

  @NonNull
  public final TextView subTitleOnScratch;

  @NonNull
  public final TextView titleGift;

  @NonNull
  public final TextView titleOnScratch;

  /**
   * This titleScratch is a RelativeLayout, while the field of the same name in
   * DialogCustomScratchCardBinding is a LinearLayout. Code shared between the two dialogs cannot
   * treat titleScratch as one type.
   */
  @NonNull
  public final RelativeLayout titleScratch;

  @NonNull
  public final TextView txtRedemption;

  private DialogCustomScratchCardSucessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxResultScratchCard, @NonNull ImageView closeImage,
      @NonNull ImageView giftImage, @NonNull ImageView imageTitle,
      @NonNull ImageView imgQrCodeOnSuccess, @NonNull TextView subTitleOnScratch,
      @NonNull TextView titleGift, @NonNull TextView titleOnScratch,
      @NonNull RelativeLayout titleScratch, @NonNull TextView txtRedemption) {
    this.rootView = rootView;
    this.boxResultScratchCard = boxResultScratchCard;
    this.closeImage = closeImage;
    this.giftImage = giftImage;
    this.imageTitle = imageTitle;
    this.imgQrCodeOnSuccess = imgQrCodeOnSuccess;
    this.subTitleOnScratch = subTitleOnScratch;
    this.titleGift = titleGift;
    this.titleOnScratch = titleOnScratch;
    this.titleScratch = titleScratch;
    this.txtRedemption = txtRedemption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomScratchCardSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomScratchCardSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind casts;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_custom_scratch_card_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomScratchCardSucessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported; for example, boxResultScratchCard is reported before closeImage.
      id = R.id.boxResultScratchCard;
      LinearLayout boxResultScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (boxResultScratchCard == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.imgQrCodeOnSuccess;
      ImageView imgQrCodeOnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeOnSuccess == null) {
        break missingId;
      }

      id = R.id.subTitleOnScratch;
      TextView subTitleOnScratch = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOnScratch == null) {
        break missingId;
      }

      id = R.id.titleGift;
      TextView titleGift = ViewBindings.findChildViewById(rootView, id);
      if (titleGift == null) {
        break missingId;
      }

      id = R.id.titleOnScratch;
      TextView titleOnScratch = ViewBindings.findChildViewById(rootView, id);
      if (titleOnScratch == null) {
        break missingId;
      }

      id = R.id.titleScratch;
      // The declared type must match the layout. If the view under titleScratch were another kind
      // of view, this assignment would throw ClassCastException instead of reaching the
      // missing-view path.
      RelativeLayout titleScratch = ViewBindings.findChildViewById(rootView, id);
      if (titleScratch == null) {
        break missingId;
      }

      id = R.id.txtRedemption;
      TextView txtRedemption = ViewBindings.findChildViewById(rootView, id);
      if (txtRedemption == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the top-level view to be a
      // LinearLayout.
      return new DialogCustomScratchCardSucessBinding((LinearLayout) rootView, boxResultScratchCard,
          closeImage, giftImage, imageTitle, imgQrCodeOnSuccess, subTitleOnScratch, titleGift,
          titleOnScratch, titleScratch, txtRedemption);
    }
    // The message carries the full resource name, such as package:id/txtRedemption, which
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
