/*
 * Holds final, typed references to the fourteen required child views of the
 * fragment_exchange_voucher_wynk_plus_money layout and to its RelativeLayout root. Both inflate
 * overloads build the tree and end in bind, which may also be called on a root inflated elsewhere.
 * bind searches for each child by id in declaration order, stops at the first one that is absent
 * and throws with that id's resource name. Only when all are found does it call the private
 * constructor, so no partly filled binding can exist.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;

public final class FragmentExchangeVoucherWynkPlusMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnSum;

  @NonNull
  public final LinearLayout cbValue;

  @NonNull
  public final WynkPaymentCard containerFragmentPaymentCard;

  @NonNull
  public final LinearLayout layoutMinWynks;

  @NonNull
  public final LinearLayout linearRemainingBalance;

  @NonNull
  public final LinearLayout linearValueWynk;

  @NonNull
  public final TextView txtMinWynks;

  @NonNull
  public final TextView txtQtdVoucher;

  @NonNull
  public final TextView txtRemainingBalance;

  @NonNull
  public final LinearLayout txtValueTotal;

  /**
   * Bound as EditText, so the view under txtValueWynk must be an EditText or a subclass, giving
   * callers its editable text.
   */
  @NonNull
  public final EditText txtValueWynk;

  @NonNull
  public final TextView vlVoucher;

  /**
   * Takes the root and fourteen children in the same order bind finds them; it is private so that
   * only bind, after checking every view, can call it.
   */
  private FragmentExchangeVoucherWynkPlusMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExecute, @NonNull ImageView btnMinus, @NonNull ImageView btnSum,
      @NonNull LinearLayout cbValue, @NonNull WynkPaymentCard containerFragmentPaymentCard,
      @NonNull LinearLayout layoutMinWynks, @NonNull LinearLayout linearRemainingBalance,
      @NonNull LinearLayout linearValueWynk, @NonNull TextView txtMinWynks,
      @NonNull TextView txtQtdVoucher, @NonNull TextView txtRemainingBalance,
      @NonNull LinearLayout txtValueTotal, @NonNull EditText txtValueWynk,
      @NonNull TextView vlVoucher) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.btnMinus = btnMinus;
    this.btnSum = btnSum;
    this.cbValue = cbValue;
    this.containerFragmentPaymentCard = containerFragmentPaymentCard;
    this.layoutMinWynks = layoutMinWynks;
    this.linearRemainingBalance = linearRemainingBalance;
    this.linearValueWynk = linearValueWynk;
    this.txtMinWynks = txtMinWynks;
    this.txtQtdVoucher = txtQtdVoucher;
    this.txtRemainingBalance = txtRemainingBalance;
    this.txtValueTotal = txtValueTotal;
    this.txtValueWynk = txtValueWynk;
    this.vlVoucher = vlVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeVoucherWynkPlusMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is attached
    // and no parent layout params are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeVoucherWynkPlusMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because with true
    // LayoutInflater returns the parent and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_exchange_voucher_wynk_plus_money, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeVoucherWynkPlusMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup lands at the throw below, with id still set to the failing id. For
    // example, if the layout lacks linearValueWynk, seven lookups succeed and the eighth returns
    // null. The message then names linearValueWynk, and later views such as txtMinWynks are never
    // searched.
    missingId: {
      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnSum;
      ImageView btnSum = ViewBindings.findChildViewById(rootView, id);
      if (btnSum == null) {
        break missingId;
      }

      id = R.id.cbValue;
      LinearLayout cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      id = R.id.container_fragment_payment_card;
      // The lookup is generic in its return type, so a view of another class under this id throws
      // ClassCastException at this assignment instead of returning null.
      WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentPaymentCard == null) {
        break missingId;
      }

      id = R.id.layoutMinWynks;
      LinearLayout layoutMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinWynks == null) {
        break missingId;
      }

      id = R.id.linearRemainingBalance;
      LinearLayout linearRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearRemainingBalance == null) {
        break missingId;
      }

      id = R.id.linearValueWynk;
      LinearLayout linearValueWynk = ViewBindings.findChildViewById(rootView, id);
      if (linearValueWynk == null) {
        break missingId;
      }

      id = R.id.txtMinWynks;
      TextView txtMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtMinWynks == null) {
        break missingId;
      }

      id = R.id.txtQtdVoucher;
      TextView txtQtdVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdVoucher == null) {
        break missingId;
      }

      id = R.id.txtRemainingBalance;
      TextView txtRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingBalance == null) {
        break missingId;
      }

      id = R.id.txtValueTotal;
      LinearLayout txtValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotal == null) {
        break missingId;
      }

      id = R.id.txtValueWynk;
      EditText txtValueWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtValueWynk == null) {
        break missingId;
      }

      id = R.id.vlVoucher;
      TextView vlVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vlVoucher == null) {
        break missingId;
      }

      // All fourteen children were found; the cast throws ClassCastException if the root element
      // of the layout is not a RelativeLayout.
      return new FragmentExchangeVoucherWynkPlusMoneyBinding((RelativeLayout) rootView, btnExecute,
          btnMinus, btnSum, cbValue, containerFragmentPaymentCard, layoutMinWynks,
          linearRemainingBalance, linearValueWynk, txtMinWynks, txtQtdVoucher, txtRemainingBalance,
          txtValueTotal, txtValueWynk, vlVoucher);
    }
    // getResourceName reports the id as package:type/entry text; it is called only for an id that
    // failed a lookup, so a complete layout never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
