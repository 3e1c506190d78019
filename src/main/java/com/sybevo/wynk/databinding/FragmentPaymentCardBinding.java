/*
 * Gives typed access to the views of the fragment_payment_card layout, a LinearLayout root with
 * eleven looked-up children. inflate creates that tree and hands it to bind, and bind may also be
 * called on a tree inflated elsewhere. bind resolves the children in field order, stops at the
 * first absent id and throws with its resource name; otherwise the private constructor stores all
 * eleven with the root. The root has no field of its own here and is reachable only through
 * getRoot.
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

public final class FragmentPaymentCardBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInstallmentEnable;

  /**
   * Typed as TextView, so the layout must declare it as a TextView or a subclass, or bind fails
   * when it is assigned.
   */
  @NonNull
  public final TextView paymentCardFragmentButtonCardAdd;

  @NonNull
  public final ImageView paymentCardFragmentImageCard;

  @NonNull
  public final LinearLayout paymentCardFragmentLayoutCreditCard;

  @NonNull
  public final LinearLayout paymentCardFragmentSelectSplit;

  @NonNull
  public final TextView paymentCardFragmentSelectTitleLabel;

  @NonNull
  public final TextView paymentCardFragmentTextCardNumberSimplified;

  @NonNull
  public final TextView paymentCardFragmentTextCardType;

  @NonNull
  public final TextView paymentCardFragmentTextSplit;

  @NonNull
  public final TextView paymentCardFragmentTextValue;

  @NonNull
  public final TextView paymentCardFragmentTitle;

  /**
   * Private, and bind is its only caller, so every field is non-null when a binding exists.
   */
  private FragmentPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInstallmentEnable,
      @NonNull TextView paymentCardFragmentButtonCardAdd,
      @NonNull ImageView paymentCardFragmentImageCard,
      @NonNull LinearLayout paymentCardFragmentLayoutCreditCard,
      @NonNull LinearLayout paymentCardFragmentSelectSplit,
      @NonNull TextView paymentCardFragmentSelectTitleLabel,
      @NonNull TextView paymentCardFragmentTextCardNumberSimplified,
      @NonNull TextView paymentCardFragmentTextCardType,
      @NonNull TextView paymentCardFragmentTextSplit,
      @NonNull TextView paymentCardFragmentTextValue, @NonNull TextView paymentCardFragmentTitle) {
    this.rootView = rootView;
    this.layoutInstallmentEnable = layoutInstallmentEnable;
    this.paymentCardFragmentButtonCardAdd = paymentCardFragmentButtonCardAdd;
    this.paymentCardFragmentImageCard = paymentCardFragmentImageCard;
    this.paymentCardFragmentLayoutCreditCard = paymentCardFragmentLayoutCreditCard;
    this.paymentCardFragmentSelectSplit = paymentCardFragmentSelectSplit;
    this.paymentCardFragmentSelectTitleLabel = paymentCardFragmentSelectTitleLabel;
    this.paymentCardFragmentTextCardNumberSimplified = paymentCardFragmentTextCardNumberSimplified;
    this.paymentCardFragmentTextCardType = paymentCardFragmentTextCardType;
    this.paymentCardFragmentTextSplit = paymentCardFragmentTextSplit;
    this.paymentCardFragmentTextValue = paymentCardFragmentTextValue;
    this.paymentCardFragmentTitle = paymentCardFragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places getRoot() in a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching through the inflater would make
    // inflate return the parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so whichever check breaks, id names that view. Field
    // names are the camel-case forms of the ids: payment_card_fragment_text_value becomes
    // paymentCardFragmentTextValue.
    missingId: {
      id = R.id.layoutInstallmentEnable;
      // findChildViewById looks among the root's children, not at the root itself. Its generic
      // result is cast to the variable's type on assignment, so a view with this id of another
      // class throws ClassCastException.
      LinearLayout layoutInstallmentEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallmentEnable == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_button_card_add;
      TextView paymentCardFragmentButtonCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentButtonCardAdd == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_image_card;
      ImageView paymentCardFragmentImageCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentImageCard == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_layout_credit_card;
      LinearLayout paymentCardFragmentLayoutCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentLayoutCreditCard == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_select_split;
      LinearLayout paymentCardFragmentSelectSplit = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentSelectSplit == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_select_title_label;
      TextView paymentCardFragmentSelectTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentSelectTitleLabel == null) {
        break missingId;
      }

      // If both this view and payment_card_fragment_title are absent, the error names this one,
      // because it is checked earlier.
      id = R.id.payment_card_fragment_text_card_number_simplified;
      TextView paymentCardFragmentTextCardNumberSimplified = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentTextCardNumberSimplified == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_text_card_type;
      TextView paymentCardFragmentTextCardType = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentTextCardType == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_text_split;
      TextView paymentCardFragmentTextSplit = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentTextSplit == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_text_value;
      TextView paymentCardFragmentTextValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentTextValue == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_title;
      TextView paymentCardFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentTitle == null) {
        break missingId;
      }

      // The root cast comes only after all eleven lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentPaymentCardBinding((LinearLayout) rootView, layoutInstallmentEnable,
          paymentCardFragmentButtonCardAdd, paymentCardFragmentImageCard,
          paymentCardFragmentLayoutCreditCard, paymentCardFragmentSelectSplit,
          paymentCardFragmentSelectTitleLabel, paymentCardFragmentTextCardNumberSimplified,
          paymentCardFragmentTextCardType, paymentCardFragmentTextSplit, paymentCardFragmentTextValue,
          paymentCardFragmentTitle);
    }
    // getResourceName maps the int id to package:id/entry text, for example one ending in
    // id/payment_card_fragment_text_split, which is appended to the message before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
