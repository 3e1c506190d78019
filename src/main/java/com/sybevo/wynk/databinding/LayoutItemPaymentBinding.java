/*
 * Binds the layout_item_payment resource, whose root is a RelativeLayout, to an object holding
 * nine required children: TextViews, two CardViews, a LinearLayout and an ImageView. Both inflate
 * overloads create the tree and give it to bind. bind looks up each child in turn and either
 * constructs the holder or throws, naming the first absent id. Every field is final and set once
 * in the private constructor, so callers read views directly from the holder after binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutItemPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btmEditCard;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final CardView checkButtonView;

  @NonNull
  public final LinearLayout checkCardButton;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final CardView linearCard;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtDtValid;

  @NonNull
  public final TextView txtName;

  /**
   * Receives only views that bind has already found, in the same order as the lookups.
   */
  private LayoutItemPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btmEditCard,
      @NonNull TextView cardType, @NonNull CardView checkButtonView,
      @NonNull LinearLayout checkCardButton, @NonNull ImageView imgCard,
      @NonNull CardView linearCard, @NonNull TextView txtAlias, @NonNull TextView txtDtValid,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btmEditCard = btmEditCard;
    this.cardType = cardType;
    this.checkButtonView = checkButtonView;
    this.checkCardButton = checkCardButton;
    this.imgCard = imgCard;
    this.linearCard = linearCard;
    this.txtAlias = txtAlias;
    this.txtDtValid = txtDtValid;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's root. The parent,
    // when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_item_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The nine lookups run top to bottom. For example, a missing checkButtonView stops the search
    // at the third step with id equal to R.id.checkButtonView, and no later view is checked.
    missingId: {
      id = R.id.btmEditCard;
      TextView btmEditCard = ViewBindings.findChildViewById(rootView, id);
      if (btmEditCard == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.checkButtonView;
      CardView checkButtonView = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonView == null) {
        break missingId;
      }

      id = R.id.checkCardButton;
      LinearLayout checkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (checkCardButton == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.linearCard;
      CardView linearCard = ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtDtValid;
      TextView txtDtValid = ViewBindings.findChildViewById(rootView, id);
      if (txtDtValid == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new LayoutItemPaymentBinding((RelativeLayout) rootView, btmEditCard, cardType,
          checkButtonView, checkCardButton, imgCard, linearCard, txtAlias, txtDtValid, txtName);
    }
    // The message holds the full resource name of that first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
