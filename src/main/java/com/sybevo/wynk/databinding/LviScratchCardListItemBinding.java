/*
 * Wraps the scratch-card list item layout and exposes its thirteen child views as typed final
 * fields. inflate creates the view tree from the layout and hands it to bind; bind alone checks
 * that the children exist and builds the instance through the private constructor. Both
 * newScratchInfoView and scratchedInfoView are required, so bind fails if either is missing,
 * whichever of them the screen actually shows. getRoot hands back the RelativeLayout that callers
 * place in a list or container.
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

public final class LviScratchCardListItemBinding implements ViewBinding {
  /**
   * Outer view of the item; getRoot returns it and bind casts the supplied view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout newScratchInfoView;

  @NonNull
  public final ImageView scratchImage;

  @NonNull
  public final ImageView scratchItemImageView;

  @NonNull
  public final LinearLayout scratchedInfoView;

  @NonNull
  public final TextView txtFieldAquisitionDate;

  @NonNull
  public final TextView txtFieldNumber;

  @NonNull
  public final TextView txtFieldResult;

  @NonNull
  public final TextView txtFieldScratechedDate;

  @NonNull
  public final TextView txtLotteryDate;

  @NonNull
  public final TextView txtRedemptionDate;

  @NonNull
  public final TextView txtResgateDate;

  @NonNull
  public final TextView txtScratchNumber;

  @NonNull
  public final TextView txtScratchPromotion;

  /**
   * Only bind calls this, passing children it has already checked for null, so every public field
   * is non-null from then on.
   */
  private LviScratchCardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout newScratchInfoView, @NonNull ImageView scratchImage,
      @NonNull ImageView scratchItemImageView, @NonNull LinearLayout scratchedInfoView,
      @NonNull TextView txtFieldAquisitionDate, @NonNull TextView txtFieldNumber,
      @NonNull TextView txtFieldResult, @NonNull TextView txtFieldScratechedDate,
      @NonNull TextView txtLotteryDate, @NonNull TextView txtRedemptionDate,
      @NonNull TextView txtResgateDate, @NonNull TextView txtScratchNumber,
      @NonNull TextView txtScratchPromotion) {
    this.rootView = rootView;
    this.newScratchInfoView = newScratchInfoView;
    this.scratchImage = scratchImage;
    this.scratchItemImageView = scratchItemImageView;
    this.scratchedInfoView = scratchedInfoView;
    this.txtFieldAquisitionDate = txtFieldAquisitionDate;
    this.txtFieldNumber = txtFieldNumber;
    this.txtFieldResult = txtFieldResult;
    this.txtFieldScratechedDate = txtFieldScratechedDate;
    this.txtLotteryDate = txtLotteryDate;
    this.txtRedemptionDate = txtRedemptionDate;
    this.txtResgateDate = txtResgateDate;
    this.txtScratchNumber = txtScratchNumber;
    this.txtScratchPromotion = txtScratchPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to be measured against, which
   * suits standalone use rather than rows inside a list.
   */
  @NonNull
  public static LviScratchCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LviScratchCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and attaching
    // is done below so the root view is what bind receives.
    View root = inflater.inflate(R.layout.lvi_scratch_card_list_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an existing root, for example one a list adapter reuses, and only looks up children, so
   * it costs no inflation.
   */
  @NonNull
  public static LviScratchCardListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order; if several IDs are absent, only the first one in this
      // sequence is reported.
      id = R.id.newScratchInfoView;
      LinearLayout newScratchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (newScratchInfoView == null) {
        break missingId;
      }

      id = R.id.scratch_image;
      ImageView scratchImage = ViewBindings.findChildViewById(rootView, id);
      if (scratchImage == null) {
        break missingId;
      }

      id = R.id.scratchItemImageView;
      ImageView scratchItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (scratchItemImageView == null) {
        break missingId;
      }

      id = R.id.scratchedInfoView;
      LinearLayout scratchedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (scratchedInfoView == null) {
        break missingId;
      }

      // Each lookup assigns to a typed local, so a view with this ID but of a different class
      // throws ClassCastException rather than reaching the missing-ID path.
      id = R.id.txtFieldAquisitionDate;
      TextView txtFieldAquisitionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAquisitionDate == null) {
        break missingId;
      }

      id = R.id.txtFieldNumber;
      TextView txtFieldNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldNumber == null) {
        break missingId;
      }

      id = R.id.txtFieldResult;
      TextView txtFieldResult = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldResult == null) {
        break missingId;
      }

      id = R.id.txtFieldScratechedDate;
      TextView txtFieldScratechedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldScratechedDate == null) {
        break missingId;
      }

      id = R.id.txtLotteryDate;
      TextView txtLotteryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryDate == null) {
        break missingId;
      }

      id = R.id.txtRedemptionDate;
      TextView txtRedemptionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRedemptionDate == null) {
        break missingId;
      }

      id = R.id.txtResgateDate;
      TextView txtResgateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtResgateDate == null) {
        break missingId;
      }

      id = R.id.txtScratchNumber;
      TextView txtScratchNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtScratchNumber == null) {
        break missingId;
      }

      id = R.id.txtScratchPromotion;
      TextView txtScratchPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtScratchPromotion == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException here
      // even though every child was found.
      return new LviScratchCardListItemBinding((RelativeLayout) rootView, newScratchInfoView,
          scratchImage, scratchItemImageView, scratchedInfoView, txtFieldAquisitionDate,
          txtFieldNumber, txtFieldResult, txtFieldScratechedDate, txtLotteryDate,
          txtRedemptionDate, txtResgateDate, txtScratchNumber, txtScratchPromotion);
    }
    // id is the ID whose lookup broke out of the block, e.g. "com.sybevo.wynk:id/scratch_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
