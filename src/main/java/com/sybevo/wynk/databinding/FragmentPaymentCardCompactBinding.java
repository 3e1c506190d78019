/*
 * Gives typed access to the views of the fragment_payment_card_compact layout: five children under
 * a LinearLayout root. inflate delegates to bind. bind finds the five ids in order and throws with
 * the name of the first one missing, or else builds the binding through the private constructor.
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

public final class FragmentPaymentCardCompactBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot needs no cast; set only from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentPaymentCardCompactImageCard;

  @NonNull
  public final LinearLayout fragmentPaymentCardCompactLayoutCreditCard;

  @NonNull
  public final TextView fragmentPaymentCardCompactTextCardNumberSimplified;

  @NonNull
  public final TextView fragmentPaymentCardCompactTextTitle;

  @NonNull
  public final TextView fragmentPaymentCardCompactTextValue;

  private FragmentPaymentCardCompactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentPaymentCardCompactImageCard,
      @NonNull LinearLayout fragmentPaymentCardCompactLayoutCreditCard,
      @NonNull TextView fragmentPaymentCardCompactTextCardNumberSimplified,
      @NonNull TextView fragmentPaymentCardCompactTextTitle,
      @NonNull TextView fragmentPaymentCardCompactTextValue) {
    this.rootView = rootView;
    this.fragmentPaymentCardCompactImageCard = fragmentPaymentCardCompactImageCard;
    this.fragmentPaymentCardCompactLayoutCreditCard = fragmentPaymentCardCompactLayoutCreditCard;
    this.fragmentPaymentCardCompactTextCardNumberSimplified = fragmentPaymentCardCompactTextCardNumberSimplified;
    this.fragmentPaymentCardCompactTextTitle = fragmentPaymentCardCompactTextTitle;
    this.fragmentPaymentCardCompactTextValue = fragmentPaymentCardCompactTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, the one bind checks.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_payment_card_compact, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardCompactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Setting id before each lookup makes it name the failing view at any break. The views are
    // checked in field order, so if the title and value views are both absent, the title is
    // reported.
    missingId: {
      id = R.id.fragment_payment_card_compact_image_card;
      // Searches only the root's descendants. A match of a class other than ImageView fails the
      // assignment with ClassCastException.
      ImageView fragmentPaymentCardCompactImageCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentCardCompactImageCard == null) {
        break missingId;
      }

      id = R.id.fragment_payment_card_compact_layout_credit_card;
      LinearLayout fragmentPaymentCardCompactLayoutCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentCardCompactLayoutCreditCard == null) {
        break missingId;
      }

      id = R.id.fragment_payment_card_compact_text_card_number_simplified;
      TextView fragmentPaymentCardCompactTextCardNumberSimplified = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentCardCompactTextCardNumberSimplified == null) {
        break missingId;
      }

      id = R.id.fragment_payment_card_compact_text_title;
      TextView fragmentPaymentCardCompactTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentCardCompactTextTitle == null) {
        break missingId;
      }

      id = R.id.fragment_payment_card_compact_text_value;
      TextView fragmentPaymentCardCompactTextValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentCardCompactTextValue == null) {
        break missingId;
      }

      // The root is cast only here, after all five children were found; a root of another class
      // throws ClassCastException.
      return new FragmentPaymentCardCompactBinding((LinearLayout) rootView,
          fragmentPaymentCardCompactImageCard, fragmentPaymentCardCompactLayoutCreditCard,
          fragmentPaymentCardCompactTextCardNumberSimplified, fragmentPaymentCardCompactTextTitle,
          fragmentPaymentCardCompactTextValue);
    }
    // getResourceName gives a package:id/entry string, so the message names the layout id, for
    // example fragment_payment_card_compact_text_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
