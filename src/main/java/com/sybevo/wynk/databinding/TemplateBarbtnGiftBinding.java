/*
 * Binds template_barbtn_gift, a LinearLayout bar holding two LinearLayout children named as the
 * extract and stablishments buttons. bind looks up those two by id and reuses the root itself as
 * giftCardDetailLayoutActions, so that field and getRoot return the same object.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class TemplateBarbtnGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftCardDetailButtonExtract;

  @NonNull
  public final LinearLayout giftCardDetailButtonStablishments;

  @NonNull
  public final LinearLayout giftCardDetailLayoutActions;

  private TemplateBarbtnGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftCardDetailButtonExtract,
      @NonNull LinearLayout giftCardDetailButtonStablishments,
      @NonNull LinearLayout giftCardDetailLayoutActions) {
    this.rootView = rootView;
    this.giftCardDetailButtonExtract = giftCardDetailButtonExtract;
    this.giftCardDetailButtonStablishments = giftCardDetailButtonStablishments;
    this.giftCardDetailLayoutActions = giftCardDetailLayoutActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBarbtnGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBarbtnGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_barbtn_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBarbtnGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the two buttons are searched, because findChildViewById looks only below rootView and
      // could never return the root; the root is cast instead.
      id = R.id.gift_card_detail_button_extract;
      LinearLayout giftCardDetailButtonExtract = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailButtonExtract == null) {
        break missingId;
      }

      id = R.id.gift_card_detail_button_stablishments;
      LinearLayout giftCardDetailButtonStablishments = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailButtonStablishments == null) {
        break missingId;
      }

      // The actions layout is the root view itself
      LinearLayout giftCardDetailLayoutActions = (LinearLayout) rootView;

      // Both the private root and the actions field come from casts of the same rootView, and a
      // root that is not a LinearLayout throws ClassCastException before the constructor runs.
      return new TemplateBarbtnGiftBinding((LinearLayout) rootView, giftCardDetailButtonExtract,
          giftCardDetailButtonStablishments, giftCardDetailLayoutActions);
    }
    // If a button is missing, id still holds that button's id, for example
    // R.id.gift_card_detail_button_stablishments when the extract button is found but the
    // stablishments button is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
