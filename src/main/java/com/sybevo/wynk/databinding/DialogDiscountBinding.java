/*
 * Holds typed references to the eleven child views of the dialog_discount layout, plus its
 * LinearLayout root, so callers reach them as fields instead of repeated lookups. Both inflate
 * overloads create the view tree and hand it to bind, which resolves every child by id and builds
 * the instance through the private constructor. bind can also be called on a tree inflated
 * elsewhere. Instances keep nothing but these final references, so a binding always reflects the
 * one tree it was built from.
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

public final class DialogDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxResultScratchCard;

  @NonNull
  public final TextView btnRedemptionDiscount;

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

  @NonNull
  public final RelativeLayout titleScratch;

  @NonNull
  public final TextView txtRedemption;

  /**
   * Private, so instances come only from bind (directly or through inflate), after every argument
   * has been found non-null.
   */
  private DialogDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxResultScratchCard, @NonNull TextView btnRedemptionDiscount,
      @NonNull ImageView closeImage, @NonNull ImageView giftImage, @NonNull ImageView imageTitle,
      @NonNull ImageView imgQrCodeOnSuccess, @NonNull TextView subTitleOnScratch,
      @NonNull TextView titleGift, @NonNull TextView titleOnScratch,
      @NonNull RelativeLayout titleScratch, @NonNull TextView txtRedemption) {
    this.rootView = rootView;
    this.boxResultScratchCard = boxResultScratchCard;
    this.btnRedemptionDiscount = btnRedemptionDiscount;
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
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root of dialog_discount have no container to
    // resolve against, and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // so that inflate returns the layout root itself rather than the parent, which is the view
    // bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw below,
    // with id still set to the resource that was not found.
    missingId: {
      id = R.id.boxResultScratchCard;
      // findChildViewById yields null when nothing matches. Its generic result is cast to the
      // declared type at assignment, so a view with this id but an unrelated class fails with
      // ClassCastException instead of returning null.
      LinearLayout boxResultScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (boxResultScratchCard == null) {
        break missingId;
      }

      id = R.id.btnRedemptionDiscount;
      TextView btnRedemptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnRedemptionDiscount == null) {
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

      // Lookups run in field order, so only the first gap is reported. If both titleScratch and
      // txtRedemption are absent, the message names titleScratch and txtRedemption is never
      // searched.
      id = R.id.titleScratch;
      RelativeLayout titleScratch = ViewBindings.findChildViewById(rootView, id);
      if (titleScratch == null) {
        break missingId;
      }

      id = R.id.txtRedemption;
      TextView txtRedemption = ViewBindings.findChildViewById(rootView, id);
      if (txtRedemption == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogDiscountBinding((LinearLayout) rootView, boxResultScratchCard,
          btnRedemptionDiscount, closeImage, giftImage, imageTitle, imgQrCodeOnSuccess,
          subTitleOnScratch, titleGift, titleOnScratch, titleScratch, txtRedemption);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.sybevo.wynk:id/txtRedemption", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
