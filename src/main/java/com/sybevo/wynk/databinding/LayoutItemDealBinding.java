/*
 * Binds the deal item layout to typed fields: an image, seven text views and three LinearLayout
 * containers. inflate builds layout_item_deal and passes the root to bind, which resolves ten
 * children in a fixed order. The first absent id stops the search and is reported by name. Callers
 * therefore get either a fully populated binding or an exception, never a partly filled one.
 * Fields are public and final, so holders read them directly after construction.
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

public final class LayoutItemDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeal;

  @NonNull
  public final TextView txtDealDesc;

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

  @NonNull
  public final LinearLayout vwPrecerntValue;

  @NonNull
  public final LinearLayout vwValue;

  /**
   * The constructor is private and called only from bind, which is what guarantees each argument
   * was checked non-null before it gets here.
   */
  private LayoutItemDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDeal,
      @NonNull TextView txtDealDesc, @NonNull TextView txtDealTitle, @NonNull TextView txtEnd,
      @NonNull TextView txtOriginValue, @NonNull TextView txtPercentValue,
      @NonNull TextView txtValue, @NonNull LinearLayout vwOriginValue,
      @NonNull LinearLayout vwPrecerntValue, @NonNull LinearLayout vwValue) {
    this.rootView = rootView;
    this.imgDeal = imgDeal;
    this.txtDealDesc = txtDealDesc;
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
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than parent. The manual
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDealBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.imgDeal;
      ImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.txtDealDesc;
      TextView txtDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDealDesc == null) {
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

      // With ten lookups, a layout missing several ids reports only the earliest in this order.
      // For example, missing both txtOriginValue and vwValue yields an error naming
      // txtOriginValue.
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

      // The Java field and the R id share the name vwPrecerntValue. Renaming the id in the layout
      // requires the same rename here, or this reference no longer resolves.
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

      // The root is cast only here, so a root of another type is detected after all ten child
      // checks, not before.
      return new LayoutItemDealBinding((LinearLayout) rootView, imgDeal, txtDealDesc, txtDealTitle,
          txtEnd, txtOriginValue, txtPercentValue, txtValue, vwOriginValue, vwPrecerntValue,
          vwValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
