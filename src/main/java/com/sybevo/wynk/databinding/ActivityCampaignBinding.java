/*
 * Binds the views of the activity_campaign layout to typed fields. Either inflate overload builds
 * the view tree with LayoutInflater and hands its root to bind. bind searches that tree for 24 ids
 * in a fixed order and passes the results to the private constructor only when every one is found.
 * The first id not found ends the search and is named in a NullPointerException, so a binding
 * object never exists with a missing view. All fields are final and set once, so the binding is a
 * fixed snapshot of the tree it was built from.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Instances come only from bind, through the private constructor, and hold direct references to
 * views of one inflated tree; replacing or re-inflating that tree needs a new binding.
 */
public final class ActivityCampaignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the top element of the
   * layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view carrying id btnBack must be a LinearLayout or a
   * subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final CardView cardCampaignCoupons;

  @NonNull
  public final CardView cardCampaignExtract;

  @NonNull
  public final CardView cardCampaignLottery;

  @NonNull
  public final CardView cardCampaignNfe;

  @NonNull
  public final CardView cardCampaignScratches;

  @NonNull
  public final CardView cardCampaignVouchers;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCampaignStablishment;

  @NonNull
  public final LinearLayout layoutCampaignEnableLottery;

  @NonNull
  public final HorizontalScrollView scrollCampaignShortcuts;

  /**
   * Found through a child search, so the view with id superLayout is a descendant of the root and
   * never the root itself.
   */
  @NonNull
  public final LinearLayout superLayout;

  @NonNull
  public final TextView textCampaignStablishmentBalance;

  @NonNull
  public final TextView textCampaignStablishmentCoupons;

  @NonNull
  public final TextView textCampaignStablishmentDate;

  @NonNull
  public final TextView textCampaignStablishmentLottery;

  @NonNull
  public final TextView textCampaignStablishmentLotteryTerms;

  @NonNull
  public final TextView textCampaignStablishmentLotteryTerms2;

  @NonNull
  public final TextView textCampaignStablishmentScratches;

  @NonNull
  public final TextView textCampaignStablishmentSubtitle;

  @NonNull
  public final TextView textCampaignStablishmentText;

  @NonNull
  public final TextView textCampaignStablishmentTitle;

  @NonNull
  public final TextView textCampaignStablishmentValidity;

  @NonNull
  public final TextView textCampaignStablishmentVouchers;

  private ActivityCampaignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull CardView cardCampaignCoupons, @NonNull CardView cardCampaignExtract,
      @NonNull CardView cardCampaignLottery, @NonNull CardView cardCampaignNfe,
      @NonNull CardView cardCampaignScratches, @NonNull CardView cardCampaignVouchers,
      @NonNull ImageView imageBack, @NonNull ImageView imageCampaignStablishment,
      @NonNull LinearLayout layoutCampaignEnableLottery,
      @NonNull HorizontalScrollView scrollCampaignShortcuts, @NonNull LinearLayout superLayout,
      @NonNull TextView textCampaignStablishmentBalance,
      @NonNull TextView textCampaignStablishmentCoupons,
      @NonNull TextView textCampaignStablishmentDate,
      @NonNull TextView textCampaignStablishmentLottery,
      @NonNull TextView textCampaignStablishmentLotteryTerms,
      @NonNull TextView textCampaignStablishmentLotteryTerms2,
      @NonNull TextView textCampaignStablishmentScratches,
      @NonNull TextView textCampaignStablishmentSubtitle,
      @NonNull TextView textCampaignStablishmentText,
      @NonNull TextView textCampaignStablishmentTitle,
      @NonNull TextView textCampaignStablishmentValidity,
      @NonNull TextView textCampaignStablishmentVouchers) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardCampaignCoupons = cardCampaignCoupons;
    this.cardCampaignExtract = cardCampaignExtract;
    this.cardCampaignLottery = cardCampaignLottery;
    this.cardCampaignNfe = cardCampaignNfe;
    this.cardCampaignScratches = cardCampaignScratches;
    this.cardCampaignVouchers = cardCampaignVouchers;
    this.imageBack = imageBack;
    this.imageCampaignStablishment = imageCampaignStablishment;
    this.layoutCampaignEnableLottery = layoutCampaignEnableLottery;
    this.scrollCampaignShortcuts = scrollCampaignShortcuts;
    this.superLayout = superLayout;
    this.textCampaignStablishmentBalance = textCampaignStablishmentBalance;
    this.textCampaignStablishmentCoupons = textCampaignStablishmentCoupons;
    this.textCampaignStablishmentDate = textCampaignStablishmentDate;
    this.textCampaignStablishmentLottery = textCampaignStablishmentLottery;
    this.textCampaignStablishmentLotteryTerms = textCampaignStablishmentLotteryTerms;
    this.textCampaignStablishmentLotteryTerms2 = textCampaignStablishmentLotteryTerms2;
    this.textCampaignStablishmentScratches = textCampaignStablishmentScratches;
    this.textCampaignStablishmentSubtitle = textCampaignStablishmentSubtitle;
    this.textCampaignStablishmentText = textCampaignStablishmentText;
    this.textCampaignStablishmentTitle = textCampaignStablishmentTitle;
    this.textCampaignStablishmentValidity = textCampaignStablishmentValidity;
    this.textCampaignStablishmentVouchers = textCampaignStablishmentVouchers;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's top element are not resolved against
   * any container and the returned tree is unattached; the caller must place getRoot into a window
   * or parent itself.
   */
  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView would otherwise
   * throw NullPointerException; with false, parent may be null and only affects layout params.
   */
  @NonNull
  public static ActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which is
    // the view bind has to search; parent still supplies matching layout params when non-null.
    View root = inflater.inflate(R.layout.activity_campaign, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps root as the returned view; addView appends
      // it after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 24 ids with the expected types, not only one produced
   * by inflate, so it can also bind a tree built elsewhere from the same layout.
   */
  @NonNull
  public static ActivityCampaignBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The return sits inside the block, so control only reaches the code after it through a break,
    // and id at that point is always the one just searched.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById walks the root's children and their subtrees, not the root's own id; the
      // generic result is cast to the local's type, so a mismatched view type fails here.
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_campaign_coupons;
      CardView cardCampaignCoupons = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignCoupons == null) {
        break missingId;
      }

      id = R.id.card_campaign_extract;
      CardView cardCampaignExtract = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignExtract == null) {
        break missingId;
      }

      // Example: if btnBack, card_campaign_coupons and card_campaign_extract are present but
      // card_campaign_lottery is not, id holds R.id.card_campaign_lottery when the break runs, the
      // message names that entry, and card_campaign_nfe and later ids are never searched.
      id = R.id.card_campaign_lottery;
      CardView cardCampaignLottery = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignLottery == null) {
        break missingId;
      }

      id = R.id.card_campaign_nfe;
      CardView cardCampaignNfe = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignNfe == null) {
        break missingId;
      }

      id = R.id.card_campaign_scratches;
      CardView cardCampaignScratches = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignScratches == null) {
        break missingId;
      }

      id = R.id.card_campaign_vouchers;
      CardView cardCampaignVouchers = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignVouchers == null) {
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

      id = R.id.layout_campaign_enable_lottery;
      LinearLayout layoutCampaignEnableLottery = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignEnableLottery == null) {
        break missingId;
      }

      id = R.id.scroll_campaign_shortcuts;
      HorizontalScrollView scrollCampaignShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (scrollCampaignShortcuts == null) {
        break missingId;
      }

      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_balance;
      TextView textCampaignStablishmentBalance = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentBalance == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_coupons;
      TextView textCampaignStablishmentCoupons = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentCoupons == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_date;
      TextView textCampaignStablishmentDate = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentDate == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_lottery;
      TextView textCampaignStablishmentLottery = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentLottery == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_lottery_terms;
      TextView textCampaignStablishmentLotteryTerms = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentLotteryTerms == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_lottery_terms2;
      TextView textCampaignStablishmentLotteryTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentLotteryTerms2 == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_scratches;
      TextView textCampaignStablishmentScratches = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentScratches == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_subtitle;
      TextView textCampaignStablishmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentSubtitle == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_text;
      TextView textCampaignStablishmentText = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentText == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_title;
      TextView textCampaignStablishmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentTitle == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_validity;
      TextView textCampaignStablishmentValidity = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentValidity == null) {
        break missingId;
      }

      id = R.id.text_campaign_stablishment_vouchers;
      TextView textCampaignStablishmentVouchers = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignStablishmentVouchers == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup succeeded, so a missing child is
      // reported before a root of the wrong type, which throws ClassCastException instead.
      return new ActivityCampaignBinding((LinearLayout) rootView, btnBack, cardCampaignCoupons,
          cardCampaignExtract, cardCampaignLottery, cardCampaignNfe, cardCampaignScratches,
          cardCampaignVouchers, imageBack, imageCampaignStablishment, layoutCampaignEnableLottery,
          scrollCampaignShortcuts, superLayout, textCampaignStablishmentBalance,
          textCampaignStablishmentCoupons, textCampaignStablishmentDate,
          textCampaignStablishmentLottery, textCampaignStablishmentLotteryTerms,
          textCampaignStablishmentLotteryTerms2, textCampaignStablishmentScratches,
          textCampaignStablishmentSubtitle, textCampaignStablishmentText,
          textCampaignStablishmentTitle, textCampaignStablishmentValidity,
          textCampaignStablishmentVouchers);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/card_campaign_lottery rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whatever view is absent; callers that want to react must
    // catch that type, as the method has no other failure signal besides the ClassCastException
    // cases.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
