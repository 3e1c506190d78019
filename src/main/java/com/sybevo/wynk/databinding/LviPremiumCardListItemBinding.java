/*
 * Wraps the premium-card list item layout so callers reach its child views through typed fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each of the nine required children by ID and throws a NullPointerException at the
 * first one that is absent. The binding only holds references: every field is final and set once
 * by the private constructor, so an instance stays tied to the one view tree it was made from.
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

public final class LviPremiumCardListItemBinding implements ViewBinding {
  /**
   * Reached through getRoot, which the ViewBinding interface requires; bind casts the inflated
   * root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView txtAcquisitionDate;

  @NonNull
  public final TextView txtFieldResult;

  @NonNull
  public final TextView txtLotteryDate;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPromotion;

  @NonNull
  public final TextView txtRedemptionDate;

  @NonNull
  public final LinearLayout viewInfoView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private LviPremiumCardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImageView, @NonNull ImageView logoImage,
      @NonNull TextView txtAcquisitionDate, @NonNull TextView txtFieldResult,
      @NonNull TextView txtLotteryDate, @NonNull TextView txtNumber, @NonNull TextView txtPromotion,
      @NonNull TextView txtRedemptionDate, @NonNull LinearLayout viewInfoView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.logoImage = logoImage;
    this.txtAcquisitionDate = txtAcquisitionDate;
    this.txtFieldResult = txtFieldResult;
    this.txtLotteryDate = txtLotteryDate;
    this.txtNumber = txtNumber;
    this.txtPromotion = txtPromotion;
    this.txtRedemptionDate = txtRedemptionDate;
    this.viewInfoView = viewInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's own layout_* attributes are not resolved against any container;
   * use the three-argument form when the row goes into a list.
   */
  @NonNull
  public static LviPremiumCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LviPremiumCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards; the parent is
    // still passed so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.lvi_premium_card_list_item, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it also works on a root that already holds this layout, such as a
   * recycled row.
   */
  @NonNull
  public static LviPremiumCardListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.txtAcquisitionDate;
      TextView txtAcquisitionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAcquisitionDate == null) {
        break missingId;
      }

      id = R.id.txtFieldResult;
      TextView txtFieldResult = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldResult == null) {
        break missingId;
      }

      id = R.id.txtLotteryDate;
      TextView txtLotteryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryDate == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtPromotion;
      TextView txtPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotion == null) {
        break missingId;
      }

      id = R.id.txtRedemptionDate;
      TextView txtRedemptionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRedemptionDate == null) {
        break missingId;
      }

      id = R.id.viewInfoView;
      LinearLayout viewInfoView = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new LviPremiumCardListItemBinding((RelativeLayout) rootView, itemImageView, logoImage,
          txtAcquisitionDate, txtFieldResult, txtLotteryDate, txtNumber, txtPromotion,
          txtRedemptionDate, viewInfoView);
    }
    // id still holds the lookup that failed, so the message names it, e.g. "Missing required view
    // with ID: com.sybevo.wynk:id/logo_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
