/*
 * Binds the dialog_journey_use_prize layout to typed fields: a LinearLayout root plus seven
 * children, which are two ImageViews, two LinearLayouts and three TextViews. Callers either
 * inflate through one of the two inflate overloads or pass an existing root to bind. Either way,
 * bind resolves the children one by one in declaration order and stops with a NullPointerException
 * at the first one that is absent. Callers only read the public final fields and getRoot after
 * construction.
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

/**
 * Instances come only from bind, because the constructor is private, so every field has passed a
 * null check before it is stored.
 */
public final class DialogJourneyUsePrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backOnPromotionCampaignDetail;

  @NonNull
  public final LinearLayout boxResultScratchCard;

  @NonNull
  public final ImageView imgQrCodeOnSuccess;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleGift;

  @NonNull
  public final TextView titleOnScratch;

  @NonNull
  public final LinearLayout viewBackBar;

  /**
   * Every argument has already been checked for null by bind, so the constructor only stores them.
   */
  private DialogJourneyUsePrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backOnPromotionCampaignDetail,
      @NonNull LinearLayout boxResultScratchCard, @NonNull ImageView imgQrCodeOnSuccess,
      @NonNull TextView subTitle, @NonNull TextView titleGift, @NonNull TextView titleOnScratch,
      @NonNull LinearLayout viewBackBar) {
    this.rootView = rootView;
    this.backOnPromotionCampaignDetail = backOnPromotionCampaignDetail;
    this.boxResultScratchCard = boxResultScratchCard;
    this.imgQrCodeOnSuccess = imgQrCodeOnSuccess;
    this.subTitle = subTitle;
    this.titleGift = titleGift;
    this.titleOnScratch = titleOnScratch;
    this.viewBackBar = viewBackBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyUsePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyUsePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root itself; with true
    // the inflater would return the parent, and the cast in bind would then apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_journey_use_prize, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so that the root, and not its parent, is what
      // bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyUsePrizeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null ends the block early; the later lookups are
    // skipped and the remaining locals are never read.
    missingId: {
      id = R.id.backOnPromotionCampaignDetail;
      ImageView backOnPromotionCampaignDetail = ViewBindings.findChildViewById(rootView, id);
      if (backOnPromotionCampaignDetail == null) {
        break missingId;
      }

      id = R.id.boxResultScratchCard;
      LinearLayout boxResultScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (boxResultScratchCard == null) {
        break missingId;
      }

      id = R.id.imgQrCodeOnSuccess;
      ImageView imgQrCodeOnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeOnSuccess == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      id = R.id.viewBackBar;
      LinearLayout viewBackBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBar == null) {
        break missingId;
      }

      // The root is cast only at this point, so a wrong root type is detected only after all seven
      // children have been found.
      return new DialogJourneyUsePrizeBinding((LinearLayout) rootView,
          backOnPromotionCampaignDetail, boxResultScratchCard, imgQrCodeOnSuccess, subTitle,
          titleGift, titleOnScratch, viewBackBar);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
