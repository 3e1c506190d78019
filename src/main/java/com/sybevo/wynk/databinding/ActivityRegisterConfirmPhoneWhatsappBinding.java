/*
 * Holds typed, non-null references to the views of the activity_register_confirm_phone_whatsapp
 * layout, whose root is a ConstraintLayout: the btnBack RelativeLayout, four LinearLayout groups
 * and seven TextViews. Control goes from either inflate overload to bind, which casts the root,
 * finds twelve children by id in a fixed order and then calls the private constructor. Fields are
 * final and set once; a failed lookup ends bind with an exception and leaves no binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityRegisterConfirmPhoneWhatsappBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the inflated root to
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout activityLogin;

  /**
   * A RelativeLayout found among the descendants of the ConstraintLayout root; its lookup is the
   * first in bind.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout linearEditPhone;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final LinearLayout linearNoHaveWhatsapp;

  @NonNull
  public final LinearLayout linearWhatsapp;

  @NonNull
  public final TextView textCreate;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtWhatsapp;

  @NonNull
  public final TextView txtWhatsappDesc;

  /**
   * Private, so instances come only from bind, which has null-checked each view first.
   */
  private ActivityRegisterConfirmPhoneWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLogin, @NonNull RelativeLayout btnBack,
      @NonNull LinearLayout linearEditPhone, @NonNull LinearLayout linearInf,
      @NonNull LinearLayout linearNoHaveWhatsapp, @NonNull LinearLayout linearWhatsapp,
      @NonNull TextView textCreate, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtPhone, @NonNull TextView txtWhatsapp,
      @NonNull TextView txtWhatsappDesc) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.linearEditPhone = linearEditPhone;
    this.linearInf = linearInf;
    this.linearNoHaveWhatsapp = linearNoHaveWhatsapp;
    this.linearWhatsapp = linearWhatsapp;
    this.textCreate = textCreate;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtPhone = txtPhone;
    this.txtWhatsapp = txtWhatsapp;
    this.txtWhatsappDesc = txtWhatsappDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterConfirmPhoneWhatsappBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterConfirmPhoneWhatsappBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.activity_register_confirm_phone_whatsapp, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-id exception, a root that is not a ConstraintLayout throws
   * ClassCastException at the first step.
   */
  @NonNull
  public static ActivityRegisterConfirmPhoneWhatsappBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type is reported ahead of any missing
      // child.
      ConstraintLayout activityLogin = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      // findChildViewById searches descendants of the root; null here means no view with the id
      // exists in the tree.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.linearEditPhone;
      LinearLayout linearEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearEditPhone == null) {
        break missingId;
      }

      id = R.id.linearInf;
      LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
      if (linearInf == null) {
        break missingId;
      }

      // Order matters for the message only: if linearNoHaveWhatsapp and txtWhatsapp are both
      // absent, this one is reported.
      id = R.id.linearNoHaveWhatsapp;
      LinearLayout linearNoHaveWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearNoHaveWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearWhatsapp;
      LinearLayout linearWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsapp == null) {
        break missingId;
      }

      id = R.id.textCreate;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtWhatsappDesc;
      TextView txtWhatsappDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsappDesc == null) {
        break missingId;
      }

      // The cast here cannot fail, since the same cast already succeeded at the top of the block.
      return new ActivityRegisterConfirmPhoneWhatsappBinding((ConstraintLayout) rootView,
          activityLogin, btnBack, linearEditPhone, linearInf, linearNoHaveWhatsapp, linearWhatsapp,
          textCreate, txt1, txt2, txt3, txtPhone, txtWhatsapp, txtWhatsappDesc);
    }
    // id holds the first lookup that failed. For example, a layout without txtWhatsappDesc gives
    // "Missing required view with ID: com.sybevo.wynk:id/txtWhatsappDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
