/*
 * Holds typed references to the views of the template_card_gift layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and hand the root to bind, which looks
 * up the six child views in a fixed order. bind stops at the first id it cannot find and reports
 * that id in a NullPointerException, so a built instance never has a missing view. The root is
 * exposed twice, as getRoot() and as giftCardDetailLayoutCard.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TemplateCardGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView giftCardDetailImageLog;

  @NonNull
  public final RelativeLayout giftCardDetailLayoutCard;

  @NonNull
  public final TextView giftCardDetailTextBalance;

  @NonNull
  public final ImageView linearGift;

  @NonNull
  public final TextView txtLabelBalance;

  @NonNull
  public final TextView txtLabelValue;

  @NonNull
  public final TextView txtReceive;

  private TemplateCardGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView giftCardDetailImageLog,
      @NonNull RelativeLayout giftCardDetailLayoutCard,
      @NonNull TextView giftCardDetailTextBalance, @NonNull ImageView linearGift,
      @NonNull TextView txtLabelBalance, @NonNull TextView txtLabelValue,
      @NonNull TextView txtReceive) {
    this.rootView = rootView;
    this.giftCardDetailImageLog = giftCardDetailImageLog;
    this.giftCardDetailLayoutCard = giftCardDetailLayoutCard;
    this.giftCardDetailTextBalance = giftCardDetailTextBalance;
    this.linearGift = linearGift;
    this.txtLabelBalance = txtLabelBalance;
    this.txtLabelValue = txtLabelValue;
    this.txtReceive = txtReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step because inflating with attachToRoot true would
    // return the parent rather than the template root. parent is only read for layout params here,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_card_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCardGiftBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after any break, it names the view that was
    // missing. For example, if only txtLabelValue is absent, the first four checks pass and the
    // message names txtLabelValue.
    int id;
    missingId: {
      id = R.id.gift_card_detail_image_log;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id; the result type is inferred from the assignment.
      CircleImageView giftCardDetailImageLog = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailImageLog == null) {
        break missingId;
      }

      // Cast comes after the first lookup, so a non-RelativeLayout root surfaces as
      // ClassCastException only once the image view exists.
      RelativeLayout giftCardDetailLayoutCard = (RelativeLayout) rootView;

      id = R.id.gift_card_detail_text_balance;
      TextView giftCardDetailTextBalance = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailTextBalance == null) {
        break missingId;
      }

      id = R.id.linearGift;
      ImageView linearGift = ViewBindings.findChildViewById(rootView, id);
      if (linearGift == null) {
        break missingId;
      }

      id = R.id.txtLabelBalance;
      TextView txtLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelBalance == null) {
        break missingId;
      }

      id = R.id.txtLabelValue;
      TextView txtLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelValue == null) {
        break missingId;
      }

      id = R.id.txtReceive;
      TextView txtReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtReceive == null) {
        break missingId;
      }

      return new TemplateCardGiftBinding((RelativeLayout) rootView, giftCardDetailImageLog,
          giftCardDetailLayoutCard, giftCardDetailTextBalance, linearGift, txtLabelBalance,
          txtLabelValue, txtReceive);
    }
    // Converts the last attempted id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
