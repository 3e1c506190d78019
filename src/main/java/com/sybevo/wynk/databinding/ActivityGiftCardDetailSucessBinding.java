/*
 * Wraps the gift card detail layout so that callers reach its eleven named child views through
 * typed final fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves every child and only then calls the private
 * constructor, so an instance exists only when all eleven children were found. getRoot exposes the
 * outer view as a RelativeLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityGiftCardDetailSucessBinding implements ViewBinding {
  /**
   * The layout's outermost view. It stays private and is reached through getRoot; bind casts it to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRegulation;

  @NonNull
  public final TopBar giftCardDetailTopbar;

  @NonNull
  public final LinearLayout icoCapture;

  @NonNull
  public final TextView inf;

  @NonNull
  public final LinearLayout linearCapture;

  @NonNull
  public final LinearLayout linearRead;

  @NonNull
  public final LinearLayout msgCard;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgWho;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtRegulation;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored as given, on
   * the basis that bind has already checked every one for null.
   */
  private ActivityGiftCardDetailSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRegulation, @NonNull TopBar giftCardDetailTopbar,
      @NonNull LinearLayout icoCapture, @NonNull TextView inf, @NonNull LinearLayout linearCapture,
      @NonNull LinearLayout linearRead, @NonNull LinearLayout msgCard, @NonNull TextView msgText,
      @NonNull TextView msgWho, @NonNull ScrollView scroll, @NonNull TextView txtRegulation) {
    this.rootView = rootView;
    this.btnRegulation = btnRegulation;
    this.giftCardDetailTopbar = giftCardDetailTopbar;
    this.icoCapture = icoCapture;
    this.inf = inf;
    this.linearCapture = linearCapture;
    this.linearRead = linearRead;
    this.msgCard = msgCard;
    this.msgText = msgText;
    this.msgWho = msgWho;
    this.scroll = scroll;
    this.txtRegulation = txtRegulation;
  }

  /**
   * Returns the same view object that bind received, typed as RelativeLayout rather than the plain
   * View of the interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's own layout_ attributes have nothing to build LayoutParams from, and
   * the new tree is not attached anywhere.
   */
  @NonNull
  public static ActivityGiftCardDetailSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardDetailSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the new root rather than the parent; a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_gift_card_detail_sucess, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The root is added
    // before bind runs, so an exception from bind leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardDetailSucessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
// id is assigned before each lookup, so at a break it still holds the id of the child that was
// just found absent.
missingId: {
      id = R.id.btnRegulation;
      LinearLayout btnRegulation = ViewBindings.findChildViewById(rootView, id);
      if (btnRegulation == null) {
        break missingId;
      }

      // Example: if btnRegulation exists but gift_card_detail_topbar does not, id equals
      // R.id.gift_card_detail_topbar at the break, and the message ends with a name of the form
      // package:id/gift_card_detail_topbar.
      id = R.id.gift_card_detail_topbar;
      TopBar giftCardDetailTopbar = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailTopbar == null) {
        break missingId;
      }

      id = R.id.icoCapture;
      LinearLayout icoCapture = ViewBindings.findChildViewById(rootView, id);
      if (icoCapture == null) {
        break missingId;
      }

      id = R.id.inf;
      TextView inf = ViewBindings.findChildViewById(rootView, id);
      if (inf == null) {
        break missingId;
      }

      id = R.id.linearCapture;
      LinearLayout linearCapture = ViewBindings.findChildViewById(rootView, id);
      if (linearCapture == null) {
        break missingId;
      }

      id = R.id.linearRead;
      LinearLayout linearRead = ViewBindings.findChildViewById(rootView, id);
      if (linearRead == null) {
        break missingId;
      }

      id = R.id.msgCard;
      LinearLayout msgCard = ViewBindings.findChildViewById(rootView, id);
      if (msgCard == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msgWho;
      TextView msgWho = ViewBindings.findChildViewById(rootView, id);
      if (msgWho == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txtRegulation;
      TextView txtRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityGiftCardDetailSucessBinding((RelativeLayout) rootView, btnRegulation,
          giftCardDetailTopbar, icoCapture, inf, linearCapture, linearRead, msgCard, msgText, msgWho,
          scroll, txtRegulation);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate meet it without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
