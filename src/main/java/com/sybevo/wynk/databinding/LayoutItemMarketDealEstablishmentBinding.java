/*
 * Binds the layout_item_market_deal_establishment layout into final fields: a deal image, five
 * text views and three LinearLayout containers under a LinearLayout root. inflate delegates to
 * bind, which searches for each child by id in declaration order and constructs the binding only
 * after all nine are found. The constructor is private, so every instance comes from bind, and the
 * fields never change afterwards.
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

public final class LayoutItemMarketDealEstablishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeal;

  @NonNull
  public final TextView txtDealTitle;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtOriginValue;

  @NonNull
  public final TextView txtPercentValue;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final LinearLayout vwOriginValue;

  /**
   * Looked up as R.id.vwPrecerntValue, so renaming that id in the layout makes bind stop compiling
   * until it is updated.
   */
  @NonNull
  public final LinearLayout vwPrecerntValue;

  @NonNull
  public final LinearLayout vwValue;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private LayoutItemMarketDealEstablishmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeal, @NonNull TextView txtDealTitle, @NonNull TextView txtEnd,
      @NonNull TextView txtOriginValue, @NonNull TextView txtPercentValue,
      @NonNull TextView txtValue, @NonNull LinearLayout vwOriginValue,
      @NonNull LinearLayout vwPrecerntValue, @NonNull LinearLayout vwValue) {
    this.rootView = rootView;
    this.imgDeal = imgDeal;
    this.txtDealTitle = txtDealTitle;
    this.txtEnd = txtEnd;
    this.txtOriginValue = txtOriginValue;
    this.txtPercentValue = txtPercentValue;
    this.txtValue = txtValue;
    this.vwOriginValue = vwOriginValue;
    this.vwPrecerntValue = vwPrecerntValue;
    this.vwValue = vwValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMarketDealEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMarketDealEstablishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that root is the layout's own top view;
    // attaching is then done explicitly.
    View root = inflater.inflate(R.layout.layout_item_market_deal_establishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMarketDealEstablishmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in sequence, and each one overwrites id first, so the break leaves id
    // naming the first missing view. For example, if the image and the five text views are found
    // but vwOriginValue is not, id is R.id.vwOriginValue and the last two views are never
    // searched.
    missingId: {
      id = R.id.imgDeal;
      ImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.txtDealTitle;
      TextView txtDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDealTitle == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtOriginValue;
      TextView txtOriginValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginValue == null) {
        break missingId;
      }

      id = R.id.txtPercentValue;
      TextView txtPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentValue == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.vwOriginValue;
      LinearLayout vwOriginValue = ViewBindings.findChildViewById(rootView, id);
      if (vwOriginValue == null) {
        break missingId;
      }

      id = R.id.vwPrecerntValue;
      LinearLayout vwPrecerntValue = ViewBindings.findChildViewById(rootView, id);
      if (vwPrecerntValue == null) {
        break missingId;
      }

      id = R.id.vwValue;
      LinearLayout vwValue = ViewBindings.findChildViewById(rootView, id);
      if (vwValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several adjacent parameters share a type, so a
      // misordering would compile and silently swap views.
      return new LayoutItemMarketDealEstablishmentBinding((LinearLayout) rootView, imgDeal,
          txtDealTitle, txtEnd, txtOriginValue, txtPercentValue, txtValue, vwOriginValue,
          vwPrecerntValue, vwValue);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
