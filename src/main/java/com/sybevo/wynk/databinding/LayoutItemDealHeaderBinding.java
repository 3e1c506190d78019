/*
 * Binds the deal header layout to typed fields: a market image, a ListView, a nested LinearLayout
 * named nwheader and three text views. inflate builds layout_item_deal_header and delegates to
 * bind. bind looks up the six children in order and constructs the binding only if each is
 * present. A missing one raises NullPointerException carrying its resource name. The binding only
 * holds views and sets no adapter or content on the ListView.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemDealHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarket;

  @NonNull
  public final ListView lstBusinessHoursOnDetail;

  @NonNull
  public final LinearLayout nwheader;

  @NonNull
  public final TextView txtMarketDescription;

  @NonNull
  public final TextView txtMarketRange;

  @NonNull
  public final TextView txtTitleMarket;

  private LayoutItemDealHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarket,
      @NonNull ListView lstBusinessHoursOnDetail, @NonNull LinearLayout nwheader,
      @NonNull TextView txtMarketDescription, @NonNull TextView txtMarketRange,
      @NonNull TextView txtTitleMarket) {
    this.rootView = rootView;
    this.imgMarket = imgMarket;
    this.lstBusinessHoursOnDetail = lstBusinessHoursOnDetail;
    this.nwheader = nwheader;
    this.txtMarketDescription = txtMarketDescription;
    this.txtMarketRange = txtMarketRange;
    this.txtTitleMarket = txtTitleMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDealHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the header root rather than parent. When
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.layout_item_deal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDealHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.imgMarket;
      ImageView imgMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgMarket == null) {
        break missingId;
      }

      // The ListView is found by the same descendant search as the text views, so how deep it sits
      // below rootView does not matter.
      id = R.id.lstBusinessHoursOnDetail;
      ListView lstBusinessHoursOnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lstBusinessHoursOnDetail == null) {
        break missingId;
      }

      // nwheader is looked up as a descendant, so it cannot be the root itself even though both
      // are LinearLayouts. The root is reached only through getRoot.
      id = R.id.nwheader;
      LinearLayout nwheader = ViewBindings.findChildViewById(rootView, id);
      if (nwheader == null) {
        break missingId;
      }

      id = R.id.txtMarketDescription;
      TextView txtMarketDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketDescription == null) {
        break missingId;
      }

      id = R.id.txtMarketRange;
      TextView txtMarketRange = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketRange == null) {
        break missingId;
      }

      id = R.id.txtTitleMarket;
      TextView txtTitleMarket = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMarket == null) {
        break missingId;
      }

      return new LayoutItemDealHeaderBinding((LinearLayout) rootView, imgMarket,
          lstBusinessHoursOnDetail, nwheader, txtMarketDescription, txtMarketRange, txtTitleMarket);
    }
    // This line is reached only through a break, so id holds the first absent view's id. For
    // example, it is txtMarketRange when the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
