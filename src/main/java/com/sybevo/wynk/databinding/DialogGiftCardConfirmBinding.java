/*
 * Binds the dialog_gift_card_confirm layout: four LinearLayout containers and four TextViews under
 * a RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves each child
 * by id in a fixed order and either returns the complete binding or throws, naming the first
 * absent view. The root is reachable both through getRoot and through the activityProfile field,
 * which hold the same object.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogGiftCardConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnIndefined;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private DialogGiftCardConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnIndefined, @NonNull LinearLayout linearInitial,
      @NonNull LinearLayout save, @NonNull TextView txtEmail, @NonNull TextView txtMsg,
      @NonNull TextView txtNome, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.btnIndefined = btnIndefined;
    this.linearInitial = linearInitial;
    this.save = save;
    this.txtEmail = txtEmail;
    this.txtMsg = txtMsg;
    this.txtNome = txtNome;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root of dialog_gift_card_confirm have nothing to
    // resolve against, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs; returning
    // the parent would make bind cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_gift_card_confirm, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Taken from the root itself, so it cannot be missing. A root that is not a RelativeLayout
      // throws ClassCastException here, before any lookup.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnIndefined;
      LinearLayout btnIndefined = ViewBindings.findChildViewById(rootView, id);
      if (btnIndefined == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Lookups follow field order. With both txtEmail and txtPhone missing, the exception names
      // txtEmail and txtPhone is never searched.
      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNome;
      TextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every constructor argument is non-null.
      return new DialogGiftCardConfirmBinding((RelativeLayout) rootView, activityProfile, btnClose,
          btnIndefined, linearInitial, save, txtEmail, txtMsg, txtNome, txtPhone);
    }
    // Produces a message such as "Missing required view with ID: com.sybevo.wynk:id/txtNome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
