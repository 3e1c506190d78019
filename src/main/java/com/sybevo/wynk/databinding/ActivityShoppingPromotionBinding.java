/*
 * Inflates or wraps the shopping promotion layout, whose root is a ScrollView, and exposes twelve
 * required children: two image views, two containers, a button and seven text views. Both inflate
 * overloads end in bind, the only caller of the private constructor, so any instance has every
 * field set. bind checks the ids one at a time in field order and stops at the first missing one,
 * reporting it by resource name. Each call builds a new binding, and nothing is cached between
 * calls.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityShoppingPromotionBinding implements ViewBinding {
  /**
   * The ScrollView root is private, and getRoot is its only accessor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backOnShoppingPromotion;

  @NonNull
  public final LinearLayout boxHeaderOnBackPromotionShopping;

  @NonNull
  public final LinearLayout boxOnBackPromotionShopping;

  @NonNull
  public final Button btnOnPromotionShopping;

  @NonNull
  public final ImageView imgOnPromotionShopping;

  @NonNull
  public final TextView lblOnShoppingPromotion;

  @NonNull
  public final TextView txtEstablismentsPromotionShopping;

  @NonNull
  public final TextView txtHtmlTextOnPromotionShopping;

  @NonNull
  public final TextView txtSubtitleOnPromotionShopping;

  @NonNull
  public final TextView txtTimeLeftOnPormotionShopping;

  @NonNull
  public final TextView txtTitleOnPromotionShopping;

  @NonNull
  public final TextView txtValidatePromotionShopping;

  /**
   * Takes the thirteen views in the order bind found them and only stores them; it does no checks
   * of its own.
   */
  private ActivityShoppingPromotionBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backOnShoppingPromotion,
      @NonNull LinearLayout boxHeaderOnBackPromotionShopping,
      @NonNull LinearLayout boxOnBackPromotionShopping, @NonNull Button btnOnPromotionShopping,
      @NonNull ImageView imgOnPromotionShopping, @NonNull TextView lblOnShoppingPromotion,
      @NonNull TextView txtEstablismentsPromotionShopping,
      @NonNull TextView txtHtmlTextOnPromotionShopping,
      @NonNull TextView txtSubtitleOnPromotionShopping,
      @NonNull TextView txtTimeLeftOnPormotionShopping, @NonNull TextView txtTitleOnPromotionShopping,
      @NonNull TextView txtValidatePromotionShopping) {
    this.rootView = rootView;
    this.backOnShoppingPromotion = backOnShoppingPromotion;
    this.boxHeaderOnBackPromotionShopping = boxHeaderOnBackPromotionShopping;
    this.boxOnBackPromotionShopping = boxOnBackPromotionShopping;
    this.btnOnPromotionShopping = btnOnPromotionShopping;
    this.imgOnPromotionShopping = imgOnPromotionShopping;
    this.lblOnShoppingPromotion = lblOnShoppingPromotion;
    this.txtEstablismentsPromotionShopping = txtEstablismentsPromotionShopping;
    this.txtHtmlTextOnPromotionShopping = txtHtmlTextOnPromotionShopping;
    this.txtSubtitleOnPromotionShopping = txtSubtitleOnPromotionShopping;
    this.txtTimeLeftOnPormotionShopping = txtTimeLeftOnPormotionShopping;
    this.txtTitleOnPromotionShopping = txtTitleOnPromotionShopping;
    this.txtValidatePromotionShopping = txtValidatePromotionShopping;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view originally passed to bind, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent, and bind would
    // search and cast the parent instead of the new ScrollView.
    View root = inflater.inflate(R.layout.activity_shopping_promotion, parent, false);
    // Attaching after inflation keeps the binding rooted at the new layout. parent has to be
    // non-null on this path or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When several views are missing, only the first in this order, starting with
    // backOnShoppingPromotion, is reported; the rest are not checked.
    missingId: {
      id = R.id.backOnShoppingPromotion;
      ImageView backOnShoppingPromotion = ViewBindings.findChildViewById(rootView, id);
      if (backOnShoppingPromotion == null) {
        break missingId;
      }

      id = R.id.boxHeaderOnBackPromotionShopping;
      LinearLayout boxHeaderOnBackPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (boxHeaderOnBackPromotionShopping == null) {
        break missingId;
      }

      id = R.id.boxOnBackPromotionShopping;
      LinearLayout boxOnBackPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (boxOnBackPromotionShopping == null) {
        break missingId;
      }

      id = R.id.btnOnPromotionShopping;
      // The result is assigned to Button, so a view of an unrelated type under this id throws
      // ClassCastException instead of taking the missing-view path.
      Button btnOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.imgOnPromotionShopping;
      ImageView imgOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (imgOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.lblOnShoppingPromotion;
      // The seven text views from here to the end are looked up exactly like the views above; each
      // one needs only its id to be present under rootView.
      TextView lblOnShoppingPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lblOnShoppingPromotion == null) {
        break missingId;
      }

      id = R.id.txtEstablismentsPromotionShopping;
      TextView txtEstablismentsPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablismentsPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtHtmlTextOnPromotionShopping;
      TextView txtHtmlTextOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtHtmlTextOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtSubtitleOnPromotionShopping;
      TextView txtSubtitleOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtTimeLeftOnPormotionShopping;
      TextView txtTimeLeftOnPormotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeftOnPormotionShopping == null) {
        break missingId;
      }

      id = R.id.txtTitleOnPromotionShopping;
      TextView txtTitleOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtValidatePromotionShopping;
      TextView txtValidatePromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatePromotionShopping == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The ScrollView cast is the last check and fails only if the
      // layout's root is of another type.
      return new ActivityShoppingPromotionBinding((ScrollView) rootView,
          backOnShoppingPromotion, boxHeaderOnBackPromotionShopping, boxOnBackPromotionShopping,
          btnOnPromotionShopping, imgOnPromotionShopping, lblOnShoppingPromotion,
          txtEstablismentsPromotionShopping, txtHtmlTextOnPromotionShopping,
          txtSubtitleOnPromotionShopping, txtTimeLeftOnPormotionShopping,
          txtTitleOnPromotionShopping, txtValidatePromotionShopping);
    }
    // The break leaves id at the failing lookup. For example, if the first four views were found,
    // id is R.id.imgOnPromotionShopping, and getResourceName expands it to
    // package:id/imgOnPromotionShopping.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the resource name, and a missing view is
    // always reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
