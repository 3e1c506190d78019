/*
 * Binds a discount card list row rooted in a RelativeLayout: two image views, six text views and
 * the viewInfoView container. inflate produces the root and passes it to bind. bind finds all nine
 * children by id, stopping at the first absent one and throwing with its resource name; otherwise
 * it wraps them with the root in one binding whose fields are final.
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

public final class LviDiscountCardListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, so callers need no cast to use
   * RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  /**
   * Found under R.id.logo_image, an id spelled differently from this field's name.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView txtAcquisitionDate;

  @NonNull
  public final TextView txtExpirationLotteryDate;

  @NonNull
  public final TextView txtFieldResult;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPromotion;

  @NonNull
  public final TextView txtRedemptionDate;

  @NonNull
  public final LinearLayout viewInfoView;

  private LviDiscountCardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImageView, @NonNull ImageView logoImage,
      @NonNull TextView txtAcquisitionDate, @NonNull TextView txtExpirationLotteryDate,
      @NonNull TextView txtFieldResult, @NonNull TextView txtNumber, @NonNull TextView txtPromotion,
      @NonNull TextView txtRedemptionDate, @NonNull LinearLayout viewInfoView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.logoImage = logoImage;
    this.txtAcquisitionDate = txtAcquisitionDate;
    this.txtExpirationLotteryDate = txtExpirationLotteryDate;
    this.txtFieldResult = txtFieldResult;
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

  @NonNull
  public static LviDiscountCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row gets no parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LviDiscountCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a RelativeLayout, since bind casts it; false keeps inflate returning
    // that root instead of parent.
    View root = inflater.inflate(R.layout.lvi_discount_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LviDiscountCardListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, itemImageView first and viewInfoView last; if both logo_image
    // and txtNumber are absent, the exception names logo_image because the block is left at the
    // second lookup.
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

      id = R.id.txtExpirationLotteryDate;
      TextView txtExpirationLotteryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationLotteryDate == null) {
        break missingId;
      }

      id = R.id.txtFieldResult;
      TextView txtFieldResult = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldResult == null) {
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

      // Only reached after all nine views are found, so no field of the binding is ever null.
      return new LviDiscountCardListItemBinding((RelativeLayout) rootView, itemImageView, logoImage,
          txtAcquisitionDate, txtExpirationLotteryDate, txtFieldResult, txtNumber, txtPromotion,
          txtRedemptionDate, viewInfoView);
    }
    // id here is the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
