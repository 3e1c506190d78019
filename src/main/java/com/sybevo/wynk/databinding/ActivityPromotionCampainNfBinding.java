/*
 * Binds activity_promotion_campain_nf to ten typed fields: four LinearLayouts, an EditText, a
 * CardView, an ImageView and three TextViews. inflate builds the tree and passes its root to bind.
 * bind checks each child by id in field order, stops at the first one missing, and throws with
 * that id's name. Every field is final and set once in the private constructor, so a binding
 * always reflects the tree it was created from.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityPromotionCampainNfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final LinearLayout btnCapture;

  @NonNull
  public final LinearLayout btnFinalizar;

  @NonNull
  public final EditText editTxtManualCode;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView imagePromotionCampainNf;

  @NonNull
  public final TextView lbCampaignText;

  @NonNull
  public final LinearLayout ltViewParent;

  @NonNull
  public final TextView titlePromotion;

  @NonNull
  public final TextView txtTitleOnCampaign;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPromotionCampainNfBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bar, @NonNull LinearLayout btnCapture, @NonNull LinearLayout btnFinalizar,
      @NonNull EditText editTxtManualCode, @NonNull CardView header,
      @NonNull ImageView imagePromotionCampainNf, @NonNull TextView lbCampaignText,
      @NonNull LinearLayout ltViewParent, @NonNull TextView titlePromotion,
      @NonNull TextView txtTitleOnCampaign) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCapture = btnCapture;
    this.btnFinalizar = btnFinalizar;
    this.editTxtManualCode = editTxtManualCode;
    this.header = header;
    this.imagePromotionCampainNf = imagePromotionCampainNf;
    this.lbCampaignText = lbCampaignText;
    this.ltViewParent = ltViewParent;
    this.titlePromotion = titlePromotion;
    this.txtTitleOnCampaign = txtTitleOnCampaign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCampainNfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params are applied, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCampainNfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve layout params; the explicit addView below is the sole
    // place attachment can happen.
    View root = inflater.inflate(R.layout.activity_promotion_campain_nf, parent, false);
    // A null parent combined with attachToParent true is not supported, since parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCampainNfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The search stops at the first null. If both editTxtManualCode and header were missing, id
      // would still hold R.id.editTxtManualCode when the block exits, so header would go
      // unreported.
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      LinearLayout btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnFinalizar;
      LinearLayout btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.editTxtManualCode;
      // Must be an EditText, or a subclass, at this id; a different view type throws
      // ClassCastException rather than being reported as missing.
      EditText editTxtManualCode = ViewBindings.findChildViewById(rootView, id);
      if (editTxtManualCode == null) {
        break missingId;
      }

      id = R.id.header;
      // CardView here is the androidx.cardview class, which the layout must declare at this id.
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imagePromotionCampainNf;
      ImageView imagePromotionCampainNf = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionCampainNf == null) {
        break missingId;
      }

      id = R.id.lbCampaignText;
      TextView lbCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (lbCampaignText == null) {
        break missingId;
      }

      id = R.id.ltViewParent;
      LinearLayout ltViewParent = ViewBindings.findChildViewById(rootView, id);
      if (ltViewParent == null) {
        break missingId;
      }

      id = R.id.titlePromotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      id = R.id.txtTitleOnCampaign;
      TextView txtTitleOnCampaign = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOnCampaign == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityPromotionCampainNfBinding((RelativeLayout) rootView, bar, btnCapture,
          btnFinalizar, editTxtManualCode, header, imagePromotionCampainNf, lbCampaignText,
          ltViewParent, titlePromotion, txtTitleOnCampaign);
    }
    // Converts the integer id from the failed lookup into its package:id/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
