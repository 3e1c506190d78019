/*
 * Wraps the view tree of the layout_item_my_gift_cards resource in an object with one typed, final
 * field per required child view, so callers reach those views without their own id lookups. Both
 * inflate overloads create the tree and pass its root to bind. bind searches for the eight
 * children in a fixed order and either builds the holder or throws, naming the first id it could
 * not find. Fields are assigned only in the private constructor, so one instance stays tied to one
 * tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemMyGiftCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final ImageView imagGift;

  @NonNull
  public final LinearLayout linearDetailComeFrom;

  @NonNull
  public final CircleImageView partnerLogo;

  @NonNull
  public final TextView txtBalaceGift;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtVoucher;

  @NonNull
  public final TextView txtVoucherExprired;

  /**
   * Private, so an instance can only come from bind after every lookup has returned a view, which
   * is why every field can be marked non-null.
   */
  private LayoutItemMyGiftCardsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendGift,
      @NonNull ImageView imagGift, @NonNull LinearLayout linearDetailComeFrom,
      @NonNull CircleImageView partnerLogo, @NonNull TextView txtBalaceGift,
      @NonNull TextView txtMessage, @NonNull TextView txtVoucher,
      @NonNull TextView txtVoucherExprired) {
    this.rootView = rootView;
    this.btnSendGift = btnSendGift;
    this.imagGift = imagGift;
    this.linearDetailComeFrom = linearDetailComeFrom;
    this.partnerLogo = partnerLogo;
    this.txtBalaceGift = txtBalaceGift;
    this.txtMessage = txtMessage;
    this.txtVoucher = txtVoucher;
    this.txtVoucherExprired = txtVoucherExprired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_item_my_gift_cards, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyGiftCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below. For example, if the third
    // lookup fails, id still holds R.id.linearDetailComeFrom and that name is reported, even when
    // later views are missing too.
    missingId: {
      id = R.id.btnSendGift;
      TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.imagGift;
      ImageView imagGift = ViewBindings.findChildViewById(rootView, id);
      if (imagGift == null) {
        break missingId;
      }

      id = R.id.linearDetailComeFrom;
      LinearLayout linearDetailComeFrom = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailComeFrom == null) {
        break missingId;
      }

      id = R.id.partnerLogo;
      CircleImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.txtBalaceGift;
      TextView txtBalaceGift = ViewBindings.findChildViewById(rootView, id);
      if (txtBalaceGift == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtVoucher;
      TextView txtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucher == null) {
        break missingId;
      }

      id = R.id.txtVoucherExprired;
      TextView txtVoucherExprired = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExprired == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutItemMyGiftCardsBinding((LinearLayout) rootView, btnSendGift, imagGift,
          linearDetailComeFrom, partnerLogo, txtBalaceGift, txtMessage, txtVoucher,
          txtVoucherExprired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
