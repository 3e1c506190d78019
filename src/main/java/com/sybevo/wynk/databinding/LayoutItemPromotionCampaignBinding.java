/*
 * Binds the layout_item_promotion_campaign resource to an object holding its LinearLayout root,
 * six TextView children and a nested LinearLayout. The inflate overloads produce the tree and pass
 * its root to bind. bind checks the seven children in a fixed order and either returns a holder
 * with every field set or throws, naming the first missing id. The holder keeps no other state.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemPromotionCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDe;

  @NonNull
  public final TextView txtHtml;

  @NonNull
  public final TextView txtOriginValue10;

  @NonNull
  public final TextView txtPor;

  @NonNull
  public final TextView txtPromotionValue;

  @NonNull
  public final TextView txtTitleMenu;

  @NonNull
  public final LinearLayout vwOriginValue10;

  /**
   * Private, so a holder only exists after bind has found all seven views.
   */
  private LayoutItemPromotionCampaignBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDe,
      @NonNull TextView txtHtml, @NonNull TextView txtOriginValue10, @NonNull TextView txtPor,
      @NonNull TextView txtPromotionValue, @NonNull TextView txtTitleMenu,
      @NonNull LinearLayout vwOriginValue10) {
    this.rootView = rootView;
    this.txtDe = txtDe;
    this.txtHtml = txtHtml;
    this.txtOriginValue10 = txtOriginValue10;
    this.txtPor = txtPor;
    this.txtPromotionValue = txtPromotionValue;
    this.txtTitleMenu = txtTitleMenu;
    this.vwOriginValue10 = vwOriginValue10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPromotionCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPromotionCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value as the root view. The parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_item_promotion_campaign, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPromotionCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result from any lookup leaves the block at once. For example, if txtPor is missing,
    // the first three lookups have passed and id holds R.id.txtPor; txtPromotionValue,
    // txtTitleMenu and vwOriginValue10 are never searched.
    missingId: {
      id = R.id.txtDe;
      TextView txtDe = ViewBindings.findChildViewById(rootView, id);
      if (txtDe == null) {
        break missingId;
      }

      id = R.id.txtHtml;
      TextView txtHtml = ViewBindings.findChildViewById(rootView, id);
      if (txtHtml == null) {
        break missingId;
      }

      id = R.id.txtOriginValue10;
      TextView txtOriginValue10 = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginValue10 == null) {
        break missingId;
      }

      id = R.id.txtPor;
      TextView txtPor = ViewBindings.findChildViewById(rootView, id);
      if (txtPor == null) {
        break missingId;
      }

      id = R.id.txtPromotionValue;
      TextView txtPromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionValue == null) {
        break missingId;
      }

      id = R.id.txtTitleMenu;
      TextView txtTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMenu == null) {
        break missingId;
      }

      id = R.id.vwOriginValue10;
      LinearLayout vwOriginValue10 = ViewBindings.findChildViewById(rootView, id);
      if (vwOriginValue10 == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new LayoutItemPromotionCampaignBinding((LinearLayout) rootView, txtDe, txtHtml,
          txtOriginValue10, txtPor, txtPromotionValue, txtTitleMenu, vwOriginValue10);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
