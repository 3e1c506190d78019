/*
 * Binds the activity_credit_card_register_v2 layout, topped by a ScrollView, to typed fields: four
 * EditTexts, an ImageButton, an ImageView and three LinearLayouts. The inflate overloads build the
 * tree and hand its root to bind, which resolves the nine ids one after another. bind calls the
 * private constructor only when all are found; otherwise it throws a NullPointerException naming
 * the first absent id. The fields are public and final, set once in the constructor.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityCreditCardRegisterV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as LinearLayout, not Button, so code using it gets only View and ViewGroup methods such
   * as setOnClickListener.
   */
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

  /**
   * Also a LinearLayout; the view found for the save id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout save;

  @NonNull
  public final EditText txtNameCard;

  @NonNull
  public final EditText txtNumberCard;

  private ActivityCreditCardRegisterV2Binding(@NonNull ScrollView rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout btnClose,
      @NonNull ImageView cardImage, @NonNull EditText editCvv, @NonNull EditText editDate,
      @NonNull LinearLayout linearInitial, @NonNull LinearLayout save,
      @NonNull EditText txtNameCard, @NonNull EditText txtNumberCard) {
    this.rootView = rootView;
    this.backButton = backButton;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's top view and not parent. A given parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_credit_card_register_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardRegisterV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      // Lookups run in this fixed order, each searching the children of rootView. A root that is
      // not a ViewGroup makes this first lookup return null, so the message names backButton.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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
      // Reached only when the eight earlier views exist, so if txtNameCard and txtNumberCard are
      // both absent the message names txtNameCard.
      EditText txtNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCard == null) {
        break missingId;
      }

      // The ScrollView cast comes after all nine lookups and throws ClassCastException for any
      // other root type.
      return new ActivityCreditCardRegisterV2Binding((ScrollView) rootView, backButton, btnClose,
          cardImage, editCvv, editDate, linearInitial, save, txtNameCard, txtNumberCard);
    }
    // The message carries the full resource name, e.g. "com.sybevo.wynk:id/txtNumberCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
