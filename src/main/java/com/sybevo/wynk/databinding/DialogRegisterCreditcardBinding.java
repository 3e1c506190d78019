/*
 * Binds the credit-card registration dialog layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding them all or throws an exception naming the first id it cannot
 * find. The root is stored as both rootView and activityProfile, so the two refer to the same
 * RelativeLayout. Callers read the public final fields after creation, and none of them is ever
 * reassigned.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogRegisterCreditcardBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as activityProfile, because bind passes the
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final EditText editCvv;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final EditText txtNameCard;

  @NonNull
  public final EditText txtNumberCard;

  private DialogRegisterCreditcardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull LinearLayout btnClose,
      @NonNull ImageView cardImage, @NonNull EditText editCvv, @NonNull EditText editDate,
      @NonNull LinearLayout linearInitial, @NonNull LinearLayout save,
      @NonNull EditText txtNameCard, @NonNull EditText txtNumberCard) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.cardImage = cardImage;
    this.editCvv = editCvv;
    this.editDate = editDate;
    this.linearInitial = linearInitial;
    this.save = save;
    this.txtNameCard = txtNameCard;
    this.txtNumberCard = txtNumberCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root element's layout_* attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attachment is done separately, so it returns the layout
    // root rather than the parent; passing parent still lets the root take layout params from it.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_register_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterCreditcardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The root itself serves as activityProfile, so it is not searched for; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      id = R.id.btnClose;
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window is not found. The order of these lookups decides which id is reported when several
      // are absent: with both btnClose and save missing, the error names btnClose.
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.editCvv;
      EditText editCvv = ViewBindings.findChildViewById(rootView, id);
      if (editCvv == null) {
        break missingId;
      }

      id = R.id.editDate;
      EditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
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

      id = R.id.txtNameCard;
      EditText txtNameCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCard == null) {
        break missingId;
      }

      id = R.id.txtNumberCard;
      EditText txtNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCard == null) {
        break missingId;
      }

      return new DialogRegisterCreditcardBinding((RelativeLayout) rootView, activityProfile,
          btnClose, cardImage, editCvv, editDate, linearInitial, save, txtNameCard,
          txtNumberCard);
    }
    // This line is only reached through a break, so id holds the lookup that failed;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
