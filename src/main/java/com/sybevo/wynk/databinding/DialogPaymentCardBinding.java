/*
 * Gives typed access to the dialog_payment_card layout, whose root is a LinearLayout. It holds a
 * confirm TextView and the project's WynkPaymentCard view. inflate creates the tree and bind finds
 * both children, failing with an exception that names the first ID it could not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;

public final class DialogPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPaymentCardConfirm;

  /**
   * The field name is the camelCase form of the layout ID wynk_payment_card_dialog_payment_card;
   * the view must be a WynkPaymentCard.
   */
  @NonNull
  public final WynkPaymentCard wynkPaymentCardDialogPaymentCard;

  private DialogPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPaymentCardConfirm,
      @NonNull WynkPaymentCard wynkPaymentCardDialogPaymentCard) {
    this.rootView = rootView;
    this.buttonPaymentCardConfirm = buttonPaymentCardConfirm;
    this.wynkPaymentCardDialogPaymentCard = wynkPaymentCardDialogPaymentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root here is a LinearLayout, unlike the RelativeLayout roots of the other dialog
    // bindings, so callers get that type from getRoot.
    return rootView;
  }

  @NonNull
  public static DialogPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own LinearLayout; attaching, if asked
    // for, is done next by hand.
    View root = inflater.inflate(R.layout.dialog_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // button_payment_card_confirm is looked up first and the payment card second. id always holds
    // the ID of the lookup that broke out.
    missingId: {
      id = R.id.button_payment_card_confirm;
      TextView buttonPaymentCardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentCardConfirm == null) {
        break missingId;
      }

      id = R.id.wynk_payment_card_dialog_payment_card;
      // A view of another class under this ID throws ClassCastException at this assignment instead
      // of breaking out.
      WynkPaymentCard wynkPaymentCardDialogPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (wynkPaymentCardDialogPaymentCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogPaymentCardBinding((LinearLayout) rootView, buttonPaymentCardConfirm,
          wynkPaymentCardDialogPaymentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
