/*
 * Binds the views of the activity_promotion_detail layout to typed fields under a LinearLayout
 * root. Both inflate overloads end in bind, which finds each required child by id; the private
 * constructor then stores them, so a binding exists only when all eleven children were found. At
 * the first missing child, bind throws and names that id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Field names are camel-case forms of the layout ids, e.g. R.id.card_campaign_establishment maps
 * to cardCampaignEstablishment, while ids such as btnBack keep their spelling.
 */
public final class ActivityPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack and txtRegulation are typed LinearLayout, as bind looks them up; the field type, not
   * the name, decides which methods are available.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView cardCampaignEstablishment;

  @NonNull
  public final ImageView cardCampaignExtract;

  @NonNull
  public final ImageView cardCampaignScratches;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCampaignStablishment;

  @NonNull
  public final ImageView inf;

  @NonNull
  public final ScrollView scrollCampaignShortcuts;

  @NonNull
  public final TextView textCampaignStablishmentSubtitle;

  @NonNull
  public final TextView textCampaignStablishmentTitle;

  @NonNull
  public final LinearLayout txtRegulation;

  /**
   * Seven of the eleven parameters after the root are ImageView or LinearLayout, so bind must pass
   * them in exactly this order; a swap would compile and bind the wrong views.
   */
  private ActivityPromotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView cardCampaignEstablishment,
      @NonNull ImageView cardCampaignExtract, @NonNull ImageView cardCampaignScratches,
      @NonNull ImageView imageBack, @NonNull ImageView imageCampaignStablishment,
      @NonNull ImageView inf, @NonNull ScrollView scrollCampaignShortcuts,
      @NonNull TextView textCampaignStablishmentSubtitle,
      @NonNull TextView textCampaignStablishmentTitle, @NonNull LinearLayout txtRegulation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardCampaignEstablishment = cardCampaignEstablishment;
    this.cardCampaignExtract = cardCampaignExtract;
    this.cardCampaignScratches = cardCampaignScratches;
    this.imageBack = imageBack;
    this.imageCampaignStablishment = imageCampaignStablishment;
    this.inf = inf;
    this.scrollCampaignShortcuts = scrollCampaignShortcuts;
    this.textCampaignStablishmentSubtitle = textCampaignStablishmentSubtitle;
    this.textCampaignStablishmentTitle = textCampaignStablishmentTitle;
    this.txtRegulation = txtRegulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are searched beneath it, and it is cast to
   * LinearLayout once all are found.
   */
  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Snake-case ids are looked up by their R.id names while the locals use camel case. The
      // order of checks decides which id is reported when several are missing, e.g. if both
      // card_campaign_extract and inf are absent, only card_campaign_extract is named.
      id = R.id.card_campaign_establishment;
      ImageView cardCampaignEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignEstablishment == null) {
        break missingId;
      }

      id = R.id.card_campaign_extract;
      ImageView cardCampaignExtract = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignExtract == null) {
        break missingId;
      }

      id = R.id.card_campaign_scratches;
      ImageView cardCampaignScratches = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignScratches == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_campaign_stablishment;
      ImageView imageCampaignStablishment = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignStablishment == null) {
        break missingId;
      }

      id = R.id.inf;
      ImageView inf = ViewBindings.findChildViewById(rootView, id);
      if (inf == null) {
        break missingId;
      }

      id = R.id.scroll_campaign_shortcuts;
      ScrollView scrollCampaignShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (scrollCampaignShortcuts == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_subtitle;
      TextView textCampaignStablishmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentSubtitle == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_title;
      TextView textCampaignStablishmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentTitle == null) {
        break missingId;
      }

      id = R.id.txtRegulation;
      LinearLayout txtRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulation == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so no argument here is null.
      return new ActivityPromotionDetailBinding((LinearLayout) rootView, btnBack,
          cardCampaignEstablishment, cardCampaignExtract, cardCampaignScratches, imageBack,
          imageCampaignStablishment, inf, scrollCampaignShortcuts, textCampaignStablishmentSubtitle,
          textCampaignStablishmentTitle, txtRegulation);
    }
    // Resolves the id to its resource name, e.g. one ending in id/card_campaign_extract, so the
    // message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
