/*
 * Gives typed access to the views of the dialog_payment layout, whose root is a RelativeLayout.
 * These include the project's own CircleImage view, close and finish controls, card buttons, and
 * text views for alias, description, value and ratio. inflate builds the tree, and bind resolves
 * all eleven children in alphabetical field order before building the holder. Construction is all
 * or nothing: one missing or mistyped view aborts it with an exception, and no partly filled
 * binding is ever returned.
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
import com.sybevo.wynk.components.custom.view.CircleImage;

/**
 * Every public field is final and set once in the constructor, so the view references never change
 * for the life of the binding.
 */
public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnExchangeCreditCard;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnNewCard;

  @NonNull
  public final LinearLayout ctn;

  /**
   * Typed as the project's CircleImage, so the view under imgCard in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final CircleImage imgCard;

  @NonNull
  public final LinearLayout linearDescription;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtPaymentDescrption;

  @NonNull
  public final TextView txtPaymentValue;

  @NonNull
  public final TextView txtRatio;

  private DialogPaymentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull TextView btnExchangeCreditCard, @NonNull TextView btnFinish,
      @NonNull TextView btnNewCard, @NonNull LinearLayout ctn, @NonNull CircleImage imgCard,
      @NonNull LinearLayout linearDescription, @NonNull TextView txtAlias,
      @NonNull TextView txtPaymentDescrption, @NonNull TextView txtPaymentValue,
      @NonNull TextView txtRatio) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExchangeCreditCard = btnExchangeCreditCard;
    this.btnFinish = btnFinish;
    this.btnNewCard = btnNewCard;
    this.ctn = ctn;
    this.imgCard = imgCard;
    this.linearDescription = linearDescription;
    this.txtAlias = txtAlias;
    this.txtPaymentDescrption = txtPaymentDescrption;
    this.txtPaymentValue = txtPaymentValue;
    this.txtRatio = txtRatio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind, which is what a dialog or parent should
    // display.
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, so the inflater always returns the
    // layout root and bind gets the right view.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run from btnClose to txtRatio. Each sets id first, so after a break id holds
    // the first missing view; for example, if only txtAlias is absent, id is R.id.txtAlias.
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExchangeCreditCard;
      TextView btnExchangeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeCreditCard == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNewCard;
      TextView btnNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCard == null) {
        break missingId;
      }

      id = R.id.ctn;
      LinearLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.imgCard;
      // findChildViewById is generic, so the CircleImage type comes from this assignment. Another
      // view class under imgCard throws ClassCastException here.
      CircleImage imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.linearDescription;
      LinearLayout linearDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtPaymentDescrption;
      TextView txtPaymentDescrption = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDescrption == null) {
        break missingId;
      }

      id = R.id.txtPaymentValue;
      TextView txtPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentValue == null) {
        break missingId;
      }

      id = R.id.txtRatio;
      TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new DialogPaymentBinding((RelativeLayout) rootView, btnClose,
          btnExchangeCreditCard, btnFinish, btnNewCard, ctn, imgCard, linearDescription, txtAlias,
          txtPaymentDescrption, txtPaymentValue, txtRatio);
    }
    // Reached only through a break from the labelled block. The message joins a fixed prefix with
    // the resource name, for example com.sybevo.wynk:id/txtRatio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
