/*
 * Gives typed access to the dialog_payment_installment layout, whose root is a RelativeLayout. It
 * holds an action TextView, a RecyclerView list and a LinearLayout. The inflate overloads create
 * the tree, and bind locates the three children in order. A missing view aborts construction with
 * an exception naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogPaymentInstallmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogPaymentInstallmentButton;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so the list shows no
   * items until something else supplies them.
   */
  @NonNull
  public final RecyclerView dialogPaymentInstallmentList;

  @NonNull
  public final LinearLayout linearBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogPaymentInstallmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogPaymentInstallmentButton,
      @NonNull RecyclerView dialogPaymentInstallmentList, @NonNull LinearLayout linearBtn) {
    this.rootView = rootView;
    this.dialogPaymentInstallmentButton = dialogPaymentInstallmentButton;
    this.dialogPaymentInstallmentList = dialogPaymentInstallmentList;
    this.linearBtn = linearBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, so bind always receives the
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_payment_installment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentInstallmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go dialog_payment_installment_button, dialog_payment_installment_list, linearBtn.
    // The snake_case IDs map to the camelCase fields, and id holds whichever lookup failed.
    missingId: {
      id = R.id.dialog_payment_installment_button;
      TextView dialogPaymentInstallmentButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentInstallmentButton == null) {
        break missingId;
      }

      id = R.id.dialog_payment_installment_list;
      // A view under this ID that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView dialogPaymentInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentInstallmentList == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast needs a RelativeLayout root.
      return new DialogPaymentInstallmentBinding((RelativeLayout) rootView,
          dialogPaymentInstallmentButton, dialogPaymentInstallmentList, linearBtn);
    }
    // getResourceName turns the failing numeric ID into a name like com.sybevo.wynk:id/linearBtn
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
