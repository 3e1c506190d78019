/*
 * Gives typed access to the dialog_payment_card_detail layout, whose root is a RelativeLayout. It
 * holds four EditText fields for card name, number, date and CVV, a card ImageView, and close and
 * save containers. The inflate overloads create the tree and hand it to bind. bind exposes the
 * root twice, as getRoot and as activityProfile, then resolves the eight children. A missing child
 * aborts construction with an exception that names its ID.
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

public final class DialogPaymentCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child; bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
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

  /**
   * rootView and activityProfile receive the same reference from bind, so changing one view
   * changes what both fields show.
   */
  private DialogPaymentCardDetailBinding(@NonNull RelativeLayout rootView,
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
  public static DialogPaymentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the RelativeLayout root, which bind then casts directly.
    View root = inflater.inflate(R.layout.dialog_payment_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing child can be reported.
    missingId: {
      // findChildViewById searches only below rootView, so the root's own ID would never be found
      // by a lookup; it is taken from rootView instead.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      // From here each step records its ID in id before searching. The eight lookups run btnClose,
      // cardImage, editCvv, editDate, linearInitial, save, txtNameCard, txtNumberCard, and the
      // first one missing is the one reported.
      id = R.id.btnClose;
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

      // Both the cast rootView and activityProfile point to the same RelativeLayout.
      return new DialogPaymentCardDetailBinding((RelativeLayout) rootView, activityProfile, btnClose,
          cardImage, editCvv, editDate, linearInitial, save, txtNameCard, txtNumberCard);
    }
    // Builds the error message from the ID left in id by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
